/*
 * Shows one auction notice as a header above a list of its special sessions, which the presenter
 * loads by the notice's infoId. getInstance stores the AuctionBean in the arguments, and the lazy
 * auction property reads it back, so it must not be read before the arguments are set. The header
 * lets the user share the notice or open its detail screen. Row taps toggle a collection, share a
 * session or open that session's detail. The presenter answers a collection toggle through
 * getCollectSuccess, which uses the row index saved at tap time.
 */
package com.lanvalix.cn.ui.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalix.cn.adapter.AuctionTabSpecialAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.bean.SpecialBean
import com.lanvalix.cn.databinding.LayoutAuctionScheduleBinding
import com.lanvalix.cn.presenter.AuctionScheduleSpecialPresenter
import com.lanvalix.cn.tools.AppToolUtils
import com.lanvalix.cn.ui.AuctionDetailActivity
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.jallerex.yunlibrary.base.BaseListFragment
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.LogUtil
import com.jallerex.yunlibrary.tools.setSize

class AuctionScheduleSpecialFragment : BaseListFragment<AuctionScheduleSpecialFragment, AuctionScheduleSpecialPresenter, SpecialBean>() {

    companion object {
        fun getInstance(auction: AuctionBean): AuctionScheduleSpecialFragment {
            val bundle = Bundle()
            bundle.putSerializable("auction", auction)
            val fragment = AuctionScheduleSpecialFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val auction: AuctionBean by lazy { requireArguments().getSerializable("auction") as AuctionBean }
    /**
     * Inflated against recycler for its layout params but not attached; addHeaderView below
     * inserts it, so every adapter position is one higher than the matching index in list1.
     */
    private val headBinding: LayoutAuctionScheduleBinding by lazy {
        LayoutAuctionScheduleBinding.inflate(layoutInflater, recycler, false)
    }
    private val headView: ConstraintLayout by lazy { headBinding.root }

    override fun initPresenter(): AuctionScheduleSpecialPresenter {
        return AuctionScheduleSpecialPresenter()
    }

    override fun getAdapter(): BaseRecyclerAdapter<SpecialBean> {
        return AuctionTabSpecialAdapter(requireContext(), list1)
    }

    override fun initData() {
        super.initData()
        // Requests the session list for this notice; isFirst, inherited from the base class, is
        // cleared once the first load has been asked for.
        mPresenter?.specialLb(auction.infoId.toString())

        isFirst = false
    }

    /**
     * list1 index of the last accepted collect tap; getCollectSuccess reads it when the presenter
     * replies.
     */
    private var index = 0

    /**
     * Sent to AuctionDetailActivity as num; nothing in this class assigns it, so it stays 0 unless
     * set from outside.
     */
    var num: Int = 0

    override fun initView() {
        super.initView()
        setEnableLoadMore(false)
        recycler.setSize(-1, -1)
        recycler.setBackgroundColor(Color.WHITE)
        recycler.addHeaderView(headView)

        headBinding.run {
            ivPhoto.let {
                GlideUtils.setValue(requireContext(), auction.coverUrl, it)
            }
            tvTitle.text = auction.noticeName
            tvTime.text = auction.startTime
            tvAddress.text = auction.noticeAddress
            tvType.text = auction.typeInfo()

            ivShare.setOnClickListener {
                auction.let {
                    // The share image falls back to the cover when shareImg is null or blank, and
                    // a null infoId is sent as an empty id.
                    AppToolUtils.share(
                        activity = requireActivity(),
                        shareUrl = it.shareUrl,
                        shareImg = if (it.shareImg.isNullOrBlank()) it.coverUrl else it.shareImg,
                        shareTitle = it.noticeName,
                        type = "notice",
                        id = it.infoId ?: "",
                        from = "schedulespecial"
                    )
                }
            }
        }

        headBinding.ivPhoto.let {
            mAdapter?.setOnItemClickListener { any, position ->
                // position 0 is the header view
                if (!isRequest) index = position - 1
                if (any == "collect") {
                    if (!isRequest) {
                        // "T" marks an item already collected, so the tap cancels it; any other
                        // value adds it.
                        if (list1[index].isCollect == "T") {
                            mPresenter?.collectCancel(list1[index].infoId.toString())
                        } else {
                            mPresenter?.collectAdd(list1[index].infoId.toString())
                        }
                    }
                } else if (any == "share") {
                    // Share and open need no reply, so they read position - 1 directly instead of
                    // going through index.
                    list1[position - 1].let {
                        AppToolUtils.share(
                            activity = requireActivity(),
                            shareUrl = it.shareUrl,
                            shareImg = if (it.shareImg.isNullOrBlank()) it.coverUrl else it.shareImg,
                            shareTitle = it.sessionName,
                            type = "session",
                            id = list1[position - 1].infoId.toString(),
                            from = "schedulespecial"
                        )
                    }
                } else {
                    Bundle().apply {
                        putString("infoId", list1[position - 1].infoId)
                    }.also { toActivity(AuctionSpecialDetailActivity::class.java, it) }
                }
            }

            headBinding.ivPhoto.setOnClickListener {
                val rect = Rect()
                // The photo's on-screen bottom edge is sent as pivotY, together with the notice,
                // the whole session list and num.
                it.getGlobalVisibleRect(rect)
                LogUtil.e("执行了坐标${rect.top},${rect.left},${rect.bottom},${rect.right}")
                Bundle().let { it1 ->
                    it1.putSerializable("auction", auction)
                    it1.putSerializable("special", list1)
                    it1.putInt("num", num)
                    it1.putInt("pivotY", rect.bottom)
                    toActivity(AuctionDetailActivity::class.java, it1)
                }
            }
        }
    }

    /**
     * Applies the new status to the row whose request this answers; index is not moved by taps
     * while that request is in flight.
     */
    fun getCollectSuccess(status: String) {
        list1[index].isCollect = status
        mAdapter?.notifyItemChanged(index)
    }

}
