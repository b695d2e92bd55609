/*
 * 选择开户银行: lists the bank names passed in the "bank" extra, with refresh and load more turned off
 * because the whole list arrives with the intent. A tap returns the chosen name under "bank" with
 * result code 666, which AuctionLotPlateOfflinePayActivity reads into its bank field.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.adapter.BankSelectAdapter
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * 线下汇款对应银行列表
 */
class BankSelectActivity : BaseListActivity<BankSelectActivity,BasePresenter<BankSelectActivity>,String>() {
    override fun initPresenter() = BasePresenter<BankSelectActivity>()

    override fun getAdapter(): BaseRecyclerAdapter<String> {
        return BankSelectAdapter(this, list1)
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("选择开户银行")
            setBottomBackg()
        }
        setEnableRefresh(false)
        setEnableLoadMore(false)
        mAdapter?.setOnItemClickListener { v, p ->
            setResult(666, intent.putExtra("bank", listBank[p]))
            finish()
        }
        mAdapter?.setData(listBank, 0)
        show()
    }

    /**
     * A missing extra gives an empty list, so the page opens with no rows.
     */
    private val listBank: List<String> by lazy { intent.getStringArrayListExtra("bank") ?: emptyList<String>() }

}
