/*
 * Holds the shared user steps for every account test, plus the login, registration and
 * password-reset tests built on them. Steps act on real activities built by Robolectric: taps go
 * through the views, and a screen the app opens is fetched from the shadow's next started intent.
 * Dialogs, toasts and popups are read from Robolectric's shadows. Steps that wait on the server
 * end with TestServer.settle(), purely local ones with idle(), and a sent code is read back from
 * the server state through AccountApi. Tests call start() before and end() after each case,
 * because preferences and static click times outlive a test in the same JVM.
 */
package com.lanvalix.cn

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallerex.pickerview.wheelview.view.WheelView
import com.jallerex.yunlibrary.tools.ClickUtils
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.MyNewFragment
import com.lanvalix.cn.ui.login.LoginActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import com.lanvalix.cn.ui.login.RegistActivity
import com.lanvalix.cn.ui.login.WjmmActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AccountApi
import java.io.File

/** Steps of the account tests: a user's taps and typing on the real screens. */
internal object AccountSteps {
    fun start() {
        // The server property is read only for its side of getting the server in place; the value
        // is discarded.
        TestServer.server
        SpUtils.getInstance().clear()
        // Constants.ISRULE is saved as 1 after the clear, so every test begins with it set.
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        // Calling end() here also resets statics that an earlier test class may have left.
        end()
    }

    /** Leaves the statics as a new JVM has them, for the tests that follow. */
    fun end() {
        Constants.ISRELOGIN = false
        // these drop taps within a while of the last one; that time is static, the clock is per test
        for (guard in listOf(ClickUtils::class.java, DoubleUtils::class.java)) {
            // setLong(null, ...) works only because the field is static; zero puts the last click
            // far in the past, so the first tap of the next test gets through.
            guard.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        }
    }

    /** The main screen, its "my" tab tapped once. */
    fun main(): MainActivity {
        // setup() takes the activity through create, start, resume and visible, so the tab views
        // exist before the tap.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The my tab is tapped on every start; the login state set beforehand decides whether it
        // shows the tab or starts the login screen.
        main.binding.clMy.tap()
        idle()
        return main
    }

    /** A logged-out user taps the "my" tab: the login screen the program opens. */
    fun login(): LoginActivity = next(main())

    /** The activity [from] started, built and shown. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        // nextStartedActivity removes the intent it returns, so each started screen can be fetched
        // only once; a second call sees the next intent, or null.
        val intent = shadowOf(from).nextStartedActivity
        // The intent is passed on so the new activity gets the extras the app set; the class name
        // is taken from the intent's component.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /**
     * single() throws unless the main screen holds exactly one MyNewFragment.
     */
    fun myTab(main: MainActivity): MyNewFragment =
        main.supportFragmentManager.fragments.filterIsInstance<MyNewFragment>().single()

    /** The settings screen of a logged-in user, opened from the "my" tab. */
    fun settings(userName: String): MySettingActivity {
        TestServer.logIn(userName, "acc12345")
        val main = main()
        myTab(main).binding.ivSetting.tap()
        val settings = next<MySettingActivity>(main)
        // The settle runs after the settings screen is built, so it has loaded the profile before
        // a test reads it.
        TestServer.settle()
        return settings
    }

    /** Logs in on the login screen's password form, both agreements agreed to. */
    fun passwordLogin(login: LoginActivity, account: String, password: String) {
        val b = login.binding
        // Switches to the password form first; only the final login tap waits on the server, and
        // every step before it is local.
        b.tvPassLogin.tap()
        type(b.etAccount, account)
        type(b.etPass, password)
        agree(b.ivSelect)
        agree(b.ivSelect1)
        tap(b.tvLoginPass)
    }

    fun type(field: EditText, text: String) {
        // setText runs the field's TextWatchers, so buttons that depend on the text are updated by
        // the time idle() returns.
        field.setText(text)
        idle()
    }

    fun tap(view: View) {
        view.tap()
        TestServer.settle()
    }

    /**
     * Returns the newest toast of the current test, so a step that shows none leaves the previous
     * text in place.
     */
    fun toast(): String = ShadowToast.getTextOfLatestToast()

    /** Taps an agreement box: its sheet opens, is read to the end and agreed to. */
    fun agree(box: View) {
        box.tap()
        idle()
        // The newest dialog is taken as the agreement sheet, so no other dialog may open between
        // the tap and this line.
        val sheet = ShadowDialog.getLatestDialog()
        val page = sheet.findViewById<WebView>(R.id.webviewProtocolDialog)
        // Robolectric's WebView loads nothing, so onPageFinished is called directly for the sheet
        // to count the page as reached.
        shadowOf(page).webViewClient.onPageFinished(page, page.url)
        // llBottombg is the sheet's agree control; tapping it closes the sheet and ticks the box.
        sheet.findViewById<View>(R.id.llBottombg).tap()
        idle()
    }

