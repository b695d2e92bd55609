/*
 * Binds the home list's live row (view type 5). A nested RecyclerView shows the HomeBean's lecture
 * list through NewsLiveHomeAdapter. Tapping an item toggles its collect state through the
 * presenter, shares it, or opens a screen chosen by articleStatus. The provider keeps the last
 * non-empty lecture list in listNewsLive, and every click handler indexes into that field, so it
 * must match what the adapter shows. The "more" text asks the hosting MainActivity to switch to
 * its live section.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.presenter.HomePresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity

class HomeNewLiveProvider(val mPresenter: HomePresenter, val activity: Activity) :
    BaseItemProvider<HomeBean?>() {

    init {
        // Only registered ids are routed to onChildClick, so tvLiveMore must be registered here
        // for its tap to reach that method.
        addChildClickViewIds(R.id.tvLiveMore)
    }

    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.home_new_live_item_view

    /**
     * This list is shared across binds of this provider and holds the last non-empty lecture list.
     * Positions reported by the nested adapter are looked up in it.
     */
    private var listNewsLive: List<NewsBean> = emptyList()


    override fun convert(holder: BaseViewHolder, data: HomeBean?) {
        data?.run {
            val mRecyclerViewNewsHeat = holder.getView<RecyclerView>(R.id.recyclerNewsLive)
            // A new adapter is built on every bind, seeded with the stored list. If this bind's
            // lecture list is null or empty, the row keeps showing the previous list.
            val adapter = NewsLiveHomeAdapter(context, listNewsLive, false)
            mRecyclerViewNewsHeat.setAdapter(adapter)
            data.lecture?.takeIf { it.isNotEmpty() }?.let {
                listNewsLive = it
                adapter.setData(it, 0)
            }

            // The item string names the tapped control: "collect", "share", or any other value to
            // open the item. position indexes listNewsLive.
            adapter.setOnItemClickListener { item, position ->
                if("collect" == item){
                    // "T" means already collected. In the presenter's callback, the flag is
                    // flipped locally and only that row is redrawn, so the list is not reloaded.
                    if("T" == listNewsLive[position].collectStatus){
                        mPresenter.collectCancel(listNewsLive[position].infoId.toString()){
                            listNewsLive[position].collectStatus = "F"
                            adapter.notifyItemChanged(position)
                        }
                    }else{
                        mPresenter.collectAdd(listNewsLive[position].infoId.toString(),"zb"){
                            listNewsLive[position].collectStatus = "T"
                            adapter.notifyItemChanged(position)
                        }
                    }
                    return@setOnItemClickListener
                }else if("share" == item){
                    Log.v("ABC", "3@_@ sharedId====" + listNewsLive.get(position).infoId);
                    Log.v("ABC", "3@_@ shareUrl====" + listNewsLive[position].shareUrl);
                    Log.v("ABC", "3@_@ shareUrl====" + listNewsLive[position].shareUrl);
                    AppToolUtils.share(
                        activity,
                        listNewsLive[position].shareUrl,
                        listNewsLive[position].shareUrl,
                        listNewsLive[position].articleTitle,
                        "info",
                        listNewsLive[position].infoId ?: "",
                        "home"
                    )

                    return@setOnItemClickListener
                }
                val info = listNewsLive[position]
                // articleStatus "1" opens the reservation screen with infoId only. "2" opens the
                // live room with infoId and articleNumId. Any other value, null included, opens
                // the replay video screen with the same two extras.
                when (info.articleStatus) {
                    "1" -> {
                        //预约
                        val intent = Intent(activity, NewsLiveReservationActivity::class.java)
                        intent.putExtra("infoId", info.infoId)
                        activity.startActivity(intent)

                    }

                    "2" -> {
                        //进入直播间
                        val intent = Intent(activity, NewsLiveDetailActivity::class.java)
                        intent.putExtra("infoId", info.infoId)
                        intent.putExtra("articleNumId", info.articleNumId)
                        activity.startActivity(intent)

                    }

                    else -> {
                        //回播
                        val intent = Intent(activity, NewsVideoDetailActivity::class.java)
                        intent.putExtra("infoId", info.infoId)
                        intent.putExtra("articleNumId", info.articleNumId)
                        activity.startActivity(intent);
                    }
                }
            }

        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeBean?,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tvLiveMore -> {
                (activity as MainActivity).setNewLive()
            }
        }
    }
}
