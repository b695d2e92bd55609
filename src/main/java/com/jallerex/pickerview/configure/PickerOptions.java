/*
 * Mutable set of public picker settings shared by a builder and the view it builds. Fields are
 * read directly, with no copying or validation.
 */
package com.jallerex.pickerview.configure;

import android.content.Context;

import com.jallerex.pickerview.listener.OnOptionsSelectListener;
import com.jallerex.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Description:选择器的配置，由 Builder 填写、选择器读取
 * Colors of 0 keep the layout's own color; a null calendar means no bound / the current time.
 */
public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public boolean isDialog = false;
    public String textContentTitle = "";
    /**
     * Null keeps the options picker's own submit button text; the time picker doesn't read this
     * field.
     */
    public String textContentConfirm;
    public int textColorConfirm;
    public int textColorCancel;
    /**
     * These three defaults reach every wheel through initWheel: 18 sp text, 7 visible rows and 1.6
     * line spacing.
     */
    public int textSizeContent = 18;
    public int itemsVisibleCount = 7;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient = false;

    // options
    public int option1, option2, option3;

    // time: 年月日时分秒 各列是否显示
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
