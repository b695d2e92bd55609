/*
 * Backs an image-picking grid. Each LocalMedia in mDatas appears as a deletable thumbnail, and an
 * add tile follows while the count is below numbers. getItemCount and getItemViewType together put
 * that tile at index mDatas.size. onBindViewHolder binds both kinds itself. Picking and deleting
 * both change mDatas, hand it to mOnItemClickListener and redraw the whole list.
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
import com.jallerex.yunlibrary.databinding.ItemImgAddBinding
import com.jallerex.yunlibrary.databinding.ItemImgBinding
import com.jallerex.yunlibrary.tools.GlideUtils

class ImgAddAdapter constructor(
    mContext: Context,
    val isNumber: Boolean,
    val numbers: Int,
    val list: ArrayList<LocalMedia>
) :
    BaseRecyclerAdapter<LocalMedia>(mContext, list) {
    private val TYPE_ADD = 1
    private val TYPE_PHOTO = 2
    /**
     * A ConstraintLayout ratio string such as "1:1", applied to both the add tile and the
     * thumbnail images. When it is null, the layout's own sizing is kept.
     */
    var dimensionRatio: String? = null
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

    /**
     * Both branches give mDatas.size, so the add tile is the slot just past the last image. For
     * example, with three images it sits at index 3.
     */
    private fun isShowAddItem(position: Int): Boolean {
        //判断当前item是否是最后一个item
        return position == if (mDatas.isEmpty()) 0 else mDatas.size
    }

    override fun convert(holder: ViewHolder, t: LocalMedia, position: Int) {

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_ADD) {
            val itemBinding = holder.binding as ItemImgAddBinding
            if (isNumber) {
                itemBinding.tvNumber.visibility = View.VISIBLE
                // Shows the filled count against the limit, for example "3/9".
                itemBinding.tvNumber.text = "${mDatas.size}/$numbers"
            } else {
                itemBinding.tvNumber.visibility = View.GONE
            }

            dimensionRatio?.let {
                val layoutParams =
                    itemBinding.ivBackg.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
            }

            itemBinding.rlItem.setOnClickListener {
                getPhotos()
            }
            // Clears any long-click handler from the add tile.
            itemBinding.rlItem.setOnLongClickListener(null)
        } else if (itemViewType == TYPE_PHOTO) {
            val itemBinding = holder.binding as ItemImgBinding
            dimensionRatio?.let {
                val layoutParams =
                    itemBinding.ivPhoto.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = it
            }
            GlideUtils.setValue(
                mContext,
                GlideUtils.getPath(position, mDatas),
                itemBinding.ivPhoto
            )
            // Removes the item at the bound position and then redraws everything. Every tile is
            // rebound, so later indices shift down and the add tile reappears once the count drops
            // below the limit.
            itemBinding.tvDel.setOnClickListener {
                (mDatas as ArrayList<LocalMedia>).removeAt(position)
                mOnItemClickListener.invoke(mDatas, 0)
                notifyDataSetChanged()
            }
        }
    }

    // 获取RecyclerView中数据条数
    override fun getItemCount(): Int {
        //未达上限时额外显示一个添加项
        return if (mDatas.size < numbers) {
            // For example, numbers 9 with 3 images gives 4 rows, the last being the add tile. With
            // 9 images there are 9 rows and no add tile.
            mDatas.size + 1
        } else {
            mDatas.size
        }
    }

    /**
     * 获取从相册中选中的图片
     */
    fun getPhotos() {
        // Opens the picker in multiple-selection mode, with mDatas as the current selection and
        // numbers as the cap. The list returned to the callback replaces mDatas entirely instead
        // of being appended.
        GlideUtils.getPhoto(
            mContext as Activity,
            numbers,
            SelectModeConfig.MULTIPLE,
            true,
            false,
            mDatas,
            333
        ) {
            mDatas = it as ArrayList<LocalMedia>
            mOnItemClickListener.invoke(mDatas, 0)
            //刷新适配器
            notifyDataSetChanged()
        }
    }


}
