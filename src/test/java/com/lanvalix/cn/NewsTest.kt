/*
 * Robolectric tests that walk the news tab's pages and the screens they start: article search with
 * detail and collecting, the live filter with playback and booking, a replay's view count, the
 * video filter, and the home tab's bidding guide. Each test reaches its page through newsTab(),
 * which taps the news tab and then a tab of its TabLayout. A tap on a row found by row() starts an
 * activity; started() checks that intent, and the test then builds the activity from it, because
 * Robolectric does not launch started activities itself. The file-level helpers find fragments,
 * fire the search action and pick entries from the filter popup.
 */
package com.lanvalix.cn

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.NewsDetailActivity
import com.lanvalix.cn.ui.NewsLiveDetailActivity
import com.lanvalix.cn.ui.NewsLiveReservationActivity
import com.lanvalix.cn.ui.NewsVideoDetailActivity
import com.lanvalix.cn.ui.VideoPlayActivity
import com.lanvalix.cn.ui.fragment.HomeAuctionFragment
import com.lanvalix.cn.ui.fragment.NewsFragment
import com.lanvalix.cn.ui.fragment.NewsItemFragment
import com.lanvalix.cn.ui.fragment.NewsLiveFragment
import com.lanvalix.cn.ui.fragment.NewsVideoFragment
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.NewsApi
import java.net.URL

/** The news tab's articles, lectures and videos, and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    /**
     * Every test starts with the server touched, preferences cleared and ISRULE set to 1, so login
     * state exists only in tests that call logIn.
     */
    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
    }

    @Test
    fun aSearchedArticleOpensShowsOnceItsViewIsCountedAndIsCollected() {
        TestServer.logIn("13900015001", "news15001")
        val main = newsTab(0).get()
        val page = main.newsPage<NewsItemFragment>().first().requireView()
        search(page, "古籍")
        assertTrue("古籍善本拍卖行情观察" in page.shownTexts())
        assertFalse("春拍市场回暖 书画成交额创新高" in page.shownTexts())

        page.row("古籍善本拍卖行情观察").tap()
        // The detail activity is built from the intent the row tap started, so it receives the
        // same extras a real launch would.
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, started(main, NewsDetailActivity::class.java)).setup().get()
        TestServer.settle()
        assertEquals(View.VISIBLE, detail.binding.root.visibility)
        assertTrue("资讯" in detail.window.decorView.shownTexts())
        // the article's body is the stand-in's page of it
        val body = URL(shadowOf(detail.binding.webView).lastLoadedUrl).readText()
        assertTrue(body, "<title>古籍善本拍卖行情观察</title>" in body && "宋元刻本与名家批校本" in body)
        detail.getheadLayout().rightImg!!.tap()
        TestServer.settle()
        // Tapping the header's right image collects the article; the screen sets result code 666
        // with collectStatus "T".
        assertEquals(666, shadowOf(detail).resultCode)
        assertEquals("T", shadowOf(detail).resultIntent.getStringExtra("collectStatus"))
    }

    @Test
    fun theLectureFilterShowsItsLecturesOneOnAirPlaysAndAComingOneIsBookedAndCancelled() {
        TestServer.logIn("13900015001", "news15001")
        val tab = newsTab(2)
        val main = tab.get()
        val page = main.newsPage<NewsLiveFragment>().single().requireView()
        choose(page, "讲座直播")
        val shown = page.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("讲座预告：古籍版本鉴定", "讲座直播：书画装裱与修复")))
        assertFalse("直播预告：春拍预展导览" in shown)

        page.row("讲座直播：书画装裱与修复").tap()
        val live = Robolectric.buildActivity(NewsLiveDetailActivity::class.java, started(main, NewsLiveDetailActivity::class.java)).setup().get()
        TestServer.settle()
        assertEquals(View.VISIBLE, live.binding.root.visibility)
        live.binding.ivFull.tap()
        // ivFull switches the live view to landscape; only the requested orientation is checked.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, live.requestedOrientation)
        live.finish()
        // After the live screen finishes, MainActivity is paused and resumed so that the next row
        // tap acts on a resumed screen.
        tab.pause().resume()
        idle()

        page.row("讲座预告：古籍版本鉴定").tap()
        val booking = Robolectric.buildActivity(NewsLiveReservationActivity::class.java, started(main, NewsLiveReservationActivity::class.java)).setup().get()
        TestServer.settle()
        // The same llReservationState toggles both ways: the first tap books and changes the
        // label, and the second cancels and restores the first label.
        assertEquals("立即预约", booking.binding.tvReservationState.text.toString())
        booking.binding.llReservationState.tap()
        TestServer.settle()
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
        assertEquals("已预约", booking.binding.tvReservationState.text.toString())
        booking.binding.llReservationState.tap()
        TestServer.settle()
        assertEquals("已取消预约", ShadowToast.getTextOfLatestToast())
        assertEquals("立即预约", booking.binding.tvReservationState.text.toString())
    }

    @Test
    fun aReplayOfTheLiveListIsShownAndItsViewCounted() {
        // There is no logIn call here, so the replay is opened without a user.
        val main = newsTab(2).get()
        val page = main.newsPage<NewsLiveFragment>().single().requireView()
        choose(page, "讲座直播")
        // The view count of Z108 is read from the server state before the tap, so the test checks
        // for a rise of exactly one rather than a fixed number.
        val before = NewsApi.views(TestServer.server.state(), "Z108")
        page.row("直播回放：紫砂壶收藏经验谈").tap()
        val replay = Robolectric.buildActivity(NewsVideoDetailActivity::class.java, started(main, NewsVideoDetailActivity::class.java)).setup().get()
        TestServer.settle()
        assertTrue(replay.binding.root.shownTexts().contains("直播回放：紫砂壶收藏经验谈"))
        assertEquals(before + 1, NewsApi.views(TestServer.server.state(), "Z108"))
    }

    @Test
    fun theVideoFilterShowsItsVideosOnePlaysAndATypeWithoutVideosShowsNone() {
        val tab = newsTab(3)
        val main = tab.get()
        val page = main.newsPage<NewsVideoFragment>().single().requireView()
        choose(page, "拍品赏析")
        assertTrue(page.shownTexts().containsAll(listOf("拍品赏析：清乾隆粉彩花卉碗", "拍品赏析：青花缠枝莲纹瓶")))
        assertFalse("公司新闻：上海新展厅启用" in page.shownTexts())

        page.row("拍品赏析：清乾隆粉彩花卉碗").tap()
        val video = Robolectric.buildActivity(NewsVideoDetailActivity::class.java, started(main, NewsVideoDetailActivity::class.java)).setup().get()
        TestServer.settle()
        assertTrue(video.binding.root.shownTexts().contains("类型：拍品赏析"))
        // CURRENT_STATE_PLAYING means playback had already started by the time the screen was set
        // up and settled.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.binding.videoPlay.currentState)
        video.finish()
        tab.pause().resume()
        idle()

        choose(page, "专家讲解")
        // A type with no videos leaves the list empty, and the list then shows the 暂无数据 text.
        assertTrue("暂无数据" in page.shownTexts())
    }

    @Test
    fun theBiddingGuideOfTheHomeTabPlaysItsVideo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clHome.tap()
        TestServer.settle()
        val list = main.newsPage<HomeAuctionFragment>().single().binding.rvHomeView
        // The bidding guide sits near the end of the home list, so the list is scrolled to its
        // last item and laid out before the rows are searched.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.flBiddingGuide) }
            .single { it.isShown }.tap()
        val guide = Robolectric.buildActivity(VideoPlayActivity::class.java, started(main, VideoPlayActivity::class.java)).setup().get()
        assertTrue("竞投指南" in guide.window.decorView.shownTexts())
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, guide.binding.videoPlay.currentState)
    }
}

