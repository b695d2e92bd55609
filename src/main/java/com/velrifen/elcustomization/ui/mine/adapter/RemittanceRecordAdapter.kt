/*
 * Shows each remittance record as a row of amount, payment description, creation time and a
 * status. The status view gets its text and colour together from remittanceStatus, one pair for
 * each known code.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.RemittanceRecordList

class RemittanceRecordAdapter:BaseRecycleAdapter<RemittanceRecordList>() {
    override val layoutId =R.layout.item_remittance_record

    override fun convert(holder: BaseViewHolder, item: RemittanceRecordList, position: Int) {
        // For example, curCode USD and remittanceMoney 100 give USD 100.
        holder.setText(R.id.tv_item_rr_price,item.curCode+" "+item.remittanceMoney)
        // Joined as payTypeStr-remittanceDesc, with a hyphen and no spaces.
        holder.setText(R.id.tv_item_rr_value,item.payTypeStr +"-"+item.remittanceDesc)
        holder.setText(R.id.tv_rr_time,item.remittanceCreateTime)
        // Codes other than 0, 1 and 2 match no branch, so the status view's text and colour are
        // not set for that row.
        when(item.remittanceStatus){
            0->{//汇款失败
                holder.setText(R.id.tv_item_rr_status,context.resources.getString(R.string.remittance_failure))
                holder.setTextColor(R.id.tv_item_rr_status,context.resources.getColor(R.color.color_B50007))
            }
            1->{//待审核
                holder.setText(R.id.tv_item_rr_status,context.resources.getString(R.string.to_audit))
                holder.setTextColor(R.id.tv_item_rr_status,context.resources.getColor(R.color.color_333333))
            }
            2->{//审核成功
                holder.setText(R.id.tv_item_rr_status,context.resources.getString(R.string.review_the_success))
                holder.setTextColor(R.id.tv_item_rr_status,context.resources.getColor(R.color.color_01A60C))
            }
        }
    }
}
