/*
 * Edits a certified contact address: the user picks either a province/city/district or a country
 * entry, adds a free-text detail line, and submits it through the presenter. initView reads the
 * CertificationBean from the intent and fills the fields, and initData needs that bean already
 * set, since it maps the stored codes to picker indexes. setCity opens the picker seeded with
 * those indexes and rebuilds the bean from the result. On success the result code 666 is set and
 * the screen closes.
 */
package com.lanvalix.cn.ui.login

import android.text.Editable
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.CertificationBean
import com.lanvalix.cn.databinding.ActivityMyCertifiedAddressBinding
import com.lanvalix.cn.presenter.MyCertifiedAddressPresenter
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.bean.CountryBean
import com.jallerex.addrlibrary.tools.AddrDialogViews
import com.jallerex.addrlibrary.tools.CityUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.absValue
import android.view.View

class MyCertifiedAddressActivity : BaseActivity<MyCertifiedAddressActivity, MyCertifiedAddressPresenter>() {
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyCertifiedAddressPresenter {
        return MyCertifiedAddressPresenter()
    }

    val binding by lazy { ActivityMyCertifiedAddressBinding.inflate(layoutInflater) }


    override fun initData() {
        super.initData()
        //获取所有省市区数据列表
        listCity = CityUtils.getCityData()
        listCountry = CityUtils.getCountryData()
        //设置默认选中省市
        if (certification.provinceCode?.isNotEmpty() == true) {
            cityType = 1
            val indexProvince = listCity.map { it.itemValue }
                .indexOf(certification.provinceCode)
            citySelect[0] = indexProvince
            certification.cityCode?.let {
                if (it.isNotEmpty() && indexProvince > -1) {
                    // Looks up the city code within the chosen province's subset, then the
                    // district within that city's subset.
                    val indexCity = listCity[indexProvince].subset?.map { it.itemValue }
                        ?.indexOf(certification.cityCode)
                    citySelect[1] = indexCity!!
                    //设置默认选中的区
                    certification.distCode?.let {
                        if (it.isNotEmpty() && indexCity > -1) {
                            val indexDist = listCity[indexProvince].subset?.get(indexCity)?.subset?.map { it.itemValue }
                                ?.indexOf(certification.distCode)
                            citySelect[2] = indexDist!!
                        }
                    }
                }
            }
        } else {
            // Without a province code, a non-empty addressCode selects the country path and is
            // matched against country ids into slot 3.
            certification.addressCode?.let {
                if (it.isNotEmpty()) {
                    cityType = 2
                    val indexCountry = listCountry.map { it.id }
                        .indexOf(certification.addressCode)
                    citySelect[3] = indexCountry
                }
            }
        }
    }

    //选中的省市区
    private var certification = CertificationBean()
    /**
     * Filled in initData and handed to the picker; setCity indexes into them with the picker's
     * result.
     */
    private var listCity = ArrayList<CityBean>()
    private var listCountry = ArrayList<CountryBean>()

    /**
     * 1 is the region path, which uses slots 0 to 2 of citySelect; 2 is the country path, which
     * uses slot 3; -1 in a slot means nothing is chosen.
     */
    private var cityType = 1

    //选中的省市区索引
    private var citySelect = arrayListOf(-1, -1, -1, -1)
    override fun initView() {
        super.initView()
        getheadLayout().setTitle("联系地址")
        getheadLayout().setBackgroundResource(R.color.backg)
        getheadLayout().setBottomBackg()
        // The caller must pass a CertificationBean under the extra "certification"; the cast fails
        // otherwise.
        certification = intent.getSerializableExtra("certification") as CertificationBean

        binding.tvCity.text =
            "${certification.province ?: ""}${certification.city ?: ""}${certification.dist ?: ""}${certification.address ?: ""}"
        binding.etAddress.setText(Editable.Factory.getInstance().newEditable(certification.position ?: ""))
        binding.tvCity.setOnClickListener {
            setCity()
        }
        binding.tvSure.setOnClickListener {
            // Null codes are sent as empty strings, and the detail text is read from the input
            // field at submit time.
            if (!isRequest) {
                mPresenter?.myCertificationAddress(
                    certification.provinceCode ?: "",
                    certification.cityCode ?: "",
                    certification.distCode ?: "",
                    certification.addressCode ?: "", binding.etAddress.absValue()
                ) {
                    setResult(666)
                    finish()
                }
            }

        }
        show()
    }

    private fun setCity() {
        AddrDialogViews.areaSelect(this,cityType, citySelect, listCity, listCountry) { type: Int, select: ArrayList<Int> ->
            cityType = type
            citySelect = select
            // A fresh bean drops the codes of the path not taken, so only the newly chosen codes
            // are submitted.
            certification = CertificationBean()
            if (type == 1) {
                val cityBean = listCity[citySelect[0]]
                certification.provinceCode = cityBean.itemValue
                val province = cityBean.itemText.toString()
                var city = ""
                var dist = ""
                // For example, a selection of [3, -1, -1, -1] sets only the province code and
                // shows only the province name.
                if (citySelect[1] > -1) {
                    certification.cityCode = cityBean.subset!![citySelect[1]].itemValue
                    city = cityBean.subset!![citySelect[1]].itemText.toString()
                    if (citySelect[2] > -1) {
                        certification.distCode = cityBean.subset!![citySelect[1]].subset!![citySelect[2]].itemValue.toString()
                        dist = cityBean.subset!![citySelect[1]].subset!![citySelect[2]].itemText.toString()
                    }
                }
                binding.tvCity.text = province + city + dist
            } else {
                // The country path reads slot 3 only and sets only addressCode.
                certification.addressCode = listCountry[citySelect[3]].id
                binding.tvCity.text = listCountry[citySelect[3]].text
            }
        }
    }
}
