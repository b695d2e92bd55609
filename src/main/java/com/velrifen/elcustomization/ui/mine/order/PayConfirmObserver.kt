/*
 * Reacts to the result of a payment or settlement request made from OrderDetailActivity. Loading
 * is ignored, and a success shows a settlement dialog filled with the returned data. A failure
 * with code 201 shows a tip dialog with the error description, and any other failure shows a
 * toast.
 */
package com.velrifen.elcustomization.ui.mine.order

import androidx.lifecycle.Observer
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.SettlementBeen
import com.velrifen.elcustomization.widget.SettlementDialogFragment
import com.velrifen.elcustomization.widget.TipDialogFragment
import com.velrifen.baselibrary.http.common.Resource

class PayConfirmObserver<T>(private val owner: OrderDetailActivity) : Observer<T> {
    override fun onChanged(it: T) {
        when (it) {
            is Resource.Loading -> {}
            is Resource.Success<*> -> {
                // The cast assumes a success carries a SettlementBeen, and any other value type
                // throws ClassCastException.
                val data = it.value as SettlementBeen

                if (owner.settlementDialog != null)
                    owner.settlementDialog!!.dismiss()

                owner.settlementDialog = SettlementDialogFragment()
                owner.settlementDialog!!.setOnSureClickListener {
                    // Tapping sure reloads the order only when the activity reports that a refresh
                    // is needed.
                    if (owner.isNeedRefresh())
                        owner.refreshOrder()
                }
                owner.settlementDialog!!.show(owner.supportFragmentManager, "")
                owner.settlementDialog!!.setData(data)

            }
            is Resource.Failure -> {
                val error = it.error
                // Code 201 gets a dismissible dialog because its description is shown to the user.
                if (error != null && error.code == 201) {
                    if (owner.tipDialog != null)
                        owner.tipDialog!!.dismiss()
                    owner.tipDialog = TipDialogFragment.newInstance(
                        error.description,
                        cancelText = owner.getString(R.string.str_tip_know))
                    owner.tipDialog!!.show(owner.supportFragmentManager, "")
                } else {
                    toast(error?.message.toString())
                }
            }
        }
    }
}
