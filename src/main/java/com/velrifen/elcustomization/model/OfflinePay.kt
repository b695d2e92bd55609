/*
 * Suspending wrapper that submits an offline payment for an auction item by passing auction, item,
 * bank, remitter and deposit details to the settlement API.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.http.ApiClient

/**
 * 线下支付接口
 */
suspend fun OfflinePay(auctionId:Int, objectId: Int, bankName: String,bankLabel: String, remittanceAccount : String, remittanceAccountName : String,activityPrice: String, ratioRange: Int, addDeposit:Int): BaseResponse<Any> {

    // All nine values are passed by position, and activityPrice stays a String that is not parsed
    // here. BaseResponse<Any> gives callers no specific payload type.
    return ApiClient.settlementApi().offlinePay(auctionId,objectId,bankName,bankLabel,remittanceAccount,remittanceAccountName,activityPrice,ratioRange,addDeposit)
}
