/*
 * Binds Product items to item_logistics_product rows, loading productImage through Glide and
 * setting the name text. How the name is built depends on the appMoldType passed to the
 * constructor.
 */
package com.velrifen.elcustomization.ui.mine.logistics.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.Product

/**
 * 物流商品列表
 */
class LogisticsProductAdapter (val appMoldType: Int) :
    BaseRecycleAdapter<Product>() {

    //布局id
    override val layoutId: Int = R.layout.item_logistics_product

    override fun convert(holder: BaseViewHolder, item: Product, position: Int) {
        Glide.with(context)
            .load(item.productImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.ivProduct) as ImageView)
        // Type 30 shows just productName. Any other type adds a lot prefix, so lotName "A" and
        // productName "Cup" give "LotA Cup".
        if(appMoldType == 30){
            holder.setText(R.id.tvName, item.productName)
        }else{
            holder.setText(R.id.tvName, "Lot" + item.lotName +" "+ item.productName)
        }

    }
}
