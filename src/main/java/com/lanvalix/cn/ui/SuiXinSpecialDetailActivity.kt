/*
 * Shows one special, identified by the "infoId" extra, together with its lot list in an embedded
 * fragment. initData asks the presenter for the detail, and getSuccess then fills the header,
 * contact and licence rows and the follow state. The sort mode lives in typeData: the sort and
 * search controls post new modes, and its observer turns each mode into orderByColumn and isAsc,
 * updates the toggle visuals, copies the values into the fragment and refreshes it. Search
 * keywords go straight into the fragment's name field, and favourite results come back through
 * getCollectSuccess, which keeps detail and the follow button in step.
 */
package com.lanvalix.cn.ui

import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivitySuixinSpecialDetailBinding
import com.lanvalix.cn.presenter.SuiXinSpecialDetailPresenter
import com.lanvalix.cn.ui.fragment.SuiXinSpecialLotFragment
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.tools.setShadowDrawable

/**
 * 随心拍_专场详情
 */
class SuiXinSpecialDetailActivity : BaseActivity<SuiXinSpecialDetailActivity, SuiXinSpecialDetailPresenter>() {
    private val binding by lazy { ActivitySuixinSpecialDetailBinding.inflate(layoutInflater) }
    override fun getChirdView(): View {
        return binding.root
    }
    override fun initPresenter(): SuiXinSpecialDetailPresenter {
        isTitle = false
        return SuiXinSpecialDetailPresenter()
    }
    /**
     * If the extra is missing this is an empty string, and it is still sent to the detail and
     * favourite calls.
     */
    private val infoId by lazy { intent.getStringExtra("infoId")?:"" }

    override fun initData() {
        super.initData()
        mPresenter?.suiXinSpecialDetail(infoId)
    }

    private var orderByColumn=""
    private var isAsc=""
    private var name=""
    private var detail: SpecialBean?=null

    override fun initView() {
        super.initView()
        Log.v("ABC", "=====随心拍-专场详情=========")
        addFragment(R.id.fcvLot, lot)
        // Modes map as follows: 1 sorts by startPrice descending and shows the search bar, 2 sorts
        // by lotNo ascending, 3 by lotNo descending, 4 by startPrice ascending and 5 by startPrice
        // descending. LiveData also delivers the current value when the observer becomes active,
        // so the first load uses mode 2.
        typeData.observe(this) { type->
            name=""
            orderByColumn=if (type==2||type==3) "lotNo" else "startPrice"
            isAsc=if (type==2||type==4) "asc" else "desc"

            binding.llSearchIng.visibility=if (type==1) View.VISIBLE else View.GONE
            binding.llLot.setShadowDrawable(type==2||type==3)
            binding.llLot.isSelected=type==2||type==3
            // Only the active button's arrow is rotated, so the other arrow keeps its last
            // direction. The click handlers read that direction when the user switches back.
            if (type==2||type==3){
                binding.ivLot.rotation=if (type==2) 0F else 180F
            }
            binding.llPrice.setShadowDrawable(type==4||type==5)
            binding.llPrice.isSelected=type==4||type==5
            if (type==4||type==5){
                binding.ivPrice.rotation=if (type==4) 0F else 180F
            }
            lot.name = name
            lot.orderByColumn = orderByColumn
            lot.isAsc = isAsc
            lot.refreshData()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            tvContactMobile.setOnClickListener { detail?.contactPhone?.apply { ToolUtils.call(getActivity(), this) } }
            llSearch.setOnClickListener { llSearchIng.visibility=View.VISIBLE }
            // Tapping while already on 2 or 3 flips the direction. From any other mode it returns
            // to the direction the arrow still shows: 0° gives 2, otherwise 3.
            llLot.setOnClickListener { typeData.postValue(when(typeData.value){2->3;3->2;else->if (ivLot.rotation==0F) 2 else 3 }) }
            llPrice.setOnClickListener { typeData.postValue(when(typeData.value){4->5;5->4;else->if (ivPrice.rotation==0F) 4 else 5 }) }
            // This clears only the keyword and refreshes the list; the sort mode is kept.
            ivClean.setOnClickListener { etKeywords.setText(null); llSearchIng.visibility=View.GONE; lot.apply { this.name = "";refreshData() } }
            llSearchIng.setShadowDrawable(true)
            etKeywords.setOnEditorActionListener{ _, i, _->
                if (i==EditorInfo.IME_ACTION_SEARCH){
                    KeyboardUtils.hide(getActivity())
                    lot.apply { this.name = etKeywords.absValue();refreshData() }
                }
                // Returning false leaves the editor action unconsumed, even after a search.
                false
            }
            llFollow.setOnLoginClickListener {
                if (!isRequest){
                    // If the detail has not loaded yet, detail is null, so this branch falls to
                    // collectAdd.
                    if (detail?.isCollect=="T"){
                        mPresenter?.collectCancel(infoId)
                    }else{
                        mPresenter?.collectAdd(infoId)
                    }
                }
            }
        }
    }
    fun getSuccess(bean: SpecialBean){
        detail=bean
        binding.apply {
            GlideUtils.setValue(getActivity(), bean.coverUrl, ivPhoto)
            tvCode.text="LOT ${bean.lotBoundary}"
            tvTitle.text=bean.sessionName
            // The contact row depends on the phone alone, so a contact person with no phone number
            // is hidden.
            if (!bean.contactPhone.isNullOrEmpty()){
                llContact.visibility=View.VISIBLE
                tvContact.text=bean.contactPerson
                tvContactMobile.text=bean.contactPhone
            }else{
                llContact.visibility=View.GONE
            }
            if (!bean.licenseNumber.isNullOrEmpty()){
                tvLicense.visibility=View.VISIBLE
                tvLicense.text=bean.licenseNumber
            }else{
                tvLicense.visibility=View.GONE
            }
            tvDesc.text=bean.content
            // A null flag leaves the follow button in its current state.
            bean.isCollect?.apply { getCollectSuccess(this) }
        }
        show()
    }
    fun getCollectSuccess(type:String){
        // If detail is still null, only the button is updated.
        detail?.isCollect = type
        binding.apply {
            llFollow.isSelected=type=="T"
            tvFollow.text=if (type=="T") "已收藏" else "收藏"
        }
    }

    private val lot by lazy { SuiXinSpecialLotFragment() }
    /**
     * Starts at 2, so the list first sorts by lot number ascending.
     */
    private val typeData by lazy { MutableLiveData<Int>().apply { value=2 } }
}
