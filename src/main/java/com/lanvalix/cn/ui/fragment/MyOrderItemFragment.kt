/*
 * Shows one page of orders filtered by the integer state argument, fetched by MyOrderPresenter
 * with page p and drawn by MyOrderAdapter, which gets the same state. Click tags from the adapter
 * route to a lot detail or an order detail screen. For states 0 and 1, showData runs a
 * CountDownTimer that counts down each unpaid item's buyerPayEndTime in place and refreshes the
 * row once it expires. The timer is replaced on each load and cancelled in onDestroy.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import com.lanvalix.cn.adapter.MyOrderAdapter
import com.lanvalix.cn.bean.OrderBean
import com.lanvalix.cn.presenter.MyOrderPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

class MyOrderItemFragment : BaseListFragment<MyOrderItemFragment,MyOrderPresenter,OrderBean>() {
    /**
     * requireArguments throws if no arguments were set, as getInstance sets them; a missing key
     * yields 0.
     */
    private val state by lazy {
        requireArguments().getInt("state")
    }
    override fun initPresenter(): MyOrderPresenter {
        return MyOrderPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<OrderBean> {
        var adapter = MyOrderAdapter(requireContext(),list1)
        adapter.state = state
        return adapter
    }

    override fun initData() {
        super.initData()
        mPresenter?.myOrder(state,p)
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)
        mAdapter?.setOnItemClickListener { any, pos ->
            val type = any.toString()
            if (type.startsWith("lot")){
                // A tag such as "lot2" selects itemList index 2 of the clicked order.
                val bean = (list1[pos].itemList)?.get(type.substring(3).toInt())
                val bundle = Bundle()
                bundle.putString("infoId",bean?.infoId)
                // Only auctionTypeTwo "A2" opens SuiXinLotDetailActivity; any other value, or a
                // null bean, opens AuctionLotDetailActivity.
                if (bean?.auctionTypeTwo=="A2"){
                    toActivity(SuiXinLotDetailActivity::class.java,bundle)
                }else{
                    toActivity(AuctionLotDetailActivity::class.java,bundle)
                }
            }else if (type=="detail"){
                // States 0 and 1 open the auction detail by the order's infoId; every other state
                // opens the settlement detail by settlementId.
                if (state==0||state==1){
                    val bundle = Bundle()
                    bundle.putString("noticeId",list1[pos].infoId)
                    toActivity(MyOrderAuctionDetailActivity::class.java,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("settlementId",list1[pos].settlementId)
                    toActivity(MyOrderDetailActivity::class.java,bundle)
                }
            }
        }
    }

    override fun showData(datas: List<OrderBean>) {
        super.showData(datas)
        if (state==0||state==1){
            // Cancelling first stops a reload from leaving two timers decrementing the same items.
            timer?.cancel()
            var isTimer = false
            list1.forEach {  it ->
                it.itemList?.forEach { item ->
                    if ((item.buyerPayEndTime?:0)>0&&item.sbmBuyerStatus=="-1"){
                        isTimer = true
                    }
                }
            }
            if (isTimer){
                // ticks every second; restarts itself in onFinish until no payment countdown is left
                timer = object : CountDownTimer(1000,1000){
                    override fun onTick(p0: Long) {
                        isTimer = false
                        list1.forEachIndexed { index, it ->
                            it.itemList?.forEach { item ->
                                if (item.sbmBuyerStatus=="-1") {
                                    val time = item.buyerPayEndTime?:0
                                    item.buyerPayEndTime = time - 1000
                                    // time is the value before this tick. From 1500, ticks see
                                    // 1500, 500, -500, then -1500, which is not above -1000 and
                                    // truncates to -1, so the row is refreshed once and that item
                                    // no longer keeps the timer alive.
                                    if (time > -1000) {
                                        isTimer = true
                                    } else if ((time / 1000).toInt() == -1) {
                                        mAdapter?.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                        if (!isTimer){
                            // Stops once every item has passed its expiry refresh, which
                            // leaves the restart loop idle.
                            cancel()
                        }
                    }
                    override fun onFinish() {
                        start()
                    }

                }
                timer?.start()
            }
        }
    }

    private var timer :CountDownTimer? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks and the self-restart in onFinish once the fragment is gone.
        timer?.cancel()
    }

    companion object{
        fun getInstance(state: Int) : MyOrderItemFragment{
            val fragment = MyOrderItemFragment()
            val bundle = Bundle()
            bundle.putInt("state",state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
