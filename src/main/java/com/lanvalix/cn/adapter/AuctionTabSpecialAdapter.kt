/*
 * Renders auction session cards, choosing a status label, time text and panel background from each
 * SpecialBean's status, auction type, countdown and end time. Each bind first restores the row's
 * defaults and unregisters any earlier countdown for the item, because rows are reused. Live "A1"
 * items whose countdown is "0" and that have an end time register a CountdownManager ticker that
 * rewrites tvTime until endTime passes. The time panel's width then follows tvTime's visibility,
 * and follow and share taps go to mOnItemClickListener with an action string and the row's current
 * position.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemTabAuctionSpecialBinding
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class AuctionTabSpecialAdapter(mContext: Context, list: MutableList<SpecialBean>) : BaseRecyclerAdapter<SpecialBean>(mContext, list) {
    val bottom20 = setDpNum(20f)
    /**
     * Adapter-wide override: when true, every row's follow icon is drawn selected, whatever the
     * bean's own isCollect value.
     */
    var isCollect = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemTabAuctionSpecialBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(inflate)
    }

    override fun convert(holder: ViewHolder, t: SpecialBean, position: Int) {
        val binding = holder.binding as ItemTabAuctionSpecialBinding
        // Background and clock icon are reset first, since a reused row may still carry the grey
        // ended variants from its previous item.
        binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
        binding.ivClock.setBackgroundResource(R.mipmap.ic_2)
        GlideUtils.setValue(mContext, t.coverUrl, binding.ivPhoto)
        // Rows are recycled, so any countdown left over from a previous bind of this item is
        // dropped before the state is worked out again, and a ticker whose row now shows another
        // item stops itself.
        binding.tvTime.tag = null
        CountdownManager.unregister("end_${t.infoId}")

        binding.tvTitle0.text = "LOT ${t.lotBoundary()}"
        binding.tvTime.text = ""
        binding.tvTime.visibility = View.GONE
        // "0" or "-1" shows the preview label with the start time, "1" is live, and every other
        // value, null included, falls to the ended state.
        when (t.status) {
            "0", "-1" -> {
                binding.tvState.text = "预展中 · 开拍时间"
                binding.tvTime.text = t.startTime
                binding.tvTime.visibility = View.VISIBLE
                binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
            }
            "1" -> {
                if (t.auctionTypeTwo == "A1") {
                    // Any countdown other than "0" shows the closing label on a grey panel with no
                    // time; only "0" reaches the timer branch.
                    if (t.countdown != "0") {
                        binding.tvState.text = "结拍中"
                        binding.tvTime.visibility = View.GONE
                        binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_eeeeee_5)
                    } else {
                        // Without an end time there is nothing to count toward, so the time stays
                        // hidden and the panel grey.
                        if (t.endTime.isNullOrBlank()) {
                            binding.tvTime.visibility = View.GONE
                            binding.tvTime.text = ""
                            binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_eeeeee_5)
                        } else {
                            binding.tvTime.visibility = View.VISIBLE
                            binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
                            val countdownId = "end_${t.infoId}"
                            binding.tvTime.tag = countdownId
                            // Counts down to endTime and clears the text once it has passed
                            CountdownManager.register(countdownId) { now ->
                                if (binding.tvTime.tag != countdownId) { CountdownManager.unregister(countdownId); return@register }
                                // endTime was checked non-blank just above and is parsed again on
                                // every tick. If the target is 5000 ahead of now, remain is 5000
                                // and its formatted value is shown; once now reaches the target,
                                // remain is at most 0, so the text clears and the ticker
                                // unregisters.
                                val target = CommonUtils.east8DateStringToTimestamp(t.endTime!!)
                                val remain = target - now
                                if (remain > 0) {
                                    binding.tvTime.text = CommonUtils.formatRemainingTime(remain).toString()
                                } else {
                                    binding.tvTime.text = ""
                                    CountdownManager.unregister(countdownId)
                                }
                            }
                        }
                        binding.tvState.text = "正在拍卖 · 距开始结拍"
                    }
                } else {
                    binding.tvState.text = "正在拍卖"
                    binding.tvTime.visibility = View.GONE
                    binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_white_ffc836_5)
                }
            }
            else -> {
                binding.tvState.text = "已结束"
                binding.tvTime.visibility = View.GONE
                binding.ivClock.setBackgroundResource(R.mipmap.ic_clock_grey)
                binding.llTimeDesc.background = mContext.getDrawable(R.drawable.bg_eeeeee_5)
            }
        }
        var stringShunyan = ""
        // The postpone suffix is added only for "Y"; null, blank or any other value leaves it
        // empty.
        if (t.ifPostpone.isNullOrBlank()) {
            stringShunyan = ""
        } else if (t.ifPostpone.equals("Y")) {
            stringShunyan = "  (顺延)"
        }
        binding.tvTitle2.text = "${CommonUtils.formatDateToMonthDay(t.startTime)} 开拍${stringShunyan}"
        // With no time text the panel stretches to the full row width; with a time shown it wraps
        // its content. Weight is zero either way, the params are reassigned so the change takes
        // effect, and other LayoutParams types are left untouched.
        val lp = binding.llTimeDesc.layoutParams
        if (lp is LinearLayoutCompat.LayoutParams) {
            if (binding.tvTime.visibility == View.GONE) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.weight = 0f
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.weight = 0f
            }
            binding.llTimeDesc.layoutParams = lp
        }

        binding.tvCode.text = t.sessionName

        binding.ivFollow.isSelected = (t.isCollect == "T" || isCollect)
        binding.ivFollow.setOnLoginClickListener {
            // bindingAdapterPosition is read at tap time, so the callback gets the row's current
            // position even if items moved since this bind.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }

        binding.ivShare.setOnClickListener {
            Log.v("ABC", "==========分享2======")
            // The flag is set before the share callback is invoked, so it is already in place when
            // that callback runs.
            MyStaticCl.FLAG = "auctiondetail"
            mOnItemClickListener.invoke("share", holder.bindingAdapterPosition)
        }
    }
}
