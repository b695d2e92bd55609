/*
 * Binds one menu entry into a mine_menu_item row. It shows either an icon with an optional count
 * badge or, when icon is -1, the count as plain text in place of the icon. The title always comes
 * from titleResource.
 */
package com.velrifen.elcustomization.ui.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.been.MenuItemBeen

class MineMenuAdapter : BaseRecycleAdapter<MenuItemBeen>() {
    override val layoutId = R.layout.mine_menu_item

    override fun convert(holder: BaseViewHolder, data: MenuItemBeen, position: Int) {
        // A null icon also takes the icon branch, where Glide is given data.icon as it is. A count
        // of 5 shows badge "5", and a count of 0 or less hides and clears the badge.
        if (data.icon == null || data.icon != -1) {
            holder.setGone(R.id.imageView, false)
            holder.setGone(R.id.tvNum, true)
            if (data.count > 0) {
                holder.setGone(R.id.tv_menu_badge, false)
                holder.setText(R.id.tv_menu_badge, data.count.toString())
            } else {
                holder.setGone(R.id.tv_menu_badge, true)
                holder.setText(R.id.tv_menu_badge, "")
            }
            Glide.with(context).load(data.icon).into((holder.getView(R.id.imageView) as ImageView))
        } else {
            // For example, icon -1 with count 3 hides the image and the badge and shows "3" in
            // tvNum.
            holder.setGone(R.id.imageView, true)
            holder.setGone(R.id.tvNum, false)
            holder.setText(R.id.tvNum, data.count.toString())
            holder.setGone(R.id.tv_menu_badge, true)
        }
        holder.setTextRes(R.id.tv_title, data.titleResource)
    }
}
