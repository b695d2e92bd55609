/*
 * Shows a settlement summary dialog built from a SettlementBeen: deposit, deduction, refund and
 * amount-due rows, an optional tip and two buttons. Callers pass data and callbacks through the
 * setters before the view is created, because onViewCreated reads data only once to build the
 * rows. onStart sizes the window every time the dialog starts, and each button runs its optional
 * callback and then dismisses.
 */
package com.velrifen.elcustomization.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.SettlementBeen

class SettlementDialogFragment : DialogFragment() {

    private var rootView: View? = null
    private var onSureClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    private var data: SettlementBeen? = null

    fun setOnSureClickListener(call: () -> Unit) {
        onSureClickListener = call
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is cached and reused when the fragment recreates its view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_settlement, container, false)
        }
        (rootView?.parent as? ViewGroup)?.removeView(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives a dialog (1080 * 0.8).toInt() = 864 px wide.
        val dm = context?.resources?.displayMetrics?.widthPixels!!.toFloat()
        dialog!!.run {
            window!!.run {
                // Centered, 80% of the screen width, height wraps the content
                val windowParams = attributes
                windowParams.gravity = Gravity.CENTER
                windowParams.width = (dm * 0.8).toInt()
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes = windowParams
                // A transparent window background keeps the default dialog frame from showing
                // behind the layout.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears rows from an earlier pass so a reused root view does not list them twice.
        requireView().findViewById<LinearLayout>(R.id.llContent).removeAllViews()
        val layoutDeposit = KvShowLayout(context)
            .n(context?.getString(R.string.pay_deposit) + "：")
            .c("${data?.curCode} ${data?.depositAmountStr}").j()
        val layoutDeductionDeposit = KvShowLayout(context)
            .n(context?.getString(R.string.deposit_deduction) + "：")
            .c("-${data?.curCode} ${data?.payDiscountStr}").j()
        val layoutRebackDeposit = KvShowLayout(context)
            .n(context?.getString(R.string.reback_deposit) + "：")
            .c("${data?.curCode} ${data?.depositRefundStr}").j()
        val layoutNeedPay = KvShowLayout(context)
            .n(context?.getString(R.string.str_need_pay) + "：")
            .c("${data?.curCode} ${data?.plusAmountStr}").j()
        // The deposit row appears only when depositAmount is non-empty, while the deduction row is
        // always added.
        if (!TextUtils.isEmpty(data?.depositAmount)) {
            requireView().findViewById<LinearLayout>(R.id.llContent).addView(layoutDeposit)
        }
        requireView().findViewById<LinearLayout>(R.id.llContent).addView(layoutDeductionDeposit)
        // The row is skipped for null, empty or exactly "0"; a value such as "0.00" still shows.
        if (!TextUtils.isEmpty(data?.depositRefund)) {
            if (data?.depositRefund != "0") {
                requireView().findViewById<LinearLayout>(R.id.llContent).addView(layoutRebackDeposit)
            }

        }
        // Same rule as the refund row: the amount due is hidden for null, empty or "0".
        if (!TextUtils.isEmpty(data?.plusAmount)) {
            if (data?.plusAmount != "0") {
                requireView().findViewById<LinearLayout>(R.id.llContent).addView(layoutNeedPay)
            }
        }
        // A null or empty msg leaves the tip blank and removes it from the layout.
        requireView().findViewById<TextView>(R.id.tvShowTip).text = data?.msg
        if (TextUtils.isEmpty(data?.msg)) {
            requireView().findViewById<TextView>(R.id.tvShowTip).visibility = View.GONE
        }

        // The callback runs before dismiss, while the fragment is still attached.
        requireView().findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            onCancelClickListener?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvRight).setOnClickListener {
            onSureClickListener?.invoke()
            dismiss()
        }
    }

    fun setData(been: SettlementBeen) {
        this.data = been
    }

    fun setOnCancelClickListener(onCancelClickListener: () -> Unit) {
        this.onCancelClickListener = onCancelClickListener
    }

}
