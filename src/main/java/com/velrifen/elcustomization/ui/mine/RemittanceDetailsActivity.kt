/*
 * Shows the details of one remittance record, identified by an Int id passed in the launching
 * intent. start() stores the id under "remittanceId", and the lazy property reads it back.
 * initView() gets the view model, observes the record's detail and, on Success, calls bindDetail()
 * to fill the screen. bindDetail() also picks the status text and colour. A tap on the call-phone
 * view opens a service dialog.
 */
package com.velrifen.elcustomization.ui.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.StringUtils
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.RemittanceRecordDetail
import com.velrifen.elcustomization.model.RemittanceRecordVM
import com.velrifen.elcustomization.widget.CustomServicesDialog
import h.f.a.e.g.Resource
import h.f.b.b

class RemittanceDetailsActivity : BaseActivity() {


  /**
   * The extra key here must match the one read in the remittanceId property.
   */
  companion object Launcher {
    fun start(context: Context, remittanceId: Int) {
      val intent = Intent(context, RemittanceDetailsActivity::class.java)
      intent.putExtra("remittanceId", remittanceId)
      context.startActivity(intent)
    }
  }

  var viewModel: RemittanceRecordVM? = null
  /**
   * Lazy, so the intent is read only on first use, after the activity exists. A missing extra
   * yields 0.
   */
  private val remittanceId by lazy { intent.getIntExtra("remittanceId", 0) }
  private fun bindDetail(detail: RemittanceRecordDetail) {
    // authStatus 1 shows the pending text, 0 shows the failure text in red, and 2 shows the
    // success text in green. Any other value leaves the status view as laid out.
    when (detail.authStatus) {
      1 -> {
        findViewById<TextView>(R.id.tv_rd_status).text = resources.getString(R.string.to_audit)
      }
      0 -> {
        findViewById<TextView>(R.id.tv_rd_status).text =
          resources.getString(R.string.review_the_fail)
        findViewById<TextView>(R.id.tv_rd_status).setTextColor(
          ContextCompat.getColor(
            this,
            R.color.color_B50007
          )
        )
      }
      2 -> {
        findViewById<TextView>(R.id.tv_rd_status).setTextColor(
          ContextCompat.getColor(
            this,
            R.color.color_01A60C
          )
        )
        findViewById<TextView>(R.id.tv_rd_status).text =
          resources.getString(R.string.review_the_success)
      }
    }
    // The audit remark is only shown once the record is no longer pending
    if (detail.authStatus != 1 && !StringUtils.isEmpty(detail.authRemark)) {
      // The remark row is only ever made visible here, never hidden. It keeps its layout
      // visibility when the record is pending or the remark is empty.
      findViewById<LinearLayout>(R.id.linearLayout).visibility = View.VISIBLE
      findViewById<TextView>(R.id.tv_ard_remark).text = detail.authRemark
    }
    // Joins the currency code and amount with a space, e.g. "USD" and 100 give "USD 100".
    findViewById<TextView>(R.id.tv_ard_price).text = detail.curCode + " " + detail.remittanceMoney
    findViewById<TextView>(R.id.tv_ard_type).text = detail.payTypeStr
    findViewById<TextView>(R.id.tv_ard_abstract).text = detail.remittanceDesc
    findViewById<TextView>(R.id.tv_ard_remittanceAccount).text = detail.remittanceAccount
    findViewById<TextView>(R.id.tv_ard_bank).text = detail.bankName
    b.l(this).load(detail.bankLogo).v0(R.mipmap.icon_place).w(R.mipmap.icon_place)
      .h1(findViewById<ImageView>(R.id.iv_ard_bankLogo))
    findViewById<TextView>(R.id.tv_ard_name).text = detail.remittanceAccountName
    findViewById<TextView>(R.id.tv_ard_no).text = detail.payNo
    findViewById<TextView>(R.id.tv_ard_remittanceCreateTime).text = detail.remittanceCreateTime
  }

  private var mServiceDialog: CustomServicesDialog? = null
  private fun showServiceDialog() {
    // Dismisses any earlier dialog first, so repeated taps do not stack dialogs.
    mServiceDialog?.dismiss()
    mServiceDialog = CustomServicesDialog().apply {
      show(supportFragmentManager, "")
    }
  }

  override fun initView() {
    viewModel = ViewModelProvider(this)[RemittanceRecordVM::class.java]
    // The observer is tied to this activity's lifecycle. If viewModel were null, the safe calls
    // mean nothing is observed.
    viewModel?.getRemittanceRecordDetail(remittanceId)?.getDetail()?.observe(this, Observer {
      when (it) {
        is Resource.Loading -> {
        }
        is Resource.Success -> {
          // Only Success touches the views. Loading and Failure leave the layout unchanged.
          bindDetail(it.data)
        }
        is Resource.Failure -> {
          it.message
        }
      }
    })
    findViewById<View>(R.id.view_ard_call_phone).setOnClickListener {
      showServiceDialog()
    }
  }

  override fun initData() {

  }

  override fun getLayoutId(): Int {
    // This layout must contain every id that bindDetail() and initView() look up.
    return R.layout.activity_remittance_details
  }
}
