/*
 * Builds, shows and wires up the app's custom dialogs and wheel pickers. Every custom dialog is
 * made by showDialog or showHelpDialog, which create an AlertDialog, style and show its window,
 * set the layout and record it in currentDialog. The remaining dialog methods bind a generated
 * binding class to the window's root view and route button clicks to caller lambdas. The time and
 * option pickers are built with the picker builders, moved to the bottom of the screen by
 * setPickerSetting and then shown. Content views exist only after show(), so every lookup on the
 * window comes after a showDialog call.
 */
package com.jallerex.yunlibrary.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.jallerex.pickerview.builder.OptionsPickerBuilder
import com.jallerex.pickerview.builder.TimePickerBuilder
import com.jallerex.pickerview.listener.OnTimeSelectListener
import com.jallerex.pickerview.view.BasePickerView
import com.jallerex.pickerview.view.OptionsPickerView
import com.jallerex.pickerview.view.TimePickerView
import com.jallerex.yunlibrary.R
import com.jallerex.yunlibrary.base.BaseApplication
import com.jallerex.yunlibrary.base.BaseRecyclerAdapter
import com.jallerex.yunlibrary.databinding.DialogBottomFunBinding
import com.jallerex.yunlibrary.databinding.DialogCallPhoneBinding
import com.jallerex.yunlibrary.databinding.DialogCancelBinding
import com.jallerex.yunlibrary.databinding.DialogEditBinding
import com.jallerex.yunlibrary.databinding.DialogHintBinding
import com.jallerex.yunlibrary.databinding.DialogPayUnionHintBinding
import com.jallerex.yunlibrary.databinding.DialogPosterLayoutBinding
import com.jallerex.yunlibrary.permission.PermissionActivity
import com.jallerex.yunlibrary.tools.KeyboardUtils
import com.jallerex.yunlibrary.tools.StringUtils
import com.jallerex.yunlibrary.tools.ToastUtil
import com.jallerex.yunlibrary.tools.ToolUtils
import com.jallerex.yunlibrary.tools.absValue

import java.text.SimpleDateFormat
import java.util.Calendar

object DialogViews {
    /**
     * Holds the dialog most recently created by showDialog or showHelpDialog; each call overwrites
     * it, and no method in this object resets it when a dialog is dismissed.
     */
    var currentDialog: AlertDialog?=null

