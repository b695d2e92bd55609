/*
 * Takes a nullable service list and ignores it without any action.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.ServiceBean

internal object IgnoreServices : (List<ServiceBean>?) -> Unit { override fun invoke(list: List<ServiceBean>?) { } }
