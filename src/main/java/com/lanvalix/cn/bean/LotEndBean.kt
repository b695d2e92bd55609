/*
 * Serializable record of a closed lot with its id, name, lot number, current price and close time.
 */
package com.lanvalix.cn.bean

import java.io.Serializable

class LotEndBean : Serializable {
    var itemId: String? = ""
    ///名称
    var itemNamePpch: String? = ""
    ///出价
    var nowPrice: Double? = 0.0
    ///拍品编号
    var lotNo: String? = ""
    ///关闭时间
    var closeTime: String? = ""
    /// 关闭时间距离现在秒
    var closeSecondsTime: Long? = 0
}
