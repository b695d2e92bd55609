/*
 * Tests the order flow from the my tab and holds the helpers that all my-tab tests share. Each
 * screen a helper opens is built by Robolectric with the intent its opener started, recorded in
 * myScreens and waited on with TestServer.settle. This lets a test chain myTab, myOpened and
 * myClickRow like a user's taps. Results between screens are passed by hand with receiveResult,
 * dialogs are found among the shown ones by title or content, and myLeave closes everything after
 * each test.
 */
package com.lanvalix.cn

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallerex.addrlibrary.ui.AddrActivity
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.lanvalix.cn.ui.MyOrderConfirmDetailActivity
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.lanvalix.cn.ui.MyOrderLogisticsActivity
import com.lanvalix.cn.ui.MyOrderPayActivity
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.lanvalix.cn.ui.fragment.MyOrderFragment
import com.lanvalix.cn.ui.fragment.MyOrderItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The user's won lots and orders: the my tab's order entries, settling, the order page, shipments. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi") // a tall screen: every row of a screen is laid out
class MyOrderTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    @Test
    fun theMyTabCountsTheAuctionToPayAndItsEntryListsTheWonLots() {
        val my = myTab(9)
        assertTrue(my.requireView().shownTexts().containsAll(listOf("138****0009", "认证中")))
        assertEquals("1", my.binding.tvOrderPre.text.toString()) // the lot of N1401 still to pay
        my.binding.llDaiFuKuan.tap()
        val orders = my.requireActivity().myOpened<MyAuctionActivity>().supportFragmentManager.fragments
            .filterIsInstance<MyOrderFragment>().single()
        assertEquals(1, orders.binding.viewpager.currentItem) // 待付款
        val shown = myOrderPage(orders.requireActivity(), 1).requireView().shownTexts()
        // The shown texts double as the failure message, so a mismatch reports what the page held.
        assertTrue(shown.toString(), shown.containsAll(listOf("春季瓷器限时拍卖会", "RMB6,000", "LOT 8 | 青釉洗")))
    }

    @Test
    fun wonLotsAreSettledIntoAnOrderWithAnAddressAndTheDepositDeducted() {
        val settle = wonLots(1)
        settle.binding.tvInto.tap()
        myToast("请选择要结算的拍品")
        settle.binding.llAll.tap() // the two lots with time left; 豆青釉小罐 is past its time
        // This sum drives the next screen: 15 % of 30,000 is 4,500, and 30,000 + 4,500 − 3,000
        // deposit gives the 31,500 total.
        assertEquals("RMB 30,000", settle.binding.tvPrices.text.toString())
        assertTrue(settle.binding.root.shownTexts().contains("已违约"))
        settle.binding.tvInto.tap()
        val confirm = settle.myOpened<MyOrderConfirmDetailActivity>()
        // 15 % commission, the 3,000 deposit of the auction deducted
        assertEquals(listOf("RMB 4,500", "-RMB 3,000", "RMB 31,500"),
            with(confirm.binding) { listOf(tvCommission, tvSurety, tvZongPrices).map { it.text.toString() } })
        confirm.binding.tvInto.tap()
        // The terms are not yet agreed; myAgree then completes the sheet that is already shown.
        myToast("未同意《物流条款》协议")
        myAgree()
        // With llLogistics chosen, an address is required, as the next toast shows; the llOffLine
        // choice in later tests goes on without one.
        confirm.binding.llLogistics.tap()
        confirm.binding.tvInto.tap()
        myToast("请选择收货地址")
        confirm.binding.clAddress.tap()
        val addresses = confirm.myOpened<AddrActivity>()
        addresses.binding.recyclerAddr.myClickRow(0)
        // The picked address does not come back on its own, so the list's result code and intent
        // are handed to the confirm screen.
        shadowOf(confirm).receiveResult(addresses.intent, shadowOf(addresses).resultCode, shadowOf(addresses).resultIntent)
        assertTrue(confirm.binding.tvAddress.text.toString(), confirm.binding.tvAddress.text.contains("北京市北京市朝阳区建国路88号"))
        confirm.binding.tvRemark.tap()
        idle()
        ShadowDialog.getLatestDialog().apply {
            findViewById<android.widget.EditText>(R.id.etRemark).setText("周末送货")
            // The counter counts the four characters typed against the limit of 50.
            assertEquals("4/50", findViewById<android.widget.TextView>(R.id.tvNum).text.toString())
            findViewById<View>(R.id.tvSure).tap()
        }
        assertEquals("周末送货", confirm.binding.tvRemark.text.toString())
        confirm.binding.tvInto.tap()
        // The pay screen starts only after the order request is answered, so the server is settled
        // before that start is looked for.
        TestServer.settle()
        val pay = confirm.myOpened<MyOrderPayActivity>()
        assertEquals("RMB 31,500", pay.binding.tvPrice.text.toString())
        // the lots now wait for payment, and the deposit was used
        val again = wonLots(1)
        // A fresh won-lots screen shows the settled lots waiting for payment and the expired lot
        // still marked.
        assertTrue(again.binding.root.shownTexts().containsAll(listOf("支付中", "已违约")))
    }

    @Test
    fun aShippedOrderIsTrackedAndItsReceiptConfirmed() {
        val my = myTab(2)
        my.binding.daiShouHuo.tap()
        // daiShouHuo opens the my-auction screen; page 3 of its order lists is read.
        val page = myOrderPage(my.requireActivity().myOpened<MyAuctionActivity>(), 3)
        page.recycler.myClickRow(0, R.id.tvDetail)
        val order = page.requireActivity().myOpened<MyOrderDetailActivity>()
        assertEquals(listOf("待收货", "确认收货", "线下汇款", "请包装严实"),
            with(order.binding) { listOf(tvState, tvInto, tvPayType, tvRemark).map { it.text.toString() } })
        order.binding.recyclerLogistics.myClickRow(0)
        val track = order.myOpened<MyOrderLogisticsActivity>()
        assertEquals("在途", track.binding.tvState.text.toString())
        assertTrue(track.binding.root.shownTexts().containsAll(listOf("顺丰速运  SF1400000001", "快件已到达【上海徐汇营业点】")))
        // the carrier has not reported it signed: the user is asked to be sure
        order.binding.tvInto.tap()
        TestServer.settle()
        // The confirm dialog appears only after the server has answered, which is why the settle
        // comes first.
        myConfirm("物流尚未显示签收，确认已收到全部拍品？")
        myToast("确认收货成功")
        assertEquals("已完成", order.binding.tvState.text.toString())
    }

    @Test
    fun anUnpaidOrderIsCancelledAndItsLotCanBeSettledAgain() {
        val settle = wonLots(2)
        assertTrue(settle.binding.root.shownTexts().contains("支付中"))
        settle.binding.recyclerLot.myClickRow(0, R.id.tvInto)
        val order = settle.myOpened<MyOrderDetailActivity>()
        assertEquals("待付款", order.binding.tvState.text.toString())
        order.binding.tvCancel.tap()
        myConfirm("取消订单")
        myToast("订单已取消")
        assertEquals(666, shadowOf(order).resultCode)
        assertTrue(order.isFinishing)
        // On a new won-lots screen the first lot shows its select mark again, so it can be settled
        // once more.
        assertTrue(wonLots(2).binding.recyclerLot.findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.ivSelect).isShown)
    }

    @Test
    fun cancellingAnOrderGivesBackTheDepositItDeducted() {
        // Each call opens a new won-lots screen for user 12, selects all lots and opens the
        // confirm screen, so the deduction can be read both before and after the cancel.
        fun confirm(): MyOrderConfirmDetailActivity = wonLots(12).run {
            binding.llAll.tap()
            binding.tvInto.tap()
            myOpened()
        }
        val first = confirm()
        assertEquals("-RMB 1,000", first.binding.tvSurety.text.toString())
        myAgree()
        // The llOffLine choice needs no address, so the order is placed straight away.
        first.binding.llOffLine.tap()
        first.binding.tvInto.tap()
        TestServer.settle()
        first.myOpened<MyOrderPayActivity>()
        val settle = wonLots(12)
        settle.binding.recyclerLot.myClickRow(0, R.id.tvInto)
        settle.myOpened<MyOrderDetailActivity>().binding.tvCancel.tap()
        myConfirm("取消订单")
        myToast("订单已取消")
        // The same 1,000 is deducted again, which shows the cancel gave the deposit back for use.
        assertEquals("-RMB 1,000", confirm().binding.tvSurety.text.toString())
    }
}

