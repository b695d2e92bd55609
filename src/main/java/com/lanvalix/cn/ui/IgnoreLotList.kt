/*
 * A callback for a nullable list of lot beans that does nothing.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.LotBean

internal object IgnoreLotList : (List<LotBean>?) -> Unit { override fun invoke(list: List<LotBean>?) { } }
