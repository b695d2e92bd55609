/*
 * Binds one comment per row: phone, content, time, favour count, like icon and avatar. Replies
 * appear in a nested list only when replyArr has entries. Each bind rebuilds that nested list with
 * its own ReplyAdapter.
 */
package com.velrifen.elcustomization.ui.home.synchronize.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrifen.baselibrary.base.adapter.BaseRecycleAdapter
import com.velrifen.baselibrary.base.adapter.BaseViewHolder
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.base.BaseActivity
import com.velrifen.elcustomization.been.CommentList
import com.shared.app.ImageLoader

class CommentAdapter : BaseRecycleAdapter<CommentList>() {
    override val layoutId: Int = R.layout.item_comment;
    override fun convert(holder: BaseViewHolder, item: CommentList, position: Int) {
        // Registers the like icon's id as a child click view, and this runs on every bind.
        addChildClickViewIds(R.id.iv_like)
        holder.setText(R.id.tv_phone,item.memberMobile)
        // Every "<br>" becomes a newline, so "hi<br>there" shows on two lines.
        holder.setText(R.id.tv_content,if(item.commentsContent.contains("<br>")) item.commentsContent.replace("<br>","\n") else item.commentsContent)
        holder.setText(R.id.tv_comment_time,item.createtime)
        holder.setText(R.id.tv_favour,item.commentsFavour.toString())
        val mRecycle: RecyclerView = holder.getView(R.id.rc_reply)
        var replyArr = item.replyArr
        // A null or empty replyArr hides both the divider and the list. Otherwise a new adapter
        // and layout manager are attached, and nested scrolling is turned off so the inner list
        // does not scroll by itself.
        if (replyArr != null && replyArr.size > 0){
            holder.setGone(R.id.view_reply, false)
            holder.setGone(R.id.rc_reply, false)
            val adapter = ReplyAdapter()

            mRecycle.adapter = adapter
            mRecycle.layoutManager = LinearLayoutManager(mRecycle.context)
            mRecycle.isNestedScrollingEnabled =false
            adapter.setNewData(replyArr)
        }else{
            holder.setGone(R.id.view_reply, true)
            holder.setGone(R.id.rc_reply, true)
        }
        // Only the values 1 and 2 set the icon. For any other value the recycled view keeps its
        // previous icon.
        if (item.isFabulous == 1){
            holder.setImageResource(R.id.iv_like,R.mipmap.icon_favour_yes)
        }else if (item.isFabulous ==2){
            holder.setImageResource(R.id.iv_like,R.mipmap.icon_favour)
        }

        // An empty avatar skips loading, leaving whatever image the recycled view held. The cast
        // requires the adapter's context to be a BaseActivity.
        if ("" != item.memberAvatar) {
            ImageLoader.with(context as BaseActivity).load(item.memberAvatar).v0(R.mipmap.ic_default_header)
                .w(R.mipmap.ic_default_header).h1(holder.getView(R.id.iv_head) as ImageView)
        }
    }
}
