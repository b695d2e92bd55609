/*
 * Discards a lot code list, null or not, and does nothing.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.LotCodeBean

internal object IgnoreLotCodes : (List<LotCodeBean>?) -> Unit { override fun invoke(list: List<LotCodeBean>?) { } }
