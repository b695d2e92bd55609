/*
 * Builds a home screen list whose sections are ordered and switched on by a separate order list.
 * initData asks the presenter for that order, getOrderSuccess passes it back to the presenter's
 * fetchHomeData, and getSuccess turns one HomeBean plus the order into typed rows for
 * HomeAdapterV1. A scroll listener fades in the top bar's background, and pull-to-refresh reruns
 * initData. The fragment is registered on EventBus from initView until onDestroy. Its onEvent
 * handler splits string messages on underscores to build a share poster or to share or copy a
 * link, keeping share fields between events.
 */
package com.lanvalix.cn.ui.fragment

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.internal.ViewUtils
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.HomeAdapterV1
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.databinding.FragmentHomeV1Binding
import com.lanvalix.cn.presenter.HomePresenterV1
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.MessageActivity
import com.lanvalix.cn.ui.SearchActivity
import com.lanvalix.cn.utils.CommonUtils
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.SimpleMultiPurposeListener
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.setOnMultiPurposeListener
import com.jallerex.yunlibrary.view.EmptyControlVideo
import com.jallerex.yunlibrary.view.SuccinctProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeAuctionFragment : BaseFragment<HomeAuctionFragment, HomePresenterV1>() {

    private var controlVideo: EmptyControlVideo? = null
    lateinit var mBanner: BGABanner

    /**
     * lazy delays construction until first access, which is in initView when the adapter is
     * attached; getSuccess later feeds rows to this same instance.
     */
    private val homeNewAdapter: HomeAdapterV1 by lazy {
        HomeAdapterV1(mPresenter, mActivity)
    }

    /**
     * Inflated once with no parent; getChirdView returns its root, so every later binding access
     * refers to that same view tree.
     */
    val binding by lazy {
        FragmentHomeV1Binding.inflate(layoutInflater, null, false)
    }

    override fun initPresenter(): HomePresenterV1 {
        return HomePresenterV1()
    }

    /**
     * Pull-to-refresh also lands here with isRefresher set, so every refresh starts again from the
     * order request rather than refetching only the section data.
     */
    override fun initData() {
        super.initData()
        mPresenter?.obtainHomeOrder()
        isFirst = false
    }

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.rvHomeView.setHasFixedSize(true)
        binding.rvHomeView.layoutManager = LinearLayoutManager(mActivity)
        binding.rvHomeView.adapter = homeNewAdapter
        // Reads SharedPreferences through requireActivity, so this must run while the fragment is
        // attached.
        checkFirst()
        CommonUtils.expendArea(binding.ivSearch)
        CommonUtils.expendArea(binding.ivMessage)
        // Paired with the unregister in onDestroy; onEvent receives messages only between these
        // two calls.
        EventBus.getDefault().register(this)
        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            initData()
        }
        binding.refresh.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onHeaderMoving(
                header: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
            }
        })

        binding.rvHomeView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the total offset from the top of the list, not the per-call delta dy, so
                // the bar's tint depends only on the current position.
                val position = recyclerView.computeVerticalScrollOffset()
                // Maps 0 to 120 dp of scroll onto 0 to 1. For example, at 3 px per dp, 180 px
                // gives 180 / 360 = 0.5, and any offset past 360 px is clamped to 1.
                val scrollY = (position / ViewUtils.dpToPx(
                    requireContext(),
                    120
                )).coerceIn(0f, 1f)

                if (scrollY > 1f) {
                    binding.clTop.setBackgroundColor(
                        resources.getColor(
                            R.color.main_home_bg
                        )
                    )
                } else {
                    // Worked example: scrollY 0.5 gives (0.5 * 128).toInt() = 64, a half-strength
                    // light grey tint; scrollY 0 gives a fully transparent bar.
                    val alpha =
                        (scrollY * 128).toInt() // 透明度随滚动从0到128
                    val color = Color.argb(alpha, 246, 246, 246)
                    binding.clTop.setBackgroundColor(color)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        show()
    }

    override fun onClick() {
        super.onClick()
        // Neither screen receives extras, since null is passed as the bundle.
        binding.ivSearch.setOnClickListener { toActivity(SearchActivity::class.java, null) }
        binding.ivMessage.setOnClickListener { toActivity(MessageActivity::class.java, null) }
    }

    /**
     * Walks the order list in its given order. Each entry whose dictValue matches a known key and
     * whose status is 0 adds one row. Every row carries all of data's section fields, and only
     * itemType tells the adapter which section to draw. Entries with a null or unknown dictValue
     * are dropped. Example: order [ongoing status 0, banner status 0, notice status 1] with
     * non-empty banner and onGoing lists gives rows with itemType 2, then 1.
     */
    fun getSuccess(
        data: HomeBean,
        list: List<HomeOrderBean>
    ) {
        // An empty order list leaves the adapter's current rows untouched instead of clearing
        // them.
        if (list.isNotEmpty()) {
            val dataOrder: MutableList<HomeBean> = ArrayList()
            val count: Int = list.size
            for (i in 0 until count) {
                val dictValue: String? = list.get(i)?.dictValue
                val status: Int? = list.get(i)?.status
                if (dictValue != null) {
                    when (dictValue) {
                        "banner" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 1
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            // data.banner?.isEmpty() == false holds only for a non-null, non-empty
                            // list. A null banner yields null, which is not false, so the row is
                            // skipped.
                            if (status == 0 && data.banner?.isEmpty() == false) {
                                dataOrder.add(bean)
                            }
                        }

                        "ongoing" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 2
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            // The same null-as-empty rule applies to onGoing here, and to
                            // noticeList, zxList and zlList below.
                            if (status == 0 && data.onGoing?.isEmpty() == false) {
                                dataOrder.add(bean)
                            }
                        }

                        "notice" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 10
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            if (status == 0 && data.noticeList?.isEmpty() == false) {
                                dataOrder.add(bean)
                            }
                        }

                        "sx" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 4
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide

                            // A null sxpInfo or polyList counts as empty, so the section is skipped.
                            if (status == 0 && data.sxpInfo != null && (data.sxpInfo?.polyList?.size ?: 0) > 0) {
                                dataOrder.add(bean)
                            }
                        }

                        "zs" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 5
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            // liveList must be non-null and non-empty. The !! cannot throw here
                            // because the null check runs first.
                            if (status == 0 && data.liveList != null && data.liveList!!.isNotEmpty()) {
                                dataOrder.add(bean)
                            }
                        }

                        "zx" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 7
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            if (status == 0 && data.zxList?.isEmpty() == false) {
                                dataOrder.add(bean)
                            }
                        }

                        "zl" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 8
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            if (status == 0 && data.zlList?.isEmpty() == false) {
                                dataOrder.add(bean)
                            }
                        }

                        "ppzj" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 9
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            // The ppzj and guide rows depend on status alone; they are added even
                            // when their data is absent.
                            if (status == 0) {
                                dataOrder.add(bean)
                            }
                        }

                        "guide" -> {
                            val bean: HomeBean = HomeBean()
                            bean?.itemType = 6
                            bean.banner = data.banner
                            bean.onGoing = data.onGoing
                            bean.noticeList = data.noticeList
                            bean.zxList = data.zxList
                            bean.zlList = data.zlList
                            bean.sxpInfo = data.sxpInfo
                            bean.liveList = data.liveList
                            bean.solGuide = data.solGuide
                            if (status == 0) {
                                dataOrder.add(bean)
                            }
                        }
                    }
                }
            }
            // Replaces the adapter's rows with this list. A key repeated in the order list
            // produces a repeated row.
            homeNewAdapter.setNewData(dataOrder)
        }
    }

    fun getOrderSuccess(list: MutableList<HomeOrderBean>) {
        // The order list is handed straight back to the presenter, which needs it to fetch the
        // section data.
        mPresenter?.fetchHomeData(list)
    }

    override fun onResume() {
        super.onResume()
        // When paused, playback resumes from the current position; in any other state, playback
        // starts from the beginning. Nothing happens while controlVideo is null.
        controlVideo?.let {
            if (it.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                it.onVideoResume()
            } else {
                it.startPlayLogic()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        controlVideo?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released before unregistering, and both steps run after the base class's
        // onDestroy.
        controlVideo?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the help dialog only while the stored flag is absent or true. apply() writes false
     * asynchronously, so later visits skip the dialog for as long as the app's data is kept.
     */
    fun checkFirst() {
        val prefs = requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val isFirstLaunch = prefs.getBoolean("isFirstLaunch", true)

        if (isFirstLaunch) {
            AppDialogViews.helpHome(requireActivity())
            val editor = prefs.edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()
        }
    }

    /**
     * These fields hold share state across events. CREATEPOSTER1 fills sharedId, tempShareImg and
     * tempShareURL, and SHOWSESSIONPOSTER1 reads tempShareImg and tempnoticeName.
     */
    var sharedId = ""
    var tempShareImg = ""
    var tempnoticeName = ""
    var tempShareURL = ""

    /**
     * Runs on the main thread. Field 0 of the underscore-split message is the command, field 1 the
     * share type or link, and field 2 an id or target. Example: "CREATEPOSTER1_t_42_img_url" sets
     * sharedType to "t", sharedId to "42", tempShareImg to "img" and tempShareURL to "url". An
     * underscore inside any field shifts every later field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        val messages = message.split("_")
        val sharedType: String
        // With fewer than three fields (such as "login"), sharedId keeps its value from an earlier event.
        if (messages.size > 2) {
            sharedId = messages[2]
            sharedType = messages[1]
        } else {
            sharedType = messages.getOrElse(1) { "" }
        }
        // This branch reads messages[3] and messages[4], so a CREATEPOSTER1 message with fewer
        // than five fields throws IndexOutOfBoundsException.
        if (messages[0] == "CREATEPOSTER1") {
            Log.v("ABC", "=====sharedId=2==" + sharedId)
            Log.v("ABC", "=====sharedType====" + sharedType)
            tempShareImg = messages[3]
            tempShareURL = messages[4]
            // The progress dialog stays up until the callback passed to createHomeSessionPoster
            // dismisses it.
            SuccinctProgress.showSuccinctProgress(
                activity,
                resources?.getString(R.string.loading)
            )
            // "home" tells the presenter which page the poster belongs to; the id and type come
            // from the fields parsed above.
            mPresenter?.run { createHomeSessionPoster(sharedId, "home", sharedType) {

                SuccinctProgress.dismiss()
            }

            }
        } else if (messages[0] == "SHOWSESSIONPOSTER1") {
            // An empty currentLink selects the share path. Otherwise field 1 is copied to the
            // clipboard, and currentLink is reset so the next event shares again.
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", "" + MyStaticCl.FLAG)
                // Only the "home" target is handled; any other value in field 2 does nothing. A
                // message with fewer than three fields throws here.
                when (messages[2]) {
                    "home" ->
                        AppToolUtils.shareStep2(
                            requireActivity(),
                            messages[1], tempShareImg,
                            tempnoticeName, "home"
                        )
                }

            } else {
                // Copies field 1 of the message, not currentLink itself, to the clipboard.
                ClipboardUtils.copyText(requireActivity(), messages[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }

        }
    }

}
