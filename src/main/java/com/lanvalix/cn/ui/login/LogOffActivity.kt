/*
 * Final log-off step. Tapping submit opens a confirmation dialog, and the presenter's logoff runs
 * only when the dialog callback reports 1.
 */
package com.lanvalix.cn.ui.login

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityLogoffBinding
import com.lanvalix.cn.presenter.LogOffPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.view.DialogViews

class LogOffActivity : BaseActivity<LogOffActivity, LogOffPresenter>() {

    val binding by lazy { ActivityLogoffBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root

    override fun initPresenter(): LogOffPresenter = LogOffPresenter()

    override fun initView() {
        super.initView()
        show()
        getheadLayout().setTitle("注销申请")
        getheadLayout().setBackgroundResource(R.color.backg)
    }

    override fun onClick() {
        super.onClick()
        binding.tvSubmit.setOnClickListener {
            DialogViews.showDialogHint(this, "您确定要注销当前的账号嘛？", "", "取消", "确定注销") {
                // Any callback value other than 1 leaves the account untouched.
                if (it == 1) {
                    mPresenter?.logoff()
                }
            }
        }
    }
}
