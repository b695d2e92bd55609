/*
 * Builds MainActivity with Robolectric and opens the auction tab. It checks that the schedule page
 * shows texts served by TestServer. It then switches the TabLayout to its second tab and checks
 * the results page.
 */
package com.lanvalix.cn

import com.google.android.material.tabs.TabLayout
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.AuctionFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The auction tab: the schedule and results pages show what the server stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class AuctionTabTest {

    /**
     * Clears the shared SpUtils preferences before each test, so no flag saved by an earlier test
     * carries into this launch.
     */
    @Before
    fun firstLaunch() = SpUtils.getInstance().clear()

    @Test
    fun theScheduleShowsTheSessionsOfAnAuctionAndTheResultsAnEndedAuction() {
        // Reads TestServer.server before MainActivity is built, so whatever that access sets up
        // comes before the activity's first requests.
        TestServer.server
        // The flag is saved before the activity is built, so MainActivity already finds it at
        // launch.
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clAuction.tap()
        TestServer.settle()
        val page = main.supportFragmentManager.fragments.single { it is AuctionFragment }.requireView()
        // The first auction not yet ended (N1002) above its first session (S2003)
        val schedule = page.shownTexts()
        assertTrue(schedule.toString(), "古董珍玩限时拍卖会" in schedule && "明清瓷器专场" in schedule)

        // Index 1 is the second tab. The same fragment view is searched again after the switch,
        // because the tab changes the content of that view.
        page.findViewById<TabLayout>(R.id.tbAuction).getTabAt(1)!!.view.tap()
        TestServer.settle()
        val results = page.shownTexts()
        assertTrue(results.toString(), "冬季当代油画限时拍卖会" in results)
        assertTrue(results.toString(), "广州国际会展中心" in results)
    }
}
