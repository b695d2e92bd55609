/*
 * Binds each auction house's abbreviation into rows of a layout the caller supplies; nothing else
 * of the entry is shown.
 */
package com.velrifen.elcustomization.ui.start.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.SelectAuctionBeen

/** The auction houses, one row each (in [layoutId]) with its abbreviation. */
class SelectAuctionAdapter(override val layoutId: Int) : BaseRecycleAdapter<SelectAuctionBeen>() {

    override fun convert(holder: BaseViewHolder, item: SelectAuctionBeen, position: Int) {
        holder.setText(R.id.tvAuctionName, item.abbre)
    }
}
