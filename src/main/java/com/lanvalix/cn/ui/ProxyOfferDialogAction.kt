/*
 * Opens the proxy-bid dialog with the ladder list it receives and routes the dialog's result:
 * "cancel" withdraws the entrusted bid, "surety" starts the surety flow, and any other value is
 * sent as a proxy offer. Each request reloads the page when it completes.
 */
package com.lanvalix.cn.ui

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.bean.BiddingLadderBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.tools.AppDialogViews

/**
 * 委托出价弹窗
 */
class ProxyOfferDialogAction(
    private val activity: AuctionLotDetailActivity,
    private val bean: LotBean
) : (ArrayList<BiddingLadderBean>) -> Unit {
    override fun invoke(it2: ArrayList<BiddingLadderBean>) {
        // A new LiveData starting at 1 is handed to the dialog; it is set back to null when the
        // dialog closes.
        activity.isData = MutableLiveData()
        activity.isData?.value = 1
        val diag = AppDialogViews.proxyOffer(
            activity.activity, bean, it2, activity.isData
        ) { bondPrice, bidAnonymous ->
            if (bondPrice == "cancel") {
                activity.mPresenter?.proxyCancel(
                    bean.blEntrust?.infoId.toString()
                ) { activity.initData() }
            } else if (bondPrice == "surety") {
                activity.suretyOut()
            } else {
                activity.mPresenter?.proxyOffer(
                    activity.infoId, bondPrice, bidAnonymous
                ) { activity.initData() }
            }
        }
        diag?.setOnDismissListener {
            activity.isData?.removeObserver {

            }
            activity.isData = null
        }
    }
}
