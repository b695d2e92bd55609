/*
 * Applies shared threading and response handling to a BaseBean stream: work subscribes on the IO
 * scheduler, results arrive on the main thread, and the map step reacts to the response code
 * before passing the same entity on unchanged. Relogin and expiry codes raise one dialog on the
 * current activity. Any other non-success code shows its msg as a toast.
 */
package com.jallerex.yunlibrary.net

import com.jallerex.yunlibrary.base.BaseBean
import com.jallerex.yunlibrary.manager.ActivityController
import com.jallerex.yunlibrary.tools.IntoUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class ScheTransFormer<T : BaseBean> : Observable.Transformer<T, T> {
    override fun call(tObservable: Observable<T>): Observable<T> {
        return tObservable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { tEntity ->
                if (tEntity.code == Constants.RELOGIN || tEntity.code == Constants.EXPiIRE) {
                    // ISRELOGIN lets only the first of several concurrent relogin or expiry
                    // responses open a dialog. The dialog's callback clears it, and logout runs
                    // only when that callback receives 1.
                    if (!Constants.ISRELOGIN) {
                        Constants.ISRELOGIN = true
                        ActivityController.getCurrActivity()?.let { activity ->
                            DialogViews.showDialogHint(
                                activity,
                                if (tEntity.code == Constants.RELOGIN) "您的账号在异地登录，要重新登录！" else "您的账号登录已过期，请重新登录！",
                                "",
                                "",
                                "确定",
                                true,
                                true
                            ) {
                                Constants.ISRELOGIN = false
                                if (it == 1) {
                                    IntoUtils.logout()
                                }
                            }
                        }
                    }
                } else if (tEntity.code != Constants.SUCCESS) {
                    ToastUtil.showToast(tEntity.msg)
                }
                tEntity
            }

    }
}
