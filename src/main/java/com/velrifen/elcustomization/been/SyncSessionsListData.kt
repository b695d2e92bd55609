/*
 * Holds one auction session's values as an immutable record, with Kotlin generating equals,
 * hashCode, toString, copy and componentN from every constructor property in declaration order.
 */
package com.velrifen.elcustomization.been

/**
 * All properties are non-null and have no defaults, so each must be supplied; ratioNum, ratioPrice
 * and totalDealPrice are typed Any and accept any non-null value, and the Int status fields carry
 * no range checks.
 */
data class SyncSessionsListData (
    val auctionId: Int,
    val auctionName: String,
    val bidMoldId: Int,
    val curCode: String,
    val isRemind: Int,
    val liveRoom: String,
    val liveStatus: Int,
    val liveType: Int,
    val liveUid: String,
    val markupType: Int,
    val maxLotNo: String,
    val minLotNo: String,
    val postponeMsg: String,
    val ratio: String,
    val ratioLimitLine: Int,
    val ratioNum: Any,
    val ratioPrice: Any,
    val ratioRange: Int,
    val sessionsId: Int,
    val sessionsImage: String,
    val sessionsLocation: String,
    val sessionsName: String,
    val sessionsSort: Int,
    val sessionsStatus: Int,
    val sessionsTime: Int,
    val sessionsTimeStr: String,
    val startRemind: Int,
    val sessionsView: Int,
    val totalDealPrice: Any
)
