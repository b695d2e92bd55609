/*
 * Feeds a ViewPager from a list of ready-made RecyclerViews. setData swaps in the list and
 * notifies the pager. instantiateItem adds the page itself and returns it as the page key, and
 * destroyItem removes it again.
 */
package com.lanvalix.cn.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

/**
 * 拍品详情-出价记录分页: each page is a prebuilt RecyclerView of up to four bid records.
 */
class OfferViewPagerAdapter : PagerAdapter() {
    private var views: List<RecyclerView> = ArrayList()

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list need
     * another setData call.
     */
    fun setData(list: ArrayList<RecyclerView>) {
        views = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int = views.size

    /**
     * The key returned by instantiateItem is the page view, so identity is the match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // A page kept from an earlier adapter may still sit in the old pager.
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt on every reload, so a new page set must not reuse old positions.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
