/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.lanvalix.cn.tools

internal object ProxyOfferNoOpHandler : Function0<Unit> {
    override fun invoke() = Unit
}
