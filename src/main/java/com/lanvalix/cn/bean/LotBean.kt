/*
 * LotBean carries one auction lot's fields as a Serializable bean, with nested entrust and
 * exchange-rate beans, and turns those fields into display text. Each helper only reads fields, so
 * the results follow whatever values were last assigned. The price and unit helpers share one
 * branch order: ended status first, then a live bid when asked for, then the starting price.
 * ifHideViewPai reuses getShowPrice instead of checking the status codes again.
 */
package com.lanvalix.cn.bean

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat

import com.lanvalix.cn.R
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.showPrice

import java.io.Serializable

class LotBean : Serializable {
    var infoId: String? = "" // 拍品id
    var valLow: Double? = 0.0
    var valHigh: Double? = 0.0
    var plate: PlateBean? = null //板块
    var lotNo: String? = "" // number

    var startTime: String? = ""
    var endTime: String? = ""
    var isCollect: String? = ""//收藏
    var itemNamePpch: String? = "" // 拍品名称
    var typeName: String? = "" // 公告类型
    var sessionName: String? = ""//专场讯息
    var noticeName: String? = "" // 公告名称
    var sessionAddress: String? = "" // 专场地址
    var sessionId: String? = "" // 专场id
    var blEntrust: EntrustBean? = null //委托信息
    var bondedStatus: String? = ""//关税
    var isLadder: Boolean? = true//是否是阶梯参考价
    var noticeId: String? = "" // 开拍公告id
    var exchangeRate: ExchangeRateBean? = null //币种转换
    var itemNum: Int? = 0
    var auctionedNum: Int? = 0
    var switchMargin: String? = ""//保证金开关
    /**
     * This default makes typeInfo return 随心拍卖 for a freshly built instance that has not had a type
     * assigned.
     */
    var auctionTypeTwo: String? = "A2"//拍卖类型
    var startPrice: Double? = 0.0//起拍价
    var windPrice: Double? = 0.0//风标价
    var windPriceStr: String? = ""
    var expectMinPrice: Double? = 0.0//最低预估价
    var margin: Double? = 0.0//保证金

    var bidValue: Double? = 0.0
    var dealPrice: Double? = 0.0
    var blBidLadderList: List<BidLadderBean>? = null//阶梯价集合
    var depositType: String? = ""//保证金类型
    var commPriceProportion: String? = ""//成交费
    var specificCommPrice: Double? = 0.0//成交费
    var itemStatusPm: String? = ""//状态
    var countdown: Long? = 0L
    var proxyCountdown: Long? = 0L
    var dealStatus: String? = ""// 成交状态
    var bidResult: String? = "" // 是否中标
    var authorCh: String? = ""//版权所有者
    var feeTotalIntro1: String? = ""//费用明细
    var feeTotalIntro2: String? = ""//费用明细
    var feeTotalIntro3: String? = ""//费用明细

    var deadline1: String? = ""//截止日期
    var deadline2: String? = ""//截止日期
    var deadline3: String? = ""//截止日期

    var videoUrl: String? = ""//视频
    var coverUrlDetails: List<String>? = null//详情图集合
    var itemYwPic: String? = ""//专场预览图
    var itemRemark: String? = ""//备注
    var coverUrl: List<String>? = null//拍品图集合

    var bidStatus: String? = "" // 当前竞拍状态
    var flag: Boolean? = false // 是否有下级
    var holdPrice: Double? = 0.0//保留价
    var delayPeriod: String? = ""//延时周期
    var delayed: String? = ""//是否被延时
    var payPeriod: String? = ""//结账周期
    var sessionStatus: String? = ""//专场是否删除
    var isProhibit: String? = ""//拍品是否撤拍
    var rtmpPullUrl: String? = "" // RTMP拉流地址
    var buyerPayEndTime: Long? = 0L // 买家支付倒计时
    var sbmBuyerStatus: String? = "" // 买家是否结算

    var settlementId: String? = ""  // 结算ID

    var userId: String? = "" // 当前用户Id
    var onlookers: String? = "" // 围观人数
    var ifWsConnect: String? = "T" // 是否连接实时数据websocket，默认T
    var userName: String? = "" // 当前用户用户名
    var avatar: String? = "" // 当前用户头像
    var userNowPrice: Double? = 0.0//当前人出的最高价

    /**
     * Only the codes 0, 2 and 3 get a label in liveStatusInfo; any other value gets an empty
     * string.
     */
    var liveStatus: Int? = 0 // 直播状态 0未开始 2已结束 3暂停中

    var shareUrl: String? = ""  // 分享链接
    var shareImg: String? = ""  //  分享图片

    //未开拍=0/已结束=2/暂停=3
    fun liveStatusInfo(): String =
            if (null == liveStatus || liveStatus != 0) {
                // Null fails every comparison, so a null liveStatus falls through all three checks
                // to "". A liveStatus of 1 behaves the same way.
                if (null == liveStatus || liveStatus != 2) {
                    if (null == liveStatus || liveStatus != 3) {
                        ""
                    } else {
                        "直播暂停中"
                    }
                } else {
                    "直播已结束"
                }
            } else {
                "直播未开始"
            }

    class EntrustBean : Serializable {
        var infoId: String? = ""
        var bondPrice: Double? = 0.0 // 委托价格
        var entrustTime: String? = "" // 委托时间
        var bidAnonymous: String? = "" // 是否匿名
    }


    class ExchangeRateBean : Serializable {
        var HKD: Double? = 0.0//换港币
        var JPY: Double? = 0.0//换日元
        var EUR: Double? = 0.0//欧元
        var USD: Double? = 0.0//美元
    }

