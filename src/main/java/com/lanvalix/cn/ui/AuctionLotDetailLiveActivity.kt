/*
 * Runs the screen for one live-auctioned lot. It plays a real-time video stream, shows the lot's
 * price, paddle and bid state, shows chat messages, and merges socket pushes into the current lot.
 * initView sets up the player, the volume receiver and the chat group, and initData requests the
 * lot detail. getSuccess then restarts playback when needed, fills the views and works out
 * nextBid. socketConnect updates the shared `detail` in place and calls getSuccess again when a
 * field it displays changes. Back or leaving the app enters picture-in-picture on API 26–34, and
 * finish releases the player, the IM session and the socket.
 */
package com.lanvalix.cn.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.LiveMessageAdapter
import com.lanvalix.cn.bean.LiveMessageBean
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.bean.LotCodeBean
import com.lanvalix.cn.bean.ServiceBean
import com.lanvalix.cn.bean.SocketBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.ActivityAuctionLotDetailLiveBinding
import com.lanvalix.cn.presenter.AuctionLotDetailLivePresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.tools.MyStaticCl
import com.lanvalix.cn.tools.QiNiuIMUtils
import com.lanvalix.cn.websocket.SocketUtils
import com.qiniu.droid.rtplayer.QNError
import com.qiniu.droid.rtplayer.QNLogLevel
import com.qiniu.droid.rtplayer.QNRTPlayer
import com.qiniu.droid.rtplayer.QNRTPlayerFactory
import com.qiniu.droid.rtplayer.QNRTPlayerSetting
import com.qiniu.droid.rtplayer.QNRTPlayerUrl
import com.qiniu.droid.rtplayer.QNRenderMode
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setOnLoginClickListener
import com.jallerex.yunlibrary.tools.showPrice
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

class AuctionLotDetailLiveActivity : BaseActivity<AuctionLotDetailLiveActivity, AuctionLotDetailLivePresenter>() {
    /**
     * Inflated lazily on first access; getChirdView hands its root to the base class as the
     * content view.
     */
    val binding: ActivityAuctionLotDetailLiveBinding by lazy { ActivityAuctionLotDetailLiveBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): AuctionLotDetailLivePresenter {
        isTitle = false
        return AuctionLotDetailLivePresenter()
    }

    /**
     * Any volume change first unmutes the player and clears the mute icon, which overrides a
     * manual mute. Only a stream volume of exactly 0 mutes it again: at volume 5 sound plays, at 0
     * it is muted.
     */
    private fun onVolumeChanged(currentVolume: Int, maxVolume: Int) {
        isMute = false
        mRTPlayer?.muteAudio(isMute)
        binding.ivMute.isSelected = isMute

        if (currentVolume == 0) {
            mRTPlayer?.muteAudio(true)
            isMute = true
            binding.ivMute.isSelected = isMute
        }
    }

