/*
 * Lets the user pick a birth date and save it. The picker updates the local birthday string, and
 * the finish button sends it through the presenter. Result 777 with the birthday extra is set only
 * in the presenter's success callback, just before the screen closes.
 */
package com.lanvalix.cn.ui.login

import android.view.View
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityMySettingBirthdayBinding
import com.lanvalix.cn.presenter.MySettingBirthdayPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.view.DialogViews
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * @Description 修改出生日期
 */
class MySettingBirthdayActivity : BaseActivity<MySettingBirthdayActivity, MySettingBirthdayPresenter>() {
    private val binding by lazy { ActivityMySettingBirthdayBinding.inflate(layoutInflater) }
    /**
     * The value submitted on finish. It stays as the incoming extra, or empty, if the picker is
     * never used.
     */
    private var birthday = ""

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MySettingBirthdayPresenter {
        return MySettingBirthdayPresenter()
    }

    override fun initView() {
        super.initView()
        birthday = intent.getStringExtra("birthday") ?: ""

        getheadLayout().apply {
            setTitle("修改出生日期")
            setBackgroundResource(R.color.backg)
            setBottomBackg()
        }

        binding.apply {
            tvBirthday.text = birthday
        }

        show()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            //日期设置
            val startDate =
                lazy {
                    val calendar: Calendar = Calendar.getInstance()
                    //设置开始时间
                    calendar[1940, 0] = 1
                    calendar
                }
            // Built on the first click and reused after that. For example, 5 March 1990 becomes
            // 1990-03-05.
            val format = lazy { SimpleDateFormat("yyyy-MM-dd") }

            llBirthday.setOnClickListener {
                DialogViews.setDateTimePicker(
                    activity,
                    true,
                    true,
                    false,
                    format.value,
                    tvBirthday.absValue(),
                    startDate.value,
                    Calendar.getInstance()
                ) { date, v ->
                    birthday = format.value.format(date)
                    tvBirthday.text = birthday
                }
            }
            //完成
            tvOpen.setOnClickListener {
                // Submits even an unchanged value. A failed save never reaches the callback, so
                // the screen stays open.
                mPresenter?.myInfoXg(birthday) {
                    setResult(777, intent.putExtra("birthday", birthday))
                    finish()
                }
            }
        }
    }
}
