/*
 * Shows a paged, sortable product list for one category. Every refresh, load-more, category pick,
 * price sort and layout switch writes into the shared requestParams map and asks the view model
 * for a page. A single observer, registered in initView, applies each result to the adapter and
 * the refresh layout. pageNumber decides whether a result replaces the list or is appended to it.
 * initView must create the view model before observeData runs, and loadData sends the request for
 * the current page.
 */
package com.velrifen.elcustomization.ui.home.mall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.base.net.state.Resource
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.MallGoodBean
import com.velrifen.elcustomization.model.PolyMallVM
import com.velrifen.elcustomization.ui.home.mall.adpter.MallOfflineAdapter
import com.velrifen.elcustomization.ui.home.mall.popwindow.ProductSortPopuWindow
import com.velrifen.elcustomization.ui.mine.search.SearchActivity
import com.velrifen.elcustomization.widget.EmptyView
import com.velrifen.elcustomization.widget.FilterView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_mall.*

class OfflinMallFragment : BaseFragment(), View.OnClickListener, FilterView.OnSortClickListener, OnRefreshLoadMoreListener {

    // Category sent as categoryId on every request; it starts from the fragment arguments and is
    // replaced when a category is picked from the popup.
    private var categoryAid = 0
    private lateinit var categoryName: String
    private var viewModel: PolyMallVM? = null
    private var mAdapter: MallOfflineAdapter? = null
    // Written to requestParams only by the price sort; 1 when the filter reports a click state of
    // true, otherwise 2.
    private var orderFlag = 1
    // 1 means the next successful result replaces the list; any higher value means it is appended.
    private var pageNumber = 1
    // Keys are overwritten but never removed, so once orderFlag is set it is sent with every later
    // refresh, load-more and category request.
    val requestParams: MutableMap<String, Any> = mutableMapOf()
    // true gives a single-column list with the list row layout, false a two-column grid with the
    // grid row layout. A new adapter is built each time, so rows held by the previous adapter are
    // not carried over.
    private fun setupRecyclerView(isChange: Boolean) {
        if (isChange == true) {
            var layoutManager = LinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            mAdapter = MallOfflineAdapter(R.layout.mall_list_item)
        } else {
            var layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            mAdapter = MallOfflineAdapter(R.layout.mall_grid_item)
        }

        recyclerView.adapter = mAdapter
        mAdapter!!.setOnItemClickListener { data, view, position ->
            context?.let { MallDetailActivity.start(it, 5688, data.productId) }
        }
    }

    override fun initView(view: View) {
        // Missing arguments fall back to category 0 and an empty name.
        categoryAid = arguments?.getInt("categoryAid", 0) ?: 0
        categoryName = arguments?.getString("categoryName", "") ?: ""
        viewModel = PolyMallVM()
        // observeData reaches the LiveData through viewModel?., so it has to run after the
        // assignment above or no observer would be registered.
        observeData()
        titleLayout.setRightClickListener(this)
        titleLayout.setTitle(getString(R.string.str_home_offline_buy))
        titleLayout.setRightImage(R.mipmap.ic_mall_search)
        filterview.setOnSortClickListener(this)
        filterview.hideComposite(categoryName, true)
        filterview.setPriceText(context?.getString(R.string.evaluate), true)
        // The screen opens in grid mode.
        setupRecyclerView(false)
        smart_layout.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        requestParams["categoryId"] = categoryAid
        requestParams["pageNum"] = pageNumber
        viewModel?.getGoodProductList(requestParams)
    }

