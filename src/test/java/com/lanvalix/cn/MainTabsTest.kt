/*
 * Drives the main screen's bottom tabs under Robolectric. One test taps each tab while logged in
 * and checks the pager page, the selected states and the single visible page fragment. The other
 * taps the my tab while logged out and expects the login screen.
 */
package com.lanvalix.cn

import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.AuctionFragment
import com.lanvalix.cn.ui.fragment.HomeAuctionFragment
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.lanvalix.cn.ui.fragment.NewsFragment
import com.lanvalix.cn.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's four tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /** SpUtils keeps one SharedPreferences for the whole JVM: start each test from a first launch. */
    @Before
    fun firstLaunch() {
        // Reading TestServer.server sets up that object before any screen is built, since this
        // class never calls TestServer.firstLaunch.
        TestServer.server
        SpUtils.getInstance().clear()
    }

    @Test
    fun eachTabButtonShowsItsFragmentAndIsTheOneSelected() {
        // Both flags set to 1 let the my tab open its page; the second test leaves them cleared
        // and is sent to log in.
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        SpUtils.getInstance().save(Constants.ISLOGIN, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        idle()
        val tabs = listOf(b.clHome, b.clAuction, b.clNews, b.clMy)
        val pages = listOf(HomeAuctionFragment::class.java, AuctionFragment::class.java,
            NewsFragment::class.java, MyNewFragment::class.java)
        // Starting from page 0, the order 1, 2, 3, 0 makes every tap a change and ends back on the
        // first page.
        for (i in listOf(1, 2, 3, 0)) {
            tabs[i].tap()
            idle()
            assertEquals(i, b.viewpager.currentItem)
            tabs.forEachIndexed { j, tab -> assertEquals("tab $j after $i", i == j, tab.isSelected) }
            // single fails on zero or several matches, so pages kept alive off screen must not
            // also be resumed with a true userVisibleHint.
            val shown = main.supportFragmentManager.fragments
                .single { f -> pages.any { it.isInstance(f) } && f.isResumed && f.userVisibleHint }
            assertTrue(pages[i].isInstance(shown))
        }
    }

    @Test
    fun theMyTabAsksALoggedOutUserToLogIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clMy.tap()
        idle()
        // The logged-out tap starts LoginActivity instead of switching pages, so the pager stays
        // on page 0.
        assertEquals(0, main.binding.viewpager.currentItem)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
