/*
 * Plays a live stream for a news item through the QNRTPlayer library. initData asks the presenter
 * for the detail by infoId and records a browse of type "zb". initView creates and initializes the
 * player and wires the back, mute and fullscreen buttons. getSuccess then attaches the listener
 * and render view and plays the bean's flowAddress. Mute handling shares isMute and audioState:
 * the mute button acts only after audioState is set by player state 3 or by onResume. onPause and
 * onResume both force audio muted, and onDestroy releases the player.
 */
package com.lanvalix.cn.ui

import android.content.pm.ActivityInfo
import android.view.View
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ActivityNewsLiveDetailBinding
import com.lanvalix.cn.presenter.NewsLiveDetailPresenter
import com.lanvalix.cn.utils.CommonUtils
import com.qiniu.droid.rtplayer.QNError
import com.qiniu.droid.rtplayer.QNLogLevel
import com.qiniu.droid.rtplayer.QNRTPlayer
import com.qiniu.droid.rtplayer.QNRTPlayerFactory
import com.qiniu.droid.rtplayer.QNRTPlayerSetting
import com.qiniu.droid.rtplayer.QNRTPlayerUrl
import com.qiniu.droid.rtplayer.QNRenderMode
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.ToolUtils

class NewsLiveDetailActivity : BaseActivity<NewsLiveDetailActivity, NewsLiveDetailPresenter?>() {
    val binding by lazy { ActivityNewsLiveDetailBinding.inflate(layoutInflater) }
    /**
     * A missing extra becomes "", and that value is still passed to newsDetail.
     */
    private val infoId: String  by lazy { intent.getStringExtra("infoId")?:"" }
    private val articleNumId: String  by lazy { intent.getStringExtra("articleNumId")?:"" }
    private var mRTPlayer: QNRTPlayer? = null
    private val mRTUrl: QNRTPlayerUrl by lazy {
        QNRTPlayerUrl()
    }
    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): NewsLiveDetailPresenter? {
        isTitle=false
        return NewsLiveDetailPresenter()
    }

    override fun initData() {
        super.initData()
        if (mPresenter != null) mPresenter!!.newsDetail(infoId)
        if (mPresenter != null) mPresenter!!.newsBrowseAdd(articleNumId,"zb")

    }

    override fun initView() {
        super.initView()
        ToolUtils.setLockScreen(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The player is created and initialized here, so getSuccess must run after initView or its
        // ?. calls reach no player.
        mRTPlayer = QNRTPlayerFactory.createQNRTPlayer(getApplicationContext());
        val setting =  QNRTPlayerSetting()
        setting.setLogLevel( QNLogLevel.INFO)
        mRTPlayer?.initPlayer(setting)
        CommonUtils.expendArea(binding.ivMute)
        binding.ivMute.setOnClickListener {//静音
                // Taps are ignored until audioState is true. For example, isMute starts true, so
                // the first accepted tap unmutes and deselects the icon.
                if (audioState){
                    isMute = !isMute
                    mRTPlayer?.muteAudio(isMute)
                    binding.ivMute.isSelected=isMute
                }
        }
        // SCREEN_ORIENTATION_LANDSCAPE is 0, so the icon starts selected only when landscape is
        // already requested.
        binding.ivFull.isSelected=requestedOrientation==0
        binding.ivFull.setOnClickListener {
            ifShowArrow = !ifShowArrow
            binding.ivFull.isSelected=ifShowArrow
            // A requested landscape (0) switches to portrait. Any other value, including
            // unspecified, switches to landscape.
            requestedOrientation =if( requestedOrientation ==0) {
                 ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }
    /**
     * This starts true, and onPause and onResume reset it to true, so audio is muted after every
     * resume until the user taps.
     */
    private var isMute = true//是否静音
    private var audioState = false//是否可切换静音
    fun getSuccess(data:NewsBean){
        // The listener is attached only after the detail arrives, so state changes before this
        // call are not seen here.
        mRTPlayer?.setEventListener(object : QNRTPlayer.EventListener {
            override fun onPlayerStateChanged(p0: Int) {
                // When the player reports state 3, the stored mute choice is applied and toggling
                // is enabled. Every state is logged, whatever its value.
                if (p0== 3){
                    mRTPlayer?.muteAudio(isMute)
                    binding.ivMute.isSelected=isMute
                    audioState=true
                }
                LogUtil.e("七牛云播放状态：$p0")
            }

            override fun onPlayerInfo(p0: Int, p1: Any?) {
                LogUtil.e("七牛云播放信息：$p0")
            }

            override fun onPlayerError(p0: QNError?) {
                LogUtil.e("七牛云播放错误：${p0?.mCode},${p0?.mDescription}")
            }
        })
        binding.renderView.setScaleMode(QNRenderMode.SCALE_ASPECT_FIT)
        mRTPlayer?.setSurfaceRenderWindow(binding.renderView)
        // flowAddress is handed to the URL object as is, with no check.
        mRTUrl.setURL(data.flowAddress)
        mRTPlayer?.playUrl(mRTUrl)
        // show() runs after playback has been requested.
        show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class's onDestroy, and the field keeps its
        // reference.
        mRTPlayer?.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Audio is forced to muted while paused.
        isMute = true
        mRTPlayer?.muteAudio(isMute)
        binding.ivMute.isSelected=isMute
    }

    override fun onResume() {
        super.onResume()
        isMute = true
        mRTPlayer?.muteAudio(isMute)
        binding.ivMute.isSelected=isMute
        // This enables toggling even if the player has not yet reached state 3.
        audioState=true
    }
    /**
     * This only tracks the fullscreen icon's selected state.
     */
    private var ifShowArrow=false
}
