/*
 * Hosts a WebView inside a BaseFragment that uses a plain BasePresenter. The binding is inflated
 * lazily on first access with no parent. initView applies the ToolUtils web settings, and setUrl
 * loads a page and then calls show so the fragment becomes visible.
 */
package com.jallerex.yunlibrary.base

import android.view.View
import com.jallerex.yunlibrary.databinding.FragmentWebBinding
import com.jallerex.yunlibrary.tools.ToolUtils

class WebFragment : BaseFragment<WebFragment, BasePresenter<WebFragment>>() {

    val binding : FragmentWebBinding by lazy {
        FragmentWebBinding.inflate(layoutInflater,null,false)
    }

    override fun initPresenter(): BasePresenter<WebFragment> {
        return BasePresenter()
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        ToolUtils.setwebSetting(binding.webView){

        }
    }

    /**
     * 设置ULR
     */
    fun setUrl(url: String) {
        binding.webView.loadUrl(url)
        show()
    }
}
