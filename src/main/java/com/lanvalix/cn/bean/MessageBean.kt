/*
 * Serializable message record whose type and category codes are turned into a display title and an
 * icon. categoryInfo picks a title by type first and then by category within that type, while
 * categoryImg picks a drawable by type alone.
 */
package com.lanvalix.cn.bean

import com.lanvalix.cn.R

import java.io.Serializable

class MessageBean : Serializable {

    // 唯一id
    var infoId: String? = ""
    // 消息类型
    var type: String? = ""
    // 消息分类
    var messageCategory: String? = ""
    var content: String? = ""
    // 发生时间
    var produceTime: String? = ""
    // 阅读状态
    var status: Int? = 0

    var auctionTypeTwo: String? = ""
    var messageAssociationType: String? = ""
    var mianId: String? = ""


    fun categoryInfo(): String {
        // Each known type letter ends in a fallback title, so an unknown category never gives an
        // empty string; for example, type "B" with category "B9" gives the not-won title.
        return when (type) {
            "A" -> {
                when (messageCategory) {
                    "A1" -> { "拍卖会开拍提醒" }
                    "A2" -> { "拍卖会结束提醒" }
                    "A3" -> { "专场开拍提醒" }
                    "A4" -> { "专场结束提醒" }
                    "A5" -> { "拍品开拍提醒" }
                    "A6" -> { "拍品结束提醒" }
                    else -> { "直播提醒" }
                }
            }
            "B" -> {
                when (messageCategory) {
                    "B1" -> { "出价被超过提醒" }
                    "B2" -> { "竞得提醒" }
                    else -> { "未竞得提醒" }
                }
            }
            "C" -> {
                when (messageCategory) {
                    "C1" -> { "成交结算提醒" }
                    "C2" -> { "账单关闭提醒" }
                    else -> { "即将违约提醒" }
                }
            }
            "D" -> { "物流提醒" }
            else -> {
                // Every type other than A to D, including null, lands here; only category "E1"
                // gives the new-arrival title, and anything else gives the public-solicitation
                // title.
                if (messageCategory == "E1") {
                    "上新提醒"
                } else {
                    "公开征集"
                }
            }
        }
    }

    fun categoryImg(): Int {
        // Null and unknown types get the E icon, which lines up with the catch-all branch of
        // categoryInfo.
        return when (type) {
            "A" -> R.drawable.message_a
            "B" -> R.drawable.message_b
            "C" -> R.drawable.message_c
            "D" -> R.drawable.message_d
            else -> R.drawable.message_e
        }
    }
}
