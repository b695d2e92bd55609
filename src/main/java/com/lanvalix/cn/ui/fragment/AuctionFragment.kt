/*
 * Shows two child pages, the auction schedule and the auction results, in a ViewPager with a tab
 * strip, and listens on EventBus to build and share posters. initView registers for events, then
 * builds the pages and tabs; onDestroy unregisters. onEvent splits each message on underscores. A
 * poster-creation message stores the id, image and URL in fields and asks the presenter for a
 * poster, with a progress dialog until its callback runs. A later poster-display message either
 * shares using the stored image or, while MyStaticCl.currentLink is non-empty, copies the text to
 * the clipboard and clears that link.
 */
package com.lanvalix.cn.ui.fragment

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.FragmentAuctionBinding
import com.lanvalix.cn.presenter.AuctionPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.SearchActivity
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.setTabTitle
import com.jallerex.yunlibrary.view.SuccinctProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionFragment : BaseFragment<AuctionFragment, AuctionPresenter>() {

    /**
     * Inflated once on first use with no parent, so getChirdView and setType work on the same view
     * tree.
     */
    private val binding: FragmentAuctionBinding by lazy {
        FragmentAuctionBinding.inflate(layoutInflater, null, false)
    }
    private val tabList: List<String> = listOf("拍卖日程", "拍卖结果")
    private var adapter: ViewpagerAdapter? = null
    private var fragmentList: ArrayList<Fragment> = arrayListOf()

    override fun getChirdView(): View {
        return binding.root

    }

    override fun initPresenter(): AuctionPresenter {
        return AuctionPresenter()
    }

    override fun initView() {
        super.initView()
        // Registration has to happen before any matching event is posted, or that event is not
        // delivered here; it is undone in onDestroy.
        EventBus.getDefault().register(this@AuctionFragment)
        setType()
        show()
    }

    override fun onClick() {
        super.onClick()
        //搜索
        binding.ivSearch.setOnClickListener { toActivity(SearchActivity::class.java, null) }
    }

    /**
     * Called only from initView; a second call would append two more fragments to fragmentList.
     */
    fun setType() {
        fragmentList.add(AuctionScheduleFragment())
        fragmentList.add(AuctionResultFragment())
        //设置适配器
        adapter = ViewpagerAdapter(childFragmentManager, fragmentList)
        with(binding) {
            vpAuction.adapter = adapter
            // With two tabs the limit is 2, which keeps both child pages alive when switching
            // tabs.
            vpAuction.offscreenPageLimit = tabList.size
            tbAuction.setupWithViewPager(vpAuction)
            // The tab callback hides the results background on tab 0 and shows it on any other
            // tab, then jumps to that page without animation.
            tbAuction.setTabTitle(mContext = requireContext(),
                isNew = false,
                tabList = tabList,
                colorId = R.color.font1_font3,
                lineColorId = null,
                isShadow = true,
                Callback = { pos: Int ->
                    //拍卖结果
                    binding.ivResultBackg.visibility=if (pos == 0) View.INVISIBLE else View.VISIBLE
                    vpAuction.setCurrentItem(pos, false)
                })
        }
    }

    /**
     * These fields are written by a CREATEPOSTER5 event and read by a later SHOWSESSIONPOSTER5
     * event, so they carry state between the two events.
     */
    var sharedId: String = "";
    var tempShareImg = ""
    var tempnoticeName = ""
    var tempShareURL = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        // Messages are parts joined by underscores.
        val list = message.split("_");
        var sharedType: String;
        // For example, "CREATEPOSTER5_t_42_img_url" splits into five parts, giving sharedId 42 and
        // sharedType t. A message with two parts or fewer leaves sharedId at its previous value.
        if (list.size > 2) {
            sharedId = list[2]
            sharedType = list[1]
        } else {
            sharedType = list[0]
            sharedType = list.getOrElse(1) { "" }
        }
        val flag = list[0]
        when (flag) {
            "CREATEPOSTER5" -> {
                Log.v("ABC", "==============CREATEPOSTER5==========")
                Log.v("ABC", "=====sharedId===" + sharedId)
                Log.v("ABC", "=====sharedType====" + sharedType)
                // CREATEPOSTER5 needs at least five parts; with fewer, these index reads throw.
                tempShareImg = list[3]
                tempShareURL = list[4]
                SuccinctProgress.showSuccinctProgress(activity, resources?.getString(R.string.loading))
                // The "auctionfragment" tag travels with the request, and the callback closes the
                // progress dialog.
                mPresenter?.createHomeSessionPoster(sharedId, "auctionfragment", list[1]) {
                    SuccinctProgress.dismiss()
                }
            }

            "SHOWSESSIONPOSTER5" -> {
                Log.v("ABC", "========SHOWSESSIONPOSTER5======")
                // An empty currentLink means the poster should be shared; any other value means
                // list[1] is copied instead.
                if (MyStaticCl.currentLink == "") {
                    Log.v("ABC", "" + MyStaticCl.FLAG)
                    // Events whose third part names a different screen are ignored here.
                    if (list[2] == "auctionfragment") {
                        AppToolUtils.shareStep2(
                            requireActivity(),
                            list[1],
                            tempShareImg,
                            tempnoticeName,"auctionfragment"
                        )
                    }
                } else {
                    ClipboardUtils.copyText(requireActivity(), list[1])
                    ToastUtil.showToast("复制到剪贴板成功")
                    // Clearing the link makes the next display event share rather than copy.
                    MyStaticCl.currentLink = ""
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
