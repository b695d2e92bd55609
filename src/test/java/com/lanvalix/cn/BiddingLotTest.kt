/*
 * Tests the timed-auction lot page, AuctionLotDetailActivity, and the screens it leads to. It
 * covers the guest view, the certification prompt, the bid step and quota, an ended lot, the
 * closing banner with settlement, proxy bids, and plate payment online or by transfer. Each test
 * resets through TestServer.firstLaunch, logs in if needed, and opens a lot through open. open
 * writes the first-visit flag and keeps the controller in lastPage. Other users act through post,
 * which encrypts its body with EncryptUtils and takes tokens from logInAs. Their bids reach the
 * open page only through the server, after TestServer.settle.
 */
package com.lanvalix.cn

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jallerex.yunlibrary.tools.EncryptUtils
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.AuctionLotOfferActivity
import com.lanvalix.cn.ui.AuctionLotPlateAddActivity
import com.lanvalix.cn.ui.AuctionLotPlateOfflinePayActivity
import com.lanvalix.cn.ui.BankSelectActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.lanvalix.cn.ui.MyOrderConfirmDetailActivity
import com.lanvalix.cn.ui.login.LoginActivity
import com.lanvalix.cn.ui.login.MyCertificationActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The lot page of a timed auction: view, bid, proxy bid, plate and deposit. */
@RunWith(RobolectricTestRunner::class)
class BiddingLotTest {

    /**
     * Runs before every test, so each test starts from a fresh launch state on TestServer whatever
     * the earlier test logged in or bid.
     */
    @Before
    fun start() = TestServer.firstLaunch()

