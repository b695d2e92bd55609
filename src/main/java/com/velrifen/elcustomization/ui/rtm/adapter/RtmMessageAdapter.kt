/*
 * Binds MessageBean chat items into rows of a single layout, and type picks one of two
 * presentations. With type 0, a row holds a "to" block and a "from" block. is_myself decides which
 * block receives the name, message and avatar, and which block is hidden. With any other type, the
 * row shows one avatar and one styled text that joins the nickname and the message.
 */
package com.velrifen.elcustomization.ui.rtm.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrifen.elcustomization.App
import com.velrifen.elcustomization.R
import com.velrifen.elcustomization.ui.rtm.model.MessageBean
import h.b.a.r.r.d.n_2
import h.b.a.v.h_2

/**
 * layoutId must match type: type 0 needs the to/from ids, and other types need ivHead and
 * tvMessage.
 */
class RtmMessageAdapter(
  list: MutableList<MessageBean>?,
  val type: Int,
  val layoutId: Int
) :
  BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutId, list) {


  override fun convert(holder: BaseViewHolder, item: MessageBean) {
    if (type == 0) {
      if (item.is_myself) {
        holder.setText(R.id.to_tvNickname, item.user_name)
          .setText(R.id.to_tvMessage, item.user_content)
        //头像
        h.f.b.b
          .i(App.Companion.getContext())
          .load(item.user_icon)
          .v0(R.mipmap.ic_default_header)
          .w(R.mipmap.ic_default_header)
          .a(h_2.R0(n_2()))
          .h1(holder.getView<ImageView>(R.id.to_ivHead))
        // Both visibilities are set on every bind because rows are recycled, and otherwise a
        // reused row would keep the block shown for its previous item.
        holder.setVisible(R.id.to, true)
        holder.setVisible(R.id.from, false)
      } else {
        holder.setText(R.id.from_tvNickname, item.user_name)
          .setText(R.id.from_tvMessage, item.user_content)
        //头像
        h.f.b.b
          .i(App.Companion.getContext())
          .load(item.user_icon)
          .v0(R.mipmap.ic_default_header)
          .w(R.mipmap.ic_default_header)
          .a(h_2.R0(n_2()))
          .h1(holder.getView<ImageView>(R.id.from_ivHead))
        holder.setVisible(R.id.to, false)
        holder.setVisible(R.id.from, true)
      }
    } else {
      // The same avatar chain as in the type-0 branch, but it targets the single ivHead view.
      h.f.b.b
        .i(App.Companion.getContext())
        .load(item.user_icon)
        .v0(R.mipmap.ic_default_header)
        .w(R.mipmap.ic_default_header)
        .a(h_2.R0(n_2()))
        .h1(holder.getView<ImageView>(R.id.ivHead))
      // Own messages get "(我)" before the colon, so the reader can tell their own lines apart.
      var nickName = if (item.is_myself) {
        item.user_name + "(我):"
      } else {
        item.user_name + ":"
      }
      val contend = nickName + item.user_content
      var spanable = SpannableString(contend)
      spanable.setSpan(
        TextAppearanceSpan(context, R.style.nicknameStyle), 0, spanable.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      // Worked example: user_name "A" and user_content "hi", not from the current user, give
      // nickName "A:" and contend "A:hi". The nickname style covers 0–4, and the message style is
      // then added over 2–4, the message part.
      spanable.setSpan(
        TextAppearanceSpan(context, R.style.messageStyle),
        nickName.length,
        item.user_content.length + nickName.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      holder.setText(R.id.tvMessage,spanable)
    }
  }


}
