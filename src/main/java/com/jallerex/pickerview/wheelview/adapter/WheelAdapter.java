package com.jallerex.pickerview.wheelview.adapter;

/**
 * Description:通用的WheelView adapter
 *
 */
public interface WheelAdapter<T> {

    /**
     * 获取Item的数量
     **/
    int getItemsCount();

    /**
     * 在给定条件下获取 item 数据
     **/
    T getItem(int position);

    /**
     * 在给定的条件下获取 item 索引
     **/
    int indexOf(T o);
}
