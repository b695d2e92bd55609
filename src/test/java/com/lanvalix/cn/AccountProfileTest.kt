/*
 * Exercises each profile editor under settings. Every test logs its own account in through
 * AccountSteps.settings, opens one row, changes the value, and checks that a freshly built
 * settings screen shows what the server now stores. Photo tests go through the permission dialog
 * and the picker result via AccountSteps, and the wheel editors set WheelView items directly. Each
 * editor finishes with its own result code, which the tests pin down.
 */
package com.lanvalix.cn

import android.Manifest
import android.view.View
import com.jallerex.pickerview.wheelview.view.WheelView
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MyLikeActivity
import com.lanvalix.cn.ui.login.MySettingActivity
import com.lanvalix.cn.ui.login.MySettingBirthdayActivity
import com.lanvalix.cn.ui.login.MySettingNicknameActivity
import com.lanvalix.cn.ui.login.MySettingSexActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.net.URL

/** The profile in the settings: avatar, nickname, gender, birthday, interest preferences. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {

    @Before
    fun start() = AccountSteps.start()

    @After
    fun end() = AccountSteps.end()

    /**
     * Taps a view found by resource id on the settings screen; this is a local tap with no settle.
     */
    private fun MySettingActivity.tap(id: Int) = findViewById<View>(id).tap()

    /** What the settings screen shows when opened again, as the server now answers. */
    private fun settingsAgain(): List<String> {
        // A new MySettingActivity is built instead of reusing the old one, so what it shows comes
        // from a fresh server load.
        val again = Robolectric.buildActivity(MySettingActivity::class.java).setup().get()
        TestServer.settle()
        return again.window.decorView.shownTexts()
    }

    @Test
    fun aPickedPhotoBecomesTheAvatar() = with(AccountSteps) {
        val settings = settings("13900000007")
        // The account's stored profile values are checked before anything is changed.
        assertTrue(settings.window.decorView.shownTexts().containsAll(listOf("13900000007", "资料", "男", "1990-01-02", "已认证")))
        settings.tap(R.id.tvFaceInto)
        idle()
        answerPhotoPrompt(settings, allow = true)
        val photo = pickPhoto(settings)
        // The avatar URL must point at the test server, and the bytes it serves must equal the
        // picked file.
        assertTrue(Constants.avatar.startsWith(TestServer.server.baseUrl()))
        assertArrayEquals(photo.readBytes(), URL(Constants.avatar).readBytes())
    }

    @Test
    fun refusedPhotosOpenNoPicker() = with(AccountSteps) {
        val settings = settings("13900000007")
        // a first refusal: the system would ask again
        for (photos in listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(photos, true)
        }
        settings.tap(R.id.tvFaceInto)
        idle()
        answerPhotoPrompt(settings, allow = false)
        assertEquals("获取权限失败", toast())
        // No activity was started after the denial, so the picker never opened.
        assertNull(shadowOf(settings).nextStartedActivity)
        assertFalse(settings.isFinishing)
    }

    @Test
    fun aNewNicknameIsStored() = with(AccountSteps) {
        val settings = settings("13900000013")
        settings.tap(R.id.llNickname)
        val edit = next<MySettingNicknameActivity>(settings)
        // An emptied nickname is refused before a valid one is typed.
        type(edit.binding.etNickname, "")
        tap(edit.binding.tvOpen)
        assertEquals("请输入昵称", toast())
        type(edit.binding.etNickname, "新昵称")
        // The counter shows length over a limit of six, so a three-character name reads 3.
        assertEquals("3/6", edit.binding.tvNum.text.toString())
        tap(edit.binding.tvOpen)
        assertEquals("修改成功", toast())
        // 555 is the nickname screen's success result.
        assertEquals(555, shadowOf(edit).resultCode)
        assertTrue(settingsAgain().contains("新昵称"))
    }

    @Test
    fun theGenderIsPickedOnTheWheel() = with(AccountSteps) {
        val settings = settings("13900000014")
        settings.tap(R.id.llSex)
        val edit = next<MySettingSexActivity>(settings)
        edit.binding.llSex.tap()
        // Item 1 of the gender wheel is the value the assert names.
        wheel(1)
        assertEquals("女", edit.binding.tvSex.text.toString())
        tap(edit.binding.tvOpen)
        assertEquals(666, shadowOf(edit).resultCode)
        assertTrue(settingsAgain().contains("女"))
    }

    @Test
    fun theBirthdayIsPickedOnTheWheels() = with(AccountSteps) {
        val settings = settings("13900000015")
        settings.tap(R.id.llBirthday)
        val edit = next<MySettingBirthdayActivity>(settings)
        edit.findViewById<View>(R.id.llBirthday).tap()
        val picker = ShadowDialog.getLatestDialog()
        val year = picker.findViewById<WheelView>(R.id.year)
        // Two items back on the year wheel from the stored 1990 date gives 1988, and the month and
        // day are kept.
        year.currentItem = year.currentItem - 2
        picker.findViewById<View>(R.id.btnSubmit).tap()
        idle()
        tap(edit.findViewById(R.id.tvOpen))
        // 777 is the birthday screen's success result.
        assertEquals(777, shadowOf(edit).resultCode)
        assertTrue(settingsAgain().contains("1988-01-02"))
    }

    @Test
    fun chosenPreferencesAreKept() = with(AccountSteps) {
        val settings = settings("13900000008")
        settings.tap(R.id.llLike)
        val likes = next<MyLikeActivity>(settings)
        TestServer.settle()
        tap(likes.binding.tvOpen)
        // Saving with nothing chosen is refused first.
        assertEquals("请选择喜好", toast())
        // Only row 1 is chosen, so the reopened list must mark that row alone.
        likes.binding.recyclerLike.getChildAt(1).tap()
        idle()
        tap(likes.binding.tvOpen)
        assertEquals("保存成功", toast())
        assertTrue(likes.isFinishing)
        val again = Robolectric.buildActivity(MyLikeActivity::class.java).setup().get()
        TestServer.settle()
        val rows = again.binding.recyclerLike
        // Only the first three rows are checked, by the selected state of their ivSelect.
        assertEquals(listOf(false, true, false), (0..2).map {
            rows.getChildAt(it).findViewById<View>(R.id.ivSelect).isSelected
        })
    }
}
