package com.lanvalix.cn

import android.view.View
import com.google.gson.JsonObject
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.login.LogOffAccountActivity
import com.lanvalix.cn.ui.login.LogOffActivity
import com.lanvalix.cn.ui.login.LoginActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ServerState

/** A session taken over elsewhere, logging out, and deleting the account. */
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
        assertEquals(200, TestServer.server.state().handle(ServerState.Request("auth/appLogin", "", params))["code"].asInt)
        val main = main()
        TestServer.settle()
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
        type(v.etCode, code.substring(1))
        assertFalse(v.tvVerify.isEnabled)
        type(v.etCode, code)
        tap(v.tvVerify)
        val off = next<LogOffActivity>(verify)
        off.binding.tvSubmit.tap()
        idle()
        tap(dialog("您确定要注销当前的账号嘛？").findViewById(R.id.dialogSure))
        assertEquals("账号已注销", toast())
        val login = next<LoginActivity>(main)
        val b = login.binding
        b.tvPassLogin.tap()
        type(b.etAccount, "13900000006")
        type(b.etPass, "acc12345")
        agree(b.ivSelect)
        agree(b.ivSelect1)
        tap(b.tvLoginPass)
        assertEquals("账号不存在", toast())
        assertFalse(login.isFinishing)
    }
}
