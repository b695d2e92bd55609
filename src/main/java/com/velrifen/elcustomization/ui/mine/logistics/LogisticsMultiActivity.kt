/*
 * Shows the shipments of one order. start() puts the order number into the launch Intent, and the
 * activity reads it lazily. initView creates the LogisticsModel and then subscribes to its
 * logistics stream. A success result fills the RecyclerView and the count label, and a failure
 * goes to handleError. initView has to run before observeLogistics, because the model is only
 * assigned there.
 */
package com.velrifen.elcustomization.ui.mine.logistics

import android.content.Context
import android.content.Intent
import com.velrifen.baselibrary.http.common.Resource
import com.velrifen.baselibrary.http.common.handleError
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.LogisticsList
import com.velrifen.elcustomization.model.LogisticsModel
import com.velrifen.elcustomization.ui.mine.logistics.adapter.LogisticsMulitAdapter
import kotlinx.android.synthetic.main.activity_logistics_multi.*

class LogisticsMultiActivity : BaseActivity() {

    // Read on first use, so it holds whatever start() put in the extra, or null if the activity
    // was launched without it.
    private val orderNo by lazy {
        intent.getStringExtra(PARAM_ORDER_NO)
    }

    private val mAdapter by lazy {
        LogisticsMulitAdapter()
    }

    private fun showDeliveryList(list: List<LogisticsList>) {

        // This runs on every success result, so the adapter is attached again each time before its
        // data is replaced.
        recyclerView.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled =false
            adapter = mAdapter
        }

        mAdapter.setNewData(list)

    }

    // Stays null until initView, so calling observeLogistics earlier throws on the !!.
    private var logisticsModel: LogisticsModel? = null

    override fun getLayoutId(): Int = R.layout.activity_logistics_multi

    override fun initData() {

    }

    override fun initView() {
        logisticsModel= LogisticsModel()
        observeLogistics()
    }

    fun observeLogistics() {
        logisticsModel!!.getLogistics(orderNo).logistics.observe(this,{

            when(it){
                is Resource.Success -> {
                    showDeliveryList(it.data)
                    // The label counts the shipments, for example three entries format
                    // str_deliveryCnt with 3.
                    tvTotalCount.text = String.format(
                        getString(R.string.str_deliveryCnt),
                        it.data.size
                    )

                }


             is Resource.Failure -> it.handleError()
                else -> {}


            }
        })
    }

    // Use start() to launch this screen so the PARAM_ORDER_NO extra is set.
    companion object Launcher {
        private const val PARAM_ORDER_NO = "orderNo"
        fun start(context: Context, orderNo: String) {
            val intent = Intent(context, LogisticsMultiActivity::class.java)
            intent.putExtra(PARAM_ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }

}
