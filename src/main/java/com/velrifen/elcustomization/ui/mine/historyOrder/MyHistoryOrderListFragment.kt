/*
 * Shows the user's history orders as a paged list with pull-to-refresh and load-more, and opens an
 * order's detail screen when a row is tapped. initView builds the view model, adapter and refresh
 * listener, then starts the first load. loadData asks OrderInfoVM for a page, and its observer
 * either replaces or appends the adapter data. The fields page and categoryId are shared between
 * the refresh listener and the observer: page decides whether to replace or append, while
 * categoryId is the only value sent with each request.
 */
package com.velrifen.elcustomization.ui.mine.historyOrder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.HistoryOrderListBeen
import com.velrifen.elcustomization.model.OrderInfoVM
import com.velrifen.elcustomization.widget.EmptyView
import com.velrifen.elcustomization.widget.TipDialogFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.base.data.remote.state.Resource
import kotlinx.android.synthetic.main.fragment_myorder_list.*

class MyHistoryOrderListFragment : BaseFragment() {

    private var viewModel: OrderInfoVM? = null

    private lateinit var delDialog: TipDialogFragment
    private lateinit var confirmDialog: TipDialogFragment
    private val mAdapter: HistoryOrderListAdapter by lazy { HistoryOrderListAdapter() }

    companion object{
        val CATEGORY_ID = "category_id"

        fun newInstance(categoryId:Int): Fragment {
            val fragment =
                MyHistoryOrderListFragment() as Fragment
            val bundle = Bundle()

            bundle.putInt(CATEGORY_ID, categoryId)
            fragment.setArguments(bundle)
            return fragment
        }
    }


    // Starts as the argument value, then holds the orderId of the last item of the latest nonempty
    // page so the next request continues from it; refresh resets it to -1.
    private var categoryId=-1//目录分类id
    private var page=1

    override fun getLayoutId(): Int {
        return R.layout.fragment_myorder_list
    }

    override fun initData() {

    }

    private fun setItemClickListener(){
        mAdapter.setOnItemClickCallback { data, view, position ->
            HistoryOrderDetailActivity.start(requireContext(),data.orderNo,data.appMoldType,data.auctionId,data.sessionsId)
        }

    }

    override fun initView(view: View) {

        viewModel = ViewModelProvider(this).get(OrderInfoVM::class.java)
        // Throws if the fragment was created without arguments, so create it through newInstance.
        categoryId = arguments?.getInt(CATEGORY_ID, -1)!!
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter=mAdapter
        mAdapter.emptyView = EmptyView(getContext(), R.mipmap.icon_search_empty, R.string.str_no_order_log)
        setItemClickListener()
        smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Refresh sends -1 instead of the last loaded orderId, and pairs it with page 1 so
                // the result replaces the list.
                categoryId=-1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page only controls how the result is merged, because the request itself carries
                // only categoryId.
                page++
                loadData()
            }
        })
        page = 1
        loadData()
    }

    fun loadData(){
        viewModel?.getHistoryOrderList(categoryId)?.historyOrderListEvent?.observe(this,
            Observer { resource ->
                if (resource is Resource.Loading) {
                } else if (resource is Resource.Success) {
                    val data = resource.data as HistoryOrderListBeen
                    smart_layout.L()
                    //如果是第一页加载出来的数据直接赋值不累加
                    if (page == 1) {
                        // On page 1 the old rows are cleared before setNewData, so a refresh never
                        // keeps stale orders.
                        mAdapter.data.clear()
                        mAdapter.notifyDataSetChanged()
                        mAdapter.setNewData(data.list)
                        smart_layout.b(false)
                        smart_layout.i()
                    } else if (page <= data.totalPage && data.list.size != 0) {
                        mAdapter.addData(data.list)
                        smart_layout.I(true)
                    } else {
                        smart_layout.y()
                    }
                    //滑动到最后一页时不再加载更多
                    if (page == data.totalPage) {
                        smart_layout.y()
                    }
                    //拿到加载数据后的最后一条数据的id，供下一页使用
                    if (data.list.size != 0) {
                        // For example, a page ending with orderId 57 sets categoryId to 57, and
                        // the next load-more sends 57.
                        categoryId = data.list[data.list.size - 1].orderId
                    }
                } else if (resource is Resource.Failure) {
                    resource.error
                    smart_layout.L()
                    smart_layout.g()
                }
            })
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
