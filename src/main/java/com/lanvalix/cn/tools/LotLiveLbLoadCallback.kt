/*
 * Merges a newly loaded page of lots into the shared list. When upDown is "up" the page goes at
 * the front; otherwise it is appended. Both the refresh and load-more indicators are finished on
 * every call, including empty pages.
 */
package com.lanvalix.cn.tools

import com.lanvalix.cn.adapter.AuctionSpecialLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.DialogLotLiveBinding

import java.util.ArrayList

import kotlin.jvm.internal.Ref

internal class LotLiveLbLoadCallback(
    private val listLot: ArrayList<LotBean>,
    private val upDown: Ref.ObjectRef<String>,
    private val adapterLot: AuctionSpecialLotAdapter,
    private val binding: DialogLotLiveBinding
) : (List<LotBean>) -> Unit {
    override fun invoke(listTemp: List<LotBean>) {
        val list = listTemp
        if (list.isNotEmpty()) {
            // The size before appending is passed to setData as the start of the new rows; for
            // example, 20 existing plus 10 new gives 20.
            val lastPosition = listLot.size
            if (upDown.element == "up") {
                listLot.addAll(0, list)
                adapterLot.notifyItemRangeInserted(0, listTemp.size)
            } else {
                listLot.addAll(list)
                adapterLot.setData(listLot, lastPosition)
            }
        }
        binding.refreshLot.finishRefresh(true)
        binding.refreshLot.finishLoadMore(true)
    }
}
