/*
 * Shows one news video and its details. initData sends a detail request for infoId and a browse
 * record for articleNumId. getSuccess takes the loaded NewsBean: it points the GSY player at the
 * video URL, starts playback, fills the text fields and applies the collect state. Rotation
 * through OrientationUtils starts disabled and is switched on only once playback is prepared.
 * Together, isPlay and isPause decide whether a configuration change may take the player
 * fullscreen. The collect button uses news.collectStatus to choose between add and cancel. Pause,
 * resume and release calls go to whichever player is current, which is the full-window player
 * while one exists.
 */
package com.lanvalix.cn.ui

import android.content.res.Configuration
import android.view.View
import com.lanvalix.cn.bean.NewsBean
import com.lanvalix.cn.databinding.ActivityNewsVideoDetailBinding
import com.lanvalix.cn.presenter.NewsVideoDetailPresenter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class NewsVideoDetailActivity :
    BaseActivity<NewsVideoDetailActivity, NewsVideoDetailPresenter>() {
    val binding: ActivityNewsVideoDetailBinding by lazy {
        ActivityNewsVideoDetailBinding.inflate(
            layoutInflater
        )
    }
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): NewsVideoDetailPresenter = NewsVideoDetailPresenter()
    /**
     * A missing extra becomes an empty string. This id is used for both the detail request and the
     * collect requests.
     */
    private val infoId: String by lazy { intent.getStringExtra("infoId") ?: "" }
    private val articleNumId: String by lazy { intent.getStringExtra("articleNumId") ?: "" }
    /**
     * Holds the most recently loaded bean. It stays null until getSuccess runs, and while it is
     * null a collect click always takes the add branch.
     */
    var news: NewsBean? = null
    override fun initData() {
        super.initData()
        mPresenter?.newsDetail(infoId)
        mPresenter?.newsBrowseAdd(articleNumId, "sp")
    }

    override fun initView() {
        super.initView()
        getheadLayout().setTitle("视频详情")
        val binding = binding
        // The helper is created disabled so that turning the device before playback is prepared
        // does not switch to fullscreen. onPrepared and the lock listener enable it later.
        orientationUtils =
            OrientationUtils(activity, binding.videoPlay).also { it.setEnable(false) }
        binding.videoPlay.backButton.visibility = View.GONE
        val map: MutableMap<String, String> = HashMap()

        val activity = this
        map["ee"] = "33"
        //外部辅助的旋转，帮助全屏
        //初始化不打开外部的旋转
        val builder = GSYVideoOptionBuilder()
        // The URL and title are left empty here. getSuccess supplies the real URL through setUp.
        // Touch gestures and automatic rotation are off, while system rotation is followed and
        // fullscreen is locked to landscape.
        builder.setIsTouchWiget(false).setRotateViewAuto(false)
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
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    // Returns the screen to portrait whenever the player leaves fullscreen.
                    orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils?.isEnable = !lock
                }
            }.build(binding.videoPlay)
        // Rotates to landscape first and then opens a window fullscreen player that hides both the
        // action bar and the status bar. From then on, getCurPlay returns that player.
        binding.videoPlay.fullscreenButton?.setOnClickListener(View.OnClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            binding.videoPlay.startWindowFullscreen(activity.getActivity(), true, true)
        })
        binding.llCollect.setOnLoginClickListener {
            if (!isRequest) {
                // Only "T" counts as collected. Null or any other value sends an add request.
                if (news?.collectStatus == "T") {
                    mPresenter?.collectCancel(infoId)
                } else {
                    mPresenter?.collectAdd(infoId)
                }
            }
        }
    }

    private var orientationUtils: OrientationUtils? = null

    /**
     * 是否开始播放
     */
    private var isPlay = false

    fun getSuccess(data: NewsBean) {
        news = data
        val binding = binding
        binding.videoPlay.setUp(data.articleVideoUrl, false, "")
        binding.videoPlay.startPlayLogic()
        binding.tvTitle.text = data.articleTitle
        binding.tvTime.text = "时间地点：${data.createTime}"
        // A value of "1" or "2" picks the first or second label. Anything else, including null,
        // falls through to the third label.
        binding.tvType.text = "类型：${if (data.articleTypeOne == "1") {
            "公司动态"
        } else {
            if (data.articleTypeOne == "2") {
                "拍品赏析"
            } else {
                "专家讲解"
            }
        }}"
        // A null collect status leaves the collect button in its current state.
        if (data.collectStatus != null) getCollectSuccess(data.collectStatus!!)
        show()
    }

    /**
     * Stores the status on news, if news is loaded, so the next click toggles correctly. It then
     * sets result code 666 with the status on this activity's own intent, so the caller receives
     * the latest value when this screen closes.
     */
    fun getCollectSuccess(status: String) {
        val binding = binding
        news?.collectStatus = status
        binding.llCollect.isSelected = status == "T"
        binding.tvCollect.text = if (status == "T") "已收藏" else "收藏视频"
        setResult(666, intent.putExtra("collectStatus", status))
    }

    override fun onBackPressed() {
        // Portrait is restored first. If backFromWindowFull reports that it left fullscreen, the
        // back press is used up and the activity stays open.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // Pauses the current player, which is the full-window one while it exists. isPause then
        // blocks rotation handling.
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
        // The player is released once playback was requested, even if it never reached onPrepared.
        if (isPlay || news != null) {
            getCurPlay()?.release()
        }
        // Detaches the orientation listener that was created in initView.
        if (orientationUtils != null) orientationUtils?.releaseListener()
    }

    private fun getCurPlay(): GSYVideoPlayer? {
        return if (binding.videoPlay.fullWindowPlayer != null) {
            binding.videoPlay.fullWindowPlayer
        } else binding.videoPlay
    }

    /**
     * 是否暂停播放，对应onResume和 onPause
     */
    private var isPause = false
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            binding.videoPlay.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }
}
