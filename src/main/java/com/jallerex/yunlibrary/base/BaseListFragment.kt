/*
 * Provides a paged list screen that ties together a presenter, a refreshable SwipeRecyclerView
 * with a load-more footer, a full-screen error overlay, and activity launches guarded by the host
 * PermissionActivity. onCreateView creates and registers the presenter and inflates the layout.
 * onViewCreated wires the adapter, footer and listeners, and onResume calls initData for page 1
 * while isFirst is true. Subclasses fetch in initData and pass each page to showData. The
 * presenter's onCompleted and onError then reset the request flags and close the refresh spinner.
 * The page number p starts at 1, rises on load-more and falls back when a load-more fails.
 */
package com.jallerex.yunlibrary.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.LayoutDataErrorBinding
import com.jallerex.yunlibrary.databinding.RecyclerviewBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.setSize
import com.jallerex.yunlibrary.view.DefineLoadMoreView
import com.jallerex.yunlibrary.view.SuccinctProgress

abstract class BaseListFragment<V : BaseView, T : BasePresenter<V>, M> : Fragment(), BaseView {

    lateinit var baseBinding : RecyclerviewBinding

    /**
     * Set by pull-to-refresh and load-more. While it is true, showLoading shows no dialog, and
     * onError uses it to tell a failed load-more apart.
     */
    @JvmField
    protected var isRefresher = false
    /**
     * Cleared whenever a request completes or fails.
     */
    @JvmField
    var isRequest = false

    /**
     * Set in onCreateView by casting the host, so the host must be a PermissionActivity or the
     * cast throws; its isStartActivity flag blocks double launches.
     */
    @JvmField
    protected var mActivity: PermissionActivity? = null
    var mAdapter: BaseRecyclerAdapter<M>? = null
        protected set

    @JvmField
    protected var mPresenter: T? = null

    // 是否是首次加载
    @JvmField
    protected var isFirst = true

    // 页码
    @JvmField protected var p = 1
    fun getP() = p
    fun setP(p: Int) { this.p = p }

    // 上拉加载更多
    @get:JvmName("loadMoreViewRef") protected val loadMoreView  by lazy {
        DefineLoadMoreView(requireContext())
    }
    /**
     * The property getter is renamed to loadMoreViewRef, which leaves this JVM name free for an
     * explicit accessor.
     */
    protected fun getLoadMoreView() = loadMoreView

    /**
     * When true, the next onError with isError set shows the error overlay instead of a toast. It
     * is cleared once the overlay is shown and after any success, and the retry button sets it
     * again.
     */
    @JvmField
    protected var isDataError = true
    /**
     * Inflated lazily with no parent; onError is the only place that attaches it to mContainer.
     */
    val errorBinding by lazy {
        LayoutDataErrorBinding.inflate(layoutInflater,null,false)
    }
    val errorView : NestedScrollView by lazy {
        errorBinding.root
    }

    /**
     * Holds every page loaded so far; showData clears it only when p is 1.
     */
    var list1 = ArrayList<M>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mPresenter = initPresenter()
        // Unchecked cast: the subclass must itself implement V. The presenter keeps this reference
        // until onDestroy calls unRegister.
        mPresenter?.register(this as V)
        mActivity = activity as PermissionActivity?

        baseBinding = RecyclerviewBinding.inflate(layoutInflater,container,false)