/** User 1400[n] logs in and opens the my tab of the main screen. */
internal fun myTab(n: Int): MyNewFragment = myTab("138140000%02d".format(n), "my1400%02d".format(n))

/** The user logs in and opens the my tab of the main screen. */
internal fun myTab(userName: String, password: String): MyNewFragment {
    // Every call starts from TestServer.firstLaunch before logging in, so calling myTab again
    // opens a second main screen rather than reusing the first.
    TestServer.firstLaunch()
    TestServer.logIn(userName, password)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Recorded so that myLeave closes this main screen after the test and myOpened can pause and
    // resume it.
    myScreens[controller.get()] = controller
    idle()
    controller.get().binding.clMy.tap()
    idle()
    // Pausing and resuming while the my tab is shown runs its resume work; the settle then lets
    // its loads finish.
    controller.pause().resume()
    TestServer.settle()
    return controller.get().supportFragmentManager.fragments.filterIsInstance<MyNewFragment>().single()
}

/** From the my tab, all orders, the first auction's won lots (MyOrderAuctionDetailActivity). */
internal fun wonLots(n: Int): MyOrderAuctionDetailActivity {
    val my = myTab(n)
    // tvSuiXinMore opens the my-auction screen. Page 0 is the all-orders list, and row 0's detail
    // button opens the first auction's won lots.
    my.binding.tvSuiXinMore.tap()
    val page = myOrderPage(my.requireActivity().myOpened<MyAuctionActivity>(), 0)
    page.recycler.myClickRow(0, R.id.tvDetail)
    return page.requireActivity().myOpened()
}