    /**
     * last() picks the newest showing dialog whose title matches exactly, and throws
     * NoSuchElementException when none does.
     */
    fun dialog(title: String): Dialog = ShadowDialog.getShownDialogs()
        .last { it.isShowing && it.findViewById<TextView>(R.id.dialogTitle)?.text?.toString() == title }

    /** Asks the stand-in for a code to [account] through [button]; the code it sent. */
    fun code(button: View, account: String): String {
        // The button must already be enabled, which the caller arranges by typing a valid account
        // first.
        assertTrue(button.isEnabled)
        tap(button)
        // The code is taken from what the server recorded for the account, not from anything on
        // screen.
        return AccountApi.codeSentTo(TestServer.server.state(), account)
    }

    /** The served PictureSelector opened from [screen]; the user picks (and crops) a photo in it. */
    fun pickPhoto(screen: Activity): File {
        // This only checks that a picture-library activity was started; that activity is never
        // built.
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        // The file's bytes are compared later with what the server serves back as the avatar.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(7, 1, 2, 3)) }
        // The result goes straight to the listener kept in the selector config, with cutPath set
        // as a cropped pick would have it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { cutPath = photo.path }))
        TestServer.settle()
        return photo
    }

    /** [screen] asks for the photo permissions: the user taps 去授权, then allows or denies in the system prompt. */
    fun answerPhotoPrompt(screen: Activity, allow: Boolean) {
        // The title must match the dialog text exactly, newline included.
        dialog("相机拍摄照片、存储权限使用说明：\n需要访问您的照片和媒体文件，仅用于拍照、选择并上传图片、保存图片")
            .findViewById<View>(R.id.dialogSure).tap()
        idle()
        // The runtime permission request appears as a started activity whose extras name the
        // requested permissions.
        val prompt = shadowOf(screen).nextStartedActivity
        val names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Permissions are granted on the application before the result is delivered, so later
        // permission checks agree with the answer.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        val answer = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result carries the same names and one answer per name, in the format the platform's
        // permission activity returns.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { answer }))
        idle()
    }

    /** Turns the shown wheel picker's first wheel to [item] and confirms. */
    fun wheel(item: Int) {
        val picker = ShadowDialog.getLatestDialog()
        // Setting currentItem skips any scrolling, and only the first wheel is moved.
        picker.findViewById<WheelView>(R.id.options1).currentItem = item
        picker.findViewById<View>(R.id.btnSubmit).tap()
        idle()
    }

    /** Taps row [row] of a list in the shown area picker. */
    fun area(list: Int, row: Int) {
        // getChildAt indexes the attached child views, which match adapter positions only while
        // the list shows its top rows.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(list).getChildAt(row).tap()
        idle()
    }

    fun assertLoggedIn(screen: Activity, userName: String) {
        // A successful login finishes the screen with RESULT_OK and sets the static login flag and
        // user name.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(1, Constants.isLogin)
        assertEquals(userName, Constants.userName)
    }
}

