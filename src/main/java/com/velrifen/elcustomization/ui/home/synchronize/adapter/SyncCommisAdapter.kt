/*
 * Shows commission tiers as rows of a rate plus a date or amount range, with the layout chosen by
 * commisState, which setCommisState sets. In state 1 every row shows a rate and its ladder date.
 * In other states, a final row marked "last" shows a closing date and the other rows show a rate
 * with a rangeMin to rangeMax range.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CommisDisplayProduct

class SyncCommisAdapter : BaseRecycleAdapter<CommisDisplayProduct>() {
    private var commisState = 0
    override val layoutId: Int
        get() = R.layout.item_session_commis

    override fun convert(helper: BaseViewHolder, item: CommisDisplayProduct, position: Int) {
        if (commisState == 1) {
            helper.setText(R.id.tv_commisrate, item.commisRate + "%")
            helper.setText(
                R.id.tv_ladderdate,
                context.getString(R.string.abort) + item.ladderDate + "(" + context.getString(R.string.contain) + ")"
            )
        } else{
            if (position == data.size - 1 && item.commisRate == "last") {
                helper.setText(R.id.tv_commisrate, context.getString(R.string.str_Closing_date) + item.ladderDate + "(" + context.getString(R.string.contain) + ")")
            } else {
                helper.setText(R.id.tv_commisrate, item.commisRate + "%")
                helper.setText(
                    R.id.tv_ladderdate,
                    "${item.rangeMin}${if (position == data.size - 2) "" else "~"}${item.rangeMax}"
                )
            }

        }

    }

    fun setCommisState(commisState: Int) {
        this.commisState = commisState
    }

}
