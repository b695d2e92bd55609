/*
 * Tests paying an order reached from won lots: a WeChat attempt that fails, a bank transfer whose
 * review later passes, and a deposit large enough that the order counts as paid at once and lands
 * on the success page. Results between the transfer, pay and order screens are handed back by
 * hand, so each screen reloads as it would on return.
 */
package com.lanvalix.cn

import com.lanvalix.cn.ui.BankSelectActivity
import com.lanvalix.cn.ui.MyOrderConfirmDetailActivity
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.lanvalix.cn.ui.MyOrderOfflinePayActivity
import com.lanvalix.cn.ui.MyOrderPayActivity
import com.lanvalix.cn.ui.MyOrderPaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Paying an order: WeChat (which ends unpaid here), a bank transfer, a deposit that covers it all. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi") // a tall screen: every row of a screen is laid out
class MyPayTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    @Test
    fun anOrderLeftUnpaidByWeChatIsPaidByBankTransfer() {
        val settle = wonLots(8)
        settle.binding.recyclerLot.myClickRow(0, R.id.tvInto)
        val order = settle.myOpened<MyOrderDetailActivity>()
        order.binding.tvInto.tap() // 立即付款
        val pay = order.myOpened<MyOrderPayActivity>()
        assertEquals("RMB 13,800", pay.binding.tvPrice.text.toString())
        pay.binding.tvPay.tap() // no method chosen: the transfer screen
        val transfer = pay.myOpened<MyOrderOfflinePayActivity>()
        // The pay screen is still open behind the transfer screen; choosing WeChat there and
        // paying fails.
        pay.binding.llWechat.tap()
        pay.binding.tvPay.tap()
        myToast("支付失败")
        transfer.binding.tvSubmit.tap()
        myToast("请输入汇款户名")
        transfer.binding.etName.setText("钱八")
        transfer.binding.etAccount.setText("6222000000001408")
        transfer.binding.tvBank.tap()
        val banks = transfer.myOpened<BankSelectActivity>()
        // Row 1 of the bank list is picked, and its result intent is handed back to the transfer
        // screen.
        banks.recycler.myClickRow(1)
        shadowOf(transfer).receiveResult(banks.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals("中国建设银行", transfer.binding.tvBank.text.toString())
        transfer.binding.tvSubmit.tap()
        myConfirm("请确认是否通过银行转账的方式已将款项汇入指定的账户中")
        myToast("汇款信息已提交，请等待审核")
        // Results go back down the chain, from transfer to pay to order, so the order screen
        // reloads its state before the checks.
        shadowOf(pay).receiveResult(transfer.intent, shadowOf(transfer).resultCode, null)
        shadowOf(order).receiveResult(pay.intent, shadowOf(pay).resultCode, null)
        TestServer.settle()
        assertEquals("结算审核中", order.binding.tvState.text.toString())
        assertEquals("汇款支付金额 RMB 13,800", order.binding.tvOfflinePrice.text.toString())
        // a while later the stand-in's review passes it: the order waits to be picked up
        TestServer.settle(9000)
        // A new won-lots screen and order screen show the state after the later review.
        val settled = wonLots(8)
        settled.binding.recyclerLot.myClickRow(0, R.id.tvInto)
        assertEquals("待自提", settled.myOpened<MyOrderDetailActivity>().binding.tvState.text.toString())
    }

    @Test
    fun anOrderThatTheDepositCoversEndsOnThePaymentSuccessPage() {
        val settle = wonLots(11)
        settle.binding.llAll.tap()
        settle.binding.tvInto.tap()
        val confirm = settle.myOpened<MyOrderConfirmDetailActivity>()
        myAgree()
        // Here the deduction covers the whole amount, so the total becomes RMB 0.
        assertEquals("-RMB 1,150", confirm.binding.tvSurety.text.toString())
        confirm.binding.llOffLine.tap() // collected in person
        confirm.binding.tvInto.tap()
        TestServer.settle()
        // With nothing to pay, the confirm screen goes straight to the success page instead of
        // MyOrderPayActivity.
        val paid = confirm.myOpened<MyOrderPaySuccessActivity>()
        assertEquals("RMB 0", paid.binding.tvPrices.text.toString())
        paid.binding.tvOrder.tap()
        val order = paid.myOpened<MyOrderDetailActivity>()
        assertEquals(listOf("待自提", "-RMB 1,150", "RMB 0"),
            with(order.binding) { listOf(tvState, tvSurety, tvPayPrices).map { it.text.toString() } })
        // The order lists its lot among the shown texts, which also serve as the failure message.
        assertTrue(order.binding.root.shownTexts().toString(), order.binding.root.shownTexts().any { "铜香炉" in it })
    }
}
