/*
 * Shows the approved identity verification record. initData asks the presenter for it, and
 * getSuccess stores it and fills the type, name, ID number and address fields. Tapping the address
 * opens MyCertifiedAddressActivity with the stored record. When that screen returns result code
 * 666, initData runs again to reload the record.
 */
package com.lanvalix.cn.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.databinding.ActivityMyCertifiedBinding
import com.lanvalix.cn.presenter.MyCertifiedPresenter
import com.jallerex.yunlibrary.base.BaseActivity

/**
 * 认证通过
 */
class MyCertifiedActivity : BaseActivity<MyCertifiedActivity, MyCertifiedPresenter>() {

    val binding by lazy { ActivityMyCertifiedBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    var certification: CertificationBean? = null
    override fun initPresenter(): MyCertifiedPresenter = MyCertifiedPresenter()

    override fun initData() {
        super.initData()
        mPresenter?.myCertificationInfo()
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("实名认证")
        getheadLayout().setBackgroundResource(R.color.backg)
        binding.tvCity.setOnClickListener {
            // Ignored until getSuccess has stored a record.
            certification?.let {
                val bundle = Bundle()
                bundle.putSerializable("certification", it)
                toActivityResult(MyCertifiedAddressActivity::class.java, bundle)
            }
        }

    }

    fun getSuccess(data: CertificationBean) {
        this.certification = data
        binding.apply {
            tvType.text = data.type
            tvName.text = data.nickName
            tvNumber.text = data.idCard
            // Province, city, dist and address fall back to empty strings when null, and the five
            // parts are joined with no separator. For example, "Hubei", "Wuhan", null, "Road 1"
            // and "Room 2" give "HubeiWuhanRoad 1Room 2".
            tvCity.text = "${(data.province ?: "")}${data.city ?: ""}${data.dist ?: ""}${data.address ?: ""}${data.position}"
        }

        show()

    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == 666) {
            initData()
        }
    }


}
