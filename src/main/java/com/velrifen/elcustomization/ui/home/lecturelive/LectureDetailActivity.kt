/*
 * Shows one lecture. It fetches the lecture's detail using the id from the launching intent, then
 * renders a status badge, the title, an info line, the HTML body and a reminder button, and builds
 * a video player over the replay list. The detail arrives through a LiveData observer on
 * LiveVideoModel, and every successful result calls showDetail, which rebuilds the player and
 * redraws the views. Reminder changes go through RemindModel, and a successful change triggers a
 * fresh detail load, so the button state is refreshed from the reloaded detail. The player is
 * fully released on pause and on destroy, and replay parts play one after another by index.
 */
package com.velrifen.elcustomization.ui.home.lecturelive

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.dueeeke.videoplayer.player.VideoView
import com.velrifen.baselibrary.utils.showToast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.LiveVideoDetail
import com.velrifen.elcustomization.model.LiveVideoModel
import com.velrifen.elcustomization.model.RemindModel
import com.velrifen.elcustomization.widget.SelectListDialog
import com.velrifen.elcustomization.widget.ShareDialog

import common.core.network.response.state.Resource
import com.velrifen.baselibrary.http.common.handleError
import common.core.ui.ImageLoader
import base.common.ui.web.WebViewHelper
import common.video.player.component.PlayerControlComponent

import kotlinx.android.synthetic.main.activity_lecture_detail.*

class LectureDetailActivity : BaseActivity(), View.OnClickListener {

    private lateinit var prepareView: PrepareView
    private lateinit var thumbImage: ImageView
    // Both models are created in initView, and every !! use of them below assumes initView has
    // already run.
    private var liveVideoModel: LiveVideoModel? = null
    private var remindModel: RemindModel? = null
    // Holds the latest detail from the server. It stays null until the first successful load,
    // which the share and start handlers check for or assume.
    private var detail: LiveVideoDetail? = null
    private lateinit var startImageView: ImageView

    private lateinit var replayImage: ImageView
    // Index into detail.replay of the part to play. The replay button resets it to 0, and each
    // completed part advances it.
    private var currentVideoPosition = 0

    // Read once from the launching intent. A missing extra gives 0, which is still sent as the
    // lecture id.
    private val articleId: Int by lazy {
        intent.getIntExtra("id", 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_lecture_detail

    override fun initData() {
        loadDetail(articleId)
    }

    override fun initView() {
        tvDesc.visibility = View.GONE
        ivExpandDown.visibility = View.GONE
        tvVideoContent.visibility = View.VISIBLE
        liveVideoModel = LiveVideoModel()
        remindModel = RemindModel()
        // The observer is attached before the fetch starts, so the result of loadDetail reaches
        // showDetail.
        observeDetail()
        loadDetail(articleId)
        observeRemind()
        titleLayout.setLeftImage(R.mipmap.icon_back_white)
        titleLayout.setRightImage(R.mipmap.icon_share_white)
        rlStartNotice.setOnClickListener(this)
        titleLayout.setRightClickListener {
            // Sharing is ignored until a detail has loaded.
            if (detail == null) return@setRightClickListener
            ShareDialog(this@LectureDetailActivity).setShareData(
                ShareDialog.ShareParams(
                    detail!!.articleId, detail!!.liveStatus,
                    5, 1, detail!!.articleTitle, detail!!.articleKeyword,
                    "https://clientapi.example?routeId=1501&articleId=$articleId",
                    detail!!.articleImage
                )
            ).show(supportFragmentManager, "")
        }
    }


    private lateinit var controller: StandardVideoController
    // Runs on every successful detail load, so each reload builds a new PrepareView, controller
    // and listener set. prepareView must exist before addControlComponents adds it to the
    // controller, and that call must come before the replay listener below because it assigns
    // replayImage.
    private fun setupPlayer(detail: LiveVideoDetail) {
        prepareView = PrepareView(this@LectureDetailActivity)
        thumbImage = prepareView.findViewById(R.id.thumb)
        startImageView = prepareView.findViewById(R.id.start_play)

        // Uses the detail field rather than the parameter. observeDetail assigns the field just
        // before showDetail calls here, so both hold the same object.
        ImageLoader.with(this).load(this.detail?.articleImage)
            .v0(R.mipmap.icon_place)
            .w(R.mipmap.icon_place)
            .h1(thumbImage)
        controller = StandardVideoController(this)
        addControlComponents()
        controller.addControlComponent(PlayerControlComponent())
        // Passing false only sets the first replay URL, so playback waits for the start button.
        setupVideo(detail, false)
        prepare_view.addOnStateChangeListener(stateChangeListener)

        // The !! on the field holds because the player is only set up after a detail has been
        // stored.
        startImageView.setOnClickListener {
            // an upcoming lecture has nothing to play yet
            if (this@LectureDetailActivity.detail!!.liveStatus == 0) {
                return@setOnClickListener
            }
            prepare_view.start()
        }

        // Starts over from the first replay part: it releases the current playback, resets the
        // index, then sets up again with autostart.
        replayImage.setOnClickListener {
            prepare_view.release()
            currentVideoPosition = 0
            setupVideo(detail, true)
        }

    }


    // Pausing does a full release rather than a pause, so playback does not continue behind
    // another screen.
    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }


    // Shows the lecture title in the title bar only while in full screen, and clears it in normal
    // mode.
    private val stateChangeListener = object : VideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {
            when (playerState) {
                VideoView.PLAYER_NORMAL -> {
                    titleView.setTitle("")
                }
                VideoView.PLAYER_FULL_SCREEN -> {
                    titleView.setTitle(detail?.articleTitle)
                }
            }
        }
    }

