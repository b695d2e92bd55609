/*
 * Shows a paged staff list for one department id in a RecyclerView inside a refresh layout.
 * initView creates the DepartmentModel, subscribes to its staffResult, requests page 1 and
 * registers this fragment as the refresh and load-more listener. Refresh resets pageNumber to 1
 * and load-more raises it before each loadStaff call. Each Success goes through bindList, and a
 * Failure steps a load-more page back. pageNumber is shared between the listener callbacks and the
 * observer, so it has to match the page the last request asked for.
 */
package com.velrifen.elcustomization.ui.mine.contact

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.StaffBean
import com.velrifen.elcustomization.model.DepartmentModel
import com.velrifen.elcustomization.widget.EmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_news.*
import lib.common.data.model.state.Resource
import com.velrifen.baselibrary.http.common.handleError

class BusinessContactFragment : BaseFragment(), OnRefreshLoadMoreListener {
    private val mAdapter by lazy { BusinessContactAdapter() }
    private var departmentModel: DepartmentModel? = null
    private var pageNumber = 1
    private var mTitle: String? = null
    /**
     * Set by create before the fragment is shown; every loadStaff call uses it as the department
     * to load.
     */
    internal var id = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_news
    }

    override fun initView(view: View) {
        // The model must be assigned before observeData and the callbacks run, since they
        // dereference it with !!.
        departmentModel = DepartmentModel()
        observeData()
        departmentModel!!.loadStaff(id, pageNumber)
        smart_layout.l0(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        departmentModel!!.loadStaff(id, pageNumber)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // For example, after page 2 has loaded, this requests page 3; if that fails, the observer
        // steps pageNumber back to 2.
        pageNumber ++
        departmentModel!!.loadStaff(id, pageNumber)
    }

    override fun initData() {

    }

    private fun observeData() {
        departmentModel!!.staffResult
            .observe(this, Observer {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        it.data.let {data ->
                            if (data.list.size==0){
                                mAdapter.setEmptyView(EmptyView(context).setDesc(getString(R.string.no_connect)).setImageRes(R.mipmap.icon_no_data))
                            }else{
                                mAdapter.removeEmptyView()
                            }
                            bindList(data)
                        }
                    }
                    is Resource.Failure -> {
                        it.handleError()
                        // On failure both the load-more and refresh indicators are closed, and
                        // a page advanced by load-more is stepped back.
                        if (pageNumber > 1) pageNumber--
                        smart_layout.g()
                        smart_layout.L()
                    }
                }
            })
    }

    private fun bindList(bean: StaffBean){
        // These run on every result; the layout manager and adapter are set only when missing.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        if (recyclerView.adapter !== mAdapter) recyclerView.adapter = mAdapter
        smart_layout.L()
        // Page 1 replaces the adapter's data; later pages append only while within totalPageNumber
        // and non-empty.
        if (pageNumber == 1){
            mAdapter.setNewData(bean.list)
            smart_layout.g()
        }else{
            if (pageNumber <= bean.totalPageNumber && bean.list.size != 0){
                mAdapter.addData(bean.list)
                smart_layout.g()
            }else{
                smart_layout.y()
            }
        }
        // For example, with totalPageNumber 3, page 3 appends its items in the branch above and
        // then also takes this branch.
        if (pageNumber>=bean.totalPageNumber){
            smart_layout.y()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, id: Int?) =
            BusinessContactFragment.create(title,id)

        fun create(
            title: String?,
            id: Int?
        ) = BusinessContactFragment().apply {
            this.mTitle=title
            // A null id throws NullPointerException here, so callers must pass a value.
            this.id=id!!
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
