/*
 * Holds one auction log record as plain data with no logic of its own.
 */
package com.velrifen.elcustomization.been

/**
 * equals, hashCode and copy use all twenty properties; productPriceStr alone is var, so
 * reassigning it changes equality and hash.
 */
data class JoinAuctionLog(
    val appMoldType: Int,
    val auctionName: String,
    val bidId: Int,
    val bidPriceStr: BidPriceStr,
    val bidStatus: Int,
    val curCode: String,
    val limitStopTime: String,
    val limitStopTimeStr: String,
    val lotNo: String,
    val objectBidCount: String,
    val objectId: Int,
    val objectType: String,
    val productImage: String,
    val productName: String,
    var productPriceStr: ProductPriceStr,
    val sessionTimeStr: String,
    val sessionsId: String,
    val sessionsName: String,
    val systemTime: Int,
    val trustEnd: Int
)
