/*
 * Robolectric tests that drive the live and sync auction rooms against TestServer, reading results
 * from the rooms' view bindings, their dialogs and toasts. Each test logs one user in, builds the
 * room activity for a session id, and calls TestServer.settle after each action so fetched and
 * pushed data reach the views before an assertion. A second bidder is played by postAs, which logs
 * in another account and posts a bid over plain HTTP to the same server. The room under test must
 * then show that bid without any action of its own.
 */
package com.lanvalix.cn

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jallerex.yunlibrary.tools.EncryptUtils
import com.lanvalix.cn.ui.AuctionLotDetailLiveActivity
import com.lanvalix.cn.ui.AuctionLotDetailSyncActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Live and sync auction rooms: the lot on air, bids, another user's bid pushed over the websocket, the deal, chat. */
@RunWith(RobolectricTestRunner::class)
class BiddingRoomTest {

    @Before
    fun start() = TestServer.firstLaunch()

    @Test
    fun inALiveRoomTheUserChatsAndBidsAndSeesAnotherUsersBid() {
        TestServer.logIn("13800012057", "bid12057")
        // The sessionId extra picks the room; setup brings the activity to resumed, and the
        // following settle lets its first requests finish.
        val room = Robolectric.buildActivity(AuctionLotDetailLiveActivity::class.java, Intent().putExtra("sessionId", "S2202")).setup().get()
        TestServer.settle()
        assertEquals("齐白石款虾图", room.binding.tvLotTitle.text.toString())
        assertEquals("0 / 2", room.binding.tvSpeed.text.toString())
        assertEquals(View.VISIBLE, room.binding.llOffer.visibility)
        room.binding.llMessage.tap()
        // The latest dialog is the chat input the tap just opened.
        val chat = ShadowDialog.getLatestDialog()
        chat.findViewById<EditText>(R.id.etInfo).setText("这幅虾图好")
        chat.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle(300)
        assertTrue(room.binding.recyclerMessage.shownTexts().toString(), "这幅虾图好" in room.binding.recyclerMessage.shownTexts().joinToString())
        // the lot list from the lot on air, and a lot's detail
        idle()
        room.binding.llLot.tap()
        TestServer.settle()
        // The lot list is taken as the last shown dialog that holds recyclerLot, because the chat
        // dialog can still be among the shown dialogs.
        val lots = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.recyclerLot) != null }
        // Measuring and laying out by hand makes the RecyclerView bind its rows, so the holder for
        // the second row exists to be tapped.
        val rows = lots.findViewById<RecyclerView>(R.id.recyclerLot).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertTrue(lots.window!!.decorView.shownTexts().toString(), lots.window!!.decorView.shownTexts().containsAll(listOf("近现代书画直播专场", "LOT 1—2")))
        rows.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        TestServer.settle()
        // Texts of every dialog still showing are joined, because the lot's detail may open in a
        // dialog above the list.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.shownTexts() }.joinToString()
        assertTrue(shown, "LOT 2 张大千款山水" in shown)
        idle()
        room.binding.llOffer.tap()
        val stepped = ShadowDialog.getLatestDialog()
        // Two plus taps and one minus leave one step above the start: 10,000 + 2 × 200 − 200 =
        // 10,200, which shows a step of 200.
        repeat(2) { stepped.findViewById<View>(R.id.ivAdd).tap() }
        stepped.findViewById<View>(R.id.ivCut).tap()
        assertEquals("minus takes one step down", "10,200", stepped.findViewById<TextView>(R.id.etAddPrice).text.toString())
        // Dismissed without bidding; the next sheet opens at 10,000 again, so an unsent amount is
        // not kept.
        stepped.dismiss()
        idle()
        room.binding.llOffer.tap()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("10,000", sheet.findViewById<TextView>(R.id.etAddPrice).text.toString())
        sheet.findViewById<View>(R.id.tvOffer).tap()
        TestServer.settle()
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast())
        assertEquals("10,000", room.binding.tvPrice.text.toString())
        // The other account bids 10,200 on lot L3210 from outside the app; the room's price must
        // follow only through the settle that delivers the push.
        assertEquals("出价成功", postAs("13800012053", "bid12053", mapOf("itemId" to "L3210", "bidValue" to "10200", "bidAnonymous" to "F")))
        TestServer.settle()
        assertEquals("10,200", room.binding.tvPrice.text.toString())
        // the user bids again and no one outbids within the countdown: the lot is theirs, the next goes on air
        idle()
        room.binding.llOffer.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOffer).tap()
        TestServer.settle(12000)
        val deal = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.shownTexts() }
        // The deal shows the user's 10,400 (10,200 plus one 200 step), 1,560, which is 15% of it,
        // and the sum 11,960.
        assertTrue(deal.toString(), deal.containsAll(listOf("LOT 1", "10,400", "1,560", "11,960")))
        // Once the lot is sold the room moves on, so the title now belongs to the next lot.
        assertEquals("张大千款山水", room.binding.tvLotTitle.text.toString())
    }

    @Test
    fun inASyncRoomTheUserUnlocksAndBidsAndSeesAnotherUsersBid() {
        TestServer.logIn("13800012058", "bid12058")
        val room = Robolectric.buildActivity(AuctionLotDetailSyncActivity::class.java, Intent().putExtra("sessionId", "S2203")).setup().get()
        TestServer.settle()
        assertEquals("出价请解锁", room.binding.tvOffer.text.toString())
        // Tapping the lock turns the offer button from the locked label to the plain bid label.
        room.binding.ivLock.tap()
        assertEquals("出价", room.binding.tvOffer.text.toString())
        assertEquals("1,000", room.binding.etAddPrice.text.toString())
        room.binding.tvOffer.tap()
        TestServer.settle()
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1,000", room.binding.tvCurrentPrice.text.toString())
        // This bid is sent with bidAnonymous T, unlike the live test's F.
        assertEquals("出价成功", postAs("13800012053", "bid12053", mapOf("itemId" to "L3220", "bidValue" to "1100", "bidAnonymous" to "T")))
        TestServer.settle()
        assertEquals("1,100", room.binding.tvCurrentPrice.text.toString())
        assertEquals("1,199", room.binding.tvHKD.text.toString()) // the price in the session's currencies
        // the user raises the bid; a later bid lowers the suggestion below it, and minus stops at the suggestion
        repeat(3) { idle(); room.binding.ivAdd.tap() }
        assertEquals("1,500", room.binding.etAddPrice.text.toString())
        assertEquals("出价成功", postAs("13800012053", "bid12053", mapOf("itemId" to "L3220", "bidValue" to "1200", "bidAnonymous" to "T")))
        TestServer.settle()
        // Three minus taps from 1,500 would reach 1,200, but the field stops at the new suggestion
        // of 1,300, the 1,200 bid plus one step.
        repeat(3) { idle(); room.binding.ivCut.tap() }
        assertEquals("1,300", room.binding.etAddPrice.text.toString())
        // the session's lot list, from the lot on air
        idle()
        // tvPDF is nullable in this binding; the !! fails the test if the layout lacks it.
        room.binding.tvPDF!!.tap()
        TestServer.settle()
        val lots = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.recyclerLot) != null }
        // Same manual layout as in the live test, so the rows bind and their texts can be read.
        lots.findViewById<RecyclerView>(R.id.recyclerLot).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        val shown = lots.window!!.decorView.shownTexts().joinToString()
        assertTrue(shown, "善本古籍同步专场" in shown && "明刻本论语集注" in shown && "清抄本诗经" in shown)
    }
}

/** Logs the user in and sends one request to the stand-in as that user, as the app sends it; returns its msg. */
private fun postAs(userName: String, password: String, body: Map<String, String>): String {
    // Logs in with an empty Authorization header; the test fails with an exception if the reply
    // has no data or no access_token.
    val login = send("", "auth/appLogin", mapOf("logType" to "PHONE", "logWay" to "ACCOUNT", "username" to userName, "password" to password))
    // The token goes into the header as it is, with no scheme prefix; msg is returned so the
    // caller can compare it with the app's success text.
    return send(login.getAsJsonObject("data").get("access_token").asString, "apkp/jingjia/S000006", body).get("msg").asString
}

/**
 * Posts a JSON object whose only field, data, is EncryptUtils' Base64 of the body's JSON. execute
 * runs the call on the test thread, and use closes the response after parsing; body!! throws on an
 * empty reply.
 */
private fun send(token: String, path: String, body: Map<String, String>) = OkHttpClient().newCall(
    Request.Builder().url(TestServer.server.baseUrl() + path).header("Authorization", token)
        .post(Gson().toJson(mapOf("data" to EncryptUtils.encryptToBase64(Gson().toJson(body)))).toRequestBody("application/json".toMediaType())).build()
).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
