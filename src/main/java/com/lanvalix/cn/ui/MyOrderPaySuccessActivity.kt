/*
 * Confirms a finished payment by showing the amount paid, read lazily from the extras with 0.0 and
 * empty-string defaults. It offers two ways out: the back button finishes the screen, and the
 * order button opens MyOrderDetailActivity for the same settlementId. It makes no requests, so it
 * uses a plain BasePresenter.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.view.View
import com.lanvalix.cn.databinding.ActivityMyOrderPaySuccessBinding
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.tools.showPrice

class MyOrderPaySuccessActivity : BaseActivity<MyOrderPaySuccessActivity, BasePresenter<MyOrderPaySuccessActivity>>() {
    val binding: ActivityMyOrderPaySuccessBinding by lazy { ActivityMyOrderPaySuccessBinding.inflate(layoutInflater) }
    /**
     * These keys match the ones MyOrderPayActivity puts in the bundle before opening this screen.
     */
    private val totalAmount: Double by lazy { intent.getDoubleExtra("totalAmount", 0.0) }
    private val settlementId: String by lazy { intent.getStringExtra("settlementId") ?: "" }
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): BasePresenter<MyOrderPaySuccessActivity> = BasePresenter()

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("支付订单")
        binding.apply {
            tvPrices.text = "RMB ${totalAmount.showPrice()}"
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            tvBack.setOnClickListener {
                finish()
            }
            tvOrder.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("settlementId", settlementId)
                // This screen stays open under the detail page; only tvBack finishes it.
                toActivity(MyOrderDetailActivity::class.java, bundle)
            }
        }
    }


}
