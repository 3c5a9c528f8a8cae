package com.daltalio.learnalphabet.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that moves one page at a time on request and wraps around at either end, telling its
 * listener before it jumps. With the swipe lock on, the user's swipes are ignored.
 */
public class AutoScrollViewPager extends ViewPager {

    public interface AutoScrollViewPagerListener {
        // Called when a step back from the first page wraps to the last one.
        void onScrollBeforeStart();

        // Called when a step forward from the last page wraps to the first one.
        void onScrollBeyondEnd();
    }

    private AutoScrollViewPagerListener listener;
    private boolean swipeLocked;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnAutoScrollViewPagerListener(AutoScrollViewPagerListener listener) {
        this.listener = listener;
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    /**
     * Moves one page forward.
     */
    public void scrollOnce() {
        scrollOnce(1);
    }

    /**
     * Moves one page forward for direction 1 and one page back for direction 0. The listener is
     * told before the wrap, so the page it then jumps to already shows any change it made.
     */
    public void scrollOnce(int direction) {
        // With no adapter or no pages nothing moves and the listener is not called.
        if (getAdapter() == null || getAdapter().getCount() == 0) {
            return;
        }
        int count = getAdapter().getCount();
        int current = getCurrentItem();
        // Only 0 means back; any other value, such as -1, moves forward.
        if (direction == 0) {
            if (current > 0) {
                // A step to a neighbouring page is animated.
                setCurrentItem(current - 1, true);
            } else {
                if (listener != null) {
                    listener.onScrollBeforeStart();
                }
                // Wraps without animation, so the pager jumps instead of running through every
                // page; with 3 pages, back from 0 lands on 2.
                setCurrentItem(count - 1, false);
            }
        } else {
            if (current < count - 1) {
                setCurrentItem(current + 1, true);
            } else {
                if (listener != null) {
                    listener.onScrollBeyondEnd();
                }
                // Forward from the last page lands on 0, also without animation.
                setCurrentItem(0, false);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked the pager neither intercepts nor handles touches; scrollOnce still moves
        // it.
        return !swipeLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !swipeLocked && super.onTouchEvent(ev);
    }
}
