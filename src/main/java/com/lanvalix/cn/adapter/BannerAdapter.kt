/*
 * Shows home banner slides whose images load through Glide and whose optional info panel is filled
 * from BannerBean text fields. While attached to a RecyclerView the adapter listens on the default
 * EventBus for MessageEvent strings starting with "down" or "up", and fades the info panel out or
 * in over one second. The panel that fades is whichever clInfo was bound last, kept in clInfos.
 */
package com.lanvalix.cn.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanvalix.cn.bean.BannerBean
import com.lanvalix.cn.databinding.ItemBannerHomeBinding
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.tools.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerAdapter(mContext: Context, list: List<BannerBean>) : BaseRecyclerAdapter<BannerBean>(mContext, list) {
    var context = mContext
    var imagelist = list
    /**
     * Overwritten on every bind, so it points at the info panel of the most recently bound row;
     * onEvent animates only that panel.
     */
    var clInfos: ConstraintLayout? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemBannerHomeBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(inflate)
    }

    override fun convert(holder: ViewHolder, t: BannerBean, position: Int) {
        Log.v("ABC", "holder.layoutPosition=====${holder.layoutPosition}")
        val binding = holder.binding as ItemBannerHomeBinding
        Log.v("ABC", "POSITION===" + imagelist[position].coverUrl)
        // Image and texts are read from imagelist at the bind position, the list given to the
        // constructor, while the visibility checks use t.
        Glide.with(context).load(imagelist[position].coverUrl).into(binding.ivPhoto)
        clInfos = binding.clInfo


        // Only isShowText "1" shows the panel; inside it each line appears only when its field is
        // non-empty, so a reused row hides lines its new item lacks.
        if (t.isShowText == "1") {
            binding.clInfo.visibility = View.VISIBLE

            if (t.titleInfo.length > 0) {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = imagelist[position].titleInfo
            } else {
                binding.tvTitle.visibility = View.GONE
            }
            if (!t.showText4.isNullOrEmpty()) {
                binding.llMoney.visibility = View.VISIBLE
                binding.tvMoney.text = imagelist[position].money()
                binding.tvUnit.text = imagelist[position].unit()
            } else {
                binding.llMoney.visibility = View.GONE
            }
            if (!t.showText5.isNullOrEmpty()) {
                binding.llTime.visibility = View.VISIBLE
                binding.tvTime.text = imagelist[position].showText5
            } else {
                binding.llTime.visibility = View.GONE
            }
            if (!t.showText6.isNullOrEmpty()) {
                binding.llAddress.visibility = View.VISIBLE
                binding.tvAddress.text = imagelist[position].showText6
            } else {
                binding.llAddress.visibility = View.GONE
            }
        } else {
            binding.clInfo.visibility = View.GONE
        }

    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registration here is paired with unregistering in onDetachedFromRecyclerView, so events
        // stop reaching the adapter once it leaves its RecyclerView.
        EventBus.getDefault().register(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where the alpha animation is started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        val message = messageEvent.message
        // The message is split on underscores; the first token picks the direction, and the second
        // and third are only logged after scaling by 10. For "down_0.5_0.2" the panel fades from
        // alpha 1 to 0.
        val split = message.split("_")
        if (split[0] == "down") {
            Log.v("ABC", "DOWN ")
            Log.v("ABC", "DOWN from=" + (split[2].toFloat() * 10))
            Log.v("ABC", "DOWN to=" + (split[1].toFloat() * 10))
            val animator = ObjectAnimator.ofFloat(clInfos, "alpha", 1f, 0f)
            animator.duration = 1000
            animator.start()
        }
        if (split[0] == "up") {
            Log.v("ABC", "UP ")
            Log.v("ABC", "UP from=" + (split[1].toFloat() * 10))
            Log.v("ABC", "UP to=" + (split[2].toFloat() * 10))
            val animator = ObjectAnimator.ofFloat(clInfos, "alpha", 0f, 1f)
            animator.duration = 1000
            animator.start()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBus.getDefault().unregister(this)
    }
}
