/*
 * Immutable value holder that pairs numeric totals and rates with their preformatted string forms,
 * alongside a list of More entries and a count.
 */
package com.velrifen.elcustomization.been

/**
 * Both price totals are typed Any, so callers must check their runtime type before doing
 * arithmetic on them.
 */
data class SeeMoreInfo(
    val appMoldType: Int,
    val auctionID: Int,
    val auctionName: String,
    val commisPriceTotal: Any,
    val commisPriceTotalStr: String,
    val list: List<More>,
    val orderPriceTotalStr: String,
    val curCode:String,
    val commisRate: String,
    val commisRateStr: String,
    val orderPriceTotal: Any,
    val sessionId: Int,
    val sessionName: String,
    val totalCnt: Int
)
