/*
 * Renders the item-collection floor of a multi-type home list for view type 9, using the shared
 * bottom floor layout. Binding hides the bidding-guide image, shows the collection image and makes
 * a tap on it open WebviewActivity with a title and a URL built by Constants.webUrl from a base
 * and a template path that carries the item's solGuide infoId.
 */
package com.lanvalix.cn.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.presenter.HomePresenterV1
import com.jallerex.yunlibrary.base.WebviewActivity
import com.jallerex.yunlibrary.utils.Constants

/**
 * 拍品征集
 */
class HomeAuctionCollectionProvider(val mPresenter: HomePresenterV1,val activity: Activity) : BaseItemProvider<HomeBean?>() {
    /**
     * Items whose type is 9 are routed to this provider by the multi-type adapter.
     */
    override val itemViewType: Int get() {
        return 9
    }
    override val layoutId: Int get() {
        return R.layout.home_bottom_new_floor
    }

    override fun convert(holder: BaseViewHolder, itemData: HomeBean?) {
        // Both images live in one layout; setting each visibility on every bind makes the result
        // independent of what the holder showed before.
        holder.getView<ImageFilterView>(R.id.flBiddingGuide).visibility = View.GONE
        val flAuctionCollection = holder.getView<ImageFilterView>(R.id.flAuctionCollection)
        flAuctionCollection.visibility = View.VISIBLE
        flAuctionCollection.setOnClickListener {
            activity.startActivity(Intent(activity, WebviewActivity::class.java).apply {
                putExtra("title", "拍品征集")
                // If itemData or solGuide is null, string interpolation writes the text null into
                // the query, and the page still opens.
                putExtra("url", Constants.webUrl("https://web.auction-house.example/", "apkp/template/QL400015?infoId=${itemData?.solGuide?.infoId}"))
            })
        }
    }
    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        // No child view ids are handled, so only the parent's behavior runs.
        when(view.getId()) { }
    }
}
