/*
 * Stores the fetched service list in the shared reference so its owner can read it, then passes
 * the same list to the service dialog views.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.tools.AppDialogViews

import kotlin.jvm.internal.Ref

/**
 * 更新服务列表
 */
class ServiceListUpdater(
    private val listService: Ref.ObjectRef<List<ServiceBean>>,
    private val activity: AuctionLotDetailActivity
) : (List<ServiceBean>) -> Unit {
    override fun invoke(list: List<ServiceBean>) {
        listService.element = list
        AppDialogViews.setService(activity.activity, list)
    }
}
