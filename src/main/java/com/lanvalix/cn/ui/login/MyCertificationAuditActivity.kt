/*
 * Shows the status of a submitted identity verification. initData asks the presenter for the
 * record, and getSuccess fills the screen from it. An auditStatus of "90" is shown as rejected,
 * with its auditText reason and a modify button. Any other status, or a null record, is shown as
 * still under review with the button hidden. The modify button opens MyCertificationActivity with
 * the stored record for editing, and a result code 888 from there is passed back to this screen's
 * caller before the screen closes.
 */
package com.lanvalix.cn.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.databinding.ActivityMyCertificationAuditBinding
import com.lanvalix.cn.presenter.MyCertificationAuditPresenter
import com.jallerex.yunlibrary.base.BaseActivity

class MyCertificationAuditActivity : BaseActivity<MyCertificationAuditActivity, MyCertificationAuditPresenter>() {
    private var certification: CertificationBean? = null
    val binding by lazy { ActivityMyCertificationAuditBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root

    override fun initPresenter(): MyCertificationAuditPresenter = MyCertificationAuditPresenter()

    override fun initData() {
        super.initData()
        mPresenter?.myCertificationInfo()
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("审核详情")
        getheadLayout().setBackgroundResource(R.color.backg)
        binding.tvModify.setOnClickListener {
            // Does nothing until getSuccess has stored a record.
            certification?.let {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putSerializable("certification", it)
                toActivityResult(MyCertificationActivity::class.java, bundle)
            }
        }
    }


    fun getSuccess(data: CertificationBean?) {
        this.certification = data
        binding.apply {
            // The safe call makes a null record compare unequal to "90", so it falls to the
            // under-review branch.
            if (data?.auditStatus == "90") {
                ivState.setImageResource(R.drawable.audit_fail)
                tvState.text = "抱歉您提交的信息 审核未通过！"
                tvHint.text = "未通过原因：${data?.auditText}"
                tvModify.visibility = View.VISIBLE
            }else{
                ivState.setImageResource(R.drawable.auditing)
                tvState.text = "个人实名认证提交成功，请等待管理员审核！"
                tvHint.text = "预计1个工作日内审核完毕，审核结果会及时通知到您的系统中 请您耐心等待"
                tvModify.visibility = View.GONE
            }
        }


        show()
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == 888) {
            setResult(888)
            finish()
        }
    }


}
