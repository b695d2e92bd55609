/*
 * Drives the real-name certification flow from the my tab and checks what each review state shows.
 * Each test logs a different account into TestServer, and certification() returns whichever screen
 * the app starts for that account: the form, the audit screen or the certified screen. A test
 * follows one path, from submitting, from fixing a rejected submission, or from editing the
 * certified address, and reopens the row afterwards to see the new state. AccountSteps.start and
 * end clear preferences and the click guards' statics around each test.
 */
package com.lanvalix.cn

import android.app.Activity
import com.lanvalix.cn.ui.login.MyCertificationActivity
import com.lanvalix.cn.ui.login.MyCertificationAuditActivity
import com.lanvalix.cn.ui.login.MyCertifiedActivity
import com.lanvalix.cn.ui.login.MyCertifiedAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name certification: submitting it, its review, fixing a rejected one, the certified address. */
@RunWith(RobolectricTestRunner::class)
class AccountCertificationTest {

    @Before
    fun start() = AccountSteps.start()

    @After
    fun end() = AccountSteps.end()

    /** The screen the "my" tab's 实名认证 row opens for the user's current review state. */
    private fun <T : Activity> certification(): T = with(AccountSteps) {
        val main = main()
        TestServer.settle()
        myTab(main).binding.llSHiMing.tap()
        val screen = next<T>(main)
        // This second settle runs after the new screen is built and before the caller reads what
        // it shows.
        TestServer.settle()
        screen
    }

    private fun Activity.shown() = window.decorView.shownTexts()

    @Test
    fun aSubmittedCertificationIsReviewedAndThenShown() = with(AccountSteps) {
        TestServer.logIn("13900000009", "acc12345")
        val form = certification<MyCertificationActivity>()
        val b = form.binding
        // Submitting the empty form first checks that the front photo is the first thing demanded.
        tap(b.tvSure)
        assertEquals("请选择身份证正面照片", toast())
        b.tvType.tap()
        // Item 1 of the document-type wheel is the one the assert names; the same passport type
        // appears in the rejected-case test.
        wheel(1)
        assertEquals("护照", b.tvType.text.toString())
        b.ivCardJust.tap()
        // The photo tap raises the permission explanation dialog, which answerPhotoPrompt then
        // answers.
        idle()
        answerPhotoPrompt(form, allow = true)
        pickPhoto(form)
        type(b.etName, "李认证")
        type(b.etNumber, "E20000009")
        type(b.etMobile, "13900000009")
        tap(b.tvSure)
        assertEquals("请选择地区", toast())
        b.tvCity.tap()
        idle()
        // Row 0 is tapped three times in the same list, once per level, and the three picks join
        // into the single text checked below.
        repeat(3) { area(R.id.recyclerChina, 0) }
        assertEquals("北京市北京市东城区", b.tvCity.text.toString())
        type(b.etAddress, "长安街1号")
        tap(b.tvSure)
        assertEquals("提交成功，请等待审核", toast())
        // 888 is the result code the form sets after a successful submit.
        assertEquals(888, shadowOf(form).resultCode)

        val audit = certification<MyCertificationAuditActivity>()
        assertTrue(audit.shown().contains("个人实名认证提交成功，请等待管理员审核！"))
        // After this longer settle, the next certification() call must land on the certified
        // screen rather than the audit one.
        TestServer.settle(12000) // the stand-in reviews it
        val certified = certification<MyCertifiedActivity>().shown()
        assertTrue(certified.toString(), certified.containsAll(listOf("护照", "李认证", "E20000009", "北京市北京市东城区长安街1号")))
    }

    @Test
    fun aRejectedCertificationShowsWhyAndIsSentAgain() = with(AccountSteps) {
        TestServer.logIn("13900000010", "acc12345")
        val audit = certification<MyCertificationAuditActivity>()
        // This account is already held by the server as rejected, with the reason the audit screen
        // shows.
        assertTrue(audit.shown().containsAll(listOf("抱歉您提交的信息 审核未通过！", "未通过原因：姓名与证件照片不符")))
        tap(audit.binding.tvModify)
        // The fix form opens prefilled from the rejected submission, name and phone included.
        val form = next<MyCertificationActivity>(audit)
        assertEquals("王不符", form.binding.etName.text.toString())
        // a passport's name, number and phone are typed, not read from the photo
        assertTrue(form.binding.etName.isFocusableInTouchMode && form.binding.etMobile.isFocusableInTouchMode)
        assertEquals("13900000010", form.binding.etMobile.text.toString())
        type(form.binding.etName, "王相符")
        tap(form.binding.tvSure)
        assertEquals("提交成功，请等待审核", toast())
        assertTrue(certification<MyCertificationAuditActivity>().shown().contains("个人实名认证提交成功，请等待管理员审核！"))
    }

    @Test
    fun theCertifiedUserChangesTheContactAddress() = with(AccountSteps) {
        TestServer.logIn("13900000011", "acc12345")
        val certified = certification<MyCertifiedActivity>()
        assertTrue(certified.shown().containsAll(listOf("李已认", "美国5th Avenue 1")))
        certified.binding.tvCity.tap()
        val address = next<MyCertifiedAddressActivity>(certified)
        val b = address.binding
        b.tvCity.tap()
        idle()
        // Row 1 of the country list replaces the three-level domestic pick with a single country
        // name.
        area(R.id.recyclerCountry, 1)
        assertEquals("英国", b.tvCity.text.toString())
        // An emptied address is refused with its own toast before the valid one is typed.
        type(b.etAddress, "")
        tap(b.tvSure)
        assertEquals("请输入详细地址", toast())
        type(b.etAddress, "Baker Street 221")
        tap(b.tvSure)
        assertEquals("地址修改成功", toast())
        // 666 is this screen's success result; reopening the row must then show the country and
        // the new address joined.
        assertEquals(666, shadowOf(address).resultCode)
        assertTrue(certification<MyCertifiedActivity>().shown().contains("英国Baker Street 221"))
    }
}
