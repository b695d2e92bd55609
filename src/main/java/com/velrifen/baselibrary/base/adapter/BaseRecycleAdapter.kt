/*
 * Shows either the rows of data or, when data is empty and an emptyView is set, a single full-size
 * row holding that view. getItemCount and getItemViewType both ask showsEmpty, and
 * onCreateViewHolder and onBindViewHolder build a holder for whichever case was chosen. Subclasses
 * supply layoutId and fill each row in convert.
 */
package com.velrifen.baselibrary.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the other version's list adapters: one row layout ([layoutId]) bound by [convert], the
 * list in [data], and an [emptyView] shown in place of the rows while the list is empty.
 */
abstract class BaseRecycleAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    abstract val layoutId: Int
    lateinit var context: Context
    var data: MutableList<T> = mutableListOf()
    var emptyView: View? = null
        /**
         * Renamed for the JVM so it does not clash with setEmptyView; every assignment notifies,
         * so the list switches between rows and the empty view at once.
         */
        @JvmName("assignEmptyView") set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var onItemClick: ((T, View, Int) -> Unit)? = null

    /** The number of rows (the empty view not counted). */
    val defItemCount: Int get() = data.size

    abstract fun convert(holder: BaseViewHolder, item: T, position: Int)

    fun setNewData(list: List<T>?) {
        // toMutableList copies, so later changes to the caller's list do not reach the adapter;
        // null gives an empty list.
        data = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun addData(list: List<T>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setEmptyView(view: View) {
        emptyView = view
    }

    fun removeEmptyView() {
        emptyView = null
    }

    fun setOnItemClickListener(listener: (T, View, Int) -> Unit) {
        onItemClick = listener
    }

    private fun showsEmpty() = data.isEmpty() && emptyView != null

    override fun getItemCount(): Int = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int): Int = if (showsEmpty()) EMPTY_VIEW else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // context is set when the first holder is created, so it must not be read before then.
        context = parent.context
        if (viewType == EMPTY_VIEW) {
            val box = FrameLayout(context)
            box.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return BaseViewHolder(box)
        }
        val holder = BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
        holder.itemView.setOnClickListener { v ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(data[position], v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) {
            val box = holder.itemView as ViewGroup
            box.removeAllViews()
            emptyView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                box.addView(it)
            }
            return
        }
        convert(holder, data[position], position)
    }

    companion object {
        /**
         * Any value other than 0 keeps the empty row apart from the normal rows.
         */
        private const val EMPTY_VIEW = 0x10000555
    }
}
