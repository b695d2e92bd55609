/*
 * Renders the guide-video floor of the home list for view type 6: binding only wires the clGuide
 * container so a tap starts VideoPlayActivity with a fixed video URL. The bound HomeBean is never
 * read, so every item of this type shows and plays the same thing.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenter
import com.lanvalix.cn.ui.VideoPlayActivity

// 视频播放
class HomeGuideViewProvider(val mPresenter: HomePresenter, val activity: Activity) : BaseItemProvider<HomeBean?>() {
    /**
     * Items reporting type 6 are routed to this provider.
     */
    override val itemViewType: Int get() {
        return 6
    }
    override val layoutId: Int get() {
        return R.layout.home_bottom_view
    }

    override fun convert(holder: BaseViewHolder, itemData: HomeBean?) {
        // Set again on every bind, replacing any listener left on a recycled holder.
        holder.getView<ConstraintLayout>(R.id.clGuide).setOnClickListener {
            VideoPlayActivity.startActivity(activity, "https://cdn.auction-house.example/jingtouzhinan/jtzn.mp4")
        }
    }
    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        // No child ids are handled.
        when(view.id) {
        }
    }
}
