/*
 * Options picker whose wheels show a chosen list and the lists linked to it. Picking in column 1
 * or 2 rebuilds the wheels after it from the nested lists. setPicker stores the lists and applies
 * the builder's initial indexes. On submit, each index is clamped against the list under the
 * current parents before the listener is called, and every button tap dismisses.
 */
package com.jallerex.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.jallerex.pickerview.configure.PickerOptions;
import com.jallerex.pickerview.databinding.PickerviewOptionsBinding;
import com.jallerex.pickerview.wheelview.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Description:条件选择器，最多三列联动
 * options2Items.get(i) is the list shown in column 2 for item i of column 1, and
 * options3Items.get(i).get(j) the list in column 3; a null list hides its column.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final PickerviewOptionsBinding binding;
    private List<T> options1Items;
    private List<?> options2Items;
    private List<?> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        // Attaching to contentContainer places the options layout inside the base view's bottom
        // panel.
        binding = PickerviewOptionsBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        binding.tvTitle.setText(pickerOptions.textContentTitle);
        if (pickerOptions.textContentConfirm != null) {
            binding.btnSubmit.setText(pickerOptions.textContentConfirm);
        }
        binding.btnSubmit.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        // All three wheels get the shared text size, row count, spacing and gradient, including
        // hidden ones.
        initWheel(binding.options1);
        initWheel(binding.options2);
        initWheel(binding.options3);
        // 第一列变化时第二、三列回到首项；第二列变化时第三列回到首项
        binding.options1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                setLinked(0, 0);
            }
        });
        binding.options2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Column 2 keeps its new index while its list is reloaded, and column 3 goes back
                // to its first item.
                setLinked(index, 0);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<?> options2Items, List<?> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        binding.options1.setAdapter(listAdapter(options1Items));
        // Column 1 must be set before setLinked, which reads its current item to pick the linked
        // lists.
        binding.options1.setCurrentItem(mPickerOptions.option1);
        binding.options2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        binding.options3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        // Only this initial load uses option2 and option3; later column changes reset the
        // following columns to 0.
        setLinked(mPickerOptions.option2, mPickerOptions.option3);
    }

    private void setLinked(int select2, int select3) {
        int index1 = binding.options1.getCurrentItem();
        if (options2Items != null) {
            binding.options2.setAdapter(listAdapter(child(options2Items, index1)));
            binding.options2.setCurrentItem(select2);
        }
        if (options3Items != null) {
            // Reads column 2 after its reload, so column 3 follows the index that was just set.
            int index2 = binding.options2.getCurrentItem();
            binding.options3.setAdapter(listAdapter(child(child(options3Items, index1), index2)));
            binding.options3.setCurrentItem(select3);
        }
    }

    private static List<?> child(List<?> list, int index) {
        // Out-of-range indexes and non-List elements give null, which listAdapter turns into an
        // empty wheel; for example, index 4 of a 3-item list.
        if (list != null && index >= 0 && index < list.size() && list.get(index) instanceof List) {
            return (List<?>) list.get(index);
        }
        return null;
    }

    /** 列表中有效的下标：没有条目时为 0 */
    private static int valid(int index, List<?> list) {
        // For example, index 5 against 3 items gives 2, -1 gives 0, and an empty or null list
        // gives 0.
        return list == null ? 0 : Math.max(0, Math.min(index, list.size() - 1));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSubmit && mPickerOptions.optionsSelectListener != null) {
            // 未停稳的列可能还没联动，按当前的父项校正下标
            int index1 = valid(binding.options1.getCurrentItem(), options1Items);
            List<?> list2 = child(options2Items, index1);
            int index2 = valid(binding.options2.getCurrentItem(), list2);
            int index3 = valid(binding.options3.getCurrentItem(), child(child(options3Items, index1), index2));
            // The listener runs before dismiss, and a cancel tap goes straight to dismiss.
            mPickerOptions.optionsSelectListener.onOptionsSelect(index1, index2, index3, v);
        }
        dismiss();
    }
}
