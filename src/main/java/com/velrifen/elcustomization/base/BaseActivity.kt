/*
 * Base for screens. onCreate sets the light status bar flag, inflates the subclass layout,
 * optionally styles the system bars, then calls initView, initListeners and initData in that
 * order. It also attaches a stored language to the base context, hides the keyboard when a touch
 * ends outside the focused view, reports start and stop to ActivityTracker, and holds one
 * LoadingDialog that onRespond shows or dismisses as a Resource changes state.
 */
package com.velrifen.elcustomization.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velrifen.baselibrary.base.BaseViewModel
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.velrifen.baselibrary.loading.LoadingDialog
import com.velrifen.elcustomization.R
import com.gyf.immersionbar.ImmersionBar
import core.framework.app.language.LanguageUtils
import core.framework.app.manager.activity.ActivityTracker
import core.framework.base.utils.KeyboardUtils
import core.framework.base.utils.PreferenceDelegate

abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Any dialog already held is dismissed first, so only one dialog from this field is shown at a
     * time. The text is passed in the fragment arguments under the key "text".
     */
    fun showLoadingDialog(text: String = "正在加载中...") {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
        loadingDialog = LoadingDialog()
        val bundle = Bundle()
        bundle.putString("text", text)
        loadingDialog?.arguments = bundle
        loadingDialog?.let {
            // Allowing state loss lets the dialog be added even after the activity state is saved,
            // where a plain commit would throw.
            supportFragmentManager.beginTransaction().add(it, "tag").commitAllowingStateLoss()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The value stored under "language" (empty by default) is given to LanguageUtils to build
        // the context this activity attaches.
        val language: String by PreferenceDelegate("language", "")
        super.attachBaseContext(LanguageUtils.attachLanguage(newBase!!, language))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isHideKeyboardOnTouch()) {
            // Only the end of a gesture is checked, so a press or drag alone does not close the
            // keyboard; the event still goes on to super.
            if (ev?.action == MotionEvent.ACTION_UP) {
                val view: View? = currentFocus
                if (KeyboardUtils.shouldHideKeyboard(view, ev)) {
                    KeyboardUtils.hideKeyboard(this, view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning replaces all other system UI flags on the decor view with only the light
        // status bar flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(getLayoutId())
        if (isImmersionEnabled()) {
            initImmersionBar()
        }
        // The hooks run after setContentView, so the layout is already set when initView runs.
        initView()
        initListeners()
        initData()
    }

    override fun onResume() {
        // This runs before super.onResume and takes its value from LanguageUtils.getLanguage, not
        // from the preference read in attachBaseContext.
        LanguageUtils.applyLanguage(this, LanguageUtils.getLanguage())
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        ActivityTracker.onActivityStarted(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        ActivityTracker.onActivityStopped(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inline fun <reified VM : BaseViewModel> obtainViewModel(): VM = ViewModelProvider(this).get(VM::class.java)

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initData()
    open fun initListeners() {}
    open fun isImmersionEnabled(): Boolean = true
    open fun isHideKeyboardOnTouch() = true

    fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_white)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.color_white)
            .init()
    }

    /**
     * 设置加载框内容
     */
    fun setLoadingText(text: String) {
        loadingDialog?.updateText(text)
    }

    /**
     * 关闭加载框
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /** The loading dialog shows while [resource] loads; its data goes to [onSuccess], a failure is toasted. */
    fun <T> onRespond(resource: Resource<T>, onSuccess: (T) -> Unit) {
        // Loading opens a fresh dialog; every other state dismisses it before Success data or a
        // Failure is handled.
        if (resource is Resource.Loading) showLoadingDialog() else dismissLoadingDialog()
        when (resource) {
            is Resource.Success -> onSuccess(resource.data)
            is Resource.Failure -> resource.handleError()
            else -> {}
        }
    }


}
