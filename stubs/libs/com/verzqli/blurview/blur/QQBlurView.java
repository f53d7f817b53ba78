// Stand-in for com.verzqli.blurview.blur.QQBlurView (QQBlurView, not served here): a plain layout.
// It keeps the blur settings; while blur is on and it is attached (onAttached to onDetached) it
// draws the erase colour behind its children, where the real view draws the blurred target.
package com.verzqli.blurview.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class QQBlurView extends FrameLayout {
    private boolean mEnableBlur;
    private View mBlurView;
    private View mTargetView;
    private float mBlurRadius;
    private int mEraseColor;
    private boolean mAttached;

    public QQBlurView(Context context) {
        super(context);
    }

    public QQBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableBlur(boolean enableBlur) {
        mEnableBlur = enableBlur;
    }

    public void setBlurView(View blurView) {
        mBlurView = blurView;
    }

    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    public void setBlurRadius(float blurRadius) {
        mBlurRadius = blurRadius;
    }

    public void setEraseColor(int eraseColor) {
        mEraseColor = eraseColor;
    }

    public void onCreate() {
        setWillNotDraw(false);
    }

    public void onAttached() {
        mAttached = true;
        invalidate();
    }

    public void onDetached() {
        mAttached = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mEnableBlur && mAttached) {
            canvas.drawColor(mEraseColor);
        }
        super.onDraw(canvas);
    }
}
