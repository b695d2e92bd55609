/*
 * Acts as a factory function that returns a new CartAdapter on every call.
 */
package com.velrifen.elcustomization.ui.cart

import com.velrifen.elcustomization.ui.cart.adapter.CartAdapter

object CartAdapterProvider: () -> CartAdapter {
    override fun invoke(): CartAdapter {
        return CartAdapter()
    }

}
