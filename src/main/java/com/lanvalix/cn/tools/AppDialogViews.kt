/*
 * Builds the app's popups and bottom sheets for help overlays, payment, proxy and direct bids,
 * order options, customer service, live-room lot lists and agreement pages. Each function creates
 * a dialog through DialogViews, binds the layout's root view with its view binding and wires the
 * clicks. The user's choice goes back through a callback, and the dialog is returned when the
 * caller needs to keep it. Bid sheets keep their working prices in Ref holders shared between
 * click lambdas and handler objects fed by LiveData observers. An emission resets the price, and
 * the plus and minus buttons then step it along the lot's ladder through AppToolUtils. Confirming
 * yields the whole-number price as text, or the token "surety" when the price is above the
 * available amount and the plate's casualness is "F".
 */
package com.lanvalix.cn.tools

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.AuctionSpecialLotAdapter
import com.lanvalix.cn.adapter.BiddingLadderAdapter
import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.adapter.ServiceAdapter
import com.lanvalix.cn.bean.BiddingLadderBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SocketBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.DialogBiddingLadderBinding
import com.lanvalix.cn.databinding.DialogCustomerServiceBinding
import com.lanvalix.cn.databinding.DialogEditMoneyBinding
import com.lanvalix.cn.databinding.DialogH5ProtocolBinding
import com.lanvalix.cn.databinding.DialogLotDetailLiveBinding
import com.lanvalix.cn.databinding.DialogLotEndBinding
import com.lanvalix.cn.databinding.DialogLotLiveBinding
import com.lanvalix.cn.databinding.DialogLotOfferBinding
import com.lanvalix.cn.databinding.DialogLotOfferLiveBinding
import com.lanvalix.cn.databinding.DialogOrderRemarkBinding
import com.lanvalix.cn.databinding.DialogOrderSuretyBinding
import com.lanvalix.cn.databinding.DialogPayDetailBinding
import com.lanvalix.cn.databinding.DialogPayTypeBinding
import com.lanvalix.cn.databinding.DialogProxyOfferBinding
import com.lanvalix.cn.databinding.DialogSuretyOutBinding
import com.lanvalix.cn.databinding.HelpFirstHomeBinding
import com.lanvalix.cn.databinding.HelpFirstListBinding
import com.lanvalix.cn.databinding.HelpFirstLotdetailBinding
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.ProxyOfferDialogAction
import com.jallerex.yunlibrary.tools.CommonMethod
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.StringUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setEdit
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews

object AppDialogViews {


    /**
     * Shows the first-use help layout for the home screen; a tap on its word view dismisses it.
     */
    fun helpHome(activity: Activity) {
        val dialog = DialogViews.showHelpsDialog(activity, 0, R.style.BaseDialog, R.layout.help_first_home)
        val window = dialog.window!!
        HelpFirstHomeBinding.bind(window.findViewById(R.id.helpFirstHomeRel)).apply {
            helpFirstHomeWord.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Shows the first-use help layout for the list screen; a tap on its word view dismisses it.
     */
    fun helpList(activity: Activity) {
        val dialog = DialogViews.showHelpsDialog(activity, 0, R.style.BaseDialog, R.layout.help_first_list)
        val window = dialog.window!!
        HelpFirstListBinding.bind(window.findViewById(R.id.helpFirstListRel)).apply {
            helpFirstListWord.setOnClickListener { dialog.dismiss() }
        }
    }

    /**
     * Shows the first-use help layout for the lot detail screen; a tap on its word view dismisses
     * it.
     */
    fun helpDetail(activity: Activity) {
        val dialog = DialogViews.showHelpsDialog(activity, 0, R.style.BaseDialog, R.layout.help_first_lotdetail)
        val window = dialog.window!!
        HelpFirstLotdetailBinding.bind(window.findViewById(R.id.helpFirstLOTRel)).apply {
            helpFirstLOTWord.setOnClickListener { dialog.dismiss() }
        }
    }

    //  支付明细
    fun payDetail(activity: Activity, money: Double, title: String, CallBack: (String) -> Unit) {
        // Bottom payment summary for an amount and a title. The chosen pay code starts as "wx" and
        // lives in payTypeCode, a holder also given to PayDetailTypeHandler, so a pick made in the
        // payType sheet is the value read when Pay is tapped. Pay passes that code as text to
        // CallBack, then closes.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_pay_detail)
        val window = dialog.window!!
        DialogPayDetailBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            tvPrices.text = "RMB ${money.showPrice()}"
            val payTypeCode = Ref.ObjectRef<String?>().apply { element = "wx" }
            tvInfo.text = title
            // The summary is dismissed before the type sheet opens, so only one bottom sheet is up
            // at a time.
            tvPayType.setOnClickListener {
                dialog.dismiss()
                // 选择支付方式后回到支付明细
                payType(activity, PayDetailTypeHandler(dialog, payTypeCode, this))
            }
            tvPay.setOnClickListener {
                CallBack(payTypeCode.element.toString())
                dialog.dismiss()
            }
        }
    }


    //  选择支付方式
    fun payType(activity: Activity,  CallBack: (String) -> Unit) {
        // Each method row reports its code ("wx", "bank" or "union") to CallBack and then closes.
        // The back arrow reports an empty code, which lets the caller tell that no method was
        // picked.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_pay_type)
        val window = dialog.window!!
        DialogPayTypeBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivBack.setOnClickListener {
                CallBack("")
                dialog.dismiss()
            }
            llWechat.setOnClickListener {
                CallBack("wx")
                dialog.dismiss()
            }
            llOffline.setOnClickListener {
                CallBack("bank")
                dialog.dismiss()
            }
            llUnionPay.setOnClickListener {
                CallBack("union")
                dialog.dismiss()
            }
        }
    }

