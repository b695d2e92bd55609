/*
 * Shows the auction countdown on the detail screen, rewriting tvCountDown each second and asking
 * the activity to reload its data when time runs out.
 */
package com.lanvalix.cn.ui

import android.os.CountDownTimer

import com.lanvalix.cn.databinding.ActivityAuctionLotDetailBinding
import com.jallerex.yunlibrary.tools.ToolUtils

/**
 * 拍卖会 倒计时
 */
class AuctionCountDownTimer(
    private val binding: ActivityAuctionLotDetailBinding,
    private val activity: AuctionLotDetailActivity,
    millisInFuture: Long
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops leftover milliseconds, so 5999 ms shows as 5 seconds.
        ToolUtils.setTime(millisUntilFinished / 1000) { day, hour, min, s ->
            binding.tvCountDown.text = "${day}天${hour}时${min}分${s}秒"
        }
    }

    override fun onFinish() {
        // 重新请求数据
        activity.initData()
    }
}
