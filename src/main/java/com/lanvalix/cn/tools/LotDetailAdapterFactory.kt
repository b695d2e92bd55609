/*
 * Builds a LotDetailCodeAdapter from the list in the shared reference, read when invoke runs
 * rather than when the factory is created.
 */
package com.lanvalix.cn.tools

import android.app.Activity

import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.bean.LotCodeBean

import kotlin.jvm.internal.Ref

internal class LotDetailAdapterFactory(
    private val activity: Activity,
    private val listCode: Ref.ObjectRef<ArrayList<LotCodeBean>>
) : () -> LotDetailCodeAdapter {
    override fun invoke(): LotDetailCodeAdapter {
        return LotDetailCodeAdapter(
            activity,
            listCode.element
        )
    }
}
