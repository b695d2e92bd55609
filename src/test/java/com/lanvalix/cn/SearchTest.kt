/*
 * Tests the search screen reached from the home tab's search button. search() types a keyword and
 * fires the IME search action, after which the lot, session and auction result fragments each hold
 * their own list. The first test checks the lot titles in order and that sessions are filtered by
 * the keyword, then checks that a tap on the first row of each tab starts its detail screen. The
 * second test checks the empty view. The qualifier gives a 2400dp-tall screen, so more rows are
 * laid out at once.
 */
package com.lanvalix.cn

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.SearchActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.lanvalix.cn.ui.fragment.SearchAuctionFragment
import com.lanvalix.cn.ui.fragment.SearchLotFragment
import com.lanvalix.cn.ui.fragment.SearchSpecialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Search from the home tab: one keyword searches the server's lots, sessions and auctions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class SearchTest {

    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
    }

    @Test
    fun aKeywordFindsLotsSessionsAndAuctionsEachOpeningItsResult() {
        val search = search("小叶紫檀")
        val activity = search.get()
        val lots = activity.page<SearchLotFragment>()
        // Only texts that start with the keyword are kept, and they must equal this list in this
        // order, so the result order is checked too.
        assertEquals(listOf("小叶紫檀笔筒", "小叶紫檀镇纸", "小叶紫檀香盒"), lots.requireView().shownTexts().filter { it.startsWith("小叶紫檀") })
        val sessions = activity.page<SearchSpecialFragment>()
        assertTrue(sessions.requireView().shownTexts().contains("小叶紫檀文房专场"))
        assertFalse(sessions.requireView().shownTexts().contains("明清瓷器专场"))
        val auctions = activity.page<SearchAuctionFragment>()
        assertTrue(auctions.requireView().shownTexts().contains("小叶紫檀雅集随心拍卖会"))

        // findViewHolderForAdapterPosition(0) returns null if the first row is not laid out, which
        // fails at !!.
        lots.recycler.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals(SuiXinLotDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // After each detail screen starts, pausing and resuming brings SearchActivity back before
        // the next tab is used.
        search.pause().resume()
        // Tab 1 holds sessions and tab 2 auctions; the tab is selected before its fragment's first
        // row is tapped.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        sessions.recycler.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val session = shadowOf(activity).nextStartedActivity
        assertEquals(SuiXinSpecialDetailActivity::class.java.name, session.component!!.className)
        // The tapped session's id, S2301, travels as the infoId extra.
        assertEquals("S2301", session.getStringExtra("infoId"))
        search.pause().resume()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        auctions.recycler.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals(AuctionDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aKeywordThatMatchesNothingShowsTheEmptyView() {
        val activity = search("青铜鼎").get()
        val lots = activity.page<SearchLotFragment>()
        // list1 is the fragment's data list: it has no items, and the empty text is shown.
        assertEquals(0, lots.list1.size)
        assertTrue(lots.requireView().shownTexts().contains("暂无数据"))
    }

    /** Main screen, home tab's search button, the keyword typed and searched. */
    private fun search(keyword: String): ActivityController<SearchActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.ivSearch).tap()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, intent.component!!.className)
        // The search activity is built from the intent the button started, so it keeps that
        // intent's extras.
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        TestServer.settle()
        val field = search.get().findViewById<EditText>(R.id.etKeywords)
        field.setText(keyword)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.settle()
        return search
    }

    /**
     * single() requires exactly one fragment of type F; the BaseListFragment bound is what gives
     * access to recycler and list1.
     */
    private inline fun <reified F : BaseListFragment<*, *, *>> SearchActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()
}
