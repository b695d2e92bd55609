/*
 * Plays one video full-screen, using the title, thumbnail URL and video URL that start2 puts into
 * the intent as extras. initView builds a StandardVideoController and attaches the title, prepare,
 * complete, error, playback-control and gesture components to it. It then binds the controller to
 * mVideoView, sets the URL and starts playback. The lifecycle overrides pause, resume and release
 * mVideoView, so playback follows the activity's visibility and the player is freed when the
 * activity is destroyed.
 */
package com.velrifen.elcustomization.ui.mine.search

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import h.f.b.b
import kotlinx.android.synthetic.main.activity_full_video_play.*

class FullVideoPlayActivity : BaseActivity() {
    companion object Launcher {
        /**
         * The extra keys set here must match the ones initView reads; a mismatch leaves those
         * values null there.
         */
        fun start2(context: Context, title: String, imageUrl: String, videoUrl: String) {
            val intent = Intent(context, FullVideoPlayActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("imageUrl", imageUrl)
            intent.putExtra("videoUrl", videoUrl)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_full_video_play
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView() {
        // The status bar is set to black with fitsSystemWindows, so the player is laid out below
        // it rather than behind it.
        ImmersionBar.with(this).statusBarColor(R.color.color_000000).fitsSystemWindows(true).init()
        // getStringExtra returns null when the activity is started without start2's extras.
        val title = intent.getStringExtra("title")
        val imageUrl = intent.getStringExtra("imageUrl")
        val videoUrl = intent.getStringExtra("videoUrl")
        /**设置视频控制器 */
        val controller = StandardVideoController(this)
        controller.setEnableOrientation(true)
        /**标题栏 */
        val titleView = TitleView(this)
        titleView.setTitle(title)
        // The anonymous callback's method closes the activity, so this title bar control leaves
        // the player.
        titleView.setBackLeftClick(object : TitleView.b {
            override fun a() {
                finish()
            }

        })
        controller.addControlComponent(titleView)
        val prepareView = PrepareView(this)
        // The thumb ImageView is looked up inside PrepareView, so imageUrl fills that component's
        // cover image.
        val img = prepareView.findViewById<ImageView>(R.id.thumb)
        b.l(this)
            .load(imageUrl)
            .v0(R.mipmap.icon_place)
            .w(R.mipmap.icon_place)
            .h1(img)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        val vodControlView = VodControlView(this)
        controller.addControlComponent(vodControlView)
        vodControlView.a(false)
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        // The controller is attached and the URL is set before start(), so playback begins as soon
        // as initView runs.
        mVideoView.setVideoController(controller)
        mVideoView.setUrl(videoUrl) // 设置视频地址

        mVideoView.setScreenScaleType(0)
        mVideoView.start()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mVideoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player in onDestroy frees it once the activity goes away.
        mVideoView.release()
    }
}
