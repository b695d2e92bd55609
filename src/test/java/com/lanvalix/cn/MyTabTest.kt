/*
 * Robolectric tests of the main screen's my tab. Each test starts from the state
 * TestServer.firstLaunch() leaves, builds MainActivity, acts on it by taps and reads what the
 * views show. The first test logs in and checks the masked user name, the status label, the unread
 * badge and the hidden pay badge. The second saves a token the server never issued, together with
 * the logged-in flag, and follows the expiry dialog's confirm button to the login screen it
 * starts.
 */
package com.lanvalix.cn

import android.view.View
import android.widget.TextView
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.lanvalix.cn.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The "my" tab of a logged-in user, and the re-login path when the server no longer knows the token. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {

    /**
     * Runs before each test, so both tests start from the same first-launch state.
     */
    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @Test
    fun theMyTabShowsTheUserAndTheUnreadCount() {
        TestServer.logIn()
        // setup() takes the activity through create, start and resume before anything is tapped.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.binding.clMy.tap()
        TestServer.settle()
        // the unread count asked at the start came before the pager attached the my tab: no error
        assertFalse(ShadowToast.showedToast("网络异常，请稍后重试"))
        // single() fails unless exactly one MyNewFragment is attached, so the texts read below
        // come from one tab.
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyNewFragment>().single()
        val shown = my.requireView().shownTexts()
        // userName 13800000001 masked by the server, auditStatus 91; two unread messages of user 10001
        assertTrue(shown.toString(), shown.containsAll(listOf("138****0001", "已认证", "我的订单")))
        // The badge shows the count as text, so two unread messages appear as "2", and the badge
        // must also be visible.
        assertEquals("2", my.binding.tvMessage.text.toString())
        assertEquals(View.VISIBLE, my.binding.tvMessage.visibility)
        assertEquals(View.GONE, my.binding.tvOrderPre.visibility) // L3010 of user 10001 is past its time to pay
    }

    @Test
    fun anUnknownTokenLeadsThroughTheReLoginDialogToTheLoginScreen() {
        // Both keys are saved before the activity is built, so MainActivity starts as logged in
        // with a token the server does not know.
        SpUtils.getInstance().save(Constants.TOKEN, "made-up-token")
        SpUtils.getInstance().save(Constants.ISLOGIN, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.settle()
        val expired = "您的账号登录已过期，请重新登录！"
        // The dialog is picked by its title text rather than as the latest one, and single() also
        // fails if the expiry dialog was shown twice.
        val dialog = ShadowDialog.getShownDialogs()
            .single { it.findViewById<TextView>(R.id.dialogTitle)?.text?.toString() == expired }
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.dialogSure).tap()
        idle()
        // nextStartedActivity is the intent the confirm tap started; it is reused to build
        // LoginActivity, so the login screen gets the same extras.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // the login screen it opens shows a form with words on its buttons
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertTrue(login.binding.root.shownTexts().containsAll(listOf("验证码登录", "密码登录", "获取验证码", "登录")))
    }
}
