/*
 * Callback for nullable Int selections that does nothing.
 */
package com.lanvalix.cn.ui

/**
 * 不做任何处理
 */
object OfferSelectionIgnore : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
    }
}
