/*
 * Binds timed auction lots into rows with an image, lot title, estimate and starting prices, and a
 * status badge with a countdown. The CountDownTextView label depends on limitStatus: running lots
 * count down to limitStopTime, finished lots show a fixed end time, and lots not yet started show
 * a countdown or a zero label. When a countdown finishes, an empty value is posted on the
 * "refresh_sessionlist" LiveDataBus channel so its observers can reload the session list.
 * disableShowType hides the whole timer and status section.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LimitAuctionProductData
import com.velrifen.elcustomization.widget.CountDownTextView

import unnamed.LiveDataBus

class LimitProductlAdapter : BaseRecycleAdapter<LimitAuctionProductData>() {
    /**
     * Set to false by disableShowType, after which convert hides the countdown view and skips all
     * status handling.
     */
    private var isShowType = true
    override val layoutId: Int = R.layout.item_limit_product

    override fun convert(helper: BaseViewHolder, item: LimitAuctionProductData, position: Int) {
        Glide.with(context).load(item.productImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place)
            .into(helper.getView<ImageView>(R.id.image))
        helper.setText(R.id.tv_name, "Lot " + item.lotName + " " + item.productName)
        // Prefix text for the countdown label. The tick listener reads it when it fires, so it
        // uses the value set in the when branch below, not this empty start.
        var update1 = ""
        if (isShowType) {
            val timerView = helper.getView<CountDownTextView>(R.id.tv_ilp_statue)
                .setCloseKeepCountDown(false)
                .setCountDownClickable(true)
                .setShowFormatTime(true)
                .setOnCountDownTickListener(object : CountDownTextView.CountdownTickListener {
                    override fun onTick(untilFinished: Long, showTime: String?, tv: CountDownTextView) {
                        // The remainder comes from the item's fixed timestamps, not from
                        // untilFinished, so once systemTime is past limitStopTime no tick rewrites
                        // the text.
                        val msDisWithEnd = item.limitStopTime - item.systemTime
                        if (msDisWithEnd >= 0) {
                            tv.text = update1 + " " + showTime
                        }
                    }
                })
                .setOnCountDownFinishListener(object : CountDownTextView.CountDownFinishListener {
                    override fun onFinish() {
                        LiveDataBus.with<String>("refresh_sessionlist").postValue("")
                    }
                })
            // 1: in auction, 2: finished, 3: not yet started
            when (item.limitStatus) {
                1 -> {
                    update1 = context.getString(R.string.from_the_end_of_the)
                    var diff = item.limitStopTime - item.systemTime
                    // A stop time already past gives a negative remainder, which is replaced by 3
                    // so startCountDown still receives a positive value.
                    if (diff < 0) {
                        diff = 3
                    }
                    timerView.startCountDown(diff)
                    if (isShowType) helper.setVisible(R.id.tv_sdi_status, true)
                    helper.setText(R.id.tv_sdi_status, context.getString(R.string.is_the_auction))
                    helper.setBackgroundResource(R.id.tv_sdi_status, R.drawable.tv_prepare_proceed)
                    helper.setVisible(R.id.tv_ilp_statue, true)
                }
                2 -> {
                    update1 = context.getString(R.string.finished) + " "
                    // Finished lots get static text instead of a running countdown: the finished
                    // label followed by limitStopTimeStr.
                    timerView.setNormalText(update1 + " " + item.limitStopTimeStr)
                    if (isShowType) helper.setVisible(R.id.tv_sdi_status, true)
                    helper.setBackgroundResource(R.id.tv_sdi_status, R.drawable.tv_prepare_end)
                    helper.setText(R.id.tv_sdi_status, context.getString(R.string.finished))
                    helper.setVisible(R.id.tv_ilp_statue, true)
                }
                3 -> {
                    update1 = context.getString(R.string.from_the_start_) + " "
                    val msDisWithEnd = item.limitStopTime - item.systemTime
                    if (msDisWithEnd <= 0) {
                        timerView.setNormalText(update1 + " " + context.getString(R.string.zero_dhms))
                    } else {
                        timerView.startCountDown(item.limitStopTime - item.systemTime)
                    }
                    helper.setGone(R.id.tv_sdi_status, true)
                    helper.setVisible(R.id.tv_ilp_statue, true)
                }
                else -> {
                    // Unknown statuses hide the badge and keep the countdown view visible without
                    // setting its text here.
                    helper.setGone(R.id.tv_sdi_status, true)
                    helper.setVisible(R.id.tv_ilp_statue, true)
                }
            }
        } else {
            helper.setGone(R.id.tv_ilp_statue, true)
        }

        var string = SpannableString(item.itemEstPriceArr.title + " " + item.itemEstPriceArr.currency + " " + item.itemEstPriceArr.price)
        // The span runs from the end of the title to the end of the string, so only the currency
        // and price take priceStyle; for example, title "Est." (length 4) in "Est. HKD 1000"
        // styles " HKD 1000".
        string.setSpan(TextAppearanceSpan(context, R.style.priceStyle), item.itemEstPriceArr.title.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_ilp_est, string)

        string = SpannableString(item.itemInitialPriceArr.title + " " + item.itemInitialPriceArr.currency + " " + item.itemInitialPriceArr.price)
        string.setSpan(TextAppearanceSpan(context, R.style.priceStyle), item.itemInitialPriceArr.title.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_ilp_start, string)
    }

    fun disableShowType() {
        isShowType = false
    }
}