    @Test
    fun aGuestSeesTheLotWithPriceCountdownOffersAndHelp() {
        // firstVisit = true writes isFirstLot as true, so this visit shows the help overlay that
        // the next line looks for.
        val page = open("L3201", firstVisit = true)
        // single fails unless exactly one shown dialog is still showing, so no other dialog may be
        // open at this point.
        val help = ShadowDialog.getShownDialogs().single { it.isShowing } // the help overlay of a first visit
        help.findViewById<View>(R.id.helpFirstLOTWord).tap()
        assertTrue(!help.isShowing)
        val shown = page.binding.root.shownTexts().joinToString("|")
        assertTrue(shown, "LOT 1 青花缠枝莲纹碗" in shown && "当前价 RMB" in shown && "1,200" in shown)
        assertTrue(shown, "出价记录（3）" in shown && "匿名" in shown && "8052" in shown)
        assertEquals(View.VISIBLE, page.binding.llEndTime.visibility)
        val left = page.binding.tvCountDown.text.toString() // the time left to the lot's close, two days
        // The regex accepts 1 or 2 days, because the time left can drop just under two days by
        // this read, for example 1天23时59分59秒.
        assertTrue(left, Regex("[12]天\\d+时\\d+分\\d+秒").matches(left))
        assertEquals(View.VISIBLE, page.binding.tvPlate.visibility)
        page.binding.tvPlate.tap()
        // A guest tapping the plate button is sent to LoginActivity rather than to the plate page.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // all offer records; screens open one at a time, until the page is back on top
        lastPage.pause().resume()
        page.binding.tvOfferAll.tap()
        // Robolectric only records started intents, so the offer list is built from that intent
        // with its own controller.
        val all = Robolectric.buildActivity(AuctionLotOfferActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        TestServer.settle()
        val records = all.window.decorView.shownTexts().joinToString("|")
        assertTrue(records, "RMB 1,100" in records && "领先" in records && "出局" in records)
    }

    @Test
    fun anUncertifiedUserIsSentToCertification() {
        TestServer.logIn("13800012056", "bid12056")
        val page = open("L3201")
        // This account is logged in but not certified. The server's answer to the plate tap
        // therefore produces the confirmation dialog read below.
        page.binding.tvPlate.tap()
        TestServer.settle()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("您尚未实名认证，请先实名认证", prompt.findViewById<TextView>(R.id.dialogTitle).text.toString())
        prompt.findViewById<View>(R.id.dialogSure).tap()
        assertEquals(MyCertificationActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBidLeadsTheLotAndBidsBelowTheStepOrBeyondTheQuotaAreRefused() {
        TestServer.logIn("13800012051", "bid12051")
        val page = open("L3202")
        page.binding.llOffer.tap()
        val sheet = ShadowDialog.getLatestDialog()
        // settle(300) gives the freshly opened sheet time to fill its price field before it is
        // read.
        TestServer.settle(300)
        assertEquals("100", sheet.text(R.id.etAddPrice))
        sheet.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle()
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast())
        assertEquals("100", page.binding.tvPrices.text.toString())
        // the sheet moves on to the next step, and follows another user's bid
        assertEquals("200", sheet.text(R.id.etAddPrice))
        val other = logInAs("13800012053", "bid12053")
        // The second user's bid goes straight to the bid path with the same encrypted body the app
        // sends. The open page learns of it only from the server.
        assertEquals("出价成功", post(other, "apkp/jingjia/S000006", mapOf("itemId" to "L3202", "bidValue" to "200", "bidAnonymous" to "T")))
        TestServer.settle()
        // The sheet, still open, follows the pushed bid: the current price becomes 200 and the
        // suggestion moves on to 300.
        assertEquals("200", sheet.text(R.id.tvCurrentPrice))
        assertEquals("300", sheet.text(R.id.etAddPrice))
        // 1,300 is beyond the plate's quota of 1,000: the quota dialog leads to the deposit
        repeat(10) { sheet.findViewById<View>(R.id.ivAdd).tap() }
        sheet.findViewById<View>(R.id.tvSure).tap()
        val quota = ShadowDialog.getLatestDialog()
        // startsWith is used because the dialog text goes on after the quota amount.
        assertTrue(quota.text(R.id.tvPrice), quota.text(R.id.tvPrice).startsWith("当前可竞拍额度为：￥1,000"))
        quota.findViewById<View>(R.id.tvAdd).tap()
        assertEquals(AuctionLotPlateAddActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEndedLotTakesNoBids() {
        TestServer.logIn("13800012051", "bid12051")
        // L3203 has already ended on the server, so the page hides both the bid entry and the
        // proxy-bid entry.
        val page = open("L3203")
        assertEquals("已结束", page.binding.tvEnd.text.toString())
        assertEquals(View.GONE, page.binding.llOffer.visibility)
        assertEquals(View.GONE, page.binding.llProxyBid.visibility)
    }

    @Test
    fun theBannerCountsDownTheClosingLotsAndTheLotClosesToItsLeaderWithTheSheetOpen() {
        TestServer.logIn("13800012051", "bid12051")
        // moveEnd takes seconds. 60 here, and 90 later for L3233, keep both closes within the
        // five-minute window the banner covers.
        TestServer.server.state().moveEnd("L3234", 60) // another lot of the session, closing first
        val page = open("L3233")
        // the page is told the closing lots as it connects; one without a bid shows its start price
        assertEquals(500.0, page.listLotEnd.single { it.itemId == "L3234" }.nowPrice)
        TestServer.server.state().moveEnd("L3233", 90) // rather than wait for its end a day later
        page.binding.llOffer.tap()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle()
        assertEquals("出价成功", ShadowToast.getTextOfLatestToast())
        // the bid's push names the session's lots closing within five minutes
        val banner = page.binding.bannerLotEnd.shownTexts().joinToString("")
        // The banner must hold exactly one entry: LOT with its number, the title, an RMB price,
        // 即将结拍, and a countdown under ten minutes, such as 00:01:28.
        assertTrue(banner, Regex("LOT \\d\\S+RMB [\\d,.]+即将结拍 00:0\\d:\\d\\d").matches(banner))
        val left = page.listLotEnd.single { it.itemId == "L3233" }.closeSecondsTime!!
        // The range 80..90 allows for the seconds spent between moveEnd with 90 and this read.
        assertTrue("$left", left in 80..90)
        TestServer.settle(2000)
        // After settle(2000), the countdown must be below the value just read, so the banner ticks
        // on its own.
        assertTrue(page.listLotEnd.single { it.itemId == "L3233" }.closeSecondsTime!! < left)
        // the other lot closes: the page, which watches its own lot, drops it from the banner
        TestServer.server.state().moveEnd("L3234", 0)
        TestServer.settle(2500)
        assertTrue(page.listLotEnd.none { it.itemId == "L3234" })
        // its end comes: the sheet closes, and the lot is the user's to pay
        TestServer.server.state().moveEnd("L3233", 0)
        TestServer.settle(2500)
        // The bid sheet closes by itself when the lot the user leads comes to its end.
        assertTrue(!sheet.isShowing)
        // the winner settles it from 待付款, at the commission the lot page named
        assertTrue(page.binding.tvCommission.text.startsWith("15%截止日期"))
        // Settlement runs through the My tab as the winning user, opening the unpaid list, the
        // order detail and then its confirmation.
        val my = myTab("13800012051", "bid12051")
        my.binding.llDaiFuKuan.tap()
        val toPay = myOrderPage(my.requireActivity().myOpened<MyAuctionActivity>(), 1)
        toPay.recycler.myClickRow(0, R.id.tvDetail)
        val settle = toPay.requireActivity().myOpened<MyOrderAuctionDetailActivity>()
        settle.binding.llAll.tap()
        // 500 is the hammer price: the single bid on L3233 was made from its start price, 500.
        assertEquals("RMB 500", settle.binding.tvPrices.text.toString())
        settle.binding.tvInto.tap()
        // The commission is 15% of 500, which is 75, the rate the lot page named before the close.
        assertEquals("RMB 75", settle.myOpened<MyOrderConfirmDetailActivity>().binding.tvCommission.text.toString())
        myLeave()
    }

    @Test
    fun aProxyBidBidsForItsOwnerUntilItIsWithdrawn() {
        TestServer.logIn("13800012052", "bid12052")
        val page = open("L3204")
        page.binding.llProxyBid.tap()
        TestServer.settle()
        var sheet = ShadowDialog.getLatestDialog()
        assertEquals("(暂未委托)", sheet.text(R.id.tvState))
        assertEquals("500", sheet.text(R.id.etAddPrice)) // no bid yet: from the start price
        // No bid yet, so the sheet starts at 500. Six steps of 100 give 500 + 600 = 1,100, the
        // ceiling of the proxy.
        repeat(6) { sheet.findViewById<View>(R.id.ivAdd).tap() }
        assertEquals("1,100", sheet.text(R.id.etAddPrice))
        sheet.findViewById<View>(R.id.tvSure).tap()
        TestServer.settle()
        assertEquals("委托出价成功", ShadowToast.getTextOfLatestToast())
        assertEquals("修改委托出价", page.binding.tvProxyBid.text.toString())
        assertEquals("500", page.binding.tvPrices.text.toString()) // the proxy bid the start price
        // another user bids 600: the proxy answers 700 and the page shows it over the websocket
        val other = logInAs("13800012053", "bid12053")
        assertEquals("出价成功", post(other, "apkp/jingjia/S000006", mapOf("itemId" to "L3204", "bidValue" to "600", "bidAnonymous" to "T")))
        TestServer.settle()
        // The proxy answers the other user's 600 with one step more, 700, within its 1,100
        // ceiling. The page shows this without any tap.
        assertEquals("700", page.binding.tvPrices.text.toString())
        // change, then withdraw
        idle()
        page.binding.llProxyBid.tap()
        TestServer.settle()
        sheet = ShadowDialog.getLatestDialog()
        assertEquals("(委托中)", sheet.text(R.id.tvState))
        // tvCancel on a proxy that is already in force withdraws it, and the button text goes back
        // to its first form.
        sheet.findViewById<View>(R.id.tvCancel).tap()
        TestServer.settle()
        assertEquals("委托已撤回", ShadowToast.getTextOfLatestToast())
        assertEquals("委托出价", page.binding.tvProxyBid.text.toString())
    }

    @Test
    fun anOnlinePlatePaymentEndsUnpaid() {
        TestServer.logIn("13800012054", "bid12054")
        val page = open("L3202")
        page.binding.tvPlate.tap()
        val plate = Robolectric.buildActivity(AuctionLotPlateAddActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        TestServer.settle()
        // The plate page fills in 1000 as the amount for L3202 once the server has answered.
        assertEquals("1000", plate.binding.etPayPrice.text.toString())
        plate.binding.tvAdd.tap()
        // Tapping add before agreeing to the rules only shows a toast. settle(600) lets that toast
        // appear.
        TestServer.settle(600)
        assertEquals("未同意《保证金支付须知》协议", ShadowToast.getTextOfLatestToast())
        plate.binding.ivSelect.tap()
        val rules = ShadowDialog.getLatestDialog()
        val web = rules.findViewById<WebView>(R.id.webviewProtocolDialog)
        // Robolectric's shadow WebView runs no page load, so onPageFinished is called by hand
        // before the agree button at the bottom is tapped.
        shadowOf(web).webViewClient.onPageFinished(web, "")
        rules.findViewById<View>(R.id.llBottombg).tap()
        plate.binding.tvAdd.tap()
        val pay = ShadowDialog.getLatestDialog()
        assertEquals("RMB 1,000", pay.text(R.id.tvPrices))
        pay.findViewById<View>(R.id.tvPay).tap()
        TestServer.settle()
        // The server fails the payment. The plate page shows the toast and stays open instead of
        // finishing.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast())
        assertTrue(!plate.isFinishing)
    }

    @Test
    fun aBankTransferPutsThePlateUnderReview() {
        TestServer.logIn("13800012055", "bid12055")
        // The offline payment page is started directly, with the lot id and an amount of 2000.0 as
        // intent extras.
        val intent = Intent().putExtra("infoId", "L3202").putExtra("payPrices", 2000.0)
        val offline = Robolectric.buildActivity(AuctionLotPlateOfflinePayActivity::class.java, intent).setup().get()
        TestServer.settle()
        offline.binding.tvSubmit.tap()
        // With every field empty, the first check to fail is the account name, and it is the one
        // reported in the toast.
        TestServer.settle(600)
        assertEquals("请输入汇款户名", ShadowToast.getTextOfLatestToast())
        offline.binding.etName.setText("汇款买家")
        offline.binding.etAccount.setText("6222020000000001")
        offline.binding.tvBank.tap()
        val pick = shadowOf(offline).nextStartedActivity
        val banks = Robolectric.buildActivity(BankSelectActivity::class.java, pick).setup().get()
        val list = banks.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jallerex.yunlibrary.R.id.recycler)
        // measure and layout inside a 1080 by 1920 box create the RecyclerView's rows, so a view
        // holder exists for position 1.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The bank page's result is passed back to the offline page by hand, since the two
        // controllers are not linked.
        shadowOf(offline).receiveResult(pick, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        assertEquals("中国建设银行", offline.binding.tvBank.text.toString())
        offline.binding.tvSubmit.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogSure).tap()
        TestServer.settle()
        assertEquals("汇款信息已提交，请等待审核", ShadowToast.getTextOfLatestToast())
        // After a successful submission the page sets result code 666, and the test fixes that
        // exact value.
        assertEquals(666, shadowOf(offline).resultCode)
        // Reopening L3202 as this user shows the transferred deposit of 2,000 as pending review.
        val page = open("L3202")
        assertEquals(View.VISIBLE, page.binding.llSuretyVerify.visibility)
        assertEquals("保证金RMB 2,000", page.binding.tvSuretyVerify.text.toString())
    }
}

/**
 * Opens the lot page for a lot id. It first writes isFirstLot with commit, so the value is stored
 * before the activity is built.
 */
private fun open(lot: String, firstVisit: Boolean = false): AuctionLotDetailActivity {
    val prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs", Activity.MODE_PRIVATE)
    prefs.edit().putBoolean("isFirstLot", firstVisit).commit()
    // The controller is kept, not just the activity, so tests can drive lifecycle calls later
    // through lastPage.
    lastPage = Robolectric.buildActivity(AuctionLotDetailActivity::class.java, Intent().putExtra("infoId", lot)).setup()
    TestServer.settle()
    return lastPage.get()
}

/**
 * Holds the controller of the last lot page that open built. It may only be read after open has
 * run in the same test.
 */
private lateinit var lastPage: org.robolectric.android.controller.ActivityController<AuctionLotDetailActivity>

private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Logs another user in through auth/appLogin, checks the success msg, and returns the token from
 * the answer that post stored in lastData.
 */
private fun logInAs(userName: String, password: String): String {
    val answer = post("", "auth/appLogin", mapOf("logType" to "PHONE", "logWay" to "ACCOUNT", "username" to userName, "password" to password))
    assertEquals("登录成功", answer)
    // The token sits under data.access_token in the login answer.
    return lastData!!.getAsJsonObject("data").get("access_token").asString
}

/**
 * Holds the full JSON answer of the latest post and is overwritten on every call. logInAs reads it
 * right after its own post.
 */
private var lastData: com.google.gson.JsonObject? = null

/** Sends a request to the stand-in as the app does, as the user of the token; returns its msg. */
private fun post(token: String, path: String, body: Map<String, String>): String {
    // The body map becomes JSON and is encrypted to Base64. It is then sent as the data field of
    // an outer JSON object.
    val json = Gson().toJson(mapOf("data" to EncryptUtils.encryptToBase64(Gson().toJson(body))))
    val request = Request.Builder().url(TestServer.server.baseUrl() + path).header("Authorization", token)
        .post(json.toRequestBody("application/json;charset=UTF-8".toMediaType())).build()
    // The response body is parsed as one JSON object, and use closes the response afterwards.
    val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    lastData = answer
    return answer.get("msg").asString
}
