/*
 * Shows one auction lot (video, image banner, price, schedule, fees and the bid actions) and keeps
 * it current. initView and onClick wire the views. initData asks the presenter for the lot detail
 * and the lot-code strip, and the presenter answers through getSuccess, getLotSuccess,
 * getOfferRecordSuccess, getCollectSuccess and certificationStatusSuccess. getSuccess is the
 * single render path: it stores the lot in detail, re-chooses the visible actions and restarts the
 * countdown, and socketConnect calls it again whenever a pushed message changes the stored lot.
 * infoId keys every request and is swapped whenever another lot is picked, after which initData
 * reloads.
 */
package com.lanvalix.cn.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.adapter.LotEndAdapter
import com.lanvalix.cn.adapter.LotOfferAdapter
import com.lanvalix.cn.adapter.OfferViewPagerAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.LotEndBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.databinding.ActivityAuctionLotDetailBinding
import com.lanvalix.cn.presenter.AuctionLotDetailPresenter
import com.lanvalix.cn.service.FloatingWindowService
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.utils.CommonUtils
import com.lanvalix.cn.websocket.SocketUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.CommonMethod
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setOnClickListener
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews
import com.jallerex.yunlibrary.view.SuccinctProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionLotDetailActivity : BaseActivity<AuctionLotDetailActivity, AuctionLotDetailPresenter>() {

    /**
     * Returns the full-window copy of the player while one exists, otherwise the inline player, so
     * pause, resume and release act on whichever player is on screen.
     */
    private fun getCurPlay(): GSYVideoPlayer {
        return if (binding.videoPlay.fullWindowPlayer != null) {
            binding.videoPlay.fullWindowPlayer
        } else {
            binding.videoPlay
        }
    }

    /**
     * Set once a video has been prepared; onDestroy releases the player and onConfigurationChanged
     * forwards rotation only after this is true.
     */
    private var isPlay = false
    /**
     * Tracks whether the activity is paused, so a rotation while in the background is not handed
     * to the player.
     */
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null
    val binding by lazy { ActivityAuctionLotDetailBinding.inflate(layoutInflater) }
    var detail: LotBean? = null
    /**
     * Read once from the intent; 1 hides the session arrow, leaves the session entries without a
     * click handler and makes getSuccess set result 666.
     */
    private val specialInto by lazy { intent.getIntExtra("specialInto", 0) }

    /**
     * Created fresh each time the offer dialog opens and dropped on its dismissal; while it is
     * null, the posts in getSuccess and socketConnect do nothing.
     */
    var isData: MutableLiveData<Int>? = null
    /**
     * Id of the lot on screen; presenter requests, the socket filter and the plate and offer
     * screens all use it, and it changes when another lot is chosen from the code strip.
     */
    var infoId = ""
    private var timer: CountDownTimer? = null
    private var ivPhoto: ImageView? = null
    /**
     * Lots about to close, as pushed by the socket; each non-empty notice replaces the list
     * instead of merging into it.
     */
    var listLotEnd = ArrayList<LotEndBean>()
    val adapterLotEnd by lazy { LotEndAdapter(listLotEnd) }
    /**
     * Lot codes for the strip; filled by getLotSuccess and indexed by adapterCode.currentIndex.
     */
    private var listCode = ArrayList<LotCodeBean>()
    private val adapterCode by lazy { LotDetailCodeAdapter(this, listCode) }

    /**
     * Offer records from the last request, split into pages of four by getOfferRecordSuccess.
     */
    private var listOffer = listOf<OfferBean>()
    /**
     * Full image list the picture viewer opens when a banner page is tapped; the banner itself
     * shows coverUrlDetails.
     */
    var coverUrl: List<String>? = ArrayList()


    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): AuctionLotDetailPresenter {
        return AuctionLotDetailPresenter()
    }

    /**
     * Reloads the lot detail for infoId on every call, but fetches the code strip only while it is
     * still empty, so moving between lots keeps the same strip.
     */
    public override fun initData() {
        super.initData()
        mPresenter?.lotDetail(infoId)
        if (listCode.isEmpty()) {
            mPresenter?.lotCode(infoId)
        }
    }

    /**
     * Called only for A1 lots past status "0", as decided in getSuccess and socketConnect.
     */
    private fun requestOffer() {
        mPresenter?.offerRecord(infoId)
    }

    override fun initView() {
        super.initView()
        Log.v("ABC","========拍品-详情======")
        // Registered here and unregistered in onDestroy, so onEvent receives poster and share
        // messages only while the screen exists.
        EventBus.getDefault().register(this)
        orientationUtils = OrientationUtils(
            this,
            binding.videoPlay
        )

        //播放前关闭横竖屏切换
        orientationUtils?.setEnable(false)

        //设置button不可见
        binding.videoPlay.backButton.visibility = View.GONE

        val map: MutableMap<String, String> = HashMap()
        map["ee"] = "33"

        // The URL is left empty here; getSuccess supplies the real one through setUp once the
        // detail arrives, and hides the player when the lot has no video.
        binding.videoPlay.run {
            GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl("")
                .setMapHeadData(map)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        //开始播放了才能旋转和全屏
                        orientationUtils?.setEnable(binding.videoPlay.isRotateWithSystem)
                        // Marks that a video has started, which enables the release in onDestroy
                        // and the rotation handling.
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        // Leaving full screen puts the screen back into portrait.
                        orientationUtils?.backToProtVideo()
                    }
                }).setLockClickListener { view, lock ->
                    orientationUtils?.setEnable(!lock)
                }.build(binding.videoPlay)

        }

        // Rotates through orientationUtils first, then opens the full-window player, which
        // getCurPlay returns from then on.
        binding.videoPlay.fullscreenButton?.setOnClickListener(View.OnClickListener {
            orientationUtils?.resolveByClick()
            //直接横屏
            binding.videoPlay.startWindowFullscreen(
                getActivity(),
                true,
                true
            )
        })


        // 获取 SharedPreferences
        val sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE)

        // 检查是否是第一次进入拍品详情
        val isFirstLot = sharedPreferences.getBoolean("isFirstLot", true)

        // The help dialog appears only on the first visit; the flag is written false straight
        // away, so later visits skip it even if the dialog is closed at once.
        if (isFirstLot) {

            AppDialogViews.helpDetail(this)

            // 更新 SharedPreferences，标记不再是第一次进入
            val editor = sharedPreferences.edit()
            editor.putBoolean("isFirstLot", false)
            editor.apply()
        }
        // A missing extra falls back to an empty id.
        infoId = intent.getStringExtra("infoId") ?: ""
        ToolUtils.setStatusColor(this, false)
        getheadLayout().setRightImg(R.drawable.share)
        // Sharing reads the loaded detail, so taps before the first getSuccess do nothing.
        getheadLayout().setOnRightImgClickListener {
            detail?.let {
                Log.v("ABC","==========分享拍品==============")
                Log.v("ABC","=shareUrl===="+it.shareUrl)
                Log.v("ABC","=shareImg===="+it.shareImg)
                Log.v("ABC","=itemNamePpch===="+it.itemNamePpch)
                Log.v("ABC","=infoId===="+it.infoId)
                Log.v("ABC","==========分享拍品==END============")
                MyStaticCl.FLAG = "lotdetail"
                Log.v("ABC","========================")

                // Falls back to the item picture when no share image is set; for example, a null
                // or blank shareImg sends itemYwPic.
                val finShareImg = when (it.shareImg.isNullOrBlank()) {
                    true -> it.itemYwPic
                    false -> it.shareImg
                }

                AppToolUtils.share(
                    getActivity(),
                    it.shareUrl,
                    finShareImg,
                    it.itemNamePpch,
                    "item",
                    infoId,
                    "lotdetail"
                )
            }
        }
        binding.run {
            refreshLayout = refresh
            // Pull-to-refresh marks the load as a refresh and repeats initData; the code strip is
            // not fetched again because it is already filled.
            refresh.setOnRefreshListener {
                isRefresher = true
                initData()
            }
            // Each bound page stores its image view in ivPhoto, which the tap handler then uses as
            // the view the picture list opens from.
            mBanner.setAdapter { banner, itemView, model, position ->
                ivPhoto = itemView.findViewById(R.id.ivPhoto)
                GlideUtils.setValue(getActivity(), "$model", ivPhoto)
            }
            // Taps are ignored until some page has been bound or when the page model is null;
            // otherwise coverUrl opens at the tapped position.
            mBanner.setDelegate { banner, itemView, model, position ->
                if (ivPhoto == null || model == null) return@setDelegate
                CommonMethod.showPicList(
                    this@AuctionLotDetailActivity,
                    ivPhoto!!,
                    coverUrl,
                    position,
                    R.drawable.img_load,
                    null
                )
            }

            bannerLotEnd.setAdapter(adapterLotEnd)
            bannerLotEnd.setOrientation(RecyclerView.VERTICAL)
            recyclerCode.adapter = adapterCode
            // Choosing a code marks it selected, redraws the strip, switches infoId and loads that
            // lot.
            adapterCode.setOnItemClickListener { view, position ->
                adapterCode.currentIndex = position
                adapterCode.notifyDataSetChanged()
                infoId = "${listCode[adapterCode.currentIndex].itemId}"
                initData()
            }
            recyclerCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Example: with items 2 to 6 fully visible, the middle is (2+6)/2 = 4,
                        // which is selected and loaded. With nothing fully visible, both finds
                        // give -1 and the middle -1, so, as with a middle of 0, nothing changes.
                        val middleItemPosition =
                            (layoutManager.findFirstCompletelyVisibleItemPosition() + layoutManager.findLastCompletelyVisibleItemPosition()) / 2
                        if (middleItemPosition > 0) {
                            adapterCode.currentIndex = middleItemPosition
                            adapterCode.notifyDataSetChanged()
                            infoId = "${listCode[adapterCode.currentIndex].itemId}"
                            initData()
                        }
                    }
                }
            })
        }

    }

    override fun onClick() {
        super.onClick()
        binding.run {
            // Advances only while a next code exists, scrolls it to the start of the strip, then
            // loads it; on the last code the tap does nothing.
            ivNext.setOnClickListener {
                if (adapterCode.currentIndex < listCode.size - 1) {
                    adapterCode.currentIndex += 1
                    adapterCode.notifyDataSetChanged()
                    val layoutManager = recyclerCode.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(adapterCode.currentIndex, 0); // 跳转到指定位置
                    infoId = "${listCode[adapterCode.currentIndex].itemId}"
                    initData()
                }
            }
            // Service contacts are fetched on the first tap and kept in this closure variable, so
            // later taps open the dialog without a request.
            var listService = listOf<ServiceBean>()
            llTel.setOnClickListener {
                if (listService.isEmpty()) {
                    mPresenter?.service { listData ->
                        listService = listData
                        AppDialogViews.setService(getActivity(), listService)
                    }
                } else {
                    AppDialogViews.setService(getActivity(), listService)
                }


            }

            // Opened for result, so a RESULT_OK return reloads the lot.
            tvOfferAll.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("infoId", infoId)
                toActivityResult(AuctionLotOfferActivity::class.java, bundle)
            }

            // Ignored while a request is in flight; the toggle direction follows detail.isCollect,
            // which getCollectSuccess updates after each call.
            llCollect.setOnLoginClickListener {
                if (isRequest) return@setOnLoginClickListener
                if (detail?.isCollect == "T") {
                    mPresenter?.collectCancel(infoId)
                } else {
                    mPresenter?.collectAdd(infoId)
                }
            }

            // Loads the bid ladder for the lot's session first; the proxy-bid dialog opens with it
            // and reloads the lot from its callback.
            llProxyBid.setOnLoginClickListener {
                detail?.let {
                    if (isRequest) return@setOnLoginClickListener
                    mPresenter?.biddingLadder("${it.sessionId}") { listData ->
                        AppDialogViews.lotProxyBid(getActivity(), it, listData) {
                            initData()
                        }
                    }
                }
            }

            llOffer.setOnLoginClickListener {
                detail?.let {
                    isData = MutableLiveData()
                    isData?.value = 0
                    // Each opening starts a new live value at 0 for the dialog to watch, and the
                    // dialog's provider returns the newest detail, falling back to the one it
                    // opened with.
                    AppDialogViews.lotOffer(
                        getActivity(),
                        it,
                        isData,
                        OfferAction(this@AuctionLotDetailActivity)
                    ) { detail ?: it }?.setOnDismissListener {
                        isData?.removeObserver { }
                        // Dropping the reference stops later renders and socket messages from
                        // posting to the closed dialog.
                        isData = null
                    }
                }
            }

            tvPlate.setOnLoginClickListener {
                // A cached audit status of "91" goes straight to the plate flow; otherwise the
                // status is fetched and certificationStatusSuccess decides.
                if(Constants.auditStatus == "91"){
                    intoPlate()
                }else{
                    mPresenter?.certificationStatus()
                }


            }

            tvLimitAdd.setOnLoginClickListener {
                intoPlate()
            }

            tvLive.setOnLoginClickListener {
                detail?.let {
                    it.sessionId?.let {
                        val bundle = Bundle()
                        bundle.putString("sessionId", it)
                        // B1 lots open the sync screen and every other type opens the live screen,
                        // both keyed by session id.
                        if (detail?.auctionTypeTwo == "B1") {
                            toActivityResult(AuctionLotDetailSyncActivity::class.java, bundle)
                        } else {
                            toActivityResult(AuctionLotDetailLiveActivity::class.java, bundle)
                        }
                    }
                }
            }

            if (specialInto != 1) {
                ivSpecial.visibility = View.VISIBLE
                arrayOf<View>(tvSpecial, ivSpecial).setOnClickListener {
                    detail?.let {
                        it.sessionId?.let {
                            val bundle = Bundle()
                            // The session id is passed under the "infoId" key.
                            bundle.putString("infoId", it)
                            toActivityResult(AuctionSpecialDetailActivity::class.java, bundle)
                        }
                    }
                }
            } else {
                ivSpecial.visibility = View.GONE
            }

            llCollectMy.setOnLoginClickListener {
                toActivity(MyFollowActivity::class.java, bundleOf("pos" to 1))
            }

            llSurety.setOnLoginClickListener {
                val bundle = Bundle()
                // Maps the lot type to a tab index: A1 to 1, B1 to 0, and any other type,
                // including a null detail, to 3.
                val pos = if (detail?.auctionTypeTwo == "A1") {
                    1
                } else if (detail?.auctionTypeTwo == "B1") {
                    0
                } else {
                    3
                }
                bundle.putInt("pos", pos)
                toActivity(MySuretyActivity::class.java, bundle)
            }
        }
    }

    /**
     * Called by the presenter and again by socketConnect with the changed detail. It hides every
     * action view before choosing, so repeated calls never leave a stale button, and it restarts
     * the timer each time.
     */
    fun getSuccess(data: LotBean) {
        Log.v("ABC","=========getSuccess()=========")
        detail = data
        getheadLayout().setTitle(data.noticeName)
        val videoUrl = data.videoUrl
        binding.videoPlay.visibility =
            if (!videoUrl.isNullOrBlank()) View.VISIBLE else View.GONE
        // The player is set up even with a blank URL; it is only hidden in that case.
        binding.videoPlay.setUp(videoUrl, false, "")
        coverUrl = data.coverUrl
        binding.run {
            data.coverUrlDetails?.let {
                // Pages autoplay only when there is more than one image.
                mBanner.setAutoPlayAble(it.size > 1)
                mBanner.setData(R.layout.item_banner_lot_detail, it, null)
            }
            // A reserve above zero shows "有"; a null, zero or negative one shows "无".
            if (data.holdPrice != null && data.holdPrice!! > 0){
                holdPrice.text = "有"
            }else{
                holdPrice.text = "无"
            }
            // The live bid shows for lots not in status "2" or "0" that are A2, or A1 with a bid
            // above 0. For example, A1 in status "1" with bid 1200 shows the current-price label
            // and 1200 formatted, while the same lot with bid 0 falls back to showUnit and
            // showPrice.
            if (data.itemStatusPm != "2" && data.itemStatusPm != "0" && ((data.auctionTypeTwo == "A1" && data.bidValue!! > 0.0) || data.auctionTypeTwo == "A2")) {
                tvUnit.text = "当前价 RMB"
                tvPrices.text =
                    CommonUtils.formatMoney(CommonUtils.formatPriceValue(data.bidValue))
            } else {
                tvUnit.text = data.showUnit
                tvPrices.text = data.showPrice
                // The fallback is made invisible rather than gone, so the row keeps its space.
                tvUnit.visibility = if (data.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
                tvPrices.visibility = if (data.ifHideViewPai()) View.INVISIBLE else View.VISIBLE
            }
            tvLotTitle.text = data.taxAddInfo(
                getActivity(),
                18f,
                "LOT " + data.lotNo + " " + data.itemNamePpch
            )
            tvOldPrice.text = "估    价   RMB  ${data.ratePrice}"
            tvDesc.text = data.itemRemark
            tvSpecial.text = data.sessionName
            tvSuretyLimit.text = "≥RMB ${data.margin.showPrice()}"
            tvAddress.text = data.sessionAddress
            tvStartTime.text = data.startTime
            if (!data.endTime.isNullOrEmpty()) {
                groupEndTime.visibility = View.VISIBLE
                tvEndTime.text = data.endTime
            } else {
                groupEndTime.visibility = View.GONE
            }
            // The first commission tier is always shown; the second and third are appended on new
            // lines only when their rates are non-empty.
            var tempCommission =
                "${data.feeTotalIntro1}%截止日期${data.deadline1}（含）"
            if (!data.feeTotalIntro2.isNullOrEmpty()) {
                tempCommission += "\n" + "${data.feeTotalIntro2}%截止日期${data.deadline2}（含）"
            }
            if (!data.feeTotalIntro3.isNullOrEmpty()) {
                tempCommission += "\n" + "${data.feeTotalIntro3}%截止日期${data.deadline3}（含）"
            }
            tvCommission.text = tempCommission
            data.isCollect?.let {
                getCollectSuccess(it)
            }
            // Every action view is hidden first, so the branches below only turn on what applies.
            tvPlate.visibility = View.GONE
            llProxyBid.visibility = View.GONE
            llOffer.visibility = View.GONE
            llLimit.visibility = View.GONE
            llSuretyVerify.visibility = View.GONE
            tvEnd.visibility = View.GONE
            tvLive.visibility = View.GONE
            // For A1 lots the order of checks decides: ended status "2", then prohibited, then no
            // plate (plate button), then a plate in its first stage (deposit from reviewAmount),
            // and otherwise the proxy-bid and quota rows.
            if (data.auctionTypeTwo == "A1") {
                if (data.itemStatusPm == "2") {
                    tvEnd.visibility = View.VISIBLE
                    tvEnd.text = "已结束"
                } else if (data.isProhibit == "T") {
                    tvEnd.visibility = View.VISIBLE
                    tvEnd.text = "禁拍"
                } else {
                    if (data.plate == null) {
                        tvPlate.visibility = View.VISIBLE
                        tvPlate.setBackgroundResource(R.drawable.gradient_backg)
                    } else {
                        if (data.plate?.isFirst() == true) {
                            llSuretyVerify.visibility = View.VISIBLE
                            tvSuretyVerify.text = "保证金RMB ${data.plate?.reviewAmount.showPrice()}"
                        } else {
                            llProxyBid.visibility = View.VISIBLE
                            // Yellow while status is "1", the gradient otherwise.
                            llProxyBid.setBackgroundResource(if (data.itemStatusPm == "1") R.color.yellow1 else R.drawable.gradient_backg)
                            // Without an existing entrust, the button offers a new one and shows
                            // the plate quota; with one, it offers to change it and shows the
                            // entrusted amount.
                            if (data.blEntrust == null) {
                                tvProxyBid.text = "委托出价"
                                tvPriceHint.text = "竞拍额度"
                                tvProxyBidPrice.text =
                                    if (data.plate?.casualness == "T") "不限额度" else data.plate?.kAmount()
                                        .showPrice()
                            } else {
                                tvProxyBid.text = "修改委托出价"
                                tvPriceHint.text = "委托金额"
                                tvProxyBidPrice.text = data.blEntrust?.bondPrice.showPrice()
                            }
                            // The direct offer button appears only while status is "1".
                            if (data.itemStatusPm == "1") {
                                llOffer.visibility = View.VISIBLE
                                tvLimit.text =
                                    if (data.plate?.casualness == "T") "不限额度" else data.plate?.kAmount()
                                        .showPrice()
                            }
                            llLimit.visibility = View.VISIBLE
                            // A plate with casualness "T" shows no quota limit and hides the
                            // raise-quota button.
                            if (data.plate?.casualness == "T") {
                                tvLimitPrice.text = "不限额度"
                                tvLimitAdd.visibility = View.GONE
                            } else {
                                tvLimitPrice.text = data.plate?.kAmount().showPrice()
                                tvLimitAdd.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else {
                // For other types, an ended lot shows the ended label only when the session is
                // also "2", and a prohibited lot gets none of the plate or bid actions.
                if (data.itemStatusPm == "2") {
                    if (data.sessionStatus == "2") {
                        tvEnd.visibility = View.VISIBLE
                        tvEnd.text = "已结束"
                    }
                } else if (data.isProhibit != "T") {
                    if (data.plate == null) {
                        tvPlate.visibility = View.VISIBLE
                        tvPlate.setBackgroundResource(if (data.sessionStatus == "1") R.color.yellow1 else R.drawable.gradient_backg)
                    } else {
                        if (data.plate?.isFirst() == true) {
                            llSuretyVerify.visibility = View.VISIBLE
                            tvSuretyVerify.text =
                                "保证金RMB ${data.plate?.reviewAmount.showPrice()}"
                        } else {
                            // Proxy bidding is offered only in status "0" while the proxy
                            // countdown is above zero; status "0" without it shows the waiting
                            // label instead.
                            if (data.itemStatusPm == "0" && (data.proxyCountdown ?: 0) > 0) {
                                llProxyBid.visibility = View.VISIBLE
                                llProxyBid.setBackgroundResource(if (data.sessionStatus == "1") R.color.yellow1 else R.drawable.gradient_backg)
                                if (data.blEntrust == null) {
                                    tvProxyBid.text = "委托出价"
                                    tvPriceHint.text = "竞拍额度"
                                    tvProxyBidPrice.text =
                                        if (data.plate?.casualness == "T") "不限额度" else data.plate?.kAmount()
                                            .showPrice()
                                } else {
                                    tvProxyBid.text = "修改委托出价"
                                    tvPriceHint.text = "委托金额"
                                    tvProxyBidPrice.text = data.blEntrust?.bondPrice.showPrice()
                                }


                            } else if (data.itemStatusPm == "0") {
                                tvEnd.visibility = View.VISIBLE
                                tvEnd.text = "等待开拍"
                            }
                            llLimit.visibility = View.VISIBLE
                            if (data.plate?.casualness == "T") {
                                tvLimitPrice.text = "不限额度"
                                tvLimitAdd.visibility = View.GONE
                            } else {
                                tvLimitPrice.text = data.plate?.kAmount().showPrice()
                                tvLimitAdd.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                // Sessions in status "1" also get the live button, yellow when another action is
                // already visible and the gradient otherwise.
                if (data.sessionStatus == "1") {
                    tvLive.visibility = View.VISIBLE
                    tvLive.setBackgroundResource(if (tvPlate.visibility == View.VISIBLE || llSuretyVerify.visibility == View.VISIBLE || llProxyBid.visibility == View.VISIBLE || tvEnd.visibility == View.VISIBLE) R.color.yellow2 else R.drawable.gradient_backg)
                }
            }//公共
            // The previous timer is always cancelled first, because this method runs again on
            // every reload and socket change.
            timer?.cancel()
            if (data.auctionTypeTwo == "A1" && data.itemStatusPm == "1" && (data.countdown
                    ?: 0) > 0
            ) {
                llEndTime.visibility = View.VISIBLE
                // Seconds become milliseconds; for example, a countdown of 45 runs 45000 ms.
                timer = AuctionCountDownTimer(binding, this@AuctionLotDetailActivity, data.countdown!! * 1000).start()
            } else {
                llEndTime.visibility = View.GONE
                // During the proxy window, a timer with an empty tick reloads the lot when the
                // window closes; for example, proxyCountdown 90 reloads after 90 s.
                if (data.itemStatusPm == "0" && (data.proxyCountdown ?: 0) > 0) {
                    timer = object :
                        CountDownTimer(data.proxyCountdown!! * 1000, 1000) {
                        override fun onTick(p0: Long) {
                        }

                        override fun onFinish() {
                            initData()
                        }
                    }.start()
                }
            }
            // Offer records are requested only for A1 lots past status "0"; for every other lot
            // the record panel is hidden.
            if (data.auctionTypeTwo == "A1" && data.itemStatusPm != "0") {
                requestOffer()
            } else {
                clOffer.visibility = View.GONE
            }
        }
        // Tells an open offer dialog to refresh from the new detail.
        isData?.postValue(0)
        Log.v("ABC","========SHOW()=====00000000000=====")
        show()
        if (specialInto == 1) {
            setResult(666)
        }
    }

    /**
     * Selects the strip item whose itemId matches infoId, the last match if several match, or the
     * first item when none does, then scrolls it to the start.
     */
    fun getLotSuccess(data: List<LotCodeBean>) {
        listCode = data as ArrayList<LotCodeBean>
        var pos = 0
        listCode.forEachIndexed { index, data ->
            if (data.itemId == infoId) pos = index
        }
        adapterCode.currentIndex = pos
        adapterCode.setData(listCode, 0)
        val layoutManager = binding.recyclerCode.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(adapterCode.currentIndex, 0);
    }

    /**
     * Stores the status on detail so the next collect tap toggles the other way, then updates the
     * selected state and label.
     */
    fun getCollectSuccess(status: String) {
        binding.run {
            detail?.isCollect = status
            llCollect.isSelected = detail?.isCollect == "T"
            tvCollect.text = if (status == "T") "已收藏" else "收藏拍品"
        }
    }

    /**
     * "91" is saved to preferences and goes straight to the plate flow; "2" shows a hint with only
     * a confirm button; any other value shows a two-button prompt handled by
     * CertificationStatusListener.
     */
    fun certificationStatusSuccess(status: String) {
        if(status == "91"){
            SpUtils.getInstance().save(Constants.AUDITSTATUS, "91");
            intoPlate()
        }else if(status == "2"){
            DialogViews.showDialogHint(
                getActivity(),
                "您的实名信息正在认证中，请稍后",
                "",
                "", "确定"
            ) {

            }
        }else{
            DialogViews.showDialogHint(
                getActivity(),
                "您尚未实名认证，请先实名认证",
                "",
                "暂不认证", "立即去认证",
                CertificationStatusListener(status, this)
            )

        }
    }

    /**
     * Stops with a toast when switchMargin is "F"; otherwise sets the payment title from the
     * notice name and type and opens the plate screen for result, so a RESULT_OK return reloads
     * the lot.
     */
    private fun intoPlate() {
        if (detail?.switchMargin == "F") {
            ToastUtil.showToast("尚未开放号牌办理！请耐心等待")
            return
        }
        AppToolUtils.payTitle = "保证金-${detail?.noticeName}-${detail?.typeInfo()}"
        val bundle = Bundle()
        bundle.putString("infoId", infoId)
        toActivityResult(AuctionLotPlateAddActivity::class.java, bundle)
    }

    /**
     * Shows the deposit dialog for the loaded lot and enters the plate flow from its callback;
     * does nothing before the detail has loaded.
     */
    internal fun suretyOut() {
        detail?.let {
            AppDialogViews.suretyOut(
                getActivity(), it
            ) {
                intoPlate()
            }
        }
    }

    /**
     * Hides the record panel when the list is empty; otherwise fills the start price, delay and
     * count, and rebuilds the pager and its dots from scratch.
     */
    fun getOfferRecordSuccess(size: Int, data: List<OfferBean>) {
        listOffer = data
        binding.run {
            if (listOffer.isNotEmpty()) {
                // A start price of -1.0 and one of 0.0 each get their own label; a missing detail
                // counts as 0.0.
                tvStartPrice.text =
                    if (detail?.startPrice ?: 0.0 == -1.0) "估价待询" else if (detail?.startPrice ?: 0.0 == 0.0) "无底价" else detail?.startPrice.showPrice()
                tvDelayTime.text = "${detail?.delayed}"
                tvOfferNum.text = "出价记录（$size）"
                vpOffer.removeAllViews()
                var totalPage = 0
                // The page count rounds up; for example, 10 records give 10/4 = 2, plus 1 for the
                // remainder, so 3 pages holding records 0-3, 4-7 and 8-9.
                totalPage = listOffer.size / 4
                if (listOffer.size % 4 > 0) totalPage += 1
                val viewPages = ArrayList<RecyclerView>()
                for (i in 0 until totalPage) {
                    val view = RecyclerView(getActivity())
                    view.isNestedScrollingEnabled = false
                    view.layoutManager = LinearLayoutManager(getActivity())
                    // The end index is clamped to the list size, so the last page may hold fewer
                    // than four.
                    val pageData = listOffer.subList(
                        i * 4,
                        if (4 * (i + 1) > listOffer.size) listOffer.size else 4 * (i + 1)
                    )
                    view.adapter = LotOfferAdapter(getActivity(), pageData.toMutableList())
                    viewPages.add(view)
                }
                val viewPagerAdapter = OfferViewPagerAdapter()
                viewPagerAdapter.setData(viewPages)
                vpOffer.adapter = viewPagerAdapter
                // Every page is kept alive.
                vpOffer.offscreenPageLimit = totalPage
                vpOffer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // 同步指示点的选中状态
                        for (i in 0 until totalPage) {
                            llIndicator.getChildAt(i)?.isSelected = i == position
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                llIndicator.removeAllViews()
                val params =
                    LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                val margins = setDpNum(3f)
                params.setMargins(margins, 0, margins, 0)
                // One dot per page, the first selected to match the pager reset to page 0 below.
                for (i in 0 until totalPage) {
                    val dotNew = ImageView(getActivity())
                    dotNew.layoutParams = params
                    dotNew.isSelected = i == 0
                    dotNew.setImageResource(R.drawable.offer_indicator)
                    llIndicator.addView(dotNew)
                }
                vpOffer.setCurrentItem(0, false)
                clOffer.visibility=View.VISIBLE
            }else{
                clOffer.visibility=View.GONE
            }

        }
    }

    /**
     * A RESULT_OK return from any screen opened for result reloads the lot; result code 888 closes
     * this screen as well.
     */
    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == RESULT_OK) {
            initData()
        } else if (result.resultCode == 888) {
            finish()
        }
    }

    /**
     * Opens the socket for this lot's notice and session; each message runs on the UI thread and
     * is ignored unless its itemId is the current infoId.
     */
    fun socketConnect() {
        SocketUtils.setItemId(infoId)
        SocketUtils.connect("${detail?.noticeId}", "${detail?.sessionId}") {
            runOnUiThread {

                if (it.itemId != infoId) return@runOnUiThread
                // Reset for each message; each changed field sets it, and only then is the lot
                // redrawn through getSuccess.
                isUpdate = false
                // A status change is sent to the dialog at once with setValue, unlike the posted
                // values below.
                if (it.itemStatusPm != detail?.itemStatusPm) {
                    detail?.itemStatusPm = it.itemStatusPm
                    // The values given to isData tell an open offer dialog what changed: -1 for
                    // status, 0 for price or ladder, 1 for plate quota.
                    isData?.value = -1
                    isUpdate = true
                }
                if (it.itemStartPrice != detail?.startPrice) {
                    detail?.startPrice = it.itemStartPrice
                    isData?.postValue(0)
                    isUpdate = true
                }
                // A new price also carries the deposit type and, for A1 lots in status "1", the
                // close countdown that getSuccess then restarts the timer with.
                if (it.nowPrice != detail?.bidValue) {
                    detail?.bidValue = it.nowPrice
                    detail?.depositType = it.depositType
                    isData?.postValue(0)
                    if (detail?.auctionTypeTwo == "A1" && detail?.itemStatusPm == "1") {
                        detail?.countdown = it.closeTimeSconds
                    }
                    isUpdate = true
                } else {
                    Log.v("ABC","=======IN ELSE========")
                }
                // Quota changes are tracked only when a plate exists; the plate then takes the
                // pushed refund amount and casualness and is marked status "1".
                if (detail?.plate != null) {
                    if (it.kRefundMon != detail?.plate?.krefundMon) {
                        detail?.plate?.krefundMon = it.kRefundMon
                        detail?.plate?.casualness = it.casualness.orEmpty()
                        detail?.plate?.status = "1"
                        isData?.postValue(1)
                        isUpdate = true
                    }
                }
                // A message with a bidding id refreshes the offer records for A1 lots past status
                // "0".
                if (!it.jingJiaId.isNullOrEmpty()) {
                    if (detail?.auctionTypeTwo == "A1" && detail?.itemStatusPm != "0") {
                        requestOffer()
                    }
                }
                // The ladder flag is cleared on every message and set again only when a non-empty
                // ladder arrives; a ladder alone does not trigger a redraw.
                detail?.isLadder = false
                it.blBidLadder?.let {
                    if (it.isNotEmpty()){
                        detail?.blBidLadderList = it
                        detail?.isLadder = true
                        isData?.postValue(0)
                    }
                }
                // Lots about to close count down each second until they close; a newer notice
                // replaces the list and restarts the count.
                if (it.offerItemList != null && it.offerItemList!!.isNotEmpty()) {
                    listLotEnd = it.offerItemList as ArrayList<LotEndBean>
                    adapterLotEnd.updateData(listLotEnd)
                    timer1?.cancel()
                    // timer1 is separate from timer, so this countdown survives getSuccess
                    // cancelling timer.
                    timer1 = LotEndCountdownTimer(this@AuctionLotDetailActivity).start()
                }
                // A redraw also restarts the timers and may request offer records again.
                if (isUpdate) {
                    detail?.let {
                        getSuccess(it)
                    }
                }
            }
        }
    }

    /**
     * Leaving full screen consumes the back press; only a press outside full screen closes the
     * screen.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    override fun onPause() {
        // Pauses whichever player is on screen before the activity pauses; isPause then blocks
        // rotation handling.
        getCurPlay()?.onVideoPause()
        super.onPause()
        isPause = true
    }


    override fun onResume() {
        getCurPlay()?.onVideoResume(true)
        super.onResume()
        isPause = false
    }


    /**
     * Cancels both countdowns and closes the socket so no callback reaches the destroyed screen;
     * the player is released only if a video was ever prepared.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer1?.cancel()
        SocketUtils.close(false)
        stopService(Intent(this, FloatingWindowService::class.java))
        if (isPlay) getCurPlay()?.release()
        orientationUtils?.releaseListener()
        EventBus.getDefault().unregister(this)
    }


    var isUpdate = false
    var timer1: CountDownTimer? = null


    /**
     * Rotation is handed to the player only while a video has started and the screen is not
     * paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.videoPlay.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }


    /**
     * Shared id from the latest event with more than two parts, kept between events.
     */
    var sharedId = ""
    /**
     * CREATEPOSTER3 keeps parts 3 and 4 as the share image and URL, shows progress and asks the
     * presenter for a poster. SHOWSESSIONPOSTER3 passes part 1 to the second share step when part
     * 2 is "lotdetail"; when a current link is set, it instead copies part 1 and clears that link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        var message = messageEvent.message
        // Events are split on "_": the header first, then a type, with a shared id third when
        // present.
        var messageList = message.split("_")
        var sharedType: String? = null // 用于存储sharedType的值
        if (messageList.size > 2) {
            sharedId = messageList[2]
            sharedType = messageList[1] // 获取sharedType的值
        } else {
            // With two or fewer parts, the type falls back to empty and sharedId keeps its
            // previous value.
            sharedType = messageList.getOrElse(1) { "" }

        }
        var messageHeader = messageList[0]
        if (messageHeader == "CREATEPOSTER3") {
            Log.v("ABC", "=====sharedId=3==" + sharedId);
            Log.v("ABC", "=====sharedType====" + sharedType);
            tempShareImg = messageList[3]
            tempShareURL = messageList[4]
            SuccinctProgress.showSuccinctProgress(this,resources?.getString(R.string.loading))
            mPresenter?.createHomeSessionPoster(
                sharedId,
                "lotdetail",
                messageList[1],
                ProgressDismissAction
            )
        } else if (messageHeader == "SHOWSESSIONPOSTER3") {
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", "" + MyStaticCl.FLAG)
                if (messageList[2] == "lotdetail") {
                    AppToolUtils.shareStep2(this, messageList[1], tempShareImg, tempnoticeName, "lotdetail")
                }
            } else {
                ClipboardUtils.copyText(this, messageList[1]);
                ToastUtil.showToast("复制到剪贴板成功");
                MyStaticCl.currentLink = ""
            }

        }
    }

    /**
     * Share image and URL from the last CREATEPOSTER3 event; the image is reused by the
     * SHOWSESSIONPOSTER3 share step.
     */
    var tempShareImg: String = ""
    var tempnoticeName: String = ""
    var tempShareURL: String = ""
}
