/*
 * Hosts an AuctionLotFragment behind a keyword search bar and drives its requests. A search from
 * either the keyboard's search action or the tvSearchDewsc button sets the fragment's isRequest
 * flag and name, then calls refreshData. When the fragment reports its results, the activity
 * toggles the empty-state view and hides the keyboard. A MutableLiveData carries the display type
 * chosen by the searchType extra into the fragment's setShowType.
 */
package com.lanvalix.cn.ui

import android.annotation.SuppressLint
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData

import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityAuctionSearchListBinding
import com.lanvalix.cn.presenter.SearchLotDetailPresenter
import com.lanvalix.cn.ui.fragment.AuctionLotFragment
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.absValue

@SuppressLint("CheckResult")
class LotSearchDetailActivity : BaseActivity<LotSearchDetailActivity, SearchLotDetailPresenter>() {

    val binding: ActivityAuctionSearchListBinding by lazy {
        ActivityAuctionSearchListBinding.inflate(layoutInflater)
    }

    private val lot: AuctionLotFragment by lazy {
        AuctionLotFragment()
    }
    val modelData = MutableLiveData<Int>()
    private val searchType by lazy {
        intent.getBooleanExtra("searchType", false)
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): SearchLotDetailPresenter {
        isTitle = false
        return SearchLotDetailPresenter()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        ToolUtils.setStatusColor(this, true)
        binding.apply {
            CommonUtils.expendArea(ivNewBack)
            addFragment(R.id.fcvLot, lot)
            // isRequest starts false and is set true only just before each search-triggered
            // refreshData.
            lot.isRequest = false
            // An empty result list shows llDefault11, and any results hide it.
            lot.onRequestCompleteListener = { data ->
                llDefault11.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                KeyboardUtils.hide(activity)
            }
            // Unlike the button, this path does not skip a blank keyword. Returning false leaves
            // the editor action unconsumed.
            etKeywords.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val str = v.absValue()
                    KeyboardUtils.hide(activity)
                    lot.apply {
                        isRequest = true
                        name = str
                        refreshData()
                    }
                }
                false
            }
            // The observer is registered before the value is posted. LiveData delivers it on the
            // main thread once the activity is at least started, so setShowType runs after that
            // point.
            modelData.observe(activity) {
                lot.setShowType(it)
            }
            // If searchType is true the show type is 0, and if it is false or missing the show
            // type is 1.
            modelData.postValue(if (searchType) 0 else 1)
            tvSearchDewsc.setOnClickListener {
                val keyWord = etKeywords.text.toString().trim()
                // A blank or whitespace-only entry is ignored, so an empty search is never sent.
                if (keyWord.isNotBlank()) {
                    lot.apply {
                        isRequest = true
                        name = keyWord
                        refreshData()
                    }
                }
            }
            ivNewBack.setOnClickListener {
                finish()
            }
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {

        }
    }
}
