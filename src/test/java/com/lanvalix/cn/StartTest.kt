/*
 * Drives BootActivity through Robolectric to check both ways a launch can go. With no stored
 * acceptance it shows the privacy rule dialog; with one stored it skips the dialog and counts down
 * over the ad. Each test first clears SpUtils storage and the push consent. Dialog buttons are
 * tapped through click, which always looks them up on the newest dialog. Each test then checks
 * which activity was started next and whether BootActivity is finishing.
 */
package com.lanvalix.cn

import android.graphics.drawable.BitmapDrawable
import android.view.View
import cn.jiguang.api.utils.JCollectionAuth
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.BootActivity
import com.lanvalix.cn.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: BootActivity's privacy rule on a first launch, its countdown on a later one. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** SpUtils and the push consent are kept for the whole JVM: start each test from a first launch. */
    @Before
    fun firstLaunch() {
        // Reading the property starts the shared test server if no earlier test has already done
        // so.
        TestServer.server
        SpUtils.getInstance().clear()
        JCollectionAuth.setAuth(RuntimeEnvironment.getApplication(), false)
    }

    private fun click(id: Int) {
        // Always uses the newest dialog, so once a tap opens another dialog, later clicks go to
        // that one.
        ShadowDialog.getLatestDialog().findViewById<View>(id).tap()
        idle()
    }

    @Test
    fun acceptingTheRuleStoresItAndOpensTheMainScreen() {
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        val rule = ShadowDialog.getLatestDialog()
        assertTrue(rule.isShowing)
        assertNotNull(rule.findViewById<View>(R.id.dialogTv))
        assertFalse(JCollectionAuth.isAuth())

        click(R.id.dialogSure)

        // Accepting the rule is expected to set Constants.isRule to 1; the declining test expects
        // 0.
        assertEquals(1, Constants.isRule)
        assertTrue("MyApplication.init(true) grants the push SDK its consent", JCollectionAuth.isAuth())
        assertFalse(rule.isShowing)
        assertEquals(MainActivity::class.java.name, shadowOf(boot).nextStartedActivity.component!!.className)
        assertTrue(boot.isFinishing)
    }

    @Test
    fun decliningShowsTheSecondDialogWhoseButtonsReopenTheRuleOrLeave() {
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        click(R.id.dialogCancel)
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogHint))

        click(R.id.dialogSure)
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again.isShowing)
        assertNotNull(again.findViewById<View>(R.id.dialogTv))

        // The first cancel declines the reopened rule, which brings back the second dialog; the
        // second cancel, on that dialog, leaves.
        click(R.id.dialogCancel)
        click(R.id.dialogCancel)
        assertTrue(boot.isFinishing)
        // A null nextStartedActivity shows that leaving started no other screen.
        assertNull(shadowOf(boot).nextStartedActivity)
        assertEquals(0, Constants.isRule)
    }

    @Test
    fun aLaterLaunchShowsTheServersAdCountsDownAndSkipOpensTheMainScreen() {
        // A stored ISRULE of 1 marks the rule as accepted on an earlier launch, so no dialog is
        // expected.
        SpUtils.getInstance().save(Constants.ISRULE, 1)
        val boot = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())

        // 2600 ms gives 26 rounds of 100 ms, which is time for the ad request and its image to
        // come back. At that point the skip text is expected to show 3 seconds left.
        TestServer.settle(2600)
        assertEquals(View.VISIBLE, boot.binding.tvSkip.visibility)
        assertTrue("the ad image came from the stand-in", boot.binding.ivPhoto.drawable is BitmapDrawable)
        assertEquals("3 跳过", boot.binding.tvSkip.text.toString())

        boot.binding.tvSkip.tap()
        assertEquals(MainActivity::class.java.name, shadowOf(boot).nextStartedActivity.component!!.className)
        assertTrue(boot.isFinishing)
    }
}
