/*
 * Renders one home-feed floor by filling a nested RecyclerView with the bean's zxList and toggling
 * an entry's collected flag through the presenter. Each bind builds a new HomeInfoItemAdapter, and
 * its click callback edits the same zxList objects before redrawing that row.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenterV1

class HomeInformationFloorProvider(val mPresenter: HomePresenterV1, val activity: Activity) :
    BaseItemProvider<HomeBean?>() {
    override val layoutId: Int get() = R.layout.home_information_floor

    /**
     * This provider binds only items whose view type the parent adapter reports as 7.
     */
    override val itemViewType: Int get() = 7

    override fun convert(holder: BaseViewHolder, itemData: HomeBean?) {
        val rv = holder.getView<RecyclerView>(R.id.rvHomeInfo)
        val zxList = itemData?.zxList
        // A null bean or a null or empty list sets no adapter, so a recycled view keeps the
        // adapter from its previous bind.
        if (itemData != null && zxList?.isNotEmpty() == true) {
            val infoItemAdapter = HomeInfoItemAdapter(activity,zxList, 2).apply {
                rv.adapter = this
            }
            infoItemAdapter.setData(itemData.zxList!!, 0)
            // Only the "collect" type is acted on; other types fall through the when.
            infoItemAdapter.setOnItemClickListener { type, position->
                when(type) {
                    "collect"->{
                        // Any value other than "T", null included, counts as not collected and
                        // leads to collectAdd with category "zx".
                        if (zxList[position].isCollect == "T") {
                            mPresenter.collectCancel(zxList[position].infoId.toString()) {
                                // The flag changes only inside the callback given to the
                                // presenter, so the row redraws only when the presenter runs it.
                                zxList[position].isCollect = "F"
                                infoItemAdapter.notifyItemChanged(position)
                            }
                        }else{
                            mPresenter.collectAdd(zxList[position].infoId.toString(), "zx") {
                                zxList[position].isCollect = "T"
                                infoItemAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {

        }
    }
}
