/*
 * Callback receiving the position of the image the user chose to save.
 */
package com.jallerex.yunlibrary.tools;

/**
 * 描述 长按保存图片回调函数
 */
public interface ClickSaveListener {

    void clickItemSave(int position);
}
