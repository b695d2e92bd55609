/*
 * Decides, after an H5 protocol page loads in the dialog's web view, whether the user still has to
 * scroll, and sets the bottom button to match. onPageFinished schedules checkContentScrollable 300
 * ms later. That check compares the scaled content height with the view height. While the view has
 * no height yet, it retries every 100 ms. The result goes into the shared isScrolledToBottom
 * reference, which other holders of that reference can read, and into
 * AppDialogViews.updateButtonState.
 */
package com.lanvalix.cn.tools

import android.app.Activity
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lanvalix.cn.databinding.DialogH5ProtocolBinding
import com.jallerex.yunlibrary.view.CustomWebView

import kotlin.jvm.internal.Ref

/**
 * H5 协议弹窗 WebViewClient
 * 处理页面加载完成事件和滚动到底部的检测
 */
internal class H5DialogWebClient(
    private val webView: CustomWebView,
    private val isScrolledToBottom: Ref.BooleanRef,
    private val binding: DialogH5ProtocolBinding,
    private val activity: Activity,
    private val isClickAble: Boolean?
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // 延迟检查内容是否需要滑动
        webView.postDelayed({
            checkContentScrollable()
        }, 300)

        // 清除焦点
        webView.clearFocus()
    }

    /**
     * 检测内容是否可滚动到底部
     */
    private fun checkContentScrollable() {
        // The content height is multiplied by the scale to be comparable with the view's pixel
        // height.
        val contentHeight = webView.contentHeight * webView.scale
        val viewportHeight = webView.height

        Log.d("H5Dialog", "ContentHeight: $contentHeight, ViewHeight: $viewportHeight, scale: ${webView.scale}")

        // 如果 WebView 高度为 0，延迟重试（等待布局完成）
        if (viewportHeight <= 0) {
            webView.postDelayed({
                checkContentScrollable()
            }, 100)
            return
        }

        // For example, content 1000 at scale 2.0 gives 2000; against a 1900 px view the range is
        // 100, above 10, so the else branch runs.
        val scrollRange = contentHeight - viewportHeight
        Log.d("H5Dialog", "ScrollRange: $scrollRange")

        // 如果滚动范围小于或等于 10，说明内容不需要滚动或已经在底部
        if (scrollRange <= 10) {
            isScrolledToBottom.element = true
            AppDialogViews.updateButtonState(
                binding.llBottombg,
                binding.tvBtnText,
                true,
                binding.ivProtocol,
                activity
            )
        } else {
            // 内容需要滚动，按钮状态由 isClickAble 决定
            isScrolledToBottom.element = false
            AppDialogViews.updateButtonState(
                binding.llBottombg,
                binding.tvBtnText,
                isClickAble ?: false,
                binding.ivProtocol,
                activity
            )
        }
    }

}
