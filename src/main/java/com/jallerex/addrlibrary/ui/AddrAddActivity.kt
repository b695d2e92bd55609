/*
 * Lets the user add a new address or edit an existing one, chosen by the "type" intent extra (0
 * adds, 1 edits). In edit mode the passed AddrBean fills the form, and its province, city,
 * district or country codes become list indexes in citySelect, which preselect the area dialog.
 * The dialog callback rebuilds addr from the chosen indexes and writes the area label. The submit
 * button sends the form text plus addr's codes to the presenter, with absent codes sent as empty
 * strings.
 */
package com.jallerex.addrlibrary.ui

import android.text.Editable
import android.view.View
import com.jallerex.addrlibrary.R
import com.jallerex.addrlibrary.bean.AddrBean
import com.jallerex.addrlibrary.bean.CityBean
import com.jallerex.addrlibrary.bean.CountryBean
import com.jallerex.addrlibrary.databinding.ActivityAddrAddBinding
import com.jallerex.addrlibrary.presenter.AddrAddPresenter
import com.jallerex.addrlibrary.tools.AddrDialogViews
import com.jallerex.addrlibrary.tools.CityUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.route.ClassPath
import com.jallerex.yunlibrary.tools.absValue

@ClassPath(path = "addr_add")
class AddrAddActivity : BaseActivity<AddrAddActivity, AddrAddPresenter>() {

    val binding by lazy { ActivityAddrAddBinding.inflate(layoutInflater) }

    private var listCity = ArrayList<CityBean>()
    private var listCountry = ArrayList<CountryBean>()
    /**
     * Falls back to 0, the add mode, when the extra is missing.
     */
    private val type by lazy { intent.getIntExtra("type",0) }
    private var addr = AddrBean()
    private var infoId = ""
    /**
     * 1 selects the domestic province/city/district tree and 2 a foreign country from listCountry.
     */
    private var cityType = 1
    // selected indexes: province, city, district, country (-1 = none)
    private var citySelect = arrayListOf(-1,-1,-1,-1)

    override fun getChirdView(): View = binding.root

    override fun initPresenter(): AddrAddPresenter = AddrAddPresenter()

    /**
     * indexOf gives -1 for a code not in the list, and each deeper level is looked up only when
     * its parent index was found. For example, a province at position 5 whose city code is third
     * in its subset, with no district code, gives citySelect [5, 2, -1, -1].
     */
    override fun initData() {
        super.initData()
        listCity = CityUtils.getCityData()
        listCountry = CityUtils.getCountryData()
        if(type == 1) {
            if(!addr.provinceCode.isNullOrEmpty()){
                cityType = 1
                val index = listCity.map { it.itemValue }.indexOf(addr.provinceCode)
                citySelect[0] = index
                if(!addr.cityCode.isNullOrEmpty() && index >= 0){
                    val index1 = listCity[index].subset?.map { it.itemValue }?.indexOf(addr.cityCode)
                    citySelect[1] = index1!!
                    if(!addr.districtCode.isNullOrEmpty() && index1 >= 0){
                        val index2 = listCity[index].subset?.get(index1)?.subset?.map { it.itemValue }?.indexOf(addr.districtCode)
                        citySelect[2] = index2!!
                    }
                }
            }else if(!addr.abroadCode.isNullOrEmpty()){
                cityType = 2
                val index = listCountry.map { it.id }.indexOf(addr.abroadCode)
                citySelect[3] = index
            }
        }
    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            setTitle((if(type == 0) "新增地址" else "编辑地址" ))
            setBackgroundResource(R.color.backg)
            setBottomBackg()
        }
        if(type == 1){
            // infoId names the record being edited and stays "" when adding.
            addr = intent.getSerializableExtra("addr") as AddrBean
            infoId = addr.infoId.toString()
            binding.apply {
                etName.setText(Editable.Factory.getInstance().newEditable(addr.consignee))
                etMobile.setText(Editable.Factory.getInstance().newEditable(addr.phone))
                tvCity.setText(addr.addrInfo(false))
                etAddr.setText(Editable.Factory.getInstance().newEditable(addr.detailAddr))
                svDefault.isChecked = addr.isDefault == 1
            }
        }
        show()
    }

    override fun onClick() {
        binding.apply {
            llCity.setOnClickListener {
                setCity()
            }
            tvAdd.setOnClickListener {
                // Skips the request while isRequest is set, so repeated taps do not send
                // duplicates.
                if(!isRequest){
                    mPresenter?.addrAdd(infoId,etName.absValue(),etMobile.absValue(),addr.provinceCode ?: "",addr.cityCode ?: "",addr.districtCode ?: "",
                        addr.abroadCode ?: "",etAddr.absValue(),if(svDefault.isChecked) 1 else 0)
                }
            }
        }
    }

    private fun setCity(){
        AddrDialogViews.areaSelect(this,cityType,citySelect,listCity,listCountry){ code,list ->
            cityType = code
            citySelect = list
            // A fresh bean drops the codes from the previous choice, so switching between domestic
            // and abroad leaves no old codes behind.
            addr = AddrBean()
            if(cityType == 1){
                val city1 = listCity[citySelect[0]]
                addr.provinceCode = city1.itemValue
                var city2 = ""
                var city3 = ""
                // A -1 here means the user stopped at a higher level. The label then joins only
                // the chosen names with no separator, for example the province text followed by
                // the city text.
                if(citySelect[1] > -1){
                    addr.cityCode = city1.subset!![citySelect[1]].itemValue
                    city2 = city1.subset!![citySelect[1]].itemText.toString()
                    if(citySelect[2] > -1){
                        addr.districtCode = city1.subset!![citySelect[1]].subset!![citySelect[2]].itemValue.toString()
                        city3 = city1.subset!![citySelect[1]].subset!![citySelect[2]].itemText.toString()
                    }
                }
                binding.tvCity.setText(city1.itemText.plus(city2).plus(city3))
            }else{
                // Abroad mode reads only citySelect[3], the country index.
                addr.abroadCode = listCountry[citySelect[3]].id
                binding.tvCity.text = listCountry[citySelect[3]].text
            }
        }
    }

}
