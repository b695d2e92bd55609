/*
 * Holds deposit-margin figures for one compete code, such as limits, ladder, release ratio and
 * balances. Two helpers derive values from them.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class PlateBean : Serializable {

    var infoId: String = ""

    var competeCode: String = ""

    var status: String = ""

    /**
     * 最少保证金
     */
    var minMargin: Double? = 0.0

    /**
     * 最大保证金
     */
    var maxMargin: Double? = 0.0

    /**
     * 逐笔释放率
     */
    var releasRatio: Double? = 0.0

    /**
     * 阶梯
     */
    var ladder: Double? = 0.0

    /**
     * 复核金额
     */
    var reviewAmount: Double? = 0.0

    /**
     * 是否已操作
     */
    var isSessionLog: String = ""

    /**
     * 图片地址
     */
    var sessionLogUrl: String = ""

    var casualness: String = ""

    /**
     * 操作人
     */
    var handler: String = ""


    //备注
    var marginNo: String = ""

    //还差金额
    var frozenMon: Double? = 0.0

    //保证金金额
    var bondMon: Double? = 0.0

    //剩余额度
    var krefundMon: Double? = 0.0

    /**
     * Returns true only when status is "4" and bondMon is null, zero or negative. For example,
     * status "4" with bondMon 0.0 gives true.
     */
    fun isFirst() = status == "4" && (bondMon ?: 0.0) <= 0

    /**
     * Multiplies krefundMon by releasRatio, counting a null balance as 0 and a null ratio as 1. So
     * 200.0 × 0.5 gives 100.0, while 200.0 with a null ratio gives 200.0.
     */
    fun kAmount() = (krefundMon ?: 0.0) * (releasRatio ?: 1.0)
}
