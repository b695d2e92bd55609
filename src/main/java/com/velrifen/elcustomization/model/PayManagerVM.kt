/*
 * Turns payment-screen input into backend calls on baseService and publishes each outcome as a
 * Resource on an observable field. Each method passes a request block, plus success and error
 * callbacks, to the inherited request helper. Success posts Resource.Success only when the
 * response data is non-null, so an empty body posts nothing. Error posts Resource.Error. The three
 * offline submissions share result and the three Alipay variants share alipayParmBean, so an
 * observer of either field cannot tell which call produced a value.
 */
package com.velrifen.elcustomization.model

import androidx.lifecycle.MutableLiveData
import com.velrifen.elcustomization.been.AlipayParmBean
import com.velrifen.elcustomization.been.BankListBean
import com.velrifen.elcustomization.been.BankUrlBean
import com.velrifen.elcustomization.been.HistoricalListBean
import com.velrifen.elcustomization.been.WeChatPayBean
import com.velrifen.baselibrary.http.common.SingleLiveEvent
import common.net.core.response.state.Resource

class PayManagerVM : CodeBaseViewModel() {
    /**
     * Shared by submitRemittance, submitPayment and submitBankTransfer, so a screen that fires
     * more than one of them sees all their outcomes on this single field.
     */
    var result = SingleLiveEvent<Resource<Any>>()

    /**
     * 微信支付请求参数
     */
    var weChatPayBean = SingleLiveEvent<Resource<WeChatPayBean>>()

    var bankListBeanSingle = SingleLiveEvent<Resource<BankListBean>>()
    var bankUrlBean = SingleLiveEvent<Resource<BankUrlBean>>()
    /**
     * Unlike the other fields, this is a plain MutableLiveData filled through requestAny in
     * refreshBankList, so it keeps its latest value for observers that attach later.
     */
    var bankListBean = MutableLiveData<Resource<MutableList<BankListBean>>>()
    var historicalListBean = SingleLiveEvent<Resource<HistoricalListBean>>()
    var alipayParmBean = SingleLiveEvent<Resource<AlipayParmBean>>()

    //提交汇款
    fun submitRemittance(
        appMoldType: Int,
        payNo: String,
        bankName: String,
        bankLabel: String,
        remittanceAccount: String,
        remittanceAccountName: String
    ): PayManagerVM {
        // The six arguments go into OfflinePayOrder in the order written, so this list must stay
        // aligned with that constructor's parameter order.
        request<Any>({
            baseService.offlinePayOrder(
                OfflinePayOrder(
                    appMoldType,
                    payNo,
                    bankName,
                    bankLabel,
                    remittanceAccount,
                    remittanceAccountName
                )
            )
        }, success = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, error = {
            result.value = Resource.Error(it)
        })
        // Returning this lets a caller chain the request with reading one of the fields; the
        // request's result arrives later through that field, not through the return value.
        return this
    }

    /**
     *  离线支付
     */
    fun submitPayment(
        objectId: Int,
        payType: Int,
        activityPrice: String,
        addDeposit: Int,
        payLabel: String,
        sessionsId: Int,
        bankName: String,
        bankLabel: String,
        remittanceAccount: String,
        remittanceAccountName: String
    ): PayManagerVM {
        request<Any>({
            // Same callback shape as submitRemittance, but the body is OfflinePay, which carries
            // the item, the session and the price fields along with the bank details.
            baseService.offlinePay(
                OfflinePay(
                    objectId, payType, activityPrice, addDeposit, payLabel,
                    sessionsId, bankName, bankLabel, remittanceAccount, remittanceAccountName
                )
            )
        }, success = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, error = {
            result.value = Resource.Error(it)
        })
        return this
    }

    /**
     * 线下汇款申请
     */
    fun submitBankTransfer(
        auctionId: Int,
        objectId: Int,
        bankName: String,
        bankLabel: String,
        remittanceAccount: String,
        remittanceAccountName: String,
        activityPrice: String,
        ratioRange: Int,
        addDeposit: Int
    ): PayManagerVM {
        request<Any>({
            // BankTransfer adds auctionId and ratioRange to the bank details, and its outcome also
            // lands on result.
            baseService.bankTransfer(
                BankTransfer(
                    auctionId, objectId, bankName, bankLabel, remittanceAccount,
                    remittanceAccountName, activityPrice, ratioRange, addDeposit
                )
            )
        }, success = {
            it.data?.let { data ->
                result.value = Resource.Success(data)
            }
        }, error = {
            result.value = Resource.Error(it)
        })
        return this
    }

