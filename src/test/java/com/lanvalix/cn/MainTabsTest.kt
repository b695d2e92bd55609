package com.lanvalix.cn

import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog

/** The main screen's four tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    /** SpUtils keeps one SharedPreferences for the whole JVM: start each test from a first launch. */
    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
    }

    @Test
    fun eachTabButtonShowsItsFragmentAndIsTheOneSelected() {
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        SpUtils.getInstance().save(Constants.ISLOGIN, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.binding
        idle()
        val tabs = listOf(b.clHome, b.clAuction, b.clNews, b.clMy)
        val pages = listOf(HomeAuctionFragment::class.java, AuctionFragment::class.java,
            NewsFragment::class.java, MyNewFragment::class.java)
        for (i in listOf(1, 2, 3, 0)) {
            tabs[i].performClick()
            idle()
            assertEquals(i, b.viewpager.currentItem)
            tabs.forEachIndexed { j, tab -> assertEquals("tab $j after $i", i == j, tab.isSelected) }
            val shown = main.supportFragmentManager.fragments
                .single { f -> pages.any { it.isInstance(f) } && f.isResumed && f.userVisibleHint }
            assertTrue(pages[i].isInstance(shown))
        }
    }

    @Test
    fun theMyTabAsksALoggedOutUserToLogIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clMy.performClick()
        idle()
        assertEquals(0, main.binding.viewpager.currentItem)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedOnTheMainScreen() {
        val state = TestServer.server.state()
        state.publishVersion(99, "2.7.0", "新增拍品视频讲解")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            TestServer.settle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals("2.7.0", dialog.findViewById<TextView>(R.id.tvVersion).text.toString())
            assertEquals("新增拍品视频讲解", dialog.findViewById<TextView>(R.id.tvInfo).text.toString())
        } finally {
            state.publishVersion(98, "2.6.1", "修复已知问题，优化竞价体验")
        }
    }
}
