/*
 * Draws a vertical picker whose centered row is the selection, with rows from an adapter and
 * smooth scrolling between them. The state is initPosition plus the pixel offset totalScrollY.
 * Dragging changes the offset directly on the main thread. Flings and snapping run as repeating
 * tasks on a shared background thread; they change the offset and post redraw or selection
 * messages to a main-looper handler. Each new task cancels the last through cancelFuture, so only
 * one runs per view, and after a snap the listener hears the settled index 200 ms later.
 */
package com.jallerex.pickerview.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jallerex.pickerview.R;
import com.jallerex.pickerview.wheelview.adapter.WheelAdapter;
import com.jallerex.pickerview.wheelview.interfaces.IPickerViewData;
import com.jallerex.pickerview.wheelview.listener.OnItemSelectedListener;
import com.jallerex.pickerview.wheelview.timer.InertiaTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Description:滚轮控件，绘制 adapter 的条目，中间一行为当前选中项
 * totalScrollY is the scroll offset from initPosition in pixels; the current item is
 * initPosition + round(totalScrollY / itemHeight).
 */
public class WheelView extends View {

    private static final int WHAT_INVALIDATE = 1000;  // 重绘
    private static final int WHAT_SMOOTH_SCROLL = 2000;// 惯性结束后对齐
    private static final int WHAT_ITEM_SELECTED = 3000;// 停止后回调

