/*
 * Binds Product items to item_goods cells and loads each productImage through Glide, with
 * icon_place as the fallback image. The fourth cell also reveals the rlHide overlay, which shows
 * the totalCount passed in the constructor.
 */
package com.velrifen.elcustomization.ui.mine.logistics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.Product

/**
 * 物流商品列表
 */
class GoodsAdapter(val totalCount: Int) :
    BaseRecycleAdapter<Product>() {

    //布局id
    override val layoutId: Int = R.layout.item_goods

    override fun convert(holder: BaseViewHolder, item: Product, position: Int) {

        // Only index 3 gets the overlay, so lists of three or fewer items never show it. With
        // totalCount 5, the fourth cell reads "+5".
        if (position == 3) {
            (holder.getView(R.id.rlHide) as RelativeLayout).visibility = View.VISIBLE
            holder.setText(R.id.tvtotalCount, "+$totalCount")
        }

        // icon_place shows while the image loads and also if the load fails.
        Glide.with(context)
            .load(item.productImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.ivGoods) as ImageView)


    }
}
