/*
 * Shows one news article in a WebView and lets the user collect or uncollect it from the header's
 * right image. The NewsBean arrives serialized in the "news" intent extra. initData records a
 * browse through the presenter, and initView builds the header and loads wxAddress.
 * getCollectSuccess writes the returned status back into that bean, so the next click picks
 * collectCancel or collectAdd from the current state.
 */
package com.lanvalix.cn.ui

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ActivityNewsDetailBinding
import com.lanvalix.cn.presenter.NewsDetailPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsDetailActivity : BaseActivity<NewsDetailActivity, NewsDetailPresenter?>() {
    val binding by lazy { ActivityNewsDetailBinding.inflate(layoutInflater) }
    /**
     * The cast runs on first access and throws if the extra is missing or is not a NewsBean.
     */
    private val news  by lazy { intent.getSerializableExtra("news") as NewsBean }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): NewsDetailPresenter? {
        return NewsDetailPresenter()
    }

    override fun initData() {
        super.initData()
        if (mPresenter != null) mPresenter!!.newsBrowseAdd(news.articleNumId.toString(),news.articleType.toString())

    }

    override fun initView() {
        super.initView()
        getheadLayout().apply {
            // Only articleType "zx" gets the first title; any other value, including null, gets
            // the second.
            setTitle(if (news.articleType=="zx") "资讯" else "专栏")
            setRightImg(R.drawable.follow)
            rightImg?.isSelected=news.collectStatus=="T"
            rightImg?.setOnLoginClickListener {
                // Clicks do nothing while isRequest is true. Otherwise a collectStatus of "T"
                // cancels, and any other value adds.
                if (!isRequest){
                    if (news.collectStatus=="T"){
                        mPresenter?.collectCancel(news.infoId.toString())
                    }else{
                        mPresenter?.collectAdd(news.infoId.toString(),news.articleType.toString())
                    }
                }
            }
        }
        // The WebView is configured through ToolUtils, with an empty callback, before any URL is
        // loaded.
        ToolUtils.setwebSetting(binding.webView) {  }
        if (news.wxAddress==null||news.wxAddress.equals("")){
        }
        binding.webView.loadUrl("${news.wxAddress}")
    }
    /**
     * The bean is updated first, so the next header click picks the opposite call. Then the icon
     * changes, and result code 666 returns the status on the activity's own intent.
     */
    fun getCollectSuccess(status:String){
            news.collectStatus=status
            getheadLayout().rightImg?.isSelected =status=="T"
            setResult(666,intent.putExtra("collectStatus",status))
    }
}
