/*
 * Counts down the ended-lot list every second. Each tick subtracts one second from each item,
 * drops an expired item and refreshes the time views; restarting in onFinish keeps it ticking
 * until cancelled.
 */
package com.lanvalix.cn.ui

import android.os.CountDownTimer

import com.lanvalix.cn.R
import com.lanvalix.cn.bean.LotEndBean

/**
 * 拍品已结束 倒计时
 */
class LotEndCountdownTimer(
    private val activity: AuctionLotDetailActivity
) :
    CountDownTimer(
        1000,
        1000
    ) {

    override fun onTick(millisUntilFinished: Long) {
        var index = -1
        activity.listLotEnd.forEachIndexed { i, lotEndBean ->
            lotEndBean.closeSecondsTime =
                (lotEndBean.closeSecondsTime ?: 0) - 1
            // A null time counts as 0, so it becomes -1 and is expired.
            if ((lotEndBean.closeSecondsTime ?: 0) < 0) {
                index = i
            }
        }
        if (index >= 0) {
            activity.listLotEnd.removeAt(index)
            activity.adapterLotEnd.notifyItemRemoved(index)
            if (activity.listLotEnd.isEmpty()) {
                activity.timer1?.cancel()
            }
        }
        if (activity.listLotEnd.isNotEmpty()) {
            // The tvTime payload limits each update to the time view, for every banner page.
            val pageSize = activity.binding.bannerLotEnd.itemCount
            repeat(pageSize) {
                activity.adapterLotEnd.notifyItemChanged(it, R.id.tvTime)
            }
        }
    }

    override fun onFinish() {
        this.start()
    }
}
