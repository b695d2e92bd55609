/*
 * Lets the user edit a nickname. initView fills the field from the "appUname" extra, and each edit
 * updates appUname and the counter. The confirm button sends appUname through the presenter and,
 * once that call's success callback runs, returns it to the caller under result code 555.
 */
package com.lanvalix.cn.ui.login

import android.text.Editable
import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMySettingNicknameBinding
import com.lanvalix.cn.presenter.MySettingNicknamePresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.setEdit

class MySettingNicknameActivity : BaseActivity<MySettingNicknameActivity, MySettingNicknamePresenter>() {
    val binding: ActivityMySettingNicknameBinding by lazy { ActivityMySettingNicknameBinding.inflate(layoutInflater) }

    override fun getChirdView(): View = binding.root
    var appUname = ""

    override fun initPresenter(): MySettingNicknamePresenter = MySettingNicknamePresenter()

    override fun initView() {
        super.initView()

        appUname = intent.getStringExtra("appUname") ?: ""

        getheadLayout().run {
            setTitle("修改昵称")
            setBackgroundResource(R.color.backg)
            setBottomBackg()
        }

        binding.run {
            etNickname.setEdit {
                appUname = it.toString()
                // The counter shows the current length against 6; for example, "abcd" reads 4/6.
                tvNum.text = "${appUname.length}/6"
            }

            binding.etNickname.text =
                Editable.Factory.getInstance().newEditable(appUname)
        }
        show()
    }

    override fun onClick() {
        super.onClick()
        binding.run {
            tvOpen.setOnClickListener {
                // Taps are ignored while isRequest is set, so repeated taps do not start another
                // save while one is pending.
                if (isRequest) return@setOnClickListener
                mPresenter?.myInfoXg(appUname) {
                    setResult(555, intent.putExtra("appUname", appUname))
                    finish()
                }
            }
        }
    }
}