        return baseBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        baseBinding.apply{
            // Pull-to-refresh restarts from page 1 and sets isRefresher so no loading dialog
            // appears over the spinner.
            refreshLayout.setOnRefreshListener {
                isRefresher = true
                p = 1
                initData()
            }

            recycler.layoutManager = getLayoutManager()
            mAdapter = getAdapter()
            recycler.adapter = mAdapter

            // Runs after the adapter is attached but before the footer and load-more listener are
            // set.
            initView()

            recycler.addFooterView(loadMoreView)
            recycler.setLoadMoreView(loadMoreView)
            // Read only here, so setEnableLoadMore(false) must be called before onViewCreated to
            // keep the listener off; later calls only change the footer state in showData.
            if(isLoadMore){
                recycler.setLoadMoreListener {
                    isRefresher = true
                    p++
                    initData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // isFirst is never cleared in this class, so every resume reloads page 1 unless a subclass
        // sets it false.
        if (isFirst){
            p = 1
            initData()
        }
        // Clears the launch guard set by toActivity, so launches work again after returning.
        mActivity!!.isStartActivity = false
    }

    open fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    abstract fun getAdapter(): BaseRecyclerAdapter<M>

    protected open fun initData(){}
    protected open fun initView(){}

    open fun showData(datas: List<M>){
        if (p == 1){
            list1.clear()
        }
        // Example: p is 2, list1 holds 20 items and 10 arrive; lastIndex is 20, list1 grows to 30
        // and the adapter gets the full list with start index 20.
        val lastIndex = list1.size
        list1.addAll(datas)
        mAdapter?.setData(list1,lastIndex)

        // Passes whether this page was empty and whether more may follow, so an empty page ends
        // load-more.
        baseBinding.recycler.loadMoreFinish(datas.isEmpty(),datas.isNotEmpty())

        if(datas.isEmpty()){
            loadMoreView.setLoadMore(true)
            // The first argument tells the footer whether the empty page was the first one.
            loadMoreView.onLoadFinish(p == 1,false)
        }else{
            loadMoreView.setLoadMore(isLoadMore)
        }
    }

    override fun showLoading() {
        if (!SuccinctProgress.isShowing()) {
            // The dialog appears only for non-refresh requests and only while the host activity is
            // not finishing.
            if (!mActivity!!.isFinishing && !isRefresher)
                SuccinctProgress.showSuccinctProgress(
                    mActivity!!,
                    resources.getString(R.string.loading)
                )
        }
    }

    override fun onCompleted(isPop: Boolean) {
        if (isPop)
            SuccinctProgress.dismiss()

        baseBinding.apply {
            // A success removes any error overlay left by an earlier failure.
            mContainer.removeView(errorView)
            refreshLayout.finishRefresh(true)
            isRequest = false
            isDataError = false
            isRefresher = false
        }
    }

    override fun onError(isPop: Boolean, isError: Boolean) {
        if (isPop)
            SuccinctProgress.dismiss()

        baseBinding.apply{
            if (isDataError && isError){
                mContainer.removeView(errorView)
                // Removed first because addView throws if the view already has a parent, which
                // happens on repeated failures.
                mContainer.addView(errorView)
                errorView.setSize(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT)

                // Retry sets isDataError again so a second failure shows the overlay again rather
                // than a toast.
                errorBinding.tvRefreshData.setOnClickListener {
                    isDataError = true
                    initData()
                }
                isDataError = false
            }else{
                ToastUtil.showToast(getString(R.string.net_error))
            }
            // A failed load-more already incremented p, so it is rolled back; for example, page 3
            // fails and p returns to 2, so the next attempt requests page 3 again.
            if (isRefresher && p > 1) {
                p--
                recycler.loadMoreFinish(false, true)
            }
            isRequest = false
            isRefresher = false
            refreshLayout.finishRefresh(false)
        }

    }

    /**
     * Adds the view to mContainer and reconstrains refreshLayout so the list starts below the
     * header. The view needs an id because topToBottom refers to it.
     */
    fun addHeadView(view: View){
        baseBinding.apply{
            mContainer.removeView(view)
            mContainer.addView(view)
            view.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            (refreshLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = view.id
                // The layout's topToTop(parent) would win over topToBottom and put the list under the header.
                topToTop = ConstraintLayout.LayoutParams.UNSET
                // A height of 0 means match-constraints, so the list fills the space between the
                // header and the bottom of the parent.
                height = 0
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    protected abstract fun initPresenter(): T
    /**
     * Returns the host activity and throws IllegalStateException when the fragment is not
     * attached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    fun getrefreshLayout(): SmartRefreshLayout {
        return baseBinding.refreshLayout
    }

    fun setEnableRefresh(isEnable: Boolean) {
        baseBinding.refreshLayout.setEnableRefresh(isEnable)
    }

    /**
     * Also decides the footer's load-more state in showData when a page is not empty.
     */
    var isLoadMore = true
    fun setEnableLoadMore(isEnable: Boolean) {
        isLoadMore = isEnable
    }

    val container: ConstraintLayout get() {
        return baseBinding.mContainer
    }

    val recycler: SwipeRecyclerView get() {
        return baseBinding.recycler
    }

    override fun onDestroy() {
        // Cancels pending subscriptions so no callback reaches this fragment after it is
        // destroyed.
        if (mPresenter != null) mPresenter?.unRegister()
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, during construction, as registerForActivityResult
     * requires; every result goes to activityResult.
     */
    val startActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        activityResult(result)
    }

    protected open fun activityResult(result: ActivityResult){}

    /**
     * activity跳转
     * 不带参数
     */
    inline fun <reified Y : Activity> toActivity() {
        toActivity(Y::class.java, null)
    }

    /**
     * activity跳转
     * 带参数
     */
    inline fun <reified Y : Activity> toActivity(bundle: Bundle?){
        toActivity(Y::class.java, bundle)
    }

    /**
     * activity跳转
     * bundle为跳转时传递的数据，可以为null
     */
    @Synchronized
    fun toActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        // The guard stays set until the next onResume, so repeated taps start only one activity.
        if (mActivity!!.isStartActivity) return
        mActivity!!.isStartActivity = true
        val intent = Intent(mActivity!!, clazz)
        if (bundle != null) intent.putExtras(bundle)
        // Resolves to Fragment.startActivity, not the launcher property, so no result comes back.
        startActivity(intent)
    }

    /**
     * activity跳转
     * 不带参数
     */
    inline fun <reified Y : Activity> toActivityResult() {
        toActivityResult(Y::class.java, null)
    }

    /**
     * activity跳转
     * 带参数
     */
    inline fun <reified Y : Activity> toActivityResult(bundle: Bundle?){
        toActivityResult(Y::class.java, bundle)
    }

    /**
     * activity跳转
     * bundle为跳转时传递的数据，可以为null
     */
    fun toActivityResult(clazz: Class<out Activity>, bundle: Bundle?) {
        if (mActivity!!.isStartActivity) return
        mActivity!!.isStartActivity = true
        val intent = Intent(mActivity!!, clazz)
        if (bundle != null) intent.putExtras(bundle)
        // The result is delivered to activityResult through the launcher registered above.
        startActivity.launch(intent)
    }
}
