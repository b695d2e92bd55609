/*
 * Fills one cart order row from an ArtProduct: the product image is loaded into iv_url with
 * icon_place passed into the load chain, then the name, unit price, quantity and order total are
 * written to text views.
 */
package com.velrifen.elcustomization.ui.cart.adapter

import android.widget.ImageView

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ArtProduct

/*----------购物车订单----------*/
class CartOrderAdapter : BaseRecycleAdapter<ArtProduct>() {
    override val layoutId: Int = R.layout.item_cart_order
    override fun convert(holder: BaseViewHolder, item: ArtProduct, position: Int) {
        h.f.b.b.i(context).load(item.productImage)
            .v0(R.mipmap.icon_place)
            .w(R.mipmap.icon_place)
            .h1(holder.getView(R.id.iv_url) as ImageView)
        holder.setText(R.id.tv_name, item.productName)
        // For curCode "USD" and productPriceStr "9.90", this row shows "USD 9.90"; the order total
        // below uses the same pattern.
        holder.setText(R.id.tv_price, item.curCode + " " + item.productPriceStr)
        val orderStr = String.format(context.getString(R.string.str_total), item.productCnt)
        holder.setText(R.id.tv_order, orderStr)
        holder.setText(R.id.tv_sumPrice, item.curCode + " " + item.orderPriceStr)

    }

}
