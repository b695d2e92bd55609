/*
 * Binds one home-page floor that shows the item's zlList in a nested RecyclerView through
 * HomeInfoItemAdapter, under the title set on tvInfoTitle1. Clicks tagged "collect" toggle the
 * collected state through HomePresenterV1. Inside the callback passed to the presenter, the same
 * list entry's isCollect is flipped between "T" and "F", and that one row is redrawn.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenterV1

class HomeZLFloorProvider(val mPresenter: HomePresenterV1, val activity: Activity) :
    BaseItemProvider<HomeBean?>() {

    override fun convert(holder: BaseViewHolder, itemData: HomeBean?) {
        val rvHomeInfo:RecyclerView=holder.getView(R.id.rvHomeInfo)
        holder.getView<TextView>(R.id.tvInfoTitle1).text="专栏"
        val zlList=itemData?.zlList
        val adapter: HomeInfoItemAdapter
        // This is true only when itemData and zlList are both non-null and the list is non-empty,
        // so the `!!` below cannot throw. Otherwise the RecyclerView keeps whatever adapter it
        // already had.
        if(itemData?.zlList?.isNotEmpty()==true){
            adapter= HomeInfoItemAdapter(activity,zlList!!,1)
            rvHomeInfo.adapter=adapter
            adapter.setData(itemData!!.zlList!!,0)
            // The listener gets a tag and a row index. Only the "collect" tag is handled. `i`
            // indexes zlList, which is the same list the adapter displays.
            adapter.setOnItemClickListener { any, i ->
                if(any=="collect"){
                    // "T" marks an entry as collected, so it is cancelled. Any other value is
                    // added with the type "zl".
                    if(zlList[i].isCollect=="T"){
                        // The flag is flipped and the row refreshed only inside the presenter's
                        // callback, not before the call is made.
                        mPresenter.collectCancel(zlList[i].infoId.toString()){
                            zlList[i].isCollect = "F"
                            adapter.notifyItemChanged(i)
                        }
                    }else{
                        mPresenter.collectAdd(zlList[i].infoId.toString(),"zl"){
                            zlList[i].isCollect = "T"
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }

    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: HomeBean?,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
        }
    }



    override val layoutId: Int get() {
        return R.layout.home_information_floor
    }

    /**
     * BaseItemProvider uses this value to route items to this provider, so it must match the type
     * the parent adapter reports for this floor.
     */
    override val itemViewType: Int get() {
        return 8
    }
}