/** Logging in by password, by code and one-click; registering; resetting a forgotten password. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {

    @Before
    fun start() = AccountSteps.start()

    @After
    fun end() = AccountSteps.end()

    @Test
    fun aPasswordLoginNeedsTheAgreementsAndTheStoredPassword() = with(AccountSteps) {
        val login = login()
        val b = login.binding
        b.tvPassLogin.tap()
        idle()
        assertEquals(View.VISIBLE, b.clPassLogin.visibility)
        type(b.etAccount, "13900000001")
        type(b.etPass, "wrong12")
        // The button is already enabled with both fields filled, so the missing agreements are
        // reported on tap rather than by disabling it.
        assertTrue(b.tvLoginPass.isEnabled)
        tap(b.tvLoginPass)
        assertEquals("请阅读并同意协议", toast())
        agree(b.ivSelect)
        agree(b.ivSelect1)
        assertTrue(b.ivSelect.isSelected && b.ivSelect1.isSelected)
        tap(b.tvLoginPass)
        // A wrong password keeps the screen open; only the stored password logs in afterwards.
        assertEquals("账号或密码错误", toast())
        assertFalse(login.isFinishing)
        type(b.etPass, "acc12345")
        tap(b.tvLoginPass)
        assertLoggedIn(login, "13900000001")
    }

    @Test
    fun aCodeLoginChecksTheCodeTheServerSent() = with(AccountSteps) {
        val login = login()
        val b = login.binding
        // Ten digits leave the code button disabled; the eleven-digit number below enables it.
        type(b.etMobile, "1390000000")
        assertFalse(b.tvCode.isEnabled)
        type(b.etMobile, "13900000002")
        val code = code(b.tvCode, "13900000002")
        assertEquals("验证码已发送", toast())
        assertTrue(b.tvCode.text.toString().endsWith("s后重新获取"))
        agree(b.ivSelect)
        agree(b.ivSelect1)
        // (code + 1) mod 1000000, padded to six digits, always differs from the real code; for
        // example 999999 becomes 000000.
        type(b.etCode, "%06d".format((code.toInt() + 1) % 1000000))
        tap(b.tvLoginCode)
        assertEquals("验证码错误或已失效", toast())
        type(b.etCode, code)
        tap(b.tvLoginCode)
        assertLoggedIn(login, "13900000002")
        // an e-mail address in the same field gets its code by e-mail
        val byMail = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val m = byMail.binding
        type(m.etMobile, "box@mail.cn")
        type(m.etCode, code(m.tvCode, "box@mail.cn"))
        assertEquals("验证码已发送至邮箱", toast())
        agree(m.ivSelect)
        agree(m.ivSelect1)
        tap(m.tvLoginCode)
        assertLoggedIn(byMail, "box@mail.cn")
    }

    @Test
    fun oneClickLoginIsUnavailableAndTheOtherWaysStay() = with(AccountSteps) {
        val login = login()
        TestServer.settle()
        // One-click login fails with the busy toast, and the code form stays visible for the other
        // login ways.
        login.binding.llOneLogin.tap()
        TestServer.settle()
        assertEquals("系统繁忙，稍后再试", toast())
        assertFalse(login.isFinishing)
        assertEquals(View.VISIBLE, login.binding.clCodeLogin.visibility)
    }

    @Test
    fun registeringByPhoneAndByEmailLogsTheNewAccountIn() = with(AccountSteps) {
        val login = login()
        login.binding.tvRegister.tap()
        // The register intent is kept so that both registration screens below are built from it.
        val intent = shadowOf(login).nextStartedActivity
        val phone = Robolectric.buildActivity(RegistActivity::class.java, intent).setup().get()
        val b = phone.binding
        type(b.etMobile, "13900000050")
        type(b.etCode, code(b.tvCode, "13900000050"))
        type(b.etPass01, "new12345")
        type(b.etPass02, "new12346")
        agree(b.ivSelect)
        tap(b.tvRegisterMobile)
        assertEquals("the privacy policy is agreed to as well", "请阅读并同意协议", toast())
        agree(b.ivSelect1)
        tap(b.tvRegisterMobile)
        // With both agreements ticked, the check that the two passwords match comes next.
        assertEquals("两次输入的密码不一致", toast())
        type(b.etPass02, "new12345")
        tap(b.tvRegisterMobile)
        assertLoggedIn(phone, "13900000050")

        // A fresh RegistActivity is built for the e-mail path, because the phone one has finished
        // after its login.
        val mail = Robolectric.buildActivity(RegistActivity::class.java, intent).setup().get()
        val m = mail.binding
        // The e-mail tab has its own fields and buttons, separate from the phone ones.
        m.tvEmailRegister.tap()
        idle()
        type(m.etEmail, "fresh@mail.example")
        type(m.etCodeEmail, code(m.tvEmailCode, "fresh@mail.example"))
        type(m.etPass001, "mail1234")
        type(m.etPass002, "mail1234")
        agree(m.ivSelect)
        agree(m.ivSelect1)
        tap(m.tvRegisterEmail)
        assertLoggedIn(mail, "fresh@mail.example")
    }

    @Test
    fun aForgottenPasswordIsResetWithACodeAndTheNewOneLogsIn() = with(AccountSteps) {
        val login = login()
        // The forgot-password link sits on the password form, so that form is opened first.
        login.binding.tvPassLogin.tap()
        login.binding.tvWjmm.tap()
        val reset = next<WjmmActivity>(login)
        val b = reset.binding
        type(b.etMobile, "13900000003")
        type(b.etCode, code(b.tvCode, "13900000003"))
        type(b.etPass01, "new12345")
        type(b.etPass02, "new12345")
        agree(b.ivSelect)
        assertFalse("both agreements are read before the box ticks", b.ivSelect.isSelected)
        agree(b.ivSelect)
        assertTrue(b.ivSelect.isSelected)
        tap(b.tvRegisterMobile)
        assertEquals("密码重置成功", toast())
        // A successful reset finishes its screen and returns to the same login screen.
        assertTrue(reset.isFinishing)

        // The earlier login screen is still on its password form, and the new password logs in
        // there.
        val l = login.binding
        type(l.etAccount, "13900000003")
        type(l.etPass, "new12345")
        agree(l.ivSelect)
        agree(l.ivSelect1)
        tap(l.tvLoginPass)
        assertLoggedIn(login, "13900000003")
    }
}
