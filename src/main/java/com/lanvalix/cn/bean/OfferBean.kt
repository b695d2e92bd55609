/*
 * Holds one bid record for a lot: its notice and session, the bidding member and compete code, and
 * when, how and at what value the bid was made, with its result.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * All fields are strings defaulting to empty except bidValue and bidIncValue. Those two are
 * nullable Doubles starting at 0.0, so callers must handle null.
 */
class OfferBean : Serializable {

    /**
     * 主键
     */
    var infoId: String = ""

    /**
     * 专场编码
     */
    var noticeId: String = ""

    /**
     * 专场名
     */
    var noticeName: String = ""

    var sessionId: String = ""

    var sessionName: String = ""

    /**
     * 眼拍对象主键
     */
    var itemId: String = ""

    /**
     * 拍品编号
     */
    var lotNo: String = ""

    /**
     * 竞买会员主键
     */
    var userId: String = ""

    var userName: String = ""

    /**
     * 竞买号
     */
    var competeCode: String = ""

    /**
     * 押金类型
     */
    var depositType: String = ""

    /**
     * 出价状态
     */
    var bidStatus: String = ""

    /**
     * 出价时间
     */
    var bidTime: String = ""

    /**
     * 出价类型
     */
    var bidType: String = ""

    /**
     * 拍卖结果
     */
    var bidResult: String = ""

    /**
     * 成交价
     */
    var bidValue: Double? = 0.0

    /**
     * 应价
     */
    var bidIncValue: Double? = 0.0

    var bidAnonymous: String = ""
}
