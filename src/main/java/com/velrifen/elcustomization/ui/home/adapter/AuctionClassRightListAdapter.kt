/*
 * Binds each CategoryData row of the auction category list. Each bind sets the category name, the
 * product count formatted into str_jian, and the category image loaded through Glide, with
 * icon_place shown while loading and on failure.
 */
package com.velrifen.elcustomization.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CategoryData

class AuctionClassRightListAdapter : BaseRecycleAdapter<CategoryData>() {
    override val layoutId: Int = R.layout.item_auction_classify_right_list

    override fun convert(holder: BaseViewHolder, item: CategoryData, position: Int) {
        holder.setText(R.id.tv_acrl_title, item.categoryName)
        // productCount goes through String.format, so str_jian needs exactly one placeholder of a
        // matching type.
        holder.setText(
            R.id.tv_iacrl_number, String.format(
                context.getString(R.string.str_jian),
                item.productCount
            )
        )
        Glide.with(context).load(item.categoryImage)
            .placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place)
            .into(holder.getView(R.id.iv_acrl_img) as ImageView)
    }
}
