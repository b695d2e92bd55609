/*
 * Fills the home banner carousel, view type 1, from the HomeBean's banner list. Auto play is set
 * from the entry count before the data is loaded, then a page adapter fills the image and optional
 * info rows of each BannerBean and a delegate turns a tap into an Intent carrying infoId. Info
 * rows appear only for entries whose isShowText is "1" and only for non-empty texts. The tap
 * target is chosen from type and, for type S, auctionTypeTwo.
 */
package com.lanvalix.cn.adapter

import android.content.Intent
import android.view.View
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvalix.cn.R
import com.lanvalix.cn.bean.BannerBean
import com.lanvalix.cn.bean.HomeBean
import com.lanvalix.cn.databinding.ItemBannerHomeBinding
import com.lanvalix.cn.ui.AuctionSpecialDetailActivity
import com.lanvalix.cn.ui.SuiXinTopicDetailActivity
import com.jallerex.yunlibrary.tools.GlideUtils

class HomeBannerProvider : BaseItemProvider<HomeBean?>() {
    /**
     * Same view type and layout as HomeBannerFloorProvider.
     */
    override val itemViewType: Int get() {
        return 1
    }
    override val layoutId: Int get() {
        return R.layout.item_home_banner
    }

    override fun convert(holder: BaseViewHolder, itemData: HomeBean?) {
        val mBanner = holder.getView<BGABanner>(R.id.mBanner)
        // Elvis binds tighter than >, so this reads (size ?: 0) > 1: a null list or a single entry
        // disables auto play, two or more enable it.
        mBanner.setAutoPlayAble(itemData?.banner?.size ?:0 > 1)
        mBanner.setData(R.layout.item_banner_home,itemData?.banner, null)
        if (!itemData?.banner.isNullOrEmpty()) {
            BannerAdapter(context, itemData?.banner!!)
        }

        // Called for every banner page; model arrives untyped and is cast to BannerBean, so the
        // list must hold only BannerBean entries.
        mBanner.setAdapter { banner, view, model, position ->
            val bind = ItemBannerHomeBinding.bind(view)
            GlideUtils.setValue(context, (model as BannerBean).coverUrl, bind.ivPhoto)
            // A value other than "1", null included, hides the whole info block.
            if (model.isShowText == "1") {
                bind.clInfo.visibility= View.VISIBLE
                // titleInfo is read without a null check, unlike the showText fields below.
                if (model.titleInfo.isNotEmpty()) {
                    bind.tvTitle.visibility= View.VISIBLE
                    bind.tvTitle.text = model.titleInfo
                } else {
                    bind.tvTitle.visibility = View.GONE
                }
                // The money row is gated on showText4 but shows the formatted money() and unit()
                // values.
                if (model.showText4?.isNotEmpty() == true) {
                    bind.llMoney.visibility = View.VISIBLE
                    bind.tvMoney.text = model.money()
                    bind.tvUnit.text = model.unit()
                } else {
                    bind.llMoney.visibility = View.GONE
                }
                // showText5 and showText6 are shown as they are, each row hidden when its text is
                // null or empty.
                if (model.showText5?.isNotEmpty() == true) {
                    bind.llTime.visibility = View.VISIBLE
                    bind.tvTime.text = model.showText5
                } else {
                    bind.llTime.visibility = View.GONE
                }
                if (model.showText6?.isNotEmpty() == true) {
                    bind.llAddress.visibility = View.VISIBLE
                    bind.tvAddress.text = model.showText6
                } else {
                    bind.llAddress.visibility = View.GONE
                }
            } else {
                bind.clInfo.visibility= View.GONE
            }
        }

        // A tap on type T goes to SuiXinTopicDetailActivity; type S goes there too when
        // auctionTypeTwo is A2 and to AuctionSpecialDetailActivity otherwise; other types start
        // nothing.
        holder.getView<BGABanner>(R.id.mBanner).setDelegate { banner, itemView, model, i ->
            model as BannerBean
            if (model.type == "T") {
                context.startActivity(Intent(context, SuiXinTopicDetailActivity::class.java).apply {
                    putExtra("infoId", model.infoId.toString())
                })
            } else if (model.type == "S") {
                if (model.auctionTypeTwo == "A2") {
                    context.startActivity(Intent(context, SuiXinTopicDetailActivity::class.java).apply {
                        putExtra("infoId", model.infoId.toString())
                    })
                } else {
                    context.startActivity(Intent(context, AuctionSpecialDetailActivity::class.java).apply {
                        putExtra("infoId", model.infoId.toString())
                    })
                }

            }
        }
    }
    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeBean?, position: Int) {
        super.onChildClick(helper, view, data, position)
        // No ids are handled here.
        when(view.getId()) {

        }
    }


}
