/*
 * Callback that passes three int indices together with the View involved.
 */
package com.jallerex.pickerview.listener;

import android.view.View;

/**
 * Description:选项选中监听
 *
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
