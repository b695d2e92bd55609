/*
 * Builds the home screen: it asks the presenter for home content and for the section order on
 * first load and on every pull-to-refresh, then fills the banner, the live list, two stacked-card
 * pagers, the special list and the lecture list from the results. Choosing a page in the
 * hot-auction pager swaps the data of the lot pager below it. Item clicks open detail activities,
 * toggle favorites through presenter callbacks, or start a share. The share fields carry IDs,
 * images and titles from a share click to the later EventBus messages that create or show a
 * poster. EventBus registration happens in initView and is undone in onDestroy, which also
 * releases the video player.
 */
package com.lanvalix.cn.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import cn.bingoogolapple.bgabanner.BGABanner
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.AuctionLiveHomeAdapter
import com.lanvalix.cn.adapter.BannerAdapter
import com.lanvalix.cn.adapter.HomeAuctionAdapter
import com.lanvalix.cn.adapter.HomeLotAdapter
import com.lanvalix.cn.adapter.NewsLiveHomeAdapter
import com.lanvalix.cn.adapter.SuiXinSpecialHomeAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.BannerBean
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.bean.HomeOrderBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.FragmentNewhomeBinding
import com.lanvalix.cn.databinding.ItemBannerHomeBinding
import com.lanvalix.cn.presenter.HomeNewPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.AuctionLotDetailLiveActivity
import com.lanvalix.cn.ui.AuctionLotDetailSyncActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.lanvalix.cn.ui.SuiXinTopicDetailActivity
import com.lanvalix.cn.utils.AdaptScreenUtils
import com.lanvalix.cn.view.stackcardview.StackCardPageTransformer
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.intoLogin
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.view.SuccinctProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("")
class HomeNewFragment : BaseFragment<HomeNewFragment, HomeNewPresenter>() {
    /**
     * Inflated with no parent on first access, for example from getChirdView, and then reused, so
     * every view reference in this class goes through the same binding instance.
     */
    private val binding by lazy { FragmentNewhomeBinding.inflate(layoutInflater, null, false) }

    lateinit var mBanner: BGABanner

    /**
     * Both values are set only in getOrderSuccess and passed from there into the card layout
     * calls.
     */
    var width = 0
    var height = 0

    var cardInts0: Array<Int> = arrayOf(11, 21, 0, 11, 11, 12, 12, 11, 11, 0, 0, 11)

    //初始化P层
    override fun initPresenter(): HomeNewPresenter {
        return HomeNewPresenter()
    }

    override fun getChirdView(): View {
        return binding.root
    }

    /**
     * Both requests run on each call, including every pull-to-refresh. Their results come back
     * through getSuccess and getOrderSuccess, which may run in either order. The inherited isFirst
     * flag is cleared once the requests have been issued.
     */
    override fun initData() {
        super.initData()
        mPresenter?.home()
        mPresenter?.obtainHomeOrder()
        isFirst=false
    }


    /**
     * Share state shared between the click handlers and onEvent. A share click sets sharedId, and
     * onEvent overwrites it when a message has three or more parts. tempShareImg and
     * tempnoticeName are read back in the SHOWSESSIONPOSTER1 branch, and tempShareURL is stored by
     * CREATEPOSTER1.
     */
    var sharedId: String = ""
    var tempShareImg: String = "";
    var tempnoticeName: String = "";
    var tempShareURL: String = "";

    /**
     * checkFirst runs before anything else. The EventBus registration here has its matching
     * unregister in onDestroy, so this method must not run twice on one instance. The method sets
     * up every listener before calling show().
     */
    override fun initView() {
        super.initView()
        checkFirst()
        EventBus.getDefault().register(this)
        // The refresh layout is handed to the inherited refreshLayout field. The refresh listener
        // sets isRefresher before reloading, so later code can tell a refresh apart from the first
        // load.
        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            initData()
        }

