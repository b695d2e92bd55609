/*
 * Stores the received service list in the shared reference, replacing any earlier list, without
 * touching the UI.
 */
package com.lanvalix.cn.tools

import com.lanvalix.cn.bean.ServiceBean

import kotlin.jvm.internal.Ref

internal class LotLiveDetailServiceCallback(
    private val listService: Ref.ObjectRef<List<ServiceBean>>
) : (List<ServiceBean>) -> Unit {
    override fun invoke(services: List<ServiceBean>) {
        listService.element = services
    }
}
