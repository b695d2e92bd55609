/*
 * Tests push handling. open() resolves the activity the app declares for ACTION_VIEW in its own
 * package, checks that it is SchemaFilterActivity, and builds it with a JMessageExtra JSON
 * payload, which is how JPush delivers a notification click. A table of messageType and pmhType
 * pairs checks each started screen, the extra carrying id 42, and that SchemaFilterActivity
 * finishes. Other tests cover the notification-permission prompt shown once, a payload sent as the
 * intent's data URI, clearing the JPush alias after a login elsewhere, and an unknown message
 * type.
 */
package com.lanvalix.cn

import android.content.Intent
import android.net.Uri
import cn.jpush.android.api.JPushInterface
import com.lanvalix.cn.api.ApiModel
import android.app.NotificationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.MyAuctionActivity
import com.lanvalix.cn.ui.MyOrderAuctionDetailActivity
import com.lanvalix.cn.ui.MyOrderDetailActivity
import com.lanvalix.cn.ui.SuiXinLotDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.velrifen.elcustomization.SchemaFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a notification opens its screen through SchemaFilterActivity; the permission prompt. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** Opens the screen the app declares for notifications with the payload, as JPush does. */
    private fun open(messageType: String, pmhType: String = "A1"): SchemaFilterActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
        // With flags 0, resolveActivity finds the activity the manifest gives a bare ACTION_VIEW
        // within the app's package; the assert fails if the intent is routed anywhere else.
        val declared = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(SchemaFilterActivity::class.java.name, declared)
        // infoId is always 42, so every routed screen is expected to receive "42" under its own
        // extra name.
        val payload = """{"n_extras":{"messageType":"$messageType","pmhType":"$pmhType","infoId":"42"}}"""
        return Robolectric.buildActivity(SchemaFilterActivity::class.java, intent.putExtra("JMessageExtra", payload)).setup().get()
    }

    @Test
    fun eachMessageTypeOpensItsScreen() {
        // Each entry holds messageType, pmhType, and the expected screen paired with the extra
        // name the id arrives under. For the same message type, pmhType A1 picks the auction
        // screen and A2 the SuiXin one.
        val routes = listOf(
            Triple("A1", "A1", AuctionSpecialDetailActivity::class.java to "infoId"),
            Triple("A1", "A2", SuiXinSpecialDetailActivity::class.java to "infoId"),
            Triple("B1", "A1", AuctionLotDetailActivity::class.java to "infoId"),
            Triple("A2", "A2", SuiXinLotDetailActivity::class.java to "infoId"),
            Triple("C1", "A1", MyOrderAuctionDetailActivity::class.java to "noticeId"),
            Triple("D1", "A1", MyOrderDetailActivity::class.java to "settlementId"),
        )
        for ((type, pmh, screen) in routes) {
            val schema = open(type, pmh)
            val next = shadowOf(schema).nextStartedActivity
            // The message type is the assert message, so a failure names the row of the table that
            // broke.
            assertEquals(type, screen.first.name, next.component!!.className)
            assertEquals(type, "42", next.getStringExtra(screen.second))
            assertTrue(schema.isFinishing)
        }
        // All three types open MyAuctionActivity at pos 3; because getIntExtra defaults to 0, a
        // missing extra fails the check.
        for (type in listOf("B2", "C2", "C3")) {
            val next = shadowOf(open(type)).nextStartedActivity
            assertEquals(MyAuctionActivity::class.java.name, next.component!!.className)
            assertEquals(3, next.getIntExtra("pos", 0))
        }
    }

    @Test
    fun aLoggedInUserWithoutNotificationsIsAskedOnceToTurnThemOn() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        TestServer.logIn("13900015001", "news15001")
        val context = RuntimeEnvironment.getApplication()
        // Notifications are disabled on the shadow NotificationManager before MainActivity is
        // built, so the activity sees them off when it starts.
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val ask = asks().single()
        ask.findViewById<View>(R.id.dialogSure).tap()
        // Confirming the prompt starts the system's app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // A second MainActivity is built. The prompt list still holding only the first dialog
        // shows the user was not asked again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(listOf(ask), asks())
    }

    private fun asks() = ShadowDialog.getShownDialogs()
        .filter { it.findViewById<TextView>(R.id.dialogTv)?.text?.toString() == "去开启系统通知权限！" }

    @Test
    fun aLinkWhosePayloadIsItsDataOpensItsScreen() {
        // Here the JSON payload is the intent's data URI, not a JMessageExtra extra, and it
        // carries no pmhType.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("""{"n_extras":{"messageType":"D1","infoId":"42"}}"""))
            .setClass(RuntimeEnvironment.getApplication(), SchemaFilterActivity::class.java)
        val next = shadowOf(Robolectric.buildActivity(SchemaFilterActivity::class.java, link).setup().get()).nextStartedActivity
        assertEquals(MyOrderDetailActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun aLogoutOnAnotherDevicesLoginRemovesThePushAlias() {
        TestServer.firstLaunch()
        TestServer.logIn("13900015001", "news15001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestServer.settle()
        assertEquals("15001", pushAlias())
        // the same account logs in elsewhere: this device's token answers 403 at its next request
        ApiModel.getInstance().login(hashMapOf<String, Any>("logType" to "PHONE", "logWay" to "ACCOUNT",
            "username" to "13900015001", "password" to "news15001")).toBlocking().first()
        // The activity is cycled through pause and resume, and after settle() the away-login
        // dialog is expected.
        main.pause().resume()
        TestServer.settle()
        ShadowDialog.getShownDialogs().single { it.findViewById<TextView>(R.id.dialogTitle)?.text?.toString() == "您的账号在异地登录，要重新登录！" }
            .findViewById<View>(R.id.dialogSure).tap()
        idle()
        assertEquals("", pushAlias())
    }

    /**
     * Reads JPushInterface's alias field by reflection; get(null) works only because the field is
     * static.
     */
    private fun pushAlias() = JPushInterface::class.java.getDeclaredField("alias").apply { isAccessible = true }.get(null)

    @Test
    fun aMessageOfAnUnknownTypeOnlyCloses() {
        val schema = open("Z9")
        // An unknown type starts nothing, yet the activity still finishes.
        assertNull(shadowOf(schema).nextStartedActivity)
        assertTrue(schema.isFinishing)
    }
}
