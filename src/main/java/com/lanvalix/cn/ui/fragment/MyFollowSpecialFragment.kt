/*
 * Lists the auction sessions the user follows, page by page, where each row can unfollow, share or
 * open its detail screen. The tap callback's first argument picks the action: "collect", "share",
 * or anything else to open. A tap only updates index while no request is in flight, and
 * getCollectSuccess then removes the row at that index. Which detail screen opens depends on the
 * session's auctionTypeTwo.
 */
package com.lanvalix.cn.ui.fragment

import android.os.Bundle
import com.lanvalix.cn.adapter.AuctionSpecialAdapter
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.presenter.MyFollowSpecialPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.SuiXinSpecialDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.setSize

/**
 * 描述：我关注的拍卖专场
 */
class MyFollowSpecialFragment  : BaseListFragment<MyFollowSpecialFragment, MyFollowSpecialPresenter, SpecialBean>() {

    override fun initPresenter(): MyFollowSpecialPresenter {
        return MyFollowSpecialPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<SpecialBean> {
        return AuctionSpecialAdapter(requireContext(), list1).apply { isCollect = true }
    }

    override fun initData() {
        super.initData()
        // Loads the page number held in p.
        mPresenter?.myFollowSpecial(p)
    }

    override fun initView() {
        super.initView()
        recycler.setSize(-1, -1)

        mAdapter?.setOnItemClickListener { any, pos ->
            if (!isRequest) index = pos
            if (any == "collect"){
                if (!isRequest){
                    // The follow is cancelled by the row's infoId, which is turned into a string
                    // so a null becomes "null".
                    mPresenter?.collectCancel(list1[pos].infoId.toString())
                }
            }else if (any == "share"){
                val data = list1[pos]
                // The share image falls back to coverUrl when shareImg is null or blank. The
                // session name serves as the title, and "notice" and "followspecial" are passed as
                // fixed tags.
                AppToolUtils.share(
                    requireActivity(),
                    data.shareUrl,
                    if (data.shareImg.isNullOrBlank()) data.coverUrl else data.shareImg,
                    data.sessionName,
                    "notice",
                    list1[pos].infoId.toString(),
                    "followspecial"
                )
            }else{
                val data = list1[pos]
                val bundle = Bundle()
                bundle.putString("infoId",data.infoId)
                // "A2" opens SuiXinSpecialDetailActivity, and any other value, null included,
                // opens AuctionSpecialDetailActivity. Both get only infoId and are not started for
                // a result.
                if (data.auctionTypeTwo == "A2"){
                    toActivity(SuiXinSpecialDetailActivity::class.java, bundle)
                }else{
                    toActivity(AuctionSpecialDetailActivity::class.java, bundle)
                }
            }

        }


    }

    /**
     * Set on a tap while no cancel is in flight and read by getCollectSuccess, so the removed row
     * is the one whose cancel came back.
     */
    private var index = 0
    /**
     * Takes the row out of list1 and notifies the adapter of that single removal. For example,
     * with index 3, the fourth session disappears.
     */
    fun getCollectSuccess(){
        list1.removeAt(index)
        mAdapter?.notifyItemRemoved(index)
    }


}
