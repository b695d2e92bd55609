/*
 * Binds category rows, coloring and marking only the row whose position matches the stored
 * selection.
 */
package com.velrifen.elcustomization.ui.home.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.Category

/** The category screen's menu: one row per top category, the selected one marked. */
class AuctionClassLeftAdapter : BaseRecycleAdapter<Category>() {
    override val layoutId: Int = R.layout.item_auction_classify_left
    /**
     * Starts at 0, so the first category is marked before anything is picked.
     */
    private var selectedPosition = 0

    /**
     * Only stores the position; rows change their look only when they are bound again, so the
     * caller has to refresh the adapter afterwards.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun convert(holder: BaseViewHolder, item: Category, position: Int) {
        holder.setText(R.id.tv_acl_name, item.categoryName)
        holder.setTextColorRes(R.id.tv_acl_name, if (position == selectedPosition) R.color.red else R.color.text122)
        holder.setVisible(R.id.v_acl_selected, position == selectedPosition)
    }
}
