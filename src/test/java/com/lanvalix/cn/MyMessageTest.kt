/*
 * Tests the my tab's message list: the unread badge, opening a message, the return clearing one
 * unread dot, the header's mark-all-read button, and a lot message whose card opens the lot.
 * unread(i) reads the dot of row i, which must already be laid out.
 */
package com.lanvalix.cn

import android.view.View
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.MessageActivity
import com.lanvalix.cn.ui.MessageDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user's messages: the unread badge, a message with its auction, all marked read. */
@RunWith(RobolectricTestRunner::class)
class MyMessageTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    @Test
    fun aMessageIsReadWithItsAuctionAndThenAllAreMarkedRead() {
        val my = myTab(4)
        // User 4 starts with two unread messages, which are the first two rows.
        assertEquals("2", my.binding.tvMessage.text.toString())
        my.binding.ivMessage.tap()
        val list = my.requireActivity().myOpened<MessageActivity>()
        fun unread(i: Int) = list.recycler.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ivUnRead).isShown
        assertEquals(listOf(true, true, false), (0..2).map { unread(it) })
        list.recycler.myClickRow(0)
        val detail = list.myOpened<MessageDetailActivity>()
        assertTrue(detail.binding.root.shownTexts().containsAll(listOf("您参与的春季瓷器限时拍卖会已结拍，请及时结算。", "春季瓷器限时拍卖会")))
        // Robolectric does not pass results between activities built separately, so the detail's
        // result code is handed to the list by hand; the list then clears only row 0's dot.
        shadowOf(list).receiveResult(detail.intent, shadowOf(detail).resultCode, null)
        idle()
        assertEquals(listOf(false, true, false), (0..2).map { unread(it) })
        // The header's right button marks every message read.
        list.getheadLayout().tvRight!!.tap()
        TestServer.settle()
        assertEquals(listOf(false, false, false), (0..2).map { unread(it) })
        // back on the my tab the server counts none unread
        myScreens[my.requireActivity()]!!.pause().resume()
        TestServer.settle()
        assertEquals(View.GONE, my.binding.tvMessage.visibility)
    }

    @Test
    fun aLotMessageShowsTheLotAndOpensIt() {
        val my = myTab(14)
        my.binding.ivMessage.tap()
        val list = my.requireActivity().myOpened<MessageActivity>()
        list.recycler.myClickRow(0)
        val detail = list.myOpened<MessageDetailActivity>()
        assertEquals(listOf("寿山石印章", "进行中"), with(detail.binding) { listOf(tvLotTitle, tvLotState).map { it.text.toString() } })
        assertTrue(detail.binding.clLot.isShown)
        // Only the start of the lot screen is checked; that screen is not run.
        detail.binding.clLot.tap()
        assertEquals(AuctionLotDetailActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }
}
