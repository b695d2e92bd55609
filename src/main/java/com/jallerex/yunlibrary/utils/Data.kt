/*
 * Subscribes an RxJava 1 observable through ScheTransFormer and passes its events to a
 * RequestCallback. Each emitted item goes to onSuceess and an error goes to onError, while
 * completion is ignored.
 */
package com.jallerex.yunlibrary.utils

import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.net.RequestCallback
import com.jallerex.yunlibrary.net.ScheTransFormer
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.StringUtils
import rx.Observable
import rx.Observer

/**
 * 请求通用方法
 */
fun <N : BaseBean> requestData(observable: Observable<N>?, callback: RequestCallback<N>) {
    // A null observable makes the whole call a no-op, and the callback is never invoked.
    observable?.compose(ScheTransFormer<N>())?.subscribe(object : Observer<N> {
        override fun onCompleted() {

        }

        override fun onError(e: Throwable?) {
            // Anything the callback throws is caught and its message logged, so it does not escape
            // the subscriber.
            try {
                callback.onError()
                if (!StringUtils.isSpace(e?.message)) {
                    LogUtil.e(e?.message)
                }
            } catch (e: Exception) {
                if (!StringUtils.isSpace(e.message)) {
                    LogUtil.e(e.message)
                }
            }

        }

        override fun onNext(t: N) {
            callback.onSuceess(t)
        }


    })

}
