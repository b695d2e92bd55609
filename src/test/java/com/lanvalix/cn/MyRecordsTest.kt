/*
 * Robolectric tests for the records screens reached from the my tab: browsing history, proxy bids
 * and bids, collections, deposits and remittances. Each test opens the tab through myTab with a
 * number, taps an entry, takes the opened activity with myOpened, and finds page fragments by
 * class and by arguments such as noticeType, inOut, type, status and auctionTypeTwo. A list loads
 * only when its tab is first selected, so pick selects and settles before a page's text is read.
 * One test first creates records through the lot pages and ApiModel, then checks that each appears
 * in its list. myLeave runs after every test.
 */
package com.lanvalix.cn

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanvalix.cn.api.ApiModel
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.AuctionLotPlateOfflinePayActivity
import com.lanvalix.cn.ui.BankSelectActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyFollowActivity
import com.lanvalix.cn.ui.MyRemitActivity
import com.lanvalix.cn.ui.MyRemitDetailActivity
import com.lanvalix.cn.ui.MySuretyActivity
import com.lanvalix.cn.ui.MySuretyDetailActivity
import com.lanvalix.cn.ui.fragment.MyAuctionBrowseFragment
import com.lanvalix.cn.ui.fragment.MyAuctionBrowseItemFragment
import com.lanvalix.cn.ui.fragment.MyAuctionProxyFragment
import com.lanvalix.cn.ui.fragment.MyBidFragment
import com.lanvalix.cn.ui.fragment.MyBidItemFragment
import com.lanvalix.cn.ui.fragment.MyFollowLotFragment
import com.lanvalix.cn.ui.fragment.MyFollowNewsItemFragment
import com.lanvalix.cn.ui.fragment.MyFollowSpecialFragment
import com.lanvalix.cn.ui.fragment.MyRemitFragment
import com.lanvalix.cn.ui.fragment.MySuretyFragment
import com.lanvalix.cn.ui.fragment.MySuretyItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The my tab's records: browsing, proxy bids and bids; collections; deposits and remittances. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi") // a tall screen: every row of a screen is laid out
class MyRecordsTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    /**
     * Returns a snapshot of each top-level fragment plus its direct children; grandchildren are
     * not included, and fragments added later are missing from an earlier snapshot.
     */
    private fun androidx.fragment.app.FragmentActivity.pages(): List<Fragment> =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /**
     * Joins all shown texts with | so that a test can check several names with in; requireView
     * throws once the view is gone.
     */
    private fun Fragment.text() = requireView().shownTexts().joinToString("|")

    /** A list loads when its tab is first shown. */
    private fun TabLayout.pick(i: Int) {
        // The !! fails the test if index i has no tab.
        getTabAt(i)!!.select()
        TestServer.settle()
    }

    @Test
    fun browsingHistoryProxyBidsAndBidsListTheUsersLots() {
        val my = myTab(7)
        my.binding.llLiuLan.tap()
        val auction = my.requireActivity().myOpened<MyAuctionActivity>()
        // Taken once before any tab is picked, so the test relies on every page fragment already
        // existing at this point.
        val pages = auction.pages()
        pages.filterIsInstance<MyAuctionBrowseFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout).pick(1)
        // Several pages share this class; the one with noticeType A1 is the list being checked.
        val timed = pages.filterIsInstance<MyAuctionBrowseItemFragment>().single { it.requireArguments().getString("noticeType") == "A1" }
        assertTrue(timed.text(), "黄花梨笔筒" in timed.text() && "紫檀镇纸" in timed.text())
        auction.binding.tabLayout.pick(2)
        // Bid pages are keyed by inOut, and getValue throws if one is missing; page 1 must list
        // the first lot but not the second.
        val bids = pages.filterIsInstance<MyBidItemFragment>().associateBy { it.requireArguments().getInt("inOut") }
        assertTrue("黄花梨笔筒" in bids.getValue(1).text() && "紫檀镇纸" !in bids.getValue(1).text())
        // Selecting the inner tab 1 loads the inOut 2 page checked next.
        pages.filterIsInstance<MyBidFragment>().single().binding.tabLayout.pick(1)
        assertTrue("紫檀镇纸" in bids.getValue(2).text())
        auction.binding.tabLayout.pick(1)
        val proxies = pages.filterIsInstance<MyAuctionProxyFragment>().single()
        assertTrue("紫檀镇纸" in proxies.text())
        // The search box is found from the window's root view, so it may sit outside the proxy
        // fragment's own view; IME_ACTION_SEARCH starts the search as the keyboard would.
        proxies.requireView().rootView.findViewById<EditText>(R.id.etKeywords).apply {
            setText("笔筒")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        TestServer.settle()
        // After the search only the lot matching the keyword stays in the proxy list.
        assertTrue("黄花梨笔筒" in proxies.text() && "紫檀镇纸" !in proxies.text())
    }

    @Test
    fun aLotViewADepositAndBidsMadeOnTheLotPagesShowInTheMyLists() {
        TestServer.logIn("13814000013", "my140013")
        // Builds and resumes an activity, registers its controller in myScreens so the shared
        // helpers can reach it, then settles.
        fun <T : android.app.Activity> open(type: Class<T>, intent: Intent) =
            Robolectric.buildActivity(type, intent).setup().also { myScreens[it.get()] = it; TestServer.settle() }.get()
        open(AuctionLotDetailActivity::class.java, Intent().putExtra("infoId", "L3409"))
        // the plate's deposit by bank transfer, as the plate screen opens it; the stand-in reviews it a while later
        val offline = open(AuctionLotPlateOfflinePayActivity::class.java, Intent().putExtra("infoId", "L3409").putExtra("payPrices", 5000.0))
        offline.binding.etName.setText("拍品页用户")
        offline.binding.etAccount.setText("6222000000001413")
        offline.binding.tvBank.tap()
        val banks = offline.myOpened<BankSelectActivity>()
        banks.recycler.myClickRow(0)
        // Robolectric does not deliver activity results by itself, so the bank picker's result
        // code and intent are handed back by hand.
        shadowOf(offline).receiveResult(banks.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        offline.binding.tvSubmit.tap()
        myConfirm("请确认是否通过银行转账的方式已将款项汇入指定的账户中")
        myToast("汇款信息已提交，请等待审核")
        TestServer.settle(9000)
        // a bid and a proxy bid as the lot page's offer sheets send them
        assertEquals("出价成功", ApiModel.getInstance().offer(hashMapOf("itemId" to "L3409", "bidValue" to 2000, "bidAnonymous" to "F")).toBlocking().first().msg)
        assertEquals("委托出价成功", ApiModel.getInstance().proxyOffer(hashMapOf("itemId" to "L3409", "bondPrice" to 3000, "bidAnonymous" to "F")).toBlocking().first().msg)

        val my = myTab(13)
        my.binding.llLiuLan.tap()
        val auction = my.requireActivity().myOpened<MyAuctionActivity>()
        val pages = auction.pages()
        pages.filterIsInstance<MyAuctionBrowseFragment>().single().requireView().findViewById<TabLayout>(R.id.tabLayout).pick(1)
        assertTrue("寿山石印章" in pages.filterIsInstance<MyAuctionBrowseItemFragment>().single { it.requireArguments().getString("noticeType") == "A1" }.text())
        auction.binding.tabLayout.pick(1)
        assertTrue("寿山石印章" in pages.filterIsInstance<MyAuctionProxyFragment>().single().text())
        auction.binding.tabLayout.pick(2)
        // The bid sent through ApiModel is expected on the inOut 1 page.
        assertTrue("寿山石印章" in pages.filterIsInstance<MyBidItemFragment>().single { it.requireArguments().getInt("inOut") == 1 }.text())
        my.binding.llRemit.tap()
        val remits = my.requireActivity().myOpened<MyRemitActivity>()
        remits.binding.tabLayout.pick(2) // 审核成功
        // Tab 2 of the remittance screen loads the page whose type is T, where the 5,000 transfer
        // must appear.
        assertTrue("RMB 5,000" in remits.pages().filterIsInstance<MyRemitFragment>().single { it.requireArguments().getString("type") == "T" }.text())
        my.binding.llSurety.tap()
        val surety = my.requireActivity().myOpened<MySuretyActivity>()
        surety.binding.tabLayout.pick(1) // 限时拍卖
        val deposits = surety.pages().filterIsInstance<MySuretyItemFragment>()
            .single { it.requireArguments().getString("auctionTypeTwo") == "A1" && it.requireArguments().getString("status").isNullOrEmpty() }
        assertTrue(deposits.text(), "夏季杂项限时拍卖会" in deposits.text())
    }

    @Test
    fun collectionsListWhatTheUserCollectedAndASessionIsUncollected() {
        val my = myTab(5)
        my.binding.llFollow.tap()
        val follow = my.requireActivity().myOpened<MyFollowActivity>()
        // The collections screen opens on page 1 rather than on the first tab.
        assertEquals(1, follow.binding.viewpager.currentItem) // 拍品
        val pages = follow.pages()
        assertTrue("寿山石印章" in pages.filterIsInstance<MyFollowLotFragment>().single().text())
        follow.binding.tabLayout.pick(2)
        assertTrue("书画鉴定入门知识" in pages.filterIsInstance<MyFollowNewsItemFragment>().first().text())
        follow.binding.tabLayout.pick(0)
        val sessions = pages.filterIsInstance<MyFollowSpecialFragment>().single()
        assertTrue(sessions.text(), "明清官窑专场" in sessions.text() && "文玩杂项专场" in sessions.text())
        idle()
        // The second row is captured before the first row's follow icon is tapped, so the click
        // reaches that session even if the rows change.
        val second = sessions.recycler.findViewHolderForAdapterPosition(1)!!.itemView
        sessions.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivFollow).tap()
        second.performClick() // the next session opens before the cancel comes back
        TestServer.settle()
        // After settling, the first session has left the list while the second remains.
        assertTrue(sessions.text(), "明清官窑专场" !in sessions.text() && "文玩杂项专场" in sessions.text())
        idle()
        // Opening the collections screen anew checks that the removal comes back from the server
        // and not only from the list in memory.
        val again = myTab(5).also { it.binding.llFollow.tap() }.requireActivity().myOpened<MyFollowActivity>()
        again.binding.tabLayout.pick(0)
        assertTrue("明清官窑专场" !in again.pages().filterIsInstance<MyFollowSpecialFragment>().single().text())
    }

    @Test
    fun aRefundableDepositIsRefundedAndRemittancesAreListedByReview() {
        val my = myTab(6)
        my.binding.llSurety.tap()
        val surety = my.requireActivity().myOpened<MySuretyActivity>()
        surety.binding.tabLayout.pick(1) // 限时拍卖
        // Inside the A1 deposit page the inner tab 1 loads the list whose status is "1".
        surety.pages().filterIsInstance<MySuretyFragment>().single { it.requireArguments().getString("auctionTypeTwo") == "A1" }.binding.tabLayout.pick(1)
        val frozen = surety.pages().filterIsInstance<MySuretyItemFragment>()
            .single { it.requireArguments().getString("auctionTypeTwo") == "A1" && it.requireArguments().getString("status") == "1" }
        // Only the summer sale's deposit is in this status; the spring one is absent.
        assertTrue(frozen.text(), "夏季杂项限时拍卖会" in frozen.text() && "春季瓷器限时拍卖会" !in frozen.text())
        frozen.recycler.myClickRow(0)
        val deposit = frozen.requireActivity().myOpened<MySuretyDetailActivity>()
        assertTrue(deposit.recycler.shownTexts().contains("线下汇款")) // the flow list below the header
        // The bottom bar offers the whole 5,000 deposit for refund.
        assertEquals("退款RMB 5,000", deposit.bottomBinding.tvPrice.text.toString())
        deposit.bottomBinding.llRefund.tap()
        myConfirm("您确定要退款吗？")
        myToast("退款申请成功")
        // A successful refund hides the refund button and moves the header to the settled state.
        assertFalse(deposit.bottomBinding.llRefund.isShown)
        assertEquals("已结算", deposit.headBinding.tvState.text.toString())

        my.binding.llRemit.tap()
        val remits = my.requireActivity().myOpened<MyRemitActivity>()
        remits.binding.tabLayout.pick(2) // 审核成功
        val approved = remits.pages().filterIsInstance<MyRemitFragment>()
            .single { it.requireArguments().getString("type") == "T" }
        // Row 0 is the 34,500 remittance opened next; a 5,000 one must not be in this account's
        // list.
        assertTrue(approved.text(), "RMB 34,500" in approved.text() && "RMB 5,000" !in approved.text())
        approved.recycler.myClickRow(0)
        val remit = approved.requireActivity().myOpened<MyRemitDetailActivity>()
        // The detail repeats the state, amount and bank of the row that was tapped.
        assertEquals(listOf("审核成功", "RMB 34,500", "招商银行"),
            with(remit.binding) { listOf(tvState, tvPrice, tvBank).map { it.text.toString() } })
    }
}
