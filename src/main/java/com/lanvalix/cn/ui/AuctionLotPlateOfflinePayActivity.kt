/*
 * 线下汇款页面: the user reports an offline bank transfer for an item. initView shows the amount and
 * title, and initData asks the presenter for offlineBank, whose answer arrives in getSuccess to
 * fill the payee fields and the bank list. Tapping tvBank opens BankSelectActivity with that list,
 * and the chosen name returns through activityResult under code 666. Submit checks the three
 * inputs and asks for confirmation, then calls lotPlateAdd; on success it returns 666 to its own
 * caller and closes.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.BankBean
import com.lanvalix.cn.databinding.ActivityAuctionLotPlateOfflinePayBinding
import com.lanvalix.cn.presenter.AuctionLotPlateOfflinePayPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.view.DialogViews
import androidx.activity.result.ActivityResult

/**
 * 汇款页面
 */
class AuctionLotPlateOfflinePayActivity : BaseActivity<AuctionLotPlateOfflinePayActivity, AuctionLotPlateOfflinePayPresenter>() {
    val binding by lazy { ActivityAuctionLotPlateOfflinePayBinding.inflate(layoutInflater) }

    override fun initPresenter() = AuctionLotPlateOfflinePayPresenter()

    override fun getChirdView() = binding.root

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("线下汇款")
        binding.apply {
            // payPrices comes from the intent, so the price reads as 0.0 formatted when the caller
            // passed none.
            tvPrice.text = "RMB ${payPrices.showPrice()}"
            tvTitle.text = AppToolUtils.payTitle
        }
    }

    internal val infoId by lazy { intent.getStringExtra("infoId").orEmpty() }
    internal val payPrices by lazy { intent.getDoubleExtra("payPrices", 0.0) }
    /**
     * Stays empty until getSuccess runs, so tapping tvBank before then opens the selection page
     * with no banks.
     */
    private var listBank: ArrayList<String> = arrayListOf()

    override fun initData() {
        super.initData()
        mPresenter?.offlineBank()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            tvBank.setOnClickListener {
                val bundle = Bundle().apply { putStringArrayList("bank", listBank) }
                toActivityResult(BankSelectActivity::class.java, bundle)
            }
            tvSubmit.setOnClickListener {
                val name = etName.absValue()
                val account = etAccount.absValue()
                val bank = tvBank.absValue()
                // Checked in order name, account, bank; only the first empty field gets a toast,
                // and nothing is sent.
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
                    activity, "请确认是否通过银行转账的方式已将款项汇入指定的账户中",
                    "", "未汇款", "已汇款"
                ) {
                    // Only dialog choice 1 leads to a request; any other choice just closes the
                    // dialog.
                    if (it == 1) {
                        // The amount is truncated to a whole number before sending, e.g. 1999.99
                        // goes out as "1999". The fields are read again here, when the dialog
                        // answer arrives.
                        mPresenter?.lotPlateAdd(infoId, payPrices.toInt().toString(), etName.absValue(),
                            etAccount.absValue(), tvBank.absValue()) {
                            // The success callback sets 666 so the launching screen can tell that
                            // a transfer was recorded.
                            setResult(666)
                            finish()
                        }
                    }
                }.setTextColor(ContextCompat.getColor(activity, R.color.mainColor))
            }
        }
    }

    fun getSuccess(data: BankBean) {
        binding.apply {
            tvPayee.text = data.userName
            tvPayeeBank.text = data.bankName
            tvPayeeAccount.text = data.bankAccount
            // Kept so the tvBank click can put it into the bundle for BankSelectActivity.
            listBank = data.bankList as ArrayList<String>
            show()
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // 666 is the code BankSelectActivity sets when a bank is picked; its "bank" extra fills
        // tvBank.
        if (result.resultCode == 666) {
            binding.tvBank.text = result.data?.getStringExtra("bank")
        }
    }

}
