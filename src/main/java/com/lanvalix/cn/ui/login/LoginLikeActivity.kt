/*
 * Shows a list through MyLikeAdapter, which is created lazily with an empty mutable list and
 * attached to the RecyclerView in initView. The skip button simply closes the screen.
 */
package com.lanvalix.cn.ui.login

import android.view.View
import com.lanvalix.cn.adapter.MyLikeAdapter
import com.lanvalix.cn.databinding.ActivityLoginLikeBinding
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter

class LoginLikeActivity : BaseActivity<LoginLikeActivity, BasePresenter<LoginLikeActivity>>() {

    val binding by lazy { ActivityLoginLikeBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    private val adapterLike: MyLikeAdapter by lazy { MyLikeAdapter(this, mutableListOf()) }

    override fun initPresenter(): BasePresenter<LoginLikeActivity> {
        // isTitle is switched off here, as part of presenter setup. This screen uses a plain
        // BasePresenter with no screen-specific calls.
        isTitle = false
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        binding.tvSkip.setOnClickListener {
            finish()
        }
        binding.recyclerLike.adapter = adapterLike
        binding.tvSure.setOnClickListener {

        }
        show()
    }
}
