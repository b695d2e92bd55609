/*
 * Checks the update prompt that MainActivity shows after its version check. There is no prompt for
 * the app's own version, a dialog for a newer one, and the app closes when a forced update is
 * declined. Tests change the published release through NewsApi.publishVersion on the server state,
 * and the @After method restores the app's own version so later tests see no newer release. The
 * download that the dialog starts is read back from Robolectric's DownloadManager shadow.
 */
package com.lanvalix.cn

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.lanvalix.cn.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowDialog
import stubserver.NewsApi

/** The version check at the main screen's start against the release the server publishes. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {

    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
    }

    @After
    fun backToTheAppsOwnVersion() =
        NewsApi.publishVersion(TestServer.server.state(), 98, "2.6.1", "修复已知问题，优化竞价体验", false)

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.settle()
        return main
    }

    /**
     * Takes the last shown dialog that has a version text view, so any other dialogs are ignored.
     */
    private fun updateDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tvVersion) != null }

    @Test
    fun aNewerVersionIsOfferedAndDownloadedTheSameVersionIsNot() {
        start()
        // Before any change, the published release is expected to match the app, so no update
        // dialog appears.
        assertEquals(null, updateDialog())

        NewsApi.publishVersion(TestServer.server.state(), 99, "2.7.0", "新增拍品视频讲解", false)
        val main = start()
        val dialog = updateDialog()!!
        assertEquals("新增拍品视频讲解", dialog.findViewById<TextView>(R.id.tvInfo).text.toString())
        dialog.findViewById<View>(R.id.versionchecklib_version_dialog_commit).tap()
        val downloads = Shadow.extract<ShadowDownloadManager>(main.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // getRequest(0) is the first download enqueued in this test, and its URI shows which file
        // the dialog asked for.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(0))
        assertEquals("https://download.auction.example/app/auction-2.7.0.apk", request.uri.toString())
        // Accepting an update that is not forced downloads it while the main screen stays open.
        assertFalse(main.isFinishing)
    }

    @Test
    fun decliningAForcedUpdateClosesTheApp() {
        NewsApi.publishVersion(TestServer.server.state(), 100, "3.0.0", "必须升级的安全更新", true)
        val main = start()
        updateDialog()!!.findViewById<View>(R.id.versionchecklib_version_dialog_cancel).tap()
        // idle gives the cancel time to take effect on the main looper.
        idle()
        assertTrue(main.isFinishing)
    }
}
