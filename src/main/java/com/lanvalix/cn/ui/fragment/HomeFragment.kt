/*
 * Builds a home feed screen from two server calls: initData asks the presenter for the section
 * order, getOrderSuccess hands that order back to the presenter's home call, and getSuccess turns
 * the order plus the home content into adapter rows. Each enabled section becomes one row only
 * when its data is present. The top bar fades while the list is pulled to refresh, and it gains a
 * light tint as the list scrolls. The video player arrives from the adapter through playerView and
 * follows the fragment's resume, pause and destroy calls. Share and poster messages arrive over
 * EventBus, between registration in initView and unregistration in onDestroy.
 */
package com.lanvalix.cn.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.android.material.internal.ViewUtils
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.HomeNewAdapter
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.databinding.FragmentHomeBinding
import com.lanvalix.cn.presenter.HomePresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.MessageActivity
import com.lanvalix.cn.ui.SearchActivity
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

@Deprecated("使用")
class HomeFragment : BaseFragment<HomeFragment, HomePresenter>(), HomeNewAdapter.GetPlayerViewInfer {

    /**
     * Reading binding here inflates the layout on first access, because binding is lazy.
     */
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): HomePresenter? {
        return HomePresenter()
    }

    /**
     * Starts the load chain by requesting the section order; the pull-to-refresh listener calls
     * this again, so a refresh repeats both the order request and the content request.
     */
    override fun initData() {
        super.initData()
        mPresenter?.obtainHomeOrder()
        isFirst = false
    }

    override fun initView() {
        super.initView()
        //设置固定大小
        binding.rvHomeView.setHasFixedSize(true)
        //初始化布局管理器
        binding.rvHomeView.layoutManager = LinearLayoutManager(mActivity)
        //设置适配器
        binding.rvHomeView.adapter = homeNewAdapter

        // Shows the home help dialog only on the first launch; see checkFirst.
        checkFirst()
        // Must stay paired with the unregister in onDestroy, or onEvent would keep receiving
        // messages for a destroyed fragment.
        EventBus.getDefault().register(this)

        refreshLayout = binding.refresh
        binding.refresh.apply {
            setOnRefreshListener {
                this@HomeFragment.isRefresher = true
                this@HomeFragment.initData()
            }
            // 下拉时顶部栏随下拉进度淡出
            setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
                @SuppressLint("RestrictedApi")
                override fun onHeaderMoving(
                    header: RefreshHeader?,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    // The percent value passes 1 when the header is over-pulled, so it is capped
                    // first: percent 0.4 gives alpha 0.6, and any percent of 1 or more gives 0,
                    // fully hidden.
                    binding.clTop.alpha = 1 - percent.coerceAtMost(1f)
                }
            })
        }
        binding.rvHomeView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val scrollY = recyclerView.computeVerticalScrollOffset()
                // The scroll offset is divided by 120dp in pixels, so the tint reaches full
                // strength after 120dp of scrolling. For example, at a density of 3, 120dp is
                // 360px, and a scrollY of 180 gives an alpha of 0.5.
                var alpha = scrollY / (ViewUtils.dpToPx(requireContext(), 120)).toFloat()
                alpha = alpha.coerceIn(0f, 1f)
                if (alpha <= 1f) {
                    // The alpha is scaled to 128 rather than 255, so the bar tops out at about
                    // half opacity; 0.5 gives an alpha byte of 64.
                    val color = Color.argb(
                        (alpha * 128).toInt(), // 透明度 (0-255)
                        246, // 红色分量
                        246, // 绿色分量
                        246 // 蓝色分量
                    )
                    binding.clTop.setBackgroundColor(color)
                } else {
                    val color = resources.getColor(R.color.main_home_bg)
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
        binding.apply {

            // Both icons open their screen with no extras.
            ivSearch.setOnClickListener {
                toActivity(
                    SearchActivity::class.java,
                    null,
                )
            }
            llAddress.setOnClickListener {

            }
            ivMessage.setOnClickListener {
                toActivity(
                    MessageActivity::class.java,
                    null
                )
            }
        }
    }


    /**
     * 取得首页内容成功
     *
     */
    @SuppressLint("SetTextI18n")
    fun getSuccess(data: HomeBean, list: List<HomeOrderBean>) {
        // An empty order list leaves the adapter's current rows untouched.
        if(list.isNotEmpty()){
            val list1 = arrayListOf<HomeBean>()
            // Rows follow the order list. Only entries with status 0 count, and each dictValue
            // maps to a fixed itemType: banner 1, ongoing 2, hot 3, sx 4, zs 5, guide 6. For
            // example, the order banner(0), hot(1), zs(0) with an empty lecture list yields a
            // single banner row.
            list.forEachIndexed { index, homeOrderBean ->
                when (homeOrderBean.dictValue) {
                    "sx" -> {

                        // Every row gets a reference to all of the content lists, and itemType
                        // alone tells the rows apart.
                        val homeBean = HomeBean().apply {
                            this.banner = data.banner
                            this.notice = data.notice
                            this.auctionLive = data.auctionLive
                            this.lecture = data.lecture
                            this.poly = data.poly
                            this.itemType = 4
                        }
                        // For sx the test is only that poly is non-null, not that it is non-empty.
                        if (homeOrderBean.status == 0 && homeBean.poly != null) {
                            list1.add(homeBean)
                        }
                    }

                    "guide" -> {
                        // The guide row carries no content, so status alone decides whether it
                        // appears.
                        val homeBean = HomeBean().apply {
                            this.itemType = 6
                        }
                        if (homeOrderBean.status == 0) {
                            list1.add(homeBean)
                        }
                    }

                    "ongoing" -> {

                        val homeBean = HomeBean().apply {
                            this.banner = data.banner
                            this.notice = data.notice
                            this.auctionLive = data.auctionLive
                            this.lecture = data.lecture
                            this.itemType = 2
                            this.poly = data.poly
                        }
                        if (homeOrderBean.status == 0) {
                            // An ongoing row appears only when auctionLive has at least one entry.
                            if (!homeBean.auctionLive.isNullOrEmpty()) {
                                list1.add(homeBean)
                            }
                        }
                    }
                    "hot" -> {

                        val homeBean = HomeBean().apply {
                            this.banner = data.banner
                            this.notice = data.notice
                            this.auctionLive = data.auctionLive
                            this.lecture = data.lecture
                            this.itemType = 3
                            this.poly = data.poly
                        }
                        if (homeOrderBean.status == 0) {
                            // A hot row appears only when notice has entries.
                            if (!homeBean.notice.isNullOrEmpty()) {
                                list1.add(homeBean)
                            }
                        }
                    }

                    "banner" -> {
                        val homeBean = HomeBean().apply {
                            this.itemType = 1
                            this.banner = data.banner
                            this.notice = data.notice
                            this.auctionLive = data.auctionLive
                            this.lecture = data.lecture
                            this.poly = data.poly
                        }
                        if (homeOrderBean.status == 0) {
                            // An empty or null banner list adds nothing; only a non-empty one is
                            // added.
                            if (homeBean.banner.isNullOrEmpty()) {

                            } else {
                                list1.add(homeBean)
                            }
                        }

                    }

                    "zs" -> {

                        val homeBean = HomeBean().apply {
                            this.banner = data.banner
                            this.notice = data.notice
                            this.auctionLive = data.auctionLive
                            this.lecture = data.lecture
                            this.itemType = 5
                            this.poly = data.poly
                        }
                        if (homeOrderBean.status == 0) {
                            // A zs row needs a non-empty lecture list.
                            if (!homeBean.lecture.isNullOrEmpty()) {
                                list1.add(homeBean)
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
            // Replaces every adapter row with the newly built list.
            homeNewAdapter.setNewData(list1)

        }

        binding.apply {

        }
        when {
            data.auctionLive != null && data.auctionLive!!.size != 0 -> {
            }
        }
        data.notice
        data.poly
        data.lecture
    }


    /**
     * 取得首页排序数据
     *
     */
    fun getOrderSuccess(list: List<HomeOrderBean>) {
        // Passes a mutable copy of the order to the presenter, which loads the home content.
        mPresenter?.home(list.toMutableList())
    }

    override fun onResume() {
        super.onResume()
        // A paused video resumes from where it stopped; in any other state playback restarts.
        // Nothing happens before the adapter has supplied a player.
        if (controlVideo?.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            controlVideo?.onVideoResume()
        } else {
            controlVideo?.startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback so the video does not keep playing while the screen is hidden.
        controlVideo?.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources before the EventBus subscription is dropped.
        controlVideo?.release()
        EventBus.getDefault().unregister(this)

    }

    fun checkFirst() {
        val sharedPreferences = requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

        // The default of true makes a fresh install count as a first launch. Writing false after
        // the dialog is shown keeps it from appearing again, and apply stores the value
        // asynchronously.
        val isFirstLaunch = sharedPreferences.getBoolean("isFirstLaunch", true)
        if (isFirstLaunch) {
            AppDialogViews.helpHome(requireActivity())
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //ThreadMode是执行的线程
    fun onEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        // Messages are underscore-separated: field 0 is the event type, and field 1 is the share
        // type or a link. A third field is the share id; with only two fields, sharedId keeps its
        // previous value. For example, "CREATEPOSTER1_a_b_c_d" gives a share type of a, an id of
        // b, an image of c and a URL of d.
        val strArr = message.split("_").toTypedArray()
        var sharedType = ""
        if (strArr.size > 2) {
            sharedId = strArr[2]
            sharedType = strArr[1]
        } else {
            sharedType = strArr[1]
        }
        val type: String = strArr[0]
        if (type == "CREATEPOSTER1") {
            Log.v("ABC", "=====sharedId=2==$sharedId")
            Log.v("ABC", "=====sharedType====$sharedType")
            tempShareImg = strArr[3]
            tempShareURL = strArr[4]
            // The progress dialog stays up until the presenter runs the callback, which dismisses
            // it.
            SuccinctProgress.showSuccinctProgress(getActivity(), resources?.getString(R.string.loading))
            mPresenter?.createHomeSessionPoster(sharedId, "home", strArr[1], {
                SuccinctProgress.dismiss()
            })
        } else if (type == "SHOWSESSIONPOSTER1") {
            // When no link is pending, a third field of "home" starts the share step. Otherwise
            // field 1 is copied to the clipboard and currentLink is cleared, so the next event
            // takes the share route.
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", "" + MyStaticCl.FLAG)
                if (strArr[2] == "home") {
                    AppToolUtils.shareStep2(requireActivity(),strArr[1],tempShareImg,tempnoticeName,"home")
                }
            } else {
                ClipboardUtils.copyText(requireActivity(), strArr[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }
        }
    }


    /**
     * The adapter gets this fragment as its GetPlayerViewInfer, so it can pass back its video view
     * through playerView.
     */
    private val homeNewAdapter: HomeNewAdapter by lazy { HomeNewAdapter(mPresenter, mActivity, this) }

    /**
     * Stays null until the adapter calls playerView, so the lifecycle calls use safe calls.
     */
    private var controlVideo: EmptyControlVideo? = null
    lateinit var mBanner: BGABanner

    /**
     * Inflated with no parent, so the view's layout params come from whatever attaches it.
     */
    val binding: FragmentHomeBinding by lazy { FragmentHomeBinding.inflate(layoutInflater, null, false) }

    /**
     * These fields hold share data between a CREATEPOSTER1 event and the SHOWSESSIONPOSTER1 event
     * that follows it.
     */
    var sharedId: String = ""
    var tempShareImg: String = ""
    var tempnoticeName: String = ""
    var tempShareURL: String = ""


    /**
     * Called by the adapter; keeps only the latest player it supplies.
     */
    override fun playerView(emptyControlVideo: EmptyControlVideo) {
        controlVideo = emptyControlVideo
    }

}
