/*
 * Binds each top category as a title over its own two-column grid of sub-categories.
 */
package com.velrifen.elcustomization.ui.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.Category

/** The category screen's right list: per top category its name, then its sub-categories. */
class AuctionClassRightAdapter : BaseRecycleAdapter<Category>() {
    override val layoutId: Int = R.layout.item_auction_classify_right

    override fun convert(holder: BaseViewHolder, item: Category, position: Int) {
        holder.setText(R.id.tv_acr_title, item.categoryName)
        // Every bind gives the nested list a fresh layout manager and adapter, so a recycled row
        // never keeps the previous category's sub-categories.
        val list = holder.getView<RecyclerView>(R.id.recycle_acr_list)
        list.layoutManager = GridLayoutManager(context, 2)
        list.adapter = AuctionClassRightListAdapter().apply { setNewData(item.categoryList) }
    }
}
