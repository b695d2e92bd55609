/*
 * Shows one notice's HTML body in a WebView, with the notice title as the page heading. start puts
 * the id, title and source into the Intent, and the lazy fields read them back the first time
 * initView uses them. The source value decides which view model call fetches the notice. Each
 * branch observes a LiveData of Resource, renders the page on Success and passes Failure to
 * handleError.
 */
package com.velrifen.elcustomization.ui.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import base.common.ui.web.WebViewHelper
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.AuctionNoticeDetail
import com.velrifen.elcustomization.model.AuctionSessionListVM
import com.velrifen.elcustomization.model.SessionDetailVM
import com.velrifen.elcustomization.widget.TitleLayout
import kotlinx.android.synthetic.main.activity_auction_solicitation_rules.*

class AuctionSolicitationRulesActivity : BaseActivity() {
    // Each of these three fields reads its Intent extra once, on first access. A missing extra
    // gives null.
    private val noticeId by lazy {
        intent.getStringExtra("noticeId")
    }
    private val noticeTitle by lazy {
        intent.getStringExtra("noticeTitle")
    }
    private val source by lazy {
        intent.getStringExtra("source")
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_auction_solicitation_rules
    }

    // Both models are assigned in initView, and until then the ?. calls on them do nothing.
    private var viewModel: AuctionSessionListVM? = null
    private var syncModel: SessionDetailVM? = null
    override fun initView() {
        viewModel = ViewModelProvider(this).get(AuctionSessionListVM::class.java)
        syncModel = ViewModelProvider(this).get(SessionDetailVM::class.java)
        titleLayout.setTitle(noticeTitle)
        tv_asr.settings.apply {
        }
        tv_asr.isHorizontalScrollBarEnabled = false
        tv_asr.isVerticalScrollBarEnabled = false
        // The heading spans 80% of the page width, with 10% margins on each side. It is placed
        // before the body so both render in the same page.
        val titleStr="<h3 style=\"width:80%;text-align:center;margin-left:10%;margin-right:10%\">$noticeTitle</h3>"
        // The "auctionSolicitation" case and any unmatched source start no request, so the WebView
        // stays empty.
        when (source) {
            "auctionSolicitation" -> {

            }
            "auction" -> {
                // An empty id becomes 0; any other id is parsed as an Int, so "42" becomes 42. The
                // Loading state does nothing, so the page stays blank until Success arrives.
                viewModel?.gettAuctionNoticeDetail(if (noticeId != "")noticeId!!.toInt() else 0)?.auctionNoticeDetail?.observe(this, Observer { it ->
                    when (it) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            // strip non-breaking spaces after fitting images to the page width
                            val tempStr =
                                it.data.noticeContent.replace("<img", "<img style=\"max-width:100%;height:auto\"")
                                    .replace(160.toChar().toString(), "")

                            // The page is the heading followed by the cleaned body.
                            WebViewHelper.loadHtml(tv_asr, titleStr+tempStr)

                        }
                        is Resource.Failure -> {
                            // On Failure, handleError gets the Resource and nothing is loaded into
                            // the WebView.
                            it.handleError()
                        }
                    }
                })
            }
            "limit" -> {
                // The "limit" source loads a session notice and "sync" loads an auction notice,
                // but both are read back through sessionNoticeDetail.
                syncModel?.loadSessionNoticeDetail(if (noticeId != "")noticeId!!.toInt() else 0)?.sessionNoticeDetail?.observe(this, Observer {
                    // This branch uses the same Resource handling as the "auction" case, through
                    // SessionDetailVM instead.
                    when (it) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            // 图片显示出来的宽度为100%  并且高度自适应
                            val tempStr =
                                it.data.noticeContent.replace("<img", "<img style=\"max-width:100%;height:auto\"")
                                    .replace(160.toChar().toString(), "")
                            WebViewHelper.loadHtml(tv_asr, titleStr+tempStr)
                        }
                        is Resource.Failure -> {
                            it.handleError()
                        }
                    }
                })
            }
            "sync" -> {
                syncModel?.loadAuctionNoticeDetail(if (noticeId != "")noticeId!!.toInt() else 0)?.sessionNoticeDetail?.observe(this, Observer { it ->
                    when (it) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            // Each "<img" gets the inline style added before its own attributes.
                            // For example, "<img src=a>" becomes "<img
                            // style=\"max-width:100%;height:auto\" src=a>".
                            val tempStr =
                                it.data.noticeContent.replace("<img", "<img style=\"max-width:100%;height:auto\"")
                                    .replace(160.toChar().toString(), "")

                            WebViewHelper.loadHtml(tv_asr, titleStr+tempStr)

                        }
                        is Resource.Failure -> {
                            it.handleError()
                        }
                    }
                })
            }
        }
    }

    // This does nothing, because all loading starts from initView.
    override fun initData() {

    }

    companion object {
        /**
         * All three extras are non-null Strings here, so the lazy fields read them back as given.
         * source must match "auction", "limit" or "sync" for any content to load.
         */
        fun start(context: Context, noticeId: String, noticeTitle: String, source: String) {
            val intent = Intent(context, AuctionSolicitationRulesActivity::class.java)
            intent.putExtra("noticeId", noticeId)
            intent.putExtra("noticeTitle", noticeTitle)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
