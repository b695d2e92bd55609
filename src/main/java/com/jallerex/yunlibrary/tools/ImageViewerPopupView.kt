package com.jallerex.yunlibrary.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.photoview.PhotoView

/**
 * Full-screen image viewer: swipe through [urls] starting at [currentPosition], "2/5" shows the
 * place, a tap on a picture closes it and "保存" hands the position to [clickSaveListener]. The
 * pictures are made by [imageLoader].
 */
open class ImageViewerPopupView(context: Context) : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    var currentPosition = 0
    var urls: List<Any> = emptyList()
    var imageLoader: XPopupImageLoader? = null
    var clickSaveListener: ClickSaveListener? = null
    var srcViewUpdateListener: PopupPicView.OnSrcViewUpdateListener? = null
    var isDestroyOnDismiss = false

    private lateinit var pager: ViewPager
    private lateinit var indicator: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        pager = ViewPager(context)
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        indicator = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        root.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.START).apply { setMargins(setDpNum(20f), 0, 0, setDpNum(30f)) })
        val save = TextView(context).apply {
            text = "保存"
            setTextColor(Color.WHITE)
            textSize = 15f
            val p = setDpNum(10f)
            setPadding(2 * p, p, 2 * p, p)
            setOnClickListener { clickSaveListener?.clickItemSave(pager.currentItem) }
        }
        root.addView(save, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.END).apply { setMargins(0, 0, setDpNum(10f), setDpNum(20f)) })
        setContentView(root)

        pager.adapter = ImagePagerAdapter()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                showIndicator()
                srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, position)
            }
        })
        pager.setCurrentItem(currentPosition.coerceIn(0, (urls.size - 1).coerceAtLeast(0)), false)
        showIndicator()
        setOnDismissListener {
            if (isDestroyOnDismiss) {
                pager.adapter = null
                imageLoader = null
                clickSaveListener = null
            }
        }
    }

    private fun showIndicator() {
        indicator.text = if (urls.size > 1) "${pager.currentItem + 1}/${urls.size}" else ""
    }

    private inner class ImagePagerAdapter : PagerAdapter() {
        override fun getCount(): Int = urls.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FrameLayout(container.context)
            val progressBar = ProgressBar(container.context)
            val snapshot = PhotoView(container.context)
            val image = imageLoader?.loadImage(position, urls[position], this@ImageViewerPopupView, snapshot, progressBar) ?: snapshot
            page.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            page.addView(progressBar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            image.setOnClickListener { dismiss() }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