/** The order list page of a state (0 all to 4 done) in the my-auction screen. */
internal fun myOrderPage(auction: Activity, state: Int) = (auction as MyAuctionActivity).supportFragmentManager.fragments
    .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyOrderItemFragment>()
    .single { it.requireArguments().getInt("state") == state }

/**
 * Every screen the helpers build, with its controller, in the order opened. The map lives for the
 * whole JVM, so myLeave must empty it after each test.
 */
internal val myScreens = mutableMapOf<Activity, ActivityController<*>>()

/** Closes the screens a test opened, as leaving the app does: their EventBus subscriptions end with them. */
internal fun myLeave() {
    // Closes the newest screens first. Each step runs inside runCatching, so one failing step does
    // not stop the rest.
    myScreens.values.reversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
    myScreens.clear()
    TestServer.resetClickClock()
}

/** The screen this one started, run as Android would and given time to load; this one is back in front when it is left. */
internal inline fun <reified T : Activity> Activity.myOpened(): T {
    // nextStartedActivity takes the intent off the opener's queue, so each started screen is
    // opened once. If nothing was started, the class check below fails on null.
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(T::class.java.name, intent?.component?.className)
    // Built with the started intent so its extras reach the new screen.
    val next = Robolectric.buildActivity(T::class.java, intent).setup()
    myScreens[next.get()] = next
    // Only screens built by these helpers are in myScreens; for any other opener the pause and
    // resume are skipped.
    myScreens[this]?.pause()?.resume()
    TestServer.settle()
    return next.get()
}

/**
 * Rows exist only once laid out, which is why several classes use a tall screen. For a row that is
 * not laid out, findViewHolderForAdapterPosition returns null and the !! throws. With an id, that
 * child view is tapped instead of the whole row.
 */
internal fun RecyclerView.myClickRow(i: Int, id: Int? = null) {
    idle()
    val row = findViewHolderForAdapterPosition(i)!!.itemView
    (if (id == null) row else row.findViewById<View>(id)).tap()
    TestServer.settle()
}

internal fun myToast(text: String) {
    // Toasts often follow a server answer, so the server is settled first. Only the latest toast
    // is compared, so an earlier toast covered by a later one goes unchecked.
    TestServer.settle()
    assertEquals(text, ShadowToast.getTextOfLatestToast())
}

/** Taps the sure button of the shown hint dialog with this title. */
internal fun myConfirm(title: String) {
    // last throws if no showing dialog carries this title, which fails the test.
    val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<android.widget.TextView>(R.id.dialogTitle)?.text?.toString() == title }
    dialog.findViewById<View>(R.id.dialogSure).tap()
    TestServer.settle()
}

/** The agreement sheet: its page is read to the end, then agreed to. */
internal fun myAgree() {
    val sheet = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.webviewProtocolDialog) != null }
    val web = sheet.findViewById<android.webkit.WebView>(R.id.webviewProtocolDialog)
    // Robolectric's WebView loads nothing, so the page-finished callback is called by hand with
    // the last loaded URL before the bottom bar is tapped.
    shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
    sheet.findViewById<View>(R.id.llBottombg).tap()
    idle()
}