    //带税判断
    fun taxAddInfo(mContext: Context, height: Float, info: String): SpannableStringBuilder =
            taxAddInfo(mContext, height, info, null)

    fun taxAddInfo(mContext: Context, height: Float, info: String, reId: Int?): SpannableStringBuilder {
        // A one-character placeholder and a space are put in front of info only when bondedStatus
        // is "T"; otherwise info comes back with no span.
        val taxName = (if (bondedStatus == "T") "图 " else "") + info
        val spanInfo = SpannableStringBuilder(taxName)
        if (bondedStatus == "T") {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.tax_img)
            // The width is scaled from height by 590/604 before dp conversion, so a height of 604
            // gives a width of 590. ImageSpan takes its size from these bounds.
            drawable?.setBounds(0, 0, (590 * height / 604).setDpNum(), height.setDpNum())
            val imageSpan = drawable?.let {
                if (null != reId) {
                    // reId is used as a color int here, tinting the drawable through SRC_IN. When
                    // reId is null the drawable keeps its own colors.
                    it.colorFilter = PorterDuffColorFilter(reId, PorterDuff.Mode.SRC_IN) //改变图片颜色
                }
                ImageSpan(it, ImageSpan.ALIGN_CENTER)
            }
            // The span covers only index 0, so the image replaces the placeholder character and
            // the following space stays as a gap before info.
            spanInfo.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spanInfo
    }



    /**
     * Both null and empty values come back as "", so callers never receive null.
     */
    fun authorCh(): String = if (!authorCh.isNullOrEmpty()) authorCh!! else ""

    /**
     * The name is masked as its first and last characters around "**": "alice" gives "a**e" and
     * "a" gives "a**a". A null or empty name gives "****".
     */
    val showName: String get() =
            if (!userName.isNullOrEmpty()) "${userName?.substring(0, 1)}**${userName?.substring(userName?.length!! - 1)}" else "****"

    /**
     * -1.0 and 0.0 are matched by equality as special values. Any other valLow, including null,
     * goes to the formatted range built with the showPrice extension.
     */
    val ratePrice: String get() = when (valLow) {
        -1.0 -> "估价待询"
        0.0 -> "-"
        else -> "${valLow.showPrice()}-${valHigh.showPrice()}"
    }

    // 拍卖类型名称
    fun typeInfo(): String = when (auctionTypeTwo) {
        "A1" -> "限时拍卖"
        "A2" -> "随心拍卖"
        "A3" -> "直播拍卖"
        else -> "同步拍卖"
    }

    /**
     * 显示单位
     */
    val showUnit: String get() = getShowUnit(false)

    /**
     * 当前价显示代码
     * @param isCurrent 是否是当前价
     */
    fun getShowUnit(isCurrent: Boolean): String {
        // An ended lot always shows the deal label, and RMB is added only when dealStatus is "2".
        // The current-price label needs isCurrent, status "1" and a positive bid; for example, a
        // bidValue of 0 falls through to the starting-price label. On that label RMB is added only
        // when startPrice is positive.
        return when {
            itemStatusPm == "2" -> "成交价 ${if (dealStatus == "2") "RMB" else ""}"
            isCurrent && itemStatusPm == "1" && (bidValue ?: 0.0) > 0.0 -> "当前价 RMB"
            else -> "起拍价 ${if ((startPrice ?: 0.0) > 0.0) "RMB" else ""}"
        }

    }

    /**
     * 显示价格
     */
    val showPrice: String get() = getShowPrice(false)

    /**
     * 显示价格
     * @param isCurrent 是否是当前价
     */
    fun getShowPrice(isCurrent: Boolean): String {
        // Among ended lots, dealStatus "1" shows unsold and "2" shows the deal price. Any other
        // value, including null, shows withdrawn.
        return when {
            itemStatusPm == "2" -> when (dealStatus) {
                "1" -> "流拍" //成交状态 1流拍 2成交 其余撤拍
                "2" -> dealPrice.showPrice()
                else -> "撤拍"
            }
            // A null bidValue counts as 0, so the bid is shown only when it is strictly positive.
            isCurrent && itemStatusPm == "1" && (bidValue ?: 0.0) > 0.0 -> bidValue.showPrice()
            else -> when (startPrice ?: 0.0) {
                -1.0 -> "估价待询"
                // A null startPrice is treated as 0.0 and therefore shows 无底价.
                0.0 -> "无底价"
                else -> startPrice.showPrice()
            }
        }

    }

    fun getShowPrice1(): String {
        return getShowPrice1(false)
    }

    /**
     * This matches getShowPrice except that an ended lot whose dealStatus is neither "1" nor "2"
     * yields "" instead of the withdrawn text.
     */
    fun getShowPrice1(isCurrent: Boolean): String {
        return when {
            itemStatusPm == "2" -> when (dealStatus) {
                "1" -> "流拍" //成交状态 1流拍 2成交
                "2" -> dealPrice.showPrice()
                else -> ""
            }
            isCurrent && itemStatusPm == "1" && (bidValue ?: 0.0) > 0.0 -> bidValue.showPrice()
            else -> when (startPrice ?: 0.0) {
                -1.0 -> "估价待询"
                0.0 -> "无底价"
                else -> startPrice.showPrice()
            }
        }

    }

    /**
     * True only when getShowPrice(false) returns the unsold text. That comes from an ended status
     * with dealStatus "1".
     */
    fun ifHideViewPai(): Boolean = "流拍" == getShowPrice(false)
}
