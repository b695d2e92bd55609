/*
 * Walks through the SuiXin screens as a user would: MainActivity's middle button leads to the hub,
 * and from there to sessions, categories, topics, lot details, bidding and the deposit payment,
 * both online and offline. Screens are chained by next. It takes the intent the previous activity
 * started, checks its class, builds that activity from it and waits for its requests to the test
 * server. Before each test the stored settings are cleared and the rule is marked accepted.
 * ClickUtils's static last-tap time is zeroed both before and after each test. Tests that need a
 * bidder log in through TestServer first.
 */
package com.lanvalix.cn

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.jallerex.yunlibrary.tools.ClickUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.AuctionLotPlateOfflinePayActivity
import com.lanvalix.cn.ui.BankSelectActivity
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.SuiXinActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.lanvalix.cn.ui.SuiXinSuretyPayActivity
import com.lanvalix.cn.ui.SuiXinTopicDetailActivity
import com.lanvalix.cn.ui.SuiXinTypeDetailActivity
import com.lanvalix.cn.ui.fragment.SuiXinLotFragment
import com.lanvalix.cn.ui.fragment.SuiXinSpecialLotFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** SuiXin (随心拍): the hub, its sessions and lots, bidding on a lot, paying its fixed deposit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class SuiXinTest {

    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        lastClick(0L)
    }

    /** The login-guarded taps keep their last time in a static: leave none for the next test's clock. */
    @After
    fun forgetTheLastTap() = lastClick(0L)

    /**
     * lastClickTime is static, so setLong takes null as the receiver; setting isAccessible lets
     * the field be written whatever its visibility.
     */
    private fun lastClick(time: Long) =
        ClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, time)

    @Test
    fun theMiddleButtonOpensTheHubWithTheServersCategoriesSessionsAndLots() {
        val hub = hub()
        val shown = hub.shown()
        // Passing shown.toString() as the message prints every visible text when the check fails,
        // showing what the screen held instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("随心拍", "文房雅器", "小叶紫檀文房专场", "小叶紫檀笔筒", "当前价 RMB 1,200")))
        assertEquals(View.VISIBLE, hub.findViewById<View>(R.id.mBanner).visibility)
    }

    @Test
    fun allSessionsListsEverySuiXinSessionAndOpensOne() {
        val hub = hub()
        val sessions = hub.findViewById<RecyclerView>(R.id.recyclerSpecial)
        // A RecyclerView only holds views for rows it has bound. Scrolling to the last row and
        // idling lays that row out, so findViewById can then find tvAll in it.
        sessions.scrollToPosition(sessions.adapter!!.itemCount - 1)
        idle()
        sessions.findViewById<View>(R.id.tvAll).tap()
        val all = next<SuiXinSpecialActivity>(hub)
        assertTrue(all.shown().containsAll(listOf("全部专场", "小叶紫檀文房专场", "和田玉牌专场", "名家扇面专场")))
        // Row 1 is the second session, so the detail screen is expected to receive that session's
        // id in its intent.
        all.recycler.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val session = next<SuiXinSpecialDetailActivity>(all)
        assertEquals("S2302", session.intent.getStringExtra("infoId"))
    }

    @Test
    fun aSessionShowsItsLotsSortsThemByPriceAndIsCollected() {
        TestServer.logIn("13900013001", "sx13001pw")
        val hub = hub()
        // Taps row 0 of the hub's session list, which is the first session.
        hub.findViewById<RecyclerView>(R.id.recyclerSpecial).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val session = next<SuiXinSpecialDetailActivity>(hub)
        val shown = session.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("小叶紫檀文房专场", "周经理", "0512-60002301", "收藏", "小叶紫檀笔筒")))
        // single() fails unless exactly one such fragment is attached, so the list checked below
        // is the one on the screen.
        val lots = session.supportFragmentManager.fragments.filterIsInstance<SuiXinSpecialLotFragment>().single()
        assertEquals(listOf("小叶紫檀笔筒", "小叶紫檀镇纸", "小叶紫檀香盒"), lots.list1.map { it.itemNamePpch })
        // Tapping the price header reorders the same three lots in the fragment's list1 once the
        // server has answered, which is why settle comes before the check.
        session.findViewById<View>(R.id.llPrice).tap()
        TestServer.settle()
        assertEquals(listOf("小叶紫檀镇纸", "小叶紫檀香盒", "小叶紫檀笔筒"), lots.list1.map { it.itemNamePpch })
        session.findViewById<View>(R.id.llFollow).tap()
        TestServer.settle()
        assertEquals("已收藏", session.findViewById<TextView>(R.id.tvFollow).text.toString())
    }

    @Test
    fun aLotShowsItsPriceAndTheBiddersPlate() {
        TestServer.logIn("13900013001", "sx13001pw")
        val lot = hubLot(0)
        val shown = lot.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("拍品详情", "5分钟", "72小时", "小叶紫檀文房专场")))
        assertTrue(lot.binding.tvLotTitle.text.toString(), lot.binding.tvLotTitle.text.contains("小叶紫檀笔筒"))
        // The price is shown with a thousands separator, so 1200 appears as 1,200.
        assertEquals("1,200", lot.binding.tvPrices.text.toString())
        assertEquals(View.VISIBLE, lot.binding.tvPay.visibility)
    }

    @Test
    fun aBidRaisesThePriceAndTheSameBidAgainIsBelowTheStep() {
        TestServer.logIn("13900013001", "sx13001pw")
        val lot = hubLot(2) // 小叶紫檀香盒: no bid yet, start price 800, steps of 100
        lot.binding.tvPay.tap()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // With no bid yet, the bid sheet is expected to start at the lot's start price of 800.
        assertEquals("800", sheet.findViewById<TextView>(R.id.etAddPrice).text.toString())
        sheet.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle()
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast())
        // After the accepted bid, the lot page's price shows the bid of 800.
        assertEquals("800", lot.binding.tvPrices.text.toString())
        // The same sheet is tapped again with 800 still in it. The next bid must be at least 800
        // plus the step of 100, that is 900, and the toast names that minimum.
        sheet.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle()
        assertEquals("出价不能低于RMB 900", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBidderWithoutTheFixedDepositIsAskedToAddIt() {
        TestServer.logIn("13900013002", "sx13002pw") // a plate for the auction, no deposit on it
        val lot = hubLot(0)
        // Without the deposit, the bid button is hidden and the plate button offers to add a
        // deposit instead.
        assertEquals(View.GONE, lot.binding.tvPay.visibility)
        assertEquals("追加保证金", lot.binding.tvAddCode.text.toString())
        lot.binding.tvAddCode.tap()
        // The deposit page shows the fixed deposit, 2000 written as 2,000.
        assertEquals("2,000", next<SuiXinSuretyPayActivity>(lot).binding.tvPrice.text.toString())
    }

    @Test
    fun aLotOpensWithoutAnErrorAndItsCodeStripStepsToTheNextLot() {
        // logged in after the main screen, so only the lot page's own requests can show an error
        val lot = hubLot(5) { TestServer.logIn("13900013003", "sx13003pw") } // 紫砂石瓢壶: its session's plates are not open yet
        assertNotEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast())
        // The code strip lists plate numbers, and 801 must be among its visible texts.
        assertTrue(lot.binding.recyclerCode.shownTexts().contains("801"))
        lot.binding.tvAddCode.tap()
        idle()
        assertEquals("尚未开放号牌办理！请耐心等待", ShadowToast.getTextOfLatestToast())
        // ivNext moves to the following lot; settle waits for that lot's data before its title and
        // end label are read.
        lot.binding.ivNext.tap()
        TestServer.settle()
        assertTrue(lot.binding.tvLotTitle.text.contains("紫砂仿古壶"))
        assertEquals("禁拍", lot.binding.tvEnd.text.toString())
    }

    @Test
    fun aCategoryListsItsSessions() {
        val hub = hub()
        // tvTypeMore opens the full category list, and idle lets it lay out before its first row
        // is tapped.
        hub.findViewById<View>(R.id.tvTypeMore).tap()
        idle()
        hub.findViewById<RecyclerView>(R.id.recyclerTypeMore).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val type = next<SuiXinTypeDetailActivity>(hub)
        assertTrue(type.shown().toString(), type.shown().containsAll(listOf("文房雅器", "共1场", "小叶紫檀文房专场")))
        type.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals("S2301", next<SuiXinSpecialDetailActivity>(type).intent.getStringExtra("infoId"))
    }

    @Test
    fun aTopicFromTheHubBannerListsItsLotsAndOpensOne() {
        val hub = hub()
        // getItemView(0) is the banner's first page, which here is expected to open a topic.
        hub.findViewById<BGABanner>(R.id.mBanner).getItemView<View>(0).tap()
        val topic = next<SuiXinTopicDetailActivity>(hub)
        assertTrue(topic.shown().containsAll(listOf("新春案头清供", "小叶紫檀镇纸", "和田玉平安牌")))
        topic.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        val lot = next<SuiXinLotDetailActivity>(topic)
        // The topic id is carried in the intent, which shows that the lot page was opened from the
        // topic.
        assertEquals("TP2301", lot.intent.getStringExtra("topicId"))
        assertTrue(lot.binding.tvLotTitle.text.contains("和田玉平安牌"))
    }

    @Test
    fun theDepositPaidOnlineEndsUnpaidAndPaidOfflineWaitsForReview() {
        TestServer.logIn("13900013003", "sx13003pw") // no plate for the auction yet
        val lot = hubLot(3) // 和田玉平安牌: its session has a notice to agree
        assertEquals("办理号牌", lot.binding.tvAddCode.text.toString())
        lot.binding.tvAddCode.tap()
        val pay = next<SuiXinSuretyPayActivity>(lot)
        assertEquals("2,000", pay.binding.tvPrice.text.toString())
        pay.binding.tvPay.tap()
        idle()
        // Paying before the notices are agreed is refused, first for the deposit notice and then
        // for the session notice.
        assertEquals("未同意《保证金支付须知》协议", ShadowToast.getTextOfLatestToast())
        pay.binding.ivSelect.tap() // the notice opens; it fits the screen, so it can be agreed
        val notice = ShadowDialog.getLatestDialog()
        val web = notice.findViewById<WebView>(R.id.webviewProtocolDialog)
        // Robolectric's WebView neither loads nor finishes pages, so the client's onPageFinished
        // is called directly to let the dialog react as it would after a real load.
        shadowOf(web).webViewClient.onPageFinished(web, "")
        notice.findViewById<View>(R.id.llBottombg).tap()

        pay.binding.tvPay.tap()
        idle()
        assertEquals("未同意《专场公告》协议", ShadowToast.getTextOfLatestToast())
        pay.binding.ivSelect1.tap() // the session's notice, agreed the same way
        val sessionNotice = ShadowDialog.getLatestDialog()
        val page = sessionNotice.findViewById<WebView>(R.id.webviewProtocolDialog)
        // The notice URL is read directly, to check that the session's own notice text is what the
        // dialog points at.
        assertTrue("和田玉牌精选" in URL(shadowOf(page).lastLoadedUrl).readText())
        shadowOf(page).webViewClient.onPageFinished(page, "")
        sessionNotice.findViewById<View>(R.id.llBottombg).tap()

        pay.binding.tvPay.tap() // WeChat, the default
        // The payment detail dialog's own pay button sends the online payment, and the test
        // expects it to end in the failure toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPay).tap()
        TestServer.settle()
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())

        pay.binding.tvPay.tap()
        val detail = ShadowDialog.getLatestDialog()
        // tvPayType opens a second dialog for choosing the method. Picking offline there changes
        // the detail dialog, so its pay button then starts the offline page.
        detail.findViewById<View>(R.id.tvPayType).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llOffline).tap()
        detail.findViewById<View>(R.id.tvPay).tap()
        val offline = next<AuctionLotPlateOfflinePayActivity>(pay)
        offline.binding.etName.setText("初来乍到")
        offline.binding.etAccount.setText("6222000011112222")
        offline.binding.tvBank.tap()
        val bank = next<BankSelectActivity>(offline)
        bank.recycler.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // Robolectric does not pass results between activities built separately, so the bank
        // screen's result is handed to the offline page by hand.
        shadowOf(offline).receiveResult(bank.intent, shadowOf(bank).resultCode, shadowOf(bank).resultIntent)
        offline.binding.tvSubmit.tap()
        // Submitting asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSure).tap()
        TestServer.settle()
        assertEquals("汇款信息已提交，请等待审核", ShadowToast.getTextOfLatestToast())
        // Only the result code is passed on, with null data; the payment page is then expected to
        // close itself.
        shadowOf(pay).receiveResult(offline.intent, shadowOf(offline).resultCode, null)
        assertTrue(pay.isFinishing)
        // The lot page receives the payment page's result and reloads, so its end label shows that
        // the deposit is under review.
        shadowOf(lot).receiveResult(pay.intent, shadowOf(pay).resultCode, null)
        TestServer.settle()
        assertEquals("保证金审核中", lot.binding.tvEnd.text.toString())
    }

    /** Main screen, then its middle button: the hub. */
    private fun hub(): SuiXinActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle lets the main screen's first requests and layout run before the middle button is
        // tapped.
        idle()
        main.binding.clLive.tap()
        return next(main)
    }

    /** The hub's lot feed, row [position]. */
    private fun hubLot(position: Int, afterHub: () -> Unit = {}): SuiXinLotDetailActivity {
        val hub = hub()
        // afterHub runs only after the main screen and the hub have loaded, so whatever it changes
        // affects only later requests.
        afterHub()
        val feed = hub.supportFragmentManager.fragments.filterIsInstance<SuiXinLotFragment>().single()
        feed.recycler.findViewHolderForAdapterPosition(position)!!.itemView.tap()
        return next(hub)
    }

    /**
     * Collects only the texts under the activity's content view, leaving out the window decor.
     */
    private fun Activity.shown() = findViewById<View>(android.R.id.content).shownTexts()

    /** The screen [from] opened, started as Android would, its requests answered. */
    private inline fun <reified A : Activity> next(from: Activity): A {
        // nextStartedActivity removes and returns the oldest intent the activity started. It is
        // null when there is none, and reading component on null then fails the test.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // setup() runs the create, start, post-create, resume and visible steps of a launch.
        val a = Robolectric.buildActivity(A::class.java, intent).setup().get()
        TestServer.settle()
        return a
    }
}
