/*
 * Shows one article as rich text in a WebView, with the title bar, share button and
 * customer-service link set by the integer `sources` extra. `start` puts `sources`, `articleId`
 * and `imageUrl` into the intent. `initView` creates a `NewsModel`, picks the share image and
 * subscribes to the model's `newsDetails` before `applySourceLayout` runs. `applySourceLayout`
 * then either loads HTML carried in the intent or asks the model to fetch the article by id. Each
 * Success result is stored in `newsDetails`, sets the title for some sources and loads heading,
 * publish time and body into the WebView; `initData` wires the share and contact clicks, and
 * sharing depends on that stored result.
 */
package com.velrifen.elcustomization.ui

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.NewsDetails
import com.velrifen.elcustomization.model.NewsModel
import com.velrifen.elcustomization.widget.CustomServicesDialog
import com.velrifen.elcustomization.widget.ShareDialog
import com.velrifen.elcustomization.widget.TitleLayout
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import base.common.ui.web.WebViewHelper

/**
 * 文章详情页，根据 sources 显示不同的富文本内容
 */
class RichtextActivity : BaseActivity() {

    /**
     * Read on first access; null when the extra is absent, and `TextUtils.isEmpty` treats null and
     * empty alike.
     */
    private val imageUrl by lazy { intent.getStringExtra("imageUrl") }
    /**
     * Falls back to 0 when the extra is missing; the same value is used for the fetch and for the
     * share link.
     */
    private val id by lazy { intent.getIntExtra("articleId", 0) }
    /**
     * Falls back to 0, which matches no branch in `applySourceLayout`, so only the scrollbars are
     * turned off and nothing is loaded.
     */
    private val sources by lazy { intent.getIntExtra("sources", 0) }
    /**
     * Created only on a contact tap, so `isInitialized` has to be checked before use.
     */
    private lateinit var mServiceDialog: CustomServicesDialog
    private var newsModel: NewsModel? = null
    /**
     * Typed Any because it holds either a mipmap resource id (Int) or the cover URL (String).
     */
    private var shareImg: Any? = null

    /**
     * Stays null until the first Success result; the share click and the title and content code
     * read it after that.
     */
    var newsDetails: NewsDetails? =null

    var label :String=""
    override fun initData() {

        findViewById<TitleLayout>(R.id.titleLayout).setRightClickListener(View.OnClickListener {
            //分享
            var str =""
            // Only three sources get a route id; for any other source `str` stays empty and the
            // share link is blank.
            when(sources){
                5685->{
                    str=buildRouteUrl(1502)
                }
                5686->{
                    str=buildRouteUrl(1503)
                }
                91137->{
                    str=buildRouteUrl(1504)
                }
            }
                // newsDetails is read with !!, so a share click before the details arrive, or for
                // a source that never loads them, does nothing.
                if(shareImg!=null && newsDetails!=null) {
                    // The eight arguments are positional and must follow the constructor order of
                    // `ShareDialog.ShareParams`.
                    val shareParams = ShareDialog.ShareParams(
                        newsDetails!!.articleId,
                        -1,
                        5,
                        1,
                        newsDetails!!.articleTitle,
                        "",
                        str,
                        shareImg!!//需要分享的图片 不用渐变色
                    )
                    ShareDialog(this, false)
                        .setShareParams(shareParams)
                        .show(supportFragmentManager, "")
                }
        })

        findViewById<TextView>(R.id.toConnect).setOnClickListener(View.OnClickListener {
            // The earlier dialog is dismissed before a new one is made, so repeated taps do not
            // stack dialogs.
            if (::mServiceDialog.isInitialized) {
                mServiceDialog.dismiss()
            }
            mServiceDialog= CustomServicesDialog()
            mServiceDialog.show(supportFragmentManager,"")
        })

    }

    override fun initView() {
        newsModel = NewsModel()

        // With no cover image the launcher icon is shared instead, so shareImg is never null once
        // initView has run; the share click opens the dialog once the details have arrived.
        shareImg=  if (TextUtils.isEmpty(imageUrl)) R.mipmap.icon else imageUrl

        // The observer is registered here, before `applySourceLayout` below starts any fetch.
        observeNewsDetails()//观察新闻详情

        applySourceLayout(sources)



    }

    override fun getLayoutId(): Int = R.layout.activity_richtext

