/*
 * Callback that reports a single int index after selection.
 */
package com.jallerex.pickerview.wheelview.listener;

/**
 * Description:Item滑动后选中回调
 *
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