    private fun pausePlayer() {
        releasePlayer()
    }

    // Releases playback, leaves full screen, then forces portrait, so the screen does not stay in
    // landscape once the player is gone.
    private fun releasePlayer() {
        prepare_view.release()
        if (prepare_view.isFullScreen) {
            prepare_view.stopFullScreen()
        }
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private lateinit var titleView: TitleView
    // Builds the overlay components and adds them to the controller in one call. It also stores
    // replayImage and titleView, which setupPlayer and stateChangeListener use later.
    private fun addControlComponents() {
        val completeView = CompleteView(this)
        replayImage = completeView.findViewById(R.id.iv_replay)
        val errorView = ErrorView(this)
        prepareView.c()
        titleView = TitleView(this)
        val vodControlView = VodControlView(this)
        val gestureControlView = GestureView(this)
        controller.apply {
            addControlComponent(
                completeView, errorView, prepareView, titleView, vodControlView, gestureControlView
            )
        }
    }


    @SuppressLint("SetTextI18n")
    private fun showDetail(detail: LiveVideoDetail) {
        setupPlayer(detail)
        // An upcoming lecture hides the start button, and the start listener also ignores taps for
        // this status.
        if (detail.liveStatus == 0) {
            startImageView.visibility = View.GONE
        }
        tvPlayType.visibility = View.VISIBLE
        // Status 0 is an upcoming lecture, -1 a past one and 1 a live one. Any other value leaves
        // the badge text and background unchanged.
        when (detail.liveStatus) {
            0 -> {
                tvPlayType.text = getString(R.string.str_lecture_notice)
                tvPlayType.setBackgroundResource(R.mipmap.ic_notice_bg)
            }
            -1 -> {
                tvPlayType.text = getString(R.string.str_past_lectures)
                tvPlayType.setBackgroundResource(R.mipmap.ic_glod_bg)
            }
            1 -> {
                tvPlayType.text = getString(R.string.str_live)
                tvPlayType.setBackgroundResource(R.mipmap.ic_red_bg)
                tvOnline.visibility = View.GONE
            }
        }

        tvTitles.text = "${detail.articleCategoryName} | ${detail.articleTitle} "

        // With an empty articleKeyword only the live time is formatted. Otherwise both the keyword
        // and the time fill the anchorAndTime pattern.
        tvInfo.text = if (detail.articleKeyword.isEmpty()) {
            String.format(getString(R.string.times), detail.liveTimeTimeStr)
        } else {
            String.format(getString(R.string.anchorAndTime), detail.articleKeyword, detail.liveTimeTimeStr)
        }
        // The reminder button is offered only for upcoming lectures.
        if (detail.liveStatus == 0) {
            rlStartNotice.visibility = View.VISIBLE
        } else {
            rlStartNotice.visibility = View.GONE
        }

        // isRemind 0 shows the set-reminder style and 1 the cancel style, and onClick later reads
        // this button text to decide what to do. Any other value keeps the previous look.
        when (detail.isRemind) {
            0 -> {
                tvButtonType.text = getString(R.string.Started_remind)
                tvButtonType.setTextColor(ColorUtils.getColor(R.color.color_white))
                rlStartNotice.setBackgroundResource(R.mipmap.ic_red_bg)
                imageNotice.visibility = View.GONE
            }
            1 -> {
                tvButtonType.text = getString(R.string.cancel_started_remind)
                tvButtonType.setTextColor(ColorUtils.getColor(R.color.color_B50007))
                rlStartNotice.setBackgroundResource(R.drawable.red_stroke)
                imageNotice.visibility = View.VISIBLE
            }
        }

        tvVideoContent.setHorizontalScrollBarEnabled(false) //水平不显示小方块
        tvVideoContent.setVerticalScrollBarEnabled(false) //垂直不显示小方块
        // articleContent is rendered as HTML inside the view.
        WebViewHelper.loadHtml(tvVideoContent, detail.articleContent)

    }

    // Sets the URL for the part at currentVideoPosition, attaches the controller and installs a
    // completion listener that chains the parts. isOpenFirst starts playback at once, which the
    // replay button relies on.
    private fun setupVideo(detail: LiveVideoDetail, isOpenFirst: Boolean) {
        // With an empty replay list no URL is set, so there is nothing to play.
        if (detail.replay.isNotEmpty()) {
            prepare_view.setUrl(detail.replay[currentVideoPosition])
        }
        prepare_view.setVideoController(controller)
        prepare_view.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // when one replay part finishes, move on to the next one
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    if (this@LectureDetailActivity.detail?.replay != null) {
                        // Example: with three parts, finishing index 2 raises the index to 3,
                        // which equals the size, so playback stops there until the replay button
                        // resets it.
                        currentVideoPosition += 1
                        if (currentVideoPosition >= this@LectureDetailActivity.detail!!.replay.size) return
                        // Each next part needs a release, a new URL and the controller attached
                        // again before start.
                        prepare_view.release()
                        prepare_view.setUrl(this@LectureDetailActivity.detail!!.replay[currentVideoPosition])
                        prepare_view.setVideoController(controller)
                        prepare_view.start()
                    }
                }
            }
        })
        if (isOpenFirst) {
            prepare_view.start()
        }
    }


    // Loading is ignored. Each Success stores the detail and redraws the whole screen, player
    // included, and each Failure goes to the shared error handler.
    private fun observeDetail() {
        liveVideoModel!!.getLiveListDetail().observe(this, Observer { state ->
            when (state) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    detail = state.data
                    showDetail(detail!!)
                }
                is Resource.Failure -> {
                    state.handleError()
                }
            }
        })
    }


    // A successful reminder change reloads the detail, so isRemind, and with it the button text
    // and style, reflects the new state.
    private fun observeRemind() {
        remindModel!!.getResult().observe(this, Observer { state ->
            when (state) {
                is Resource.Loading -> {

                }
                is Resource.Success -> {
                    state.data
                    loadDetail(articleId)
                }

                is Resource.Failure -> {

                    state.handleError()
                }
            }
        })
    }

    // Only triggers the fetch. The result arrives through the observer set up in observeDetail.
    private fun loadDetail(id: Int) {
        liveVideoModel!!.fetchLiveListDetail(id)
    }

    // A single dialog instance is reused for every reminder selection.
    val dialog = SelectListDialog()

    private fun showRemindDialog() {
        // Minute values offered to the user. The chosen one becomes remindTime.
        val list = listOf("5", "10", "15", "20", "25", "30")
        dialog.setTitle(getString(R.string.Started_remind))
            .setData(list, this@LectureDetailActivity)

        dialog.setOnSelectListener(object : SelectListDialog.OnSelectListener {
            override fun onSelect(str: String, index: Int) {
                // Strips the minutes label, if present, before parsing, so "15" gives 15. Any
                // other leftover text would make toInt throw.
                val time = str.replace(getString(R.string.minutes), "")
                setRemind(1, articleId, time.trim().toInt())
                // The success toast is shown when the request is sent, before its result arrives.
                ToastUtils.showShort(getString(R.string.set_start_remind_success))
            }
        })
        dialog.show(supportFragmentManager, "")
    }

    // isYan is 1 when setting a reminder and 0 when cancelling, as the callers pass it. A cancel
    // uses the default remindTime of 0.
    private fun setRemind(isYan: Int, id: Int,  remindTime: Int = 0) {
        remindModel!!.postRemindSet(isYan, id, 3, 80, remindTime)
    }

    companion object Launcher {
        fun start(context: Context, id: Int) {
            Intent(context, LectureDetailActivity::class.java).apply {
                // Stores the id under the "id" key that articleId reads.
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0) {
            rlStartNotice -> {
                // Picks the action from the button's current text, which showDetail set from
                // isRemind. The text must match one of these literals exactly, or the click does
                // nothing.
                if (tvButtonType.text == "开播提醒") {
                    showRemindDialog()
                } else if (tvButtonType.text == "取消开播提醒") {
                    setRemind(0, articleId)
                    // The cancel toast is shown right away, without waiting for the request to
                    // finish.
                    showToast(getString(R.string.cancel_start_remind_success))
                }
            }
        }
    }
}
