/*
 * Callback that passes an untyped Object, which a receiver must cast to use.
 */
package com.jallerex.pickerview.listener;

/**
 * Description:消失的listener
 *
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
