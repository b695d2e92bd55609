/*
 * Shows the products of one mall category in a two-column grid and opens a product's detail screen
 * when an item is tapped. newInstance packs the category id and the maximum product count into the
 * fragment's arguments, and initView reads them back and builds the adapter. loadData and refresh
 * ask PolyMallVM for the list and observe its Resource results: Success replaces the adapter's
 * data and Failure goes to handleError. initView must run before either load method, because both
 * return early while mAdapter is uninitialized.
 */
package com.velrifen.elcustomization.ui.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.velrifen.baselibrary.utils.printLog
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.model.PolyMallVM
import com.velrifen.elcustomization.ui.home.adapter.HomeMallAdapter
import com.velrifen.elcustomization.ui.home.mall.MallDetailActivity
import kotlinx.android.synthetic.main.fragment_home_mall.*
import lib.common.data.model.state.Resource
import com.velrifen.baselibrary.http.common.handleError
import lib.common.ui.util.DensityUtil

/**
 * Provide the mall products
 */
class HomeMallFragment : BaseFragment() {
    //广场id
    private var categoryId = 0
    //最大产品数量
    private var count = 8
    //MallVIewMode
    private var viewModel: PolyMallVM? = null
    //adapter
    private lateinit var mAdapter: HomeMallAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_mall
    }

    override fun initView(view: View) {
        viewModel = PolyMallVM()
        //获取广场目录id
        arguments?.run {
            // Missing arguments fall back to category 0 and at most 8 products, the same values as
            // the field defaults.
            categoryId = getInt(CATEGORY_ID, 0)
            count = getInt("count", 8)
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            val drawable = GradientDrawable().apply {
                setColor(Color.parseColor("#F9F9F9"))
                // In horizontal orientation the decoration reads only the drawable's width, so
                // 10dp converted to pixels becomes the light gap drawn beside each item, and -1
                // leaves the height unset.
                setSize(DensityUtil.dp2px(10f).toInt(), -1)
            }
            setDrawable(drawable)
        }
         recyclerView.addItemDecoration(divider)
        mAdapter = HomeMallAdapter().also {
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 2)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = it
            }
            // The tapped item's productId is passed to MallDetailActivity together with the fixed
            // value 5687.
            it.setOnItemClickListener { data, view, position ->
                context?.let { it1 -> MallDetailActivity.navigator.start(it1, 5687, data.productId) }
            }
        }
    }

    override fun loadData() {
        // Guards against loadData running before initView has created the adapter.
        if (!::mAdapter.isInitialized) {
            return
        }
        mAdapter.data.clear()
        // Loading is ignored, so the grid keeps what it showed until Success replaces the list
        // through setNewData.
        viewModel?.getProductList(categoryId, count)?.productListData?.observe(this, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val poductBeen = it.data
                    mAdapter.setNewData(poductBeen.list)
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })
    }

    fun refresh() {
        // refresh can be called from outside the fragment, so it does nothing until the view
        // exists and initView has built the adapter.
        if (!isViewCreated()) {
            return
        }
        if (!::mAdapter.isInitialized) {
            return
        }
        mAdapter.data.clear()
        // Notifying right after clearing empties the grid at once, so old products are not shown
        // while the new request is loading.
        mAdapter.notifyDataSetChanged()
        viewModel?.getProductList(categoryId, count)?.productListData?.observe(this, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val poductBeen = it.data
                    mAdapter.setNewData(poductBeen.list)
                }
                is Resource.Failure -> {
                    it.handleError()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        printLog("onDestroy=----")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        val CATEGORY_ID: String = "category_id"

        /**
         * For example, newInstance(3, 6) stores 3 under category_id and 6 under count, and
         * initView later reads these into categoryId and count.
         */
        fun newInstance(category_id: Int, count: Int) = HomeMallFragment().apply {
            arguments = Bundle().apply {
                putInt(CATEGORY_ID, category_id)
                putInt("count", count)
            }
        }
    }

}
