/*
 * Lists agreement articles of one category, taken from the "articleTypeOne" extra, and opens each
 * in a web view. The category both selects the request made in initData and picks the header
 * title. Load-more is disabled, so the list is filled by that single request.
 */
package com.lanvalix.cn.ui

import android.os.Bundle

import com.lanvalix.cn.adapter.MyAgreementAdapter
import com.lanvalix.cn.bean.AgreementBean
import com.lanvalix.cn.presenter.MyAgreementPresenter
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.utils.Constants

class MyAgreementActivity :
    BaseListActivity<MyAgreementActivity, MyAgreementPresenter, AgreementBean>() {

    /**
     * Read lazily from the intent, so initView and initData see the same value. It defaults to 1
     * when the extra is missing.
     */
    private val articleTypeOne by lazy {
        intent.getIntExtra("articleTypeOne", 1)
    }

    override fun initPresenter(): MyAgreementPresenter {
        return MyAgreementPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<AgreementBean> {
        return MyAgreementAdapter(this, list1)
    }

    override fun initData() {
        super.initData()

        mPresenter?.myAgreement(articleTypeOne)
    }

    override fun initView() {
        super.initView()

        getheadLayout().apply {
            setTitle(
                when (articleTypeOne) {
                    // Only 1, 2 and 3 have their own titles; any other value, such as 0 or 4,
                    // shows the else title.
                    1 -> "买家须知"
                    2 -> "卖家须知"
                    3 -> "法律条款"
                    else -> "下载管理"
                }
            )
            setBottomBackg()
        }

        setEnableLoadMore(false)

        /**
         * 点击进入详情
         */
        mAdapter?.setOnItemClickListener { _, p ->
            val bundle = Bundle()
            bundle.putString("title", list1[p].articleTitle)
            // The detail URL is the result of Constants.webUrl with the item's infoId appended as
            // the query value.
            bundle.putString(
                "url",
                Constants.webUrl("https://app.example/", "apkp/template/QL400015?infoId=") + list1[p].infoId
            )
            toActivity(WebviewActivity::class.java, bundle)
        }
    }

}
