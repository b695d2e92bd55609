/*
 * Shows one filtered, paged list of surety records. The factory stores the auction sub-type and
 * status as arguments, initData sends them with the current page to the presenter's mySurety call,
 * and tapping a row opens the detail screen with that row's ids.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import com.lanvalix.cn.adapter.MySuretyAdapter
import com.lanvalix.cn.bean.SuretyBean
import com.lanvalix.cn.presenter.MySuretyPresenter
import com.lanvalix.cn.ui.MySuretyDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

class MySuretyItemFragment : BaseListFragment<MySuretyItemFragment,MySuretyPresenter,SuretyBean>() {

    /**
     * Read lazily on first use, so arguments must already be set (getInstance does this) or
     * requireArguments throws; a missing key becomes an empty string, never null.
     */
    private val auctionTypeTwo by lazy {
        requireArguments().getString("auctionTypeTwo")?:""
    }
    private val status by lazy {
        requireArguments().getString("status")?:""
    }

    companion object{
        /**
         * The only shown way to build this fragment with both filter values in place.
         */
        fun getInstance(auctionTypeTwo: String,status:String): MySuretyItemFragment {
            val fragment = MySuretyItemFragment()
            val bundle = Bundle()
            bundle.putString("auctionTypeTwo", auctionTypeTwo)
            bundle.putString("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter(): MySuretyPresenter {
        return MySuretyPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<SuretyBean> {
        return MySuretyAdapter(requireContext(), list1)
    }

    override fun initData() {
        super.initData()
        // Both filters go with the inherited page value p on every request, so later pages keep
        // the same filter.
        mPresenter?.mySurety(auctionTypeTwo,status,p)
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)
        // Here p is the tapped position in list1, which shadows the page field inside this lambda.
        mAdapter?.setOnItemClickListener{ _, p ->
            val bundle = Bundle()
            // The detail screen gets only the two ids, not the whole bean.
            bundle.putString("infoId",list1[p].infoId)
            bundle.putString("depositId",list1[p].depositId)
            toActivity(MySuretyDetailActivity::class.java,bundle)
        }
    }
}
