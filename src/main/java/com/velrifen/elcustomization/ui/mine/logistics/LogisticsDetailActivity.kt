/*
 * Shows a shipment's tracking details. It reads a tracking number, delivery id and title from the
 * launching intent and fetches logistics info through LogisticsModel. initView sets the title,
 * creates the model and starts the load. On success, showInfo fills the goods grid, the
 * tracking-log list and the carrier labels, and stores the response's number and id for the goods
 * click handler.
 */
package com.velrifen.elcustomization.ui.mine.logistics

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.baselibrary.base.GridItemDecoration
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.DeliveryLogs
import com.velrifen.elcustomization.been.LogisticsInfo
import com.velrifen.elcustomization.been.Product
import com.velrifen.elcustomization.model.LogisticsModel
import com.velrifen.elcustomization.ui.mine.logistics.adapter.GoodsAdapter
import com.velrifen.elcustomization.ui.mine.logistics.adapter.LogisticsInfoAdapter
import com.velrifen.elcustomization.widget.EmptyView
import common.lib.app.data.resource.Resource
import common.lib.base.util.CopyHelper
import kotlinx.android.synthetic.main.activity_logistics_detail.*

class LogisticsDetailActivity : BaseActivity() {

    // Read under the "orderNo" key, which start fills from its orderNo argument; null if the extra
    // is absent.
    private val deliveryNo by lazy { intent.getStringExtra("orderNo") }

    // Defaults to 0 when the intent carries no id.
    private val deliveryId by lazy { intent.getIntExtra("deliveryId", 0) }

    private val title by lazy { intent.getStringExtra("title") }

    // Set only in showInfo from the response, so it stays 0 and deliveryNos stays empty until a
    // load succeeds.
    var deliveryIds: Int = 0

    var deliveryNos: String = ""


    private var logisticsModel: LogisticsModel? = null


    override fun initView() {
        titleLayout.setTitle(title)
        // Must be created before loadLogistics, which dereferences it with !!.
        logisticsModel = LogisticsModel()
        loadLogistics()
        // Copies whatever the number label currently shows, so before a successful load it copies
        // the layout's initial text.
        tvCopyNum.setOnClickListener {
            CopyHelper.copy(
                this@LogisticsDetailActivity,
                tvLogisticsOrderNum.text.toString(),
                getString(R.string.copy_success)
            )
        }
    }

    fun loadLogistics() {
        // Without a tracking number no request is made and the screen keeps its empty layout.
        if (TextUtils.isEmpty(deliveryNo)) {
            return
        }
        // Observed with this activity as lifecycle owner; only Success changes the UI, while
        // Loading and Failure leave it as is.
        logisticsModel!!.getLogisticsInfo(deliveryNo, deliveryId)
            .asLiveData()
            .observe(this, Observer { resource ->
                when (resource) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> showInfo(resource.data)
                    is Resource.Failure -> resource.message
                }
            })
    }

    fun showInfo(data: LogisticsInfo) {
        showGoods(data.products)
        showLogistics(data.deliveryLog)
        tvLogisticsCompanyName.text = data.logisticsName
        tvLogisticsOrderNum.text = data.deliveryNo
        deliveryIds = data.deliveryId
        deliveryNos = data.deliveryNo
    }

    private fun showGoods(list: MutableList<Product>) {
        val gridLayoutManager = GridLayoutManager(this, 4)
        recycleGoods.layoutManager = gridLayoutManager
        recycleGoods.addItemDecoration(
            GridItemDecoration.Builder(this).setSpaceRes(R.dimen.dp_10).build()
        )
        // The adapter receives the full product count even though at most four items are shown.
        val goodsAdapter =
            GoodsAdapter(list.size)
        recycleGoods.adapter = goodsAdapter
        // With more than three products only the first four are shown. For example, 6 products
        // gives subList(0, 4), which is items 0 to 3, while the adapter still gets 6.
        if (list.size > 3) {
            goodsAdapter.setNewData(list.subList(0, 4))
        } else {
            goodsAdapter.setNewData(list)
        }
        // Every item opens the same package page; the clicked position is ignored.
        goodsAdapter.setOnItemClickListener { _, _, _ ->
            val intent = Intent(this, LogisticsProductActivity::class.java)
            intent.putExtra("deliveryNo", deliveryNos)
            intent.putExtra("deliveryId", deliveryIds)
            intent.putExtra("title", getString(R.string.package_details))
            startActivity(intent)
        }
    }


    private fun showLogistics(list: MutableList<DeliveryLogs>) {
        val logisticsInfoAdapter =
            LogisticsInfoAdapter(list)
        // An empty log list shows the no-logistics placeholder instead of rows.
        if (list.size == 0) {
            logisticsInfoAdapter.setEmptyView(
                EmptyView(this)
                    .setDescRes(R.string.no_logistics)
                    .setImageRes(R.mipmap.icon_no_data)
            )
        }
        recyclerLogistics.layoutManager = LinearLayoutManager(this)
        recyclerLogistics.adapter = logisticsInfoAdapter
    }


    override fun initData() {
    }


    override fun getLayoutId(): Int = R.layout.activity_logistics_detail

    companion object {
        /**
         * The extra keys must match those read by the lazy fields above.
         */
        fun start(context: Context, title: String, orderNo: String, deliveryId: Int) {
            val intent = Intent(context, LogisticsDetailActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("deliveryId", deliveryId);
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

}
