/*
 * Lists the files fetched by the presenter's downloadManage call and opens the tapped entry in
 * PDFActivity. The page title depends on the articleTypeOne extra, and load-more is switched off
 * for this list.
 */
package com.lanvalix.cn.ui

import android.os.Bundle
import android.util.Log

import com.lanvalix.cn.adapter.MyDownloadFileAdapter
import com.lanvalix.cn.bean.FileBean
import com.lanvalix.cn.presenter.MyDownloadPresenter
import com.jallerex.yunlibrary.base.BaseListActivity
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter

class DownloadManageActivity : BaseListActivity<DownloadManageActivity, MyDownloadPresenter, FileBean>() {

    private val articleTypeOne by lazy {
        // If the extra is missing it defaults to 1, which titles the page "买家须知". Values other
        // than 1 to 3 fall back to "下载管理".
        intent.getIntExtra("articleTypeOne", 1)
    }

    override fun initPresenter(): MyDownloadPresenter {
        return MyDownloadPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<FileBean> {
        return MyDownloadFileAdapter(this, list1) as BaseRecyclerAdapter<FileBean>
    }

    override fun initData() {
        super.initData()
        mPresenter?.downloadManage()
    }

    override fun initView() {
        super.initView()

        getheadLayout().apply {
            when (articleTypeOne) {
                1 -> setTitle("买家须知")
                2 -> setTitle("卖家须知")
                3 -> setTitle("法律条款")
                else -> {
                    setTitle("下载管理")
                }
            }
            setBottomBackg()
        }
        setEnableLoadMore(false)

        // po indexes list1, the same list given to the adapter, so the tapped item's title and url
        // reach PDFActivity under the keys "title" and "url".
        mAdapter?.setOnItemClickListener { v, po ->
            val bundle = Bundle()
            val title = list1[po].articleTitle
            val url = list1[po].articleUrl
            Log.v("ABC", "title====" + list1[po].articleTitle)
            Log.v("ABC", "url=====" + url)
            bundle.putString("title", title)
            bundle.putString("url", url)
            toActivity(PDFActivity::class.java, bundle)
        }
    }
}
