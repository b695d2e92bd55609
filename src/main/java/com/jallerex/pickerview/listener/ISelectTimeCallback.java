/*
 * Parameterless callback, so a receiver gets no values with the notification.
 */
package com.jallerex.pickerview.listener;

/**
 * Description:选取时间的回调
 *
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
