/*
 * Binds one deposit record into an item_cash_deposit row. It shows the product image with an
 * icon_place fallback, the pay name, and a price made of curCode followed by activityPayMoney. A
 * status text and colour are chosen from activityPayType.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.CashDepositData

class CashDepositAdapter : BaseRecycleAdapter<CashDepositData>() {
    override val layoutId = R.layout.item_cash_deposit
    override fun convert(holder: BaseViewHolder, data: CashDepositData, position: Int) {
        Glide.with(context).load(data.productImage).placeholder(R.mipmap.icon_place)
            .error(R.mipmap.icon_place).into((holder.getView(R.id.iv_cd_img) as ImageView))
        holder.setText(R.id.tv_cd_title, data.activityPayName)
        holder.setText(R.id.tv_cd_title, data.activityPayName)
        // The code and amount are joined by one space, so curCode "X" with activityPayMoney 500
        // gives "X 500".
        holder.setText(R.id.tv_icd_price, "${data.curCode} ${data.activityPayMoney}")

        // Only codes 10, 11 and 12 set the status. Code 10 (in the freezing) uses the red
        // color_B50007, while 11 (settled) and 12 (default) share color_333333.
        when (data.activityPayType) {
            10 -> {
                holder.setText(
                    R.id.tv_icd_status,
                    context.resources.getString(R.string.in_the_freezing)
                )
                holder.setTextColor(
                    R.id.tv_icd_status,
                    ContextCompat.getColor(context, R.color.color_B50007)
                )
            }
            11 -> {
                holder.setText(
                    R.id.tv_icd_status,
                    context.resources.getString(R.string.have_already_settled)
                )
                holder.setTextColor(
                    R.id.tv_icd_status,
                    ContextCompat.getColor(context, R.color.color_333333)
                )
            }
            12 -> {
                holder.setText(
                    R.id.tv_icd_status,
                    context.resources.getString(R.string.have_a_default)
                )
                holder.setTextColor(
                    R.id.tv_icd_status,
                    ContextCompat.getColor(context, R.color.color_333333)
                )
            }
        }
    }
}
