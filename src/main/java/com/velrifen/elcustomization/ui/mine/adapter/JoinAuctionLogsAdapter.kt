/*
 * Binds one auction participation record into a join_action_logs_item row. It sets a status badge
 * from bidStatus, the product image and current price, then a product name, subtitle and time area
 * chosen by appMoldType. For type 20 with bidStatus 10 or 11 it runs a live countdown on the row's
 * CountDownTextView, computed as limitStopTime minus systemTime. Other paths put fixed text into
 * that same view through setNormalText. setTimeVisibility always shows or hides the time title and
 * the countdown together.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.JoinAuctionLog
import com.velrifen.elcustomization.widget.CountDownTextView

class JoinAuctionLogsAdapter : BaseRecycleAdapter<JoinAuctionLog>() {
    override val layoutId = R.layout.join_action_logs_item

    override fun convert(holder: BaseViewHolder, data: JoinAuctionLog, position: Int) {
        val tvBd = holder.getView(R.id.tvBd) as TextView
        // Badge styles: -1 and 11 use the red auction_stroke_red outline with red text, 0 and 10
        // use the grey auction_status_gray, and 20 uses the filled auction_status_bg with white
        // text.
        when (data.bidStatus) {
            -1 -> {
                tvBd.text = context.resources.getString(R.string.has_commissioned)
                tvBd.setBackgroundResource(R.drawable.auction_stroke_red)
                tvBd.setTextColor(ContextCompat.getColor(context, R.color.color_B50007))
            }
            0 -> {
                tvBd.text = context.resources.getString(R.string.not_to)
                tvBd.setBackgroundResource(R.drawable.auction_status_gray)
                tvBd.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            10 -> {
                tvBd.text = context.resources.getString(R.string.out)
                tvBd.setBackgroundResource(R.drawable.auction_status_gray)
                tvBd.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
            }
            11 -> {
                tvBd.text = context.resources.getString(R.string.be_in_the_lead)
                tvBd.setBackgroundResource(R.drawable.auction_stroke_red)
                tvBd.setTextColor(ContextCompat.getColor(context, R.color.color_B50007))
            }
            20 -> {
                tvBd.text = context.resources.getString(R.string.it_was)
                tvBd.setBackgroundResource(R.drawable.auction_status_bg)
                tvBd.setTextColor(ContextCompat.getColor(context, R.color.color_white))
            }
        }
        val trustEnd = data.trustEnd
        Glide.with(context).load(data.productImage).placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place).into((holder.getView(R.id.ivImg) as ImageView))
        // A null title, or a null currency or price, sets the matching view to an empty string, so
        // the word "null" never appears in it.
        if (data.productPriceStr.title != null)
            holder.setText(R.id.tv_jali_price_valueKey, data.productPriceStr.title)
        else
            holder.setText(R.id.tv_jali_price_valueKey, "")
        if (data.productPriceStr.currency != null && data.productPriceStr.price != null)
            holder.setText(R.id.tv_jali_price_value, "${data.productPriceStr.currency} ${data.productPriceStr.price}")
        else
            holder.setText(R.id.tv_jali_price_value, "")

        // This one view serves as a static text holder or as a ticking timer, depending on the
        // branch below.
        val countdown = holder.getView(R.id.ctv_jal_time) as CountDownTextView

        // Types 10, 20 and 30 all show "Lot <lotNo> <productName>" as the product name. They
        // differ in the subtitle, the time area and the right-hand text.
        when (data.appMoldType) {
            10 -> {
                holder.setText(R.id.tv_jali_produce_name, "Lot ${data.lotNo} ${data.productName}")
                holder.setText(R.id.tv_jali_title_name, data.auctionName)
                // For bidStatus 0 or 20 the time area shows the bid price under its own title, and
                // for -1 it shows sessionTimeStr under Start_date. If the value it needs is empty,
                // the whole time area is hidden.
                when (data.bidStatus) {
                    0, 20 -> {
                        if (!StringUtils.isEmpty(data.bidPriceStr.price)) {
                            setTimeVisibility(false, holder)
                            holder.setText(R.id.tv_jali_time_title, data.bidPriceStr.title)
                            countdown.setNormalText("${data.bidPriceStr.currency} ${data.bidPriceStr.price}")
                        } else {
                            setTimeVisibility(true, holder)
                        }
                    }
                    -1 -> {
                        if (!StringUtils.isEmpty(data.sessionTimeStr)) {
                            setTimeVisibility(false, holder)
                            holder.setText(
                                R.id.tv_jali_time_title,
                                context.resources.getString(R.string.Start_date)
                            )
                            countdown.setNormalText(data.sessionTimeStr)
                        } else {
                            setTimeVisibility(true, holder)
                        }
                    }
                    else -> {
                        // Other bid statuses only clear the time title text.
                        holder.setText(R.id.tv_jali_time_title, "")
                    }
                }
                // Type 10 shows nothing in the right-hand text.
                holder.setText(R.id.tvTimeRight, "")
            }
            20 -> {
                //限时拍
                holder.setText(R.id.tv_jali_produce_name, "Lot ${data.lotNo} ${data.productName}")
                // An empty sessionsName falls back to the time_limit_pai string.
                holder.setText(
                    R.id.tv_jali_title_name,
                    if (StringUtils.isEmpty(data.sessionsName)) context.resources.getString(R.string.time_limit_pai) else data.sessionsName
                )
                when (data.bidStatus) {
                    0, 20 -> {
                        // For statuses 0 and 20, limitStopTimeStr is shown as static text under
                        // the finish_time title.
                        if (!StringUtils.isEmpty(data.limitStopTimeStr)) {
                            setTimeVisibility(false, holder)
                            holder.setText(
                                R.id.tv_jali_time_title,
                                context.resources.getString(R.string.finish_time)
                            )
                            countdown.setNormalText(data.limitStopTimeStr.toString())
                        } else {
                            setTimeVisibility(true, holder)
                        }
                    }
                    10, 11 -> {
                        // limitStopTime must be a numeric string, because toLong() throws
                        // NumberFormatException on any other content. For example, limitStopTime
                        // "90000" with systemTime 30000 gives a remainingTime of 60000, which is
                        // passed to startCountDown.
                        if (!StringUtils.isEmpty(data.limitStopTime)) {
                            setTimeVisibility(false, holder)
                            val remainingTime = data.limitStopTime.toLong() - data.systemTime
                            holder.setText(
                                R.id.tv_jali_time_title,
                                context.resources.getString(R.string.from_the_end_of_the)
                            )
                            // The static text is cleared before the timer is set up. The tick
                            // listener then writes each showTime it receives into the TextView it
                            // is given.
                            countdown.setNormalText("")
                                .setInterval(true)
                                .setReady(true)
                                .setOnCountDownTickListener { _, showTime, tv ->
                                    tv.text = "$showTime"
                                }
                            countdown.startCountDown(remainingTime)
                        } else {
                            setTimeVisibility(true, holder)
                        }
                    }
                    else -> {
                        holder.setText(R.id.tv_jali_time_title, "")
                    }
                }
                val objectBidCount = data.objectBidCount
                // The count and the Offer_price string are joined with no space, so objectBidCount
                // "3" gives "3" followed directly by that string.
                if (!TextUtils.isEmpty(objectBidCount)) {
                    holder.setText(
                        R.id.tvTimeRight,
                        "$objectBidCount${context.resources.getString(R.string.Offer_price)}"
                    )
                } else {
                    holder.setText(R.id.tvTimeRight, "")
                }
            }
            // Type 30 uses the live lectures subtitle and clears both the right-hand text and the
            // time title, but does not change time visibility.
            30 -> {
                holder.setText(R.id.tv_jali_produce_name, "Lot ${data.lotNo} ${data.productName}")
                holder.setText(
                    R.id.tv_jali_title_name,
                    context.resources.getString(R.string.str_home_live_lectures)
                )
                holder.setText(R.id.tvTimeRight, "")
                holder.setText(R.id.tv_jali_time_title, "")
            }
            else -> {
                // Any other type clears only the right-hand text and the time title.
                holder.setText(R.id.tvTimeRight, "")
                holder.setText(R.id.tv_jali_time_title, "")
            }
        }
    }

    /**
     * Passing true hides tv_jali_time_title and ctv_jal_time, and passing false shows both.
     */
    private fun setTimeVisibility(isGone: Boolean, holder: BaseViewHolder) {
        if (isGone) {
            holder.setGone(R.id.tv_jali_time_title, isGone)
            holder.setGone(R.id.ctv_jal_time, isGone)
        } else {
            holder.setVisible(R.id.tv_jali_time_title, !isGone)
            holder.setVisible(R.id.ctv_jal_time, !isGone)
        }
    }
}
