/*
 * Receives JPush callbacks and retries a failed alias operation by calling JPushUtils.setalias
 * again six seconds later through a Handler. The counter i allows four delayed retries, then
 * resets to 1 on the next failure so a later failure starts a new round. Success never resets it.
 * The context from the latest alias callback is kept for the handler to use.
 */
package com.lanvalix.cn.jpush

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageService

import com.jallerex.yunlibrary.tools.LogUtil

import java.lang.ref.WeakReference

class PushMessageService : JPushMessageService() {
    private var context: Context? = null
    /**
     * Bound to the looper of the constructing thread. It is null if that thread has none, and then
     * no retry is scheduled.
     */
    private val mHandler: MyHandler? = Looper.myLooper()?.let {
        MyHandler(it, this)
    }
    var i=1
    ////------------------收到推送-----------
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)

    }

    ///------推送回调
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
        this.context = context
        // errorCode 0 is success. Any other code goes down the retry path.
        if (jPushMessage.errorCode == 0) {
            LogUtil.e("设置极光别名", "成功" + jPushMessage.alias)
        } else {
            if (i < 5) {
                mHandler?.sendEmptyMessageDelayed(0, (1000 * 6).toLong())
                i++
            }else{
                i=1
            }
            LogUtil.e("设置极光别名", "失败" + jPushMessage.errorCode)
        }
    }
    class MyHandler(looper: Looper,context: PushMessageService) : Handler(looper) {
        var mactivity:WeakReference<PushMessageService> = WeakReference(context)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Does nothing once the service has been garbage-collected, since the handler holds it
            // only weakly.
            val mService = mactivity.get()?:return

            when (msg.what) {
                0-> {
                    mService.context?.let { JPushUtils.setalias(it) }
                }
            }
        }
    }

}
