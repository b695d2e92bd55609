package com.lanvalix.cn.ui

import com.lanvalix.cn.ui.login.MyCertificationActivity

/**
 * The real-name certification screen ("立即去认证" in AuctionLotDetailLiveActivity) is
 * ui.login.MyCertificationActivity; this name points at it.
 */
typealias CertificationActivity = MyCertificationActivity
