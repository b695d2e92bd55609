/*
 * Supplies a new OrderProductAdapter on each call rather than sharing one.
 */
package com.velrifen.elcustomization.ui.mine.order

object ProductAdapterFactory : () -> OrderProductAdapter {
    override fun invoke(): OrderProductAdapter {
        return OrderProductAdapter()
    }
}
