/*
 * Wraps the platform WebView so pages render at a chosen font scale, applied two ways: the
 * WebSettings text zoom percentage and a JavaScript snippet that rewrites root and body font
 * sizes. The scale comes from XML attributes at construction, then from loadUrl, adjustFontSize or
 * setFontSizeImmediately. It is kept in fontScaleFactor so later pages reuse it. A private client
 * is always the one installed; clients passed to setWebViewClient are only stored, and they
 * receive forwarded page-start, page-finish and URL-loading callbacks. Script injection runs on
 * page start (delayed), page finish and progress 100, and a guard inside the page skips repeats.
 */
package com.jallerex.yunlibrary.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallerex.yunlibrary.R

/**
 * 自定义WebView，明确支持字体缩放功能
 */
class CustomWebView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    
    // 外部设置的WebViewClient
    private var externalWebViewClient: WebViewClient? = null
    
    // 字体缩放因子
    private var fontScaleFactor: Float = DEFAULT_FONT_SCALE
    
    // 文本缩放（从XML属性读取）
    private var textZoom: Int = DEFAULT_TEXT_ZOOM
    
    companion object {
        /**
         * A factor of 1.0 means no scaling and becomes a text zoom of 100 percent.
         */
        private const val DEFAULT_FONT_SCALE = 1.0f
        private const val DEFAULT_TEXT_ZOOM = 100
    }
    
    /**
     * Attributes must be read before settings are built, because initWebViewSettings derives the
     * text zoom from fontScaleFactor.
     */
    init {
        // 从XML属性中获取配置
        initAttributes(attrs)
        
        // 初始化WebView设置
        initWebViewSettings()
    }
    
    /**
     * 从XML属性中初始化配置
     */
    private fun initAttributes(attrs: AttributeSet?) {
        // When the view is built in code with no attributes, both fields keep their defaults.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomWebView)
            
            // 获取字体缩放因子
            fontScaleFactor = typedArray.getFloat(
                R.styleable.CustomWebView_fontScale, 
                DEFAULT_FONT_SCALE
            )
            
            // 获取初始文本缩放值
            textZoom = typedArray.getInt(
                R.styleable.CustomWebView_textZoom, 
                DEFAULT_TEXT_ZOOM
            )
            
            // Returns the TypedArray to the system, so it must not be read after this call.
            typedArray.recycle()
        }
    }
    
    /**
     * 初始化WebView设置
     */
    private fun initWebViewSettings() {
        settings.apply {
            // 启用JavaScript
            javaScriptEnabled = true
            
            // 启用DOM存储
            domStorageEnabled = true
            
            // 启用缓存
            cacheMode = WebSettings.LOAD_DEFAULT
            
            // 启用宽视图模式
            useWideViewPort = true
            
            // 启用概览模式
            loadWithOverviewMode = true
            
            // 禁用内置缩放控制（保留文本缩放）
            builtInZoomControls = false
            displayZoomControls = false
            
            // 设置允许文件访问
            allowFileAccess = true
            // Plain file access stays on, but file URLs may not read other file URLs or
            // cross-origin content.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            
            // 设置文本缩放大小
            textZoom = (fontScaleFactor * 100).toInt()
            // Inside apply, the WebSettings receiver is nearer than the class, so this sets
            // settings.textZoom rather than the field. A factor of 1.25 gives 125, truncated
            // toward zero.
            textZoom = (100 * fontScaleFactor).toInt()
            
            // 混合模式（HTTPS页面不加载HTTP资源）
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            
            // 布局算法
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            
            // 启用图片自动加载
            loadsImagesAutomatically = true
            
            // 禁用网络图片阻止
            blockNetworkImage = false
        }
        
        // 内部设置WebViewClient处理字体缩放
        super.setWebViewClient(InternalWebViewClient())
        
        // 设置WebChromeClient以支持更多功能
        setupWebChromeClient()
    }
    
        
    /**
     * 设置WebViewClient（重写以拦截外部设置）
     */
    override fun setWebViewClient(client: WebViewClient) {
        // 保存外部设置的WebViewClient，实际生效的仍是InternalWebViewClient
        externalWebViewClient = client
    }
    
    /**
     * 内部WebViewClient，用于处理字体缩放和外部回调
     */
    private inner class InternalWebViewClient : WebViewClient() {
        
        /**
         * Any certificate error cancels the load, and the external client is never consulted for
         * this callback.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // 证书错误时取消加载
            handler?.cancel()
        }
        
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // 页面开始加载时延迟注入字体缩放
            postDelayed({
                // The lambda reads fontScaleFactor when it runs, not when it is posted, so a scale
                // set within those 50 ms is the one applied.
                injectFontSizeControl(fontScaleFactor)
            }, 50)
            
            // 调用外部回调
            externalWebViewClient?.onPageStarted(view, url, favicon) 
                ?: super.onPageStarted(view, url, favicon)
        }
        
        /**
         * The external onPageFinished returns Unit, never null, so super runs only when no
         * external client was stored.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            // 页面加载完成后再次注入字体缩放（确保生效）
            injectFontSizeControl(fontScaleFactor)
            
            // 调用外部回调
            externalWebViewClient?.onPageFinished(view, url) 
                ?: super.onPageFinished(view, url)
        }
        
        /**
         * 处理URL加载（API 24+）
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request or URL skips the browser hand-off and falls through to the forwarding
            // below.
            val url = request?.url?.toString()
            // Any URL containing this path, anywhere in the string, is handed to another app
            // instead of loading in the view.
            if (!url.isNullOrEmpty() && url.contains("static.downloads.example/uploadfile")) {
                // 使用系统浏览器打开
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets startActivity work even when the view's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // Returning true tells the WebView not to load this URL itself.
                return true
            }
            
            // 调用外部回调或默认逻辑
            return externalWebViewClient?.shouldOverrideUrlLoading(view, request) 
                ?: super.shouldOverrideUrlLoading(view, request)
        }
        
        /**
         * 处理URL加载（兼容旧版本）
         */
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // 调用外部回调或默认逻辑
            return externalWebViewClient?.shouldOverrideUrlLoading(view, url) 
                ?: super.shouldOverrideUrlLoading(view, url)
        }
    }
    
    /**
     * 设置WebChromeClient以支持更多功能
     */
    private fun setupWebChromeClient() {
        webChromeClient = object : WebChromeClient() {
            
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // Progress reaches 100 roughly when the page finishes, so this often repeats the
                // onPageFinished injection; the in-page guard makes that repeat a no-op.
                super.onProgressChanged(view, progress)
                
                // 页面加载完成后，再次应用字体缩放以确保生效
                if (progress == 100) {
                    injectFontSizeControl(fontScaleFactor)
                }
            }
        }
    }
    
    /**
     * 注入JavaScript来控制字体大小
     * 确保在各种情况下都能正确应用字体缩放
     */
    fun injectFontSizeControl(scaleFactor: Float = fontScaleFactor) {
        // Stores the factor first so later page callbacks reinject the same scale.
        // settings.textZoom is not changed here.
        fontScaleFactor = scaleFactor
        
        // The Kotlin template inserts the float's text, for example 1.25. The page then gets html
        // and body at calc(16px * 1.25) = 20px and text-size-adjust 125%. The window flags make a
        // second call with the same factor on the same document return early, while a new document
        // starts without them.
        val jsCode = """
            (function() {
                const scaleFactor = $scaleFactor;
                
                // 防止重复执行
                if (window.fontSizeAdjusted && window.lastScaleFactor === scaleFactor) return;
                window.fontSizeAdjusted = true;
                window.lastScaleFactor = scaleFactor;
                
                // 方法1: 直接设置根元素字体大小（最有效避免闪烁）
                const htmlElement = document.documentElement;
                const computedStyle = window.getComputedStyle(htmlElement);
                const currentFontSize = parseFloat(computedStyle.fontSize) || 16;
                
                // 立即设置，避免计算闪烁
                htmlElement.style.fontSize = (currentFontSize * scaleFactor) + 'px';
                
                // 方法2: 创建全局样式规则，一次性应用
                let styleElement = document.getElementById('webview-font-scale-style');
                if (!styleElement) {
                    styleElement = document.createElement('style');
                    styleElement.id = 'webview-font-scale-style';
                    styleElement.type = 'text/css';
                    document.head.appendChild(styleElement);
                }
                
                // 使用CSS规则而非内联样式，避免逐个元素设置
                styleElement.innerHTML = `
                    html { font-size: calc(16px * ` + scaleFactor + `) !important; }
                    body { font-size: calc(16px * ` + scaleFactor + `) !important; }
                    * {
                        font-size: inherit !important;
                        -webkit-text-size-adjust: ` + (scaleFactor * 100) + `% !important;
                    }
                `;
                
                // 方法3: 强制重绘，确保样式立即生效
                document.body.style.display = 'none';
                document.body.offsetHeight; // 触发重排
                document.body.style.display = '';
            })();
        """.trimIndent()
        
        // 执行JavaScript
        evaluateJavascript(jsCode, null)
    }
    
    /**
     * 设置文本缩放百分比
     */
    fun setTextZoom(textZoom: Int) {
        // Writes the percentage straight to settings and leaves fontScaleFactor and the injected
        // styles unchanged, so later injections keep the old factor.
        settings.textZoom = textZoom
    }
    
    /**
     * 加载URL时应用字体缩放
     */
    fun loadUrl(url: String, fontScale: Float) {
        // 设置字体缩放
        this.fontScaleFactor = fontScale
        // Set before loading so the page-start injection and the text zoom both use the new
        // factor.
        settings.textZoom = (100 * fontScale).toInt()
        
        // 加载URL
        super.loadUrl(url)
    }
    
    /**
     * 动态调整字体大小
     */
    fun adjustFontSize(fontScale: Float) {
        // Only the script path changes; the settings text zoom stays at its previous percentage.
        injectFontSizeControl(fontScale)
    }
    
    /**
     * 立即设置字体大小
     * 同时设置文本缩放并注入脚本
     */
    fun setFontSizeImmediately(fontScale: Float) {
        fontScaleFactor = fontScale
        // Applies both paths: 1.5 gives a text zoom of 150 and injects styles with the 1.5 factor.
        settings.textZoom = (100 * fontScale).toInt()
        injectFontSizeControl(fontScale)
    }
}
