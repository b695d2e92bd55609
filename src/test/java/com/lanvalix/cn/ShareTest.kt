/*
 * Tests sharing from the auction tab's schedule. shareAuction() builds MainActivity, opens the
 * auction tab and finds the schedule page whose AuctionBean argument has the given noticeName. It
 * makes that page current in its pager, taps the share icon on the auction's row, then taps an
 * entry of the share dialog. Copied links are read from the clipboard, the two posters are
 * downloaded and compared as images, and a saved poster is captured through a MediaStore output
 * stream registered on the content resolver.
 */
package com.lanvalix.cn

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvalix.cn.bean.AuctionBean
import com.jallerex.yunlibrary.tools.SpUtils
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.CustomViewpager
import com.lanvalix.cn.ui.MainActivity
import com.lanvalix.cn.ui.fragment.AuctionScheduleSpecialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sharing an auction from the schedule: its poster copied as a link, saved, or refused. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {

    @Before
    fun firstLaunch() {
        TestServer.server
        SpUtils.getInstance().clear()
        SpUtils.getInstance().save(Constants.ISRULE, 1)
    }

    @Test
    fun copyLinkPutsTheAuctionsPosterOnTheClipboard() {
        val main = shareAuction("古籍善本专题拍卖会", "复制链接")
        TestServer.settle()
        assertEquals("复制到剪贴板成功", ShadowToast.getTextOfLatestToast())
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Only the end of the path is checked, so the host part of the link does not matter.
        assertTrue(clip.getItemAt(0).text.endsWith("/img/poster/notice-N1501.png"))
    }

    @Test
    fun twoAuctionsGiveTwoPostersEachDrawnFromItsAuction() {
        val posters = listOf("古籍善本专题拍卖会", "春季书画艺术品拍卖会").map { auction ->
            val main = shareAuction(auction, "复制链接")
            TestServer.settle()
            // Each poster is downloaded from the link on the clipboard; the second copy replaces
            // the first.
            URL((main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()).readBytes()
        }
        // Both posters decode as images 540 pixels wide, yet their bytes differ, so each is drawn
        // from its own auction.
        posters.forEach { assertEquals(540, ImageIO.read(ByteArrayInputStream(it)).width) }
        assertFalse(posters[0].contentEquals(posters[1]))
    }

    @Test
    fun aPosterIsSavedToTheGalleryAndOneWithoutAReadablePictureFails() {
        val gallery = ByteArrayOutputStream()
        // Registers an in-memory stream for the image URI with id 1, so the bytes the save writes
        // end up in gallery.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), gallery)
        shareAuction("古籍善本专题拍卖会", "生成海报")
        TestServer.settle()
        val sheet = ShadowDialog.getLatestDialog()
        // diglogPosterIv must be visible in the sheet before saving is tried.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.diglogPosterIv).visibility)
        sheet.findViewById<View>(R.id.dialogRecycler).item("保存图片").tap()
        TestServer.settle()
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        assertTrue("the poster's picture is in the gallery", gallery.size() > 0)

        // For this auction the poster cannot be made, and the failure toast is expected.
        shareAuction("海外藏家委托拍卖会", "生成海报")
        TestServer.settle()
        assertEquals("生成海报失败", ShadowToast.getTextOfLatestToast())
    }
}

/** From the start, the auction tab's schedule page of [auction]: its share button, then [way]. */
private fun shareAuction(auction: String, way: String): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    main.binding.clAuction.tap()
    TestServer.settle()
    // Schedule pages sit two levels down: the children of the top-level fragments, plus their own
    // children.
    val pages = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<AuctionScheduleSpecialFragment>()
    // The page is chosen by the noticeName of its auction argument; single() fails if two pages
    // share the name.
    val page = pages.single { (it.requireArguments().getSerializable("auction") as AuctionBean).noticeName == auction }
    val pager = page.requireView().parent as CustomViewpager
    // The page's root view is cast to CustomViewpager as its parent. The position whose adapter
    // item is this very fragment (===) becomes current, so the page is shown before its row is
    // tapped.
    pager.currentItem = (0 until pager.adapter!!.count).single { (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it) === page }
    TestServer.settle()
    // item() finds the row that shows the auction's name, and that row's ivShare icon opens the
    // share dialog.
    page.requireView().item(auction).findViewById<View>(R.id.ivShare).tap()
    idle()
    // The latest dialog is the share sheet just opened; the entry showing [way] in its
    // dialogRecycler is tapped.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogRecycler).item(way).tap()
    idle()
    return main
}

/** The list item that shows [text]. */
private fun View.item(text: String): View {
    var v: View = withText(text) ?: throw AssertionError("$text not in ${shownTexts()}")
    // Climbs to the RecyclerView's direct child, so the tap hits the row's item view.
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

/**
 * Depth-first search, first match in child order; only shown TextViews whose text is exactly
 * [text] match.
 */
private fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text && isShown -> this
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}
