/*
 * Receives the WeChat SDK's callback intent, lets the SDK dispatch it to onReq or onResp, and
 * passes only payment responses on.
 */
package com.velrifen.elcustomization.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.lanvalix.cn.pay.PayUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat opens this activity of the application's package with a payment's result: it goes to PayUtils. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Created on first use, with no app id given.
     */
    private val api by lazy { WXAPIFactory.createWXAPI(this, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
        // Finished right after handling, so the screen never stays open.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Updating the intent keeps getIntent returning the newest callback.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) PayUtils.handleWechatPayResult(resp)
    }
}
