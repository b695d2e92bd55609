/*
 * Shows the full list of specials in a list screen whose paging and list storage come from the
 * base class; the presenter fills the list and calls back here. Row clicks arrive as a tag plus a
 * position: "collect" toggles the favourite through the presenter, "share" hands the row's share
 * data to AppToolUtils, and any other tag opens the detail screen with the row's infoId. After a
 * favourite request succeeds, getCollectSuccess writes the new flag into that row and redraws only
 * that row.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import com.lanvalix.cn.adapter.SuiXinSpecialAllAdapter
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.presenter.SuiXinSpecialPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class SuiXinSpecialActivity : BaseListActivity<SuiXinSpecialActivity, SuiXinSpecialPresenter, SpecialBean>() {
    override fun initPresenter(): SuiXinSpecialPresenter {
        return SuiXinSpecialPresenter()
    }
    override fun getAdapter(): BaseRecyclerAdapter<SpecialBean> {
        return SuiXinSpecialAllAdapter(this, getList1()) as BaseRecyclerAdapter<SpecialBean>
    }
    override fun initData() {
        super.initData()
        // The presenter is asked for data with the value from getP(), after the base class has
        // done its own setup.
        mPresenter?.suiXinSpecial(getP())
    }

    override fun initView() {
        getheadLayout().setTitle("全部专场")
        // The first argument is a tag string picked by the adapter, not an item, so the string
        // checks below decide the action.
        getMAdapter()?.setOnItemClickListener { any, pos ->
            if (any=="collect"){
                // While isRequest is true the tap is ignored, so a second toggle is not sent for
                // the same row.
                if (!isRequest){
                    val rowsBean = getList1()[pos]
                    // "T" marks an item as already collected, so it is cancelled; any other value,
                    // including null, adds it. The position is passed so the result can find this
                    // row again.
                    if (rowsBean.isCollect=="T"){
                        mPresenter?.collectCancel(pos, rowsBean.infoId.toString())
                    }else{
                        mPresenter?.collectAdd(pos, rowsBean.infoId.toString())
                    }
                }
            }else if (any=="share"){
                val rowsBean = getList1()[pos]
                val shareUrl = rowsBean.shareUrl
                val shareImg = rowsBean.shareImg
                // If shareImg is null or blank, the cover image is shared in its place.
                AppToolUtils.share(getActivity(), shareUrl, if (shareImg.isNullOrBlank()) rowsBean.coverUrl else shareImg, rowsBean.sessionName, "session", getList1()[pos].infoId.toString(), "suixinspecial")
            }else{
                val b = Bundle()
                b.putString("infoId", getList1()[pos].infoId)
                toActivity(SuiXinSpecialDetailActivity::class.java, b)
            }
        }
    }
    fun getCollectSuccess(pos:Int, type:String){
        getList1()[pos].isCollect = type
        getMAdapter()?.notifyItemChanged(pos)
    }
}
