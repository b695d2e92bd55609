/*
 * Shows a full-screen web page whose address and header title come from the launching Intent's
 * "url" and "title" extras. onCreate sets the layout and the storage and cache settings, then init
 * wires the header back button and a WebViewClient that closes the screen when a navigation URL
 * contains the callback path. It then loads the start URL and sets a WebChromeClient that injects
 * a font-enlarging script when progress reaches 100. adjustFontSize lets callers apply another
 * scale with the same kind of script.
 */
package com.jallerex.yunlibrary.base

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.jallerex.yunlibrary.databinding.WebviewBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.ToolUtils

class WebviewActivity : PermissionActivity() {

    private var activity : AppCompatActivity? = null

    val webBinding : WebviewBinding by lazy {
        WebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(webBinding.root)
        webBinding.web.settings.apply {
            domStorageEnabled = true
            // LOAD_CACHE_ELSE_NETWORK serves cached copies even when they have expired, and goes
            // to the network only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        activity = this
        ToolUtils.fullScreen(this) //设置全屏
        init()
        LogUtil.e("执行了网址:"+intent.getStringExtra("url"))
    }

    fun init() {
        with(webBinding) {
            headLayout.setOnBackListener {
                finish()
            }
            // When the intent has no "title" extra, setTitle receives null.
            headLayout.setTitle(intent.getStringExtra("title"))
            //设置WebViewClient处理页面跳转
            web.webViewClient = object : WebViewClient() {
                // Newer overload that receives a request object; a request with no URL takes the
                // default handling instead of reaching handleUrlIntercept.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return handleUrlIntercept(request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request))
                }

                // Older string overload, still called on earlier platform versions; a null URL
                // also takes the default path.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return handleUrlIntercept(url ?: return super.shouldOverrideUrlLoading(view, url))
                }

                private fun handleUrlIntercept(url: String): Boolean {
                    LogUtil.e("拦截到URL: $url")
                    // Returning true tells the WebView the app has handled the navigation, so the
                    // matching page is never loaded; the match ignores case, so
                    // ".../Mobile/Callback.action?id=1" also closes the screen.
                    return if (url.contains("mobile/callback.action", ignoreCase = true)) {
                        finish()
                        true
                    } else {
                        false
                    }
                }
            }
            //在需要加载URL的地方
            val url = intent.getStringExtra("url")
            // An absent or empty extra is only logged; the page stays blank, but the back button
            // still works.
            if (url.isNullOrEmpty()) {
                LogUtil.e("初始URL为空")
            } else {
                web.loadUrl(url)
            }
            // This is assigned after loadUrl and still works, because loading runs asynchronously
            // and progress callbacks arrive on the main thread after init returns.
            web.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress can reach 100 more than once; the injected script applies itself
                    // only once per loaded document.
                    if (newProgress == 100) {
                        // 页面加载完成后注入 JavaScript 代码
                        injectFontSizeControl()
                    }
                }
            }
        }
    }

    // 注入 JavaScript 代码，控制字体放大
    private fun injectFontSizeControl() {
        // With 1.1, the stylesheet rule becomes 110%, and an element computed at 16px is set to
        // 17.6px.
        val zoomFactor = 1.1 // 放大倍数，可根据需求调整为 0.5, 1.5, 2.0 等
        // Kotlin substitutes ${zoomFactor} into the text before the script is sent, so the
        // JavaScript sees the literal number, not a variable.
        val jsCode = """
            (function() {
                if (window.__fontZoomApplied) return;
                window.__fontZoomApplied = true;
                var style = document.createElement('style');
                style.type = 'text/css';
                style.innerHTML = 'body * { font-size: ' + (${zoomFactor} * 100) + '% !important; }';
                document.head.appendChild(style);
                
                // 针对特定元素调整字体大小
                var elements = document.querySelectorAll('p, div, span, h1, h2, h3, h4, h5, h6, li, td, th');
                for (var i = 0; i < elements.length; i++) {
                    var element = elements[i];
                    var computedStyle = window.getComputedStyle(element);
                    var currentSize = parseFloat(computedStyle.fontSize);
                    element.style.fontSize = (currentSize * ${zoomFactor}) + 'px';
                }
            })();
        """.trimIndent()
        webBinding.web.evaluateJavascript(jsCode, null) // 无需回调
    }
    /* 通过 scaleFactor（如 0.5, 1.5, 2.0 等）动态调整字体大小
        * */
    fun adjustFontSize(scaleFactor: Float) {
        // Unlike injectFontSizeControl, this script sets no window flag, so each call adds another
        // style element and multiplies the listed elements' current computed sizes again.
        val jsCode = """
            (function() {
                var style = document.createElement('style');
                style.type = 'text/css';
                style.innerHTML = 'body * { font-size: ' + (${scaleFactor} * 100) + '% !important; }';
                document.head.appendChild(style);
                
                // 针对特定元素调整字体大小
                var elements = document.querySelectorAll('p, div, span, h1, h2, h3, h4, h5, h6, li, td, th');
                for (var i = 0; i < elements.length; i++) {
                    var element = elements[i];
                    var computedStyle = window.getComputedStyle(element);
                    var currentSize = parseFloat(computedStyle.fontSize);
                    element.style.fontSize = (currentSize * ${scaleFactor}) + 'px';
                }
            })();
        """.trimIndent()
        webBinding.web.evaluateJavascript(jsCode, null)
    }

    /**
     * Case-sensitive form of the callback-path check done inside handleUrlIntercept.
     */
    private fun isCallbackActionUrl(url: String): Boolean {
        return url.contains("mobile/callback.action")
    }
}
