/*
 * Callback for Int results that ignores its argument.
 */
package com.lanvalix.cn.ui

/**
 * 不做任何处理
 */
object CertificationStatusNoOp : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