        // 标题栏背景随滚动距离渐显，300 像素内由透明变为不透明
        binding.nScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val offset = scrollY.coerceAtMost(300)
            // Maps the clamped scroll offset to an alpha of 0 to 255. For example, scrollY 150
            // gives 150/300*255 = 127, and any scrollY of 300 or more gives 255. mutate() keeps
            // the alpha change off drawables that share the same constant state.
            val i5 = (offset.toFloat() / 300 * 255).toInt()
            binding.clTop.background.mutate().alpha = i5
        })
        // Starts fully transparent so the title bar matches scroll position 0 before the first
        // scroll event.
        binding.clTop.background.mutate().alpha = 0


        //banner
        binding.mBanner.setAdapter { _, view, model, _ ->
            val items = model as BannerBean
            // Each banner page is inflated from item_banner_home, the layout passed to setData in
            // getSuccess, so binding to that layout is valid here. The info panel shows only when
            // isShowText is "1", and inside it each row is hidden when its text is empty.
            val bind = ItemBannerHomeBinding.bind(view)
            GlideUtils.setValue(requireContext(), items.coverUrl, bind.ivPhoto)
            if (items.isShowText == "1") {
                bind.clInfo.visibility = View.VISIBLE
                if (items.titleInfo.isNotEmpty()) {
                    bind.tvTitle.visibility = View.VISIBLE
                    bind.tvTitle.text = items.titleInfo
                } else {
                    bind.tvTitle.visibility = View.GONE
                }
                // Comparing with "== true" treats a null showText4 the same as an empty one, so
                // the money row is hidden in both cases.
                if (items.showText4?.isNotEmpty() == true) {
                    bind.llMoney.visibility = View.VISIBLE
                    bind.tvMoney.text = items.money()
                    bind.tvUnit.text = items.unit()
                } else {
                    bind.llMoney.visibility = View.GONE
                }
                if (items.showText5?.isNotEmpty() == true) {
                    bind.llTime.visibility = View.VISIBLE
                    bind.tvTime.text = items.showText5
                } else {
                    bind.llTime.visibility = View.GONE
                }
                if (items.showText6?.isNotEmpty() == true) {
                    bind.llAddress.visibility = View.VISIBLE
                    bind.tvAddress.text = items.showText6
                } else {
                    bind.llAddress.visibility = View.GONE
                }
            } else {
                bind.clInfo.visibility = View.GONE
            }
        }
        // Type "T" opens the topic detail. Type "S" opens the SuiXin special detail when
        // auctionTypeTwo is "A2" and the auction special detail otherwise. Any other type does
        // nothing on click.
        binding.mBanner.setDelegate { _, _, model, _ ->
            val items = model as BannerBean
            if (items.type == "T") {
                val bundle = Bundle()
                bundle.putString("infoId", "${items.infoId}")
                toActivity(SuiXinTopicDetailActivity::class.java, bundle)
            } else if (items.type == "S") {
                val bundle = Bundle()
                bundle.putString("infoId", "${items.infoId}")
                if (items.auctionTypeTwo =="A2"){
                    toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
                }else{
                    toActivity(AuctionSpecialDetailActivity::class.java, bundle)
                }
            }
        }

        // 正在拍卖的直播列表

        binding.recyclerAuctionLive.setAdapter(adapterLive)
        // Navigation happens only when intoLogin() returns true. An item whose liveStatus is "3"
        // only shows a toast. For other items, auctionTypeTwo "B1" opens the sync activity and any
        // other value opens the live activity, both keyed by sessionId.
        adapterLive.setOnItemClickListener { _, postion ->
            if (intoLogin()) {
                val bundle = Bundle()
                bundle.putString("sessionId", listAuctionLive[postion].infoId)
                if (listAuctionLive[postion].liveStatus == "3") {
                    ToastUtil.showToast("直播暂停中，请稍候……")
                } else {
                    // 如果是同步竞价
                    if (listAuctionLive[postion].auctionTypeTwo=="B1"){
                        toActivity(AuctionLotDetailSyncActivity::class.java, bundle)
                    }else{
                        toActivity(AuctionLotDetailLiveActivity::class.java, bundle)
                    }
                }
            }
        }

        // 热门拍卖
        adapterAuction.setOnItemClickListener { s, i ->
            if (s == "share") {
                // On a share click, the ID, image and name of the notice are stored before sharing
                // so that onEvent can finish the poster flow. MyStaticCl.FLAG is set to "home"
                // before AppToolUtils.share is called with the "notice" type.
                Log.v("ABC", "========分享1==========")
                val sp = listAuction[i]
                sharedId = sp.infoId.toString()
                tempShareImg = sp.shareImg .toString()
                tempnoticeName = sp.noticeName.toString()

                Log.v("ABC", "")
                Log.v("ABC", "========分享1======it.shareUrl====" + sp.shareUrl)
                Log.v("ABC", "========分享1======it.shareImg====" + sp.shareImg)

                MyStaticCl.FLAG = "home"
                Log.v("ABC", "1@_@ sharedId====" + sharedId)
                Log.v("ABC", "1@_@ shareUrl====" + sp.shareUrl)
                Log.v("ABC", "1@_@ shareUrl====" + sp.shareUrl)
                AppToolUtils.share(requireActivity(), sp.shareUrl, sp.shareImg, sp.noticeName, "notice", sharedId,"home")


            } else {
                // Any action other than "share" opens the auction detail for the clicked notice.
                val bundle = Bundle()
                bundle.putString("infoId", listAuction[i].infoId)
                toActivity(AuctionDetailActivity::class.java, bundle)
            }
        }
        binding.vpHomeAuction.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {

            // The page position is reduced modulo the list size to get an index into listAuction.
            // For example, with 4 notices, position 6 maps to index 2. The lot pager is rebuilt
            // only when that notice has a non-empty itemList; otherwise the previous lots stay on
            // screen.
            override fun onPageSelected(position: Int) {
                val pp = position % listAuction.size
                if (listAuction[pp].itemList != null && listAuction[pp].itemList!!.isNotEmpty()) {
                    listLot = listAuction[pp].itemList!!
                    setLot()
                }
            }

        })

        // 专场热品
        adapterLot.setOnItemClickListener { data, view, position ->
            if (data == "collect") {
                // Clicks are ignored while isRequest is true. The favorite flag and the selected
                // state change only inside the presenter's success callback, and the view is
                // updated directly instead of through a notify call. Lot favorites use the "item"
                // type.
                if (!isRequest) {
                    if (listLot[position].isCollect == "T") {
                        mPresenter?.collectCancel("${listLot[position].infoId}") {
                            listLot[position].isCollect = "F"
                            view.isSelected = false
                        }
                    } else {
                        mPresenter?.collectAdd("${listLot[position].infoId}", "item") {
                            listLot[position].isCollect = "T"
                            view.isSelected = true
                        }
                    }
                }

            } else if (data == "share") {
                // Lot shares use itemNamePpch as the title, and unlike the notice share they do
                // not update tempShareImg or tempnoticeName.
                val sp = listLot[position]
                sharedId = sp.infoId.toString()
                Log.v("ABC", "2@_@ sharedId====" + sharedId)
                Log.v("ABC", "2@_@ shareUrl====" + sp.shareUrl)
                Log.v("ABC", "2@_@ shareUrl====" + sp.shareUrl)
                AppToolUtils.share(requireActivity(), sp.shareUrl, sp.shareImg, sp.itemNamePpch, "notice", sharedId,"home")
            } else {
                // Any action that is neither "collect" nor "share" opens the lot detail.
                val bundle = Bundle()
                bundle.putString("infoId", listLot[position].infoId)
                toActivity(AuctionLotDetailActivity::class.java, bundle)
            }
        }

        // 随心专场

        binding.recyclerSpecial.setAdapter(adapterSpecial)
        adapterSpecial.setOnItemClickListener { data, position ->
            if (data == "collect") {
                // Same guard and callback-driven toggle as the lot list, but with the "session"
                // type. The row is redrawn through notifyItemChanged after the flag changes.
                if (!isRequest) {
                    if (listSpecial[position].isCollect == "T") {
                        mPresenter?.collectCancel("${listSpecial[position].infoId}") {
                            listSpecial[position].isCollect = "F"
                            adapterSpecial.notifyItemChanged(position)
                        }
                    } else {
                        mPresenter?.collectAdd("${listSpecial[position].infoId}", "session") {
                            listSpecial[position].isCollect = "T"
                            adapterSpecial.notifyItemChanged(position)
                        }
                    }
                }
            } else {
                // Every non-collect click on a special opens the SuiXin special detail, whatever
                // its type fields hold.
                val bundle = Bundle()
                bundle.putString("infoId", listSpecial[position].infoId)
                toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
            }
        }

        // 拍卖课堂
        binding.recyclerNewsLive.setAdapter(adapterNewsLive)
        adapterNewsLive.setOnItemClickListener { data, position ->
            if (data == "collect") {
                // Lecture favorites read and write collectStatus rather than isCollect and use the
                // "zb" type. The toggle still waits for the presenter callback before changing
                // state.
                if (!isRequest) {
                    if (listNewsLive[position].collectStatus == "T") {
                        mPresenter?.collectCancel("${listNewsLive[position].infoId}") {
                            listNewsLive[position].collectStatus = "F"
                            adapterNewsLive.notifyItemChanged(position)
                        }
                    } else {
                        mPresenter?.collectAdd("${listNewsLive[position].infoId}", "zb") {
                            listNewsLive[position].collectStatus = "T"
                            adapterNewsLive.notifyItemChanged(position)
                        }
                    }
                }
            } else if (data == "share") {
                // The lecture share uses the "info" type and articleTitle as the title. The other
                // share arguments are passed exactly as written here.
                val sp2 = listNewsLive[position]
                sharedId = sp2.infoId.toString()
                Log.v("ABC", "3@_@ sharedId====" + sharedId)
                Log.v("ABC", "3@_@ shareUrl====" + sp2.shareUrl)
                Log.v("ABC", "3@_@ shareUrl====" + sp2.shareUrl)
                AppToolUtils.share(requireActivity(), sp2.shareUrl, sp2.shareUrl, sp2.articleTitle, "info", sharedId,"home")
            } else {
                val bundle = Bundle()
                // articleStatus "1" opens the reservation screen with only infoId. "2" opens the
                // live detail, and any other value opens the video detail. The last two also need
                // articleNumId. All three are started for a result.
                if (listNewsLive[position].articleStatus == "1") {
                    bundle.putString("infoId", listNewsLive[position].infoId)
                    toActivityResult(NewsLiveReservationActivity::class.java, bundle)
                } else if (listNewsLive[position].articleStatus == "2") {
                    bundle.putString("articleNumId", listNewsLive[position].articleNumId)
                    bundle.putString("infoId", listNewsLive[position].infoId)
                    toActivityResult(NewsLiveDetailActivity::class.java, bundle)
                } else {
                    bundle.putString("articleNumId", listNewsLive[position].articleNumId)
                    bundle.putString("infoId", listNewsLive[position].infoId)
                    toActivityResult(NewsVideoDetailActivity::class.java, bundle)
                }

            }
        }


        // Called last, after every adapter and listener is attached.
        show()
    }

    /**
     * Holds the latest home response. It is replaced on every successful load.
     */
    var mHomeBean: HomeBean? = null
    private var listAuctionLive: List<SpecialBean> = emptyList()
    /**
     * The adapters are created lazily from the list contents at first use; toMutableList passes a
     * copy. Later data reaches them through setData calls, not by reassigning the list fields.
     */
    private val adapterLive: AuctionLiveHomeAdapter by lazy {
        AuctionLiveHomeAdapter(requireContext(), listAuctionLive.toMutableList()) {}
    }
    private var listAuction: ArrayList<AuctionBean> = ArrayList()
    private val adapterAuction: HomeAuctionAdapter by lazy {
        HomeAuctionAdapter(requireContext())
    }
    private var listLot: ArrayList<LotBean> = ArrayList()
    private val adapterLot: HomeLotAdapter by lazy {
        HomeLotAdapter(requireContext())
    }
    private var listSpecial: List<SpecialBean> = emptyList()
    private val adapterSpecial: SuiXinSpecialHomeAdapter by lazy {
        SuiXinSpecialHomeAdapter(requireContext(), listSpecial)
    }
    private var listNewsLive: List<NewsBean> = emptyList()
    private val adapterNewsLive: NewsLiveHomeAdapter by lazy {
        NewsLiveHomeAdapter(requireContext(), listNewsLive.toMutableList())
    }

    /**
     * Sections show only when their list is non-null and non-empty, and an empty list hides the
     * section. A null notice or lecture list leaves that section's visibility as it already was. A
     * null auctionLive hides its section.
     */
    fun getSuccess(data: HomeBean) {
        mHomeBean = data
        val bind = binding

        data.banner?.let {
            // Autoplay is enabled only when there is more than one banner. A single banner stays
            // still.
            bind.mBanner.setAutoPlayAble(it.size > 1)
            bind.mBanner.setData(R.layout.item_banner_home, it, null)
        }
        data.banner?.let { BannerAdapter(context, it.toMutableList()) }
        // 直播
        if (data.auctionLive != null) {
            if (data.auctionLive!!.isNotEmpty()) {
                bind.container1.visibility = View.VISIBLE
                listAuctionLive = data.auctionLive!!
                adapterLive.setData(listAuctionLive, 0)
                // The section title shows the session count in full-width brackets. For example, 3
                // items give "（3场）".
                bind.tvLiveNum.text = "（" + data.auctionLive!!.size + "场）"
            } else {
                bind.container1.visibility = View.GONE
            }
        } else {
            // 数据为null
            bind.container1.visibility = View.GONE
        }

        // 热门X轴
        if (data.notice != null) {
            if (data.notice!!.isNotEmpty()) {
                bind.container2.visibility = View.VISIBLE
                listAuction = data.notice!!

                // The transformer and adapter are reinstalled on every response. View type 2 gives
                // the horizontal stack with up to 3 visible pages. The first notice's itemList
                // seeds the lot pager so that it matches page 0 before any swipe.
                bind.vpHomeAuction.removeAllViews()
                bind.vpHomeAuction.setPageTransformer(
                    true, StackCardPageTransformer.getBuild().setViewType(2) //X轴切换效果
                        .setTranslationOffset(setDpNum(80f))
                        .setScaleOffset(setDpNum(125f)).setAlphaOffset(0.8f).setMaxShowPage(3)
                        .create(bind.vpHomeAuction)
                )
                bind.vpHomeAuction.adapter = adapterAuction
                adapterAuction.setData(listAuction)
                if (data.notice!!.isNotEmpty()) {
                    if (data.notice!![0].itemList != null && data.notice!![0].itemList!!.isNotEmpty()) {
                        listLot = data.notice!![0].itemList!!
                        setLot()
                    }
                }

                bind.tvHotNum.text = "（" + listAuction.size + "场）"
            } else {
                bind.container2.visibility = View.GONE
            }
        }

        // 随心专区
        if (data.poly != null) {
            // When poly is present, its video is set up, looped and started on every load. The
            // special list is replaced only when polyList is non-null.
            bind.videoPlay.setUp(data.poly!!.videoUrl, true, "")
            bind.videoPlay.isLooping = true
            bind.videoPlay.startPlayLogic()
            if (data.poly!!.polyList != null) {
                listSpecial = data.poly!!.polyList!!
                adapterSpecial.setData(listSpecial, 0)
            }
        }

        // 拍卖课堂
        if (data.lecture != null) {
            if (data.lecture!!.isNotEmpty()) {
                bind.container4.visibility = View.VISIBLE
                listNewsLive = data.lecture!!
                adapterNewsLive.setData(listNewsLive, 0)
            } else {
                bind.container4.visibility = View.GONE
            }
        }
    }


    /**
     * Does nothing for an empty listLot. Otherwise it rebuilds the vertical stack (view type 1,
     * with smaller offsets than the auction pager) and pushes listLot into the shared lot adapter.
     */
    fun setLot() {
        if (listLot.isNotEmpty()) {
            binding.vpHomeLot.removeAllViews()
            binding.vpHomeLot.setPageTransformer(
                true, StackCardPageTransformer.getBuild().setViewType(1) //Y轴切换效果
                    .setTranslationOffset(setDpNum(30f))
                    .setScaleOffset(setDpNum(40f)).setAlphaOffset(0.8f).setMaxShowPage(3)
                    .create(binding.vpHomeLot)
            )
            binding.vpHomeLot.adapter = adapterLot
            adapterLot.setData(listLot)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun getOrderSuccess(list: MutableList<HomeOrderBean>) {
        val bind = binding
        if (list[0].status == 0) {
            bind.card0.visibility = View.VISIBLE
        } else {
            bind.card0.visibility = View.GONE
        }
        if (list[1].status == 0) {
            bind.card1.visibility = View.VISIBLE
        } else {
            bind.card1.visibility = View.GONE
        }
        if (list[2].status == 0) {
            bind.card2.visibility = View.VISIBLE
        } else {
            bind.card2.visibility = View.GONE
        }
        if (list[3].status == 0) {
            bind.card3.visibility = View.VISIBLE
        } else {
            bind.card3.visibility = View.GONE
        }
        if (list[4].status == 0) {
            bind.card4.visibility = View.VISIBLE
        } else {
            bind.card4.visibility = View.GONE
        }
        if (list[5].status == 0) {
            bind.card5.visibility = View.VISIBLE
        } else {
            bind.card5.visibility = View.GONE
        }

        width = AdaptScreenUtils.getScreenItemWidth()
        // Integer arithmetic. For example, an item height of 1000 gives 1000*86/100 = 860.
        height = AdaptScreenUtils.getScreenItemHeight() * 86 / 100

        // Walks the entries in list order and picks a card by dictValue. It passes each card's
        // dictSort and the running total of the heights of earlier matched cards to
        // getScreenHeight5, then adds that card's height. For example, card heights of 200 and
        // then 300 give the third matched card an offset of 500.
        var screeHeight = 0
        list.forEach {
            // The dictSort!! in each branch throws if a matching entry has a null dictSort.
            if (it.dictValue == "banner") {
                AdaptScreenUtils.getScreenHeight5(
                    bind.card0,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card0.height
            }
            if (it.dictValue == "ongoing") {
                AdaptScreenUtils.getScreenHeight5(
                    bind.card1,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card1.height
            }
            if (it.dictValue == "hot") {

                AdaptScreenUtils.getScreenHeight5(
                    bind.card2,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card2.height
            }
            if (it.dictValue == "sx") {
                AdaptScreenUtils.getScreenHeight5(
                    bind.card3,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card3.height
            }
            if (it.dictValue == "zs") {
                AdaptScreenUtils.getScreenHeight5(
                    bind.card4,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card4.height
            }
            if (it.dictValue == "guide") {
                AdaptScreenUtils.getScreenHeight5(
                    bind.card5,
                    it.dictSort!!,
                    width,
                    height,
                    width,
                    screeHeight
                )
                screeHeight += bind.card5.height
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from initView and releases the player started in getSuccess.
        EventBus.getDefault().unregister(this)
        binding.videoPlay.release()
    }

    /**
     * Shows the help dialog only when the stored flag is missing or true, then stores false so it
     * does not appear again. apply() writes the change asynchronously.
     */
    fun checkFirst() {
        val sharedPreferences = requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        if (sharedPreferences.getBoolean("isFirstLaunch", true)) {
            AppDialogViews.helpHome(requireActivity())
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstLaunch", false)
            editor.apply()
        }
    }


    @SuppressLint("SuspiciousIndentation")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val mg = messageEvent.message
        val sharedType: String
        val message = mg.split("_")
        if (message.size > 2) {
            sharedId = message[2]
            sharedType = message[1]
        } else {
            sharedType = message[1]
        }

        // This branch needs at least five parts, because it reads parts 3 and 4. The progress
        // dialog shown here is dismissed only inside the presenter callback.
        if (message[0] == "CREATEPOSTER1") {
            Log.v("ABC", "=====sharedId=2==" + sharedId)
            Log.v("ABC", "=====sharedType====" + sharedType)
            tempShareImg = message[3]
            tempShareURL = message[4]
            SuccinctProgress.showSuccinctProgress(activity, resources?.getString(R.string.loading))
            mPresenter?.createHomeSessionPoster(sharedId, "home", message[1]) {
                SuccinctProgress.dismiss()
            }
        } else if (message[0] == "SHOWSESSIONPOSTER1") {
            // When MyStaticCl.currentLink is empty and part 2 is "home", the share continues with
            // part 1 plus the image and name saved from the notice share click. Otherwise part 1
            // is copied to the clipboard and currentLink is reset to empty.
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", "" + MyStaticCl.FLAG)
                val av = message[2]
                if (av == "home") {
                    AppToolUtils.shareStep2(
                        requireActivity(),
                        message[1],
                        tempShareImg,
                        tempnoticeName,
                        "home"
                    )
                }
            } else {
                ClipboardUtils.copyText(requireActivity(), message[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }

        }
    }
}
