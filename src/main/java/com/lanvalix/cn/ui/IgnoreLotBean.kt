/*
 * Accepts a possibly null lot bean and discards it without acting.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.LotBean

internal object IgnoreLotBean : (LotBean?) -> Unit { override fun invoke(bean: LotBean?) { } }
