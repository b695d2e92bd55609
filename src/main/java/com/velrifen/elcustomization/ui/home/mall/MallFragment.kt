/*
 * Shows a paged list of mall products for one category and an optional special topic, and lets the
 * user re-sort it, switch between list and grid, and share it. Every trigger (pull-to-refresh,
 * load-more, category pick, price sort, layout switch) updates pageNumber and the shared
 * queryParams map, then calls getMallProductList on the view model. The single observer registered
 * in initView handles each response: it replaces the adapter data when pageNumber is 1 and appends
 * otherwise. initView must run before any trigger, because the triggers dereference viewModel with
 * !!. The share button reuses the topic name and image URL kept from the last successful response.
 */
package com.velrifen.elcustomization.ui.home.mall

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.MallProductBeen
import com.velrifen.elcustomization.model.PolyMallVM
import com.velrifen.elcustomization.ui.home.mall.adpter.MallOnlineAdapter
import com.velrifen.elcustomization.ui.home.mall.popwindow.ProductSortPopuWindow
import com.velrifen.elcustomization.widget.EmptyView
import com.velrifen.elcustomization.widget.FilterView
import com.velrifen.elcustomization.widget.ShareDialog
import com.velrifen.elcustomization.widget.TitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import common.base.network.result.state.Resource

