/*
 * Binds the lots of an auction session into rows with an image, a title made of the lot number and
 * product name, the estimate price, and one further price. Each price is built from a title,
 * currency and price triple and turned into a SpannableString, with the part after the title
 * styled by priceStyle.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.ImageView

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.ProductVos

class SessionDetailAdapter : BaseRecycleAdapter<ProductVos>() {
    override val layoutId: Int = R.layout.session_detail_item

    override fun convert(helper: BaseViewHolder, item: ProductVos, position: Int) {
        Glide.with(context).load(item.productImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place)
            .into(helper.getView<ImageView>(R.id.image))
        // Lot number and product name share one line; for example, lotNo 12 and "Vase" give "Lot
        // 12 Vase".
        helper.setText(R.id.tv_name, "Lot " + item.lotNo + " " + item.productName)
        var string = SpannableString(item.itemEstPriceArr.title + " " + item.itemEstPriceArr.currency + " " + item.itemEstPriceArr.price)
        string.setSpan(TextAppearanceSpan(context, R.style.priceStyle), item.itemEstPriceArr.title.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        helper.setText(R.id.tv_ilp_est, string)
        // Prefer the current bid price; fall back to the starting price
        if (item.bidPriceStr != null && !StringUtils.isEmpty(item.bidPriceStr?.title)) {
            string = SpannableString(item.bidPriceStr.title + " " + item.bidPriceStr.currency + " " + item.bidPriceStr.price)
            string.setSpan(TextAppearanceSpan(context, R.style.priceStyle), item.bidPriceStr.title.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setText(R.id.tv_ilp_start, string)
        } else if (item.itemInitialPriceArr != null && !StringUtils.isEmpty(item.itemInitialPriceArr?.title)) {
            string = SpannableString(item.itemInitialPriceArr.title + " " + item.itemInitialPriceArr.currency + " " + item.itemInitialPriceArr.price)
            string.setSpan(TextAppearanceSpan(context, R.style.priceStyle), item.itemInitialPriceArr.title.length, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setText(R.id.tv_ilp_start, string)
        }
    }
}
