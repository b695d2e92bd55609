/*
 * Shows one auction lot: it loads the lot's detail and a strip of sibling lot codes through
 * SuiXinLotDetailPresenter, then renders the banner, video, prices, a status-driven action button,
 * a paged bid record list and a countdown. Picking another lot (tap, scroll or the next arrow)
 * replaces infoId and calls initData again, so every request follows the current infoId. detail is
 * the shared state: getSuccess fills it and renders it, and socketConnect's handler changes its
 * fields in place, notifies an open bid dialog through the isData LiveData, then renders again.
 * EventBus messages drive poster creation and sharing. initView registers EventBus and builds the
 * player, and onDestroy undoes all of this by cancelling the timer, unregistering, closing the
 * socket and releasing the player.
 */
package com.lanvalix.cn.ui

import android.app.Activity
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

import cn.bingoogolapple.bgabanner.BGABanner

import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.LotDetailCodeAdapter
import com.lanvalix.cn.adapter.LotOfferAdapter
import com.lanvalix.cn.adapter.OfferViewPagerAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.databinding.ActivitySuixinLotDetailBinding
import com.lanvalix.cn.presenter.SuiXinLotDetailPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity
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

class SuiXinLotDetailActivity :
    BaseActivity<SuiXinLotDetailActivity, SuiXinLotDetailPresenter>() {

    /**
     * Inflated lazily on first access; getChirdView hands its root to the base class, so every
     * binding field refers to this one view tree.
     */
    val binding: ActivitySuixinLotDetailBinding by lazy {
        ActivitySuixinLotDetailBinding.inflate(layoutInflater)
    }
    /**
     * Read from the intent with a default of 0; a value of 1 hides the special session entry in
     * onClick.
     */
    private val specialInto: Int by lazy {
        intent.getIntExtra("specialInto", 0)
    }

    /**
     * Id of the lot on screen. initView reads it from the intent, and every lot switch replaces
     * it. Requests, share calls and socket message filtering all use its current value.
     */
    var infoId = ""
    /**
     * Sent together with infoId on the detail and code requests; empty when the extra is absent.
     */
    private val topicId: String by lazy {
        intent.getStringExtra("topicId") ?: ""
    }
    /**
     * Last loaded lot, null until getSuccess runs; the socket handler changes its fields in place.
     */
    var detail: LotBean? = null
    /**
     * Only one countdown is kept: getSuccess cancels the previous one before it may start a new
     * one, and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Lots shown in the code strip; its indexes match adapter positions, and getLotSuccess
     * replaces it.
     */
    private var listCode: ArrayList<LotCodeBean> = arrayListOf()
    /**
     * Built over the initial empty list; later lists reach it through setData in getLotSuccess.
     */
    private val adapterCode: LotDetailCodeAdapter by lazy {
        LotDetailCodeAdapter(this, listCode)
    }
    private var listOffer: List<OfferBean> = emptyList()
    /**
     * A fresh instance is made for each bid dialog and cleared when the dialog closes. The socket
     * handler posts -1, 0 or 1 into it, and while it is null those posts do nothing.
     */
    private var isData: MutableLiveData<Int>? = null
    /**
     * The item view most recently bound by the banner adapter; each bind overwrites it, and it is
     * the anchor for the image preview.
     */
    private var ivPhoto: ImageView? = null
    /**
     * List used by the full-screen image preview; the banner itself shows coverUrlDetails.
     */
    private var coverUrl: List<String>? = arrayListOf()

    override fun getChirdView(): View {
        return binding.getRoot()
    }

    override fun initPresenter(): SuiXinLotDetailPresenter {
        return SuiXinLotDetailPresenter()
    }

    /**
     * Always requests the detail, but requests the code list only while listCode is empty, so
     * switching lots keeps the strip as it is. Pull to refresh, lot switches, timer expiry, a
     * placed bid and a RESULT_OK return all call this.
     */
    override fun initData() {
        super.initData()
        mPresenter?.suiXinLotDetail(infoId, topicId)
        if (listCode.isEmpty()) {
            mPresenter?.suiXinLotCode(infoId, topicId)
        }
    }

    /**
     * Fetches bid records for the current infoId; getSuccess calls it unless the status is "0",
     * and the socket handler calls it when jingJiaId is non-empty.
     */
    private fun requestOffer() {
        mPresenter?.offerRecord(infoId)
    }

    override fun initView() {
        super.initView()
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        //设置旋转
        orientationUtils =
            OrientationUtils(activity, binding.videoPlay)
        // Rotation stays off until onPrepared, so turning the device before playback starts does
        // not switch to fullscreen.
        orientationUtils?.setEnable(false)
        binding.videoPlay.backButton.visibility = View.GONE
        val map = HashMap<String, String>()
        map["ee"] = "33"
        // The URL is left empty here; getSuccess supplies the real one through setUp.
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
                    orientationUtils?.isEnable = binding.videoPlay.isRotateWithSystem
                    // isPlay gates fullscreen on rotation and the player release in onDestroy.
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // Puts the screen back in portrait when fullscreen ends.
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view: View?, lock: Boolean ->
                orientationUtils?.isEnable = !lock
            }.build(binding.videoPlay)
        binding.videoPlay.fullscreenButton?.setOnClickListener {
            // resolveByClick rotates first, then the player opens its fullscreen window over this
            // activity.
            orientationUtils?.resolveByClick()
            binding.videoPlay.startWindowFullscreen(activity, true, true)
        }
        Log.v("ABC", "===== 随心拍-拍品详情=====")
        // Every request reads this value, so it has to be set before the first request is made.
        infoId = intent.getStringExtra("infoId") ?: ""
        val layout = getheadLayout()
        layout.setTitle("拍品详情")
        layout.setRightImg(R.drawable.share)
        // Does nothing until detail has loaded.
        layout.setOnRightImgClickListener {
            detail?.let {
                Log.v(
                    "ABC",
                    "=============随心拍-拍品详情 it.shareUrl======" + it.shareUrl
                )
                Log.v(
                    "ABC",
                    "=============随心拍-拍品详情 SHARE===============" + it.shareImg
                )
                // When shareImg is null or blank, the share image falls back to itemYwPic.
                AppToolUtils.share(
                    activity, it.shareUrl,
                    if (it.shareImg.isNullOrBlank()) it.itemYwPic else it.shareImg,
                    it.itemNamePpch,
                    "item",
                    this.infoId,
                    "suixindetail"
                )
            }

        }
        layout.rightImg?.visibility = View.GONE
        // Hands the layout to the base class; a pull sets isRefresher and then reloads through
        // initData.
        refreshLayout = binding.refresh
        binding.refresh.setOnRefreshListener {
            isRefresher = true
            initData()
        }
        //轮播图
        binding.mBanner.setAdapter { banner: BGABanner, itemView: View, model: Any?, position: Int ->
            ivPhoto = itemView.findViewById(R.id.ivPhoto)
            GlideUtils.setValue(activity, model.toString(), ivPhoto)
        }
        //轮播图点击
        binding.mBanner.setDelegate { banner: BGABanner, itemView: View?, model: Any?, position: Int ->
            if (ivPhoto != null && model != null && coverUrl?.isNotEmpty() == true) {
                CommonMethod.showPicList(this, ivPhoto!!, coverUrl!!, position, R.drawable.img_load, null)
            }
        }
        binding.recyclerCode.adapter = adapterCode
        // Marks the tapped code as selected and reloads for its lot; the strip itself is not
        // refetched because listCode is not empty.
        adapterCode.setOnItemClickListener { _, position ->
            adapterCode.setCurrentIndex(position)
            adapterCode.notifyDataSetChanged()
            infoId = listCode[position].getItemId().toString()
            initData()
        }
        binding.recyclerCode.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val manager = recyclerView.layoutManager as LinearLayoutManager
                // When scrolling stops, the middle of the fully visible range is selected. For
                // example, first 2 and last 6 give (2+6)/2 = 4, so listCode[4] loads. With no
                // fully visible item both calls return -1, so pos is -1. Both that case and a
                // midpoint of 0 skip the reload.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos =
                        (manager.findFirstCompletelyVisibleItemPosition() + manager.findLastCompletelyVisibleItemPosition()) / 2
                    if (pos > 0) {
                        adapterCode.setCurrentIndex(pos)
                        adapterCode.notifyDataSetChanged()
                        infoId = listCode[pos].getItemId().toString()
                        initData()
                    }
                }
            }
        })

    }

    override fun onClick() {
        super.onClick()
        binding.ivNext.setOnClickListener {
            // Moves forward only while a later code exists: with 5 codes and index 4, the tap does
            // nothing.
            if (adapterCode.getCurrentIndex() < listCode.size - 1) {
                adapterCode.setCurrentIndex(adapterCode.getCurrentIndex() + 1)
                adapterCode.notifyDataSetChanged()
                val layoutManager = binding.recyclerCode.layoutManager as LinearLayoutManager
                // Scrolls the strip so the newly selected code sits at the left edge.
                layoutManager.scrollToPositionWithOffset(adapterCode.getCurrentIndex(), 0)
                infoId = listCode[adapterCode.getCurrentIndex()].getItemId().toString()
                initData()
            }
        }
        // Captured by the listener below; once it has been fetched, later taps open the dialog
        // without a new request.
        var listService: List<ServiceBean> = emptyList()
        binding.llTel.setOnClickListener {
            if (listService.isNotEmpty()) {
                AppDialogViews.setService(activity, listService)
            } else {
                mPresenter?.service {
                    listService = it
                    AppDialogViews.setService(activity, listService)
                }
            }
        }
        binding.tvOfferAll.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("infoId", infoId)
            toActivityResult(AuctionLotOfferActivity::class.java, bundle)
        }
        binding.llCollect.setOnLoginClickListener {
            // Nothing happens while isRequest is true; otherwise the current isCollect value
            // decides whether to add or cancel.
            if (!isRequest) {
                if (detail?.isCollect == "T") {
                    mPresenter?.collectCancel(infoId)
                } else {
                    mPresenter?.collectAdd(infoId)
                }
            }
        }
        binding.tvAddCode.setOnLoginClickListener {
            // A cached status of "91" goes straight to the surety flow. Otherwise the status is
            // requested, and certificationStatusSuccess acts on the values "91", "2" and all
            // others.
            if (Constants.auditStatus == "91") {
                intoSurety()
            } else {
                mPresenter?.certificationStatus()
            }
        }
        binding.tvPay.setOnLoginClickListener {
            detail?.let { detail ->
                isData = MutableLiveData<Int>()
                isData?.value = 0
                AppDialogViews.lotOffer(activity, detail, isData, { price, bidAnonymous ->
                    if (price == "surety") {
                        suretyOut()
                    } else {
                        mPresenter?.offer(
                            infoId,
                            detail.plate?.competeCode.toString(),
                            price,
                            bidAnonymous
                        ) {
                            initData()
                        }
                    }
                })?.setOnDismissListener {
                    // 对话框消失时移除 LiveData 的观察者
                    isData?.removeObserver { }
                    // Once isData is cleared, socket updates no longer post to the closed dialog.
                    isData = null
                }
            }
        }
        // Unless specialInto is 1, both the label and the icon open the session detail, and only
        // when detail carries a sessionId.
        if (specialInto != 1) {
            binding.ivSpecial.visibility = View.VISIBLE
            arrayOf<View>(binding.tvSpecial, binding.ivSpecial).setOnClickListener {
                detail?.let {
                    it.sessionId?.let { sessionId ->
                        val bundle = Bundle()
                        bundle.putString("infoId", sessionId)
                        toActivityResult(SuiXinSpecialDetailActivity::class.java, bundle)
                    }
                }
            }
        } else {
            binding.ivSpecial.visibility = View.GONE
        }
        binding.llCollectMy.setOnLoginClickListener {
            toActivity(MyFollowActivity::class.java, bundleOf("pos" to 1))
        }
        binding.llSurety.setOnLoginClickListener {
            val bundle = Bundle()
            bundle.putInt("pos", 2)
            toActivity(MySuretyActivity::class.java, bundle)
        }
    }

    /**
     * Shows a confirmation dialog for the loaded lot; its callback continues into intoSurety.
     */
    private fun suretyOut() {
        detail?.let {
            AppDialogViews.suretyOut(activity, it) {
                intoSurety()
            }
        }
    }

    /**
     * Set in onPrepared; both flags are checked together before handling a rotation.
     */
    private var isPlay = false
    private var isPause = false

    /**
     * Returns the fullscreen window player when one exists, otherwise the inline player, so pause,
     * resume and release act on the player actually showing.
     */
    private val curPlay: GSYVideoPlayer?
        get() {
            return if (binding.videoPlay.fullWindowPlayer != null) {
                binding.videoPlay.fullWindowPlayer
            } else binding.videoPlay
        }
    private var orientationUtils: OrientationUtils? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Rotation is forwarded to the player only while a video has started and the activity
            // is not paused.
            binding.videoPlay.onConfigurationChanged(
                this,
                newConfig, orientationUtils, true, true
            )
        }
    }

    /**
     * Renders everything from data. The socket handler calls it again after in-place edits, so it
     * must be safe to repeat: it cancels the old timer and resets the action views before choosing
     * one.
     */
    fun getSuccess(data: LotBean) {
        detail = data
        binding.videoPlay.setUp(data.videoUrl, false, "")
        // The player gets the URL even when it is blank; in that case the view is simply hidden.
        binding.videoPlay.visibility =
            if (data.videoUrl?.isNotBlank() == true) View.VISIBLE else View.GONE

        coverUrl = data.coverUrl
        //banner
        if (data.coverUrlDetails != null) {
            binding.mBanner.setAutoPlayAble((data.coverUrlDetails?.size ?: 2) > 1)
            binding.mBanner.setData(
                R.layout.item_banner_lot_detail,
                data.coverUrlDetails,
                null
            )
        }
        binding.tvLotTitle.text = data.taxAddInfo(
            activity,
            18f,
            "LOT " + data.lotNo + " | " + data.itemNamePpch
        )
        binding.tvOldPrice.text = "估    价   RMB  ${data.ratePrice}"
        binding.tvUnit.text = data.getShowUnit(true)
        binding.tvPrices.text = data.getShowPrice(true)
        binding.tvDelayTime.text =
            data.delayPeriod + "分钟"
        binding.tvPayTime.text =
            data.payPeriod + "小时"
        binding.tvFinalPrice.text = data.windPriceStr
        binding.tvDesc.text = data.itemRemark
        binding.tvSpecial.text = data.typeName

        binding.tvEndTime.text = data.endTime //结束时间

        // Collect state is applied only when the server sent one.
        data.isCollect?.let {
            getCollectSuccess(it)
        }
        // All three action views are hidden first, then at most one is shown. The order is: ended
        // ("2"), prohibited ("T"), then, with a plate: under review (status "4"), add surety (flag
        // true), waiting ("0"), or bid. Without a plate, the apply-for-plate button shows.
        // Example: status "1", plate status "1", flag false gives tvPay.
        binding.tvAddCode.visibility = View.GONE
        binding.tvEnd.visibility = View.GONE
        binding.tvPay.visibility = View.GONE
        if (data.itemStatusPm == "2") {
            binding.tvEnd.visibility = View.VISIBLE
            binding.tvEnd.text = "已结束"
        } else if (data.isProhibit == "T") {
            binding.tvEnd.visibility = View.VISIBLE
            binding.tvEnd.text = "禁拍"
        } else if (data.plate != null) {
            if (data.plate?.status == "4") {
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEnd.text = "保证金审核中"
            } else if (data.flag == true) {
                binding.tvAddCode.visibility = View.VISIBLE
                binding.tvAddCode.text = "追加保证金"
            } else if (data.itemStatusPm == "0") {
                binding.tvEnd.visibility = View.VISIBLE
                binding.tvEnd.text = "等待开拍"
            } else {
                binding.tvPay.visibility = View.VISIBLE
            }
        } else {
            binding.tvAddCode.visibility = View.VISIBLE
            binding.tvAddCode.text = "办理号牌"
        }
        //出价记录
        if (data.itemStatusPm != "0") {
            requestOffer()
        } else {
            binding.clOffer.visibility = View.GONE
        }
        //倒计时
        timer?.cancel()
        // Starts a countdown only for auction type "A2" while status is "1" with a positive
        // countdown and a positive bid value; a null bid value skips the countdown.
        if (data.auctionTypeTwo == "A2" && data.itemStatusPm == "1" && (data.countdown
                ?: 0) > 0 && (data.bidValue?.let { it > 0 } == true)
        ) {
            binding.llEndTime.visibility = View.VISIBLE
            // countdown is in seconds: 90 becomes 90000 ms, ticking once per second, and each tick
            // passes the remaining whole seconds to setTime. onFinish reloads the detail.
            timer = object : CountDownTimer(data.countdown!! * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    ToolUtils.setTime(millisUntilFinished / 1000) { day: String, hour: String, min: String, s: String ->
                        binding.tvCountDown.text = day + "天" + hour + "时" + min + "分" + s + "秒"
                    }
                }

                override fun onFinish() {
                    initData()
                }
            }
            timer?.start()
        } else
            binding.llEndTime.visibility = View.GONE
        show()
    }

    fun getLotSuccess(data: List<LotCodeBean>) {
        // Selects the code whose itemId equals infoId; if several match, the last one wins, and
        // with no match index 0 stays selected. The strip then scrolls to the selection.
        listCode = data as ArrayList<LotCodeBean>
        var pos = 0
        listCode.forEachIndexed { index, dataBeanXExt ->
            if (dataBeanXExt.getItemId() == infoId) {
                pos = index
            }
        }
        adapterCode.setCurrentIndex(pos)
        adapterCode.setData(listCode, 0)
        val layoutManager = binding.recyclerCode.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(adapterCode.getCurrentIndex(), 0)
    }

    // 收藏状态 T F
    fun getCollectSuccess(status: String) {
        // Writes the status into detail when it is loaded; "T" selects the button and shows the
        // collected label.
        detail?.isCollect = status
        binding.llCollect.isSelected = detail?.isCollect == "T"
        binding.tvCollect.text = if (status == "T") "已收藏" else "收藏拍品"
    }

    /**
     * Status "91" is saved to SpUtils before entering the surety flow. "2" shows an info-only
     * dialog. Any other status offers certification: choosing 1 opens MyCertificationActivity for
     * status "1" and the audit screen otherwise.
     */
    fun certificationStatusSuccess(status: String) {
        if (status == "91") {
            SpUtils.getInstance().save(Constants.AUDITSTATUS, "91")
            intoSurety()
        } else if (status == "2") {
            DialogViews.showDialogHint(
                activity,
                "您的实名信息正在认证中，请稍后",
                "",
                "", "确定"
            ) {
            }
        } else {
            DialogViews.showDialogHint(
                activity,
                "您尚未实名认证，请先实名认证",
                "",
                "暂不认证", "立即去认证"
            ) {
                if (it == 1) {
                    if (status == "1") {
                        toActivity(MyCertificationActivity::class.java, null)
                    } else {
                        toActivity(MyCertificationAuditActivity::class.java, null)
                    }
                }
            }
        }
    }

    /**
     * switchMargin "F" blocks the flow with a toast. Otherwise the flow sets the shared pay title
     * and opens the surety payment for a result, so a RESULT_OK return reloads the page.
     */
    private fun intoSurety() {
        if (detail?.switchMargin == "F") {
            ToastUtil.showToast("尚未开放号牌办理！请耐心等待")
        } else {
            AppToolUtils.payTitle = (
                "保证金-" + detail?.noticeName + "-" + "随心拍卖"
            )
            val bundle = Bundle()
            bundle.putString("infoId", infoId)
            toActivityResult(SuiXinSuretyPayActivity::class.java, bundle)
        }
    }

    /**
     * Splits the records into pages of 4, each page its own RecyclerView. For 10 records, 10/4 = 2
     * plus a remainder page gives 3 pages: [0,4), [4,8) and [8,10). size is shown only in the
     * header. An empty list hides the whole section.
     */
    fun getOfferRecordSuccess(size: Int, data: List<OfferBean>) {
        listOffer = data
        if (listOffer.isNotEmpty()) {
            binding.tvStartPrice.text = showPrice(detail?.startPrice)
            binding.tvSurety.text = showPrice(detail?.margin)
            binding.tvOfferNum.text = "出价记录（${size}）"
            binding.vpOffer.removeAllViews()
            var pageNum = listOffer.size / 4
            if (listOffer.size % 4 > 0) pageNum += 1
            val listPage = ArrayList<RecyclerView>()
            for (index in 0 until pageNum) {
                val rv = RecyclerView(activity)
                rv.isNestedScrollingEnabled = false
                rv.layoutManager =
                    LinearLayoutManager(activity)
                val list = listOffer.subList(
                    (index * 4),
                    if (((index + 1) * 4) > listOffer.size) listOffer.size else ((index + 1) * 4)
                )
                rv.adapter =
                    LotOfferAdapter(activity, list.toMutableList())
                listPage.add(rv)
            }
            val adapter = OfferViewPagerAdapter()
            adapter.setData(listPage)
            binding.vpOffer.adapter = adapter
            // Keeps every page alive, so swiping back does not rebuild pages.
            binding.vpOffer.offscreenPageLimit = pageNum
            binding.vpOffer.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                // Selects only the dot at the new position; the childCount check skips dots that
                // do not exist.
                override fun onPageSelected(position: Int) {
                    for (i in 0 until pageNum) {
                        if (binding.llIndicator.childCount > i) {
                            binding.llIndicator.getChildAt(i).isSelected = i == position
                            binding.llIndicator.getChildAt(i).requestLayout()
                        }
                    }
                }
            })
            binding.llIndicator.removeAllViews()
            val margins = setDpNum(3f)
            val params = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(margins, 0, margins, 0)
            // One dot per page, with the first one selected to match setCurrentItem(0).
            for (index in 0 until pageNum) {
                val iv = ImageView(activity)
                iv.setLayoutParams(params)
                iv.isSelected = index == 0
                iv.setImageResource(R.drawable.offer_indicator)
                binding.llIndicator.addView(iv)
            }
            binding.vpOffer.setCurrentItem(0, false)
            binding.clOffer.visibility = View.VISIBLE
        } else {
            binding.clOffer.visibility = View.GONE
        }
    }

    /**
     * Registers the current infoId with SocketUtils and connects with the lot's noticeId and
     * sessionId. Each message is handled on the UI thread and dropped when its itemId is not the
     * lot on screen.
     */
    fun socketConnect() {
        com.lanvalix.cn.websocket.SocketUtils.setItemId(infoId)
        com.lanvalix.cn.websocket.SocketUtils.connect(
            detail?.noticeId.toString(),
            detail?.sessionId.toString()
        ) {
            runOnUiThread {
                if (it.itemId != this@SuiXinLotDetailActivity.infoId) {
                    return@runOnUiThread
                }
                var isChange = false
                //变更拍品状态
                if (it.itemStatusPm != detail?.itemStatusPm) {
                    detail?.itemStatusPm = it.itemStatusPm
                    isData?.postValue(-1)
                    isChange = true
                }
                //基准价修改
                if (it.itemStartPrice != detail?.startPrice) {
                    detail?.startPrice = it.itemStartPrice
                    isData?.postValue(0)
                    isChange = true
                }

                //报价变化
                if (it.nowPrice != detail?.bidValue) {
                    detail?.bidValue = it.nowPrice
                    detail?.depositType = it.depositType
                    isData?.postValue(0)
                    // Only live A1 lots take the new closing time; getSuccess starts a visible
                    // timer only for A2.
                    if (detail?.auctionTypeTwo == "A1" && detail?.itemStatusPm == "1") {
                        detail?.countdown = it.closeTimeSconds
                    }
                    isChange = true
                }

                //是否退款变化
                if (detail?.plate != null && it.kRefundMon != detail?.plate?.krefundMon
                ) {
                    detail?.plate?.krefundMon = it.kRefundMon
                    detail?.plate?.casualness = it.casualness ?: ""
                    detail?.plate?.status = "1"
                    isData?.postValue(1)
                    isChange = true
                }

                // Any non-empty jingJiaId refetches the bid records.
                if (it.jingJiaId?.length ?: 0 > 0) {
                    requestOffer()
                }
                // A new bid ladder only notifies the dialog; it does not set isChange, so there is
                // no re-render.
                if (!it.blBidLadder.isNullOrEmpty()) {
                    detail?.blBidLadderList = it.blBidLadder
                    isData?.postValue(0)
                }

                if (isChange && detail != null) {
                    getSuccess(detail!!)
                }
            }
        }

    }

    /**
     * Filled by a CREATEPOSTER6 event and read when SHOWSESSIONPOSTER6 arrives.
     */
    var tempShareImg: String = ""
    var tempShareURL: String = ""
    var sharedId: String = ""
    /**
     * A RESULT_OK from any screen opened with toActivityResult (surety payment, offers, special
     * session) reloads the page.
     */
    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    /**
     * Undoes initView and any socket or timer work started since.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        EventBus.getDefault().unregister(this)
        com.lanvalix.cn.websocket.SocketUtils.close(false)
        if (isPlay) {
            curPlay?.release()
        }
        orientationUtils?.releaseListener()
    }

    // 此方法在UI线程中执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        var sharedType: String = ""
        // Messages are split on "_": the first part is the type, the second the share type, the
        // third the shared id; CREATEPOSTER6 also reads parts 3 and 4.
        val MSG = messageEvent.message?.split("_")
        // With more than two parts, the second is the share type and the third the shared id.
        // Example: "CREATEPOSTER6_a_b_c_d" gives type CREATEPOSTER6, sharedType a, sharedId b,
        // image c and URL d.
        if (MSG!!.size > 2) {
            sharedId = MSG[2]
            sharedType = MSG[1]
        } else {
            sharedType = MSG[0]
            sharedType = MSG.getOrElse(1) { "" }
        }
        val msgType = MSG[0]
        if (msgType == "CREATEPOSTER6") {
            Log.v("ABC", "=====sharedId===" + sharedId)
            Log.v("ABC", "=====sharedType====" + sharedType)
            tempShareImg = MSG[3]
            tempShareURL = MSG[4]
            // The progress dialog stays up until the presenter's callback dismisses it.
            SuccinctProgress.showSuccinctProgress(
                this, resources?.getString(R.string.loading)
            )
            mPresenter?.createHomeSessionPoster(sharedId, "suixindetail", MSG[1]
            ) {
                SuccinctProgress.dismiss()
            }
        } else if (msgType == "SHOWSESSIONPOSTER6") {

            // When currentLink is empty, the share continues only if the third part is
            // "suixindetail". Otherwise the second part is copied to the clipboard and currentLink
            // is cleared.
            if (MyStaticCl.currentLink == "") {
                Log.v("ABC", "" + MyStaticCl.FLAG)
                if(MSG[2]=="suixindetail") {
                    AppToolUtils.shareStep2(
                        this,
                        MSG[1], tempShareImg,
                        tempnoticeName,
                        "suixindetail"
                    )
                }
            } else {
                //弹出吐司,拷贝剪切板
                ClipboardUtils.copyText(this, MSG[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }
        }

    }

    /**
     * Passed to shareStep2 as the share title.
     */
    var tempnoticeName: String = ""

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // If a fullscreen window was open, leaving it uses up the back press and the activity
        // stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pause and resume act on whichever player is showing, and isPause is updated after the
        // super call.
        curPlay?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        curPlay?.onVideoResume(true)
        super.onResume()
        isPause = false
    }
}
