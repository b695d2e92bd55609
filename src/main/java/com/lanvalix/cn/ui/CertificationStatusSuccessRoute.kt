/*
 * Routes an integer choice to one of two certification screens, using the status string fixed when
 * the handler is built and the activity's toActivity call.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity

internal class CertificationStatusSuccessRoute(
    private val status: String,
    private val activity: AuctionLotDetailLiveActivity
) : (Int) -> Unit {
    override fun invoke(choice: Int) {
        // Only choice 1 navigates; any other value returns without doing anything.
        if (choice == 1) {
            // Status "1" opens the certification form, any other status the audit page
            if (status == "1") {
                // Both screens are opened with a null extra bundle.
                activity.toActivity(
                    MyCertificationActivity::class.java,
                    null
                )
            } else {
                activity.toActivity(
                    MyCertificationAuditActivity::class.java, null
                )
            }
        }
    }
}
