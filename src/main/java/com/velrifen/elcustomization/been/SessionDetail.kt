/*
 * Holds the detail values of one session as a Kotlin data class, so equals, hashCode, toString,
 * copy and componentN come from its constructor properties.
 */
package com.velrifen.elcustomization.been

/**
 * Every property is non-null and has no default, so all values must be passed on construction, and
 * copy makes changed instances. remindArr is a val holding a MutableList, so its items can still
 * change afterwards, which changes equals and hashCode results.
 */
data class SessionDetail(
    val auctionId: String,
    val objectId: Int,
    val auctionName: String,
    val bidMoldId: Int,
    val commisDisplay: List<CommisDisplay>,
    val commisState: Int,
    val curCode: String,
    val depositMsg: String,
    val depositStatus: Int,
    val hadPayDeposit: Int,
    val isRemind: Int,
    val isShowRemind: Int,
    val licenseKey: String,
    val linkmanId: String,
    val linkmanMobile: String,
    val linkmanAvatar: String,
    val linkmanName: String,
    val liveRoom: String,
    val liveStatus: Int,
    val liveType: Int,
    val liveUid: String,
    val markupType: Int,
    val maxLotNo: String,
    val minLotNo: String,
    val ratio: String,
    val ratioLimitLine: String,
    val ratioNum: Int,
    val ratioPrice: Int,
    val ratioRange: Int,
    val remindArr: MutableList<String>,
    val sessionsId: Int,
    val sessionsImage: String,
    val sessionsLocation: String,
    val sessionsName: String,
    val sessionsShowStatus: Int,
    val sessionsSort: String,
    val sessionsStatus: Int,
    val sessionsTime: String,
    val sessionsTimeStr: String,
    val sessionsTimeType: Int,
    val sessionsView: Int,
    val showRemindIcon: Int,
    val startRemind: Int,
    val typeStatus: Int,
    val pastSessionsId:String,
    val totalDealPrice:String
)
