/*
 * Binds each LiveVideo to a lecture list row: it loads the cover image, writes the category and
 * title, shows the anchor text only when there is some, and picks the status label and background
 * from liveStatus. convert sets every view from the item alone, so a row shows no leftover anchor
 * text from earlier data.
 */
package com.velrifen.elcustomization.ui.home.lecturelive

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LiveVideo

/**
 * 讲座直播
 */

class LectureLiveAdapter : BaseRecycleAdapter<LiveVideo>(){


    override val layoutId: Int
        = R.layout.item_lecture_live
    override fun convert(
        holder: BaseViewHolder,
        item: LiveVideo,
        position: Int
    ) {
        //播放背景
        Glide.with(context).load(item.articleImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.ivPlayBg) as ImageView)

        // The title row reads "category | title", for example "Finance | Market outlook".
        holder.setText(R.id.tvTitle,item.articleCategoryName+" | "+item.articleTitle)
        //主播信息
        if (TextUtils.isEmpty(item.articleKeyword)){
            // TextUtils.isEmpty is true for null as well as for "", so a missing keyword hides the
            // anchor view.
            holder.setVisible(R.id.tvAnchor,false)
        }else{
            holder.setVisible(R.id.tvAnchor,true)
            holder.setText(R.id.tvAnchor,item.articleKeyword)
        }

        holder.setText(R.id.tvAnchor,item.articleKeyword)
        //直播时间
        holder.setText(R.id.tvTime,item.liveTime)
        //直播状态
        when (item.liveStatus) {
            -1 -> {
                // Only -1 (past lecture), 0 (notice) and 1 (live) are mapped; any other status
                // leaves the label's text and background as they were.
                holder.setTextRes(R.id.tvLiveStatus,R.string.str_past_lectures)
                holder.setBackgroundResource(R.id.tvLiveStatus,R.mipmap.ic_glod_bg)
            }
            0 -> {
                holder.setTextRes(R.id.tvLiveStatus,R.string.str_lecture_notice)
                holder.setBackgroundResource(R.id.tvLiveStatus,R.mipmap.ic_notice_bg)
            }
            1 -> {
                holder.setTextRes(R.id.tvLiveStatus,R.string.str_live)
                holder.setBackgroundResource(R.id.tvLiveStatus,R.mipmap.ic_red_bg)
            }
        }

    }
}
