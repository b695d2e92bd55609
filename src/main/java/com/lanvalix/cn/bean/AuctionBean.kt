/*
 * Serializable auction notice model whose helper methods turn the type code, the status code and
 * the total price into display labels, plus a scaled amount with its unit.
 */
package com.lanvalix.cn.bean

import com.jallerex.yunlibrary.tools.CalcUtils
import com.jallerex.yunlibrary.tools.showPrice
import java.io.Serializable

open class AuctionBean : Serializable {
    var sessionList : List<SessionListBean>?= null
    var textContentMap : ContentMapBean? = null
    var itemList : ArrayList<LotBean>?= null
    var noticeId: String? = ""
    var infoId: String? = ""
    var noticeName: String? = ""
    var coverUrl: String? = ""
    var startTime : String? = ""
    var endTime : String? = ""
    var sessionName: String? = ""
    var lotRange: String? = ""
    var noticeAddress: String? = ""
    var totalPrice: Double? = 0.0
    var itemNum: Int? = 0

    var auctionType : String? = ""//拍卖类型
    var auctionTypeStr : String? = ""//拍卖类型
    var auctionTypeTwo : String? = ""//拍卖类型

    var minMargin : Double? = 0.0
    var maxMargin : Double? = 0.0
    var previewAddress : String? = ""
    var previewTime : String? = ""
    var previewTimeEnd : String? = ""
    var status : String? = ""
    var shareUrl : String? = ""
    var shareImg : String? = ""
    var sessionCount : String? = ""

    /**
     * Null, empty or any code other than A1 to A3 falls back to 同步拍卖.
     */
    fun typeInfo(): String {
        return when (auctionTypeTwo) {
            "A1" -> "限时拍卖"
            "A2" -> "随心拍卖"
            "A3" -> "直播拍卖"
            else -> "同步拍卖"
        }
    }

    /**
     * Unlike orderStatusInfo, any status outside -1, 0 and 1, including null, reads as ended here.
     */
    fun statusInfo() : String {
        return when (status) {
            "-1" -> "未锁定"
            "0" -> "即将开始"
            "1" -> "进行中"
            else -> "已结束"
        }
    }


    /**
     * Only status "2" counts as ended here, so null or -1 show as in progress.
     */
    fun orderStatusInfo(): String {
        return if (status == "2") {
            "已结束"
        } else {
            "进行中"
        }
    }


    /**
     * Scales totalPrice to the unit that unit() picks: 250000000 is divided by 1e8 to give 2.5
     * (亿元), and 35000 is divided by 10000 to give 3.5 (万元). A null or non-positive total gives 0.0
     * before showPrice formats it.
     */
    fun money() : String{
        val money = if (totalPrice!=null && totalPrice!! > 0) {

            val divisor = if (totalPrice!! >= 1e8) {
                100000000
            } else {
                10000
            }

            CalcUtils.retain( totalPrice!! / divisor)
        } else {
            0.0
        }
        return showPrice(money)
    }

    /**
     * Uses the same 1e8 threshold as money(), so the two must change together.
     */
    fun  unit() : String{
        return if ((totalPrice ?: 0.0) >= 100000000) {
            "亿元"
        } else {
            "万元"
        }
    }
}
