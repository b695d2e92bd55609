/*
 * Binds the business contacts from the config data, one row each, copying three text fields with
 * no formatting.
 */
package com.velrifen.elcustomization.widget

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ConfigInfoBeen

/** One row per business contact: department, contact person and mobile number. */
class CustomServiceAdapter : BaseRecycleAdapter<ConfigInfoBeen.BusinessServiceBeen>() {
    override val layoutId = R.layout.item_custom_service

    override fun convert(holder: BaseViewHolder, item: ConfigInfoBeen.BusinessServiceBeen, position: Int) {
        holder.setText(R.id.tvDepartment, item.department)
        holder.setText(R.id.tvLinkman, item.linkman)
        holder.setText(R.id.tvMobile, item.mobile)
    }
}
