/*
 * Binds HotLiveListData sessions into home_hot_pai_item rows: cover image through Glide, session
 * name, auction time, watcher count and an on-line marker. Each bind also rewrites the width of
 * the row's root ConstraintLayout from the adapter's defItemCount. A lone session then fills the
 * list's width, while several sessions scroll as fixed-width cards.
 */
package com.velrifen.elcustomization.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.baselibrary.utils.dp2px
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.HotLiveListData

class HomeHotPaiAdapter : BaseRecycleAdapter<HotLiveListData>() {
    override val layoutId: Int = R.layout.home_hot_pai_item

    override fun convert(holder: BaseViewHolder, item: HotLiveListData, position: Int) {
        Glide.with(context).load(item.sessionsImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.image) as ImageView)
        val relativeLayout = holder.getView(R.id.layout) as ConstraintLayout
        val layoutParams = relativeLayout.layoutParams
        // Exactly 1 item gives MATCH_PARENT; any other count, 0 or 2 for example, takes the 300 dp
        // branch, converted to pixels by dp2px.
        if (defItemCount == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = dp2px(context, 300)
        }
        holder.setText(R.id.name, item.sessionsName)
        // The result is the auction_time label, one space, then sessionsTimeStr.
        holder.setText(R.id.auctionTime, context.getString(R.string.auction_time) + " " + item.sessionsTimeStr)
        //仅状态为1时显示lineOnLine
        if (item.sessionsStatus == 1) {
            holder.setGone(R.id.lineOnLine, false)
        } else {
            holder.setGone(R.id.lineOnLine, true)
        }
        holder.setText(
            R.id.tvPeopleNum, String.format(
                context.getString(R.string.people_watch_num),
                item.watchNumber
            )
        )
    }
}
