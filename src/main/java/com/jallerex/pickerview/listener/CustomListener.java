/*
 * Single-method callback that hands an implementer a View to work on.
 */
package com.jallerex.pickerview.listener;

import android.view.View;

/**
 * Description:自定义布局
 *
 */
public interface CustomListener {
    void customLayout(View v);
}
