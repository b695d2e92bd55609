/*
 * Feeds a ViewPager with lot cards that appear to loop without end. While the list is non-empty,
 * getCount reports Integer.MAX_VALUE, and each pager position is reduced modulo the list size to a
 * real index. Every page is inflated fresh and bound from its LotBean. Taps on the photo, follow
 * and share views reach one listener as a tag plus the real index. Returning POSITION_NONE makes
 * notifyDataSetChanged after setData rebuild every page.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanvalix.cn.bean.LotBean
import com.lanvalix.cn.databinding.ItemHomeLotBinding
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setOnLoginClickListener

class HomeLotAdapter(protected var mContext: Context) : PagerAdapter() {

    private var isOnClick: Boolean = false
    /**
     * lateinit: a tap before setOnItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mOnItemClickListener: ((tag: Any, v: View, position: Int) -> Unit)

    private var mList: ArrayList<LotBean> = arrayListOf()

    fun setData(list: ArrayList<LotBean>) {
        this.mList = list
        notifyDataSetChanged()
    }

    /**
     * 设置点击事件监听
     *
     * @param onItemClickListener
     */
    fun setOnItemClickListener(onItemClickListener: (Any, View, Int) -> Unit) {
        this.isOnClick = true
        this.mOnItemClickListener = onItemClickListener
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemHomeLotBinding.inflate(LayoutInflater.from(mContext), container, false)
        // Maps the virtual position to a list index, e.g. 3 lots and position 7 give index 1.
        val index = position % mList.size

        val itemBean = mList[index]
        //图片
        GlideUtils.setValue(mContext, itemBean.itemYwPic, binding.ivPhoto)
        //LOT
        binding.tvLot.text = "LOT " + itemBean.lotNo
        //标题
        binding.tvTitle.text = "${itemBean.itemNamePpch}"

        // The selected state drives the follow icon and is true only when isCollect is "T".
        binding.ivFollow.isSelected = itemBean.isCollect == "T"

        //图片点击事件
        binding.ivPhoto.setOnLoginClickListener {
            // The listener always gets the real index, not the virtual pager position.
            mOnItemClickListener("all", binding.ivPhoto, index)
        }
        //关注
        binding.ivFollow.setOnLoginClickListener {
            mOnItemClickListener("collect", binding.ivFollow, index)
        }
        //分享
        binding.ivShare.setOnClickListener {
            Log.v("ABC", "=======分享4========")
            mOnItemClickListener("share", binding.ivShare, index)
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // A huge count lets the user keep swiping either way; 0 for an empty list keeps
        // instantiateItem from taking a modulo by zero.
        return if (mList.isNotEmpty()) Integer.MAX_VALUE else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Treating every page as stale forces the pager to recreate its pages after a data change.
        return POSITION_NONE
    }
}
