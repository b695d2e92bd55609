/*
 * Base for list screens: onCreate registers the presenter, wires a SwipeRecyclerView inside a
 * SmartRefreshLayout, then calls initData, which subclasses use to request page p. Pull-to-refresh
 * resets p to 1 and load-more increments it, both setting isRefresher so showLoading stays quiet.
 * Results arrive through showData, which replaces the list on page 1 and appends otherwise, and
 * through onCompleted or onError, which reveal the initially invisible container and remove or
 * insert a retry error view. addHeadView re-constrains the refresh layout around an extra header
 * inside the same ConstraintLayout.
 */
package com.jallerex.yunlibrary.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.ActivityRecyclerviewBinding
import com.jallerex.yunlibrary.databinding.LayoutDataErrorBinding
import com.jallerex.yunlibrary.databinding.RecyclerviewBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.MultiLanguageUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setSize
import com.jallerex.yunlibrary.view.DefineLoadMoreView
import com.jallerex.yunlibrary.view.HeadLayout
import com.jallerex.yunlibrary.view.SuccinctProgress

//列表页面基类
abstract class BaseListActivity<V : BaseView, T : BasePresenter<V>, M> : PermissionActivity(),
    BaseView {
    //页码默认为1
    @JvmField protected var p: Int = 1
    //数据列表
    @JvmField var list1: ArrayList<M> = arrayListOf()
    //适配器声明
    @JvmField protected var mAdapter: BaseRecyclerAdapter<M>? = null
    fun getP() = p
    fun getList1() = list1
    fun getMAdapter() = mAdapter
    @JvmField
    var mPresenter //Presenter声明
            : T? = null
    //是否加载更多
    var isLoadMore = true
    protected val loadMoreView: DefineLoadMoreView by lazy {
        DefineLoadMoreView(this)
    }
    /**
     * 是否正在请求接口
     */
    @JvmField
    var isRequest: Boolean = false
    /**
     * 是否是刷新请求
     */
    @JvmField
    protected var isRefresher: Boolean = false

    /**
     * True until a request completes or the error view is first shown; while true, an error shows
     * errorView instead of a toast.
     */
    @JvmField
    protected var isDataError = true

    val binding by lazy { ActivityRecyclerviewBinding.inflate(layoutInflater) }

    //数据错误视图
    val errorBinding: LayoutDataErrorBinding by lazy {
        LayoutDataErrorBinding.inflate(layoutInflater, null, false)
    }
    val errorView: NestedScrollView by lazy { errorBinding.root }

    //设置Presenter
    protected abstract fun initPresenter(): T?

    /**
     * 初始化 Adapter
     * @return 适配器
     */
    abstract fun getAdapter(): BaseRecyclerAdapter<M>

    //初始化UI
    protected open fun initView() {}

    //初始化数据
    protected open fun initData() {}

    //获取recyclerview的LayoutManager类型
    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = initPresenter()
        // Registered before initData runs, so a request started there already has a view to call
        // back.
        mPresenter?.register(this as V)
        setContentView(binding.root)
        ToolUtils.fullScreen(this)
        // Stays hidden until onCompleted, onError or show() makes it visible, so nothing is drawn
        // before the first response.
        binding.recyclerLayout.mContainer.visibility = View.INVISIBLE
        binding.recyclerLayout.refreshLayout.setOnRefreshListener {
            isRefresher = true
            p = 1
            initData()
        }
        binding.recyclerLayout.recycler.layoutManager = getLayoutManager()
        mAdapter = getAdapter()
        binding.recyclerLayout.recycler.adapter = mAdapter
        // initView runs before initData and before the isLoadMore check below, so calling
        // setEnableLoadMore(false) there is what keeps the load-more listener from being
        // registered; a later call only affects showData.
        initView()
        initData()

        binding.recyclerLayout.recycler.addFooterView(loadMoreView)
        binding.recyclerLayout.recycler.setLoadMoreView(loadMoreView)
        if (isLoadMore)
            binding.recyclerLayout.recycler.setLoadMoreListener {
                isRefresher = true
                // p is advanced before the request; onError steps it back if the load-more call
                // fails.
                p++
                initData()
            }
    }

    /**
     * 通用请求完成的外观显示
     *
     * @param datas 请求的数据
     */
    open fun showData(datas: List<M>) {
        // Page 1 (first load or pull-to-refresh) replaces the list; e.g. with 20 items held and 10
        // arriving on page 3, positionStart is 20 and the list grows to 30, so the adapter can
        // update just the new range.
        if (p == 1) {
            list1.clear()
        }
        val positionStart = list1.size
        list1.addAll(datas)
        mAdapter?.setData(list1, positionStart)
        // An empty page is reported as empty with no more data; a non-empty page as more
        // available.
        binding.recyclerLayout.recycler.loadMoreFinish(datas.isEmpty(), datas.isNotEmpty());
        //当前页码请求数据为空时，才显示无更多数据状态
        if (datas.isEmpty()) {
            loadMoreView.setLoadMore(true)
            // The first argument tells the footer whether the empty page was the first one.
            loadMoreView.onLoadFinish((p == 1), false)
        } else {
            loadMoreView.setLoadMore(isLoadMore)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguageUtils.attachBaseContext(base))
    }

    override fun showLoading() {
        // Skips the dialog when one is already up, the activity is finishing, or a refresh or
        // load-more is running.
        if (!SuccinctProgress.isShowing() && !isFinishing && !isRefresher) SuccinctProgress.showSuccinctProgress(
            this,
            resources?.getString(
                R.string.loading
            )
        )
    }

    override fun onError(isPop: Boolean, isError: Boolean) {
        if (isPop) SuccinctProgress.dismiss()
        binding.recyclerLayout.mContainer.visibility = View.VISIBLE
        if (isDataError && isError) run {
            // Remove before add keeps addView from failing when the retry view is still attached
            // from an earlier error.
            binding.recyclerLayout.mContainer.removeView(errorView)
            binding.recyclerLayout.mContainer.addView(errorView)
            // The error view fills the container.
            errorView.setSize(width = MATCH_PARENT, height = MATCH_PARENT)
            errorBinding.tvRefreshData.setOnClickListener {
                isDataError = true
                initData()
            }
            isDataError = false
        } else {
            ToastUtil.showToast(getString(R.string.net_error))
        }
        // Pull-to-refresh sets p to 1, so the p > 1 check limits this rollback to load-more
        // requests; e.g. a failed page 3 returns p to 2 and the footer is told more data remains
        // so the user can try again.
        if (isRefresher && p > 1) {
            p--
            binding.recyclerLayout.recycler.loadMoreFinish(false, true)
        }
        binding.recyclerLayout.refreshLayout.finishRefresh(false)
        isRequest = false
        isRefresher = false
    }

    override fun onCompleted(isPop: Boolean) {
        if (isPop) SuccinctProgress.dismiss()
        binding.recyclerLayout.mContainer.visibility = View.VISIBLE
        binding.recyclerLayout.mContainer.removeView(errorView)
        isDataError = false
        isRequest = false
        isRefresher = false
        binding.recyclerLayout.refreshLayout.finishRefresh(true)
        binding.recyclerLayout.refreshLayout.finishLoadMore(true)
    }

    /**
     * 设置头布局
     * @param view 要添加的布局控件
     */
    fun addHeadView(view: View) {
        addHeadView(view, true)
    }

    /**
     * 设置头布局
     * @param view 要添加的布局控件
     * @param isTop 是否添加到布局上面
     */
    fun addHeadView(view: View, isTop: Boolean) {
        // Remove then add lets the same header be passed again without a parent conflict; once
        // added, its layout params are ConstraintLayout.LayoutParams, which the else branch relies
        // on.
        getContainer().removeView(view)
        getContainer().addView(view)
        view.setSize(width = MATCH_PARENT, height = WRAP_CONTENT)
        getrefreshLayout().layoutParams.run {
            (this as ConstraintLayout.LayoutParams).height = 0
            if (isTop) {
                // The layout's topToTop(parent) would win over topToBottom and put the list under the header.
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = view.id
                bottomToBottom = PARENT_ID
            } else {
                // Not on top: the list runs from the parent top down to the header, and the header
                // is pinned to the parent bottom.
                topToTop = PARENT_ID
                bottomToTop = view.id
                val layoutParams = view.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams).bottomToBottom=PARENT_ID
            }
        }
    }

    fun getActivity(): PermissionActivity {
        return this
    }

    fun getheadLayout(): HeadLayout {
        return binding.headLayout
    }

    fun getContainer(): ConstraintLayout {
        return binding.recyclerLayout.mContainer
    }

    fun show(){
        binding.recyclerLayout.mContainer.visibility=View.VISIBLE
    }

    fun getrefreshLayout(): SmartRefreshLayout {
        return binding.recyclerLayout.refreshLayout
    }

    fun getRecyclerLayout(): RecyclerviewBinding {
        return binding.recyclerLayout
    }

    val recycler:SwipeRecyclerView get(){
        return getRecyclerLayout().recycler
    }

    /**
     * 设置刷新开关
     * @param enabled true 开启刷新 false 关闭刷新
     */
    fun setEnableRefresh(enabled: Boolean) {
        binding.recyclerLayout.refreshLayout.setEnableRefresh(enabled)
    }
    /**
     * 设置加载更多开关
     * @param enabled true 开启加载更多 false 关闭加载更多
     */
    fun setEnableLoadMore(enabled: Boolean) {
        // Read once in onCreate for the listener and on each non-empty page in showData.
        isLoadMore = enabled
    }

    override fun onDestroy() {
        mPresenter?.unRegister()
        super.onDestroy()
    }

}
