/*
 * Binds HomeLectureBeen lectures into home_live_item rows: cover image through Glide, the article
 * title, and a status badge. The badge's background drawable and text are both chosen from
 * liveStatus. Each bind also sets the root ConstraintLayout width from defItemCount: MATCH_PARENT
 * for a single item, 300 dp otherwise.
 */
package com.velrifen.elcustomization.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.baselibrary.utils.dp2px
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.HomeLectureBeen

class HomeLiveAdapter : BaseRecycleAdapter<HomeLectureBeen>() {
    override val layoutId: Int = R.layout.home_live_item

    override fun convert(holder: BaseViewHolder, item: HomeLectureBeen, position: Int) {
        Glide.with(context).load(item.articleImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.image) as ImageView)
        holder.setText(R.id.name, item.articleTitle)
        val relativeLayout = holder.getView(R.id.layout) as ConstraintLayout
        val layoutParams = relativeLayout.layoutParams
        // This is the same width rule as the hot-session rows, so a single lecture spans the
        // parent.
        if (defItemCount == 1) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.width = dp2px(context, 300)
        }
        // liveStatus is matched as a string. A value other than "0", "1" or "-1", including null,
        // matches no branch, and this bind then leaves both the badge background and its text
        // untouched.
        val llOnLine = holder.getView(R.id.llOnLine) as LinearLayout
        val tvOnLine = holder.getView(R.id.tvOnLine) as TextView
        //状态(0:显示讲座预告；1:显示正在直播；-1:显示往期讲座)
        when (item.liveStatus) {
            "0" -> {
                llOnLine.setBackgroundResource(R.drawable.tv_prepare_start)
                tvOnLine.setText(R.string.str_lecture_notice)
            }
            "1" -> {
                llOnLine.setBackgroundResource(R.drawable.red_bg)
                tvOnLine.setText(R.string.LiveStreaming)
            }
            "-1" -> {
                llOnLine.setBackgroundResource(R.drawable.tv_prepare_end)
                tvOnLine.setText(R.string.str_past_lectures)
            }
        }
    }
}
