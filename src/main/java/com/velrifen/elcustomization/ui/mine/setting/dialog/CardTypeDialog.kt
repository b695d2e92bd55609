/*
 * Shows a full-width list of identity document types at the bottom of the screen and reports the
 * chosen one to a listener. The host must call setOnClickListener before any option is tapped,
 * because every option's click handler calls the lateinit onClickOk and then dismisses.
 * onViewCreated finds each option through getCachedView. That method looks each id up once and
 * keeps the view in viewCache until onDestroyView clears it.
 */
package com.velrifen.elcustomization.ui.mine.setting.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.velrifen.elcustomization.R

class CardTypeDialog : DialogFragment() {

    interface CardTypeSelectListener {
        /**
         * 证件类型点击事件的回调
         */
        fun onCardTypeSelected(name: String, id: Int)
    }

    private var rootView // 整体的布局
            : View? = null
    private lateinit var onClickOk: CardTypeSelectListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The feature must be requested before super.onActivityCreated, because that call sets the
        // dialog's content, and the framework rejects window features requested after content is
        // set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        val window =
            dialog!!.window
        val params = window!!.attributes
        // With bottom gravity, MATCH_PARENT width and WRAP_CONTENT height, the window sits at the
        // bottom edge, spans the full width and is as tall as the option list.
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = params
        window.setWindowAnimations(R.style.dialogAnimation)
        // A transparent background removes the default dialog frame, so only the inflated layout
        // is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // 几个操作按钮
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        rootView = inflater.inflate(R.layout.pop_select_card_type, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * 身份证
         */
        (getCachedView(R.id.IDcard) as TextView).setOnClickListener {
            // Each option sends its own fixed numeric code, and the codes do not follow the order
            // of the views. For example, tapping IDcard_other sends (id_card_other text, 6), while
            // Other sends 5.
            onClickOk.onCardTypeSelected(getString(R.string.id_card),1)
            dismiss()
        }
        /**
         * 其他境内身份证件
         */
        (getCachedView(R.id.IDcard_other) as TextView).setOnClickListener {
            onClickOk.onCardTypeSelected(getString(R.string.id_card_other),6)
            dismiss()
        }
        /**
         * 港澳通行证
         */
        (getCachedView(R.id.HongKongandMacaoPass) as TextView).setOnClickListener {
            onClickOk.onCardTypeSelected(getString(R.string.hongkong_and_macao_pass),2)
            dismiss()
        }
        /**
         * 台湾居民往来大陆通行证
         */
        (getCachedView(R.id.TaiwanPass) as TextView).setOnClickListener {
            onClickOk.onCardTypeSelected(getString(R.string.taiwan_pass),3)
            dismiss()
        }
        /**
         * 护照
         */
        (getCachedView(R.id.PassPort) as TextView).setOnClickListener {
            onClickOk.onCardTypeSelected(getString(R.string.pass_port),4)
            dismiss()
        }
        /**
         * 其他证件
         */
        (getCachedView(R.id.Other) as TextView).setOnClickListener {
            onClickOk.onCardTypeSelected(getString(R.string.other),5)
            dismiss()
        }
        /**
         * 点击取消操作
         */
        (getCachedView(R.id.cancel) as TextView).setOnClickListener {
            // 点击取消
            dismiss()
        }
    }

    /**
     * Call this before the dialog can be tapped, because onClickOk has no default value.
     */
    fun setOnClickListener(onClickOk: CardTypeSelectListener) {
        this.onClickOk = onClickOk
    }


    /**
     * Created lazily by getCachedView, and maps a view id to the view found for it.
     */
    private var viewCache // 用于缓存fragment的子view
            : HashMap<Int, View>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache must be emptied here, because a recreated view hierarchy has new children, and
        // stale entries would point into the destroyed one.
        clearViewCache()
    }

    fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    /**
     * 获取缓存View
     */
    fun getCachedView(resId: Int): View? {
        // On a miss, the lookup falls back to the fragment's current root. It returns null without
        // caching when there is no root, such as before onCreateView or after onDestroyView.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![resId]
        if (view == null) {
            view = this.view ?: return null
            view = view!!.findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }
}
