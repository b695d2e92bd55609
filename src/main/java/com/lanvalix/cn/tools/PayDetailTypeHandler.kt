/*
 * Shows the payment detail dialog each time a pay type arrives; a non-empty code is stored in the
 * shared payType cell and labelled, any code but wx or union reading as offline transfer.
 */
package com.lanvalix.cn.tools

import kotlin.jvm.internal.Ref

internal class PayDetailTypeHandler(
    private val dialog: androidx.appcompat.app.AlertDialog,
    private val payType: Ref.ObjectRef<String?>,
    private val binding: com.lanvalix.cn.databinding.DialogPayDetailBinding
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        dialog.show()
        if (it.isNotEmpty()) {
            payType.element = it
            binding.tvPayType.text = when (it) {
                "wx" -> "微信支付"
                "union" -> "银联支付"
                else -> "线下汇款"
            }
        }
    }
}