class MallFragment : BaseFragment(), View.OnClickListener, FilterView.OnSortClickListener, OnRefreshLoadMoreListener {
    /**
     * Replaced by setupRecyclerView on every layout switch; the observer reads this field at
     * callback time, so responses always go into the current adapter.
     */
    private var mAdapter: MallOnlineAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall
    }

    private var categoryAid: Int = 0
    private lateinit var categoryName: String
    /**
     * Price order sent to the server: 1 when the price sort is clicked on, 2 otherwise; it is only
     * added to queryParams after the first price sort.
     */
    private var priceSortFlag: Int = 1
    /**
     * One-based page index shared by the request builders and the observer; the observer relies on
     * it to choose between replacing and appending.
     */
    private var pageNumber: Int = 1
    private lateinit var specialTopicId: String  //当列表从店铺下来,是此值

    /**
     * Reused for every request and never cleared, so entries persist: once priceSortFlag or
     * specialTopicId is put, later refresh and load-more requests still send it.
     */
    val queryParams = mutableMapOf<String, Any>()

    private var viewModel: PolyMallVM? = null

    /**
     * Holds the last non-empty topic name from a response; the share dialog falls back to the
     * title text while it is empty.
     */
    private var specialTopicName: String = ""

    private var specialTopicImgUrl: String = ""


    private fun observeProducts() {

        // Registered once, with the fragment as lifecycle owner; if getProductListData returns
        // null, no responses are handled at all.
        viewModel?.getProductListData()?.let { result ->
            result.observe(this, Observer<Resource<MallProductBeen>> { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success<MallProductBeen> -> {
                        val result =
                            resource.data

                        dismissLoading()
                        // 获取店铺名称
                        if (!StringUtils.isEmpty(result.specialTopicName)) {
                            // An empty name in a later response keeps the earlier value rather
                            // than clearing it.
                            specialTopicName = result.specialTopicName
                        }
                        // 店铺  分享的图片
                        specialTopicImgUrl = result.specialTopicImgUrl_str

                        requireView().findViewById<SmartRefreshLayout>(
                            R.id.smart_layout
                        ).q0(true)

                        requireView().findViewById<SmartRefreshLayout>(
                            R.id.smart_layout
                        ).L()


                        // A first-page response shows the filter bar and share button only when
                        // products came back; an empty first page hides both and installs the
                        // no-product empty view.
                        if (pageNumber == 1) {
                            if (result.list.size != 0) {
                                requireView().findViewById<FilterView>(R.id.filterview).visibility =
                                    View.VISIBLE
                                requireView().findViewById<ImageView>(R.id.iv_fm_share).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<FilterView>(R.id.filterview).visibility =
                                    View.GONE
                                requireView().findViewById<ImageView>(R.id.iv_fm_share).visibility =
                                    View.GONE
                                mAdapter!!.setEmptyView(
                                    EmptyView(context).setImageRes(R.mipmap.ic_no_product)
                                        .setDesc(getString(R.string.no_product))
                                )

                            }
                            // Each first-page load jumps back to the top before the old list is
                            // replaced, so a re-sort does not leave the user scrolled midway.
                            requireView().findViewById<RecyclerView>(
                                R.id.recyclerView
                            ).scrollToPosition(0)
                            mAdapter!!.setNewData(result.list)
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.smart_layout
                            ).I(true)
                        } else {
                            // For example, pageNumber 4 with totalPageNumber 3, or an empty list,
                            // appends nothing and makes the same layout call as the last-page
                            // check below.
                            if (pageNumber > result.totalPageNumber || result.list.size == 0) {
                                requireView().findViewById<SmartRefreshLayout>(
                                    R.id.smart_layout
                                ).y()
                            } else {
                                mAdapter!!.addData(result.list)
                                requireView().findViewById<SmartRefreshLayout>(
                                    R.id.smart_layout
                                ).I(true)
                            }
                        }

                        // Runs after the append, so with pageNumber 3 of totalPageNumber 3 the
                        // last page is still shown and the layout then gets the same call as the
                        // no-more-data branch.
                        if (pageNumber >= result.totalPageNumber) {
                            requireView().findViewById<SmartRefreshLayout>(
                                R.id.smart_layout
                            ).y()
                        }

                    }
                    is Resource.Failure -> {
                        resource.handleError()
                        // Undoes the increment made in onLoadMore, so a failed page 3 leaves
                        // pageNumber at 2 and the next load-more asks for page 3 again; page 1 is
                        // never lowered.
                        if (pageNumber > 1) {
                            pageNumber--
                        }
                        dismissLoading()
                        requireView().findViewById<SmartRefreshLayout>(
                            R.id.smart_layout
                        ).I(false)
                        requireView().findViewById<SmartRefreshLayout>(
                            R.id.smart_layout
                        ).l(false)
                        mAdapter!!.setEmptyView(
                            EmptyView(context).setImageRes(R.mipmap.ic_no_product)
                                .setDesc(getString(R.string.no_product))
                        )
                    }
                }
            })
        }
    }

    /**
     * isChange true builds a single-column list using mall_list_item; false builds a two-column
     * grid using mall_grid_item.
     */
    private fun setupRecyclerView(isChange: Boolean) {
        if (isChange) {
            val layoutManager = LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            mAdapter = MallOnlineAdapter(R.layout.mall_list_item)
        } else {
            val layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            mAdapter = MallOnlineAdapter(R.layout.mall_grid_item)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        // The new adapter starts empty; items appear only when the next response arrives.
        mAdapter!!.setNewData(null)
        // Tapping an item opens MallDetailActivity with the item's productId; nothing happens if
        // the fragment has no context.
        mAdapter!!.setOnItemClick { item, view, position ->
            //跳转到详情
            context?.let {
                MallDetailActivity.start(
                    it,
                    5687,
                    item.productId
                )
            }
        }

    }

    override fun initView(view: View) {
        showLoading()
        // Reads the keys written by newInstance; any missing key becomes 0 or an empty string, so
        // the lateinit fields are always set here.
        categoryAid = arguments?.getInt("categoryAid", 0) ?: 0
        categoryName = arguments?.getString("categoryName", "") ?: ""
        //列表从店铺传递过来的特有
        specialTopicId = arguments?.getString("specialTopicId", "") ?: ""

        // The view model and the observer must exist before any listener below can fire a request.
        viewModel = PolyMallVM()

        observeProducts()

        requireView().findViewById<TitleLayout>(
            R.id.titleLayout
        ).setTitle(getString(R.string.str_home_mall))

        requireView().findViewById<FilterView>(
            R.id.filterview
        ).setOnSortClickListener(this)

        requireView().findViewById<ImageView>(
            R.id.iv_fm_share
        ).setOnClickListener(this)

        // Puts the incoming category name on the composite filter tab.
        requireView().findViewById<FilterView>(
            R.id.filterview
        ).hideComposite(categoryName, true)

        // Starts in grid mode.
        setupRecyclerView(false)

        requireView().findViewById<SmartRefreshLayout>(
            R.id.smart_layout
        ).setOnRefreshLoadMoreListener(this)



    }

    override fun loadProducts() {
        // The only builder that also sends specialTopicId; the other triggers rely on the value
        // that is already in queryParams.
        queryParams.put("categoryAid", categoryAid)
        queryParams.put("pageNum", pageNumber)
        queryParams.put("specialTopicId", specialTopicId)
        viewModel!!.getMallProductList(queryParams)
    }

    override fun onSortClick(sortType: FilterView.SortType?, isclick: Boolean) {
        when (sortType) {
            FilterView.SortType.composite -> {
                // Requires an attached context: without one, window is null and the !! below
                // throws.
                val window = context?.let { ProductSortPopuWindow(it, 5687) }
                window!!.setOnSortSelectListener(object : ProductSortPopuWindow.OnSortSelectListener {


                    override fun onSelect(categoryId: Int, name: String) {
                        // 当前页变了 重新获取数据
                        requireView().findViewById<FilterView>(
                            R.id.filterview
                        ).hideComposite(name, true)

                        // Storing the picked category here lets later refresh and load-more
                        // requests keep using it.
                        categoryAid = categoryId
                        pageNumber = 1
                        queryParams.put("categoryAid", categoryAid)
                        queryParams.put("pageNum", pageNumber)
                        viewModel!!.getMallProductList(queryParams)
                    }


                })
                window.show(
                    requireView().findViewById(
                        R.id.viewLine2
                    )
                )
            }

            FilterView.SortType.price -> {
                // For example, isclick true sends priceSortFlag 1 and false sends 2, always
                // starting again from page 1.
                priceSortFlag = if (isclick) {
                    1
                } else {
                    2
                }

                pageNumber = 1
                queryParams.put("categoryAid", categoryAid)
                queryParams.put("pageNum", pageNumber)
                queryParams.put("priceSortFlag", priceSortFlag)

                viewModel!!.getMallProductList(queryParams)
            }
            // The request is sent before the adapter is rebuilt, but because the observer reads
            // mAdapter when the response arrives, the first page lands in the new layout.
            FilterView.SortType.change -> {
                showLoading()
                pageNumber = 1
                requireView().findViewById<SmartRefreshLayout>(
                    R.id.smart_layout
                ).i()

                // 去刷新数据

                requireView().findViewById<SmartRefreshLayout>(
                    R.id.smart_layout
                ).F()
                queryParams.put("categoryAid", categoryAid)
                queryParams.put("pageNum", pageNumber)
                viewModel!!.getMallProductList(queryParams)

                setupRecyclerView(isclick)
            }
        }
    }

    /**
     * Resets to page 1 so the observer replaces the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        queryParams.put("categoryAid", categoryAid)
        queryParams.put("pageNum", pageNumber)

        viewModel!!.getMallProductList(queryParams)
    }

    /**
     * Increments before requesting; the failure branch of the observer decrements again if the
     * request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber++
        queryParams.put("categoryAid", categoryAid)
        queryParams.put("pageNum", pageNumber)
        viewModel!!.getMallProductList(queryParams)
    }

    /**
     * Compares the clicked view with the share ImageView; no other view is handled.
     */
    override fun onClick(v: View?) {
        val id = v
        when (id) {
            requireView().findViewById<ImageView>(
                R.id.iv_fm_share
            ) -> {
                activity?.let {
                    // 店铺的分享地址

                    var shareUrl =
                        "https://api.mall.example?routeId=1304&specialTopicId=$specialTopicId"
                    // The topic id is parsed as an Int, so "42" becomes 42 and an empty or
                    // non-numeric id becomes 0; the title falls back to the title bar text, and
                    // the image falls back to 0 when no URL was received.
                    ShareDialog(it).setShareParams(
                        ShareDialog.ShareParams(
                            specialTopicId.toIntOrNull() ?: 0, -1,
                            7,
                            5, if (StringUtils.isEmpty(specialTopicName)) {
                                requireView().findViewById<TitleLayout>(
                                    R.id.titleLayout
                                ).title
                            } else {
                                specialTopicName
                            }, StringUtils.getString(
                                R.string.str_home_mall
                            ), shareUrl, if (StringUtils.isEmpty(specialTopicImgUrl)) {
                                0
                            } else {
                                specialTopicImgUrl
                            }
                        )
                    ).show(childFragmentManager, "")
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle keys must match the ones initView reads; categoryName also becomes the
         * composite filter label.
         */
        fun newInstance(
            categoryAid: Int, categoryName: String, specialTopicId: String
        ): Fragment {
            val mallFragment: Fragment = MallFragment()
            val bundle = Bundle()
            bundle.putInt("categoryAid", categoryAid)
            bundle.putString("categoryName", categoryName)
            bundle.putString("specialTopicId", specialTopicId)
            mallFragment.arguments = bundle
            return mallFragment
        }
    }
}
