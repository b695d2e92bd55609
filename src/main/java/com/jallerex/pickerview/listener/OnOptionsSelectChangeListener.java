/*
 * Callback that reports three int indices, options1 to options3, each time it fires.
 */
package com.jallerex.pickerview.listener;

/**
 * Description: 选项改变监听
 *
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
