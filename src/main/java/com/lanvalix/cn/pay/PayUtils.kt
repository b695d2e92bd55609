/*
 * Starts a WeChat payment and later routes the WeChat response back to the caller. paywithWeChat
 * builds a PayReq from the server's PayBean data and sends it. It parks the callback in
 * pendingInvoke unless the send returned false. handleWechatPayResult must be fed the response
 * from outside; it calls the callback once and clears it. Callers receive (result, 0) when errCode
 * is 0, (result, -1) for any other code, and (null, -1) when sending returns false.
 */
package com.lanvalix.cn.pay

import android.app.Activity

import com.lanvalix.cn.bean.PayBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayUtils {
    /**
     * Holds the callback between sendReq and the WeChat response; if it has been cleared,
     * handleWechatPayResult returns without calling anything.
     */
    private var pendingInvoke: ((PayResult?, Int) -> Unit)? = null
    fun pay(
        activity: Activity,
        pdata: PayBean.DataBean,
        resultInvoke: (PayResult?, Int) -> Unit
    ) {
        paywithWeChat(activity, pdata, resultInvoke)
    }



    fun handleWechatPayResult(resp: BaseResp) {
        val resultInvoke = pendingInvoke ?: return
        // errCode 0 maps to status "9000", so success is tested by one string. For example,
        // errCode -2 gives status "-2" and code -1.
        val result = PayResult(
            if (resp.errCode == 0) "9000"
            else {
                "${resp.errCode}"
            }, resp.errStr
        )
        if (result.resultStatus == "9000") {
            resultInvoke(result, 0)
        } else {
            resultInvoke(result, -1)
        }
        // Cleared after the call, so a repeated response reaches no callback.
        pendingInvoke = null
    }

    private fun paywithWeChat(
            activity: Activity,
            pData: PayBean.DataBean,
            resultInvoke: (PayResult?, Int
            ) -> Unit
    ) {

        val iwxapi = WXAPIFactory.createWXAPI(activity, null)
        val isSuccess = iwxapi?.let {
            it.registerApp(pData.appid)

            val request = PayReq()
            request.appId = pData.appid
            request.partnerId = pData.partnerid
            request.prepayId = pData.prepayid
            request.packageValue = pData.packagestr
            request.nonceStr = pData.noncestr
            request.timeStamp = pData.timestamp
            request.sign = pData.sign
            // A failed check is only printed, and the request is still sent.
            if (!request.checkArgs()) {

                println("MicroMsg:  CheckArgs Failed")
            }
            it.sendReq(request)
        }
        // Drops any earlier callback first, so a failed send cannot leave an older caller's
        // callback waiting.
        pendingInvoke = null
        if(isSuccess==false){
            resultInvoke(null, -1)
            return
        }
        pendingInvoke = resultInvoke



    }
}
