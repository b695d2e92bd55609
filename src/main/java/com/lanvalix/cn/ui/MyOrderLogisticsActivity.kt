/*
 * Shows the tracking history of one shipment. initData asks the presenter for the record of the
 * express id from the intent. The observer registered in initView redraws the status line, the
 * company and number line, and the flow list each time logisticsData gets a value. The adapter and
 * the list field share one data path: every later list update goes through setData.
 */
package com.lanvalix.cn.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.adapter.MyOrderLogisticsAdapter
import com.lanvalix.cn.bean.LogisticsBean
import com.lanvalix.cn.databinding.ActivityMyOrderLogisticsBinding
import com.lanvalix.cn.presenter.MyOrderLogisticsPresenter
import com.jallerex.yunlibrary.base.BaseActivity

class MyOrderLogisticsActivity : BaseActivity<MyOrderLogisticsActivity, MyOrderLogisticsPresenter>() {

    val binding: ActivityMyOrderLogisticsBinding by lazy {
        ActivityMyOrderLogisticsBinding.inflate(layoutInflater)
    }
    private val expressId: String by lazy {
        // A missing extra becomes an empty string, which is still passed to the presenter.
        intent.getStringExtra("expressId") ?: ""
    }

    val logisticsData = MutableLiveData<LogisticsBean>()
    var listLogistics = emptyList<LogisticsBean.FlowBean>()
    internal val adapterLogistics: MyOrderLogisticsAdapter by lazy {
        // Built on first access from a copy of listLogistics, which is still empty then, so rows
        // only appear after setData.
        MyOrderLogisticsAdapter(this, listLogistics.toMutableList())
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyOrderLogisticsPresenter {
        return MyOrderLogisticsPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.myOrderLogistics(expressId)
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("物流详情")
            setBottomBackg()
        }
        binding.run {
            recyclerLogistics.adapter = adapterLogistics

            // With a null or empty expressNo the status shows the no-info text and the express
            // line is blank. The list is replaced only when expressFlowList is non-null; otherwise
            // earlier rows and the RecyclerView visibility stay as they were.
            logisticsData.observe(getActivity()) { data ->
                tvState.text =
                    if (data.expressNo.isNullOrEmpty()) "暂无物流信息" else data.statusInfo()
                tvExpress.text =
                    if (data.expressNo.isNullOrEmpty()) "" else "${data.expressCompany}  ${data.expressNo}"
                data.expressFlowList?.let {
                    listLogistics = it
                    adapterLogistics.setData(listLogistics, 0)
                    recyclerLogistics.visibility = View.VISIBLE
                }
                // Runs on every emission, including ones without a flow list.
                show()
            }
        }
    }
}
