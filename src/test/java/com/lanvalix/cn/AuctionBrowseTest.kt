/*
 * Browses auctions from the main screen's auction tab against data held by the test server. It
 * covers schedule pages, result filters, session details with lot sorting and search, collecting,
 * notices and service calls. The file-level helpers schedulePage, resultsPage and openSession
 * build MainActivity, switch tab and page, and return the activity or view a test inspects, while
 * row() and find() locate a list row by its shown text. Screens the app starts are built from
 * shadowOf(...).nextStartedActivity, so they get the extras the app set. TestServer.settle follows
 * every step that waits on the server.
 */
package com.lanvalix.cn

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jallerex.yunlibrary.base.WebviewActivity
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.LotSearchDetailActivity
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.AuctionFragment
import com.lanvalix.cn.ui.fragment.AuctionLotFragment
import com.lanvalix.cn.ui.fragment.AuctionResultFragment
import com.lanvalix.cn.ui.fragment.AuctionScheduleFragment
import com.lanvalix.cn.ui.fragment.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Auction browsing from the auction tab, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // a screen tall enough to show every row of these short lists
class AuctionBrowseTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @Test
    fun theSchedulePageOfAnAuctionListsItsSessionsAndOpensOne() {
        val (main, page) = schedulePage("秋季古籍善本拍卖会")
        val shown = page.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("北京国家会议中心", "宋元善本专场", "明清刻本专场")))
        page.row("明清刻本专场").tap()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AuctionSpecialDetailActivity::class.java.name, next.component!!.className)
        // The session row starts the session screen with the session's id as its infoId extra.
        assertEquals("S2102", next.getStringExtra("infoId"))
    }

    @Test
    fun theScheduleCoverOpensTheAuctionWithItsSessions() {
        val (main, page) = schedulePage("秋季古籍善本拍卖会")
        page.findViewById<View>(R.id.ivPhoto).tap()
        // The cover tap starts the auction detail screen, which is built from that same intent.
        val detail = Robolectric.buildActivity(AuctionDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.settle()
        val shown = detail.binding.root.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("秋季古籍善本拍卖会", "宋元善本专场", "明清刻本专场")))
        detail.binding.ivCancel.tap()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun theResultsFilterByYearAndType() {
        val (_, results) = resultsPage()
        results.findViewById<View>(R.id.llYear).tap()
        pick("2021")
        var shown = results.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("2021", "2021秋季书画同步拍卖会", "2021春季瓷器限时拍卖会")))
        // The year filter hides the auctions of the other years.
        assertFalse(shown.toString(), "2022冬季玉器直播拍卖会" in shown || "冬季当代油画限时拍卖会" in shown)
        results.findViewById<View>(R.id.llType).tap()
        pick("限时拍卖")
        shown = results.shownTexts()
        // The type filter applies on top of the year filter, keeping only the timed 2021 auction.
        assertTrue(shown.toString(), "2021春季瓷器限时拍卖会" in shown && "2021秋季书画同步拍卖会" !in shown)
    }

    @Test
    fun anEndedAuctionShowsItsPreviewNoticeAndSessions() {
        val (main, results) = resultsPage()
        results.findViewById<View>(R.id.llYear).tap()
        pick("2022")
        results.row("2022冬季玉器直播拍卖会").tap()
        val next = shadowOf(main).nextStartedActivity
        val detail = Robolectric.buildActivity(AuctionDetailActivity::class.java, next).setup().get()
        TestServer.settle()
        val shown = detail.binding.root.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("2022冬季玉器直播拍卖会", "苏州直播厅", "共2场", "高古玉专场", "明清玉雕专场")))
        detail.binding.llNotice.tap()
        val notice = shadowOf(detail).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, notice.component!!.className)
        // The notice is a web page whose URL ends with the auction's infoId.
        assertTrue(notice.getStringExtra("url")!!.endsWith("infoId=C7104"))
    }

    @Test
    fun aSessionListsItsLotsInTheOrderTheUserPicks() {
        TestServer.logIn("13800012001")
        val detail = openSession()
        val shown = detail.binding.root.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("宋元善本专场", "古籍部 赵老师", "京拍许字第1101号")))
        val lots = detail.supportFragmentManager.fragments.filterIsInstance<AuctionLotFragment>().single()
        // list1 is read from the fragment's data rather than the views, so the order is checked
        // even for rows off screen.
        assertEquals(listOf("1", "2", "3", "4"), lots.list1.map { it.lotNo })
        detail.binding.llLot1.tap()
        TestServer.settle()
        // The first tap on the lot-number header reverses the order to descending.
        assertEquals(listOf("4", "3", "2", "1"), lots.list1.map { it.lotNo })
        idle()
        detail.binding.llPrice1.tap()
        TestServer.settle()
        // Sorting by price gives 2, 4, 1, 3, an order that must come from the lots' prices and not
        // from their numbers.
        assertEquals(listOf("2", "4", "1", "3"), lots.list1.map { it.lotNo })
        // the arrows lead to the auction's next session and back
        assertEquals(View.INVISIBLE, detail.binding.ivPrevious.visibility)
        detail.binding.ivNext.tap()
        TestServer.settle()
        assertEquals("明清刻本专场", detail.binding.tvTitle.text.toString())
        // The next session holds a single lot.
        assertEquals(listOf("11"), lots.list1.map { it.lotNo })
        assertEquals(View.VISIBLE, detail.binding.ivPrevious.visibility)
    }

    @Test
    fun aSearchInASessionShowsTheLotsWhoseNameMatchesOrTheEmptyView() {
        val detail = openSession()
        detail.binding.ivSearch.tap()
        val search = Robolectric.buildActivity(LotSearchDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Only the text is set here; the search runs when its button is tapped.
        search.binding.etKeywords.setText("礼记")
        search.binding.tvSearchDewsc.tap()
        TestServer.settle()
        val lots = search.supportFragmentManager.fragments.filterIsInstance<AuctionLotFragment>().single()
        assertEquals(listOf("宋刻本礼记注疏", "清刻本礼记集说"), lots.list1.map { it.itemNamePpch })
        // With matches shown the empty view is GONE, and a keyword with no match makes it VISIBLE.
        assertEquals(View.GONE, search.binding.llDefault11.visibility)
        search.binding.etKeywords.setText("瓷碗")
        search.binding.tvSearchDewsc.tap()
        TestServer.settle()
        assertEquals(View.VISIBLE, search.binding.llDefault11.visibility)
    }

    @Test
    fun aUserCollectsAndUncollectsSessionsAndArticles() {
        TestServer.logIn("13800012002")
        val (main, page) = schedulePage("秋季古籍善本拍卖会")
        page.row("宋元善本专场").findViewById<View>(R.id.ivFollow).tap()
        TestServer.settle()
        assertTrue(page.row("宋元善本专场").findViewById<View>(R.id.ivFollow).isSelected)

        // the session screen reads the collect from the server, and its heart takes it back
        page.row("宋元善本专场").tap()
        val detail = Robolectric.buildActivity(AuctionSpecialDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        TestServer.settle()
        // The collect state is written back into the activity's own intent as T or F, and that is
        // what the test reads.
        assertEquals("T", detail.intent.getStringExtra("isCollect"))
        idle()
        detail.binding.ivCollectNew.tap()
        TestServer.settle()
        assertEquals("F", detail.intent.getStringExtra("isCollect"))

        idle()
        main.binding.clNews.tap()
        TestServer.settle()
        val news = main.supportFragmentManager.fragments.single { it is NewsFragment }.requireView()
        // The heart is looked up again on every use, because the list rebinds after each toggle.
        val heart = { news.row("春拍市场回暖 书画成交额创新高").findViewById<View>(R.id.ivFollow) }
        heart().tap()
        TestServer.settle()
        assertTrue(heart().isSelected)
        idle()
        heart().tap()
        TestServer.settle()
        assertFalse(heart().isSelected)
    }

    @Test
    fun aSessionNoticeOpensTheServersPageOfIt() {
        val detail = openSession("明清刻本专场")
        // The ratio is checked exactly, while the end date is checked only by its pattern: the
        // prefix, then four digits and a dash.
        assertTrue(detail.binding.tvEndTime01.text.toString(), "15%" == detail.binding.tvRatio01.text.toString() && Regex("截止日期:\\d{4}-.+").matches(detail.binding.tvEndTime01.text))
        detail.binding.llNotice.tap()
        val page = Robolectric.buildActivity(WebviewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Robolectric's WebView fetches nothing, so the last loaded URL is read straight from the
        // server to check the page.
        val text = URL(shadowOf(page.findViewById<WebView>(R.id.web)).lastLoadedUrl).readText()
        assertTrue(text, "<title>明清刻本专场</title>" in text && "北京国家会议中心二层" in text)
    }

    @Test
    fun aServiceRowOfASessionDialsItsNumber() {
        val detail = openSession()
        detail.binding.llFullTel.tap()
        TestServer.settle()
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<View>(R.id.llLayout)
        assertTrue(rows.shownTexts().toString(), rows.shownTexts().containsAll(listOf("客服小李", "021-60000001", "13900000002")))
        // Tapping a number row starts a dial intent for it and closes the dialog.
        rows.row("13900000002").tap()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000002", dial.data.toString())
        assertFalse(dialog.isShowing)
    }
}

/** The program's start, the auction tab, and the schedule page of [auction]. */
private fun schedulePage(auction: String): Pair<MainActivity, View> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    main.binding.clAuction.tap()
    TestServer.settle()
    // The schedule fragment is a child of AuctionFragment, and single() throws unless exactly one
    // is present.
    val schedule = main.supportFragmentManager.fragments.single { it is AuctionFragment }
        .childFragmentManager.fragments.filterIsInstance<AuctionScheduleFragment>().single()
    val pages = schedule.binding.vpAuction.adapter as FragmentPagerAdapter
    // Each pager page is searched for the auction title, and first() throws if no page shows it;
    // getItem must return the attached fragments, since their views are read.
    val at = (0 until pages.count).first { auction in pages.getItem(it).requireView().shownTexts() }
    schedule.binding.vpAuction.currentItem = at
    TestServer.settle(300)
    return main to pages.getItem(at).requireView()
}

/** The session [name] (宋元善本专场 unless named), opened from its row on the schedule. */
private fun openSession(name: String = "宋元善本专场"): AuctionSpecialDetailActivity {
    val (main, page) = schedulePage("秋季古籍善本拍卖会")
    page.row(name).tap()
    val detail = Robolectric.buildActivity(AuctionSpecialDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    TestServer.settle()
    return detail
}

/** The program's start, the auction tab, and its results page. */
private fun resultsPage(): Pair<MainActivity, View> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    main.binding.clAuction.tap()
    TestServer.settle()
    val tab = main.supportFragmentManager.fragments.single { it is AuctionFragment }
    // Tab 1 of tbAuction is the one holding the results fragment that is returned.
    tab.requireView().findViewById<TabLayout>(R.id.tbAuction).getTabAt(1)!!.view.tap()
    TestServer.settle()
    return main to tab.childFragmentManager.fragments.filterIsInstance<AuctionResultFragment>().single().requireView()
}

/** Taps [option] in the open filter popup. */
private fun pick(option: String) {
    idle()
    // The filter options sit in the latest PopupWindow and are found by their text, like a list
    // row.
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.row(option).tap()
    TestServer.settle()
}

/** The list row that shows [text]. */
private fun View.row(text: String): View {
    // Only shown views are searched, and a text with no match fails with a message listing the
    // texts that are shown.
    var v: View = find(text) ?: throw AssertionError("$text not in ${shownTexts()}")
    // Climbs to the child of the nearest RecyclerView ancestor, so the text must lie inside a list
    // item.
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/**
 * Depth-first in child order, so the first TextView whose whole text matches is returned; subtrees
 * that are not shown are skipped entirely.
 */
private fun View.find(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}
