/*
 * Displays a local PDF: the intent's "title" extra becomes the header title, and the "url" extra
 * is opened as a file path and rendered in a vertically scrolling viewer starting at the first
 * page.
 */
package com.jallerex.yunlibrary.base

import android.view.View
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.jallerex.yunlibrary.databinding.ActivityPdfBinding
import com.jallerex.yunlibrary.tools.FileUtils

class PDFActivity : BaseActivity<PDFActivity, BasePresenter<PDFActivity>>() {
    val binding by lazy { ActivityPdfBinding.inflate(layoutInflater) }
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): BasePresenter<PDFActivity> = BasePresenter()

    override fun initView() {
        super.initView()
        getheadLayout().setTitle(intent.getStringExtra("title"))
        // "url" is resolved as a local file path rather than fetched, and annotations are left
        // unrendered.
        binding.pdfView.fromFile(FileUtils.getFileByPath(intent.getStringExtra("url")))
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .enableAnnotationRendering(false)
            .scrollHandle(DefaultScrollHandle(this))
            .load()
        show()
    }

}
