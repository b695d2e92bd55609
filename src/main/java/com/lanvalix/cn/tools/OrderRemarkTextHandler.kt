/*
 * Writes the length of the given value's text as a count out of 50 into the remark dialog.
 */
package com.lanvalix.cn.tools

internal class OrderRemarkTextHandler(
    private val binding: com.lanvalix.cn.databinding.DialogOrderRemarkBinding
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        binding.tvNum.text = "${it.toString().length}/50"
    }
}
