/*
 * Feeds a ViewPager with auction cards that loop without end: getCount reports Integer.MAX_VALUE
 * whenever the list has items, and instantiateItem folds each pager position back onto the list
 * with a modulo. Each page is inflated fresh, filled from the matching AuctionBean and added to
 * the container, and destroyItem removes that same root view. Taps on the photo or share icon go
 * through the listener given to setOnItemClickListener, so that setter must run before any page
 * can be tapped.
 */
package com.lanvalix.cn.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.lanvalix.cn.bean.AuctionBean
import com.lanvalix.cn.databinding.ItemHomeAuctionBinding
import com.jallerex.yunlibrary.tools.GlideUtils
import com.jallerex.yunlibrary.tools.setDpNum
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HomeAuctionAdapter(protected var mContext: Context) : PagerAdapter() {
    private var mList: ArrayList<AuctionBean> = arrayListOf()
    /**
     * Keeps the caller's list reference instead of copying it; notifyDataSetChanged together with
     * POSITION_NONE below makes the pager rebuild every visible page.
     */
    fun setData(list:ArrayList<AuctionBean>){
        mList = list
        notifyDataSetChanged()
    }
    val dp20 = setDpNum(20f)
    /**
     * Reading this before setOnItemClickListener has run throws, so a tap on an unwired adapter
     * fails.
     */
    protected lateinit var mOnItemClickListener :  ((type: Any?, position: Int) -> Unit)
    fun setOnItemClickListener(onItemClickListener:((type: Any?, position: Int) -> Unit)){
        mOnItemClickListener = onItemClickListener
        isOnClick = true
    }
    private var isOnClick = false
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemHomeAuctionBinding.inflate(LayoutInflater.from(mContext),container,false)
        // The guard keeps the modulo from dividing by zero; getCount returns 0 for an empty list
        // anyway.
        if(mList.isNotEmpty()){
            // Virtual position to real index, e.g. with 3 beans position 7 gives 7 % 3 = 1, the
            // second bean.
            val index = position % mList.size
            val bean = mList[index]
            GlideUtils.setValue(mContext,bean.coverUrl,binding.ivPhoto,dp20,RoundedCornersTransformation.CornerType.TOP)
            binding.tvTitle.text = bean.noticeName
            binding.tvState.text = bean.statusInfo()
            binding.tvPreviewTime.text = bean.previewTime + "-" + bean.previewTimeEnd
            binding.tvAuctionTime.text = bean.startTime + "-" + bean.endTime
            binding.tvAddress.text = bean.noticeAddress
            binding.tvType.text = bean.typeInfo()
            binding.ivPhoto.setOnClickListener {
                // Callbacks get the real index plus a tag to switch on: "all" for the photo,
                // "share" for the share icon.
                mOnItemClickListener.invoke("all",index)
            }
            binding.ivShare.setOnClickListener {
                mOnItemClickListener.invoke("share",index)
            }
        }
        container.addView(binding.root)
        // The root view is itself the key object, which is why isViewFromObject compares by
        // identity.
        return  binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }

    override fun getCount(): Int {
        return if (mList.size > 0) Integer.MAX_VALUE else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Forces every page to be treated as stale after a data change, so all are recreated.
        return POSITION_NONE
    }


}
