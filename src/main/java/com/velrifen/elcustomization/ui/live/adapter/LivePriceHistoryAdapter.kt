/*
 * Binds one bid row of a price history list: who bid, the price, the time, and whether the bid
 * leads. It highlights the signed-in user's own bids by matching each row's token against the
 * user's remindAlias.
 */
package com.velrifen.elcustomization.ui.live.adapter

import android.widget.TextView
import app.common.core.config.ConfigInfoManager
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.LogInfoBeen

class LivePriceHistoryAdapter : BaseRecycleAdapter<LogInfoBeen>() {
    override val layoutId: Int = R.layout.price_history_list_item

    override fun convert(holder: BaseViewHolder, item: LogInfoBeen, position: Int) {
        // When isLogin is anything other than 1, the alias is "-1", so a row counts as the user's
        // own only if its token is that exact string.
        val remindAlias = when(ConfigInfoManager.userTokenInfo().isLogin){
            1 -> ConfigInfoManager.userTokenInfo().remindAlias
            else -> "-1"
        }
        when {
            // Order matters here: a user_id of -1 gets the on-site label even when its token
            // matches the user.
            item.user_id == -1 -> holder.setText(R.id.nameTv, context.getString(R.string.str_scene_bid))
            item.token == remindAlias -> holder.setText(R.id.nameTv, context.getString(R.string.str_mine_bid))
            else -> holder.setText(R.id.nameTv, context.getString(R.string.str_network_bid))
        }
        holder.setText(R.id.priceTV, item.strPrice)
        holder.setText(R.id.timeTV, item.wx_time)
        // Only the first row is marked leading; every later row is marked outbid.
        if(position == 0) {
            holder.setText(R.id.stateTv, context.getString(R.string.str_leading))
        } else {
            holder.setText(R.id.stateTv, context.getString(R.string.str_out))
        }

        (holder.getView(R.id.nameTv) as TextView).isSelected = remindAlias == item.token
        (holder.getView(R.id.priceTV) as TextView).isSelected = remindAlias == item.token
        (holder.getView(R.id.timeTV) as TextView).isSelected = remindAlias == item.token
        (holder.getView(R.id.stateTv) as TextView).isSelected = remindAlias == item.token

    }
}
