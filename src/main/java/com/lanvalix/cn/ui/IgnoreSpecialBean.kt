/*
 * Accepts a nullable special bean and ignores it, doing nothing.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.SpecialBean

internal object IgnoreSpecialBean : (SpecialBean?) -> Unit { override fun invoke(bean: SpecialBean?) { } }
