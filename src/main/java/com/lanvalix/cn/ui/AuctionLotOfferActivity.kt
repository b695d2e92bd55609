/*
 * Shows the bid records for one item as a list. The activity supplies its presenter and a
 * LotOfferAdapter over list1, sets up the header, then asks the presenter for offerRecord using
 * the infoId from the launching intent and the current page value p.
 */
package com.lanvalix.cn.ui

import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.LotOfferAdapter
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.presenter.AuctionLotOfferPresenter
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

/**
 * 出价记录
 */
class AuctionLotOfferActivity : BaseListActivity<AuctionLotOfferActivity,AuctionLotOfferPresenter,OfferBean>() {
    override fun initPresenter(): AuctionLotOfferPresenter {
        return AuctionLotOfferPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<OfferBean> {
        val adapter = LotOfferAdapter(this, list1)
        // The isAll flag is set on the adapter before it is handed to the base list activity.
        return adapter.apply { isAll = true }
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle("出价记录")
            setBackgroundResource(R.color.backg)
        }
    }

    /**
     * Lazy, so the intent is read on first use in initData; a missing extra becomes an empty
     * string rather than null.
     */
    private val infoId by lazy { intent.getStringExtra("infoId").orEmpty() }

    override fun initData() {
        super.initData()
        mPresenter?.offerRecord(infoId,p)
    }

}
