/*
 * A ViewPager whose height follows the measured height of a chosen child rather than its parent.
 * onMeasure measures every child with unbounded height. It then fixes the pager's height to either
 * the first child's height or the last later child's height, depending on mCurPosition.
 * updateHeight switches that position and writes the matching height into the layout params. The
 * scrollble flag turns paging gestures off without disabling the children.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class WrapContentHeightViewPager extends ViewPager {
    public static final String POSITION = "position";

    private int mHeight0 = 0;
    private int mHeight1 = 0;
    private int mCurPosition;
    private HashMap<Integer, View> mChildrenViews=new LinkedHashMap<>();
    private boolean scrollble=true;
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    // height follows the first child on page 0 and the last other child otherwise
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // An UNSPECIFIED height lets each child report its natural height. With three
            // children, mHeight1 ends as the third child's height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));

            int h = view.getMeasuredHeight();
            if (i == 0) {
                mHeight0 = h;
            } else {
                mHeight1 = h;
            }
        }

        int heightSpec = 0;
        // Any position other than 0 uses mHeight1.
        if (mCurPosition == 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight0, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(mHeight1, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }


    /**
     * This uses the heights from the latest measure pass, so both are 0 before the first one.
     * Missing layout params are created with MATCH_PARENT width.
     */
    public void updateHeight(int curPosition) {
        mCurPosition = curPosition;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (mCurPosition == 0) {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight0);
            } else {
                layoutParams.height = mHeight0;
            }
        } else {
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight1);
            } else {
                layoutParams.height = mHeight1;
            }
        }
        setLayoutParams(layoutParams);
    }

    public void setViewPosition(View view, int position){
        mChildrenViews.put(position, view);

    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While paging is off, touches are consumed here so the pager does not swipe.
        if (!scrollble){
          return true;
        }else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the children receive every event while paging is off.
        if (!scrollble) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean isScrollble() {
        return scrollble;
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }
}
