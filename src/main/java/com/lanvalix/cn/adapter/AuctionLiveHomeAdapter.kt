/*
 * Binds each SpecialBean into an ItemAuctionLiveHomeBinding row with its cover image, lot range,
 * session name, start date and a live-status block chosen from liveStatus. Tapping the cover card
 * passes the row position to the constructor callback.
 */
package com.lanvalix.cn.adapter

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemAuctionLiveHomeBinding
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils

/**
 *@Desc 竞拍会露台
 */
class AuctionLiveHomeAdapter(
    mContext: Context,
    list: List<SpecialBean>,
    private val callback: (position: Int) -> Unit
) :
    BaseRecyclerAdapter<SpecialBean>(mContext, list) {

    private val mAnimatorSet: AnimatorSet by lazy {
        AnimatorSet()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAuctionLiveHomeBinding.inflate(
                LayoutInflater.from(mContext), parent, false,
            )
        )
    }

    override fun convert(holder: ViewHolder, t: SpecialBean, position: Int) {
        val binding = holder.getBinding<ItemAuctionLiveHomeBinding>()
        GlideUtils.setValue(mContext, t.coverUrl, binding.ivPhoto)
        // Prefixes the range with "LOT ", so a lotRange of "1-50" shows "LOT 1-50".
        binding.tvTitle.text = "LOT ${t.lotRange}"
        binding.tvTitle1.text = t.sessionName
        binding.tvTitle2.text = CommonUtils.formatDateToMonthDay(t.startTime) + " 开拍"
        // "1" shows the llLiving block with 进行中 and a GIF, "3" shows only llLiving1, and any other
        // value hides both. Every branch sets both visibilities because a recycled row may still
        // show the previous item's state.
        if (t.liveStatus == "1") {
            binding.currentState.text = "进行中"
            // Clears the old drawable before Glide loads the GIF into the same view.
            binding.ivLiving.setImageResource(0)
            binding.llLiving1.visibility = View.GONE
            binding.llLiving.visibility = View.VISIBLE
            Glide.with(mContext).asGif().load(R.mipmap.ic_living).into(binding.ivLiving)

        } else if (t.liveStatus == "3") {
            binding.llLiving1.visibility = View.VISIBLE
            binding.llLiving.visibility = View.GONE

        } else {
            binding.llLiving1.visibility = View.GONE
            binding.llLiving.visibility = View.GONE
        }
        // The lambda captures the position from this bind, not the holder's current adapter
        // position.
        binding.cdauctionIV.setOnClickListener {
            callback.invoke(position)
        }
    }
}
