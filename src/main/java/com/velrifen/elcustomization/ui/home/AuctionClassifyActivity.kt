/*
 * Shows auction categories as a left menu and a right list, both fed the same List<Category> from
 * AuctionClassifyVM's categoryList, so index i means the same category in each. Tapping a menu
 * entry highlights it and pins that category to the top of the right list. When the user scrolls
 * the right list, the highlight moves to its first visible row, which is remembered in
 * currentItem.
 */
package com.velrifen.elcustomization.ui.home

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.Category
import com.velrifen.elcustomization.model.AuctionClassifyVM
import com.velrifen.elcustomization.ui.home.adapter.AuctionClassLeftAdapter
import com.velrifen.elcustomization.ui.home.adapter.AuctionClassRightAdapter

import kotlinx.android.synthetic.main.activity_auction_classify.*

class AuctionClassifyActivity : BaseActivity() {
    var auctionClassifyVM: AuctionClassifyVM? = null

    override fun getLayoutId(): Int = R.layout.activity_auction_classify

    override fun initView() {
        auctionClassifyVM = ViewModelProvider(this).get(AuctionClassifyVM::class.java)
        // Only the success branch of BaseActivity's onRespond is handled here, and the list
        // replaces the data of both adapters.
        auctionClassifyVM?.loadCategories()?.categoryList?.observe(this, Observer {
            super.onRespond(it, onSuccess = {res: List<Category> ->
                menuAdapter.setNewData(res)
                rightAdapter.setNewData(res)
            })
        }
        )
        recycle_ac_left.layoutManager = LinearLayoutManager(recycle_ac_left.context)
        recycle_ac_left.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { category: Category, view: View, position: Int ->
            menuAdapter.setSelectedPosition(position)
            menuAdapter.notifyDataSetChanged()
            recycle_ac_right.scrollToPosition(position)
            val mLayoutManager = recycle_ac_right.layoutManager as LinearLayoutManager
            // Offset 0 puts the tapped row at the right list's top edge, so tapping index 3 makes
            // right item 3 the first row.
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
        recycle_ac_right.layoutManager = LinearLayoutManager(recycle_ac_right.context)
        recycle_ac_right.adapter = rightAdapter
        recycle_ac_right.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrollState: Int = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Jumps made by a menu tap leave the state idle, so returning here keeps the
                // tapped entry highlighted; only drags and flings move the highlight.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }
                val mLayoutManager = recycle_ac_right.layoutManager as LinearLayoutManager
                val firstPosition = mLayoutManager.findFirstVisibleItemPosition()
                if (currentItem != firstPosition) {
                    // A value of -1, meaning no row is laid out, is ignored.
                    if (firstPosition >= 0) {
                        currentItem = firstPosition
                        menuAdapter.setSelectedPosition(currentItem)
                        menuAdapter.notifyDataSetChanged()
                    }

                }


            }
        })


    }

    override fun initData() {

    }

    private val menuAdapter by lazy {
        AuctionClassLeftAdapter()
    }
    private val rightAdapter by lazy {
        AuctionClassRightAdapter()
    }
    // Index of the menu entry last highlighted by scrolling; menu taps do not update it.
    private var currentItem = 0

}
