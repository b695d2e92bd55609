/*
 * Runs the launch screen, which shows either a consent flow for the privacy rules or a short
 * countdown ad, and both paths end by opening MainActivity and finishing. When Constants.isRule is
 * 1, initData asks the presenter for an ad, which comes back through getSuccess, and starts a 4500
 * ms CountDownTimer whose ticks relabel and then reveal the skip button and image. Otherwise
 * rule() shows a non-cancelable dialog: agreeing saves ISRULE, runs the JCollection, application
 * and Bugly setup and opens the main page, while refusing shows a second dialog that either
 * reopens the rule dialog or closes the activity. into() is the one exit shared by the skip
 * button, the timer and the consent path.
 */
package com.lanvalix.cn.ui

import android.app.Activity
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View

import cn.jiguang.api.utils.JCollectionAuth

import com.lanvalix.cn.R
import com.lanvalix.cn.app.MyApplication
import com.lanvalix.cn.bean.ADBean
import com.lanvalix.cn.databinding.ActivityBootBinding
import com.lanvalix.cn.presenter.BootPresenter
import com.lanvalix.cn.tools.IntoUtil
import com.tencent.bugly.crashreport.CrashReport
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.databinding.DialogRuleBinding
import com.jallerex.yunlibrary.databinding.DialogRuleNoBinding
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

class BootActivity : BaseActivity<BootActivity, BootPresenter>() {
    val binding: ActivityBootBinding by lazy {
        ActivityBootBinding.inflate(layoutInflater)
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): BootPresenter {
        isTitle = false
        // Saving FIRST is a side effect of presenter creation, so it happens before initData runs.
        SpUtils.getInstance().save(Constants.FIRST, "1")
        return BootPresenter()
    }

    override fun initData() {
        super.initData()
        // In the consent branch no ad is requested, no timer starts and the skip button gets no
        // listener.
        if (Constants.isRule != 1) rule() else {
            mPresenter?.appAd()
            binding.tvSkip.setOnClickListener { into() }
            time()
        }
    }

    override fun initView() {
        super.initView()
        show()
    }


    fun rule() {
        showDialogRule(this) {
            if (it == 1) {
                //如果用户同意隐私政策
                //初始化sdk
                JCollectionAuth.setAuth(MyApplication.context, true)
                MyApplication.init(true)
                CrashReport.initCrashReport(
                    MyApplication.context, "YOUR_BUGLY_APP_ID", false
                )
                into()
            } else {
                // Confirming the refusal dialog calls rule() again, so the user moves between the
                // two dialogs until they agree or cancel, and cancelling finishes the activity.
                showDialogRuleNo(this) {
                    rule()
                }
            }
        }
    }

    private fun showDialogRuleNo(activity: Activity, function: () -> Unit) {
        val dialog = DialogViews.showDialog(
            activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_rule_no
        )
        // Both flags are off, so the dialog closes only through its own buttons and the user must
        // make an explicit choice.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val bindingDialog = DialogRuleNoBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        IntoUtil.intoRegisterRule(
            activity, bindingDialog.dialogHint, R.color.mainColor, 1f, false, {}, {}
        )
        bindingDialog.dialogSure.setOnClickListener {
            function()
            dialog.dismiss()
        }
        bindingDialog.dialogCancel.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
    }

    /**
     * The timer is null on the consent path, so the null-safe cancel below does nothing there.
     */
    fun into() {
        // Stop the countdown so it does not open the main page a second time
        timer?.cancel()
        toActivity(MainActivity::class.java, null)
        finish()
    }

    private fun showDialogRule(activity: Activity, function: (Int) -> Unit) {
        val dialog = DialogViews.showDialog(
            activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_rule
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val bindingDialog = DialogRuleBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        IntoUtil.intoRegisterRule(
            activity, bindingDialog.dialogTv, R.color.mainColor, 1f, false, {}, {}
        )
        bindingDialog.dialogSure.setOnClickListener {
            // The flag is saved before the callback runs, so agreement is recorded even though the
            // callback leaves this activity at once.
            SpUtils.getInstance().save(Constants.ISRULE, 1)
            function(1)
            dialog.dismiss()
        }
        bindingDialog.dialogCancel.setOnClickListener {
            function(0)
            dialog.dismiss()
        }
    }

    /**
     * Holds the remaining milliseconds, and each tick overwrites it, so calling time() again would
     * count down only from what was left.
     */
    var time: Long = 4500L

    var timer: CountDownTimer? = null
    fun time() {
        timer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                time = millisUntilFinished
                // Example: the tick with about 2499 ms left gives 2499 / 1000 = 2, which reveals
                // the image and skip button, and the label reads 2 + 1 = "3 跳过". The first tick,
                // near 4500 ms, reads "5 跳过".
                if (time / 1000 == 2L) {
                    binding.ivPhoto.visibility = View.VISIBLE
                    binding.tvSkip.visibility = View.VISIBLE
                }
                binding.tvSkip.text = "${time / 1000 + 1} 跳过"
            }

            override fun onFinish() {
                into()
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling here stops onFinish from calling into() after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    fun getSuccess(data: ADBean) {
        // The loaded ad stays invisible until the countdown's two-second tick makes ivPhoto
        // visible.
        GlideUtils.setValue(this, data.attachUrl, binding.ivPhoto)
    }
}
