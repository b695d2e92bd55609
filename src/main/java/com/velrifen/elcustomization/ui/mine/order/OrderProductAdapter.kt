/*
 * Binds each ProductItem row of an order list. appModelType, 10 by default, picks the style: 30
 * shows the plain product name with no price label. Other values show "Lot" plus the lot name and
 * a hammer-price label.
 */
package com.velrifen.elcustomization.ui.mine.order

import android.widget.ImageView
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ProductItem

class OrderProductAdapter : BaseRecycleAdapter<ProductItem>() {

    override val layoutId: Int = R.layout.my_order_product_item

    var appModelType: Int = 10

    override fun bindData(holder: BaseViewHolder, item: ProductItem, position: Int) {
        h.f.b.b.i(context).load(item.productImage).v0(R.mipmap.icon_place).w(R.mipmap.icon_place).h1(holder.getView(R.id.iv_product_img) as ImageView)

        // For example, lotName "12" and productName "Vase" give "Lot 12 Vase".
        val string = "Lot " + item.lotName + " " + item.productName

        holder.setText(R.id.product_name, if (appModelType == 30) item.productName else string)

        // For type 30 the prefix is empty, so the text starts with a space before curCode.
        holder.setText(R.id.tv_apply_status, (if (appModelType == 30) "" else context.getString(R.string.dropping_the_hammer_price) + ":") + " " + item.curCode + " " + item.productPriceStr)
        holder.setTextColor(R.id.tv_apply_status, R.color.color_999999)
        // tv_num is hidden in both branches. For type 30 its text is still set to "x" followed by
        // productCnt.
        if (appModelType == 30) {
            holder.setVisible(R.id.tv_num, false)
            holder.setText(R.id.tv_num, "x" + item.productCnt)
        } else {
            holder.setVisible(R.id.tv_num, false)
        }
    }
}
