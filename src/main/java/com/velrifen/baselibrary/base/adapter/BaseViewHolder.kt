/*
 * Wraps one row view for BaseRecycleAdapter. Each setter finds its target by id under itemView,
 * changes one property and returns the holder, so several calls can be chained on a row in
 * convert. The id must belong to a view of the matching kind, TextView or ImageView, in that row.
 */
package com.velrifen.baselibrary.base.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/** Row holder of [BaseRecycleAdapter]: finds a row's views by id and sets them. */
class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looks the view up on every call; nothing is cached.
     */
    fun <T : View> getView(id: Int): T = itemView.findViewById(id)

    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        getView<TextView>(id).text = text
        return this
    }

    fun setTextRes(id: Int, @StringRes res: Int): BaseViewHolder {
        getView<TextView>(id).setText(res)
        return this
    }

    fun setTextColor(id: Int, @ColorInt color: Int): BaseViewHolder {
        getView<TextView>(id).setTextColor(color)
        return this
    }

    fun setTextColorRes(id: Int, @ColorRes color: Int): BaseViewHolder {
        // The color resource is resolved against the row's own context.
        getView<TextView>(id).setTextColor(ContextCompat.getColor(itemView.context, color))
        return this
    }

    fun setImageResource(id: Int, @DrawableRes res: Int): BaseViewHolder {
        getView<ImageView>(id).setImageResource(res)
        return this
    }

    fun setBackgroundResource(id: Int, @DrawableRes res: Int): BaseViewHolder {
        getView<View>(id).setBackgroundResource(res)
        return this
    }

    /** Gone when [gone] is true, else visible. */
    fun setGone(id: Int, gone: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (gone) View.GONE else View.VISIBLE
        return this
    }

    /** Visible when [visible] is true, else invisible (it keeps its room). */
    fun setVisible(id: Int, visible: Boolean): BaseViewHolder {
        getView<View>(id).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }
}