    /*
    根据不同来源 加载不同的布局
     */
    private fun applySourceLayout(sources: Int) {

        //横向滚动条
        findViewById<WebView>(R.id.richText).isHorizontalScrollBarEnabled=false

        //纵向滚动条
        findViewById<WebView>(R.id.richText).isVerticalScrollBarEnabled=false

        // Sources 5687 and 5689 take the title and HTML straight from the `title` and `value`
        // extras and never fetch. The other four sources call `loadNewsDetailsById` and get their
        // content through the observer.
        when (sources) {
            5687, 5689->{
                findViewById<TitleLayout>(R.id.titleLayout).setTitle(intent.getStringExtra("title"))

                //设置富文本内容
                WebViewHelper.loadHtml(findViewById<WebView>(R.id.richText),""+intent.getStringExtra("value"))

                //隐藏分享
                findViewById<TitleLayout>(R.id.titleLayout)
                    .setVisibilityShare(View.GONE)

            }

            5685->{

                // The title for this source is set later by the observer, from the article's
                // category name.
                newsModel!!.loadNewsDetailsById(id)
            }
            5686->{//服务指南

                newsModel!!.loadNewsDetailsById(id)
                // The observer has no case for 5686, so this fixed title is the one that stays.
                findViewById<TitleLayout>(R.id.titleLayout)
                    .setTitle(getString(R.string.str_service_guide))

            }

            // This is the only source that shows the divider and the contact button that
            // `initData` wires up.
            91137->{//显示联系客服
                findViewById<View>(R.id.line1).visibility=View.VISIBLE
                findViewById<TextView>(R.id.toConnect).visibility=View.VISIBLE
                newsModel!!.loadNewsDetailsById(id)
            }
            91140->{//隐藏分享
                findViewById<TitleLayout>(R.id.titleLayout).setVisibilityShare(View.GONE)
                newsModel!!.loadNewsDetailsById(id)
            }
        }


    }

    companion object {

        /**
         * Helper method used to open article detail with article detail WebView
         * @param context Context
         * @param sources Int article sources
         * @param imageUrl String cover image default ""
         */
        fun start(context: Context,
                  sources: Int,
                  articleId: Int,
                  imageUrl: String = ""
        ) {
            // The extra keys must match the names read by the lazy fields above.
            var intent = Intent(context, RichtextActivity::class.java)
            intent.putExtra("sources", sources)
            intent.putExtra("articleId", articleId)
            intent.putExtra("imageUrl", imageUrl)
            context.startActivity(intent)

        }

    }
    /**
     * 分享链接
     */
    private fun buildRouteUrl(routeId: Int): String {
        return "https://clientapi.example?routeId=${routeId}&articleId=$id"

    }
    /**
     * 新闻详情
     */
    private fun observeNewsDetails() {
        // Loading results are ignored, so the page keeps whatever it showed before until a Success
        // or Failure arrives.
        newsModel!!.newsDetails.observe(this, Observer { result ->

            if (result is Resource.Loading) {
                // 加载中不处理
            } else {

                if (result is Resource.Success) {//success


                    // Storing the result here is what lets the share click go ahead.
                    newsDetails = result.data

                    //根据不同来源显示不同标题

                    when(sources){
                        91137->{

                            //标题
                            findViewById<TitleLayout>(R.id.titleLayout)
                                .setTitle(newsDetails!!.articleTitle)
                        }

                        91140->{
                            //标题
                            findViewById<TitleLayout>(R.id.titleLayout)
                                .setTitle(newsDetails!!.articleTitle)
                        }

                        5685->{

                            //标题
                            findViewById<TitleLayout>(R.id.titleLayout)
                                .setTitle(newsDetails!!.articleCategoryName)
                        }
                    }

                    //设置富文本内容
                    if(!TextUtils.isEmpty(newsDetails!!.articleContent)) {



                        // Source 5685 gets a full-width, left-aligned heading and date. All other
                        // sources get a centered heading at 80% width with 10% side margins and a
                        // centered date. When `articleContent` is empty the WebView is not loaded,
                        // but the title set above still applies.
                        if(sources==5685) {
                            var h3="<h3 style=\"width:100%;\">${newsDetails!!.articleTitle}</h3>"
                            var div ="<div style=\"width:100%; font-size:14px\">${newsDetails!!.articlePutTimeStr}</div>"
                            WebViewHelper.loadHtml(
                                findViewById<WebView>(R.id.richText),
                                h3+
                                        div+
                                newsDetails!!.articleContent
                            )
                        }else{
                            //标题居中的富文本
                            var h3="<h3 style=\"width:80%;text-align:center;margin-left:10%;margin-right:10%\">${newsDetails!!.articleTitle}</h3>"
                            var div ="<div style=\"width:100%;text-align:center; font-size:14px\">${newsDetails!!.articlePutTimeStr}</div>"
                            WebViewHelper.loadHtml(
                                findViewById<WebView>(R.id.richText),
                                h3+
                                        div+
                                        newsDetails!!.articleContent
                            )

                        }
                    }


                }

                // A failed load shows its message and leaves the page blank.
                if (result is Resource.Failure) {//failure

                    // Error reporting is handed to the shared `handleError` extension.
                    result.handleError()


                }
            }
        })
    }

}
