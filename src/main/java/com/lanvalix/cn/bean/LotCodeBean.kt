package com.lanvalix.cn.bean

import java.io.Serializable

/**
 * 拍品详情底部的拍品号列表项. itemId is a plain field so that callers may read it either as
 * `itemId` or through getItemId().
 */
class LotCodeBean : Serializable {
    @JvmField
    var itemId: String? = ""
    var lotNo: String? = ""

    fun getItemId(): String? = itemId
}
