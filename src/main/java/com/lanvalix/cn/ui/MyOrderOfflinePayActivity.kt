/*
 * Lets the user record an offline bank transfer for a settlement. initData loads the payee's bank
 * details, and getSuccess shows them and keeps the bank names for the picker. Tapping tvBank opens
 * BankSelectActivity with those names, and activityResult writes the chosen bank back when the
 * result code is 666. Submitting checks the three inputs, asks for confirmation in a dialog, then
 * sends the payment through the presenter. On success it returns 666 to the caller and closes.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.BankBean
import com.lanvalix.cn.databinding.ActivityAuctionLotPlateOfflinePayBinding
import com.lanvalix.cn.presenter.MyOrderOfflinePayPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews

class MyOrderOfflinePayActivity :
    BaseActivity<MyOrderOfflinePayActivity, MyOrderOfflinePayPresenter>() {

    val binding: ActivityAuctionLotPlateOfflinePayBinding by lazy {
        ActivityAuctionLotPlateOfflinePayBinding.inflate(layoutInflater)
    }
    private val settlementId: String by lazy {
        intent.getStringExtra("settlementId") ?: ""
    }
    val totalAmount: Double by lazy {
        // Falls back to 0.00 when the extra is missing, and that amount is then shown and
        // submitted.
        intent.getDoubleExtra("totalAmount", 0.00)
    }
    /**
     * Empty until getSuccess runs, so opening the picker earlier passes it no banks.
     */
    private var listBank = ArrayList<String>()

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyOrderOfflinePayPresenter {
        return MyOrderOfflinePayPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.offlineBank()
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("线下汇款")
        }
        binding.run {
            tvPrice.text = "RMB ${totalAmount.showPrice()}"
            tvTitle.text = AppToolUtils.payTitle
        }
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            tvBank.setOnClickListener {
                val bundle = Bundle()
                bundle.putStringArrayList("bank", listBank)
                // The chosen bank comes back through activityResult, not here.
                toActivityResult(BankSelectActivity::class.java, bundle)
            }
            tvSubmit.setOnClickListener {
                // Checks run in order name, account, bank; the first empty one shows its toast and
                // stops the submit.
                val name = etName.absValue()
                val account = etAccount.absValue()
                val bank = tvBank.absValue()
                if (name.isEmpty()) {
                    ToastUtil.showToast("请输入汇款户名")
                    return@setOnClickListener
                }
                if (account.isEmpty()) {
                    ToastUtil.showToast("请输入汇款银行账号")
                    return@setOnClickListener
                }
                if (bank.isEmpty()) {
                    ToastUtil.showToast("请选择开户银行")
                    return@setOnClickListener
                }
                DialogViews.showDialogHint(
                    getActivity(),
                    "请确认是否通过银行转账的方式已将款项汇入指定的账户中",
                    "",
                    "未汇款",
                    "已汇款"
                ) { boolean ->
                    if (boolean == 1) {
                        // Only a callback value of 1 reaches here. The fields are read again from
                        // the views. The amount is sent as Double.toString, so 1200.0 goes as
                        // "1200.0", not the formatted price shown in tvPrice.
                        mPresenter?.myOrderOfflinePay(
                            settlementId,
                            totalAmount.toString(),
                            etName.absValue(),
                            etAccount.absValue(),
                            tvBank.absValue()
                        ) {
                            // 666 is the same code this screen itself expects from the bank
                            // picker.
                            setResult(666)
                            finish()
                        }
                    }
                }.setTextColor(ContextCompat.getColor(getActivity(), R.color.mainColor))
            }
        }
    }

    fun getSuccess(data: BankBean) {
        binding.run {
            tvPayee.text = data.userName
            tvPayeeBank.text = data.bankName
            tvPayeeAccount.text = data.bankAccount
        }
        // Replaces the picker list wholesale, so a second response discards the earlier names.
        listBank = data.bankList as ArrayList<String>
        show()
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // Any other result code, such as a cancelled picker, leaves the current bank text
        // unchanged.
        if (result.resultCode == 666) {
            binding.tvBank.text = result.data?.getStringExtra("bank")
        }
    }
}
