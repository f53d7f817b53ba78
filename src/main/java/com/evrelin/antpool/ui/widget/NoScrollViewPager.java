/*
 * Stops the user from swiping between pages by returning false from both touch handlers while
 * noScroll is true. The flag starts true and nothing here changes it, so page changes have to come
 * from code.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here means the pager never takes over a gesture, so child views keep
        // getting their touches.
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }
}
