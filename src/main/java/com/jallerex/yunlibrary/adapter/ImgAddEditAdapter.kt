/*
 * Backs an editing grid that mixes existing images (an ImgBean whose local is null) with newly
 * picked ones (an ImgBean wrapping a LocalMedia). An add tile follows them while the count is
 * below numbers. listLocal holds the picked LocalMedia so the picker reopens with them
 * preselected. Picking rebuilds mDatas with existing images first and the new picks after them.
 * Deleting removes an entry from both lists, and every change is handed to mOnItemClickListener
 * before a full redraw.
 */
package com.jallerex.yunlibrary.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.bean.ImgBean
import com.jallerex.yunlibrary.databinding.ItemImgAddBinding
import com.jallerex.yunlibrary.databinding.ItemImgBinding
import com.jallerex.yunlibrary.tools.GlideUtils

class ImgAddEditAdapter constructor(
    mContext: Context,
    val isNumber: Boolean,
    val numbers: Int,
    val list: ArrayList<ImgBean>
) :
    BaseRecyclerAdapter<ImgBean>(mContext, list) {
    private val TYPE_ADD = 1
    private val TYPE_PHOTO = 2
    var dimensionRatio: String? = null
    /**
     * Must match the mDatas entries whose local is non-null. The picker callback and the delete
     * handler both keep it in step.
     */
    var listLocal: ArrayList<LocalMedia> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == TYPE_ADD) {
            ViewHolder(ItemImgAddBinding.inflate(LayoutInflater.from(mContext), parent, false))
        } else {
            ViewHolder(ItemImgBinding.inflate(LayoutInflater.from(mContext), parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_ADD
        } else {
            TYPE_PHOTO
        }
    }

    private fun isShowAddItem(position: Int): Boolean {
        //判断当前item是否是最后一个item
        return position == if (mDatas.isEmpty()) 0 else mDatas.size
    }

    override fun convert(holder: ViewHolder, t: ImgBean, position: Int) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_ADD) {
            val itemBinding = holder.binding as ItemImgAddBinding
            if (isNumber) {
                itemBinding.tvNumber.visibility = View.VISIBLE
                itemBinding.tvNumber.text = "${mDatas.size}/$numbers"
            } else {
                itemBinding.tvNumber.visibility = View.GONE
            }

            dimensionRatio?.let {
                val layoutParams =
                    itemBinding.ivBackg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
            }

            // Tapping the add tile opens the picker with listLocal preselected. For example,
            // numbers 9 with 2 existing images caps the picker at 7.
            itemBinding.rlItem.setOnClickListener {
                // The limit passed is numbers minus the slots that existing images already occupy
                // in mDatas.
                GlideUtils.getPhoto(
                    mContext as Activity,
                    numbers - mDatas.count { it.local == null },
                    SelectModeConfig.MULTIPLE,
                    true,
                    false,
                    listLocal,
                    333
                ) {
                    listLocal = it as ArrayList<LocalMedia>
                    // Existing images keep their order at the front. Earlier picks are dropped and
                    // every picker result is appended, so a new pick replaces the previous picks
                    // instead of adding to them.
                    val list = arrayListOf<ImgBean>()
                    for (bean in mDatas) {
                        if (bean.local == null) {
                            list.add(bean)
                        }
                    }
                    for (media in listLocal) {
                        list.add(ImgBean(GlideUtils.getPath(media), media))
                    }
                    mDatas = list
                    mOnItemClickListener.invoke(mDatas, 0)
                    //刷新适配器
                    notifyDataSetChanged()
                }
            }
        } else if (itemViewType == TYPE_PHOTO) {
            val itemBinding = holder.binding as ItemImgBinding
            // The path is read straight from ImgBean. For picked media it was set from
            // GlideUtils.getPath when the bean was built.
            GlideUtils.setValue(mContext, mDatas[position].path, itemBinding.ivPhoto)

            itemBinding.tvDel.setOnClickListener {
                // Removes the matching LocalMedia from listLocal first, so the next picker session
                // no longer preselects it. Existing images have no local and only leave mDatas.
                mDatas[position].local?.let { listLocal.remove(it) }
                (mDatas as ArrayList<ImgBean>).removeAt(position)
                mOnItemClickListener.invoke(mDatas, 0)
                notifyDataSetChanged()
            }
        }
    }

    // 获取RecyclerView中数据条数
    override fun getItemCount(): Int {
        //未达上限时额外显示一个添加项
        return if (mDatas.size < numbers) {
            // One extra row is added for the add tile while mDatas.size is below numbers, for
            // example 2 images with a limit of 9 give 3 rows.
            mDatas.size + 1
        } else {
            mDatas.size
        }
    }


}
