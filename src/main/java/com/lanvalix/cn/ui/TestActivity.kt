/*
 * Hosts a test screen with two buttons. One opens a bottom-gravity dialog that shows the platform
 * agreement page in a WebView. The other starts MyOrderConfirmDetailActivity with a fixed sample
 * bundle. The dialog's agree button starts locked and unlocks once a scroll listener sees the
 * WebView reach its bottom; a local flag then stays true for the life of that dialog.
 * updateButtonState is the only code here that switches the button between its locked and unlocked
 * look.
 */
package com.lanvalix.cn.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.lanvalix.cn.R
import com.lanvalix.cn.databinding.ActivityTestBinding
import com.lanvalix.cn.databinding.DialogH5ProtocolBinding
import com.lanvalix.cn.presenter.TestPresenter
import com.jallerex.yunlibrary.base.BaseActivity
import com.jallerex.yunlibrary.utils.Constants
import com.jallerex.yunlibrary.view.DialogViews

class TestActivity : BaseActivity<TestActivity, TestPresenter>(){
    override fun getChirdView(): View = binding.root
    override fun initPresenter(): TestPresenter =TestPresenter()

    /**
     * Inflated lazily on first access, so the first call to getChirdView, which reads
     * binding.root, creates the layout.
     */
    val binding by lazy { ActivityTestBinding.inflate(layoutInflater) }//viewbinding

    override fun initData() {
        super.initData()


    }

    override fun initView() {
        super.initView()

        getheadLayout().apply {
            setTitle("Test页面")
            setBottomBackg()
        }

        binding.btnH5Dialog.setOnClickListener {
            // The callback ignores both arguments, which h5Dialog passes as empty strings when the
            // user agrees.
            val dialog1 = h5Dialog { _, _ ->
            }
            dialog1.show()
        }


        binding.btnJieSuan.setOnClickListener {
            // Sample data: an empty ArrayList goes in as a Serializable extra under "select", next
            // to a fixed notice id and price.
            val list: ArrayList<Any> = arrayListOf()

            val bundle =
                Bundle().apply {
                    putString("noticeId", "4567888")
                    putDouble(
                        "prices",
                        2222.0
                    )

                    putSerializable("select", list)
                }
            toActivityResult(MyOrderConfirmDetailActivity::class.java, bundle)

        }
        show()

    }

    /**
     * Returns the dialog so the caller decides when to call show(). callBack fires only after the
     * content has been scrolled to the bottom and the bottom button is tapped, and the dialog is
     * dismissed right after.
     */
    fun h5Dialog(callBack: (agreeLeaseContractFlag: String, oaPhone: String) -> Unit): AlertDialog {
        val dialog = DialogViews.showDialog(
            this, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_h5_protocol
        )
        // Stretches the dialog window to fill the screen in both directions.
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        val layoutRoot = dialog.window?.findViewById<View>(R.id.layoutRoot)
        // The binding is attached to the layoutRoot view found in the dialog window. If that view
        // is absent, dialogBinding is null and the !! below throws.
        val dialogBinding = layoutRoot?.let { DialogH5ProtocolBinding.bind(it) }

        // 初始化状态
        var isScrolledToBottom = false

        dialogBinding!!.ivClosed.setOnClickListener {
            dialog.dismiss()
        }

        val webSettings = dialogBinding.webviewProtocolDialog.settings
        webSettings.javaScriptEnabled = true
        dialogBinding.webviewProtocolDialog.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
        dialogBinding.webviewProtocolDialog.loadUrl(Constants.PLATFORM_AGREEMENT)


        // 滑动监听器
        dialogBinding.webviewProtocolDialog.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (!isScrolledToBottom) {
                // WebView contentHeight is in CSS pixels, so multiplying by scale gives on-screen
                // pixels. For example, 1000 × 2.0 gives 2000 px of content in a 1500 px view, so
                // maxScrollY is 500, and with the 10 px buffer any scrollY of 490 or more unlocks
                // the button.
                val contentHeight =
                    dialogBinding.webviewProtocolDialog.contentHeight * dialogBinding.webviewProtocolDialog.scale
                val scaledHeight =
                    dialogBinding.webviewProtocolDialog.height
                val maxScrollY =  contentHeight - scaledHeight


                // 增加缓冲区，确保能触发滑动监听
                val buffer = 10
                // Content no taller than the view counts as read, but this branch only runs once a
                // scroll change is reported.
                if (maxScrollY <= 0) {
                    isScrolledToBottom = true
                    updateButtonState(
                        dialogBinding.llBottombg, dialogBinding.tvBtnText, true ,dialogBinding.ivProtocol
                    )
                } else if (scrollY >= maxScrollY - buffer) {
                    // The flag is never cleared, so after this the listener skips the check and
                    // the button stays unlocked.
                    isScrolledToBottom = true
                    updateButtonState(
                        dialogBinding.llBottombg, dialogBinding.tvBtnText, true , dialogBinding.ivProtocol
                    )
                }
            }
        }


        // Puts the button in its locked state before any scroll event can arrive.
        updateButtonState(dialogBinding.llBottombg, dialogBinding.tvBtnText, false , dialogBinding.ivProtocol)

        dialogBinding.llBottombg.setOnClickListener {
            // The click is gated on the same flag, so a tap before reaching the bottom does
            // nothing.
            if (isScrolledToBottom) {
                callBack("", "")
                dialog.dismiss()
            }
        }
        // 返回对话框
        return dialog
    }

    /**
     * Enabled shows the agreed text, the unlocked background and the icon. Disabled shows a prompt
     * to scroll, the grey background and hides the icon. The text colour is the same in both
     * states.
     */
    private fun updateButtonState(
        buttonLayout: View,
        buttonText: TextView,
        isEnabled: Boolean ,iV:ImageView
    ) {
        if (isEnabled) {
            buttonLayout.isEnabled = true
            buttonLayout.background =
                ContextCompat.getDrawable(
                    this ,R.drawable.shape_d2d2d2_to_dfe2e2_10dp
                )
            buttonText.text = "已阅读本条款表示已同意"
            buttonText.setTextColor(Color.parseColor("#ff1e1e1e"))
            iV.visibility = View.VISIBLE
        } else {
            buttonLayout.isEnabled = false
            buttonLayout.background =
                ContextCompat.getDrawable(this, R.drawable.shape_d9d9d9_to_d2d2d2_10dp)
            buttonText.text = "请上滑看完本条款再同意"
            buttonText.setTextColor(Color.parseColor("#ff1e1e1e"))
            iV.visibility = View.GONE
        }
    }
}
