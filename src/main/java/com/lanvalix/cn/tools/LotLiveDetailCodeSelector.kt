/*
 * Handles a tap on a code entry: the tapped position becomes the adapter's current index, and
 * every row is redrawn so the highlight moves. The entry's itemId is then reported; position must
 * be a valid index into listCode.
 */
package com.lanvalix.cn.tools

import android.annotation.SuppressLint

import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.bean.LotCodeBean

import kotlin.Lazy
import kotlin.jvm.internal.Ref

internal class LotLiveDetailCodeSelector(
    private val callBack: (String) -> Unit,
    private val listCode: Ref.ObjectRef<ArrayList<LotCodeBean>>,
    private val adapterCode: Lazy<LotDetailCodeAdapter>
) : (Any, Int) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(model: Any, position: Int) {
        adapterCode.value.currentIndex = position
        adapterCode.value.notifyDataSetChanged()
        callBack("${listCode.element[position].itemId}")
    }
}
