/*
 * A RecyclerView adapter that shows auction lots in one of three item layouts, picked by the
 * adapter-wide `type` field rather than per item, so every row shares one layout. onBindViewHolder
 * fills each row's lot code, title, rate price, status icon and price text, then calls
 * getDateDesc, which for A1 lots shows a live countdown by registering callbacks with
 * CountdownManager. Each countdown key starts with a prefix built from the holder's hash, so
 * onViewRecycled can cancel one holder's callbacks. Detaching from the RecyclerView stops every
 * countdown. Together these keep ticks from writing into a row after it has been rebound or
 * removed.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvalix.cn.R
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemAuctionLot1Binding
import com.lanvalix.cn.databinding.ItemAuctionLot2Binding
import com.lanvalix.cn.databinding.ItemAuctionLotBinding
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.utils.CountdownManager
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.showPrice

class AuctionSpecialLotAdapter(mContext: Context, list: MutableList<LotBean>) :
    BaseRecyclerAdapter<LotBean>(mContext, list) {
    /**
     * Layout selector for all rows: 0 inflates ItemAuctionLotBinding, 1 inflates
     * ItemAuctionLot1Binding, and any other value inflates ItemAuctionLot2Binding.
     */
    var type: Int = 0
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Once the list leaves its RecyclerView, no tick should touch these rows' TextViews, so
        // all countdowns are stopped at once rather than holder by holder.
        CountdownManager.stopAll()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // viewType comes from getItemViewType, so it is always the current `type` value.
        when (viewType) {
            0 -> return ViewHolder(
                ItemAuctionLotBinding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            )

            1 -> return ViewHolder(
                ItemAuctionLot1Binding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            )

            else -> return ViewHolder(
                ItemAuctionLot2Binding.inflate(
                    LayoutInflater.from(mContext),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Ignores position, so one value drives every row.
     */
    override fun getItemViewType(position: Int): Int {
        return type
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // This must match the prefix format in getDateDesc; if they drift, a recycled holder's
        // callbacks keep writing into a view that now shows another lot.
        val prefix = "holder_${holder.hashCode()}"
        CountdownManager.unregisterByPrefix(prefix)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val t = mDatas.get(position)
        when (getItemViewType(position)) {
            0 -> {
                // The cast holds because onCreateViewHolder chose this binding class from the same
                // `type` value.
                val binding = holder.binding as ItemAuctionLotBinding
                // Resets the colour first, because a recycled holder may still carry the red set
                // by the current-bid branch below.
                binding.tvUnit.setTextColor(mContext.getColor(R.color.font3))
                getDateDesc(t, binding.tvDateDesc, holder)
                GlideUtils.setValue(mContext, t.itemYwPic, binding.ivPhoto)
                binding.tvCode.setText("LOT " + t.lotNo)
                binding.tvTitle.setText(t.taxAddInfo(mContext, 14f, t.authorCh() + t.itemNamePpch))
                binding.tvOldPrice.setText(t.ratePrice)
                // Status icon: "0" gives ic_order_2, "1" gives ic_order_3, and any other value
                // falls to ic_order_1.
                when (t.itemStatusPm) {
                    "0" -> binding.tvState.setImageResource(R.mipmap.ic_order_2)
                    "1" -> binding.tvState.setImageResource(R.mipmap.ic_order_3)
                    else -> binding.tvState.setImageResource(R.mipmap.ic_order_1)
                }

                when {
                    (t.bidValue != null && t.bidValue!! > 0.00) -> {
                        // Example: bidValue 1200.0, type A2, status "1" shows "当前价 RMB " in red
                        // with the bid. The same lot with status "0", or with a null or zero bid,
                        // shows showUnit and showPrice instead.
                        if (t.auctionTypeTwo == "A1" || t.auctionTypeTwo == "A2") {
                            if (t.itemStatusPm == "1") {
                                binding.tvUnit.setText("当前价 RMB ")
                                binding.tvUnit.setTextColor(mContext.getColor(R.color.red))
                                // mDatas.get(position) is the same object as t.
                                binding.tvPrice.setText(mDatas.get(position).bidValue.showPrice())
                            } else {
                                binding.tvUnit.setTextColor(mContext.getColor(R.color.font3))
                                binding.tvUnit.setText(t.showUnit + " ")
                                binding.tvPrice.setText(t.showPrice)
                            }
                        } else {
                            // The colour stays font3 from the reset at the top of this branch.
                            binding.tvUnit.setText(t.showUnit + " ")
                            binding.tvPrice.setText(t.showPrice)
                        }
                    }
                    else -> {
                        binding.tvUnit.setText(t.showUnit + " ")
                        binding.tvPrice.setText(t.showPrice)
                    }
                }

                // INVISIBLE rather than GONE, so hidden prices keep their space in the row.
                binding.tvUnit.visibility = if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                binding.tvPrice.visibility =
                    if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                // The position is read when the click happens, not captured at bind time, so later
                // inserts or removals still report the current index.
                holder.itemView.setOnClickListener {
                    // 点击的是所在行
                    mOnItemClickListener.invoke("all", holder.getBindingAdapterPosition())
                }
            }

            // This layout writes the countdown into tvEndDate and sets price visibility before the
            // price block. Only the non-red branches set visibility again.
            1 -> {
                val binding = holder.binding as ItemAuctionLot1Binding
                getDateDesc(t, binding.tvEndDate, holder)
                GlideUtils.setValue(mContext, t.itemYwPic, binding.ivPhoto)
                when (t.itemStatusPm) {
                    "0" -> binding.tvState.setImageResource(R.mipmap.ic_order_2)
                    "1" -> binding.tvState.setImageResource(R.mipmap.ic_order_3)
                    else -> binding.tvState.setImageResource(R.mipmap.ic_order_1)
                }

                binding.tvCode.setText("LOT " + t.lotNo)
                binding.tvTitle.setText(t.taxAddInfo(mContext, 14f, t.authorCh() + t.itemNamePpch))
                binding.tvOldPrice.setText(t.ratePrice)
                // Resets a red unit colour left over from a previous bind of this holder.
                binding.tvUnit.setTextColor(mContext.getColor(R.color.font3))
                binding.tvUnit.visibility = if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                binding.tvPrice.visibility = if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE

                // The red current-bid branch keeps the visibility already set just above.
                when {
                    (t.bidValue != null && t.bidValue!! > 0.00) -> {
                        // Only status "1" A1/A2 lots show the red current bid, matching the
                        // nested check in layout 0.
                        if (t.itemStatusPm == "1" && (t.auctionTypeTwo == "A1" || t.auctionTypeTwo == "A2")) {
                            binding.tvUnit.setText("当前价 RMB ")
                            binding.tvUnit.setTextColor(mContext.getColor(R.color.red))
                            binding.tvPrice.setText(mDatas.get(position).bidValue.showPrice())
                        } else {
                            binding.tvUnit.setTextColor(mContext.getColor(R.color.font3))
                            binding.tvUnit.setText(t.showUnit + " ")
                            binding.tvPrice.setText(t.showPrice)
                            binding.tvUnit.visibility =
                                if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                            binding.tvPrice.visibility =
                                if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                        }
                    }

                    else -> {
                        binding.tvUnit.setText(t.showUnit + " ")
                        binding.tvPrice.setText(t.showPrice)
                        binding.tvUnit.visibility =
                            if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                        binding.tvPrice.visibility =
                            if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                    }
                }

                holder.itemView.setOnClickListener {
                    // 点击的是所在行
                    mOnItemClickListener.invoke("all", holder.getBindingAdapterPosition())
                }
            }

            else -> {
                // This layout has no photo or status icon; the countdown goes to tvDateSesc.
                val binding = holder.binding as ItemAuctionLot2Binding
                getDateDesc(t, binding.tvDateSesc, holder)

                binding.tvCode.setText("LOT " + t.lotNo)
                binding.tvTitle.setText(t.taxAddInfo(mContext, 14f, t.authorCh() + t.itemNamePpch))
                binding.tvOldPrice.setText(t.ratePrice)

                when {
                    (t.bidValue != null && t.bidValue!! > 0.00) -> {
                        // Same rule as layout 1: only status "1" A1/A2 lots take the red
                        // current-bid branch.
                        if (t.itemStatusPm == "1" && (t.auctionTypeTwo == "A1" || t.auctionTypeTwo == "A2")) {
                            binding.tvUnit.setText("当前价 RMB ")
                            binding.tvUnit.setTextColor(mContext.getColor(R.color.red))
                            binding.tvPrice.setText(mDatas.get(position).bidValue.showPrice())
                        } else {
                            binding.tvUnit.setTextColor(mContext.getColor(R.color.font3))
                            binding.tvUnit.setText(t.showUnit + " ")
                            binding.tvPrice.setText(t.showPrice)
                        }
                    }

                    else -> {
                        binding.tvUnit.setText(t.showUnit + " ")
                        binding.tvPrice.setText(t.showPrice)
                    }
                }

                // Visibility is set after the price text in every branch of this layout.
                binding.tvUnit.visibility = if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                binding.tvPrice.visibility =
                    if (t.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                holder.itemView.setOnClickListener {
                    // 点击的是所在行
                    mOnItemClickListener.invoke("all", holder.getBindingAdapterPosition())
                }
            }
        }
    }

    // Live countdown for A1 lots; keys carry the holder prefix so recycling cancels them.
    private fun getDateDesc(t: LotBean, textView: TextView, holder: ViewHolder) {
        // A holder's hash stays the same for the holder's lifetime, so every key it registers
        // shares this prefix.
        val holderHash = holder.hashCode()
        val prefix = "holder_$holderHash"
        // Cancels any countdown left from the lot this holder showed before, so two callbacks
        // never write into the same TextView.
        CountdownManager.unregisterByPrefix(prefix)

        // Only A1 lots show a countdown; all other types just hide the view.
        if (t.auctionTypeTwo == "A1") {
            // Status "0" counts down to the start and "1" to the end; "2" and other values hide
            // the view.
            when (t.itemStatusPm) {
                "0" -> {
                    val startTimeStr = t.startTime
                    if (!startTimeStr.isNullOrBlank()) {
                        textView.visibility = View.VISIBLE
                        val startKey = "${prefix}_start_${t.lotNo}"
                        // Turns startTime, read as a UTC+8 date string, into epoch milliseconds.
                        val mills = CommonUtils.east8DateStringToTimestamp(startTimeStr)
                        // Sets the text at once so the row isn't blank until the first tick. If
                        // the start has already passed, the view stays visible with empty text.
                        val remaining = mills - System.currentTimeMillis()
                        if (remaining > 0) {
                            textView.text = "距开始: ${CommonUtils.formatRemainingTime(remaining)}"
                        } else {
                            textView.text = ""
                        }
                        // The callback is registered even when the time has already passed; its
                        // first tick then clears the text and removes it.
                        CountdownManager.register(startKey) { now ->
                            val rem = mills - now
                            if (rem > 0) {
                                textView.text = "距开始: ${CommonUtils.formatRemainingTime(rem)}"
                            } else {
                                textView.text = ""
                                // The callback unregisters itself once the countdown reaches zero,
                                // so an expired lot stops costing ticks.
                                CountdownManager.unregister(startKey)
                            }
                        }
                    } else {
                        textView.visibility = View.GONE
                    }
                }

                "1" -> {
                    val endTimeStr = t.endTime
                    if (!endTimeStr.isNullOrBlank()) {
                        textView.visibility = View.VISIBLE
                        // The "_end_" segment keeps this key apart from a start key for the same
                        // lot number.
                        val endKey = "${prefix}_end_${t.lotNo}"
                        // endTime is parsed the same way as startTime above.
                        val mills = CommonUtils.east8DateStringToTimestamp(endTimeStr)
                        val remaining = mills - System.currentTimeMillis()
                        if (remaining > 0) {
                            textView.text = "距结束: ${CommonUtils.formatRemainingTime(remaining)}"
                        } else {
                            textView.text = ""
                        }
                        CountdownManager.register(endKey) { now ->
                            val rem = mills - now
                            if (rem > 0) {
                                textView.text = "距结束: ${CommonUtils.formatRemainingTime(rem)}"
                            } else {
                                textView.text = ""
                                CountdownManager.unregister(endKey)
                            }
                        }
                    } else {
                        textView.visibility = View.GONE
                    }
                }

                "2" -> {
                    // Status "2" shows no countdown, so the text is cleared and the view hidden.
                    textView.text = ""
                    textView.visibility = View.GONE
                }

                else -> {
                    textView.visibility = View.GONE
                    textView.text = ""
                }
            }
        } else {
            // For non-A1 lots only the visibility changes; any old text stays in the hidden view.
            textView.visibility = View.GONE
        }
    }


    /**
     * Left empty because this adapter binds rows in its own onBindViewHolder override.
     */
    override fun convert(
        holder: ViewHolder,
        t: LotBean,
        position: Int
    ) {
    }
}
