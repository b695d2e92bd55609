/*
 * Callback that opens a certification screen when invoked with 1 and ignores every other value.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity

/**
 * 认证状态监听
 */
class CertificationStatusListener(
    private val status: String?,
    private val activity: AuctionLotDetailActivity
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (p1 == 1) {
            // Status "1" opens MyCertificationActivity; any other status, null included, opens
            // MyCertificationAuditActivity.
            if (status == "1") {
                activity.toActivity(MyCertificationActivity::class.java, null)
            } else {
                activity.toActivity(MyCertificationAuditActivity::class.java, null)
            }
        }
    }
}
