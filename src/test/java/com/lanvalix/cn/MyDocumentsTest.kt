/*
 * Tests documents reached from user 9's my tab. A notices row opens WebviewActivity with a title
 * and a url. In the download list, the first row hands a PDF to an outside viewer, while the
 * second, with a bad link, only shows a toast.
 */
package com.lanvalix.cn

import android.content.Intent
import com.jallerex.yunlibrary.base.WebviewActivity
import com.lanvalix.cn.ui.DownloadManageActivity
import com.lanvalix.cn.ui.MyAgreementActivity
import com.lanvalix.cn.ui.PDFActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** The notices and terms of the my tab, and its downloadable documents. */
@RunWith(RobolectricTestRunner::class)
class MyDocumentsTest {

    @Before
    fun firstLaunch() = TestServer.firstLaunch()

    @After
    fun leave() = myLeave()

    @Test
    fun theSellerNoticesOpenAsAWebPage() {
        val my = myTab(9)
        my.binding.llSellerNotice.tap()
        val notices = my.requireActivity().myOpened<MyAgreementActivity>()
        assertTrue(notices.window.decorView.shownTexts().containsAll(listOf("卖家须知", "卖家须知：委托拍卖规则")))
        // The row's click starts WebviewActivity; reading nextStartedActivity checks its extras
        // without running that screen.
        notices.recycler.myClickRow(0)
        val page = shadowOf(notices).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component!!.className)
        assertEquals("卖家须知：委托拍卖规则", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("?infoId=G1402"))
    }

    @Test
    fun aDocumentOpensInAViewerAndOneWithABadLinkSaysSo() {
        val my = myTab(9)
        my.binding.llDownloadManage.tap()
        val docs = my.requireActivity().myOpened<DownloadManageActivity>()
        docs.recycler.myClickRow(0)
        val pdf = docs.myOpened<PDFActivity>()
        val viewer = shadowOf(pdf).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(TestServer.server.baseUrl() + "img/rules.pdf", viewer.dataString)
        // Fetches the viewer's URL from the test server and checks that the file begins with a PDF
        // header.
        assertTrue(String(URL(viewer.dataString).readBytes()).startsWith("%PDF-1.4"))
        // PDFActivity finishes once it has handed the file to the viewer.
        assertTrue(pdf.isFinishing)
        docs.recycler.myClickRow(1)
        // The screen still opens for the bad link; the toast is the only sign of the failure.
        docs.myOpened<PDFActivity>()
        myToast("文件链接异常，请稍后再试")
    }
}
