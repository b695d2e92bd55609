/*
 * Hands a file link to an external viewer. It reads "url" and "title" from the intent, and if the
 * link is non-blank it starts an ACTION_VIEW intent for that URI and finishes right away. A
 * missing or blank link shows a toast and leaves this screen open. initList shows a list of
 * bitmaps in a vertical RecyclerView, and the two screen helpers read the default display's pixel
 * width and height.
 */
package com.lanvalix.cn.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvalix.cn.adapter.PdfViewAdapter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.base.BasePresenter
import com.jallerex.yunlibrary.databinding.ActivityPdfBinding
import com.jallerex.yunlibrary.tools.ToastUtil

class PDFActivity : BaseActivity<PDFActivity, BasePresenter<PDFActivity>>() {
    val binding: ActivityPdfBinding by lazy { ActivityPdfBinding.inflate(layoutInflater) }
    override fun getChirdView() = binding.root
    override fun initPresenter(): BasePresenter<PDFActivity> {
        return BasePresenter()
    }

    override fun initView() {
        super.initView()
        Log.v("ABC", "=======跳转Pdf======")
        getheadLayout().setTitle(intent.getStringExtra("title"))
        var filePath = intent.getStringExtra("url")
        Log.v("ABC", "@_@ filePath===$filePath")

        // isBlank also catches strings made only of whitespace, so those get the toast as well.
        if (filePath == null || filePath.isBlank()) {
            ToastUtil.showLongToast("文件链接异常，请稍后再试")
        } else {
            //新建Intent对象
            val intent = Intent(Intent.ACTION_VIEW);
            intent.data = Uri.parse(filePath);//将文件的Url设置为data

            //跳转
            startActivity(intent);
            // Finishing right after the hand-off means back navigation from the viewer skips this
            // empty screen.
            finish()
        }
    }

    fun initList(list: MutableList<Bitmap>) {
        val mAdapter = PdfViewAdapter(getActivity(), list)
        binding.rvPdf.layoutManager = LinearLayoutManager(getActivity())
        binding.rvPdf.adapter = mAdapter
    }

    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        val manger = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        manger.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val dm = DisplayMetrics()
        val manger = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        manger.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }
}
