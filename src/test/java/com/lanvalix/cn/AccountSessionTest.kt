/*
 * Covers the ways a session ends: a second login of the same account at the server, logout from
 * settings, deletion after a code check, and moving the account to a new number. Tests act through
 * AccountSteps and judge the outcome by the login screen the main screen starts next and by the
 * static Constants.isLogin. The deletion and change tests then try the old credentials on a login
 * screen, expecting the server to reject an account it no longer holds.
 */
package com.lanvalix.cn

import android.app.Activity
import android.view.View
import com.google.gson.JsonObject
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.login.LogOffAccountActivity
import com.lanvalix.cn.ui.login.LogOffActivity
import com.lanvalix.cn.ui.login.LoginActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import com.lanvalix.cn.ui.login.MyXgAccountNewActivity
import com.lanvalix.cn.ui.login.MyXgAccountOldActivity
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
import stubserver.ServerState

/** A session taken over elsewhere, logging out, changing the account, and deleting it. */
@RunWith(RobolectricTestRunner::class)
class AccountSessionTest {

    @Before
    fun start() = AccountSteps.start()

    @After
    fun end() = AccountSteps.end()

    @Test
    fun aLoginElsewhereSendsThisDeviceBackToTheLoginScreen() = with(AccountSteps) {
        TestServer.logIn("13900000004", "acc12345")
        // the same account logs in on another device
        val params = JsonObject().apply {
            addProperty("logWay", "ACCOUNT"); addProperty("username", "13900000004"); addProperty("password", "acc12345")
        }
        // A code of 200 confirms the second login succeeded before the app is opened.
        assertEquals(200, TestServer.server.state().handle(ServerState.Request("auth/appLogin", "", params))["code"].asInt)
        val main = main()
        TestServer.settle()
        // Confirming the dialog must send this device to the login screen with isLogin cleared.
        dialog("您的账号在异地登录，要重新登录！").findViewById<View>(R.id.dialogSure).tap()
        idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, Constants.isLogin)
    }

    @Test
    fun loggingOutFromTheSettingsEndsTheSession() = with(AccountSteps) {
        TestServer.logIn("13900000005", "acc12345")
        val main = main()
        myTab(main).binding.ivSetting.tap()
        val settings = next<MySettingActivity>(main)
        settings.findViewById<View>(R.id.tvLogout).tap()
        idle()
        // Confirming logout is the step that reaches the server, so it settles before the toast is
        // read.
        tap(dialog("您确定要退出当前的账号嘛？").findViewById(R.id.dialogSure))
        assertEquals("退出登录成功", toast())
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, Constants.isLogin)
    }

    @Test
    fun aDeletedAccountCanNoLongerLogIn() = with(AccountSteps) {
        TestServer.logIn("13900000006", "acc12345")
        val main = main()
        myTab(main).binding.ivSetting.tap()
        val settings = next<MySettingActivity>(main)
        settings.findViewById<View>(R.id.tvLogOff).tap()
        val verify = next<LogOffAccountActivity>(settings)
        val v = verify.binding
        assertEquals("13900000006", v.tvAccount.text.toString())
        val code = code(v.tvCode, "13900000006")
        // A code one digit short leaves the verify button disabled.
        type(v.etCode, code.substring(1))
        assertFalse(v.tvVerify.isEnabled)
        type(v.etCode, code)
        tap(v.tvVerify)
        val off = next<LogOffActivity>(verify)
        off.binding.tvSubmit.tap()
        idle()
        tap(dialog("您确定要注销当前的账号嘛？").findViewById(R.id.dialogSure))
        assertEquals("账号已注销", toast())
        // After deletion the main screen starts the login screen, where the deleted account is
        // refused.
        val login = next<LoginActivity>(main)
        passwordLogin(login, "13900000006", "acc12345")
        assertEquals("账号不存在", toast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun theAccountChangedFromTheSettingsLogsInInsteadOfTheOldOne() = with(AccountSteps) {
        val settings = settings("13900000016")
        settings.findViewById<View>(R.id.llAccount).tap()
        val old = next<MyXgAccountOldActivity>(settings)
        // The verify button stays disabled until a code is typed.
        assertFalse(old.binding.tvVerify.isEnabled)
        type(old.binding.etCode, code(old.binding.tvCode, "13900000016"))
        tap(old.binding.tvVerify)
        val new = next<MyXgAccountNewActivity>(old)
        val b = new.binding
        type(b.etAccount, "13900000001")
        tap(b.tvCode)
        // A number that is already registered is refused as soon as its code is requested.
        assertEquals("该账号已注册", toast())
        type(b.etAccount, "13900000060")
        type(b.etCode, code(b.tvCode, "13900000060"))
        tap(b.tvBind)
        assertEquals(Activity.RESULT_OK, shadowOf(new).resultCode)
        // Results are delivered by hand from the innermost screen outward, the new-account
        // screen's OK to the old one and then the old one's result to settings, since Robolectric
        // does not pass finished results back by itself.
        shadowOf(old).receiveResult(new.intent, Activity.RESULT_OK, null)
        shadowOf(settings).receiveResult(old.intent, shadowOf(old).resultCode, null)
        // The settle lets settings reload after receiving the result, so it shows the new number.
        TestServer.settle()
        assertTrue(settings.window.decorView.shownTexts().contains("13900000060"))
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The old number no longer exists, while the new one logs in with the unchanged password.
        passwordLogin(login, "13900000016", "acc12345")
        assertEquals("账号不存在", toast())
        type(login.binding.etAccount, "13900000060")
        tap(login.binding.tvLoginPass)
        assertLoggedIn(login, "13900000060")
    }
}
