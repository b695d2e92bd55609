/*
 * Shows a paged list of lots for the infoId held in the hosting activity's intent, as a two-column
 * staggered grid or a single-column list. initData asks AuctionLotPresenter for the current page,
 * using the sort column, sort direction and name filter. showData passes the first page to
 * onRequestCompleteListener. refreshData resets the page to 1 and reloads. setShowType swaps the
 * layout and tells the adapter which view type to use. Tapping a lot opens its detail screen for a
 * result.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvalix.cn.R
import com.lanvalix.cn.adapter.AuctionSpecialLotAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.presenter.AuctionLotPresenter
import com.lanvalix.cn.ui.AuctionLotDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setDpNum
import com.jallerex.yunlibrary.tools.setSize

class AuctionLotFragment : BaseListFragment<AuctionLotFragment, AuctionLotPresenter, LotBean>() {
    var onRequestCompleteListener: ((List<LotBean>) -> Unit)? = null;
    private var requestSer: Boolean = true

    override fun showData(datas: List<LotBean>) {
        super.showData(datas)
        // Only page 1 is forwarded, so the listener sees the start of each refresh and not the
        // pages appended later.
        if (getP() == 1) {
            onRequestCompleteListener?.invoke(datas)
        }
    }

    /**
     * Read from the intent on every access; a missing extra gives "".
     */
    private val infoId: String get() = requireActivity().intent.getStringExtra("infoId") ?: ""
    /**
     * Sort and filter values go with every request; a caller changes them and then calls
     * refreshData.
     */
    var orderByColumn:String="lotNo"
    var isAsc:String="asc"
    var name: String = ""

    override fun initPresenter(): AuctionLotPresenter {
        return AuctionLotPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<LotBean> {
        return AuctionSpecialLotAdapter(requireContext(), list1)
    }

    fun setRequest(requestSer:Boolean){

    }

    /**
     * Each call makes a new grid manager and adds another scroll listener to the recycler.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val gridManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recycler.run {
            setHasFixedSize(true)
            setItemAnimator(null)
            // re-assign spans once scrolling settles near the top
            addOnScrollListener(object:RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recycler: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recycler, newState)
                    // Two slots, one for each span of the grid.
                    var firsts = IntArray(2)
                    gridManager.findFirstCompletelyVisibleItemPositions(firsts)
                    // When scrolling stops and either column's first fully visible item is
                    // position 1, the grid recomputes its span positions.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (firsts[0] == 1 || firsts[1] == 1)){

                        gridManager.invalidateSpanAssignments()
                    }
                }
            })
        }
        return gridManager
    }

    override fun initData() {
        super.initData()
        mPresenter?.lotLb(infoId,orderByColumn,isAsc,name, getP())

        isFirst = false

    }

    fun refreshData() {
        setP(1)
        initData()
    }

    fun setShowType(type:Int){

        // Type 0 selects the grid, any other value a vertical list. The adapter gets the same type
        // and is told to rebind.
        recycler.layoutManager = if (type==0) getLayoutManager() else LinearLayoutManager(requireContext())
        (mAdapter as AuctionSpecialLotAdapter).type = type
        mAdapter?.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        recycler.run {
            setBackgroundResource(R.color.white)
            setSize(-1,-1)
            // Equal left and right padding and no vertical padding.
            setDpNum(10f).apply {
                setPadding(this,0,this,0)
            }
        }
        // Sends the tapped lot's infoId and specialInto 1 to the detail activity.
        mAdapter?.setOnItemClickListener { _, i ->
            Bundle().run {
                putString("infoId", list1[i].infoId)
                putInt("specialInto",1)
                toActivityResult(AuctionLotDetailActivity::class.java, this)
            }
        }
    }

    override fun activityResult(result: ActivityResult) {
        super.activityResult(result)
    }
}
