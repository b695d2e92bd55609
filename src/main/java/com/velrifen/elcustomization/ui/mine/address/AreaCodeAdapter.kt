/*
 * Binds country code entries to rows whose layout the caller chooses, so one adapter serves
 * differently styled lists.
 */
package com.velrifen.elcustomization.ui.mine.address

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CountryCodeBeen

/** Country rows of the area code picker: the country's name and its "+code"; [layoutId] picks the row's look. */
class AreaCodeAdapter(override val layoutId: Int) : BaseRecycleAdapter<CountryCodeBeen>() {
    override fun convert(holder: BaseViewHolder, item: CountryCodeBeen, position: Int) {
        // The two setText calls are chained; a tel of "86" shows as "+86".
        holder.setText(R.id.tvName, item.name).setText(R.id.tvCode, "+${item.tel}")
    }
}