    /**
     * Assigned in initView before the receiver is registered, so onReceive can read it.
     */
    private lateinit var audioManager: AudioManager
    /**
     * On each volume-change broadcast it reads the current and maximum STREAM_MUSIC volume and
     * passes them to onVolumeChanged.
     */
    private val volumeChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                onVolumeChanged(currentVolume, maxVolume)
            }
        }
    }
    /**
     * Re-run when activityResult returns RESULT_OK and when a socket push names a different item,
     * so the lot detail is fetched again each time. On API 26 and above the picture-in-picture
     * builder is also recreated.
     */
    override fun initData() {
        super.initData()
        mPresenter?.lotDetailLive(sessionId)//专场详情
        if (Build.VERSION.SDK_INT >= 26) { pipBuilder = PictureInPictureParams.Builder() }
    }

    /**
     * Taken from the launching intent, or an empty string when the extra is absent.
     */
    private val sessionId by lazy { intent.getStringExtra("sessionId") ?: "" }
    override fun initView() {
        super.initView()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        // Registered here and unregistered in onDestroy, so the two calls stay paired across the
        // activity's lifetime.
        registerReceiver(volumeChangeReceiver, filter)

        Log.v("ABC","========拍品详情-直播拍=======")
        Log.v("ABC","==========进入了直播=========")
        ToolUtils.setLockScreen(this)//保持亮屏
        ToolUtils.setStatusColor(this,false)

        binding.recyclerMessage.adapter = adapterMessage
        gestureListener(binding.clLot)//拍品内容抽屉功能
        // Does nothing until audioState is set by the player's first state change, so taps before
        // the stream starts are ignored.
        binding.ivMute.setOnClickListener {
            if (audioState) {
                isMute = !isMute
                mRTPlayer?.muteAudio(isMute)
                binding.ivMute.isSelected = isMute
            }
        }
            //初始化播放器。
            mRTPlayer = QNRTPlayerFactory.createQNRTPlayer(applicationContext)

            val playerSetting = QNRTPlayerSetting()
            playerSetting.logLevel = QNLogLevel.INFO
            mRTPlayer?.initPlayer(playerSetting)

            // Each state change mutes the player and marks audio as ready. After any state change
            // the user must unmute again.
            mRTPlayer?.setEventListener(object : QNRTPlayer.EventListener {
                override fun onPlayerStateChanged(state: Int) {
                    mRTPlayer?.muteAudio(true)
                    isMute = true
                    binding.ivMute.isSelected = isMute
                    audioState = true
                    LogUtil.e("七牛云播放状态：$state")
                    Log.v("ABC","七牛云播放状态：$state")
                }

                override fun onPlayerInfo(code: Int, extra: Any?) {
                    LogUtil.e("七牛云播放信息：$code")
                    Log.v("ABC","七牛云播放状态：$code")
                }

                override fun onPlayerError(error: QNError?) {
                    LogUtil.e("七牛云播放错误：${error?.mCode},${error?.mDescription}")
                    Log.v("ABC","七牛云播放错误：${error?.mCode},${error?.mDescription}")
                }

            })

            //设置视频绘制模式
            binding.renderView.scaleMode = QNRenderMode.SCALE_ASPECT_FIT
            //设置视频播放View
            mRTPlayer?.setSurfaceRenderWindow(binding.renderView)

        // Joins the chat group for this session; incoming messages reach the listener registered
        // in onClick.
        mPresenter?.liveGroupAdd(sessionId)//添加到直播群
    }
    /**
     * The lot being shown. getSuccess replaces it, while socket pushes and the collect toggle
     * change it in place.
     */
    var detail: LotBean? = null
    /**
     * Non-null only while the offer dialog is open. getSuccess and socket pushes post to it so the
     * dialog shows live prices.
     */
    private var detailData: MutableLiveData<LotBean>? = null

    override fun onPause() {
        super.onPause()
        // While in picture-in-picture the audio is left as is; otherwise the player is muted and
        // onResume reapplies the user's mute setting.
        if (Build.VERSION.SDK_INT >= 26 && isInPictureInPictureMode){
        }else{
            mRTPlayer?.muteAudio(true)
        }
    }
    /**
     * Clearing clickEDuDialog lets picture-in-picture hide the detail panel again. The user's mute
     * choice is also reapplied after onPause muted the player.
     */
    override fun onResume() {
        super.onResume()
        clickEDuDialog = false
        mRTPlayer?.muteAudio(isMute)
    }
    /**
     * Request code 0 is handled as the result of the overlay-permission screen, and the user is
     * told whether it was granted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (!Settings.canDrawOverlays(this)) {
                //当前未授予APP对悬浮窗的权限
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show()
            } else {
                //当前已授予APP对悬浮窗的权限
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Set true by intoPlate before the paddle screen opens. While it is true, setViewVisible
     * leaves clBaseDetail's visibility unchanged; onResume resets it.
     */
    private var clickEDuDialog = false
    /*单独处理事件--------------------------------------------------*/
    override fun onClick() {
        super.onClick()
        binding.ivBack.setOnClickListener { finish() }
        // Captured by the click lambda, so the special is fetched once with specialDetail and
        // reused on later clicks. Each time, its itemId is set to the current infoId.
        var special: SpecialBean? = null
        binding.llLot.setOnLoginClickListener {//点击Lot专场弹窗
            val specialData: MutableLiveData<SpecialBean> = MutableLiveData()
            val lotData: MutableLiveData<List<LotBean>> = MutableLiveData()
            // The list dialog pages through lots with lotLb(itemId, upDown), posting each page to
            // lotData. Picking a lot opens showLotLb for it.
            AppDialogViews
                .lotLiveLb(this, specialData, lotData,
                    { itemId, upDown -> mPresenter?.lotLb(itemId, upDown) { lotData.postValue(it) } },
                    { showLotLb(it) })
                .setOnDismissListener {
                    specialData.removeObserver {}
                    lotData.removeObserver {}
                }
            if (special != null) {
                special?.itemId = infoId
                specialData.postValue(special)
            } else {
                mPresenter?.specialDetail(sessionId) {
                    special = it
                    special?.itemId = infoId
                    specialData.postValue(special)
                }
            }
        }
        binding.llMessage.setOnLoginClickListener {
            DialogViews.showDialogEdit(this, "说点什么……", "确定") { QiNiuIMUtils.sendMessage(it) }
        }
        binding.ivCollect.setOnLoginClickListener {
            // Sends the current isCollect string. On success it flips "T"/"F" locally and swaps
            // the icon, without reloading the lot.
            mPresenter?.collect(detail?.isCollect.toString(), sessionId, 2) {
                detail?.isCollect = if (detail?.isCollect == "T") "F" else "T"
                binding.ivCollect.setImageResource(if (detail?.isCollect == "T") R.drawable.collect03 else R.drawable.collect1)
            }
        }
        binding.tvPlate.setOnLoginClickListener {
            // Checked in order: a prohibited user only gets a toast. An audit status of "91" goes
            // straight to the paddle screen. Otherwise the certification status is queried and
            // certificationStatusSuccess handles the result.
            if (detail?.isProhibit == "T") ToastUtil.showToast("您不能参与竞拍") else if (Constants.auditStatus == "91") intoPlate()
            else mPresenter?.certificationStatus()
        }
        binding.llOffer.setOnLoginClickListener {
            detail?.let {
                // Wraps the current detail for the offer dialog. Dismissing the dialog nulls it,
                // so later posts from getSuccess or the socket go nowhere.
                detailData = MutableLiveData(it)
                AppDialogViews.lotOfferLive(this, detailData, OfferClickHandler(this))
                ?.setOnDismissListener {
                    detailData?.removeObserver {}
                    detailData = null
                }
            }
        }

        // Appends the message, updates the adapter from the new position and scrolls to it. This
        // runs on the UI thread because it touches the adapter and RecyclerView.
        QiNiuIMUtils.addChatListener {
            runOnUiThread {
                val pos = listMessage.size
                listMessage.add(it)
                adapterMessage.setData(listMessage, pos)
                binding.recyclerMessage.scrollToPosition(pos)
            }
        }
    }

    /**
     * Shows the deposit dialog for the current lot; confirming it continues to intoPlate. Does
     * nothing when no detail is loaded.
     */
    internal fun suretyOut() {
        detail?.let { detail -> AppDialogViews.suretyOut(this, detail) { intoPlate() } }
    }

    /**
     * "91" is stored in preferences and opens the paddle screen. "2" means verification is
     * pending. Any other value offers the verification route via CertificationStatusSuccessRoute.
     */
    fun certificationStatusSuccess(status: String) {
        when(status) {
            "91" -> {
                SpUtils.getInstance().save(Constants.AUDITSTATUS, "91")
                intoPlate()
            }
            "2" -> DialogViews.showDialogHint(this, "您的实名信息正在认证中，请稍后", "", "", "确定") {}
            else -> DialogViews.showDialogHint(this, "您尚未实名认证，请先实名认证", "", "暂不认证", "立即去认证",
                CertificationStatusSuccessRoute(status, this))
        }
    }

    internal fun intoPlate() {
        // A switchMargin of "F" means paddle registration is not open yet. Otherwise the payment
        // title is set, and the paddle screen opens with infoId; its result returns to
        // activityResult.
        if (detail?.switchMargin == "F") {
            ToastUtil.showToast("尚未开放号牌办理！请耐心等待")
        } else {
            clickEDuDialog = true
            AppToolUtils.payTitle = "保证金-${detail?.noticeName}-${detail?.typeInfo()}"
            val bundle = Bundle()
            bundle.putString("infoId", infoId)
            (this as PermissionActivity).toActivityResult(AuctionLotPlateAddActivity::class.java, bundle)
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
        // A successful paddle registration reloads the lot, so getSuccess redraws the paddle and
        // offer state.
        if (result.resultCode == RESULT_OK) initData()
    }

    private var isMute = false
    private var itemDealMsg: SocketBean.DealBean? = null
    /**
     * Cleanup is tied to finish rather than onDestroy, so the player, IM login, chat listener and
     * socket are released as soon as the screen is closed.
     */
    override fun finish() {
        super.finish()
        mRTPlayer?.releasePlayer()
        QiNiuIMUtils.logout()
        QiNiuIMUtils.removeChatListener()
        SocketUtils.close(false)
    }

    // 判断设备是否支持画中画模式，并在按下返回键时进入画中画
    override fun onBackPressed() {
        // Back enters picture-in-picture only on API 26–34, on devices with the feature, and when
        // no activity is already in that mode. Otherwise it closes normally.
        if (Build.VERSION.SDK_INT in 26..34 && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && !isAnyActivityInPip) {
            // 如果设备支持画中画模式，则启动画中画
            enterPipMode()
        } else {
            super.onBackPressed()
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Entering picture-in-picture on leave happens only while the stream is actually playing
        // and the window is not already in that mode.
        if (Build.VERSION.SDK_INT >= 26) {
            if (isInPictureInPictureMode) {
                // 如果应用已经处于画中画模式，不执行任何操作
            } else {
                // 如果用户离开应用，且设备支持画中画模式，则启动画中画
                if (mRTPlayer?.isPlaying == true) {
                    enterPipMode()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(volumeChangeReceiver)
        // Clears the shared budget value held in MyStaticCl when the screen is destroyed.
        MyStaticCl.myBudget = 0.0
    }

    private lateinit var pipBuilder: PictureInPictureParams.Builder
    private fun enterPipMode() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return
        // The same guards as onBackPressed are repeated because onUserLeaveHint calls this without
        // checking them.
        if (isAnyActivityInPip) return
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 35) {
            // Hides the detail panel before the window shrinks, so only the video is shown.
            setViewVisible(false)
            // Requests a 9:16 portrait window to match the vertical stream.
            val rational = Rational(9, 16)
            pipBuilder.setAspectRatio(rational)
            // 确定视频播放器在窗口上的位置
            val visibleRect = Rect()
            // Uses the render view's on-screen bounds as the source rect hint, so the transition
            // animates from the video area.
            binding.renderView.getGlobalVisibleRect(visibleRect)
            pipBuilder.setSourceRectHint(visibleRect)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // 设置自动进入和无缝调整大小
                pipBuilder.setAutoEnterEnabled(true)
                pipBuilder.setSeamlessResizeEnabled(true)
            }
            enterPictureInPictureMode(pipBuilder.build())
        }
    }
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        if (Build.VERSION.SDK_INT >= 26) super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Hides the detail panel in picture-in-picture and shows it when the window returns to
        // full screen.
        if (isInPictureInPictureMode) setViewVisible(false) else setViewVisible(true)
    }
    private fun setViewVisible(ifShow: Boolean) {
        // Visibility changes only on API 26–34 and only when the paddle screen was not just
        // opened. The mute state is reapplied in every case.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 35 && !clickEDuDialog)
            binding.clBaseDetail.visibility = if (ifShow) View.VISIBLE else View.GONE
        mRTPlayer?.muteAudio(isMute)
        binding.ivMute.isSelected = isMute
    }
    /*单独设置抽屉------------------------------------------------------*/
    private var isAnimatorEnd = true//防快速多次点击
    /**
     * True while the lot panel is fully on screen. It flips only when a slide animation ends.
     */
    private var isShow = true//是否显示Lot或者专场
    private fun gestureListener(v: View) {//加载抽屉功能
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(e: MotionEvent): Boolean = true
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                LogUtil.e("执行了触摸onSingleTapUp")
                // A tap on a hidden panel slides it back; a tap on a shown panel opens the lot
                // detail dialog for infoId.
                if (!isShow) showHideLot(v) else showLotLb(infoId)
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                LogUtil.e("执行了触摸onScroll")
                return false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A rightward fling of more than 50 px hides the panel. For example, e1.x 200 and
                // e2.x 300 give 100, which hides it. A missing e1 counts as x = 0.
                if (e2.x - (e1?.x ?: 0f) > 50f) {//向右
                    if (isShow) showHideLot(v)
                    return true
                }
                return false
            }
        })
        // onDown returns true so the detector keeps receiving the rest of each gesture.
        v.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }
    private fun showHideLot(view: View) {
        if (!isAnimatorEnd) return
        isAnimatorEnd = false
        // When shown, the panel slides 100 dp to the right over 500 ms. When hidden, it slides
        // back to translationX 0.
        val ofFloat = ObjectAnimator.ofFloat(view, "translationX", if (isShow) setDpNum(100f).toFloat() else 0f)
        ofFloat.duration = 500
        ofFloat.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                isAnimatorEnd = true
                isShow = !isShow
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        ofFloat.start()
    }

    /**
     * The next bid amount worked out in getSuccess from startPrice and the bid ladder. It is kept
     * unchanged when there is no ladder.
     */
    private var nextBid = 0.0//下次加价

    fun getSuccess(data: LotBean) {
        this.detail = data
        infoId = data.infoId.toString()
        val newPullUrl = data.rtmpPullUrl.toString()
        // Playback is restarted only when the URL changes or the player is not playing.
        if (newPullUrl != rtmpPullUrl || mRTPlayer?.isPlaying != true) {
            rtmpPullUrl = newPullUrl
            mRTUrl.setURL(rtmpPullUrl)
            mRTPlayer?.playUrl(mRTUrl)
        }
        // Mute is reapplied here only after the player has reported a state, matching the mute
        // button's guard.
        if (audioState) {
            mRTPlayer?.muteAudio(isMute)
            binding.ivMute.isSelected = isMute
        }
        binding.tvHotNum.text = data.onlookers
        binding.tvUnit.text = data.getShowUnit(true)
        binding.tvPrice.text = data.getShowPrice(true)
        binding.tvSpeed.text = "${data.auctionedNum} / ${data.itemNum}"

        GlideUtils.setValue(this, data.itemYwPic, binding.ivLotPhoto)
        binding.tvLot.text = data.taxAddInfo(this, 13f, "LOT ${data.lotNo}")
        binding.ivCollect.setImageResource(if (data.isCollect == "T") R.drawable.collect03 else R.drawable.collect1)

        binding.tvLotTitle.text = data.itemNamePpch
        binding.tvLotUnit.text = detail?.getShowUnit(true)
        binding.tvLotPrice.text = detail?.getShowPrice(true)

        // With no paddle, or one still under review (isFirst true), the paddle button is shown
        // instead of the offer area. Under review it reads as pending and is disabled.
        val isPlate = data.plate?.isFirst()
        if (data.plate == null || isPlate == true) {
            binding.tvPlate.visibility = View.VISIBLE
            binding.llOffer.visibility = View.INVISIBLE
            binding.tvPlate.text = if (isPlate == true) "保证金审核中" else "办理号牌"
            binding.tvPlate.isEnabled = isPlate != true//true审核中
        } else {
            binding.tvPlate.visibility = View.GONE
            binding.llOffer.visibility = View.VISIBLE

            binding.tvLimit.text = if (data.plate?.casualness == "T") "不限额度" else data.plate?.kAmount().showPrice()
            // nowPrice and bidValue both start from startPrice. With startPrice 0 and a ladder,
            // nextBid is 0. With startPrice 1000, nextBid is addCutOffer2(true, 1000, ladder).
            // With startPrice -1.0, nextBid is first -1.0 and then reset to 0.
            val nowPrice = data.startPrice ?: 0.0
            var bidValue = if (nowPrice > 0.0) nowPrice else data.startPrice ?: 0.0
            val blBidLadderList = data.blBidLadderList
            if (blBidLadderList != null) {
                if (nowPrice <= 0.0) {
                    nextBid = bidValue
                } else if (bidValue > 0.0) {
                    bidValue = nowPrice
                    nextBid = AppToolUtils.addCutOffer2(true, bidValue, blBidLadderList)
                }
                if (bidValue == -1.0) nextBid = 0.0
            }
        }
        // Pushes the refreshed lot to an open offer dialog, then calls show().
        detailData?.postValue(detail)
        show()
    }

    var infoId = ""//拍品Id
    /**
     * Lot detail is fetched first, and the dialog is built in its callback. Codes and services are
     * fetched alongside it and posted into LiveData, which keeps the latest value even if it
     * arrives before the dialog exists. Switching lots inside the dialog reposts lotDetail.
     */
    fun showLotLb(itemId: String) {
        val code: MutableLiveData<List<LotCodeBean>> = MutableLiveData()
        val service: MutableLiveData<List<ServiceBean>> = MutableLiveData()
        mPresenter?.lotDetail(itemId) {
            val lotDetail: MutableLiveData<LotBean> = MutableLiveData(it)
            val dialog: AlertDialog = AppDialogViews.lotLiveDetail(this, itemId, lotDetail, code, service) { lotId ->
                mPresenter?.lotDetail(lotId) { lot -> lotDetail.postValue(lot) }
            }
            dialog.setOnDismissListener {
                code.removeObserver {}
                service.removeObserver {}
            }
        }
        mPresenter?.lotCode(itemId) { code.postValue(it) }
        mPresenter?.service { service.postValue(it) }
    }
    /*拍品直播信息======================================================*/
    private var rtmpPullUrl: String = ""//播放地址
    /**
     * One URL object, reused for each playUrl call in getSuccess.
     */
    private val mRTUrl: QNRTPlayerUrl by lazy { QNRTPlayerUrl() }
    private var mRTPlayer: QNRTPlayer? = null
    /**
     * False until the player reports its first state change. The mute button and getSuccess's mute
     * handling wait for it.
     */
    private var audioState = false
    /*七牛云IM==============================================================*/
    private val listMessage = ArrayList<LiveMessageBean>()
    private val adapterMessage: LiveMessageAdapter by lazy { LiveMessageAdapter(this, listMessage) }

   /**
    * Connects with the lot's noticeId and sessionId as strings, which become "null" when detail is
    * missing. Each push is handled on the UI thread.
    */
   fun socketConnect(){
       SocketUtils.setItemId(infoId)
       SocketUtils.connect(detail?.noticeId.toString(),detail?.sessionId.toString()) { socket ->
           runOnUiThread {
               // A push for another item means the auction has moved on. If it carries this user's
               // deal with dealStatus "2", the end dialog is shown once per item. Then the lot is
               // reloaded and the budget is reset.
               if (socket.itemId != infoId) {
                   if (socket.itemDealMsg?.userId == Constants.userId && socket.itemDealMsg!=null) {
                       if (socket.itemDealMsg?.dealStatus == "2" && socket.itemDealMsg?.itemId != itemDealMsg?.itemId) {
                           itemDealMsg = socket.itemDealMsg
                           AppDialogViews.lotEnd(this, socket.itemDealMsg!!, OpenMyAuctionLambda(this))
                       }
                   }
                   initData()
                   MyStaticCl.myBudget =0.0
               } else {
                   // Each changed field is copied into detail. Changes that getSuccess displays
                   // set isUpdate. Changes to the leading user or the user's own price only reach
                   // the offer dialog.
                   var isUpdate = false
                   if (socket.itemStatusPm != detail?.itemStatusPm) {
                       detail?.itemStatusPm = socket.itemStatusPm
                       isUpdate = true
                   }
                   if (socket.itemStartPrice != detail?.startPrice) {
                       detail?.startPrice = socket.itemStartPrice
                       isUpdate = true
                       detailData?.postValue(detail)
                   }
                   if (socket.nowPrice != detail?.bidValue) {
                       detail?.bidValue = socket.nowPrice
                       detail?.depositType = socket.depositType
                       isUpdate = true
                       detailData?.postValue(detail)
                   }
                   if (detail?.plate != null) {
                       if (socket.kRefundMon != detail?.plate?.krefundMon) {
                           // A changed refund amount also updates the paddle's casualness and sets
                           // its status to "1".
                           detail?.plate?.krefundMon = socket.kRefundMon
                           detail?.plate?.casualness = socket.casualness.orEmpty()
                           detail?.plate?.status = "1"
                           isUpdate = true
                           detailData?.postValue(detail)
                       }
                   }
                   // isLadder is cleared on every push and set again only when the push carries a
                   // non-empty ladder; an empty one keeps the old ladder list.
                   detail?.isLadder = false
                   if (!socket.blBidLadder.isNullOrEmpty()) {
                       detail?.blBidLadderList = socket.blBidLadder
                       detail?.isLadder = true
                       isUpdate = true
                       detailData?.postValue(detail)
                   }
                   if (socket.onlookers != detail?.onlookers) {
                       detail?.onlookers = socket.onlookers
                       isUpdate = true
                   }
                   if (socket.userId != detail?.userId) {
                       detail?.userId = socket.userId
                       detail?.userName = socket.userName
                       detail?.avatar = socket.avatar
                       detailData?.postValue(detail)
                   }
                   if (socket.userNowPrice != detail?.userNowPrice) {
                       detail?.userNowPrice = socket.userNowPrice
                       detailData?.postValue(detail)
                   }
                   if (isUpdate) {
                       Log.v("ABC","=============IS UPDATE=====isUpdate======$isUpdate")
                       // Redraws the screen and recomputes nextBid from the merged detail.
                       // Playback restarts only if the URL changed or the player stopped.
                       detail?.let { getSuccess(it) }
                   }
               }
           }
       }
    }
}