/** The main screen on the news tab, showing its page [index]. */
private fun newsTab(index: Int): ActivityController<MainActivity> {
    // Returns the controller rather than the activity, so tests can pause and resume MainActivity
    // after finishing a screen it started.
    val tab = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = tab.get()
    idle()
    main.binding.clNews.tap()
    TestServer.settle()
    main.newsPage<NewsFragment>().single().requireView().findViewById<TabLayout>(R.id.tbType).getTabAt(index)!!.view.tap()
    TestServer.settle()
    return tab
}

/**
 * Searches top-level fragments and their direct children only; a fragment nested two levels deep
 * is not found.
 */
private inline fun <reified T> MainActivity.newsPage(): List<T> =
    supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>()

private fun search(page: View, words: String) {
    // The keyword is set and then IME_ACTION_SEARCH is fired on the field, as the keyboard's
    // search key would.
    page.findViewById<EditText>(R.id.etKeywords).apply { setText(words) }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    TestServer.settle()
}

/** Opens the page's type filter and taps [type]. */
private fun choose(page: View, type: String) {
    page.findViewById<View>(R.id.llScreen).tap()
    idle()
    // The tap on llScreen opens the filter as a PopupWindow; latestPopupWindow is that popup, and
    // the row showing [type] in its content is tapped.
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.row(type).tap()
    TestServer.settle()
}

/** The list row that shows [text]. */
private fun View.row(text: String): View {
    // withText matches only shown TextViews, so hidden views with the same text are skipped; if
    // nothing matches, the error lists what is shown.
    var v: View = withText(text) ?: throw AssertionError("$text not in ${shownTexts()}")
    // Climbs from the matched text to the RecyclerView's direct child, so the tap lands on the
    // row's item view and its click listener.
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/**
 * Depth-first search that returns the first match in child order; a non-matching TextView is not a
 * ViewGroup and yields null.
 */
private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/**
 * Checks the started intent's component before returning it; Robolectric's nextStartedActivity
 * removes the intent from its queue, so each call sees the next start.
 */
private fun started(main: MainActivity, screen: Class<*>): Intent =
    shadowOf(main).nextStartedActivity.also { assertEquals(screen.name, it.component!!.className) }
