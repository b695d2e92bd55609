/*
 * Callback that hands over a Date together with a View.
 */
package com.jallerex.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Description:选择时间监听
 *
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
