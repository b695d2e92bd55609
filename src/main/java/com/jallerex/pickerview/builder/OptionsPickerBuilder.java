/*
 * Fluent builder for OptionsPickerView. Each setter writes one field of a PickerOptions created
 * with the context and returns the builder for chaining. build hands that same object, not a copy,
 * to the view.
 */
package com.jallerex.pickerview.builder;

import android.content.Context;

import com.jallerex.pickerview.configure.PickerOptions;
import com.jallerex.pickerview.listener.OnOptionsSelectListener;
import com.jallerex.pickerview.view.OptionsPickerView;

/**
 * Description:条件选择器的 Builder，确定时把各列下标交给 listener
 */
public class OptionsPickerBuilder {

    private final PickerOptions mPickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mPickerOptions = new PickerOptions(context);
        // The listener is called only when the submit button is tapped; cancel just dismisses.
        mPickerOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    /** true 时显示在 Dialog 中，否则加到 Activity 底部 */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        // Must be set before build, because the base view chooses dialog or overlay mode in its
        // constructor.
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /** 滚轮文字大小，单位 sp */
    public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    /**
     * Applied to all three wheels when the view is built.
     */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        mPickerOptions.itemsVisibleCount = count;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    /** 默认选中的三列下标 */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        // These indexes are read when setPicker runs, not at build. Columns 2 and 3 apply theirs
        // to the lists linked to column 1's selection.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mPickerOptions);
    }
}
