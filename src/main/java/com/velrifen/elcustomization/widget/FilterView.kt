/*
 * A three-tab sort bar with composite, price and list/grid tabs. Every tab click goes through
 * onClick, which notifies the registered OnSortClickListener and calls updateSortState.
 * updateSortState repaints all tabs and flips the clicked tab's flag. The flags isComposite,
 * isPriceSort and isFilterSort keep each tab's direction or mode between clicks. A listener has to
 * be set before any tab is clicked.
 */
package com.velrifen.elcustomization.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.velrifen.elcustomization.R

class FilterView(context: Context?, attrs: AttributeSet?) :
    FrameLayout(context!!, attrs), View.OnClickListener {
    /**
     * 排序
     */
    var compositelyout: View
    var compositeTxt: TextView
    var compositeDrameev: ImageView
    /**
     * Flipped on every composite click; because it starts false, the first click shows
     * triangle_selected.
     */
    var isComposite = false
    var pricelyout: View
    var priceDrameev: ImageView
    var priceTxt: TextView
    var isPriceSort = false
    var filterlyout: View
    var filterDrameev: ImageView
    var filterTxt: TextView
    /**
     * True means list mode; it starts true, so the first toggle switches to grid.
     */
    var isFilterSort = true

    /**
     * Records the id of the last clicked view, whichever branch matched.
     */
    var mLastSortId = 0

    private var onSortClickListener: OnSortClickListener? = null

    fun setOnSortClickListener(onSortClickListener: OnSortClickListener?) {
        this.onSortClickListener = onSortClickListener
    }


    enum class SortType {
        composite,//根据综合
        price,//根据价格
        change,//切换列表或网格
    }

    init {
        // Passing this as root attaches the tab layout here, so the lookups below search inside
        // it.
        val view = LayoutInflater.from(context).inflate(R.layout.product_list_tab_view, this)
        compositelyout = view.findViewById(R.id.sort_composite_lyout)
        compositeTxt = view.findViewById<View>(R.id.sort_composite_txt) as TextView
        compositeDrameev = view.findViewById<View>(R.id.sort_composite_img) as ImageView
        compositelyout.setOnClickListener(this)
        pricelyout = view.findViewById(R.id.sort_price_layout)
        priceDrameev = view.findViewById<View>(R.id.sort_price_img) as ImageView
        priceTxt = view.findViewById<View>(R.id.sort_price_txt) as TextView
        pricelyout.setOnClickListener(this)
        filterlyout = view.findViewById(R.id.sort_filter_layout)
        filterDrameev = view.findViewById<View>(R.id.sort_filter_img) as ImageView
        filterTxt = view.findViewById<View>(R.id.sort_filter_txt) as TextView
        filterlyout.setOnClickListener(this)
        //默认降序
        isPriceSort = false
    }


    /**
     * Hides the composite tab; the arguments are not read.
     */
    fun hideComposite(text: String?, isShow: Boolean) {
        compositelyout.visibility = GONE
    }

    /**
     * Visibility and text are set independently, so the text updates even while the tab is hidden.
     */
    fun setFilterText(text: String?, isShow: Boolean) {
        if (isShow) {
            filterlyout.visibility = VISIBLE
        } else {
            filterlyout.visibility = GONE
        }
        filterTxt.text = text
    }

    fun setPriceText(text: String?, isShow: Boolean) {
        if (isShow) {
            pricelyout.visibility = VISIBLE
        } else {
            pricelyout.visibility = GONE
        }
        priceTxt.text = text
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.sort_composite_lyout -> {
                // Composite repaints first, so the listener gets the toggled value. Price and
                // change notify first and pass the value from before the toggle. For example, with
                // isPriceSort false, the first price click sends (price, false), then shows the
                // down arrow and sets the flag true. The next click sends true and shows the up
                // arrow.
                updateSortState(SortType.composite)
                onSortClickListener!!.onSortClick(SortType.composite, isComposite)
            }
            R.id.sort_price_layout -> {
                onSortClickListener!!.onSortClick(SortType.price, isPriceSort)
                updateSortState(SortType.price)
            }
            R.id.sort_filter_layout -> {
                // With isFilterSort at its start value true, the first click sends (change, true),
                // then shows the grid icon and label and stores false.
                onSortClickListener!!.onSortClick(SortType.change, isFilterSort)
                updateSortState(SortType.change)
            }
            else -> {
            }
        }
        mLastSortId = v.id
    }

    /**
     * 改变Icon状态
     * 为了同步到目前是否选中，每点击一次相反
     *
     * @param sortType
     */
    private fun updateSortState(sortType: SortType) {
        // All tabs are first reset to grey text and normal icons, with the filter label set back
        // to good_list; only the clicked tab is then drawn black with its new icon.
        compositeTxt.setTextColor(resources.getColor(R.color.color_999999))
        priceTxt.setTextColor(resources.getColor(R.color.color_999999))
        filterTxt.setTextColor(resources.getColor(R.color.color_999999))
        compositeDrameev.setImageResource(R.mipmap.triangle_normal)
        priceDrameev.setImageResource(R.mipmap.icon_filtrate_lot_normal)
        filterDrameev.setImageResource(R.mipmap.item_list)
        filterTxt.text = context.getString(R.string.good_list)
        when (sortType) {
            SortType.composite -> {
                compositeTxt.setTextColor(resources.getColor(R.color.color_000000))
                // The icon reflects the value before the flip: false paints triangle_selected, and
                // then isComposite becomes true.
                if (isComposite) {
                    compositeDrameev.setImageResource(R.mipmap.triangle_normal)
                } else {
                    compositeDrameev.setImageResource(R.mipmap.triangle_selected)
                }
                isComposite = !isComposite
            }
            SortType.price -> {
                priceTxt.setTextColor(resources.getColor(R.color.color_000000))
                if (isPriceSort) {
                    priceDrameev.setImageResource(R.mipmap.icon_filtrate_lot_up)
                } else {
                    priceDrameev.setImageResource(R.mipmap.icon_filtrate_lot_down)
                }
                isPriceSort = !isPriceSort
            }
            SortType.change -> {
                filterTxt.setTextColor(resources.getColor(R.color.color_000000))
                // Unlike the other branches, this one sets both the icon and the label, switching
                // between the good_gird and good_list strings.
                if (isFilterSort) {
                    filterDrameev.setImageResource(R.mipmap.item_grid)
                    filterTxt.text = context.getString(R.string.good_gird)
                    isFilterSort = false
                } else {
                    filterDrameev.setImageResource(R.mipmap.item_list)
                    filterTxt.text = context.getString(R.string.good_list)
                    isFilterSort = true
                }
            }
        }
    }

    interface OnSortClickListener {
        fun onSortClick(sortType: SortType?, isclick: Boolean)
    }
}
