/*
 * When invoked, it makes the dialog's host activity update its bid state to 1 and refresh its
 * detail, then it closes the dialog.
 */
package com.ep

import com.velrifen.elcustomization.ui.limit.LimitProductDetailActivity

internal class DismissActionInvoker(private val dialog: ProxyBidDialog) : Function0<Unit> {
   override fun invoke() {
      (dialog.mcontext as LimitProductDetailActivity).updateBidState(1)
      (dialog.mcontext as LimitProductDetailActivity).refreshDetail()
      dialog.dismiss()
   }
}
