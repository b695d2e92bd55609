/*
 * Loads the auction schedule through the presenter and shows a one-time help dialog on the first
 * load. getSuccess either shows the banner with the empty view when there are no auctions, or
 * builds a view pager with one AuctionScheduleSpecialFragment per auction. On each success the
 * pager's fragmentList and adapter are rebuilt, and show() is called at the end of either branch.
 */
package com.lanvalix.cn.ui.fragment

import android.content.Context
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.AuctionScheduleBean
import com.lanvalix.cn.databinding.FragmentAuctionScheduleBinding
import com.lanvalix.cn.presenter.AuctionSchedulePresenter
import com.lanvalix.cn.tools.AppDialogViews
import com.jallerex.yunlibrary.adapter.ViewpagerAdapter
import com.jallerex.yunlibrary.base.BaseFragment
import com.jallerex.yunlibrary.tools.GlideUtils
import android.view.View

class AuctionScheduleFragment : BaseFragment<AuctionScheduleFragment, AuctionSchedulePresenter>() {

    val binding by lazy { FragmentAuctionScheduleBinding.inflate(layoutInflater, null, false) }

    private var adapter: ViewpagerAdapter? = null
    private var fragmentList = ArrayList<AuctionScheduleSpecialFragment>()

    override fun getChirdView(): View {
        return binding.root
    }

    override fun initPresenter(): AuctionSchedulePresenter {
        return AuctionSchedulePresenter()
    }

    override fun initData() {
        super.initData()
        mPresenter?.auction()
        isFirst = false
        // The stored flag defaults to true, so the help dialog appears on the first load only;
        // after that it is written as false.
        requireActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE).run {
            if (getBoolean("isFirstList", true)) {
                AppDialogViews.helpList(requireActivity())
                edit().putBoolean("isFirstList", false).apply()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Each banner item is loaded as an image from the item's string form into ivPhoto.
        binding.mBannerAuction.setAdapter { banner, view, test, position ->
            GlideUtils.setValue(
                requireContext(),
                test.toString(),
                view.findViewById<ImageFilterView>(R.id.ivPhoto)
            )
        }
    }

    fun getSuccess(data: AuctionScheduleBean) {
        if (data.auction.isNullOrEmpty()) {
            // No auctions: show the banner with the empty view
            data.banner?.apply {
                // Autoplay is turned on only when there is more than one banner item.
                binding.mBannerAuction.setAutoPlayAble(size > 1)
                binding.mBannerAuction.setData(R.layout.item_banner_auction_schedule, this, null)
            }
            binding.svNone.visibility = View.VISIBLE
        } else {
            // The old adapter's fragments are reset before the list is cleared and refilled, so
            // pages from an earlier result are not kept.
            adapter?.setNewFragments()
            fragmentList.clear()
            data.auction?.apply {
                forEach {
                    fragmentList.add(AuctionScheduleSpecialFragment.getInstance(it))
                }
                adapter =
                    ViewpagerAdapter(childFragmentManager, fragmentList)
                binding.vpAuction.adapter = adapter
                // Keeps every page in memory; for example, 4 auctions give a limit of 4.
                binding.vpAuction.offscreenPageLimit = fragmentList.size
            }
            binding.svNone.visibility = View.GONE
        }
        show()
    }

}
