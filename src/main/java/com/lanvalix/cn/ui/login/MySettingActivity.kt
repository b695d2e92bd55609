/*
 * Shows and edits the signed-in user's profile. initData asks the presenter for it, and the
 * presenter's getSuccess callback stores it in user and fills the views. Sub-screens open through
 * toActivityResult, seeded with values from user. activityResult then patches user and the
 * matching view in place, keyed by result code; only code 888 reloads everything. Avatar changes
 * skip sub-screens: the cropped file goes to the presenter, and the reply comes back through
 * getAvatarSuccess.
 */
package com.lanvalix.cn.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.databinding.ActivityMySettingBinding
import com.lanvalix.cn.presenter.MySettingPresenter
import com.lanvalix.cn.ui.MyLikeActivity
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.FileUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

/**
 * @Description 修改个人信息
 */
class MySettingActivity : BaseActivity<MySettingActivity, MySettingPresenter>() {
    /**
     * Null until getSuccess runs. Until then, clicks seed sub-screens with empty strings, and
     * user?. writes in activityResult do nothing.
     */
    var user: UserBean? = null
    private val binding by lazy { ActivityMySettingBinding.inflate(layoutInflater) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MySettingPresenter {
        return MySettingPresenter()
    }

    override fun initData() {
        super.initData()
        // The request is asynchronous, and its result arrives in getSuccess. activityResult runs
        // this again on code 888.
        mPresenter?.myInfo()
    }

    override fun initView() {
        super.initView()

        getheadLayout().apply {
            setTitle("设置")
            setBackgroundResource(R.color.backg)
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            //用户头像
            tvFaceInto.setOnClickListener {
                // Asks for a square 1:1 crop of 200 by 200.
                getPhoto(
                    1,
                    1,
                    200,
                    200
                )
            }
            //我的地址
            llAddress.setOnClickListener {
                toActivity(AddrActivity::class.java, null)
            }
            //用户昵称
            llNickname.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("appUname", user?.appUname ?: "")
                toActivityResult(MySettingNicknameActivity::class.java, bundle)
            }
            //用户性别
            llSex.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("sex", user?.sex ?: "")
                toActivityResult(MySettingSexActivity::class.java, bundle)
            }
            //用户生日
            llBirthday.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("birthday", user?.birthday ?: "")
                toActivityResult(MySettingBirthdayActivity::class.java, bundle)
            }
            //我的喜欢
            llLike.setOnClickListener {
                toActivityResult(MyLikeActivity::class.java, null)
            }
            //我的账户
            llAccount.setOnClickListener {
                toActivityResult(MyXgAccountOldActivity::class.java, null)
            }
            //实名认证
            llAuth.setOnClickListener {
                // Status 1 opens the certification form, and 2 or 90 opens the audit screen. Any
                // other value, including null before the profile loads, opens MyCertifiedActivity.
                // The label in getSuccess uses its own mapping.
                when (user?.auditStatus) {
                    "1" -> {
                        //未实名认证
                        toActivityResult(MyCertificationActivity::class.java, null)
                    }

                    "2" -> {
                        //认证中
                        toActivityResult(MyCertificationAuditActivity::class.java, null)
                    }

                    "90" -> {
                        toActivityResult(MyCertificationAuditActivity::class.java, null)
                    }

                    else -> {
                        toActivityResult(MyCertifiedActivity::class.java, null)
                    }
                }
            }
            //注销账户
            tvLogOff.setOnClickListener {
                toActivity(LogOffAccountActivity::class.java, null)
            }
            //退出登录
            tvLogout.setOnClickListener {
                DialogViews.showDialogHint(
                    activity,
                    "您确定要退出当前的账号嘛？",
                    "",
                    "取消",
                    "立即退出"
                ) {
                    // Logs out only when the dialog reports 1; any other value just closes it.
                    if (it == 1) {
                        mPresenter?.logout()
                    }
                }
            }
        }
    }

    /**
     * 选择并裁剪头像
     */
    fun getPhoto(aspect_ratio_x: Int, aspect_ratio_y: Int, cropWidth: Int, cropHeight: Int) {
        // Uses request code 666. The callback casts the result to a list of LocalMedia, turns the
        // path of entry 0 into a File and hands it to the presenter, which replies through
        // getAvatarSuccess.
        GlideUtils.getCropPhoto(
            activity,
            true,
            aspect_ratio_x,
            aspect_ratio_y,
            cropWidth,
            cropHeight,
            666
        ) {
            //照片剪切完成
            val file = FileUtils.getFileByPath(GlideUtils.getPath(0, it as List<com.luck.picture.lib.entity.LocalMedia>))
            //更新头像
            mPresenter?.myFace(file)
        }
    }

    /**
     * 获取用户信息
     */
    fun getSuccess(data: UserBean) {
        // Kept so later clicks can seed sub-screens and activityResult can patch single fields.
        user = data

        binding.apply {
            GlideUtils.setValue(activity, data.avatar, ivFace)
            tvAccount.text = data.userName
            tvNickname.text = data.appUname
            tvSex.text = data.sexInfo
            tvBirthday.text = data.birthday
            // Only 91 reads as certified, and 2 reads as in progress. 1, 90 or anything else reads
            // as not certified.
            tvAuth.text = when (data.auditStatus) {
                "1" -> {
                    "未认证"
                }

                "2" -> {
                    "认证中"
                }

                "90" -> {
                    "未认证"
                }

                "91" -> {
                    "已认证"
                }

                else -> {
                    "未认证"
                }
            }
        }

        show()
    }

    /**
     * 头像修改成功
     */
    fun getAvatarSuccess(avatar: String) {
        // Saves the new value under Constants.AVATAR for other readers of SpUtils, then reloads
        // the image here.
        SpUtils.getInstance().save(Constants.AVATAR, avatar)
        GlideUtils.setValue(activity, avatar, binding.ivFace)
    }

    /**
     * 页面结果
     */
    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // The result code tells which sub-screen returned: 555 nickname, 666 sex and 777 birthday.
        // 888 reloads the whole profile.
        when (result.resultCode) {
            888 -> {
                initData()
            }

            555 -> {
                //昵称
                val appUname = result.data?.getStringExtra("appUname")
                // A missing extra is ignored, so the nickname is never set to null. A present
                // value updates user, the saved Constants.APPUNAME entry and the label.
                appUname?.let {
                    user?.appUname = appUname
                    SpUtils.getInstance().save(Constants.APPUNAME, appUname)
                    binding.tvNickname.text = it
                }
            }

            666 -> {
                //性别
                user?.sex = result.data?.getStringExtra("sex")
                binding.tvSex.text = user?.sexInfo
            }

            777 -> {
                //生日
                user?.birthday = result.data?.getStringExtra("birthday")
                binding.tvBirthday.text = user?.birthday
            }
        }
    }
}
