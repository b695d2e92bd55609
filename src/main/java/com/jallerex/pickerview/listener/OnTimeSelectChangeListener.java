/*
 * Callback that hands over a Date each time it is invoked.
 */
package com.jallerex.pickerview.listener;

import java.util.Date;

/**
 * Description:选择时间改变监听
 *
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
