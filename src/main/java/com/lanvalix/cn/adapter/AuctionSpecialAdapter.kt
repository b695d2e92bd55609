/*
 * Binds auction session cards in a recycler list, filling each row from a SpecialBean with its
 * cover image, start date, status label, lot text and follow and share buttons. The status code
 * and auctionTypeTwo decide the icon, the colours, the label and whether a time is shown. Only
 * live A1 sessions get a ticking countdown, registered with CountdownManager under "end_" plus
 * infoId and tied to the row through the time view's tag. Follow and share taps go to
 * mOnItemClickListener as an action string plus the holder's current adapter position.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ItemAuctionSpecialBinding
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class AuctionSpecialAdapter(mContext: Context, list: MutableList<SpecialBean>) :
    BaseRecyclerAdapter<SpecialBean>(mContext, list) {
    /**
     * Adapter-wide override: when true, every row's follow icon shows as selected, whatever the
     * item's own isCollect value is.
     */
    var isCollect = false
    val bottom20 = 20.0f.setDpNum()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAuctionSpecialBinding.inflate(LayoutInflater.from(mContext), parent, false)
        )
    }

    override fun convert(holder: ViewHolder, t: SpecialBean, position: Int) {
        val binding = holder.binding as ItemAuctionSpecialBinding
        GlideUtils.setValue(mContext, t.coverUrl, binding.ivPhoto)
        // These defaults reset a recycled row to the preview look, so an ended row's grey styling
        // does not carry over to an item whose status matches no branch below.
        binding.ivClock.setImageResource(R.mipmap.ic_2)
        binding.tvState.setTextColor(mContext.resources.getColor(R.color.black))
        binding.llTimeDesc.setBackground(mContext.getDrawable(R.drawable.bg_white_ffc836_5))

        // Only an exact "Y" appends the postponed marker; null, blank or any other value gives an
        // empty suffix.
        var ifPostponeStr =
            if (t.ifPostpone.isNullOrBlank() == false && "Y" == t.ifPostpone) "  (顺延)" else ""

        binding.tvTitle2.setText(CommonUtils.formatDateToMonthDay(t.startTime) + " 开拍" + ifPostponeStr)

        val status = t.status
        var strStatus = ""
        // The time is hidden up front, so a status or type that never sets it leaves no stale text
        // from the previous item.
        binding.tvTime.text = ""
        binding.tvTime.visibility = View.GONE
        val auctionType = t.auctionTypeTwo

        // Views are recycled, so this item's start and end countdowns are dropped before any
        // branch registers a new one. Otherwise a rebind would leave two tickers writing into the
        // same text view. A ticker whose row now shows another item stops itself.
        binding.tvTime.tag = null
        CountdownManager.unregister("start_" + t.infoId)
        CountdownManager.unregister("end_" + t.infoId)
        // "-1" and "0" render the same preview state, "1" is live and "2" is ended. Any other code
        // keeps the defaults with an empty label, which hides llShow further down.
        when (status) {
            "-1" -> {
                binding.ivClock.setImageResource(R.mipmap.ic_2)
                binding.tvState.setTextColor(mContext.resources.getColor(R.color.black))
                binding.llTimeDesc.setBackground(mContext.getDrawable(R.drawable.bg_white_ffc836_5))
                if (t.startTime.isNullOrBlank() == false) {
                    binding.tvTime.visibility = View.VISIBLE
                    // The start time is shown as the raw string from the bean, unlike the
                    // month-day form used in the title.
                    binding.tvTime.setText(t.startTime)
                } else {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                }
                strStatus = "预展中 · 开拍时间"
            }

            "0" -> {
                binding.ivClock.setImageResource(R.mipmap.ic_2)
                binding.tvState.setTextColor(mContext.resources.getColor(R.color.black))
                binding.llTimeDesc.setBackground(mContext.getDrawable(R.drawable.bg_white_ffc836_5))
                if (t.startTime.isNullOrBlank() == false) {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.setText(t.startTime)
                } else {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                }
                strStatus = "预展中 · 开拍时间"
            }

            "1" -> {
                binding.ivClock.setImageResource(R.mipmap.ic_2)
                binding.tvState.setTextColor(mContext.resources.getColor(R.color.black))
                binding.llTimeDesc.setBackground(mContext.getDrawable(R.drawable.bg_white_ffc836_5))
                // Only A1 counts down to the end. A2, A3 and B1 show "正在拍卖" with no time, and any
                // other type leaves the label empty.
                if (auctionType == "A1") {
                    if (t.endTime.isNullOrBlank() == false) {
                        binding.tvTime.visibility = View.VISIBLE
                        var countdownId = "end_" + t.infoId
                        // The tag lets the callback detect that this view was rebound to another
                        // item, so it can unregister itself.
                        binding.tvTime.tag = countdownId
                        // Ticks until the end time is reached, then clears the text and stops itself
                        CountdownManager.register(countdownId) { now ->
                            if (binding.tvTime.tag != countdownId) { CountdownManager.unregister(countdownId); return@register }
                            // The end time is parsed again on every tick. The remaining value is
                            // this timestamp minus the tick's now, so both must use the same unit.
                            val endTimeServerTime =
                                CommonUtils.east8DateStringToTimestamp(t.endTime!!)
                            val remaining = endTimeServerTime - now
                            if (remaining > 0) {
                                binding.tvTime.text =
                                    CommonUtils.formatRemainingTime(remaining).toString()
                            } else {
                                binding.tvTime.text = ""
                                CountdownManager.unregister(countdownId)
                            }
                        }
                    } else {
                        binding.tvTime.text = ""
                        binding.tvTime.visibility = View.GONE
                    }
                    // This check runs once, at bind time. If it returns -1, it overrides the
                    // visibility set above: the time is hidden and the label becomes "结拍中". A null
                    // endTime is passed as an empty string.
                    var secondsDifference =
                        CommonUtils.compareDateWithCurrent(t.endTime ?: "")
                    if (secondsDifference == -1) {
                        binding.tvTime.text = ""
                        binding.tvTime.visibility = View.GONE
                        strStatus = "结拍中"
                    } else {
                        strStatus = "正在拍卖 · 距开始结拍"
                    }
                } else if (auctionType == "A2") {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                    strStatus = "正在拍卖"
                } else if (auctionType == "A3") {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                    strStatus = "正在拍卖"
                } else if (auctionType == "B1") {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                    strStatus = "正在拍卖"
                } else {
                    binding.tvTime.visibility = View.GONE
                    binding.tvTime.text = ""
                }
            }

            "2" -> {
                // Ended rows switch to the grey clock, grey background and text122 colour, and
                // show no time.
                binding.tvTime.text = ""
                binding.tvTime.visibility = View.GONE
                binding.ivClock.setImageResource(R.mipmap.ic_clock_grey)
                binding.llTimeDesc.setBackground(mContext.getDrawable(R.drawable.bg_eeeeee_5))

                binding.tvState.setTextColor(mContext.resources.getColor(R.color.text122))
                strStatus = "已结束"
            }
        }
        binding.tvState.text = strStatus
        // The label row is shown only when a branch produced a status string.
        binding.llShow.visibility = if (strStatus.isNullOrBlank() == false) View.VISIBLE else View.GONE
        binding.tvTitle.text = t.sessionName
        binding.tvCode.text = "LOT " + t.lotBoundary()
        // The icon is selected when the item's isCollect is "T" or the adapter-wide flag is set.
        binding.ivFollow.isSelected = "T" == t.isCollect || isCollect
        binding.ivFollow.setOnLoginClickListener {
            // bindingAdapterPosition is read when the click happens, so rows inserted or removed
            // after binding still report the row's current index.
            mOnItemClickListener.invoke("collect", holder.bindingAdapterPosition)
        }
        binding.ivShare.setOnClickListener {
            Log.v("ABC", "==========分享2======")
            // FLAG is assigned before the listener is invoked, so it already holds "auctiondetail"
            // while the share callback runs.
            MyStaticCl.FLAG = "auctiondetail"
            mOnItemClickListener.invoke("share", holder.bindingAdapterPosition)
        }
    }
}
