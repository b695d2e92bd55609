/*
 * Provides a generic RecyclerView adapter base where subclasses fill each row through convert,
 * while the base supplies the item count, list replacement and one row-click callback.
 * onBindViewHolder first attaches the click handler and then passes the item at the bound position
 * to convert. setData swaps the list and notifies the view, and setOnItemClickListener must run
 * before a click can reach any callback.
 */
package com.jallerex.yunlibrary.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 需要
 * importViewBinding {
 * enabled = true
 * ignoreFragments.set(mutableListOf<String>())
 * }
 */
abstract class BaseRecyclerAdapter<T>(
    protected var mContext: Context, //上下文
    protected var mDatas: List<T> //数据源
) : RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> (){

    /**
     * 定义ViewHolder
     */
    class ViewHolder(val binding: ViewBinding?):RecyclerView.ViewHolder(binding!!.root) {
        /**
         * Casts the stored binding to whatever binding type the caller asks for without checking
         * it, so asking for the wrong type throws ClassCastException where the result is used.
         */
        @Suppress("UNCHECKED_CAST") @JvmName("getBindingAs") fun <B : ViewBinding> getBinding(): B = binding as B }

    /**
     * Stays uninitialised until setOnItemClickListener runs; the isOnClick check guards every
     * read, so a click before registration does nothing.
     */
    protected lateinit var mOnItemClickListener: (Any,Int) -> Unit

    private var isOnClick = false

    /**
     * 声明实体类填入ViewHolder，实现接口
     */
    abstract fun convert(holder: ViewHolder, t: T, position: Int)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        //设置item的点击事件
        holder.itemView.setOnClickListener{
            if (isOnClick) {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects later moves; the first argument is always the string "all".
                mOnItemClickListener.invoke("all",holder.bindingAdapterPosition)
            }
        }
        //获取数据交由子类实现
        if (!mDatas.isEmpty()) {
            convert(holder, mDatas[position], position)
        }
    }

    /**
     * 获取数据源条数
     */
    override fun getItemCount(): Int {
        return if (!mDatas.isEmpty()) {
            mDatas.size
        } else {
            0
        }
    }

    /**
     * 替换数据源
     */
    fun setData(datas: List<T>,pos:Int) {
        mDatas = datas
        // A pos of 0 redraws the whole list; any other value reports a single insertion at pos +
        // 1, e.g. pos 4 notifies index 5.
        if (pos == 0) {
            super.notifyDataSetChanged()
        } else {
            super.notifyItemInserted(pos + 1)
        }
    }

    /**
     * 添加Item点击事件
     */
    fun setOnItemClickListener(onItemClickListener: (Any,Int) -> Unit) {
        isOnClick = true
        mOnItemClickListener = onItemClickListener
    }
}
