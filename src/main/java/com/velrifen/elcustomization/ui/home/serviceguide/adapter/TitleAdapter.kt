/*
 * Shows only each guide entry's article title; nothing else of the entry is bound to the row.
 */
package com.velrifen.elcustomization.ui.home.serviceguide.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.GuidelInfo

/** The service guide's list: one title a row. */
class TitleAdapter : BaseRecycleAdapter<GuidelInfo>() {
    override val layoutId: Int = R.layout.item_guide_title

    override fun convert(holder: BaseViewHolder, item: GuidelInfo, position: Int) {
        holder.setText(R.id.tv_guide_title, item.articleTitle)
    }
}
