/*
 * Base activity that wraps each screen's content view in a shared layout with a header, ties a
 * presenter to the activity lifecycle, and tracks loading, refresh and error state. onCreate
 * registers the presenter, installs the base layout, and adds the subclass view hidden. It then
 * calls initView, initData and onClick in that order, and the subclass calls show() once content
 * is ready. onCompleted and onError close the progress dialog and any SmartRefreshLayout. onError
 * puts a retry page in place of a toast only while isDataError is still set.
 */
package com.jallerex.yunlibrary.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.ActivityBaseBinding
import com.jallerex.yunlibrary.databinding.LayoutDataErrorBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.MultiLanguageUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.show
import com.jallerex.yunlibrary.view.HeadLayout
import com.jallerex.yunlibrary.view.SuccinctProgress

/**
 * activity的基类
 */
abstract class BaseActivity<V : BaseView?, T : BasePresenter<V>?> :
    PermissionActivity(), BaseView {


    val baseBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * Inflated with no parent so it can be added to and removed from baseLayout repeatedly.
     */
    val errorBinding by lazy {
        LayoutDataErrorBinding.inflate(layoutInflater, null, false)
    }

    val errorView by lazy {
        errorBinding.root
    }


    /**
     * Keeps fragments alive rather than replacing them: the previous mFragment is hidden, and the
     * new one is shown if already added or added to frameLayoutId otherwise, all in one
     * transaction.
     */
    protected open fun addFragment(frameLayoutId: Int, fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        val current = mFragment
        if (fragment.isAdded) {
            if (current != null) {
                ft.hide(current).show(fragment)
            } else {
                ft.show(fragment)
            }
        } else if (current != null) {
            ft.hide(current).add(frameLayoutId, fragment)
        } else {
            ft.add(frameLayoutId, fragment)
        }
        mFragment = fragment
        ft.commit()
    }

    /**
     * 渲染数据的presenter
     */
    @JvmField
    var mPresenter: T? = null

    /**
     * 返回presenter
     */
    protected abstract fun initPresenter(): T?

    /**
     * 初始化View
     */
    protected open fun initView() {}

    /**
     * 得到数据
     */
    protected open fun initData() {}

    /**
     * 添加点击事件
     */

    protected open fun onClick() {}

    /**
     * 页面内容View，创建时添加到baseLayout中
     */
    protected abstract fun getChirdView(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is created and registered before any view exists; the cast means the
        // subclass must implement V.
        mPresenter = initPresenter()
        mPresenter?.register(this as V)
        setContentView(baseBinding.root)
        ToolUtils.fullScreen(this)
        // Both calls must return the same View instance, or the view made invisible is not the one
        // added.
        getChirdView().visibility = View.INVISIBLE
        baseBinding.baseLayout.addView(getChirdView())
        // isTitle is read here, so a subclass must set it before super.onCreate runs.
        baseBinding.baseHead.visibility = if (isTitle) View.VISIBLE else View.GONE
        initView()
        initData()
        onClick()

    }

    /**
     * Clearing isDataError means later failures show a toast instead of the error page.
     */
    fun show() {
        getChirdView().show()
        isDataError = false
    }


    override fun onDestroy() {
        mPresenter?.unRegister()
        super.onDestroy()
    }


    /**
     * 成功
     *
     * @param isPop true:结束弹框
     */
    override fun onCompleted(isPop: Boolean) {
        if (isPop) {
            SuccinctProgress.dismiss()
        }
        // Removing a view that is not attached does nothing, so this is harmless when no error
        // page is shown.
        baseBinding.baseLayout.removeView(errorView)
        refreshLayout?.finishRefresh(true)
        refreshLayout?.finishLoadMore(true)
        isRequest = false
        isRefresher = false
        isDataError = false
    }

    /**
     * 失败
     * @param isPop 是否结束弹框
     */
    override fun onError(isPop: Boolean, isError: Boolean) {
        if (isPop) {
            SuccinctProgress.dismiss()
        }
        isRequest = false
        isRefresher = false
        refreshLayout?.finishRefresh(false)
        refreshLayout?.finishLoadMore(false)

        // The error page appears only while content has never loaded (isDataError still true) and
        // the caller passes isError; every other failure shows a toast.
        if (isDataError && isError) {
            //刷新数据
            baseBinding.baseLayout.removeView(errorView)
            // Removed first because adding a view that already has a parent throws.
            baseBinding.baseLayout.addView(errorView)
            errorBinding.tvRefreshData.setOnClickListener {
                // Retry sets the flag back to true so another failure shows the page again, then
                // reruns initData.
                isDataError = true
                initData()
            }
            isDataError = false
        } else {
            ToastUtil.showToast(getString(R.string.net_error))
        }
    }


    /**
     * 显示加载层
     */
    override fun showLoading() {
        // Skipped when a dialog is already up, the activity is finishing, or pull-to-refresh is
        // running.
        if (!SuccinctProgress.isShowing() && !isFinishing && !isRefresher) {
            SuccinctProgress.showSuccinctProgress(this, this.resources.getString(R.string.loading))
        }
    }

    /**
     * The context returned by MultiLanguageUtils becomes the base, so resources are resolved
     * through it.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(MultiLanguageUtils.attachBaseContext(base))
    }

    val activity: PermissionActivity
        /**
         * The property getter would compile to getActivity() and clash with the function below, so
         * it is renamed on the JVM.
         */
        @JvmName("activityRef") get() = this
    fun getActivity(): PermissionActivity = this

    fun getheadLayout(): HeadLayout = baseBinding.baseHead

    val container: FrameLayout
        get() = baseBinding.baseLayout

    /**
     * 是否有标题
     */
    @JvmField
    protected var isTitle = true

    /**
     * 数据并没有加载出来
     */
    @JvmField
    protected var isDataError = true

    /**
     * 是否请求数据
     */
    @JvmField
    var isRequest = false

    /**
     * 加载动画
     */
    @JvmField
    protected var refreshLayout: SmartRefreshLayout? = null

    /**
     * 是否下拉刷新加载中
     */
    @JvmField
    protected var isRefresher = false




    var mFragment: Fragment? = null

    @SuppressLint("NewApi")
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // Below API 26 it returns before calling super, so isAnyActivityInPip is not updated
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isAnyActivityInPip = isInPictureInPictureMode
    }


    companion object {
        /**
         * Shared by all activities; holds the last picture-in-picture state reported by any of
         * them.
         */
        var isAnyActivityInPip = false
    }

}
