/*
 * Builds the account tab. It shows the user's name, avatar, verification state, message badge and
 * order count, and sends each row tap to another screen. Profile data is requested in onResume,
 * and only while logged in. getInfoSuccess stores auditStatus, which the verification row reads
 * later to choose a screen. setMessageNum keeps its count in messageNum so that initView can apply
 * it once the view exists. The order-status rows post a sticky OrderStatusEvent as they open
 * MyAuctionActivity, and MyOrderFragment reads that event to choose its tab.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.lanvalix.cn.adapter.LogisticsAdapter
import com.lanvalix.cn.bean.LogisticsIngBean
import com.lanvalix.cn.bean.UserBean
import com.lanvalix.cn.databinding.FragmentNewMyBinding
import com.lanvalix.cn.presenter.MyNewPresenter
import com.lanvalix.cn.ui.DownloadManageActivity
import com.lanvalix.cn.ui.MessageActivity
import com.lanvalix.cn.ui.MyAgreementActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyFollowActivity
import com.lanvalix.cn.ui.MyRemitActivity
import com.lanvalix.cn.ui.MySuretyActivity
import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity
import com.lanvalix.cn.ui.login.MyCertifiedActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import com.lanvalix.cn.utils.CommonUtils
import com.jallerex.addrlibrary.ui.AddrActivity
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.OrderStatusEvent
import com.jallerex.yunlibrary.tools.isLogin
import com.jallerex.yunlibrary.utils.Constants
import org.greenrobot.eventbus.EventBus

class MyNewFragment : BaseFragment<MyNewFragment, MyNewPresenter>() {
    /**
     * Inflated once, on first access, with no parent. getChirdView hands its root to the base
     * class, and every method here reuses the same views.
     */
    val binding by lazy { FragmentNewMyBinding.inflate(layoutInflater, null, false) }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): MyNewPresenter {
        return MyNewPresenter()
    }

    override fun initView() {
        super.initView()
        // Applies any count that setMessageNum received before the view existed. With no earlier
        // call the count is 0 and the badge stays hidden.
        setMessageNum(messageNum)
        binding.apply {
            show()
        }
    }

    override fun initData() {
        super.initData()
        binding.apply {
            CommonUtils.expendArea(tvSuiXinMore)
        }
        // Requests the in-progress logistics list once, at data setup, not on every resume like
        // the profile data.
        mPresenter?.myLogisticsIng()
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            ivSetting.setOnClickListener { toActivity(MySettingActivity::class.java,null) }
            ivMessage.setOnClickListener { toActivity(MessageActivity::class.java,null) }
            llSurety.setOnClickListener { toActivity(MySuretyActivity::class.java,null) }
            llFollow.setOnClickListener {
                // The pos extra tells the opened screen which page to start on. The rows below
                // send MyAuctionActivity a value of 0, 1, 2 or 3.
                val bundle = bundleOf("pos" to 1)
                toActivity(MyFollowActivity::class.java,bundle)
            }
            llRemit.setOnClickListener { toActivity(MyRemitActivity::class.java,null) }
            llChuJia.setOnClickListener {
                val bundle = bundleOf("pos" to 2)
                toActivity(MyAuctionActivity::class.java,bundle)
            }
            llWeiTuo.setOnClickListener {
                val bundle = bundleOf("pos" to 1)
                toActivity(MyAuctionActivity::class.java,bundle)
            }
            tvSuiXinMore.setOnClickListener {
                val bundle = bundleOf("pos" to 3)
                toActivity(MyAuctionActivity::class.java,bundle)
            }
            llDaiFuKuan.setOnClickListener {
                val bundle = bundleOf("pos" to 3)
                toActivity(MyAuctionActivity::class.java,bundle)
                // Posted as sticky so EventBus holds the event after posting and still delivers it
                // to a subscriber that registers later, while the new screen builds its views.
                // MyOrderFragment then selects its tab at the event's pos; the numbers 1 to 4 used
                // by these rows line up with its 待付款, 待发货, 待收货 and 已完成 tabs.
                EventBus.getDefault().postSticky(OrderStatusEvent(1))
            }
            llDaiFaHuo.setOnClickListener {
                val bundle = bundleOf("pos" to 3)
                toActivity(MyAuctionActivity::class.java,bundle)
                EventBus.getDefault().postSticky(OrderStatusEvent(2))
            }
            daiShouHuo.setOnClickListener {
                val bundle = bundleOf("pos" to 3)
                toActivity(MyAuctionActivity::class.java,bundle)
                EventBus.getDefault().postSticky(OrderStatusEvent(3))
            }
            ShouHuoFinish.setOnClickListener {
                val bundle = bundleOf("pos" to 3)
                toActivity(MyAuctionActivity::class.java,bundle)
                EventBus.getDefault().postSticky(OrderStatusEvent(4))
            }
            llBuyerNotice.setOnClickListener {
                val bundle = Bundle()
                // Each notice row opens the same MyAgreementActivity and differs only in its
                // articleTypeOne value, 1, 2 or 3.
                bundle.putInt("articleTypeOne", 1)
                toActivity(MyAgreementActivity::class.java, bundle)
            }
            llSellerNotice.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("articleTypeOne", 2)
                toActivity(MyAgreementActivity::class.java, bundle)
            }
            llRule.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("articleTypeOne", 3)
                toActivity(MyAgreementActivity::class.java, bundle)
            }
            llDownloadManage.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("articleTypeOne", 4)
                toActivity(DownloadManageActivity::class.java, bundle)
            }
            llAddress.setOnClickListener { toActivity(AddrActivity::class.java,null) }
            llLiuLan.setOnClickListener {
                val bundle = bundleOf("pos" to 0)
                toActivity(MyAuctionActivity::class.java,bundle)
            }
            llSHiMing.setOnClickListener {
                // auditStatus stays 1 until getInfoSuccess replaces it, so a tap before profile
                // data arrives opens MyCertificationActivity. Status 2 or 90 opens the audit page,
                // and any other value, including 91, opens MyCertifiedActivity.
                when (auditStatus) {
                    "1" -> {
                        toActivityResult(MyCertificationActivity::class.java,null)
                    }
                    "2","90" -> {
                        toActivityResult(MyCertificationAuditActivity::class.java,null)
                    }
                    else -> {
                        toActivityResult(MyCertifiedActivity::class.java,null)
                    }
                }
            }
        }
    }
    private var listLogistics = mutableListOf<LogisticsIngBean>()
    private val adapterLogistics by lazy { LogisticsAdapter(requireContext(), listLogistics) }
    fun getSuccess(data: List<LogisticsIngBean>) {
        binding.apply {
        }
    }

    var avatar = ""
    fun getInfoSuccess(data: UserBean) {
        binding.apply {
            // A null status is stored as 1 so the verification row still has a branch to follow.
            // The when below reads the raw value instead, where null falls to else and shows the
            // same layout as 1.
            auditStatus = data.auditStatus ?: "1"
            tvName.text = data.desensitizeUserName
            GlideUtils.setValue1(requireContext(), data.avatar, ivFace)
            // Only 91 shows llMine2 and hides llMine1. Every other value, known or not, shows
            // llMine1 with an unverified or in-review title.
            when (data.auditStatus) {
                "1" -> {
                    llMine1.visibility = View.VISIBLE
                    llMine2.visibility = View.GONE
                    tvTitle.text = "未认证"
                    //status 1：未认证 |2：审核中 |90：认证失败 |91：认证成功
                }
                "2" -> {
                    llMine1.visibility = View.VISIBLE
                    llMine2.visibility = View.GONE
                    tvTitle.text = "认证中"
                }
                "90" -> {
                    llMine1.visibility = View.VISIBLE
                    llMine2.visibility = View.GONE
                    tvTitle.text = "未认证"
                }
                "91" -> {
                    llMine1.visibility = View.GONE
                    llMine2.visibility = View.VISIBLE
                    tvTitle.text = "已认证"
                }
                else -> {
                    llMine1.visibility = View.VISIBLE
                    llMine2.visibility = View.GONE
                    tvTitle.text = "未认证"
                }
            }
        }
    }
    private var auditStatus = "1"//1：未认证 |2：审核中 |90：认证失败 |91：认证成功
    // A count that arrives before the pager has made this tab's view waits for initView.
    private var messageNum = 0
    fun setMessageNum(num: Int) {
        messageNum = num
        if (view == null) return
        binding.apply {
            // A count of zero or less hides the badge; a count of 7 shows it with the text 7.
            if (num > 0) {
                tvMessage.visibility = View.VISIBLE
                tvMessage.text = num.toString()
            } else {
                tvMessage.visibility = View.GONE
            }
        }
    }

    fun getInfoDataSuccess(num: Int? = 0) {
        binding.apply {
            // A count of 0 hides the order badge; a count of 3 shows it reading 3.
            tvOrderPre.visibility = if (num == 0) View.GONE else View.VISIBLE
            tvOrderPre.text = "$num"
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume while logged in, so changes made on screens opened
        // from this tab show on return. When logged out, the values last shown stay as they are.
        avatar = Constants.avatar
        if (isLogin()) {
            mPresenter?.myInfo()
            mPresenter?.myInfoData()
        }
    }
}
