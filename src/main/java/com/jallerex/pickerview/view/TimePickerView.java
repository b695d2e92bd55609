/*
 * Date-time picker with six numeric wheels whose ranges depend on the wheels before them. values
 * holds the selection, lows holds each wheel's first value, and start and end hold the range
 * bounds split into the same six fields; a wheel's index plus its low gives its value. The
 * constructor clamps the initial date into the range and builds every wheel with refresh(0). A
 * selection rebuilds only the later wheels, and submit re-reads all wheels before building the
 * Date.
 */
package com.jallerex.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.jallerex.pickerview.R;
import com.jallerex.pickerview.configure.PickerOptions;
import com.jallerex.pickerview.databinding.IncludePickerviewTopbarBinding;
import com.jallerex.pickerview.databinding.PickerviewTimeBinding;
import com.jallerex.pickerview.wheelview.adapter.WheelAdapter;
import com.jallerex.pickerview.wheelview.listener.OnItemSelectedListener;
import com.jallerex.pickerview.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Description:时间选择器，年月日时分秒六列，type 决定显示哪些列
 * values hold year, month (1-12), day, hour, minute, second. A shown column is limited by
 * startDate / endDate while all columns before it equal the bound's values.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    private static final int[] LABELS = {R.string.pickerview_year, R.string.pickerview_month, R.string.pickerview_day,
            R.string.pickerview_hours, R.string.pickerview_minutes, R.string.pickerview_seconds};

    private final IncludePickerviewTopbarBinding topbar;
    private final WheelView[] wheels;
    private final int[] values;
    private final int[] lows = new int[6];
    private final int[] start;
    private final int[] end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        PickerviewTimeBinding binding = PickerviewTimeBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // 顶栏是 pickerview_time 的第一个子布局
        topbar = IncludePickerviewTopbarBinding.bind(binding.getRoot().getChildAt(0));
        topbar.tvTitle.setText(pickerOptions.textContentTitle);
        if (pickerOptions.textColorConfirm != 0) {
            topbar.btnSubmit.setTextColor(pickerOptions.textColorConfirm);
        }
        if (pickerOptions.textColorCancel != 0) {
            topbar.btnCancel.setTextColor(pickerOptions.textColorCancel);
        }
        topbar.btnSubmit.setOnClickListener(this);
        topbar.btnCancel.setOnClickListener(this);

        // Without bounds, the range runs from the start of 1900 to the last second of 2100;
        // GregorianCalendar months are 0-based, so 0 and 11 are January and December.
        Calendar startDate = pickerOptions.startDate != null ? pickerOptions.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        Calendar endDate = pickerOptions.endDate != null ? pickerOptions.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        // The options' calendars are only read, never changed, because date is replaced rather
        // than modified.
        if (date.before(startDate)) {
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        start = toValues(startDate);
        end = toValues(endDate);
        values = toValues(date);

        wheels = new WheelView[]{binding.year, binding.month, binding.day, binding.hour, binding.min, binding.second};
        for (int i = 0; i < wheels.length; i++) {
            final int level = i;
            initWheel(wheels[i]);
            wheels[i].setLabel(context.getString(LABELS[i]));
            wheels[i].setVisibility(isShown(i) ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Stores the new value, then rebuilds the wheels after this one, whose ranges
                    // may depend on it.
                    values[level] = lows[level] + index;
                    refresh(level + 1);
                }
            });
        }
        refresh(0);
    }

    private boolean isShown(int level) {
        boolean[] type = mPickerOptions.type;
        return type != null && level < type.length && type[level];
    }

    private static int[] toValues(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** 从 from 列起按上级的值重建各列的范围，并把值限制在范围内 */
    private void refresh(int from) {
        for (int i = from; i < wheels.length; i++) {
            // atStart stays true only while every earlier value equals the start bound's. For
            // example, with a start of year 2020, month 3, day 15 and a chosen year 2020 and month
            // 3, the day wheel starts at 15.
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start[j];
                atEnd &= values[j] == end[j];
            }
            int low;
            int high;
            switch (i) {
                case 0:
                    low = start[0];
                    high = end[0];
                    break;
                case 1:
                    low = 1;
                    high = 12;
                    break;
                case 2:
                    low = 1;
                    // Month length follows the chosen year and month. For example, 2024 and month
                    // 2 give 29, so a day of 31 is clamped to 29 below.
                    high = new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3:
                    low = 0;
                    high = 23;
                    break;
                default:
                    low = 0;
                    high = 59;
                    break;
            }
            // Bounds narrow only shown wheels from month onward. A hidden wheel keeps its full
            // natural range, and the year wheel always uses the bound years.
            if (i > 0 && isShown(i)) {
                if (atStart) {
                    low = Math.max(low, start[i]);
                }
                if (atEnd) {
                    high = Math.min(high, end[i]);
                }
            }
            // Keeps at least one item even if the bounds cross.
            high = Math.max(low, high);
            // The old value is clamped rather than reset, so switching month keeps the day
            // wherever it still fits.
            values[i] = Math.max(low, Math.min(high, values[i]));
            lows[i] = low;
            wheels[i].setAdapter(rangeAdapter(low, high));
            // Setting the current item after the adapter lines the wheel up with the clamped
            // value.
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    private static WheelAdapter<Integer> rangeAdapter(final int low, final int high) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return high - low + 1;
            }

            @Override
            public Integer getItem(int position) {
                return low + position;
            }

            @Override
            public int indexOf(Integer o) {
                return o - low;
            }
        };
    }

    /** 选中的时间；还没停稳的列按当前位置读取 */
    private Date getTime() {
        // Going from year onward, a changed wheel first refreshes the later wheels, which puts
        // them at their clamped stored values before they are read.
        for (int i = 0; i < wheels.length; i++) {
            int value = lows[i] + wheels[i].getCurrentItem();
            if (value != values[i]) {
                values[i] = value;
                refresh(i + 1);
            }
        }
        Calendar calendar = Calendar.getInstance();
        // clear zeroes milliseconds and the other fields, so only the six values shape the Date.
        calendar.clear();
        // Months are stored as 1-12, but Calendar expects 0-11.
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        if (v == topbar.btnSubmit && mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), v);
        }
        // Both buttons dismiss, and the listener receives the Date before that happens.
        dismiss();
    }
}
