/*
 * Binds the home list's view-type-6 bottom row, where the guide image opens a video player with a
 * fixed clip. On each bind, the guide image is set to visible and the collection image is hidden.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenterV1
import com.lanvalix.cn.ui.VideoPlayActivity

class HomeNewBottomFloorProvider(val mPresenter: HomePresenterV1, val activity: Activity) :
    BaseItemProvider<HomeBean?>() {
    override val itemViewType: Int
        get() = 6

    override val layoutId: Int
        get() = R.layout.home_bottom_new_floor

    override fun convert(holder: BaseViewHolder, data: HomeBean?) {
        val flBiddingGuide = holder.getView<ImageFilterView>(R.id.flBiddingGuide)
        // The listener is set again on every bind, so a recycled holder keeps only the latest
        // click action.
        flBiddingGuide.setOnClickListener {
            //竞投指南 播放视频
            VideoPlayActivity.startActivity(
                activity,
                "https://video-cdn.example/jingtouzhinan/jtzn.mp4"
            );
        }

        // Visibility is set on every bind because the holder may be recycled and could still carry
        // an earlier state.
        holder.getView<ImageFilterView>(R.id.flAuctionCollection).visibility = View.GONE
        flBiddingGuide.visibility = View.VISIBLE
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeBean?,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {

        }
    }
}
