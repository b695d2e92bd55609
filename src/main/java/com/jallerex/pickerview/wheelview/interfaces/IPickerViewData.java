package com.jallerex.pickerview.wheelview.interfaces;

/**
 * Description:选择器条目数据，通过 {@link #getPickerViewText()} 提供显示文字
 */
public interface IPickerViewData {
    /**
     * 需要显示的文字
     **/
    String getPickerViewText();
}
