/*
 * Holds a view and an RxJava subscription group between register and unRegister, and runs requests
 * through them. requestData can show a loading dialog and applies ScheTransFormer. Each emitted
 * bean goes to the callback and then to the view's onCompleted, and an error goes to
 * callback.onError and then to the view's onError. Before register or after unRegister the
 * subscription group is null, so the safe call skips the subscribe and no request runs.
 */
package com.jallerex.yunlibrary.base

import com.jallerex.yunlibrary.net.RequestCallback
import com.jallerex.yunlibrary.net.ScheTransFormer
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.StringUtils
import rx.Observable
import rx.Observer
import rx.subscriptions.CompositeSubscription

open class BasePresenter<V : BaseView?> {

    @JvmField
    protected var mView: V? = null

    protected var mCompositeSubscription: CompositeSubscription? = null

    fun register(view: V) {
        mView = view
        mCompositeSubscription = CompositeSubscription()
    }

    fun unRegister() {
        // Unsubscribing cancels requests still in flight, and clearing mView keeps late events
        // from reaching a destroyed view.
        mCompositeSubscription?.unsubscribe()
        mCompositeSubscription = null
        mView = null
    }

    fun <N : BaseBean> requestData(observable: Observable<N>?, isPop : Boolean, callback: RequestCallback<N>) {
        requestData(observable,isPop,false,callback)
    }

    fun <N : BaseBean> requestData(observable: Observable<N>?, callback: RequestCallback<N>) {
        requestData(observable,false,false,callback)
    }

    /**
     * isPop both shows the loading dialog here and lets the view dismiss it later; isError asks
     * the view for the full error overlay instead of a toast.
     */
    fun <N : BaseBean> requestData(observable: Observable<N>?, isPop : Boolean,isError : Boolean, callback: RequestCallback<N>) {
        if (isPop)
            mView?.showLoading()

        mCompositeSubscription?.add(
            observable?.compose(ScheTransFormer<N>())?.subscribe(
                // 数据请求处理
                object : Observer<N> {

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable?) {
                        // Wrapped so that an exception thrown by the callback or the view is only
                        // logged.
                        try{
                            callback.onError()
                            mView?.onError(isPop,isError)
                            if (!StringUtils.isSpace(e?.message)){
                                LogUtil.e(e?.message)
                            }
                        }catch (e: Exception){
                            if (!StringUtils.isSpace(e.message)){
                                LogUtil.e(e.message)
                            }
                        }
                    }

                    override fun onNext(bean: N) {
                        // Runs once per emitted bean. Because onCompleted is empty, a stream that
                        // completes without emitting leaves the view's loading state untouched.
                        callback.onSuceess(bean)
                        mView?.onCompleted(isPop)
                    }
                }
            )
        )
    }
}
