/*
 * Reads the field, sends the bid, then dismisses; the bid runs in the view model's scope, so
 * closing the dialog does not stop it.
 */
package com.velrifen.elcustomization.ui.limit.dialog

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.LimitProductsDetailVM

/**
 * The bid dialog's confirm button: bids the amount the field shows (grouping commas dropped) under
 * the dialog's name choice, through the host screen's view model (which hears the result), and
 * closes the dialog.
 */
class ConfirmClickListener(private val dialog: LimitBidDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The field shows grouped digits such as "1,234"; dropping the commas sends "1234".
        val bidPrice = (dialog.findCachedView(R.id.et_input_limit) as EditText).text.toString().replace(",", "")
        // The provider is keyed on the host activity, so it returns the same view model the screen
        // observes; the dialog's activity must be a BaseActivity or the cast throws.
        ViewModelProvider(dialog.activity as BaseActivity).get(LimitProductsDetailVM::class.java)
            .limitBid(dialog.objectId, bidPrice, dialog.mMemberHide, dialog.payType, dialog.sessionsId, dialog.curCode)
        dialog.dismiss()
    }
}
