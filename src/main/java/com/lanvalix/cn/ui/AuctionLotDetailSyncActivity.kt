/*
 * Shows a live auction lot: a real-time video stream, the lot's price with currency conversions, a
 * bid amount stepped along a bid ladder, and the list of offer records. initData asks the
 * presenter for the lot by sessionId, and getSuccess binds every view and click listener from the
 * LotBean it stores in detail. getSuccess runs again when socket messages change detail and when a
 * configuration change re-inflates the layout. initData runs again after a successful plate result
 * and when a socket message concerns another item. Fields such as nextBid, isLock, isMute,
 * audioState, infoId and rtmpPullUrl live outside the binding, so the user's bid, lock and mute
 * choices survive these rebinds. finish releases the player, closes the socket and unregisters
 * from EventBus, and EventBus messages drive poster creation and sharing.
 */
package com.lanvalix.cn.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.LotOfferSyncAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.OfferBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SocketBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivityAuctionLotDetailSyncBinding
import com.lanvalix.cn.presenter.AuctionLotDetailSyncPresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity
import com.lanvalix.cn.websocket.SocketUtils
import com.qiniu.droid.rtplayer.QNError
import com.qiniu.droid.rtplayer.QNLogLevel
import com.qiniu.droid.rtplayer.QNRTPlayer
import com.qiniu.droid.rtplayer.QNRTPlayerFactory
import com.qiniu.droid.rtplayer.QNRTPlayerSetting
import com.qiniu.droid.rtplayer.QNRTPlayerUrl
import com.qiniu.droid.rtplayer.QNRenderMode
import com.qiniu.droid.rtplayer.render.QNSurfaceView
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.absValue
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.tools.setSize
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews
import com.jallerex.yunlibrary.tools.ClipboardUtils
import com.jallerex.yunlibrary.tools.MessageEvent
import com.jallerex.yunlibrary.view.SuccinctProgress
import com.lanvalix.cn.tools.MyStaticCl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionLotDetailSyncActivity : BaseActivity<AuctionLotDetailSyncActivity, AuctionLotDetailSyncPresenter>() {
    lateinit var binding: ActivityAuctionLotDetailSyncBinding
    /**
     * The most recently loaded or socket-patched lot, null until the first getSuccess, so the
     * share, plate and socket code read it through safe calls.
     */
    var detail: LotBean? = null
    /**
     * The last win message already shown in a dialog; its itemId is compared so the same deal does
     * not open the dialog twice.
     */
    private var itemDealMsg: SocketBean.DealBean? = null

    //下一口出价
    var nextBid = 0.0
    /**
     * Read once from the launching intent and empty when the extra is missing; both lotDetailLive
     * and specialDetail receive it.
     */
    private val sessionId by lazy { intent.getStringExtra("sessionId").orEmpty() }

    //直播参数
    private val mRTUrl: QNRTPlayerUrl by lazy { QNRTPlayerUrl() }
    /**
     * Created in initView and released in close; it is nullable, so every call made before
     * creation is skipped by a safe call.
     */
    private var mRTPlayer: QNRTPlayer? = null
    /**
     * One surface shared across every rebind and re-inflation, moved between frames instead of
     * being recreated.
     */
    private val renderView: QNSurfaceView by lazy { QNSurfaceView(this) }
    /**
     * The last stream URL handed to the player; getSuccess restarts playback only when the lot's
     * URL differs from it, so rebinds do not reload the stream.
     */
    private var rtmpPullUrl = ""

    /**
     * Becomes true once the player reports state 3; until then the mute button does nothing and
     * rebinds do not touch the audio.
     */
    private var audioState = false
    /**
     * Bidding starts locked and the offer button does nothing while this is true; getSuccess
     * reapplies the matching icon, alpha and text on every rebind.
     */
    private var isLock = true
    /**
     * Audio starts muted; the choice is applied when the player reaches state 3 and on each later
     * rebind.
     */
    private var isMute = true
    /**
     * Id of the lot currently shown. getSuccess compares it to fetch offer records only when the
     * lot changes, socket messages are filtered by it, and it is sent to the plate screen.
     */
    var infoId : String = ""
    /**
     * requestOffer reassigns this field to each fetched list and passes that list to the adapter
     * through setData.
     */
    private var listOffer = arrayListOf<OfferBean>()
    private val adapterOffer by lazy { LotOfferSyncAdapter(this,listOffer) }

    override fun getChirdView(): View {
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun initPresenter(): AuctionLotDetailSyncPresenter {
        isTitle = false
        // binding is lateinit and first assigned here; reading it before this point throws
        // UninitializedPropertyAccessException.
        binding = ActivityAuctionLotDetailSyncBinding.inflate(layoutInflater)
        return AuctionLotDetailSyncPresenter()
    }


    /**
     * Each call reloads the lot for sessionId. It runs again after a successful plate result and
     * after socket messages about other items.
     */
    override fun initData() {
        super.initData()
        //专场信息
        mPresenter?.lotDetailLive(sessionId)
    }


    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    override fun initView() {
        super.initView()
        // The matching unregister is in close, which finish calls.
        EventBus.getDefault().register(this)
        ToolUtils.setLockScreen(this)
        mRTPlayer = QNRTPlayerFactory.createQNRTPlayer(applicationContext)
        val playerSetting = QNRTPlayerSetting()
        playerSetting.logLevel = QNLogLevel.INFO
        mRTPlayer?.initPlayer(playerSetting)
        mRTPlayer?.setEventListener(object : QNRTPlayer.EventListener {

            override fun onPlayerStateChanged(state: Int) {
                LogUtil.e("七牛云播放状态：${state}")
                // State 3 is where the stored isMute choice is applied and the mute button is
                // synced. audioState then lets the toggle and rebinds change the audio.
                if (state == 3) {
                    mRTPlayer?.muteAudio(isMute)
                    binding.ivMute.isSelected = isMute
                    audioState = true
                }
            }

            override fun onPlayerInfo(p0: Int, p1: Any?) {
                LogUtil.e("七牛云播放信息：${p0}")
            }

            override fun onPlayerError(p0: QNError?) {
                LogUtil.e("七牛云播放错误：${p0?.mCode},${p0?.mDescription}")
            }

        })
        // This first access creates the lazy surface. Aspect-fit scaling shows the whole video
        // frame without cropping.
        renderView!!.scaleMode = QNRenderMode.SCALE_ASPECT_FIT
        mRTPlayer?.setSurfaceRenderWindow(renderView)
    }

    @SuppressLint("SetTextI18n", "InflateParams", "UseCompatLoadingForDrawables")
    fun getSuccess(data: LotBean) {
        detail = data

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivShare.setOnClickListener {
            detail?.run {
                AppToolUtils.share(activity,shareUrl,shareImg,itemNamePpch,"item",infoId.orEmpty(),"lotdetailsync")
            }
        }
        // Captured by the PDF button's listener: the session detail is fetched once and reused on
        // later taps. Each getSuccess call starts again at null, so the first tap after a rebind
        // fetches it again.
        var special: SpecialBean? = null
        binding.tvPDF?.setOnLoginClickListener {
            val specialData = MutableLiveData<SpecialBean>()
            val lotData = MutableLiveData<List<LotBean>>()
            // The dialog observes specialData and lotData. The first callback loads the item page
            // for an itemId and direction into lotData, and the second opens the detail of a
            // chosen lot.
            AppDialogViews.lotLiveLb(activity,specialData,lotData, { itemId, upDown ->
                //商品列表
                mPresenter?.lotLb(itemId, upDown) {
                    lotData.postValue(it)
                }
            }, {
                //显示拍品详情
                showLotLb(it)
            }).setOnDismissListener {
                specialData.removeObserver {}
                lotData.removeObserver {}
            }
            // A cached session is reused, but its itemId is first reset to the current infoId so
            // the dialog receives the lot now on screen.
            if (special != null) {
                special?.apply {
                    itemId = this@AuctionLotDetailSyncActivity.infoId
                }
                specialData.postValue(special)
            } else {
                //专场详情
                mPresenter?.specialDetail(sessionId) {
                    special = it
                    special?.apply {
                        itemId = this@AuctionLotDetailSyncActivity.infoId
                    }
                    specialData.postValue(special)
                }
            }
        }
        binding.tvSpecial.text = data.sessionName
        binding.tvCNY.text = showPrice(data.bidValue)
        data.exchangeRate?.run {
            binding.tvHKD.text = showPrice(HKD)
            binding.tvJPY.text = showPrice(JPY)
            binding.tvUSD.text = showPrice(USD)
            binding.tvEUR.text = showPrice(EUR)
        }
        binding.ivPhoto?.run {
            GlideUtils.setValue(activity, data.itemYwPic, this)
        }
        GlideUtils.setValue(activity,data.itemYwPic,binding.ivLotPhoto)
        //拍品名称
        binding.tvLotName.text = data.taxAddInfo(activity,12f,"LOT ${data.lotNo} ${data.itemNamePpch}")
        //估价
        binding.tvOldPrice.text = "估   价 RMB ${data.ratePrice}"
        //件套货
        binding.tvUnit.text = data.showUnit
        //起拍价
        binding.tvStartPrice.text = data.showPrice
        binding.tvSpeed?.run {
            text = "${data.auctionedNum} / ${data.itemNum}"
        }

        // Null prices count as 0. For example, bidValue 0, startPrice 0 and expectMinPrice 5000
        // show 5000 after the starting-price hint. bidValue 12000 replaces startPrice with 12000,
        // and the hint reads on-site or online by depositType.
        val bidValue = data.bidValue ?: 0.0
        var startPrice = data.startPrice ?: 0.0
        val expectMinPrice = data.expectMinPrice ?: 0.0

        binding.tvCurrentHint.text =
            if (bidValue <= 0) {
                "起拍价 RMB "
            } else {
                "${if (data.depositType == "X") "现场出价" else "网络出价"}·当前价 RMB "
            }
        //已有出价时以当前价为准
        if (bidValue > 0) {
            startPrice = bidValue
        }
        // startPrice -1.0 shows the price-on-request text instead of a number; it is checked
        // before the fallback to expectMinPrice.
        binding.tvCurrentPrice.text = if (startPrice == -1.0){
            "估价待询"
        } else {
            showPrice(if (startPrice <= 0) expectMinPrice else startPrice)
        }
        // No plate, or a plate whose isFirst is true (deposit under review), hides all bidding
        // controls and shows tvPlate instead. The button is enabled only when isProhibit is
        // exactly "F" and no review is pending, so a null isProhibit disables it while the label
        // still reads as the apply text.
        val firstKGet = data.plate?.isFirst()
        if (data.plate == null || firstKGet == true) {
            //办理号牌
            binding.tvPlate.isVisible = true
            //限额出价
            binding.groupOffer.isInvisible = true
            binding.viewOffer?.isGone = true
            binding.clOffer.isGone = true
            binding.tvPlate.text = if (data.isProhibit == "T"){
                "禁拍"
            } else if (firstKGet == true){
                "保证金审核中"
            } else {
                "办理号牌"
            }
            binding.tvPlate.isEnabled = data.isProhibit == "F" && firstKGet != true
            binding.tvPlate.setOnLoginClickListener {
                if (data.isProhibit == "T") {
                    ToastUtil.showToast("您不能参与竞拍")
                } else {
                    // An audit status of "91" opens the plate screen at once; any other value
                    // first requests the certification status.
                    if (Constants.auditStatus == "91") {
                        intoPlate()
                    } else {
                        mPresenter?.certificationStatus()
                    }
                }
            }
        } else {
            //办理号牌
            binding.tvPlate.isGone = true
            //限额出价
            binding.groupOffer.isVisible = true
            // isLock outlives the binding, so the lock icon and offer button are restored to match
            // it after each rebind.
            if (isLock) {
                binding.ivLock.setImageResource(R.drawable.sync_lock)
                binding.tvOffer.alpha = 0.6f
                binding.tvOffer.text = "出价请解锁"
            } else {
                binding.ivLock.setImageResource(R.drawable.sync_lock_no)
                binding.tvOffer.alpha = 1f
                binding.tvOffer.text = "出价"
            }
            binding.viewOffer?.isVisible = true
            binding.clOffer.isVisible = true
            // Lowest bid the minus button may reach on this render: the suggestion the ladder
            // branch below works out. It stays 0 without a ladder.
            var currentNextBid = 0.0
            //加价幅度
            data.blBidLadderList?.run {
                // The suggested bid: 0 when the price is on request, the starting price (or the
                // minimum estimate) when nobody has bid, otherwise one ladder step above the
                // current price. The first two cases set isLadder so the suggestion overrides
                // nextBid.
                val newAddPrice = when {
                    startPrice == -1.0 -> {
                        data.isLadder = true
                        0.0
                    }
                    bidValue <= 0 -> {
                        data.isLadder = true
                        if (startPrice > 0) startPrice else expectMinPrice
                    }
                    else -> {
                        AppToolUtils.addCutOffer(true, startPrice, this)
                    }
                }
                // On a rebind nextBid only rises unless isLadder is set. If the user raised it to
                // 15000 and an update suggests 13000, 15000 stays; with isLadder true it resets to
                // 13000.
                if (nextBid < newAddPrice || data.isLadder == true) {
                    nextBid = newAddPrice
                }
                currentNextBid = newAddPrice
                binding.etAddPrice.setText(Editable.Factory.getInstance().newEditable(showPrice(nextBid)))
            }
            val fBidValue = bidValue
            // On the IME Go action the typed amount goes through editOffer with the ladder. A
            // result below the current price is replaced by one step above the current price, so
            // 8000 typed against 12000 becomes the next step over 12000. Returning false keeps the
            // default editor handling.
            binding.etAddPrice.setOnEditorActionListener { it, i, _ ->
                if (i == EditorInfo.IME_ACTION_GO) {
                    val text = it.absValue()
                    KeyboardUtils.hide(activity)
                    if (text.isNotEmpty()) {
                        val offerPrice = it.absValue().toDouble()
                        //加价幅度
                        data.blBidLadderList?.run {
                            val editOffer = AppToolUtils.editOffer(offerPrice, this)
                            nextBid = if (editOffer < fBidValue){
                                AppToolUtils.addCutOffer(true, fBidValue, this)
                            } else {
                                editOffer
                            }
                            binding.etAddPrice.setText(Editable.Factory.getInstance().newEditable(showPrice(nextBid)))
                        }
                    }
                }
                false
            }

            //减量
            binding.ivCut.setOnLoginClickListener {
                data.blBidLadderList?.run {
                    var edit1Price = AppToolUtils.addCutOffer(false, nextBid, this)
                    if (edit1Price < currentNextBid) {
                        edit1Price = currentNextBid
                    }
                    nextBid = edit1Price
                    binding.etAddPrice.setText(Editable.Factory.getInstance().newEditable(showPrice(nextBid)))
                }
            }
            //加量
            binding.ivAdd.setOnLoginClickListener {
                data.blBidLadderList?.run {
                    nextBid = AppToolUtils.addCutOffer(true, nextBid, this)
                    binding.etAddPrice.setText(Editable.Factory.getInstance().newEditable(showPrice(nextBid)))
                }
            }
            //保证金
            if (data.plate?.casualness == "T") {
                binding.tvLimit.text = "不限额度"
                binding.tvLimitAdd.isGone = true
            } else {
                binding.tvLimit.text = showPrice(data.plate?.kAmount())
                binding.tvLimitAdd.isVisible = true
            }
            //追加保证金
            binding.tvLimitAdd.setOnLoginClickListener {
                intoPlate()
            }
            //出价
            binding.tvOffer.setOnLoginClickListener {
                if (isLock){
                    return@setOnLoginClickListener
                }
                if ((data.plate?.kAmount() ?: 0.0) < nextBid) {
                    if (data.plate?.casualness == "F") {
                        //额度不足时提示追加保证金
                        AppDialogViews.suretyOut(activity, data) {
                            intoPlate()
                        }
                        return@setOnLoginClickListener
                    }
                }
                mPresenter?.offer(data.infoId.toString(), nextBid.toInt().toString(), "T") {
                }
            }
            // Flips isLock and swaps the icon, alpha and text, the same pair of states that
            // getSuccess applies on rebind.
            binding.ivLock.setOnClickListener {
                if (isLock) {
                    isLock = false
                    binding.ivLock.setImageResource(R.drawable.sync_lock_no)
                    binding.tvOffer.alpha = 1f
                    binding.tvOffer.text = "出价"
                } else {
                    isLock = true
                    binding.ivLock.setImageResource(R.drawable.sync_lock)
                    binding.tvOffer.alpha = 0.6f
                    binding.tvOffer.text = "出价请解锁"
                }
            }
        }
        if (rtmpPullUrl != data.rtmpPullUrl) {
            //缓存地址
            rtmpPullUrl = data.rtmpPullUrl.toString()
            //设置地址
            mRTUrl.setURL(rtmpPullUrl)
            //播放直播
            mRTPlayer?.playUrl(mRTUrl)
        }
        // renderView must have no parent before addView, so the frame is cleared first;
        // onConfigurationChanged clears the old frame for the same reason.
        binding.frameRender.removeAllViews()
        binding.frameRender.addView(renderView)
        (renderView.setSize(WRAP_CONTENT, WRAP_CONTENT) as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        binding.tvState.text = data.liveStatusInfo()
        // A freshly inflated mute button starts unselected, so its state and the player's audio
        // are reapplied here once the stream is ready.
        if (audioState) {
            mRTPlayer?.muteAudio(isMute)
            binding.ivMute.isSelected = isMute
        }
        binding.ivMute.setOnClickListener {
            if (audioState) {
                isMute = !isMute
                mRTPlayer?.muteAudio(isMute)
                binding.ivMute.isSelected = isMute
            }
        }
        // The icon is selected in landscape, and a tap flips requestedOrientation between
        // landscape and portrait.
        binding.ivFull.isSelected = (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        binding.ivFull.setOnClickListener {
            requestedOrientation =
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }
        // These views are nullable in the binding, so they exist only in some layout variants;
        // offer records are fetched only where the list exists.
        binding.recyclerOffer?.run {
            adapter = adapterOffer
        }
        // Offer records load only when the shown lot changes, not on every price update.
        if (infoId != data.infoId.toString()){
            //出价记录
            infoId = data.infoId.toString()
            if (binding.recyclerOffer != null){
                requestOffer()
            }
        }
        show()
    }

    /**
     * Fetches the records for infoId and replaces the shown list. It runs when the lot changes and
     * when a socket message carries a jingJiaId.
     */
    fun requestOffer(){
        mPresenter?.offerRecord(infoId) {
            listOffer = it as ArrayList<OfferBean>
            adapterOffer.setData(listOffer,0)
        }
    }
    /**
     * "91" is saved under AUDITSTATUS before the plate screen opens. "2" only informs the user.
     * Any other status offers certification, where choosing button 1 opens MyCertificationActivity
     * for "1" and MyCertificationAuditActivity otherwise.
     */
    fun certificationStatusSuccess(status: String) {
        if (status == "91") {
            SpUtils.getInstance().save(Constants.AUDITSTATUS, "91")
            intoPlate()
        } else if (status == "2") {
            DialogViews.showDialogHint(activity, "您的实名信息正在认证中，请稍后", "", "", "确定"){}
        } else {
            DialogViews.showDialogHint(activity, "您尚未实名认证，请先实名认证", "", "暂不认证", "立即去认证") {
                if (it == 1){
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
     * Stops with a toast while switchMargin is "F". Otherwise it sets the payment title and opens
     * the plate screen for a result, and a RESULT_OK result then reloads the lot through initData.
     */
    fun intoPlate() {
        if (detail?.switchMargin == "F") {
            ToastUtil.showToast("尚未开放号牌办理！请耐心等待")
            return
        }
        AppToolUtils.payTitle = "保证金-" + detail?.noticeName + "-" + detail?.typeInfo()
        val bundle = Bundle()
        bundle.putString("infoId", infoId)
        toActivityResult(AuctionLotPlateAddActivity::class.java, bundle)
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        if (result.resultCode == RESULT_OK) {
            initData()
        }
    }

    /**
     * Three requests start together. The lot detail opens the dialog only when it arrives, while
     * code and service lists are posted to LiveData the dialog observes, so they can land before
     * or after it opens. The dialog's callback loads another itemId into the same lotData.
     */
    fun showLotLb(itemId: String) {
        val codeData = MutableLiveData<List<LotCodeBean>>()
        val serviceData = MutableLiveData<List<ServiceBean>>()
        mPresenter?.lotDetail(itemId) {
            //拍品信息
            val lotData = MutableLiveData<LotBean>()
            lotData.value = it
            AppDialogViews.lotLiveDetail(activity,itemId, lotData, codeData, serviceData) {
                mPresenter?.lotDetail(it){
                    lotData.postValue(it)
                }
            }.setOnDismissListener {
                codeData.removeObserver {}
                serviceData.removeObserver {}
            }
        }
        //拍品码信息
        mPresenter?.lotCode(itemId) {
            codeData.postValue(it)
        }
        //服务信息
        mPresenter?.service {
            serviceData.postValue(it)
        }
    }

    /**
     * Rebuilds the layout for the new orientation. The old frame is cleared so renderView loses
     * its parent, the new root replaces the old one in baseLayout, and getSuccess binds the new
     * views. The status bar is hidden in landscape.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.frameRender.removeAllViews()
        baseBinding.baseLayout.removeView(binding.root)
        binding = ActivityAuctionLotDetailSyncBinding.inflate(layoutInflater)
        baseBinding.baseLayout.addView(binding.root)
        detail?.run {
            getSuccess(this)
        }
        ToolUtils.hideStatusBar(this, resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * Subscribes to live updates for the lot's notice and session. Messages touch views, so they
     * are handled on the UI thread. A message for the shown item patches detail field by field and
     * rebinds only if something changed; a message for any other item reloads the lot.
     */
    fun socketConnect() {
        SocketUtils.itemId = infoId
        SocketUtils.connect(detail?.noticeId.toString(), detail?.sessionId.toString()) {
            runOnUiThread {
                if (it.itemId == infoId) {
                    var isRefresh = false
                    if (it.itemStatusPm != detail?.itemStatusPm) {
                        detail?.itemStatusPm = it.itemStatusPm
                        isRefresh = true
                    }
                    if (it.itemStartPrice != detail?.startPrice) {
                        detail?.startPrice = it.itemStartPrice
                        isRefresh = true
                    }
                    if (it.nowPrice != detail?.bidValue || it.depositType != detail?.depositType) {
                        detail?.bidValue = it.nowPrice
                        detail?.depositType = it.depositType
                        detail?.exchangeRate?.run {
                            HKD = it.hkd
                            JPY = it.jpy
                            USD = it.usd
                            EUR = it.eur
                        }
                        isRefresh = true
                    }
                    // A changed refund amount also copies casualness and sets the plate status to
                    // "1", so the rebind shows the bidding controls with the new limit.
                    if (detail?.plate != null) {
                        if (it.kRefundMon != detail?.plate?.krefundMon) {
                            detail?.plate?.krefundMon = it.kRefundMon
                            detail?.plate?.casualness = it.casualness.orEmpty()
                            detail?.plate?.status = "1"
                            isRefresh = true
                        }
                    }
                    if (!it.jingJiaId.isNullOrEmpty()){
                        //有新的出价记录
                        requestOffer()
                    }
                    // Cleared on every message for this item and set only when the message brings
                    // a new ladder, so getSuccess resets nextBid to the suggestion only then.
                    detail?.isLadder = false
                    if (!it.blBidLadder.isNullOrEmpty()) {
                        detail?.blBidLadderList = it.blBidLadder
                        detail?.isLadder = true
                        isRefresh = true
                    }
                    if (isRefresh){
                        detail?.run {
                            getSuccess(this)
                        }
                    }
                } else {
                    // A win dialog appears only for this user's deals with dealStatus "2", and
                    // only once per itemId; its button opens MyAuctionActivity at pos 2.
                    if (it.itemDealMsg?.userId == Constants.userId && it.itemDealMsg != null && it.itemDealMsg?.dealStatus == "2") {
                        if (it.itemDealMsg?.itemId != itemDealMsg?.itemId) {
                            itemDealMsg = it.itemDealMsg
                            AppDialogViews.lotEnd(activity, it.itemDealMsg!!) {
                                val bundle = bundleOf("pos" to 2)
                                toActivity(MyAuctionActivity::class.java, bundle)
                            }
                        }
                    }
                    initData()
                }
            }
        }
    }

    /**
     * Back goes through finish, so the player and socket are released the same way as any other
     * exit.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }
            else -> super.onKeyDown(keyCode, event)

        }
    }

    /**
     * Resources are released before the Activity finishes.
     */
    override fun finish() {
        close()
        super.finish()
    }

    /**
     * Releases the player, closes the socket and unregisters from EventBus.
     */
    private fun close(){
        mRTPlayer?.releasePlayer()
        SocketUtils.close(false)
        EventBus.getDefault().unregister(this)
    }

    //分享: 海报请求与结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val list = messageEvent.message.split("_")
        if (list[0] == "CREATEPOSTER7") {
            SuccinctProgress.showSuccinctProgress(this, resources?.getString(R.string.loading))
            mPresenter?.createHomeSessionPoster(list[2], "lotdetailsync", list[1]) {
                SuccinctProgress.dismiss()
            }
        } else if (list[0] == "SHOWSESSIONPOSTER7") {
            if (MyStaticCl.currentLink == "") {
                AppToolUtils.shareStep2(this, list[1], detail?.shareImg, detail?.itemNamePpch, "lotdetailsync")
            } else {
                ClipboardUtils.copyText(this, list[1])
                ToastUtil.showToast("复制到剪贴板成功")
                MyStaticCl.currentLink = ""
            }
        }
    }
}
