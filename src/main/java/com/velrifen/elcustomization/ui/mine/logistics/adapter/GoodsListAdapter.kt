/*
 * Binds LogisticsDeliveryLogItem entries to item_goods cells and loads each itemImage through
 * Glide with a placeholder. At index 3 it reveals the rlHide overlay, which shows the itemCnt
 * given at construction.
 */
package com.velrifen.elcustomization.ui.mine.logistics.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LogisticsDeliveryLogItem

/**
 * 物流商品列表
 */
class GoodsListAdapter(private val itemCnt: Int) :
    BaseRecycleAdapter<LogisticsDeliveryLogItem>() {

    //布局id
    override val layoutId: Int = R.layout.item_goods

    override fun convert(holder: BaseViewHolder, item: LogisticsDeliveryLogItem, position: Int) {

        // Only the fourth cell shows the overlay. With itemCnt 8 it reads "+8", and shorter lists
        // never reach it.
        if (position == 3) {
            (holder.getView(R.id.rlHide) as RelativeLayout).visibility = View.VISIBLE
            holder.setText(R.id.tvtotalCount, "+$itemCnt")
        }

        // icon_place is used both while loading and when loading fails.
        Glide.with(context)
            .load(item.itemImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.ivGoods) as ImageView)


    }
}