    /**
     * Creates a dialog with isEdit set to false, so no soft-keyboard handling is added.
     */
    fun showDialog(
            activity: Activity,
            gravity: Int,
            dialogStyle: Int,
            layoutId: Int
    ): AlertDialog {
        return showDialog(activity, false, gravity, dialogStyle, layoutId)
    }
    /**
     * Shortcut to the full-screen showHelpDialog variant, again with isEdit set to false.
     */
    fun showHelpsDialog(
            activity: Activity,
            gravity: Int,
            dialogStyle: Int,
            layoutId: Int
    ): AlertDialog {
        return showHelpDialog(activity, false, gravity, dialogStyle, layoutId)
    }
    fun showDialog(
            activity: Activity,
            isEdit: Boolean,
            gravity: Int,
            dialogStyle: Int,
            layoutId: Int
    ): AlertDialog {
        //对话框创建
        val dialog = AlertDialog.Builder(activity).create()
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(R.color.trans)
        window.setGravity(gravity)
        window.setWindowAnimations(dialogStyle)
        dialog.show()
        // The layout is set after show() so that the AlertDialog's own content, installed when it
        // is first shown, does not replace it.
        window.setContentView(layoutId)
        // The width comes from BaseApplication.width and the height wraps the layout, so the
        // window only grows as tall as its content.
        window.setLayout(BaseApplication.width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With isEdit, clearing FLAG_ALT_FOCUSABLE_IM lets the window take keyboard input, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard when the window gains focus. The
        // dismiss listener hides the keyboard again.
        if (isEdit) {
            dialog.setOnDismissListener {
                //关闭对话框时隐藏软键盘
                KeyboardUtils.hide(activity)
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        currentDialog = dialog
        return dialog
    }


    /**
     * Same steps as showDialog, except that the window fills the screen in both directions.
     */
    fun showHelpDialog(
            activity: Activity,
            isEdit: Boolean,
            gravity: Int,
            dialogStyle: Int,
            layoutId: Int
    ): AlertDialog {
        //对话框创建
        val dialog = AlertDialog.Builder(activity).create()
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(R.color.trans)
        window.setGravity(gravity)
        window.setWindowAnimations(dialogStyle)
        dialog.show()
        window.setContentView(layoutId)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (isEdit) {
            dialog.setOnDismissListener {
                //关闭对话框时隐藏软键盘
                KeyboardUtils.hide(activity)
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        currentDialog = dialog


        return dialog
    }

    /**
     * Makes the poster dialog cancelable by the back key and by outside taps. The image is loaded
     * asynchronously through Glide, so CallBack runs at once with the same url, usually before the
     * image appears.
     */
    fun showPostDialog(activity: Activity,url:String,CallBack:(String)->Unit){
        val dialog = showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_poster_layout)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        Glide.with(activity).load(url).into(dialog.window!!.findViewById<ImageView>(R.id.diglogPosterIv))
        DialogPosterLayoutBinding.bind(dialog.window!!.findViewById(R.id.diglogPosterIv))

        Log.v("ABC","---------INTO DIALOG--------url----"+url)
        CallBack(url)
    }

    fun showDialogHint(
            activity: Activity, titleInfo: String, tvInfo: String, cancelInfo: String, sureInfo: String, CallBack: (Int) -> Unit
    ): TextView {
        return showDialogHint(
                activity,
                titleInfo,
                tvInfo,
                cancelInfo,
                sureInfo,
                false,
                true,
                CallBack
        )
    }


    /**
     * Returns the confirm TextView so the caller can restyle or relabel it after the dialog is on
     * screen.
     */
    fun showDialogHint(
            activity: Activity, titleInfo: String, tvInfo: String, cancelInfo: String, sureInfo: String, isCancelable: Boolean, isDismiss: Boolean, CallBack: (Int) -> Unit
    ): TextView {
        // 自定义布局的弹窗
        val dialog = showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_hint)
        val view = DialogHintBinding.bind(dialog.window!!.findViewById(R.id.llLayout))



        // Each part is hidden when StringUtils.isSpace reports its text as blank, so passing an
        // empty cancelInfo leaves a single-button dialog.
        view.dialogTitle.visibility = if (StringUtils.isSpace(titleInfo)) View.GONE else View.VISIBLE
        // A true isCancelable locks the dialog, so back presses and outside taps no longer close
        // it. A false value leaves the AlertDialog defaults, under which both close it.
        if(isCancelable){
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }

        view.dialogTitle.text = "$titleInfo"
        view.dialogTv.visibility = if (StringUtils.isSpace(tvInfo)) View.GONE else View.VISIBLE
        view.dialogTv.text = tvInfo
        view.dialogCancel.visibility = if (StringUtils.isSpace(cancelInfo)) View.GONE else View.VISIBLE
        view.dialogCancel.text = cancelInfo
        // Cancel reports 0 and always closes the dialog.
        view.dialogCancel.setOnClickListener {
            CallBack(0)
            dialog.dismiss()
        }
        view.dialogSure.visibility = if (StringUtils.isSpace(sureInfo)) View.GONE else View.VISIBLE
        view.dialogSure.text = sureInfo
        // Confirm reports 1 but closes the dialog only when isDismiss is true; otherwise the
        // caller must dismiss it, for example through currentDialog.
        view.dialogSure.setOnClickListener {
            CallBack(1)
            if (isDismiss) {
                dialog.dismiss()
            }
        }
        return view.dialogSure
    }

    fun showDialogEdit(
            activity: Activity, hint: String, sureInfo: String, CallBack: (String) -> Unit
    ) {
        // The dialog is opened with isEdit true, so the window accepts the keyboard and shows it
        // once the input field has focus.
        val dialog = showDialog(activity, true, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_edit)
        // This replaces the dismiss listener that showDialog already set, with the same
        // keyboard-hiding body.
        dialog.setOnDismissListener {
            //关闭对话框时隐藏软键盘
            KeyboardUtils.hide(activity)
        }
        val view = DialogEditBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        view.etInfo.hint = hint
        view.etInfo.requestFocus()
        view.tvSure.text = sureInfo
        view.tvSure.setOnClickListener { v: View? ->

            //                当用户输入内容后点击确定执行的回调 返回用户输入的内容
            val info = view.etInfo.absValue()
            // Blank input shows a toast and keeps the dialog open, so CallBack only ever receives
            // non-blank text.
            if (StringUtils.isSpace(info)) {
                ToastUtil.showToast("请输入内容")
                return@setOnClickListener
            }
            CallBack(info)
            dialog.dismiss()
        }
    }

    fun showCancel(
            activity: Activity, hintInfo: String, CallBack: () -> Unit
    ) {
        // A bottom confirmation sheet: the sure button runs CallBack and then dismisses, while
        // cancel only dismisses.
        val dialog = showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_cancel)
        val view = DialogCancelBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        view.tvSure.text = hintInfo
        view.tvSure.setOnClickListener { v: View? ->
            CallBack()
            dialog.dismiss()
        }
        view.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

    }

    fun showDialogFun(
            activity: Activity,
            url:String,
            titleInfo: String,
            spanCount: Int,
            list: List<Any>,
            adapter: BaseRecyclerAdapter<Any>,
            CallBack: (Any) -> Unit
    ) {

        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_bottom_fun)
        val view = DialogBottomFunBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        // Unlike showDialogHint, this uses isEmpty, so a title made only of spaces stays visible.
        view.dialogTitle.visibility = if (titleInfo.isEmpty()) View.GONE else View.VISIBLE
        view.dialogTitle.text = titleInfo
        // An empty url hides the image view; any other value is shown and loaded through Glide.
        if(url!=""){
            view.diglogPosterIv.visibility = View.VISIBLE
            Glide.with(activity).load(url).into(view.diglogPosterIv)
        }else{
            view.diglogPosterIv.visibility = View.GONE
        }
        view.dialogRecycler.layoutManager = GridLayoutManager(activity, spanCount)
        view.dialogRecycler.adapter = adapter
        adapter.setData(list, 0)
        // The clicked position indexes back into list, so the adapter must present list in the
        // same order it was given.
        adapter.setOnItemClickListener { _, position ->
            CallBack(list[position])
            dialog.dismiss()
        }
        view.dialogCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun callPhone(activity: Activity, hint: String, phone: String) {
        val dialog = DialogViews.showDialog(activity, Gravity.BOTTOM, R.style.styleBottom, R.layout.dialog_call_phone)
        val view = DialogCallPhoneBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        view.tvHint.text = hint
        view.tvPhone.text = phone
        view.llPhone.setOnClickListener {
            (activity as PermissionActivity).checkPermission({ result: Int -> if (result == 1) ToolUtils.calling(activity, phone) }, R.string.permission_call, Manifest.permission.CALL_PHONE)
            dialog.dismiss()
        }
        view.tvCancel.setOnClickListener { dialog.dismiss() }
    }


    fun setPickerSetting(pvOptions: BasePickerView) {
        // The picker's dialog is dereferenced with !!, so the picker must have been built with
        // isDialog(true).
        val dialog = pvOptions.dialog
        val dialogParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
        )
        // The content container is laid out full width and anchored to the bottom, and the window
        // slides in and dims the screen behind it to 0.3.
        pvOptions.dialogContainerLayout.layoutParams = dialogParams
        val dialogWindow = dialog!!.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setDimAmount(0.3f)
        }
    }