    //  阶梯价格
    fun biddingLadder(activity: Activity, list: List<BiddingLadderBean>, CallBack: () -> Unit) {
        // Centered table of the bid ladder; the adapter gets its own mutable copy of the list.
        // CallBack runs only from tvCancel, before the dismiss.
        val dialog = DialogViews.showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_bidding_ladder)
        val window = dialog.window!!
        DialogBiddingLadderBinding.bind(window.findViewById(R.id.clLayout)).apply {
            recyclerInfo.adapter = BiddingLadderAdapter(activity, list.toMutableList())
            tvCancel.setOnClickListener {
                CallBack()
                dialog.dismiss()
            }
        }
    }

    //  委托出价
    fun proxyOffer(activity: Activity,  lot: LotBean, list:List<BiddingLadderBean>, isData: MutableLiveData<Int>?, CallBack:(String, String) -> Unit):AlertDialog?{
        // Bottom sheet for setting, changing or withdrawing a proxy bid on the lot. The hint text
        // is chosen by auctionTypeTwo: "A1", "A3" and "A2" each have their own text, and any other
        // value gets the last one. A null blEntrust gives the new-proxy state; otherwise the sheet
        // shows the in-progress state. Only the in-progress state shows tvCancel, which reports
        // "cancel" with an empty second value. The dialog is returned so the caller can hold it
        // while isData drives it.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_proxy_offer)
        val window = dialog.window!!
        DialogProxyOfferBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            Log.v("ABC", "auctionTypeTwo=====${lot.auctionTypeTwo}")
            tvHint.text = if (lot.auctionTypeTwo == "A1") {
                "限时拍委托出价是指:专场开拍前可设置、修改、撤回委托价格，专场开拍后不能撤回。"
            }else if (lot.auctionTypeTwo == "A3") {
                "直播拍委托出价是指:专场开拍前可设置、修改、撤回委托价格。"
            }else if (lot.auctionTypeTwo == "A2") {
                "随心拍委托出价是指:专场开拍前可设置、修改、撤回委托价格，专场开拍后不能撤回。"
            }else{
                "同步拍委托出价是指:专场开拍前可设置、修改、撤回委托价格。"
            }
            if (lot.blEntrust == null){
                tvState.text = "(暂未委托)"
                tvState.setTextColor(ContextCompat.getColor(activity, R.color.font5))
                tvSure.text = "确认委托出价"
                tvCancel.visibility = View.GONE
            }else{
                tvState.text = "(委托中)"
                tvState.setTextColor(ContextCompat.getColor(activity, R.color.mainColor))
                tvSure.text = "修改确认委托出价"
                tvCancel.visibility = View.VISIBLE
                tvCancel.setOnClickListener { CallBack("cancel", ""); dialog.dismiss() }
            }
            // The quota falls back to 0.0 when the lot has no plate or the plate has no bondMon.
            tvCurrentPrice.text = (lot.plate?.bondMon ?: 0.0).showPrice()
            // With no standing proxy the current proxy price reads as 0.0; otherwise it is
            // blEntrust.bondPrice.
            tvCurrentBid.text = "当前委托价：${(if (lot.blEntrust == null) 0.0 else lot.blEntrust?.bondPrice).showPrice()}"

            // The rule link opens the ladder table on top of this sheet, with an empty callback.
            tvRule.setOnClickListener {
                biddingLadder(activity, list) {}
            }

            /** 出价方式 **/
            var bidAnonymous = "T"
            // bidAnonymous is "T" for anonymous, the default, or "F" for bidding by plate number.
            // The click lambdas capture it, and it is sent as the second CallBack value on
            // confirm.
            llAnonymous.isSelected = true
            llAnonymous.setOnClickListener {
                llPlate.isSelected = false
                llAnonymous.isSelected = true
                bidAnonymous = "T"
            }
            // For "B1" and "A3" no listener is set on llPlate, so bidAnonymous stays "T". Every
            // other type shows the plate number and makes it selectable.
            if (!(lot.auctionTypeTwo == "B1" || lot.auctionTypeTwo == "A3")) {
                llPlate.visibility = View.VISIBLE
                tvPlate.text = "我的牌号 ${lot.plate?.competeCode}"
                llPlate.setOnClickListener {
                    llPlate.isSelected = true
                    llAnonymous.isSelected = false
                    bidAnonymous = "F"
                }
            }

            // refundMon is the amount compared on confirm, currentBid the floor the minus button
            // checks, currentNextBid the fallback when a step drops below that floor, and nextBid
            // the price being edited. These holders go to ProxyOfferClickHandler together with the
            // binding, and the click lambdas below read and write the same holders.
            val refundMon = Ref.DoubleRef()
            val bidValue = Ref.DoubleRef()
            val currentBid = Ref.DoubleRef()
            val nextBid = Ref.DoubleRef()
            val currentNextBid = Ref.DoubleRef()

            // Each emission of isData (1 when the sheet opens) shows the quota and starts the price
            // from the existing proxy, the current bid or the start price.
            isData?.observeForever(ProxyOfferClickHandler(dialog, refundMon, lot, this, bidValue, currentBid, nextBid, currentNextBid))

            /** 加减价 **/
            ivCut.setOnClickListener {
                // The minus step does nothing when the lot has no ladder. Example: with currentBid
                // 1000 and currentNextBid 1100, a step down to 1000 is kept, while a step down to
                // 900 is replaced by 1100. The check compares against currentBid, but the
                // replacement value is currentNextBid.
                Log.v("ABC", "==========减3=========")
                lot.blBidLadderList?.let { ladderList ->
                    val cutPrice = AppToolUtils.addCutOffer3(false, nextBid.element, ladderList)
                    nextBid.element = if (cutPrice >= currentBid.element) cutPrice else currentNextBid.element
                    etAddPrice.setText(nextBid.element.showPrice())
                }
            }
            ivAdd.setOnClickListener {
                Log.v("ABC", "==========加3=========")
                lot.blBidLadderList?.let { ladderList ->
                    nextBid.element = AppToolUtils.addCutOffer3(true, nextBid.element, ladderList)
                    // The plus step has no upper bound here; the edit box is rewritten from
                    // nextBid after every step.
                    etAddPrice.setText(nextBid.element.showPrice())
                }
            }

            ///  确认报价
            tvSure.setOnClickListener {
                // A nextBid above refundMon sends "surety" when plate.casualness is "F"; in every
                // other case the price is cut to whole units. Examples: nextBid 5200.0 and
                // refundMon 3000.0 give "5200" with casualness "T" and "surety" with "F". A
                // nextBid of 2800.0 gives "2800" either way. The sheet closes after the callback.
                val typePrice = if (nextBid.element > refundMon.element) {
                    if (lot.plate?.casualness == "F") "surety" else nextBid.element.toInt().toString()
                } else nextBid.element.toInt().toString()
                CallBack(typePrice, bidAnonymous)
                dialog.dismiss()
            }
        }
        return dialog
    }

    //  委托出价（拍品详情）
    fun lotProxyBid(activity: Activity, lot: LotBean, list: ArrayList<BiddingLadderBean>, CallBack: () -> Unit) {
        // The lot screen's own proxy-bid handler shows the dialog and reloads the lot afterwards.
        ProxyOfferDialogAction(activity as AuctionLotDetailActivity, lot)(list)
    }


    //  报价
    // lotNow: the lot as the screen holds it now (a reload replaces the bean the sheet opened with).
    fun lotOffer(activity: Activity, lot: LotBean, isData:MutableLiveData<Int>?, CallBack:(String, String) -> Unit, lotNow: () -> LotBean = { lot }):AlertDialog?{
        // Bottom sheet for a direct bid on the lot. lotNow is called on every ladder step,
        // emission and confirm, so these follow the latest bean, while the anonymity and plate
        // setup use the lot passed in. By default lotNow returns that same lot. The dialog is
        // returned for the caller to hold.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_lot_offer)
        val window = dialog.window!!
        DialogLotOfferBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            var bidAnonymous = "T"
            tvAnonymity.isSelected = true
            tvAnonymity.setOnClickListener {
                tvPlate.isSelected = false
                tvAnonymity.isSelected = true
                bidAnonymous = "T"
            }
            // Only "B1" leaves tvPlate without its text and listener, so for that type the bid
            // stays anonymous.
            if (lot.auctionTypeTwo != "B1") {
                tvPlate.text = "我的牌号 ${lot.plate?.competeCode}"
                tvPlate.setOnClickListener {
                    tvPlate.isSelected = true
                    tvAnonymity.isSelected = false
                    bidAnonymous = "F"
                }
            }

            // These holders are the same as in proxyOffer but without the quota. Each isData
            // emission builds a fresh LotOfferDialogClickHandler over them with the value lotNow
            // returns at that moment.
            val bidValue = Ref.DoubleRef()
            val currentBid = Ref.DoubleRef()
            val nextBid = Ref.DoubleRef()
            val currentNextBid = Ref.DoubleRef()

            // Each change of the lot refreshes the prices from the lot as it is now; -1 (its state
            // changed) closes the sheet.
            isData?.observeForever { LotOfferDialogClickHandler(dialog, bidValue, lotNow(), this, currentBid, nextBid, currentNextBid)(it) }

            /// 加减价
            ivCut.setOnClickListener {
                // The minus step floors at currentNextBid: with currentNextBid 1100, a step to
                // 1000 becomes 1100. This sheet steps through AppToolUtils.addCutOffer rather than
                // addCutOffer3.
                lotNow().blBidLadderList?.let {  list ->
                    Log.v("ABC", "=====减4==========")
                    val cutPrice = AppToolUtils.addCutOffer(false, nextBid.element, list)
                    nextBid.element  = if (cutPrice >= currentNextBid.element)cutPrice else currentNextBid.element
                    etAddPrice.setText(nextBid.element.showPrice())
                }
            }
            ivAdd.setOnClickListener {
                Log.v("ABC", "=====加4==========")
                lotNow().blBidLadderList?.let {  list ->
                    nextBid.element = AppToolUtils.addCutOffer(true, nextBid.element, list)
                    etAddPrice.setText(nextBid.element.showPrice())
                }
            }

            // The sheet stays open after CallBack; closing it is left to the caller or to the
            // isData handler.
            tvSure.setOnClickListener {
                val lot = lotNow()
                // A numeric price is sent when the plate's kAmount covers nextBid, or when the
                // type is "A2"; a missing plate counts as 0.0. Examples: kAmount 8000 with nextBid
                // 6000 gives "6000". kAmount 5000 with nextBid 6000 and casualness "F" gives
                // "surety". The same numbers with type "A2" give "6000".
                val typePrice = if ((lot.plate?.kAmount() ?: 0.0) >= nextBid.element || lot.auctionTypeTwo == "A2") {
                    nextBid.element.toInt().toString()
                } else {
                    if (lot.plate?.casualness == "F") "surety" else nextBid.element.toInt().toString()
                }
                CallBack(typePrice, bidAnonymous)

            }
        }
        return dialog
    }

    ///  可竞拍额度不足
    fun suretyOut(activity: Activity, lot: LotBean, CallBack:() -> Unit) {
        // Centered notice showing the plate's kAmount as the current quota and the lot's margin as
        // the session requirement. tvAdd runs CallBack and then closes; tvCancel only closes.
        val dialog = DialogViews.showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_surety_out)
        val window = dialog.window!!
        DialogSuretyOutBinding.bind(window.findViewById(R.id.clLayout)).apply {
            tvPrice.text = "当前可竞拍额度为：￥${(lot.plate?.kAmount()).showPrice()}"
            tvCurrentPrice.text = "当前专场保证金要求：≥RMB ${lot.margin.showPrice()}"
            tvCancel.setOnClickListener { dialog.dismiss() }
            tvAdd.setOnClickListener {
                CallBack()
                dialog.dismiss()
            }
        }
    }

    ///  订单下单 备注信息
    fun orderRemark(activity: Activity, CallBack:(String) -> Unit) {
        // Remark entry sheet; setEdit receives an OrderRemarkTextHandler built over this binding.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_order_remark)
        val window = dialog.window!!
        DialogOrderRemarkBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            etRemark.setEdit(OrderRemarkTextHandler(this))
            tvSure.setOnClickListener {
                // Blank or whitespace-only input shows a toast and keeps the sheet open; otherwise
                // the absValue text goes to CallBack.
                if (StringUtils.isSpace(etRemark.absValue())) return@setOnClickListener ToastUtil.showToast("请输入备注")
                CallBack(etRemark.absValue())
                dialog.dismiss()
            }
        }
    }

    ///  订单下单 使用保证金
    fun orderSurety(activity: Activity, deposit: Double, surety: Double, CallBack:(Double) -> Unit) {
        // Lets the user apply a deposit to an order. The starting selection comes from surety: a
        // value equal to deposit selects "use", 0.0 selects "not use", and any other value selects
        // neither. After a tap the two options behave as a radio pair.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_order_surety)
        val window = dialog.window!!
        DialogOrderSuretyBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            tvPrice.text = "-RMB ${deposit.showPrice()}"
            clUse.isSelected = surety == deposit
            clUse.setOnClickListener {
                clUse.isSelected = true
                llUnUse.isSelected = false
            }
            llUnUse.isSelected = surety == 0.0
            llUnUse.setOnClickListener {
                clUse.isSelected = false
                llUnUse.isSelected = true
            }

            tvSure.setOnClickListener {
                // Only clUse decides the result: deposit when it is selected, 0.0 otherwise. With
                // deposit 0.0 and surety 0.0 both rows start selected, and the result is 0.0
                // either way.
                CallBack(if (clUse.isSelected) deposit else 0.0)
                dialog.dismiss()
            }
        }

    }

    ///  金额编辑
    fun moneyEdit(activity: Activity, moeny: String, CallBack:(String) -> Unit) {
        // Amount edit sheet. The field takes focus and is prefilled with moeny, and the keyboard
        // is hidden on any dismiss, whether confirmed or not.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_edit_money)
        dialog.setOnDismissListener { KeyboardUtils.hide(activity) }
        val window = dialog.window!!
        DialogEditMoneyBinding.bind(window.findViewById(R.id.llLayout)).apply {
            etMoney.requestFocus()
            etMoney.setText(Editable.Factory.getInstance().newEditable(moeny))
            tvSure.setOnClickListener {
                // Blank input shows a toast and keeps the sheet open; otherwise the trimmed value
                // goes to CallBack.
                if (StringUtils.isSpace(etMoney.absValue())) return@setOnClickListener ToastUtil.showToast("请输入金额")
                CallBack(etMoney.absValue())
                dialog.dismiss()
            }
        }
    }

    ///  客服中心
    fun setService(activity: Activity, list1: List<ServiceBean>) {
        // Lists the service contacts. ServiceAdapter and ServicePhoneItemClickHandler share one
        // mutable copy of the list, so a clicked position matches the row shown. The handler also
        // receives the dialog.
        val dialog = DialogViews.showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_customer_service)
        val window = dialog.window!!
        DialogCustomerServiceBinding.bind(window.findViewById(R.id.llLayout)).apply {
            tvCancel.setOnClickListener { dialog.dismiss() }
            val services = list1.toMutableList()
            val adapter = ServiceAdapter(activity, services)
            recyclerService.adapter = adapter
            adapter.setOnItemClickListener(ServicePhoneItemClickHandler(activity, services, dialog))
        }
    }

    //  全部分类
    fun lotLiveLb(activity: Activity, special:MutableLiveData<SpecialBean>, lotData: MutableLiveData<List<LotBean>>, CallBack:(String, String) -> Unit, ItemCallBack:(String) -> Unit):AlertDialog{
        // Full-screen sheet listing a session's lots, loaded in pages around lots already shown.
        // CallBack(infoId, direction) asks for more: "up" with the first lot's infoId on
        // pull-down, and "down" with the last lot's infoId on load-more. A tapped lot's infoId
        // goes to ItemCallBack and the sheet closes. The dialog is returned for the caller to
        // keep.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_lot_live)
        val window = dialog.window!!
        // The sheet fills the whole screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        DialogLotLiveBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            // This is the adapter's backing list; every change is made to it in place and followed
            // by notifyDataSetChanged.
            var list = mutableListOf<LotBean>()
            val adapter = AuctionSpecialLotAdapter(activity, list)
            adapter.type = 1
            recyclerLot.adapter = adapter
            adapter.setOnItemClickListener { _, position ->
                ItemCallBack(list[position].infoId.toString())
                dialog.dismiss()
            }

            val upDown = Ref.ObjectRef<String>().apply { element = "" }
            // With an empty list there is no anchor lot, so the spinner is stopped at once and no
            // request is made.
            refreshLot.setOnRefreshListener { if (list.isEmpty()) { refreshLot.finishRefresh(); return@setOnRefreshListener }; upDown.element = "up"; CallBack(list[0].infoId.toString(), upDown.element) }
            refreshLot.setOnLoadMoreListener { if (list.isEmpty()) { refreshLot.finishLoadMore(); return@setOnLoadMoreListener }; upDown.element = "down"; CallBack(list[list.size - 1].infoId.toString(), upDown.element) }

            refreshLot.setOnRefreshListener { if (list.isEmpty()) { refreshLot.finishRefresh(); return@setOnRefreshListener }; upDown.element = "up"; CallBack(list[0].infoId.toString(), upDown.element) }
            refreshLot.setOnLoadMoreListener { if (list.isEmpty()) { refreshLot.finishLoadMore(); return@setOnLoadMoreListener }; upDown.element = "down"; CallBack(list[list.size - 1].infoId.toString(), upDown.element) }

            // How a batch is applied depends on the last pull. "up" puts the batch in front and
            // ends the refresh, "down" appends it and ends the load-more, and the initial ""
            // replaces the whole list. Example: with [5,6] shown and a batch [3,4] after "up", the
            // list becomes [3,4,5,6]. Nothing in this method sets upDown back to "";
            // LotLiveLbSpecialClick also holds it.
            lotData.observeForever {
                when (upDown.element) {
                    "up" -> {
                        list.addAll(0, it)
                        refreshLot.finishRefresh()
                    }
                    "down" -> {
                        list.addAll(it)
                        refreshLot.finishLoadMore()
                    }
                    else -> {
                        list.clear()
                        list.addAll(it)
                    }
                }
                adapter.notifyDataSetChanged()
            }
            // The session heads the sheet, and its lots are asked for from the lot on air.
            special.observeForever(LotLiveLbSpecialClick(this, CallBack, upDown))
        }
        return dialog
    }

    ///   直播间  详情
    fun lotLiveDetail(activity: Activity, infoId:String, lotData: MutableLiveData<LotBean>, codeData:MutableLiveData<List<LotCodeBean>>, serviceData:MutableLiveData<List<ServiceBean>>, CallBack:(String) -> Unit):AlertDialog{
        // Live-room lot detail sheet with a cover banner, a horizontal strip of lot codes and a
        // service button. Picking a code by tap, by scrolling or with the next arrow reports its
        // itemId through CallBack. infoId decides which code is selected when the list arrives.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_lot_detail_live)
        val window = dialog.window!!
        DialogLotDetailLiveBinding.bind(window.findViewById(R.id.clLayout)).apply {
            var ivPhoto: ImageView? = null
            val coverUrl = Ref.ObjectRef<List<String>>()
            ivCancel.setOnClickListener { dialog.dismiss() }

            // The banner adapter keeps the last ImageView it bound, and the delegate uses that
            // view when opening the full picture list from coverUrl at the tapped index. Nothing
            // opens before a view is bound or while the cover list is empty.
            mBanner.setAdapter { _, view, any, _ -> val iv = view.findViewById<ImageView>(R.id.ivPhoto); ivPhoto = iv; GlideUtils.setValue(activity, any.toString(), iv) }
            mBanner.setDelegate { _, _, any, i -> if (ivPhoto != null && any != null) coverUrl.element?.let { if (it.isNotEmpty()) CommonMethod.showPicList(activity, ivPhoto, it.toMutableList<Any>(), i, R.drawable.img_load, null) } }

            // LotLiveDetailBinder receives the same coverUrl holder the banner delegate reads.
            lotData.observeForever(LotLiveDetailBinder(this, activity, coverUrl))

            var listCode = arrayListOf<LotCodeBean>()
            val adapterCode by lazy { LotDetailCodeAdapter(activity, listCode) }
            recyclerCode.adapter = adapterCode
            // A tap marks the row as selected, redraws the strip and reports that code's itemId.
            adapterCode.setOnItemClickListener { _, position ->
                adapterCode.currentIndex = position
                adapterCode.notifyDataSetChanged()
                CallBack(listCode[position].itemId.toString())
            }
            recyclerCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 停止滚动后选中第一个完整可见的拍品
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // findFirstCompletelyVisibleItemPosition returns -1 when no row is fully
                        // visible, and the indices check rejects that. The currentIndex check
                        // avoids reporting again when the settled row is already selected.
                        val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        if (position in listCode.indices && position != adapterCode.currentIndex) {
                            adapterCode.currentIndex = position
                            adapterCode.notifyDataSetChanged()
                            CallBack(listCode[position].itemId.toString())
                        }
                    }
                }
            })
            codeData.observeForever {
                listCode.clear()
                listCode.addAll(it)
                // Example: codes with itemIds [11,12,13] and infoId "12" select index 1; with no
                // match the first code is selected. The strip then scrolls so the selected code
                // sits at its start.
                val index = listCode.indexOfFirst { code -> code.itemId.toString() == infoId }
                adapterCode.currentIndex = if (index >= 0) index else 0
                adapterCode.notifyDataSetChanged()
                (recyclerCode.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(adapterCode.currentIndex, 0)
            }
            ivNext.setOnClickListener {
                // The arrow stops at the last code; with an empty list the bound is -1, so nothing
                // happens.
                if (adapterCode.currentIndex < listCode.size - 1) {
                    adapterCode.currentIndex += 1
                    adapterCode.notifyDataSetChanged()
                    val linearLayoutManager = recyclerCode.layoutManager as LinearLayoutManager
                    linearLayoutManager.scrollToPositionWithOffset(adapterCode.currentIndex, 0)
                    CallBack(listCode[adapterCode.currentIndex].itemId.toString())
                }
            }

            var listService = listOf<ServiceBean>()
            // Only the latest serviceData emission is kept, and the button does nothing until a
            // non-empty list has arrived.
            llTel.setOnClickListener { if(listService.isNotEmpty()) setService(activity, listService) }
            serviceData.observeForever { listService = it }
        }
        return dialog
    }

    //  直播间  报价
    fun lotOfferLive2(activity: Activity, lotData: MutableLiveData<LotBean>?, CallBack:(String) -> Unit):AlertDialog?{
        // This live-room bid sheet keeps its prices in plain local variables. Each lotData
        // emission stores the lot and resets the price to the first ladder step up from lowBid,
        // which stays 0.0 here, so any price being edited is replaced.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_lot_offer_live)
        val window = dialog.window!!
        DialogLotOfferLiveBinding.bind(window.findViewById(R.id.clLayout)).apply {

            var lowBid = 0.0
            var highBid = 0.0
            var nextBid = 0.0
            var currentNextBid = 0.0
            var lot: LotBean? = null
            lotData?.observeForever {
                lot = it
                highBid = it.plate?.kAmount() ?: 0.0
                it.blBidLadderList?.let { list ->
                    currentNextBid = AppToolUtils.addCutOffer3(true, lowBid, list)
                    nextBid = currentNextBid
                    etAddPrice.setText(nextBid.showPrice())
                }
            }

            /// 加减价
            ivCut.setOnClickListener {
                // The minus step floors at currentNextBid, the first step computed on the latest
                // emission.
                lot?.blBidLadderList?.let { list ->
                    Log.v("ABC", "=======减2========")
                    val cutPrice = AppToolUtils.addCutOffer3(false, nextBid, list)
                    nextBid = if (cutPrice >= currentNextBid)cutPrice else currentNextBid
                    etAddPrice.setText(nextBid.showPrice())
                }
            }
            ivAdd.setOnClickListener {
                Log.v("ABC", "=======加2========")
                lot?.blBidLadderList?.let { list ->
                    nextBid = AppToolUtils.addCutOffer3(true, nextBid, list)
                    etAddPrice.setText(nextBid.showPrice())
                }
            }

            tvOffer.setOnClickListener {
                // A numeric price is sent when kAmount (0.0 if missing) covers nextBid; otherwise
                // casualness "F" sends "surety". The sheet is not dismissed here.
                val typePrice = if ((lot?.plate?.kAmount() ?: 0.0) >= nextBid) {
                    nextBid.toInt().toString()
                } else {
                    if (lot?.plate?.casualness == "F") "surety" else nextBid.toInt().toString()
                }
                CallBack(typePrice)
            }
        }
        return dialog
    }



    //  直播间  报价
    fun lotOfferLive(activity: Activity, lotData: MutableLiveData<LotBean>?, CallBack:(String) -> Unit):AlertDialog?{
        // This live-room bid sheet is filled by LotOfferLiveHandler, which receives the dialog,
        // the binding, the holders and CallBack. The buttons here read the same holders and
        // lotRef. The dialog is returned for the caller to hold.
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_lot_offer_live)
        val window = dialog.window!!
        DialogLotOfferLiveBinding.bind(window.findViewById(R.id.clLayout)).apply {

            // nextBid, currentNextBid and lotRef are shared with the handler. While lotRef is
            // null, both step buttons do nothing.
            val nextBid = Ref.DoubleRef()
            val currentNextBid = Ref.DoubleRef()
            val lotRef = Ref.ObjectRef<LotBean?>()
            // The room's own handler fills the sheet from each lot update: price, leader, my bid,
            // the next bid from the current price, and the quota.
            lotData?.observeForever(LotOfferLiveHandler(dialog, lotRef, activity, this, Ref.DoubleRef(), Ref.DoubleRef(), nextBid, currentNextBid, CallBack))

            ivCut.setOnClickListener {
                Log.v("ABC", "=========减===========")
                lotRef.element?.let { lot ->
                    lot.blBidLadderList?.let { list ->
                        val cutPrice = AppToolUtils.addCutOffer3(false, nextBid.element, list)
                        // This minus handler works like the other offer dialogs.
                        // It takes the stepped value only when that value is not below currentNextBid.
                        // After that it raises the result to MyStaticCl.normalPrice whenever the
                        // step falls under that price.
                        nextBid.element = if (cutPrice >= currentNextBid.element) cutPrice else currentNextBid.element
                        // Example: with currentNextBid 1100 and MyStaticCl.normalPrice 1200, a
                        // step to 1000 first becomes 1100 and is then raised to 1200.
                        if (cutPrice < MyStaticCl.normalPrice) nextBid.element = MyStaticCl.normalPrice
                        etAddPrice.setText(nextBid.element.showPrice())
                    }
                }
            }
            ivAdd.setOnClickListener {
                Log.v("ABC", "=========加===========")
                lotRef.element?.let { lot ->
                    lot.blBidLadderList?.let { list ->
                        nextBid.element = AppToolUtils.addCutOffer3(true, nextBid.element, list)
                        etAddPrice.setText(nextBid.element.showPrice())
                        // Each plus step stores the new price in MyStaticCl.myBudget; the minus
                        // step does not.
                        MyStaticCl.myBudget = nextBid.element
                    }
                }
            }

            tvOffer.setOnClickListener {
                val lot = lotRef.element
                // With no lot yet, kAmount counts as 0.0 and casualness is not "F", so the
                // whole-number price is sent.
                val typePrice = if ((lot?.plate?.kAmount() ?: 0.0) >= nextBid.element) {
                    nextBid.element.toInt().toString()
                } else {
                    if (lot?.plate?.casualness == "F") "surety" else nextBid.element.toInt().toString()
                }
                CallBack(typePrice)
            }
        }
        return dialog
    }

    //  成交
    fun lotEnd(activity: Activity, data:SocketBean.DealBean, CallBack:() -> Unit){
        // Centered deal notice built from a socket deal bean: photo, lot number, name and three
        // prices. tvInto runs CallBack without closing the sheet; ivCancel only closes it.
        val dialog = DialogViews.showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_lot_end)
        val window = dialog.window!!
        DialogLotEndBinding.bind(window.findViewById(R.id.clLayout)).apply {
            ivCancel.setOnClickListener { dialog.dismiss() }
            GlideUtils.setValue(activity, data.itemYwPic, ivPhoto)
            tvLot.text = "LOT ${data.lotNo}"
            tvTitle.text = data.itemNamePpch
            tvPrices.text = "${data.windPrice.showPrice()}"
            tvCommission.text = "${data.feePrice.showPrice()}"
            tvPayPrices.text = "${data.dealPrice.showPrice()}"
            tvInto.setOnClickListener { CallBack() }
        }
    }


    //  pathUrl 地址  h5DialogTitle  单独标题
    fun h5Dialog(activity: Activity, pathUrl: String, h5DialogTitle: String, textH5Size: Float? = 1.0f, isClickAble: Boolean? = false, callBack:(String, String) -> Unit): AlertDialog {

        // Full-screen agreement page in a WebView. Its agree bar unlocks only after the page has
        // been read to the end, unless isClickAble is true. On agreement callBack gets two empty
        // strings and the sheet closes. The soft keyboard is kept hidden both by the input mode
        // and when the dialog is shown.
        val dialog = DialogViews.showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_h5_protocol)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        /// 是否可以签署
        var isScrolledToBottom = false
        // The page client, the scroll listener and the agree bar all share this flag; once any of
        // them sets it true, nothing later clears it.
        val window = dialog.window!!

        DialogH5ProtocolBinding.bind(window.findViewById(R.id.layoutRoot)).apply {
            // 关闭弹窗
            ivClosed.setOnClickListener { dialog.dismiss() }
            // 单独标题
            tvH5DialogTitle.text = if (h5DialogTitle.isBlank()) "" else h5DialogTitle
            // 支持用js操作页面
            webviewProtocolDialog.settings.javaScriptEnabled = true
            // 设置H5页面字体大小
            webviewProtocolDialog.adjustFontSize(textH5Size ?: 1.0f)

            // 禁用文本选择
            webviewProtocolDialog.isFocusable = false
            webviewProtocolDialog.isFocusableInTouchMode = false
            webviewProtocolDialog.isLongClickable = false
            webviewProtocolDialog.setOnLongClickListener { true } // 禁用长按

            webviewProtocolDialog.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // 页面内容不足一屏或允许直接点击时可立即同意
                    val maxScroll = webviewProtocolDialog.contentHeight * webviewProtocolDialog.scale - webviewProtocolDialog.height
                    if (isClickAble == true || maxScroll <= 10f) {
                        isScrolledToBottom = true
                        updateButtonState(llBottombg, tvBtnText, true, ivProtocol, activity)
                    }
                }
            }
            // loadUrl returns before the page loads, so onPageFinished runs after the setup below,
            // including the call that locks the bar.
            webviewProtocolDialog.loadUrl(pathUrl)

            webviewProtocolDialog.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (!isScrolledToBottom) {
                    // The range is recomputed on each scroll. Example: with a range of 500 the bar
                    // unlocks once scrollY reaches 490.
                    val maxScroll = webviewProtocolDialog.contentHeight * webviewProtocolDialog.scale - webviewProtocolDialog.height
                    if(maxScroll <= 10f) {
                        isScrolledToBottom = true
                        updateButtonState(llBottombg, tvBtnText, true, ivProtocol, activity)
                    }else {
                        if (scrollY >= maxScroll - 10) {
                            isScrolledToBottom = true
                            updateButtonState(llBottombg, tvBtnText, true, ivProtocol, activity)
                        }
                    }
                }
            }

            // The bar starts locked; this runs before any page callback can unlock it.
            updateButtonState(llBottombg, tvBtnText, false, ivProtocol, activity)
            isScrolledToBottom = false

            llBottombg.setOnClickListener {
                if(isClickAble == true){
                    isScrolledToBottom = true
                }
                // 同意签署
                if (isScrolledToBottom) {
                    // A tap only reaches this listener while the bar is enabled, because
                    // updateButtonState disables the layout until reading is done.
                    callBack("", "")
                    dialog.dismiss()
                }
            }
        }

        /// 设置弹窗的显示监听器
        dialog.setOnShowListener { KeyboardUtils.hide(activity) }

        return dialog
    }

    /**
     * 动态更新按钮状态
     */
     fun updateButtonState(buttonLayout: View, buttonText: TextView, isEnabled: Boolean, ivProtocol: ImageView, activity: Activity) {
        // Switches the agree bar between locked and unlocked. The enabled flag, background
        // drawable, prompt text and protocol icon change together, while the text colour is the
        // same in both states. h5Dialog calls it once with false at setup and with true whenever
        // reading is complete.
        if (isEnabled) {
            buttonLayout.isEnabled = true
            buttonLayout.background = ContextCompat.getDrawable(activity, R.drawable.shape_d2d2d2_to_dfe2e2_10dp)
            buttonText.text = "已阅读并同意本条款"
            buttonText.setTextColor(Color.parseColor("#ff1e1e1e"))
            ivProtocol.visibility = View.VISIBLE
        } else {
            buttonLayout.isEnabled = false
            buttonLayout.background = ContextCompat.getDrawable(activity, R.drawable.shape_d9d9d9_to_d2d2d2_10dp)
            buttonText.text = "请上滑看完本条款再同意"
            buttonText.setTextColor(Color.parseColor("#ff1e1e1e"))
            ivProtocol.visibility = View.GONE
        }
    }

}
