/*
 * Shows a paged list of videos for one category and plays the tapped row inline, using a single
 * VideoView that moves from row to row. List requests go through VideoPlayVM, and the observed
 * result goes to showVideoListData. That method fills or appends to the adapter and records the
 * last item's articleId as the cursor for the next request. playItem moves the player into the
 * tapped row's container; releaseVideo and removeFromParent undo this when the row scrolls off, or
 * when the fragment pauses or is hidden. A like tap sets curPosition, fabulous and
 * pendingArticleId before toggleFavour reads them, so that order must hold.
 */
package com.velrifen.elcustomization.ui.video

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.base.data.result.Resource
import app.core.config.manager.ConfigInfoManager
import com.dueeeke.videocontroller.StandardVideoController
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videocontroller.component.PrepareView
import com.dueeeke.videocontroller.component.TitleView
import com.dueeeke.videocontroller.component.VodControlView
import com.dueeeke.videoplayer.ijk.IjkPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.dueeeke.videoplayer.player.VideoViewManager
import com.velrifen.baselibrary.utils.log
import com.velrifen.baselibrary.utils.toast
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseFragment
import com.velrifen.elcustomization.been.VideoListBean
import com.velrifen.elcustomization.been.VideoListData
import com.velrifen.elcustomization.model.VideoPlayVM
import com.velrifen.elcustomization.ui.start.LoginActivity
import com.velrifen.elcustomization.ui.video.adapter.VideoPlayAdapter
import com.velrifen.elcustomization.widget.EmptyView
import com.velrifen.elcustomization.widget.ShareDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import h.n.a.b.d.a.f_2
import h.n.a.b.d.d.h_2
import java.util.Timer
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import unnamed.LiveDataBus

class VideoPlayChildFragment : BaseFragment() {

    /**
     * Host callback; showVideoListData calls it only when categoryId is 0, passing whether the
     * returned page has any items.
     */
    interface TabListener {
        fun setTabShow(isShow: Boolean)
    }

    private val adapter by lazy { VideoPlayAdapter() }
    private var videoPlayVM: VideoPlayVM? = null
    /**
     * Cursor sent with each list request: 0 for a fresh load, otherwise the articleId of the last
     * item received. For example, a page ending in article 57 makes the next load-more send 57.
     */
    private var articleId = 0
    /**
     * pendingArticleId and fabulous are written by the like click and read by toggleFavour.
     * fabulous is the requested state: 1 to like, 2 to unlike.
     */
    private var pendingArticleId = 0
    private var fabulous = 0
    /**
     * One player shared by all rows. It is set only in initVideoPlayer, which is why releaseVideo
     * and stopAndDetach check isInitialized first.
     */
    private lateinit var videoView: VideoView<IjkPlayer>
    private lateinit var controller: StandardVideoController
    private lateinit var errorView: ErrorView
    private lateinit var completeView: CompleteView
    private lateinit var titleView: TitleView
    /**
     * Set only through newInstance, so a fragment created another way never has it;
     * showVideoListData checks isInitialized before each use.
     */
    private lateinit var tabListener: TabListener
    private var categoryId = 0
    /**
     * 1-based page counter. The load-more handler increments it before requesting, and a failed
     * request rolls it back.
     */
    private var pageNumber = 1
    private var timer: Timer? = null
    /**
     * Adapter position of the row whose like was tapped; the like result handler reads it to
     * update that row.
     */
    private var curPosition = 0

    override fun getLayoutId() = R.layout.fragment_video_play

