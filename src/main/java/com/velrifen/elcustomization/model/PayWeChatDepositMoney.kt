/*
 * Suspending wrapper that calls payWeChatDepositMoney for an auction item's deposit and returns a
 * BaseResponse wrapping an AlipayParmBean.
 */
package com.velrifen.elcustomization.model

import com.velrifen.baselibrary.been.BaseResponse
import com.velrifen.elcustomization.been.AlipayParmBean
import app.framework.base.http.ApiClient

/**
 * 保证金微信支付
 */
suspend fun PayWeChatDepositMoney(auctionId:Int, objectId: Int,ratioRange: Int, activityPrice:String, addDeposit : Int, payLabel : String): BaseResponse<AlipayParmBean> {

    // This call goes through the ApiClient from app.framework.base.http and its
    // APPLICATION_SERVICES, not through settlementApi() as the other wrappers do.
    return ApiClient.APPLICATION_SERVICES.payWeChatDepositMoney(auctionId,objectId,ratioRange,activityPrice,addDeposit,payLabel)
}
