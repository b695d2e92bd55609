/*
 * Fluent builder for TimePickerView. It fills a PickerOptions created with the context and
 * listener, and each setter returns the builder for chaining. The view reads nearly all of these
 * fields in its constructor, so settings belong before build.
 */
package com.jallerex.pickerview.builder;

import android.content.Context;

import com.jallerex.pickerview.configure.PickerOptions;
import com.jallerex.pickerview.listener.OnTimeSelectListener;
import com.jallerex.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Description:时间选择器的 Builder，确定时把选中的 Date 交给 listener
 */
public class TimePickerBuilder {

    private final PickerOptions mPickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // Called with the chosen Date, and only on submit.
        mPickerOptions.timeSelectListener = listener;
    }

    /** 初始选中的时间，默认当前时间 */
    public TimePickerBuilder setDate(Calendar date) {
        // The view clamps this into the range; for example, a date before startDate opens at
        // startDate.
        mPickerOptions.date = date;
        return this;
    }

    /** 可选范围 */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        // A null bound keeps the view's default for that side: the start of 1900 or the end of
        // 2100.
        mPickerOptions.startDate = startDate;
        mPickerOptions.endDate = endDate;
        return this;
    }

    /** 年、月、日、时、分、秒 各列是否显示 */
    public TimePickerBuilder setType(boolean[] type) {
        // A shorter array hides the missing trailing columns, and null hides them all. Hidden
        // columns still hold values, and those values go into the chosen Date.
        mPickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    public TimePickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    /** true 时显示在 Dialog 中，否则加到 Activity 底部 */
    public TimePickerBuilder isDialog(boolean isDialog) {
        // Must come before build, because the base view's constructor decides between dialog and
        // overlay mode.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    public TimePickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** 滚轮文字大小，单位 sp */
    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /** 远离中间的条目逐渐变淡 */
    public TimePickerBuilder isAlphaGradient(boolean isAlphaGradient) {
        mPickerOptions.isAlphaGradient = isAlphaGradient;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(mPickerOptions);
    }
}
