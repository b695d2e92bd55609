/*
 * Launches MainActivity on a tall screen and checks the home tab. It covers the first-launch help
 * dialog and the floors showing TestServer's ongoing sessions and auctions. It also covers pull to
 * refresh, and the consignment floor opening a WebviewActivity at a TestServer URL. Each test
 * starts from cleared SpUtils preferences.
 */
package com.lanvalix.cn

import android.view.View
import android.webkit.WebView
import com.jallerex.yunlibrary.base.WebviewActivity
import org.robolectric.Shadows.shadowOf
import java.net.URL
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.HomeAuctionFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The home tab: its floors are built from the stand-in's homeOrder and home content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi") // a tall screen: the first floors fit without scrolling
class HomeTabTest {

    /** SpUtils keeps one SharedPreferences for the whole JVM: start each test from a first launch. */
    @Before
    fun firstLaunch() {
        // The server is reached before the preferences are cleared, so its setup comes first.
        TestServer.server
        SpUtils.getInstance().clear()
    }

    @Test
    fun theFloorsShowTheOngoingSessionsAndTheAuctionsOfTheServer() {
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // the first launch shows the home help once; the user taps it away
        val help = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.helpFirstHomeWord) != null }
        assertTrue(help.isShowing)
        help.findViewById<View>(R.id.helpFirstHomeWord).tap()
        idle()
        assertFalse(help.isShowing)

        main.binding.clHome.tap()
        TestServer.settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeAuctionFragment>().single()
        // an ongoing live session (和田玉器直播专场) and an ongoing auction (古董珍玩限时拍卖会)
        assertTrue(home.binding.root.shownTexts().containsAll(listOf("和田玉器直播专场", "古董珍玩限时拍卖会")))

        // pull to refresh asks again and closes the header when the answer is shown
        assertTrue(home.binding.refresh.autoRefresh())
        TestServer.settle()
        assertEquals(RefreshState.None, home.binding.refresh.state)
        assertTrue(home.binding.root.shownTexts().containsAll(listOf("和田玉器直播专场", "古董珍玩限时拍卖会")))
    }

    @Test
    fun theConsignmentFloorOpensItsPageWithTheTextOfTheServer() {
        TestServer.firstLaunch()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.settle()
        val list = main.supportFragmentManager.fragments.filterIsInstance<HomeAuctionFragment>().single().binding.rvHomeView
        // The consignment floor lies toward the end of the list, so the list is scrolled to its
        // last item first.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.flAuctionCollection) }
            .single { it.isShown }.tap()
        val page = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val url = shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl
        assertTrue(url, url.startsWith(TestServer.server.baseUrl()))
        // readText fetches the page again from TestServer, so the check is on the content served
        // at that URL, not on the WebView.
        val text = URL(url).readText()
        assertTrue(text, "<title>拍品征集</title>" in text && "长期征集中国书画" in text)
    }
}
