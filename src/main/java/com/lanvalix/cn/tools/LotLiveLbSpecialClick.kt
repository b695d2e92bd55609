/*
 * When a session is picked, shows its name and lot range in the header and passes its itemId, with
 * the current upDown direction, to callBack.
 */
package com.lanvalix.cn.tools

import android.annotation.SuppressLint

import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.DialogLotLiveBinding

import kotlin.jvm.internal.Ref

internal class LotLiveLbSpecialClick(
    private val binding: DialogLotLiveBinding,
    private val callBack: (String, String) -> Unit,
    private val upDown: Ref.ObjectRef<String>
) : (SpecialBean) -> Unit {
    @SuppressLint("SetTextI18n")
    override fun invoke(itemInfo: SpecialBean) {
        binding.tvName.text = itemInfo.sessionName
        binding.tvLot.text = "LOT ${itemInfo.lotBoundary()}"
        // Because itemId is placed in a string template, a null id is passed as the text "null".
        callBack("${itemInfo.itemId}", upDown.element)
    }
}