    fun setDateTimePicker(
            context: Context,
            isDate: Boolean,
            isDay: Boolean,
            isTime: Boolean,
            format: SimpleDateFormat,
            currentTime: String, listener: OnTimeSelectListener
    ): TimePickerView {
        // set(2016, JANUARY, 1) changes only the year, month and day, so the start keeps the
        // current time of day. A call made at 14:30 gives a start of 1 January 2016 14:30, and the
        // end is the moment of the call.
        val startDate: Calendar = Calendar.getInstance()
        // The range runs from 1 January 2016 to the current moment.
        startDate.set(2016, Calendar.JANUARY, 1)
        val endDate = Calendar.getInstance()
        return setDateTimePicker(context, isDate, isDay, isTime, format, currentTime, startDate, endDate, listener)
    }

    fun setDateTimePicker(
            context: Context,
            isDate: Boolean,
            isDay: Boolean,
            isTime: Boolean,
            format: SimpleDateFormat,
            currentTime: String, startDate: Calendar, endDate: Calendar, listener: OnTimeSelectListener
    ): TimePickerView {
        // The selection defaults to now. A non-blank currentTime is parsed with format, and text
        // that does not match the pattern makes parse throw ParseException.
        val selectedDate: Calendar = Calendar.getInstance()
        //系统当前时间

        if (!StringUtils.isSpace(currentTime)) {//如果有默认时间，将默认时间计入系统时间
            val date = format.parse(currentTime)
            selectedDate.time = date!!
        }
        val pvTime = TimePickerBuilder(context, listener)
                .setDate(selectedDate)
                .setTitleText("选择时间")
                .setSubmitColor(ContextCompat.getColor(context, R.color.mainColor))
                .setCancelColor(ContextCompat.getColor(context, R.color.mainColor))
                .setRangDate(startDate, endDate)  //起始时间到结束时间
                .setType(booleanArrayOf(isDate, isDate, isDay, isTime, isTime, false))
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .isAlphaGradient(true)
                .build()

        // The bottom placement is applied after build and before show, so the window is already
        // positioned when it first appears.
        setPickerSetting(pvTime)
        pvTime.show()
        return pvTime
    }

