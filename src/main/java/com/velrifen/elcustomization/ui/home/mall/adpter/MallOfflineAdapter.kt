/*
 * Fills one offline-good row per item with the product image, name, price label and a
 * currency-prefixed price, using the layout the caller passes in.
 */
package com.velrifen.elcustomization.ui.home.mall.adpter

import android.widget.ImageView

import app.image.glide.GlideApp
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.MallListGoodBeen

class MallOfflineAdapter(override val layoutId:Int):BaseRecycleAdapter<MallListGoodBeen>() {
    override fun convert(holder: BaseViewHolder, item: MallListGoodBeen, position: Int) {
        // The same placeholder image shows while the image loads and again if the load fails.
        GlideApp.with(context).load(item.productImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place).into(holder.getView(R.id.iv_pro) as ImageView)
        holder.setText(R.id.tv_title, item.productName)
        holder.setText(R.id.tvPrices, item.itemEstPriceArr.title)
        holder.setVisible(R.id.tvPrices, true)
        // For example, currency USD and price 12 give "USD 12".
        holder.setText(R.id.tv_price, item.itemEstPriceArr.currency + " " + item.itemEstPriceArr.price)
    }

}
