/*
 * Binds one row of the home feed: a looping video player that starts playing as soon as the row is
 * bound, plus a nested list of specials taken from the item's poly data. convert builds a new
 * nested adapter on every bind. It sends taps on that list either to the presenter's collect
 * toggles or to a detail screen keyed by infoId. Taps on the more label or the play overlay open
 * the full list screen. The click handlers index into listSpecial, so it must hold the same list
 * the nested adapter was given.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.presenter.HomePresenter
import com.lanvalix.cn.ui.SuiXinActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.jallerex.yunlibrary.view.EmptyControlVideo

/**
 * The callback receives each player right after playback starts, so the creator can keep a
 * reference to it.
 */
class HomeSuiXinProvider(var activity: Activity, var mPresenter: HomePresenter,private val viewVideoPlayer: (view: EmptyControlVideo) -> Unit) : BaseItemProvider<HomeBean?>() {
    /**
     * One field serves every binding of this provider; a bind whose item has no specials leaves
     * the previous list in place.
     */
    private var listSpecial: List<SpecialBean> = listOf()
    init {
        // Registering these ids is what makes the base adapter route their taps to onChildClick.
        addChildClickViewIds(R.id.tvSuiXinMore,R.id.viewPlay)
    }

    override fun convert(helper: BaseViewHolder, item: HomeBean?) {
        item?.let{
            var video=helper.getView<EmptyControlVideo>(R.id.videoPlay)
            var specialrecyclerView=helper.getView<RecyclerView>(R.id.recyclerSpecial)
            video.setUp(item?.poly?.videoUrl, true,"")
            video.setLooping(true)
            video.startPlayLogic()
            viewVideoPlayer(video)
            // The adapter is built with whatever listSpecial held before this bind; the fresh
            // items reach it through setData below.
            var specialAdapter = SuiXinSpecialHomeAdapter(
                context,
                listSpecial
            )
            if(!item?.poly?.polyList.isNullOrEmpty()){
                listSpecial= item?.poly?.polyList!!
                specialrecyclerView.adapter = specialAdapter
                specialAdapter.setData(item?.poly?.polyList!!,0)
            }
            specialAdapter.setOnItemClickListener{ type_, position_ ->
                if (type_ == "collect") {
                    // Collect state is the string "T" or "F". The flag and the row are updated
                    // only inside the callback passed to the presenter.
                    if(listSpecial[position_].isCollect=="T"){
                        mPresenter?.collectCancel(listSpecial[position_].infoId.toString()){
                            listSpecial[position_].isCollect="F"
                            specialAdapter.notifyItemChanged(position_)
                        }
                    }else{
                        mPresenter?.collectAdd(listSpecial[position_].infoId.toString(),"session"){
                            listSpecial[position_].isCollect="T"
                            specialAdapter.notifyItemChanged(position_)
                        }
                    }
                }else{
                    var intent = Intent(activity, SuiXinSpecialDetailActivity::class.java)
                    intent.putExtra("infoId",listSpecial[position_].infoId)
                    activity.startActivity(intent)
                }
            }
        }

    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.tvSuiXinMore, R.id.viewPlay -> {
                val intent = Intent(activity, SuiXinActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Must match the type the owning multi-provider adapter gives to items meant for this row.
     */
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.home_suixin_view
    }
}