    fun setThrid(
            context: Context,
            titleInfo: String,
            submitInfo: String,
            defaultPos1: Int,
            defaultPos2: Int,
            defaultPos3: Int,
            listData1: List<Any>?,
            listData2: List<Any>?,
            listData3: List<Any>?, CallBack: (Int, Int, Int) -> Unit
    ): BasePickerView {

        // The builder's listener forwards only the three selected indexes to CallBack and drops
        // the view.
        val pvOption = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, v: View? -> CallBack(options1, options2, options3) }
                .setTitleText(titleInfo)
                .setSubmitText(submitInfo)
                .setItemVisibleCount(5)
                .setSelectOptions(defaultPos1, defaultPos2, defaultPos3)
                .isDialog(true)
                .setLineSpacingMultiplier(2.0f)
                .setContentTextSize(16)
                .build<Any>() as BasePickerView
        setPickerSetting(pvOption)
        // Lists are passed to the picker only when the first list is non-empty; otherwise the
        // picker is shown with no items.
        if (!listData1.isNullOrEmpty()) {
            (pvOption as OptionsPickerView<Any?>).setPicker(listData1, listData2, listData3)
        }
        pvOption.show()
        return pvOption
    }

    fun setSecond(
            context: Context,
            titleInfo: String,
            submitInfo: String,
            defaultPos1: Int,
            defaultPos2: Int,
            listData1: List<Any>?,
            listData2: List<Any>?, CallBack: (Int, Int) -> Unit
    ): BasePickerView {
        // The third index is fixed at 0 and the third list at null, and the third index from the
        // picker is discarded before CallBack runs.
        return setThrid(context, titleInfo, submitInfo, defaultPos1, defaultPos2, 0, listData1, listData2, null) { options1: Int, options2: Int, options3: Int -> CallBack(options1, options2) }
    }

    fun setOne(
            context: Context,
            titleInfo: String,
            submitInfo: String,
            defalut: String?,
            listData1: List<String>?, CallBack: (Int) -> Unit
    ): BasePickerView {
        // The default position is listData1.indexOf(defalut), so a value missing from the list
        // passes -1, and only a null list yields 0. For example, with ["A","B"], "B" gives 1 and
        // "C" gives -1.
        return setSecond(context, titleInfo, submitInfo, listData1?.indexOf(defalut) ?: 0, 0, listData1, null) { options1: Int, options2: Int -> CallBack(options1) }
    }

    /**
     * 弹出支付提示
     */
    fun showDialogPayUnion(
            activity: Activity,callBack: (Int,AlertDialog) -> Unit
    ): TextView {
        // This dialog can't be closed by back presses or outside taps, and neither button
        // dismisses it. Both buttons hand the dialog to callBack, 0 for cancel and 1 for sure, so
        // the caller decides when it closes.
        val dialog = showDialog(activity, Gravity.CENTER, R.style.styleCenter, R.layout.dialog_pay_union_hint)
        val view = DialogPayUnionHintBinding.bind(dialog.window!!.findViewById(R.id.llLayout))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        view.dialogCancel.setOnClickListener {
            callBack.invoke(0,dialog)
        }
        view.dialogSure.setOnClickListener {
            callBack.invoke(1,dialog)
        }

        return view.dialogSure
    }

}
