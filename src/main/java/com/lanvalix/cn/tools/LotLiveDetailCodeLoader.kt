/*
 * Receives the lot code list and stores it in the shared listCode reference. It then makes the
 * entry whose itemId equals infoId the adapter's current index. Finally it scrolls the code
 * RecyclerView so that entry sits at the top.
 */
package com.lanvalix.cn.tools

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.databinding.DialogLotDetailLiveBinding

import kotlin.Lazy
import kotlin.jvm.internal.Ref

internal class LotLiveDetailCodeLoader(
    private val listCode: Ref.ObjectRef<ArrayList<LotCodeBean>>,
    private val binding: DialogLotDetailLiveBinding,
    private val infoId: String,
    private val adapterCode: Lazy<LotDetailCodeAdapter>
) : (List<LotCodeBean>) -> Unit {
    override fun invoke(value: List<LotCodeBean>) {
        listCode.element = value as ArrayList<LotCodeBean>
        var position = 0
        // If several entries match, the last one wins; if none matches, position stays 0.
        listCode.element.forEachIndexed { index, itemInfo ->
            if (itemInfo.itemId == infoId) {
                position = index
            }
        }
        adapterCode.value.currentIndex =
            position
        adapterCode.value.setData(listCode.element, 0)
        val manager =
            binding.recyclerCode.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(
            adapterCode.value.currentIndex,
            0
        )
    }

}