    fun observeData() {
        viewModel?.getProductListGoodData()
                ?.observe(this, Observer { resource ->
                    when (resource) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            var productBean: MallGoodBean = resource.data
                            // A first page always replaces the data, even when it is empty. A
                            // later page with items is appended. An empty later page ends
                            // load-more with no more data.
                            if (pageNumber == 1) {
                                mAdapter!!.setNewData(productBean.list)
                                smart_layout.finishRefresh(true)
                            } else if (productBean.list.size != 0) {
                                mAdapter!!.addData(productBean.list)
                                smart_layout.finishRefresh(true)
                            } else {
                                smart_layout.finishLoadMoreWithNoMoreData()
                            }
                            // The empty view follows the size of the returned page, not the total
                            // list, so it is also set when an empty later page arrives.
                            if (productBean.list.size == 0) {
                                mAdapter!!.setEmptyView(EmptyView(context).setImageRes(R.mipmap.ic_no_product).setDesc(getString(R.string.no_product)))
                            } else {
                                mAdapter!!.removeEmptyView()
                            }
                            // Both refresh and load-more are finished on success, whichever one
                            // started the request.
                            smart_layout.finishLoadMore(true)
                        }
                        is Resource.Failure -> {
                            resource.handleError()
                            // A failed page 3 returns pageNumber to 2, while a failed first page
                            // stays at 1.
                            if (pageNumber > 1) {
                                pageNumber -= 1
                            }
                            smart_layout.finishRefresh(false)
                            smart_layout.finishLoadMore(false)
                        }
                    }

                })
    }

    override fun onSortClick(sortType: FilterView.SortType?, isclick: Boolean) {
        when (sortType) {
            FilterView.SortType.composite -> {
                // A new popup is built on every click of the composite slot.
                var categoryWindow = context?.let { context ->
                    ProductSortPopuWindow(context, 5688).apply {
                        setOnSortSelectListener(object : ProductSortPopuWindow.OnSortSelectListener {
                            override fun onSelect(id: Int, name: String) {
                                filterview.hideComposite(name, true)
                                // Choosing a category shows its name, resets to page 1 and
                                // requests again, so the result replaces the current list.
                                categoryAid = id
                                pageNumber = 1
                                requestParams["categoryId"] = categoryAid
                                requestParams["pageNum"] = pageNumber
                                viewModel!!.getGoodProductList(requestParams)
                            }
                        })
                    }
                }
                categoryWindow!!.showAsDropDown(viewLine2)
            }
            FilterView.SortType.price -> {
                // A click state of true sorts with flag 1 and false with flag 2; either way the
                // list restarts from page 1.
                orderFlag = if (isclick) 1 else 2
                pageNumber = 1
                requestParams["categoryId"] = categoryAid
                requestParams["pageNum"] = pageNumber
                requestParams["orderFlag"] = orderFlag
                viewModel!!.getGoodProductList(requestParams)
            }
            FilterView.SortType.change -> {
                pageNumber = 1
                requestParams["categoryId"] = categoryAid
                requestParams["pageNum"] = pageNumber
                viewModel!!.getGoodProductList(requestParams)
                // The click state chooses the layout: true for the list and false for the grid.
                // The page-1 result then fills whichever adapter is current when it arrives.
                setupRecyclerView(isclick)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh keeps the current category and any orderFlag already in the map and only resets
        // the page.
        pageNumber = 1
        requestParams["categoryId"] = categoryAid
        requestParams["pageNum"] = pageNumber
        viewModel!!.getGoodProductList(requestParams)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is advanced before sending; a failed load-more steps it back, so the next
        // attempt asks for the same page again.
        pageNumber += 1
        requestParams["categoryId"] = categoryAid
        requestParams["pageNum"] = pageNumber
        viewModel!!.getGoodProductList(requestParams)
    }

    override fun onClick(v: View?) {
        when (v) {
            // Only the title bar's right image opens search.
            imgRight -> context?.let { SearchActivity.start(it, 3) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall
    }

    companion object {
        /**
         * The argument keys must match the ones initView reads back.
         */
        fun newInstance(categoryAid: Int, categoryName: String): Fragment {
            val fragment: Fragment = OfflinMallFragment()
            val args = Bundle()
            args.putInt("categoryAid", categoryAid)
            args.putString("categoryName", categoryName)
            fragment.arguments = args
            return fragment
        }
    }

}