    companion object Factory {

        val CATEGORY_ID = "category_id"

        fun newInstance(
            categoryId: Int,
            tablayout: TabListener
        ): VideoPlayChildFragment {
            // categoryId goes into the arguments bundle for initView to read, while the listener
            // is set directly on the instance.
            val fragment = VideoPlayChildFragment()
            fragment.setTabListener(tablayout)
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID, categoryId)
            fragment.arguments = bundle
            return fragment
        }
    }

    //初始化数据
    private fun observeVideoList() {
        // Only the object returned by this call is observed; resetAndLoad and load-more call
        // loadVideoList again without observing their return value.
        val videoPlayBeanT = videoPlayVM?.loadVideoList(categoryId, articleId)
        videoPlayBeanT?.getVideoListResult()?.observe(this) {
            when (it) {
                is Resource.Success -> {
                    showVideoListData(it.data)
                }
                is Resource.Failure -> {
                    it.exception
                    // Undoes the load-more increment so a retry asks for the same page; page 1 is
                    // never decremented.
                    if (pageNumber > 1) {
                        pageNumber -= 1
                    }
                    // Both layout calls get false here, where the success paths pass true.
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout)
                        .l(false)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout)
                        .I(
                            false
                        )
                }
            }
        }
    }

    //初始化视频播放器View
    private fun initVideoPlayer() {
        activity!!.let {
            val activity = it
            videoView = VideoView<IjkPlayer>(activity)
            // When playback returns to idle, for example after release, the player is detached
            // from its row so playItem can later add it to another container.
            videoView.setOnStateChangeListener(object : VideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    //播放器回到空闲状态时从父布局移除
                    if (playState == VideoView.STATE_IDLE) {
                        removeFromParent(videoView)
                    }
                }
            })
            // Builds the controller once per view: error, complete, title, VOD control and gesture
            // components are added in that order before it is attached to the player.
            controller = StandardVideoController(activity)
            errorView = ErrorView(activity)
            completeView = CompleteView(activity)
            titleView = TitleView(activity)
            controller.addControlComponent(errorView)
            controller.addControlComponent(completeView)
            controller.addControlComponent(titleView)
            val vodControlView = VodControlView(activity)
            controller.addControlComponent(vodControlView)
            val gestureView = GestureView(activity)
            controller.addControlComponent(gestureView)
            controller.setEnableOrientation(false)
            //加载VideoController
            videoView.setVideoController(controller)
        }
    }

    //刷新数据
    private fun resetAndLoad() {
        // With pageNumber 1 and a cursor of 0, the next result takes the page-1 branch of
        // showVideoListData and replaces the list instead of appending to it.
        pageNumber = 1
        articleId = 0
        log("-------------------" + categoryId)
        videoPlayVM?.loadVideoList(categoryId, articleId)
    }

    //页面暂停时释放视频
    private fun pausePlayer() {
        releaseVideo()
    }

    //释放视频
    private fun releaseVideo() {
        if (!this::videoView.isInitialized) return

        // After releasing the player, it leaves fullscreen if needed and forces the activity back
        // to portrait.
        videoView.release()
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
        if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun setTabListener(tablayout: TabListener) {
        this.tabListener = tablayout
    }

    //请求成功后设置数据
    private fun showVideoListData(listData: VideoListBean) {
        adapter.setEmptyView(
            EmptyView(
                context,
                R.mipmap.icon_empty_video,
                R.string.no_video
            )
        )
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout).l(true)
        // Tab visibility follows only category 0: a non-empty page shows the tab, and an empty
        // page hides it.
        if (categoryId == 0 && this::tabListener.isInitialized) {
            if (listData.list.size != 0) {
                tabListener.setTabShow(true)
            } else {
                tabListener.setTabShow(false)
            }
        }
        //分页加载
        when (pageNumber) {
            // On the first page the adapter data is replaced. The cursor becomes the last item's
            // articleId, or 0 when the page is empty.
            1 -> {
                adapter.setNewData(listData.list)
                //获取这一页中最后一条数据序号
                if (listData.list.size != 0) {
                    articleId = listData.list[listData.list.size - 1].articleId
                } else {
                    articleId = 0
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout).I(true)
            }
            else -> {
                // Later pages are appended only while pageNumber is within totalPageNumber and the
                // page is non-empty. For example, pageNumber 4 with totalPageNumber 3 leaves the
                // list and cursor unchanged.
                if (pageNumber <= listData.totalPageNumber && listData.list.size != 0) {
                    adapter.addData(listData.list)
                    articleId = listData.list[listData.list.size - 1].articleId
                    requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout).I(true)
                }
            }
        }
        // Runs whenever the current page reaches or passes the last page. With pageNumber 3 and
        // totalPageNumber 3, it runs right after that page is appended.
        if (pageNumber >= listData.totalPageNumber) {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout).y()
        }
    }

    /**
     * 点击某一个条目，开始播放视频
     * @param position
     * @param videoData
     */
    private fun playItem(position: Int, videoData: VideoListData) {
        // Releases any current playback first, so only one row plays at a time.
        releaseVideo()
        val ijkMediaPlayer = IjkMediaPlayer()
        ijkMediaPlayer.setOption(1, "dns_cache_clear", 1)
        //VideoView 准备开始播放
        videoView.setUrl(videoData.articleVideo)
        titleView.setTitle(videoData.articleTitle)
        val itemView =
            adapter.getViewByPosition(position, R.id.player_container) as FrameLayout
        val prepareView =
            adapter.getViewByPosition(position, R.id.view_item_video_prepare) as PrepareView
        // The tapped row's own PrepareView joins the shared controller, so each play uses the
        // preview of the row being played.
        controller.addControlComponent(prepareView, true)
        // A View can have only one parent, so the player is detached from its previous row before
        // being added here. Index 0 puts it beneath the container's other children.
        removeFromParent(videoView)
        itemView.addView(videoView, 0)
        //播放之前将VideoView添加到VideoViewManager
        VideoViewManager.instance().add(videoView, "list")
        //开始播放
        videoView.start()
    }

    private fun toggleFavour() {
        // Users who are not logged in are sent to LoginActivity. The loginSuccess event observed
        // in initView then reloads the list from page 1.
        if (ConfigInfoManager.instance.getConfigInfo().isLogin != 1) {
            context?.let {
                it.startActivity(Intent(it, LoginActivity::class.java))
            }
        } else {
            videoPlayVM?.changeFabulous(pendingArticleId, fabulous)?.getFabulousResult()?.observe(this) {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        it.data
                        // this.fabulous is read when the result arrives. A like adds one to
                        // favourCount and sets isFabulous to 1 (10 becomes 11); an unlike
                        // subtracts one and sets it to 2. Only the row at curPosition is redrawn.
                        if (this.fabulous == 1) {
                            adapter.data[curPosition].favourCount += 1
                            adapter.data[curPosition].isFabulous = 1
                        } else {
                            adapter.data[curPosition].favourCount -= 1
                            adapter.data[curPosition].isFabulous = 2
                        }
                        adapter.notifyItemChanged(curPosition)

                    }
                    is Resource.Failure -> {
                        val resultBeanT = it.exception
                        toast(resultBeanT?.message.toString())
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        videoPlayVM =
            ViewModelProvider(this).get(VideoPlayVM::class.java)
        //登录完成回调
        LiveDataBus.instance.with("loginSuccess").observe(this, {
            resetAndLoad()
        })

        categoryId = arguments?.getInt(CATEGORY_ID, -1) ?: 0
        //设置Controller
        initVideoPlayer()
        //设置RecyclerView
        requireView().findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // When a row scrolls off screen, playback is released only if that row's container
            // holds the shared player. Fullscreen playback is left running.
            it.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {}
                override fun onChildViewDetachedFromWindow(view: View) {
                    val frameLayout = view.findViewById<FrameLayout>(R.id.player_container)
                    val childAt = frameLayout?.getChildAt(0)
                    //如果此时移除的是正在播放的播放器
                    if (childAt != null && childAt === videoView) {
                        //播放器没有全屏时释放
                        if (!videoView.isFullScreen) {
                            releaseVideo()
                        }
                    }
                }
            })
        }

        //注册播放Item及监听点赞、分享事件
        adapter.setOnItemChildClick { data, view, position ->
            when (view.id) {
                // The click position and row data are passed on. Like clicks store them in fields
                // first because toggleFavour takes no parameters.
                R.id.player_container -> {
                    playItem(position, data)
                }
                R.id.view_item_video_like -> {
                    curPosition = position
                    // Inverts the row's current state: an isFabulous of 1 requests 2 (unlike), and
                    // any other value requests 1 (like).
                    if (data.isFabulous == 1) {
                        fabulous = 2
                    } else {
                        fabulous = 1
                    }
                    pendingArticleId = data.articleId
                    toggleFavour()
                }
                R.id.view_item_video_share -> {
                    ShareDialog(activity!!)
                        .setShareParams(
                            ShareDialog.ShareParams(
                                data.articleId, -1,
                                5, 5, data.articleTitle, data.articleCreateTime,
                                data.articleVideo, data.articleImage
                            )
                        )
                        .show(childFragmentManager, "")
                }
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smart_layout).l0(object :
            h_2 {
            // g resets paging and reloads from the start. m advances pageNumber and requests the
            // next page using the current articleId cursor.
            override fun g(refreshLayout: f_2) {
                resetAndLoad()
            }

            override fun m(refreshLayout: f_2) {
                pageNumber += 1
                videoPlayVM?.loadVideoList(categoryId, articleId)
            }
        })

        // Starts the first load after the adapter and listeners are in place.
        observeVideoList()

    }

    override fun onLazyLoad() = Unit

    //切换分类并刷新数据
    fun changeCategory(articleCategoryId: Int) {
        // Switches the category and reloads from page 1; the list is replaced when the result
        // arrives.
        categoryId = articleCategoryId
        resetAndLoad()
    }

    //释放视频并从父布局移除
    fun stopAndDetach() {
        // Unlike releaseVideo alone, this also takes the player out of its row container.
        if (!this::videoView.isInitialized) return
        releaseVideo()
        removeFromParent(videoView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player, and restores portrait if needed, when the fragment is destroyed.
        releaseVideo()
    }

    override fun onPause() {
        super.onPause()
        // Pausing does not keep the playback position: the player is fully released, and the user
        // must tap the row again.
        pausePlayer()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time the fragment becomes visible it reloads from page 1. When hidden, the player
        // is released and detached.
        if (isVisibleToUser) {
            resetAndLoad()
        } else {
            stopAndDetach()
        }
    }

    /**
     * 将View从父布局中移除
     */
    fun removeFromParent(v: View?) {
        // Only FrameLayout parents are handled; under any other parent type, or with no parent,
        // the view is left where it is.
        if (v == null) return
        val parent = v.parent
        if (parent is FrameLayout) {
            parent.removeView(v)
        }
    }
}
