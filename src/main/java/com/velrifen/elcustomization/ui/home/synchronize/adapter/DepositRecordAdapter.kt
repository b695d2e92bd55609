/*
 * Binds deposit or payment records into rows, showing the paid amount, payer name, time and source
 * type, plus an optional deduction and refund block. Every amount is prefixed with a currency code
 * that the adapter holds and setCurCode sets. The refund line is plain text or colored HTML,
 * depending on the record's refund status.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import android.text.Html
import android.widget.TextView

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ActivitysArr

class DepositRecordAdapter : BaseRecycleAdapter<ActivitysArr>() {
    /**
     * Currency code placed before every amount; convert reads it at bind time, so a change only
     * reaches rows bound after it.
     */
    private var mCurCode = ""
    override val layoutId: Int
        get() = R.layout.item_deposit_detail

    override fun convert(helper: BaseViewHolder, item: ActivitysArr, position: Int) {
        // Zero is tested by exact string match, so "0.00" or null counts as nonzero and still
        // shows the block; for example, balance "0.00" with deduction "0" keeps tv_toback visible.
        if (("0").equals(item.activityBalanceMoney) && "0".equals(item.activityDeductionMoney)) {
            helper.setGone(R.id.tv_toback, true)
        } else {
            helper.setGone(R.id.tv_toback, false)
            helper.setText(
                R.id.tv_deductionmoney,
                context.getString(R.string.offset_amount) + " " + mCurCode + " " + item.activityDeductionMoney
            )
            // A zero balance shows the plain amount with no refund status; otherwise the status
            // text decides, and any status other than these two shows the plain amount as well.
            if (("0").equals(item.activityBalanceMoney)) {
                helper.getView<TextView>(R.id.tv_balancemoney).text =
                    context.getString(R.string.back_amount) + " " + mCurCode + " " + item.activityBalanceMoney
            } else if ("退款中".equals(item.refundStatusStr)) {
                // Html.fromHtml lets the amount and the refunding label carry different font
                // colors within one TextView.
                helper.getView<TextView>(R.id.tv_balancemoney).text = Html.fromHtml(
                    "<font color='#333333'>" + context.getString(R.string.back_amount) + " " + mCurCode + " " + item.activityBalanceMoney + "</font> " +
                            "<font color='#B50007'> (" + context.getString(R.string.refunding) + ")</font> "
                )
            } else if ("退款成功".equals(item.refundStatusStr)) {
                helper.getView<TextView>(R.id.tv_balancemoney).text = Html.fromHtml(
                    "<font color='#333333'>" + context.getString(R.string.back_amount) + " " + mCurCode + " " + item.activityBalanceMoney + "</font> " +
                            "<font color='#01A60C'> (" + context.getString(R.string.refund_successed) + ")</font> "
                )
            } else {
                helper.getView<TextView>(R.id.tv_balancemoney).text =
                    context.getString(R.string.back_amount) + " " + mCurCode + " " + item.activityBalanceMoney
            }
        }

        helper.setText(R.id.tv_paymoney, "${mCurCode} ${item.activityPayMoney}")
        // Each <br> in the name becomes a newline, so the TextView breaks the line there instead
        // of showing the tag.
        helper.setText(R.id.tv_name, if (item.activityPayName.contains("<br>")) item.activityPayName.replace("<br>", "\n") else item.activityPayName)
        helper.setText(R.id.tv_dd_time, item.activityPayTime)
        helper.setText(R.id.tv_dd_type, item.paySourceType)
    }

    fun setCurCode(curcode: String) {
        mCurCode = curcode
    }
}
