/*
 * Binds order lines into rows, and type, fixed for the adapter's lifetime, picks one of two
 * layouts over the same views. In the type-30 branch tvFee is hidden and tv_num shows the
 * quantity; the other branch hides tv_num and puts the commission text in tvFee. The image loads
 * the same way in both cases.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.More

class OrderAuctionDetailAdapter(var type:Int): BaseRecycleAdapter<More>() {
    override val layoutId =R.layout.item_order_auction_detail

    override fun convert(holder: BaseViewHolder, item: More, position: Int) {
        // type 30: plain goods order, shows unit price and quantity instead of hammer price and commission
        if(type==30){
            holder.setText(R.id.tvMoney,item.curCode+" "+item.productPriceStr)
            holder.setGone(R.id.tvFee,true)
            holder.setGone(R.id.tv_num,false)
            holder.setText(R.id.tv_num,"x"+item.productCnt)
            holder.setText(R.id.tvTittle,item.productName)
        }else{
            holder.setGone(R.id.tv_num,true)
            holder.setText(R.id.tvMoney,context.getString(R.string.dropping_the_hammer_price)+item.curCode+" "+item.orderPriceStr)
            holder.setText(R.id.tvFee,context.getString(R.string.str_commission)+" "+item.curCode+" "+item.commisPriceStr)
            // For example, lotName 12 and productName Vase give the title Lot12 Vase, with no
            // space after Lot.
            holder.setText(R.id.tvTittle,"Lot"+item.lotName+" "+item.productName)

        }
        // Unlike the posted-items adapter, no placeholder or error image is set here.
        Glide.with(context).load(item.productImage).into(holder.getView(R.id.ivGoods) as ImageView)

    }


}
