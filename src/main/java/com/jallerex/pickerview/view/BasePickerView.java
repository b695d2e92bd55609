/*
 * Hosts a picker's content either inside a Dialog or as a full-screen overlay added to an
 * Activity's decor view, choosing once in the constructor from isDialog. In overlay mode, show and
 * dismiss animate contentContainer. Removal is posted on the main-thread handler after the
 * slide-out, and the dismissing flag with pendingRemove lets a show during that animation cancel
 * the removal. initWheel and listAdapter are shared helpers that subclasses use to set up their
 * wheels.
 */
package com.jallerex.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.jallerex.pickerview.R;
import com.jallerex.pickerview.configure.PickerOptions;
import com.jallerex.pickerview.databinding.LayoutBasepickerviewBinding;
import com.jallerex.pickerview.wheelview.adapter.WheelAdapter;
import com.jallerex.pickerview.wheelview.view.WheelView;

import java.util.List;

/**
 * Description:选择器基类。isDialog 时放进 Dialog，否则作为底部视图加到 Activity 的 decorView 上
 * Subclasses inflate their picker layout into contentContainer.
 */
public class BasePickerView {

    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected ViewGroup contentContainer;
    private final ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog mDialog;
    /**
     * True from dismiss until the delayed removal runs or show cancels it.
     */
    private boolean dismissing;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The removal posted by the latest dismiss; show takes it off the handler.
     */
    private Runnable pendingRemove;

    public BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutBasepickerviewBinding binding;
        // isDialog must not change after construction, because only the chosen mode's Dialog or
        // decorView is set up here.
        if (isDialog()) {
            binding = LayoutBasepickerviewBinding.inflate(inflater);
            rootView = binding.getRoot();
            // The root is transparent because the Dialog supplies the window; outside touches
            // cancel the dialog in place of a scrim click.
            rootView.setBackgroundColor(Color.TRANSPARENT);
            mDialog = new Dialog(context, R.style.BaseDialog);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setContentView(rootView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
            }
        } else {
            // Overlay mode requires the context to be an Activity; any other context fails this
            // cast.
            decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            // decorView is passed only as the parent for inflation; the view is attached later, in
            // show.
            binding = LayoutBasepickerviewBinding.inflate(inflater, decorView, false);
            rootView = binding.getRoot();
            rootView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 半透明遮罩，点击遮罩关闭
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        contentContainer = binding.contentContainer;
        // Bottom gravity pins the content to the screen's bottom edge in overlay mode.
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Because the content is clickable, it consumes its own taps, so they don't reach the
        // root's dismiss listener.
        contentContainer.setClickable(true);
    }

    protected boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public void show() {
        if (isDialog()) {
            mDialog.show();
        } else if (!isShowing()) {
            // Showing again during a dismiss cancels the pending removal, so the view stays
            // attached and slides back in.
            if (dismissing) {
                handler.removeCallbacks(pendingRemove);
                dismissing = false;
            }
            // The root is still attached when a dismiss was cancelled, so it is added only when it
            // is detached.
            if (rootView.getParent() == null) {
                decorView.addView(rootView);
            }
            contentContainer.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom));
        }
    }

    public boolean isShowing() {
        if (isDialog()) {
            return mDialog.isShowing();
        }
        // Reports false during the slide-out, which lets show restart the overlay and makes
        // repeated dismiss calls do nothing.
        return rootView.getParent() != null && !dismissing;
    }

    public void dismiss() {
        if (isDialog()) {
            mDialog.dismiss();
            return;
        }
        if (!isShowing()) {
            return;
        }
        // Set before the animation starts, so isShowing turns false at once.
        dismissing = true;
        Animation out = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        contentContainer.startAnimation(out);
        // 动画结束后移除
        pendingRemove = new Runnable() {
            @Override
            public void run() {
                decorView.removeView(rootView);
                dismissing = false;
            }
        };
        // Removal waits for the animation's duration on the main thread, so it matches the end of
        // the slide-out.
        handler.postDelayed(pendingRemove, out.getDuration());
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /** 按配置设置滚轮字号、可见行数、行距、渐变 */
    protected void initWheel(WheelView wheelView) {
        wheelView.setTextSize(mPickerOptions.textSizeContent);
        wheelView.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        wheelView.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheelView.setAlphaGradient(mPickerOptions.isAlphaGradient);
    }

    /** 列表数据的滚轮 adapter，null 表示没有条目 */
    protected static WheelAdapter<Object> listAdapter(final List<?> items) {
        // Wraps the list itself, not a copy, so later changes to the list show up in the wheel's
        // count and items.
        return new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return items == null ? 0 : items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public int indexOf(Object o) {
                return items == null ? -1 : items.indexOf(o);
            }
        };
    }
}
