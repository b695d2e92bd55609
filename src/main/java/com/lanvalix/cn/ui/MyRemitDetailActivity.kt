/*
 * Shows one remittance record that the caller passes in whole, so no request is made. The
 * RemitBean is read lazily from the "info" extra, and initData hands it to getSuccess. getSuccess
 * fills every bound view from that bean and then calls show(). The presenter is a plain
 * BasePresenter with no calls of its own.
 */
package com.lanvalix.cn.ui

import android.graphics.Color
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.RemitBean
import com.lanvalix.cn.databinding.ActivityMyRemitDetailBinding
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.showPrice

/**
 * 汇款记录详情
 */
class MyRemitDetailActivity : BaseActivity<MyRemitDetailActivity, BasePresenter<MyRemitDetailActivity>>() {

    val binding by lazy { ActivityMyRemitDetailBinding.inflate(layoutInflater) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BasePresenter<MyRemitDetailActivity> {
        return BasePresenter()
    }

    /**
     * The caller must put a RemitBean under "info". If the extra is missing, the non-null cast
     * throws the first time initData reads it.
     */
    private val info by lazy { intent.getSerializableExtra("info") as RemitBean }

    override fun initData() {
        super.initData()
        getSuccess(info)
    }

    override fun initView() {
        super.initView()
        getheadLayout().let {
            it.setTitle("汇款记录详情")
            it.setBackgroundResource(R.color.backg)
            it.setBottomBackg()
        }
    }

    fun getSuccess(data: RemitBean) = binding.run {
        // Only "Z" shows the in-review text and "T" the success text. Any other value, including
        // null, falls to the failed text.
        when (data.remAuditStatus) {
            "Z" -> {
                tvState.text = "审核中"
                tvState.setTextColor(Color.parseColor("#FFEC5500"))
            }
            "T" -> {
                tvState.text = "审核成功"
                tvState.setTextColor(Color.parseColor("#FF38BFDA"))
            }
            else -> {
                tvState.text = "审核失败"
                tvState.setTextColor(Color.parseColor("#FFA62119"))
            }
        }
        // showPrice formats the amount, and the fixed "RMB " prefix is added before it.
        tvPrice.text = "RMB ${data.payMon.showPrice()}"
        tvType.text = data.busiTypeName()
        tvDesc.text = data.remAbstract
        tvAccount.text = data.remAccount
        tvBank.text = data.remPayBank
        tvOrderSn.text = data.remNumber
        tvTime.text = data.remTime
        show()
    }


}
