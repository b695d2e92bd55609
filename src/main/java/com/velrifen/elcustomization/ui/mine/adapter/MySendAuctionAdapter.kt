/*
 * Fills each row of the user's posted-items list with the product image, title, category line and
 * an audit status. The status text and its colour are both chosen from authStatus, so the two
 * checks below must stay in step.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.MySendActionData

class MySendAuctionAdapter:BaseRecycleAdapter<MySendActionData>() {
    override val layoutId =R.layout.item_my_send_auction

    override fun convert(holder: BaseViewHolder, item: MySendActionData, position: Int) {
        // One placeholder image covers both loading and a failed load.
        Glide.with(context).load(item.productImage).placeholder(R.mipmap.icon_place).error(R.mipmap.icon_place).into(holder.getView(R.id.iv_msd_img) as ImageView)
        holder.setText(R.id.tv_msa_title,item.productTitle)
        holder.setText(R.id.tv_msa_type,context.getString(R.string.str_type)+"："+
                if(!StringUtils.isEmpty(item.categoryName))item.categoryName else "")
        // Only authStatus 1 reads as checked; any other value, including 0 or 2, shows the
        // to-audit text.
        holder.setTextRes(R.id.tv_msd_status,
        if(item.authStatus==1)R.string.checked else R.string.to_audit)
        if(item.authStatus==1){
            //已审核
            holder.setTextColor(R.id.tv_msd_status,
                ContextCompat.getColor(context,R.color.color_01A60C))
        }else{
            holder.setTextColor(R.id.tv_msd_status,
                ContextCompat.getColor(context,R.color.color_333333))
        }
    }
}
