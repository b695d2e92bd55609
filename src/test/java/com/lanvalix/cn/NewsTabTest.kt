/*
 * Checks that tapping the news tab shows the article list, and that tabs 2 and 3 of its TabLayout
 * switch to the live and video pages. Each check reads the shown texts after TestServer.settle().
 */
package com.lanvalix.cn

import com.google.android.material.tabs.TabLayout
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.NewsFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news tab: its article, live and video pages show what the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @Before
    fun firstLaunch() = SpUtils.getInstance().clear()

    @Test
    fun theNewsPageShowsArticlesAndTheLiveAndVideoPagesTheirItems() {
        // The property is read only to touch it before MainActivity is built; its value is
        // dropped.
        TestServer.server
        // Saved after the @Before clear, so this is the only preference set when MainActivity
        // starts.
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clNews.tap()
        TestServer.settle()
        // Takes the one NewsFragment among the attached fragments; requireView() fails if its view
        // has not been created.
        val page = main.supportFragmentManager.fragments.single { it is NewsFragment }.requireView()
        val news = page.shownTexts()
        assertTrue(news.toString(), "春拍市场回暖 书画成交额创新高" in news && "明清瓷器收藏要点" in news)

        val tabs = page.findViewById<TabLayout>(R.id.tbType)
        // The indexes are positions in tbType: 2 is the live page and 3 the video page, as the
        // asserted titles show.
        tabs.getTabAt(2)!!.view.tap()
        TestServer.settle()
        val live = page.shownTexts()
        // On air now (the top row) and a coming live (the grid)
        assertTrue(live.toString(), "正在直播：和田玉鉴赏讲座" in live && "直播预告：春拍预展导览" in live)

        tabs.getTabAt(3)!!.view.tap()
        TestServer.settle()
        val video = page.shownTexts()
        assertTrue(video.toString(), "公司新闻：上海新展厅启用" in video)
    }
}
