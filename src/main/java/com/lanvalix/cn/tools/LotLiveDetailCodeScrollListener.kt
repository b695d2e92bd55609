/*
 * When the code list comes to rest, takes the row midway between the first and last fully visible
 * rows as the current one. It redraws the adapter and reports that entry's itemId through
 * callBack.
 */
package com.lanvalix.cn.tools

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.bean.LotCodeBean

import kotlin.Lazy
import kotlin.jvm.internal.Ref

internal class LotLiveDetailCodeScrollListener(
    private val callBack: (String) -> Unit,
    private val listCode: Ref.ObjectRef<ArrayList<LotCodeBean>>,
    private val adapterCode: Lazy<LotDetailCodeAdapter>
) :
    RecyclerView.OnScrollListener() {
    @SuppressLint("NotifyDataSetChanged")
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstCPV = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastCPV = layoutManager.findLastCompletelyVisibleItemPosition()
            // For example, fully visible rows 3 to 7 give (3+7)/2 = 5; integer division rounds
            // down.
            val currentCenterPosition = (firstCPV + lastCPV) / 2
            // A computed centre of 0 or less leaves the current index unchanged and sends no
            // callback.
            if (currentCenterPosition > 0) {
                adapterCode.value.currentIndex =
                    currentCenterPosition
                adapterCode.value.notifyDataSetChanged()
                callBack("${listCode.element[currentCenterPosition].itemId}")
            }
        }
    }
}
