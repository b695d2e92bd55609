/*
 * Lets the user pick a gender. sex holds a code string read from the "sex" extra, and setSex turns
 * it into the label on tvSex. A single-choice dialog rewrites the code from the picked index, and
 * the confirm button sends it through the presenter and returns it under result code 666.
 */
package com.lanvalix.cn.ui.login

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMySettingSexBinding
import com.lanvalix.cn.presenter.MySettingSexPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.view.DialogViews

class MySettingSexActivity : BaseActivity<MySettingSexActivity, MySettingSexPresenter>() {
    val binding: ActivityMySettingSexBinding by lazy { ActivityMySettingSexBinding.inflate(layoutInflater) }

    override fun getChirdView(): View = binding.root
    var sex = ""

    override fun initPresenter(): MySettingSexPresenter = MySettingSexPresenter()

    override fun initView() {
        super.initView()
        sex = intent.getStringExtra("sex") ?: ""

        getheadLayout().run {
            setTitle("修改性别")
            setBackgroundResource(R.color.backg)
            setBottomBackg()
        }

        setSex()
        show()
    }

    fun setSex() {
        // Only "0" and "1" have their own labels; an empty code or any other value, such as "2",
        // shows 未知.
        binding.tvSex.text = when (sex) {
            "0" -> "男"
            "1" -> "女"
            else -> "未知"
        }
    }

    override fun onClick() {
        super.onClick()
        val list = arrayListOf("男", "女", "未知")
        binding.run {
            llSex.setOnClickListener {
                val tvSex = binding.tvSex
                // The picked index becomes the code: choosing 女 at index 1 stores "1", and
                // choosing 未知 at index 2 stores "2", which setSex then shows as 未知.
                DialogViews.setOne(
                    activity,
                    "选择性别",
                    "确定",
                    tvSex.absValue(),
                    list
                ) { i: Int ->
                    sex = i.toString()
                    setSex()
                }
            }
            tvOpen.setOnClickListener {
                if (isRequest) return@setOnClickListener
                mPresenter?.myInfoXg(sex) {
                    setResult(666, intent.putExtra("sex", sex))
                    finish()
                }
            }
        }
    }
}
