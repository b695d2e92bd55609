/*
 * Binds the home feed's notice row, a vertical list of notices whose entries carry sessionList
 * data. Each bind with a non-empty noticeList creates a HomeKindPaiAdapter and attaches two
 * listeners. One handles a notice's title controls and acts on its first session. The other
 * handles the notice's inner session list and acts on the session at the tapped position. Both
 * either toggle a session's collect state through the presenter, flipping isCollect between "T"
 * and "F" and refreshing a row in the callback, or open the share sheet for that session.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.SessionListBean
import com.lanvalix.cn.presenter.HomePresenterV1
import com.lanvalix.cn.tools.AppToolUtils

class HomeSynFloorProvider(var activity: Activity, var mPresenter: HomePresenterV1) : BaseItemProvider<HomeBean?>() {

    override fun convert(helper: BaseViewHolder, item: HomeBean?) {
        if(!item?.noticeList.isNullOrEmpty()){
            // A new adapter and layout manager are created on every such bind, replacing what the
            // recycled view held.
            var adapter = HomeKindPaiAdapter(activity, item?.noticeList)
            val rv = helper.getView<RecyclerView>(R.id.rvKindPai)
            //调整RecyclerView的排列方向
            var layoutManager = LinearLayoutManager(activity)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            //设置布局管理器
            rv.layoutManager = layoutManager
            rv.adapter = adapter
            //推送标题子点击
            adapter.onItemSubClickListener{ attesn_, position_,item_->
                var item_sub: SessionListBean? =null
                // A non-null but empty sessionList leaves item_sub null.
                if(item_.sessionList!=null){
                    item_sub=item_.sessionList?.getOrNull(0)
                }else{
                    item_sub=null
                }
                // "collecttype1" toggles the first session's collect flag. Any other action shares
                // that session, passing null fields through when there is no session.
                if (attesn_ == "collecttype1") {
                    if (item_sub!=null && item_sub?.isCollect == "T") {
                        mPresenter?.collectCancel(item_sub?.sessionId.toString()){
                            item_sub.isCollect = "F"
                                // Refreshes the notice row at position_ in the outer adapter.
                                adapter.notifyItemChanged(position_)
                        }
                    } else {
                        mPresenter?.collectAdd(item_sub?.sessionId.toString(),"session"){
                            item_sub?.isCollect = "T"
                                adapter.notifyItemChanged(position_)

                        }
                    }
                } else {
                    AppToolUtils.share(activity, item_sub?.shareUrl, item_sub?.shareImg, item_sub?.sessionName, "session", "${item_sub?.sessionId}","home")
                }
            }
            //推送子项列表点击
            adapter.onItemClickListener{  attesn_, _, item_, bannerPos_, adapter_ ->
                if (item_.sessionList!=null && item_.sessionList!!.isNotEmpty() &&  item_.sessionList!!.size<2) {
                }else{
                    // A null sessionList yields a null session, which the ?. calls below carry
                    // through.
                    var item_sub=item_.sessionList?.get(bannerPos_)
                    if (attesn_ == "collect") {
                        if (item_sub?.isCollect == "T") {
                            mPresenter?.collectCancel(item_sub?.sessionId.toString()){
                                item_sub?.isCollect = "F"
                                // The inner adapter's row is one past the list index: tapping
                                // session 2 refreshes row 3, and only while the list has more than
                                // 2 entries.
                                if(item_.sessionList!!.size>bannerPos_)
                                    adapter_.notifyItemChanged(bannerPos_+1)
                            }
                        } else {
                            mPresenter?.collectAdd(item_sub?.sessionId.toString(),"session"){
                                item_sub?.isCollect = "T"
                                if(item_.sessionList!!.size>bannerPos_)
                                    adapter_.notifyItemChanged(bannerPos_+1)
                            }
                        }
                    } else if (attesn_ == "share") {
                        var itemRealUrl: String? = null
                        // Shares shareImg when it has text; a blank shareImg falls back to
                        // coverUrl.
                        if(!item_sub?.shareImg.isNullOrBlank()){
                            itemRealUrl=item_sub?.shareImg!!
                        }else{
                            itemRealUrl=item_sub?.coverUrl
                        }
                        AppToolUtils.share(activity, item_sub?.shareUrl,itemRealUrl, item_sub?.sessionName, "session", "${item_sub?.sessionId}","home")
                    }
                }
            }
        }
    }

    /**
     * No child ids are registered for this provider, so the empty when adds nothing to the base
     * handling.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
        }
    }

    /**
     * The type value the owning adapter matches to route notice items to this provider.
     */
    override val itemViewType: Int get() {
        return 10
    }

    override val layoutId: Int get() {
        return R.layout.item_home_syn_live_list
    }
}
