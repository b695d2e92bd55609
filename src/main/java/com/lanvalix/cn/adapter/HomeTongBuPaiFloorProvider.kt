/*
 * Renders one floor of a multi-type home list. For each bound HomeBean it wraps noticeList in a
 * new HomeTongBuPaiAdapter and attaches that adapter, with a vertical LinearLayoutManager, to
 * rvKindPai inside item_home_syn_live_list.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenterV1

class HomeTongBuPaiFloorProvider(var activity: Activity,var mPresenter: HomePresenterV1) : BaseItemProvider<HomeBean?>() {

    override fun convert(
        holder: BaseViewHolder, itemData: HomeBean?
    ) {
        val source = itemData?.noticeList
        // If noticeList is null or empty, all setup is skipped and rvKindPai keeps whatever
        // adapter and layout manager it already had.
        if (source?.isNotEmpty() == true) {
            val homeTongBuPaiAdapter = HomeTongBuPaiAdapter(activity,source)
            val rvKindPai: RecyclerView = holder.getView(R.id.rvKindPai)

            val linearLayoutManager = LinearLayoutManager(activity)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rvKindPai.layoutManager = linearLayoutManager
            rvKindPai.adapter = homeTongBuPaiAdapter
        }

    }


    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {

            else -> {
            }
        }
    }

    /**
     * The multi-provider adapter sends items whose item type is 10 to this provider, so this value
     * must match the type those HomeBean items report.
     */
    override val itemViewType: Int
        get() = 10
    override val layoutId: Int
        get() = R.layout.item_home_syn_live_list
}