    /**
     * 获取历史银行列表
     */
    fun loadHistoricalList(): PayManagerVM {
        request<HistoricalListBean>({
            // HistoricalList is built with no arguments, so the call takes no filter from the
            // caller.
            baseService.historicalList(HistoricalList())
        }, success = {
            it.data?.let { data ->
                historicalListBean.value = Resource.Success(data)
            }
        }, error = {
            historicalListBean.value = Resource.Error(it)
        })
        return this
    }

    /**
     * 根据账户名返回银行账号
     */
    fun loadBankList(account: String): PayManagerVM {
        request<BankListBean>({
            // isShowLoading is false here, and the account string is wrapped in BankAccount as
            // given, with no check for an empty value.
            baseService.bankList(BankAccount(account))
        }, isShowLoading = false, success = {
            it.data?.let { data ->
                bankListBeanSingle.value = Resource.Success(data)
            }
        }, error = {
            bankListBeanSingle.value = Resource.Error(it)
        })
        return this
    }

    /**
     * 获取银行跳转地址
     */
    fun requestBankUrl(
        payNo: String,
        remittanceAccount: String,
        payType: Int,
        appMoldType: String
    ): PayManagerVM {
        // This is the only method that supplies a start callback, so observers of bankUrlBean see
        // Resource.Loading before the Success or Error arrives.
        request<BankUrlBean>({
            baseService.bankUrl(
                EasyLink(
                    payNo, remittanceAccount, payType, appMoldType
                )
            )
        }, isShowLoading = false, success = {
            it.data?.let { data ->
                bankUrlBean.value = Resource.Success(data)
            }
        }, error = {
            bankUrlBean.value = Resource.Error(it)
        }, start = {
            bankUrlBean.value = Resource.Loading
        })
        return this
    }

    /**
     * 请求alipay
     */
    fun requestAlipayByAuction(
        auctionId: Int,
        objectId: Int,
        ratioRange: Int,
        activityPrice: String,
        addDeposit: Int,
        payLabel: String
    ): PayManagerVM {
        // This is the auction variant. Its result goes to alipayParmBean, the same field as the
        // order and session variants, so only one Alipay request should be in flight per observer.
        request<AlipayParmBean>({
            baseService.alipayAuction(
                AlipayAuction(
                    auctionId,
                    objectId,
                    ratioRange,
                    activityPrice,
                    addDeposit,
                    payLabel
                )
            )
        }, success = {
            it.data?.let { data ->
                alipayParmBean.value = Resource.Success(data)
            }
        }, error = {
            alipayParmBean.value = Resource.Error(it)
        })
        return this
    }

    fun requestAlipayByOrder(
        orderNo: String,
        appMoldType: Int,
        paySource: String,
        payAmount: String,
        deduction: Int
    ): PayManagerVM {

        // A deduction of -1 means the key is left out of the map. For example, a deduction of 0 is
        // still sent as 0, while -1 sends only orderNo, appMoldType, paySource and payAmount.
        val params = mutableMapOf<String, Any>().also {
            it["orderNo"] = orderNo
            it["appMoldType"] = appMoldType
            it["paySource"] = paySource
            it["payAmount"] = payAmount
            if (deduction != -1) {
                it["deduction"] = deduction
            }
        }
        request<AlipayParmBean>({
            // Unlike the other calls, this one wraps a loosely typed map in AlipayOrder, so the
            // set of fields sent can differ from one call to the next.
            baseService.alipayOrder(AlipayOrder(params))
        }, success = {
            it.data?.let { data ->
                alipayParmBean.value = Resource.Success(data)
            }
        }, error = {
            alipayParmBean.value = Resource.Error(it)
        })
        return this
    }

    fun requestAlipayBySession(
        objectId: Int,
        payType: Int,
        activityPrice: String,
        addDeposit: Int,
        payLabel: String,
        sessionsId: Int,
    ): PayManagerVM {
        request<AlipayParmBean>({
            // The arguments go into AlipaySession in declared order, from objectId through
            // sessionsId.
            baseService.alipaySession(
                AlipaySession(
                    objectId,
                    payType,
                    activityPrice,
                    addDeposit,
                    payLabel,
                    sessionsId
                )
            )
        }, success = {
            it.data?.let { data ->
                alipayParmBean.value = Resource.Success(data)
            }
        }, error = {
            alipayParmBean.value = Resource.Error(it)
        })
        return this
    }

    fun refreshBankList(): PayManagerVM {
        // requestAny is given the LiveData itself rather than success and error callbacks, so how
        // loading, success and error states reach bankListBean is decided inside that helper.
        requestAny<MutableList<BankListBean>>(bankListBean) {
            baseService.refreshBankList(BankList())
        }
        return this
    }
}
