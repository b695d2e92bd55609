/*
 * Builds the "My" tab. On startup it requests in-progress logistics, and on each resume it
 * refreshes the user's name and, when logged in, the profile. Presenter results come back through
 * getSuccess, which fills and shows the logistics section, getInfoSuccess, which loads the avatar,
 * and setMessageNum, which drives the unread badge. onClick links each entry row to its screen,
 * passing a Bundle that tells the target what to show.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.View
import com.lanvalix.cn.adapter.LogisticsAdapter
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.databinding.FragmentMyBinding
import com.lanvalix.cn.presenter.MyPresenter
import com.lanvalix.cn.ui.DownloadManageActivity
import com.lanvalix.cn.ui.MessageActivity
import com.lanvalix.cn.ui.MyAgreementActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyFollowActivity
import com.lanvalix.cn.ui.MyOrderLogisticsActivity
import com.lanvalix.cn.ui.MyRemitActivity
import com.lanvalix.cn.ui.MySuretyActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.tools.setOnClickListener
import com.jallerex.yunlibrary.utils.Constants

/**
 * 描述：我的
 */
class MyFragment: BaseFragment<MyFragment, MyPresenter>() {
    /**
     * Inflated lazily without a parent, and getChirdView returns its root as the fragment's
     * content view.
     */
    val binding: FragmentMyBinding by lazy { FragmentMyBinding.inflate(layoutInflater, null, false) }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyPresenter {
        return MyPresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.myLogisticsIng()
    }

    /**
     * Starts empty, and getSuccess replaces it, so row clicks read the same list most recently
     * given to the adapter.
     */
    private var listLogistics = listOf<LogisticsIngBean>()
    /**
     * Built on first access from a copy of the list at that moment, and later data reaches it only
     * through setData.
     */
    private val adapterLogistics by lazy { LogisticsAdapter(requireContext(), listLogistics.toMutableList()) }
    override fun initView() {
        super.initView()
        binding.recyclerLogistics.adapter = adapterLogistics
        adapterLogistics.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            // Opens the logistics detail for the tapped row's expressId.
            bundle.putString("expressId", listLogistics[position].expressId)
            toActivity(MyOrderLogisticsActivity::class.java, bundle)
        }

        binding.tvName.setOnClickListener {}
        show()
    }

    //头像
    var avatar = ""
    override fun onResume() {
        super.onResume()

        avatar = Constants.avatar
        // Read again on every resume, so a name changed on another screen shows up on return.
        binding.tvName.text = Constants.userName

        // The profile is only requested when logged in, so a logged-out user keeps whatever avatar
        // was loaded before.
        if (isLogin()){
            mPresenter?.myInfo()
        }
    }

    override fun onClick() {
        super.onClick()
        //我的设置
        binding.ivSetting.setOnClickListener {
            toActivity(MySettingActivity::class.java, null)
        }
        //我的消息
        binding.ivMessage.setOnClickListener {
            toActivity(MessageActivity::class.java, null)
        }
        //我的保证金
        binding.llSurety.setOnClickListener {
            toActivity(MySuretyActivity::class.java,null)
        }
        //我关注的
        binding.llFollow.setOnClickListener {
            toActivity(MyFollowActivity::class.java,null)
        }
        //我的汇款
        binding.llRemit.setOnClickListener {
            toActivity(MyRemitActivity::class.java,null)
        }
        //我的拍卖
        arrayOf<View>(binding.llAuction, binding.tvLogisticsMore).setOnClickListener {
           val bundle = Bundle()
            bundle.putInt("pos", 3)
            toActivity(MyAuctionActivity::class.java,bundle)
        }
        //买家须知
        binding.llBuyerNotice.setOnClickListener {
            val bundle = Bundle()
            // articleTypeOne picks which agreement MyAgreementActivity shows: 1 for the buyer
            // notice, 2 for the seller notice and 3 for the rules.
            bundle.putInt("articleTypeOne", 1)
            toActivity(MyAgreementActivity::class.java,bundle)
        }
        //卖家须知
        binding.llSellerNotice.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("articleTypeOne",  2)
            toActivity(MyAgreementActivity::class.java,bundle)
        }
        //规则
        binding.llRule.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("articleTypeOne",  3)
            toActivity(MyAgreementActivity::class.java,bundle)
        }
        //下载管理
        binding.llDownloadManage.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("articleTypeOne",  4)
            toActivity(DownloadManageActivity::class.java,bundle)
        }
    }

    fun setMessageNum(num:Int){
        // Zero or a negative count hides the badge with GONE so it takes no space, while 5 shows
        // "5".
        if (num > 0){
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = num.toString()
        }else{
            binding.tvMessage.visibility = View.GONE
        }
    }

    //物流数据回来
    fun getSuccess(data: List<LogisticsIngBean>?) {
        // A null list hides the whole logistics section, but an empty list still shows the section
        // with no rows.
        if (data == null){
            binding.llLogistics.visibility = View.GONE
        }else{
            binding.llLogistics.visibility = View.VISIBLE
            this.listLogistics  = data
            adapterLogistics.setData(listLogistics, 0)
        }
    }

    //个人信息数据回来
    fun getInfoSuccess(data: UserBean) {
        // Loads the avatar from the user data into ivFace through GlideUtils.
        GlideUtils.setValue(requireContext(), data.avatar, binding.ivFace)
    }




}
