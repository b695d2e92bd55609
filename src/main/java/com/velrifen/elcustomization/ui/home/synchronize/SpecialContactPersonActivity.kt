/*
 * Shows one contact person's details for an Int id that launcher.start puts into the intent.
 * initView gets the SessionDetailVM, asks it to load that contact's detail and observes the result
 * with this activity as lifecycle owner. A Success result fills in the name, job, HTML description
 * and avatar. It also stores the mobile number that the call button passes to PhoneHelper.call.
 */
package com.velrifen.elcustomization.ui.home.synchronize

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.model.SessionDetailVM

import com.shared.app.ImageLoader
import com.shared.app.util.PhoneHelper
import com.shared.app.util.WebViewHelper
import com.shared.core.data.state.Resource
import h.b.a.r.r.d.n_2
import h.b.a.v.h_2
import kotlinx.android.synthetic.main.activity_special_contact_person.*

class SpecialContactPersonActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_special_contact_person
    }

    private var viewModel: SessionDetailVM? = null

    // Stays empty until a Success result arrives, so a tap before then passes an empty number.
    private var linkmanMobile: String = ""
    override fun initView() {

        viewModel = ViewModelProvider(this).get(SessionDetailVM::class.java)
        img_scp_call.setOnClickListener {
            PhoneHelper.call(this,linkmanMobile)
        }
        tv_ascp_desc.isHorizontalScrollBarEnabled = false
        tv_ascp_desc.isVerticalScrollBarEnabled = false
        // This first read of linkmanId runs its lazy initializer. The observer is bound to this
        // activity's lifecycle, and Loading updates nothing.
        viewModel?.loadLinkManDetail(linkmanId)?.linkManDetail?.observe(this, Observer {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val linkManDetail = it.data
                    tv_scp_name.text = linkManDetail.linkmanName
                    tv_scp_des.text = linkManDetail.linkmanJob
                    WebViewHelper.loadHtml(tv_ascp_desc, linkManDetail.linkmanDesc)
                    ImageLoader.with(this).load(linkManDetail.linkmanAvatar)
                        .v0(R.mipmap.ic_default_header)
                        .w(R.mipmap.ic_default_header).a(h_2.R0(n_2()))
                        .h1(iv_scp_img)

                    linkmanMobile = linkManDetail.linkmanMobile
                }
                is Resource.Failure -> {
                    it.isHandled
                }
            }
        })
    }

    override fun initData() {
    }

    // Read once, on first use, from the extra that start writes. It falls back to 0 when the extra
    // is missing.
    private val linkmanId: Int by lazy {
        intent.getIntExtra("linkmanId",0)
    }

    companion object launcher {
        fun start(context: Context, linkmanId: Int) {
            val intent = Intent(context, SpecialContactPersonActivity::class.java)
            // This key must match the one read by linkmanId.
            intent.putExtra("linkmanId", linkmanId)
            context.startActivity(intent)
        }
    }
}
