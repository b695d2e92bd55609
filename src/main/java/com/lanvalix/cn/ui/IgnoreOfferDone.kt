/*
 * A completion callback with no arguments that does nothing when run.
 */
package com.lanvalix.cn.ui

internal object IgnoreOfferDone : () -> Unit { override fun invoke() { } }
