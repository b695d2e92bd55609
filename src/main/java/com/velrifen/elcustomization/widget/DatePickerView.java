/*
 * Draws a vertical wheel of strings, with the selected item centred between two divider lines and
 * its neighbours stacked above and below, fading with distance from the centre. Dragging adds to
 * scrollOffset. Once the offset passes half a row spacing, the selection steps by one and the
 * offset is pulled back by a full spacing. In loop mode the step rotates the list; otherwise it
 * moves selectedIndex. On release, a Timer posts ticks every 10 ms to a Handler, which eases the
 * offset to zero in SNAP_DISTANCE steps and then reports the centred string. onMeasure must run
 * before drawing, since row sizes come from the view height.
 */
package com.velrifen.elcustomization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.velrifen.elcustomization.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {
    private Context context;

    /**
     * Rows sit halfItemHeight times this ratio apart: a 700 px tall view gives halfItemHeight 50,
     * so rows are 140 px apart.
     */
    public static final float ITEM_SPACING_RATIO = 2.8f;

    /**
     * Pixels the offset moves toward zero per snap tick, and also the distance below which the
     * snap ends at exactly zero.
     */
    public static final float SNAP_DISTANCE = 20f;

    private int viewWidth;
    private int viewHeight;

    private float lastTouchY;

    /**
     * Vertical displacement of the whole wheel from rest, positive when dragged down; during a
     * drag it stays within about half a row spacing, because each crossing shifts the selection
     * and removes a full spacing.
     */
    private float scrollOffset = 0;

    /**
     * Set by onMeasure; until then onDraw draws nothing, because sizes are still zero.
     */
    private boolean measured = false;

    private Paint centerPaint;
    private Paint sidePaint;
    private Paint linePaint;

    private Timer timer;
    private FlingTask flingTask;

    /**
     * In loop mode the centred item changes by rotating the list while selectedIndex stays fixed;
     * otherwise the list stays put and selectedIndex moves.
     */
    private boolean loopEnabled = true;

    private int selectedIndex;

    private List<String> items;

    private OnSelectListener listener;

    /**
     * These starting sizes are replaced in onMeasure by a seventh of the view height and half of
     * that.
     */
    private float itemHeight = ConvertUtils.sp2px(10);

    private float halfItemHeight = ConvertUtils.sp2px(5);

    /**
     * The centre row reaches maxAlpha; rows a quarter of the view height or more from the centre
     * fall to minAlpha.
     */
    private float maxAlpha = 255;

    private float minAlpha = 120;

    private boolean canScroll = true;

    public interface OnSelectListener {
        void onItemSelected(String item);
    }

    /**
     * Runs on the Timer's background thread, so it only posts a message; the offset is changed in
     * scrollHandler on that Handler's looper thread.
     */
    public class FlingTask extends TimerTask {

        public Handler handler;

        public FlingTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Cancelling a running snap lets a new touch take the wheel where it stands, without the timer
     * moving it further.
     */
    private void onTouchDown(MotionEvent event) {
        if (flingTask != null) {
            flingTask.cancel();
            flingTask = null;
        }
        lastTouchY = event.getY();
    }

    private void startFling() {
        // A near-zero offset needs no animation and is set to exactly zero.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }

        if (flingTask != null) {
            flingTask.cancel();
            flingTask = null;
        }

        flingTask = new FlingTask(scrollHandler);
        // The first tick fires at once, then one every 10 ms until scrollHandler cancels the task.
        timer.schedule(flingTask, 0, 10);
    }

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The listener is notified only by the tick that cancels the task; ticks still queued
            // after that find flingTask null and do not report again.
            if (Math.abs(scrollOffset) < DatePickerView.SNAP_DISTANCE) {
                scrollOffset = 0;
                if (flingTask != null) {
                    flingTask.cancel();
                    flingTask = null;
                    notifyItemSelected();
                }
            } else {
                // Dividing by the absolute value gives the sign, so the offset steps toward zero:
                // 50 becomes 30, then 10, then the branch above sets it to 0.
                scrollOffset -= scrollOffset / Math.abs(scrollOffset)
                        * DatePickerView.SNAP_DISTANCE;
            }
            invalidate();
        }
    };

    private void drawWheel(Canvas canvas) {

        // The divider lines sit 10 px outside the half-item band around the vertical centre.
        canvas.drawLine(0, viewHeight / 2 + halfItemHeight + 10, viewWidth, viewHeight / 2 + halfItemHeight + 10, linePaint);//一条下划线


        canvas.drawLine(0, viewHeight / 2 - halfItemHeight - 10, viewWidth, viewHeight / 2 - halfItemHeight - 10, linePaint);//一条上划线


        // Scale is 1 at rest and falls to 0 when the centre row has moved a quarter of the view
        // height; it drives the alpha below.
        float scale = computeScale(viewHeight / 4f, scrollOffset);
        float size = halfItemHeight + (itemHeight - halfItemHeight) * scale;


        centerPaint.setTextSize(size - 10);
        centerPaint.setTextSize(ConvertUtils.sp2px(17));
        centerPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = centerPaint.getFontMetricsInt();
        // Converts the row's centre y into a baseline that centres the glyphs vertically, using
        // the midpoint of the font's top and bottom.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, centerPaint);


        // Every item above the selection is drawn, then every item below, including rows that fall
        // outside the view.
        int i = 1;
        while ((selectedIndex - i) >= 0) {
            drawSideItem(canvas, i, -1);
            i++;
        }


        i = 1;
        while ((selectedIndex + i) < items.size()) {
            drawSideItem(canvas, i, 1);
            i++;
        }

    }

    /**
     * type is -1 for rows above the selection and 1 for rows below; index is the row distance from
     * the selection.
     */
    private void drawSideItem(Canvas canvas, int index, int type) {
        // Distance from the centre in the row's own direction: index 2 below, with halfItemHeight
        // 50 and offset 30, gives 50*2.8*2 + 30 = 310. The row above instead subtracts the offset,
        // because a downward drag brings it closer.
        float itemYOffset = halfItemHeight * DatePickerView.ITEM_SPACING_RATIO * index + scrollOffset * type;

        float x;
        float y;

        float scale = computeScale(viewHeight / 4f, itemYOffset);

        sidePaint.setTextSize(ConvertUtils.sp2px(15));
        sidePaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        x = (float) (viewWidth / 2.0);
        y = (float) (viewHeight / 2.0 + itemYOffset * type);
        Paint.FontMetricsInt fmi = sidePaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + type * index), x, baseline, sidePaint);
    }

    /**
     * Must run after context is assigned, because the colours are read from it; it also creates
     * the timer and the initial empty list.
     */
    private void initPaints() {

        timer = new Timer();

        items = new ArrayList<>();

        centerPaint = new Paint();
        centerPaint.setTextSize(ConvertUtils.sp2px(17));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(ContextCompat.getColor(context, R.color.color_333333));

        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setTextAlign(Paint.Align.CENTER);
        sidePaint.setTextSize(ConvertUtils.sp2px(16));
        sidePaint.setColor(ContextCompat.getColor(context, R.color.color_C6C6C6));

        linePaint = new Paint(); //上下划线
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_DDDDDD));
        linePaint.setStrokeWidth(1);
    }


    /**
     * Moves the first item to the end, so the item after the centred one takes its index: [a,b,c]
     * with index 1 becomes [b,c,a], centring c. Does nothing outside loop mode.
     */
    private void rotateItemsForward() {
        if (!loopEnabled) {
            return;
        }

        String head = items.get(0);
        items.remove(0);
        items.add(head);
    }

    /**
     * Moves the last item to the front, so the item before the centred one takes its index; does
     * nothing outside loop mode.
     */
    private void rotateItemsBackward() {
        if (!loopEnabled) {
            return;
        }

        String end = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, end);
    }


    /**
     * Returns 1 - (y/dragDistance)^2, floored at 0: with dragDistance 175, y 0 gives 1, y 87.5
     * gives 0.75, and y 175 or more gives 0.
     */
    private float computeScale(float dragDistance, float y) {
        float scale = (float) (1 - Math.pow(y / dragDistance, 2));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    private void notifyItemSelected() {
        if (listener != null) {
            listener.onItemSelected(items.get(selectedIndex));
        }
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initPaints();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling off, returning false drops the whole gesture before onTouchEvent sees it.
        if (canScroll) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawWheel(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // Seven rows fit the view: 700 px gives itemHeight 100 and halfItemHeight 50.
        itemHeight = viewHeight / 7f;
        halfItemHeight = itemHeight / 2f;
        measured = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                onTouchDown(event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Adds the finger movement since the previous event.
                scrollOffset += event.getY() - lastTouchY;
                // Past half a spacing downward, the previous item becomes centred: with spacing
                // 140, an offset of 75 exceeds 70, so the selection steps back and the offset
                // becomes -65, keeping the row under the finger.
                if (scrollOffset > halfItemHeight * DatePickerView.ITEM_SPACING_RATIO / 2)  { //多走一步，松手定在中间
                    if (loopEnabled || selectedIndex != 0) {
                        if (!loopEnabled) {
                            --selectedIndex;
                        }
                        rotateItemsBackward();
                    } else {
                        // At the first item without loop the selection cannot move; the offset
                        // keeps growing and is eased back on release.
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    scrollOffset -= halfItemHeight * DatePickerView.ITEM_SPACING_RATIO;
                } else if (scrollOffset < -halfItemHeight * DatePickerView.ITEM_SPACING_RATIO / 2) {
                    // Upward mirror of the case above, blocked when selectedIndex is the last
                    // index.
                    if (selectedIndex != items.size() - 1) {
                        if (!loopEnabled) {
                            ++selectedIndex;
                        }
                        rotateItemsForward();
                    } else {
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    }
                    scrollOffset += halfItemHeight * DatePickerView.ITEM_SPACING_RATIO;
                }
                lastTouchY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                startFling();
                break;
            }
        }
        // Consuming every event keeps MOVE and UP arriving after DOWN.
        return true;
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * Stores the given list itself, which loop mode then rotates, and starts at a quarter of its
     * length, e.g. index 3 for 12 items.
     */
    public void setData(List<String> data) {
        items = data;
        selectedIndex = data.size() / 4;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        loopEnabled = isLoop;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * In loop mode the list is rotated until the chosen item sits at index size/2, leaving items
     * on both sides: with 10 items, selecting 8 gives distance -3, three forward rotations and
     * selectedIndex 5.
     */
    public void setSelected(int selected) {
        selectedIndex = selected;

        if (loopEnabled) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; ++i) {
                    rotateItemsForward();
                    --selectedIndex;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; ++i) {
                    rotateItemsBackward();
                    ++selectedIndex;
                }
            }
        }

        invalidate();
    }

    /**
     * Selects the first equal string; nothing changes when none matches.
     */
    public void setSelected(String selected) {
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).equals(selected)) {
                setSelected(i);
                return;
            }
        }
    }
}
