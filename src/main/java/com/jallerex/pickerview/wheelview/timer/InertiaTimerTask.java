/*
 * TimerTask driving a WheelView fling: each run turns the velocity into a scroll step, shifts the
 * wheel's total scroll, stops at the first or last item when the wheel does not loop, and decays
 * the velocity by 20. The handler gets message 1000 after each step, and message 2000 after
 * cancelFuture once speed drops to 20 or less.
 */
package com.jallerex.pickerview.wheelview.timer;

import com.jallerex.pickerview.wheelview.view.WheelView;

import java.util.TimerTask;

/**
 * Description:惯性Timer
 *
 */
public final class InertiaTimerTask extends TimerTask {

    private final WheelView mWheelView; //WheelView
    private final float mFirstVelocityY;//初始速度
    private float mCurrentVelocityY;//当前速度

    /**
     * 构造方法，最后会运行到run方法中
     * @param wheelView 任务wheelView
     * @param FirstVelocityY 动画运行的第一个速度
     */
    public InertiaTimerTask(WheelView wheelView, float FirstVelocityY) {
        this.mWheelView = wheelView;
        this.mFirstVelocityY = FirstVelocityY;
        // Integer.MAX_VALUE means unset; the first run replaces it.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        //赋值
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // Speed is capped at 2000 in either direction, e.g. -5000 becomes -2000.
            if (Math.abs(mFirstVelocityY) > 2000F) {
                //修改VelocityY
                this.mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        //惯性
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        //计算动画需要MoveStep
        //当前速度/100 取整
        int MoveStep = (int) (mCurrentVelocityY / 100F);
        // E.g. 2000 moves 20, 150 moves 1, and anything under 100 moves 0 but still ticks.
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - MoveStep);

        //不循环
        if (!mWheelView.isLoop()) {

            float ItemHeight = mWheelView.getItemHeight();
            //第0位和最后一位
            float bottomLimit = (-mWheelView.getInitPosition()) * ItemHeight;
            // Offsets, measured from the initial position, at which item 0 or the last item is
            // selected.
            float topLimit = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * ItemHeight;
            double divideLimit = 0.25D * ItemHeight;

            //第0位
            if (mWheelView.getTotalScrollY() - divideLimit < bottomLimit) {
                // Near an end, the limit becomes the scroll value from before this step, so a step
                // toward that end is undone below.
                bottomLimit = mWheelView.getTotalScrollY() + MoveStep;

            //最后一位
            } else if (mWheelView.getTotalScrollY() + divideLimit > topLimit) {
                topLimit = mWheelView.getTotalScrollY() + MoveStep;
            }

            //超过则修改
            if (mWheelView.getTotalScrollY() <= bottomLimit) {
                //修改VelocityY
                this.mCurrentVelocityY = 40F;
                // The rebound speed of ±40 decays to ±20 in this same run, so the next run stops.
                mWheelView.setTotalScrollY((int) bottomLimit);
            } else if (mWheelView.getTotalScrollY() >= topLimit) {
                //修改TotalScrollY
                mWheelView.setTotalScrollY((int) topLimit);
                //修改VelocityY
                this.mCurrentVelocityY = -40F;
            }
        }

        //递增调整VelocityY
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY += 20;
        } else {
            mCurrentVelocityY -= 20;
        }
        //消息发送
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
