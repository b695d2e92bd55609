/*
 * Fills one online-product row per item with the image, name, a stock label and a
 * currency-prefixed price, using the layout the caller passes in.
 */
package com.velrifen.elcustomization.ui.home.mall.adpter

import android.widget.ImageView

import app.image.glide.GlideApp
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.MallProductListBeen

class MallOnlineAdapter(override val layoutId:Int):BaseRecycleAdapter<MallProductListBeen>() {
    override fun convert(holder: BaseViewHolder, item: MallProductListBeen, position: Int) {
        // One placeholder image covers both the loading state and a failed load.
        GlideApp.with(context).load(item.productImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place).into(holder.getView(R.id.iv_pro) as ImageView)
        // state label is shown only when no stock is left
        holder.setVisible(R.id.productState, item.productSku == 0)
        holder.setText(R.id.tv_title, item.productName)
        // The code and price are joined by one space, so curCode EUR and price 9 give "EUR 9".
        holder.setText(R.id.tv_price, item.curCode + " " + item.productPrice)
    }
}
