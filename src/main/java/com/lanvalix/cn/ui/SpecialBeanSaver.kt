/*
 * Stores a received special bean in a shared reference, stamps it with the activity's infoId, and
 * then publishes it.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.SpecialBean

import kotlin.jvm.internal.Ref

internal class SpecialBeanSaver(
    private val special: Ref.ObjectRef<SpecialBean>,
    private val activity: AuctionLotDetailLiveActivity,
    private val specialData: MutableLiveData<SpecialBean>
) : (SpecialBean) -> Unit {
    override fun invoke(bean: SpecialBean) {
        special.element = bean
        // The id is set after the bean is stored, so anyone holding the same ref sees the stamped
        // bean.
        special.element?.itemId = activity.infoId
        // Observers get the bean only after its itemId has been set.
        specialData.postValue(special.element)
    }
}
