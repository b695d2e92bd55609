/*
 * Binds each delivery to a row holding its carrier name, delivery number and a nested four-column
 * grid of its items.
 */
package com.velrifen.elcustomization.ui.mine.logistics.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LogisticsList

/** An order's deliveries: carrier, number, and the first four items with the rest counted. */
class LogisticsMulitAdapter : BaseRecycleAdapter<LogisticsList>() {

    override val layoutId: Int = R.layout.item_logistics_multi

    override fun convert(holder: BaseViewHolder, item: LogisticsList, position: Int) {
        holder.setText(R.id.tvLogisticsCompanyName, item.logisticsName)
        holder.setText(R.id.tvLogisticsOrderNum, item.deliveryNo)
        val goods = holder.getView<RecyclerView>(R.id.recycleGoods)
        // Four columns keep the at most four shown items on a single row.
        goods.layoutManager = GridLayoutManager(context, 4)
        // A new goods adapter per bind is given this delivery's item count, so a recycled row
        // starts from this delivery's data.
        val goodsAdapter = GoodsListAdapter(item.itemCnt)
        goods.adapter = goodsAdapter
        // take(4) keeps the first four of, say, six items, and the whole list when it is shorter.
        goodsAdapter.setNewData(item.itemList.take(4))
    }
}
