/*
 * Base for fragments that pair with a presenter: onCreateView creates and registers the presenter
 * and inflates a shared frame, onViewCreated adds the subclass view hidden inside it, and onResume
 * calls initData while isFirst is true. Requests report back through onError and onCompleted,
 * which clear isRequest and isRefresher, stop the refresh layout and swap a retry error view in
 * and out of the frame. The navigation helpers share the host PermissionActivity's isStartActivity
 * flag, set before launching and cleared in onResume, so later launches are ignored until the
 * fragment resumes.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.databinding.FragmentBaseBinding
import com.jallerex.yunlibrary.databinding.LayoutDataErrorBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.show
import com.jallerex.yunlibrary.view.SuccinctProgress

/**
 * Fragment基类
 *
 * */
abstract class BaseFragment<V : BaseView, T : BasePresenter<V>> : Fragment(), BaseView {
    @JvmField
    protected var mPresenter //Presenter声明
            : T? = null

    /**
     * 当前Fragment渲染的视图View
     */
    protected abstract fun getChirdView(): View
    lateinit var baseBinding: FragmentBaseBinding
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
    @JvmField
    protected var refreshLayout: SmartRefreshLayout? = null
    @JvmField
    protected var mActivity: PermissionActivity? = null//Activity

    @JvmField
    protected var isFirst = true
    /**
     * True until a request completes or the error view is first shown; while true, an error
     * replaces the content with errorView, otherwise only a toast appears.
     */
    @JvmField
    protected var isDataError = true

    //数据错误视图
    val errorBinding: LayoutDataErrorBinding by lazy {
        // Inflated without a parent so that onError can attach it to baseLayout itself.
        LayoutDataErrorBinding.inflate(layoutInflater, null, false)
    }
    val errorView: NestedScrollView by lazy { errorBinding.root }

    protected abstract fun initPresenter(): T?

    override fun getContext(): Context {
        // requireActivity throws when the fragment is not attached.
        return requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPresenter = initPresenter()
        mPresenter?.register(this as V)
        // The host must be a PermissionActivity or this cast throws; the later mActivity!! uses
        // rely on this having run.
        mActivity = requireActivity() as PermissionActivity
        //获取根 view
        baseBinding = FragmentBaseBinding.inflate(layoutInflater, container, false)
        return baseBinding.root
    }

    override fun showLoading() {
        // Skips the dialog when one is already up, the host is finishing, or a pull-to-refresh is
        // running.
        if (!SuccinctProgress.isShowing()&&!mActivity!!.isFinishing&&!isRefresher)
            SuccinctProgress.showSuccinctProgress(mActivity, resources.getString(R.string.loading))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subclass view keeps its space but stays invisible until show() runs; initView then
        // runs before onClick so listeners can reach views set up there.
        getChirdView().visibility = View.INVISIBLE
        baseBinding.baseLayout.addView(getChirdView())
        initView()
        onClick()
    }

    protected open fun initView() {}

    /**
     * 自己实现InitData逻辑
     */
    protected open fun initData() {}

    protected open fun initFragment() {}

    override fun onResume() {
        super.onResume()
        if (isFirst) initData()
        // Clears the launch guard set by toActivity and toActivityResult once the user is back.
        mActivity!!.isStartActivity = false
    }

    protected open fun onClick() {}

    fun show(){
        getChirdView().show()
        isDataError=false
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is created; each result is handed to activityResult.
     */
    val startActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activityResult(it)
        }

    override fun onError(isPop: Boolean, isError: Boolean) {
        if (isPop) SuccinctProgress.dismiss()
        if (isDataError && isError) run {
            // Removing first keeps addView from failing when the view is still attached from an
            // earlier error, e.g. after a retry that fails again.
            baseBinding.baseLayout.removeView(errorView)
            baseBinding.baseLayout.addView(errorView)
            // Retry sets isDataError back to true so a second failure shows the error view again
            // instead of a toast.
            errorBinding.tvRefreshData.setOnClickListener {
                isDataError = true
                initData()
            }
            isDataError = false
        } else {
            ToastUtil.showToast(getString(R.string.net_error))
        }

        refreshLayout?.finishRefresh(false)
        isRequest = false
        isRefresher = false
    }

    override fun onCompleted(isPop: Boolean) {
        if (isPop) SuccinctProgress.dismiss()
        refreshLayout?.finishRefresh(true)
        // A successful retry removes the error view here, but the child view is only revealed by
        // show().
        baseBinding.baseLayout.removeView(errorView)
        isDataError = false
        isRequest = false
        isRefresher = false
    }

    override fun onDestroy() {
        mPresenter?.unRegister()
        super.onDestroy()
    }

    /**
     * 跳转到Activity
     */
    inline fun <reified Y : Activity> toActivity() {
        toActivity(Y::class.java, null)
    }

    inline fun <reified Y : Activity> toActivity(bundle: Bundle?) {
        toActivity(Y::class.java, bundle)
    }

    @Synchronized
    fun toActivity(clazz: Class<out Activity>, bundle: Bundle?) {
        // Ignores the call while an earlier launch has not been cleared by onResume, so a double
        // tap opens one screen.
        if (mActivity!!.isStartActivity) {
            return
        }
        mActivity!!.isStartActivity = true
        val intent = Intent(mActivity!!, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // Resolves to Fragment.startActivity, not the launcher property, so no result comes back;
        // toActivityResult uses the launcher.
        startActivity(intent)
    }

    protected open fun activityResult(result: ActivityResult) {}

    inline fun <reified Y : Activity> toActivityResult() {
        toActivityResult(Y::class.java, null)
    }

    inline fun <reified Y : Activity> toActivityResult(bundle: Bundle?) {
        toActivityResult(Y::class.java, bundle)
    }

    fun toActivityResult(clazz: Class<out Activity>, bundle: Bundle?) {
        if (mActivity!!.isStartActivity) {
            return
        }
        mActivity!!.isStartActivity = true
        val intent = Intent(mActivity!!, clazz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity.launch(intent)
    }

}