    /**
     * Bound to the main looper, so invalidate and the listener always run on the UI thread even
     * when the message comes from the scroll thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == WHAT_INVALIDATE) {
                invalidate();
            } else if (msg.what == WHAT_SMOOTH_SCROLL) {
                smoothScroll(0);
            } else if (msg.what == WHAT_ITEM_SELECTED) {
                onItemSelected();
            }
        }
    };
    /** 所有滚轮共用一个后台线程跑滚动任务，守护线程不阻止进程退出 */
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "WheelView");
            thread.setDaemon(true);
            return thread;
        }
    });
    private volatile ScheduledFuture<?> mFuture;
    private final GestureDetector gestureDetector;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Null until setAdapter. Reads go through getItemsCount, which counts null as zero rows, so
     * getContentText is only reached with an adapter set.
     */
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private String label = "";
    private boolean isAlphaGradient = false;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private float itemHeight;
    private int initPosition = 0;
    /**
     * Written by the main thread (drag, setCurrentItem) and by the scroll thread, hence volatile;
     * positive values bring later rows to the center.
     */
    private volatile float totalScrollY = 0;
    private final int textColorCenter;
    private final int textColorOut;

    private float previousY;
    private float downY;
    private long startTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColorCenter = ContextCompat.getColor(context, R.color.font1);
        textColorOut = ContextCompat.getColor(context, R.color.font3);
        paintDivider.setColor(ContextCompat.getColor(context, R.color.grey1));
        paint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        textSize = getResources().getDimensionPixelSize(R.dimen.pickerview_textsize);
        remeasure();
    }

    /** 根据字号和行距计算条目高度 */
    private void remeasure() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 取不到字体度量时（如无字体的环境）按字号计算
        itemHeight = lineSpacingMultiplier * Math.max(fm.descent - fm.ascent, textSize);
        requestLayout();
        invalidate();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** 放在每个条目文字后面的单位，如“年” */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** sp 字号 */
    public final void setTextSize(float size) {
        if (size > 0) {
            // Example: 16 sp at scaledDensity 3 gives 48 px; zero or negative sizes are ignored.
            textSize = getResources().getDisplayMetrics().scaledDensity * size;
            remeasure();
        }
    }

    /** 可见条目数，偶数加一使选中行居中 */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount > 0) {
            itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
            requestLayout();
        }
    }

    /** 行高为字高的倍数，限制在 1.0 - 4.0 */
    public void setLineSpacingMultiplier(float multiplier) {
        // Zero leaves the spacing unchanged, a negative value is raised to 1.0 and 5.0 is lowered
        // to 4.0.
        if (multiplier != 0) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            remeasure();
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        isAlphaGradient = alphaGradient;
        invalidate();
    }

    /** 选中 index 并回到无偏移状态 */
    public final void setCurrentItem(int currentItem) {
        // Stops a running fling or snap, which would otherwise keep adding to totalScrollY after
        // the reset below.
        cancelFuture();
        int count = getItemsCount();
        // Example: 15 with 10 rows gives 9, and -2 gives 0.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return 0;
        }
        // Example: initPosition 3, itemHeight 40 and totalScrollY 50 give 3 + round(1.25) = 4; an
        // overscrolled drag is clamped back into 0..count-1.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return Math.max(0, Math.min(count - 1, index));
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** 条目不循环 */
    public boolean isLoop() {
        return false;
    }

    /** 定时任务通过它把重绘/对齐/选中消息送回主线程 */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /** 同步：任务线程的结束调用要等主线程把新任务记入 mFuture 之后 */
    public synchronized void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    /** 惯性滚动，速度单位像素/秒 */
    private synchronized void scrollBy(float velocityY) {
        // Replaces any running task, so a new fling starts from the current offset; the task gets
        // this view and the velocity, and it repeats every 5 ms starting at once.
        cancelFuture();
        mFuture = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /** 滚动到最近的整行，extra 为额外移动的行数（点击上下行时） */
    private synchronized void smoothScroll(int extra) {
        cancelFuture();
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // k is the row offset to land on: the nearest whole row plus extra, clamped so that
        // initPosition + k stays a valid index.
        int k = Math.round(totalScrollY / itemHeight) + extra;
        k = Math.max(-initPosition, Math.min(count - 1 - initPosition, k));
        // Example: itemHeight 40, totalScrollY 50 and extra 0 give k = 1, so 40 - 50 = -10 px
        // remain; the value is held in an array so the task can change it.
        final float[] remaining = {k * itemHeight - totalScrollY};
        mFuture = executor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Each 10 ms tick moves a tenth of what is left but at least 1 px, so 100 px goes
                // 10, 9, 8.1 and so on, and the tail ends at 1 px per tick.
                float step = remaining[0] * 0.1f;
                if (Math.abs(step) < 1) {
                    step = Math.signum(remaining[0]);
                }
                // Within 1 px it adds the exact rest, so the offset lands on the row, then it
                // stops itself and asks the main thread to redraw and report the selection.
                if (Math.abs(remaining[0]) <= 1) {
                    cancelFuture();
                    totalScrollY += remaining[0];
                    handler.sendEmptyMessage(WHAT_INVALIDATE);
                    handler.sendEmptyMessage(WHAT_ITEM_SELECTED);
                    return;
                }
                totalScrollY += step;
                remaining[0] -= step;
                handler.sendEmptyMessage(WHAT_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            // The index is read when this delayed call runs, not when the message arrived.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            }, 200L);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean eventConsumed = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                cancelFuture();
                previousY = downY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which raises totalScrollY and brings
                // later rows to the center; raw coordinates keep the distance independent of the
                // view's own position.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                // A drag may pass each end by a quarter row; example: initPosition 3, itemHeight
                // 40 and 10 rows give limits of -130 and 250 px.
                float top = (-initPosition - 0.25f) * itemHeight;
                float bottom = (getItemsCount() - 1 - initPosition + 0.25f) * itemHeight;
                totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A fling makes the detector report the release as consumed, so no snap is started
                // that would cancel its inertia task.
                if (!eventConsumed) {
                    // A tap is a release within 200 ms and inside the touch slop; it moves by the
                    // rows between the center and the tap point, e.g. height 280, itemHeight 40
                    // and a tap at y 220 give round(80 / 40) = 2 rows down, while any other
                    // release only snaps to the nearest row.
                    boolean click = System.currentTimeMillis() - startTime < 200
                            && Math.abs(event.getRawY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    int extra = click && itemHeight > 0 ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : 0;
                    smoothScroll(extra);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxWidth = Math.max(maxWidth, paint.measureText(getContentText(i)));
        }
        // Width is the widest row text plus padding, and height is ceil(itemHeight ×
        // itemsVisible), e.g. 40 × 7 = 280; resolveSize lets the parent's spec override either
        // value.
        int width = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(itemHeight * itemsVisible), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private String getContentText(int index) {
        Object item = adapter.getItem(index);
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            // Integers are padded to two digits, so 5 gives 05 and 123 stays 123; the label is
            // then appended to every kind of item.
            text = String.format("%02d", (Integer) item);
        } else {
            text = String.valueOf(item);
        }
        return text + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        int count = getItemsCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        // pos is the fractional index at the center: initPosition 3, totalScrollY 50 and
        // itemHeight 40 give 4.25.
        float pos = initPosition + totalScrollY / itemHeight;
        int half = itemsVisible / 2 + 1;
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // With 7 visible rows half is 4, so pos 4.25 draws rows 0 to 9; the extra row at each edge
        // means rows sliding in are not cut off, and indices outside the adapter are skipped.
        for (int k = (int) Math.floor(pos) - half; k <= (int) Math.ceil(pos) + half; k++) {
            if (k < 0 || k >= count) {
                continue;
            }
            float distance = Math.abs(k - pos);
            String text = getContentText(k);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text);
            // Text wider than the padded width is shrunk in proportion, e.g. 300 px into 200 px
            // uses two thirds of the size.
            if (available > 0 && textWidth > available) {
                paint.setTextSize(textSize * available / textWidth);
            }
            // setColor also resets the alpha, so one row's gradient never carries over to the
            // next; the center color goes to the row within half a row of pos, matching
            // getCurrentItem's rounding.
            paint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            if (isAlphaGradient) {
                // Alpha falls with distance but never below 10%: distance 2 with half 4 gives 127.
                paint.setAlpha((int) (255 * Math.max(0.1f, 1 - distance / half)));
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Each row sits its distance in rows away from the center, and subtracting half of
            // ascent plus descent centers the glyphs on that line.
            float y = centerY + (k - pos) * itemHeight - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, getPaddingLeft() + available / 2f, y, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelFuture();
    }
}
