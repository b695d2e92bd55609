/*
 * Plays one video whose address arrives in the "video_url" extra, using a GSY player configured in
 * initView and started at once. Rotation through orientationUtils stays off until onPrepared.
 * After that, the lock listener, the fullscreen button and onConfigurationChanged together move
 * playback between portrait and the full-window player. Pause, resume and release go to whichever
 * player getCurPlay reports, so they reach the full-window player while it exists.
 */
package com.lanvalix.cn.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.lanvalix.cn.databinding.ActivityVideoBinding
import com.lanvalix.cn.presenter.VideoPresenter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.jallerex.yunlibrary.base.BaseActivity

class VideoPlayActivity: BaseActivity<VideoPlayActivity, VideoPresenter>(){
    override fun getChirdView(): View = binding.root

    override fun initPresenter(): VideoPresenter=VideoPresenter()

    /**
     * Set true in onPrepared and never reset. Only onConfigurationChanged reads it.
     */
    private var isPlay = false

    /**
     * Mirrors onPause and onResume so onConfigurationChanged ignores rotation while the activity
     * is paused.
     */
    private var isPause = false


    val binding by lazy { ActivityVideoBinding.inflate(layoutInflater) }

    override fun initData() {
        super.initData()

    }

    private var orientationUtils: OrientationUtils? = null


    override fun initView() {
        super.initView()

        val link = intent.getStringExtra("video_url")
        getheadLayout().setTitle("竞投指南")
        orientationUtils = OrientationUtils(getActivity(), binding!!.videoPlay)
        // onPrepared re-enables this from isRotateWithSystem, which is true because of
        // setRotateWithSystem(true) below.
        orientationUtils!!.isEnable = false
        binding!!.videoPlay.backButton.visibility = View.GONE
        val header: MutableMap<String, String> = HashMap()
        header["ee"] = "33"
        // Configures the in-page player with touch gestures off, landscape locked in full screen
        // and no caching. The link itself is supplied afterwards by setUp.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setRotateWithSystem(true)
            .setLockLand(true)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl("")
            .setMapHeadData(header)
            .setCacheWithPlay(false)
            .setVideoTitle("")
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    //开始播放了才能旋转和全屏
                    orientationUtils?.isEnable = binding!!.videoPlay.isRotateWithSystem()
                    isPlay = true
                }

                // Leaving full screen returns the orientation helper to portrait.
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { _, lock -> //配合下方的onConfigurationChanged
                orientationUtils?.isEnable = !lock
            }.build(binding!!.videoPlay)

        // Rotates first, then opens the full-window player. getCurPlay returns that player until
        // it is closed.
        binding!!.videoPlay.fullscreenButton
            ?.setOnClickListener {
                orientationUtils?.resolveByClick() //直接横屏
                binding!!.videoPlay.startWindowFullscreen(getActivity(), true, true)
            }

        // Uses the link from the intent with caching off. startPlayLogic then begins loading,
        // which later leads to onPrepared.
        binding!!.videoPlay.setUp(link, false,"")
        binding!!.videoPlay.startPlayLogic()
        show()
    }

    companion object {
        /**
         * Stores videoUrl under "video_url", the key initView reads back.
         */
        fun startActivity(context: Context?, videoUrl: String?) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            intent.putExtra("video_url", videoUrl) // 将视频 URL 作为 Intent 的 extra 数据传递给 Activity

            // 检查调用者是否是 ApplicationContext
            if (context !is Activity) {
                // 如果是 ApplicationContext，则需要添加 FLAG_ACTIVITY_NEW_TASK 标志
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context?.startActivity(intent)
        }
    }

    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        // backFromWindowFull returns true when it closed a full-window player. That back press is
        // then consumed instead of finishing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // The player is paused before super.onPause. The isPause flag set afterwards blocks
        // rotation handling until onResume clears it.
        getCurPlay()?.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        getCurPlay()?.onVideoResume(true)
        super.onResume()
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView always starts playback, so the player is released even if it never reached
        // onPrepared.
        getCurPlay()?.release()
        // Detaches the orientation listener so it stops reacting to device rotation once the
        // screen is destroyed.
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }

    /**
     * 全屏时返回全屏播放器，否则返回页面内的播放器
     */
    private fun getCurPlay(): GSYVideoPlayer? {
        return if (binding!!.videoPlay.fullWindowPlayer != null) {
            binding!!.videoPlay.fullWindowPlayer
        } else binding!!.videoPlay
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Passes the new configuration and orientationUtils to the player so it can switch
            // between in-page and full-window playback.
            binding!!.videoPlay.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
