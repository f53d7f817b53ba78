/*
 * Keeps a text button's look in step with one piece of background work through the state fields
 * mIsLoading and mIsShrunk. start and complete switch between the spinner and the end icon. The
 * icon goes either in a compound-drawable slot or, while shrunk, is drawn centred in onDraw.
 * restore undoes both the shrink and the side icon. A posted Runnable brings the restore after
 * complete, and start and cancel remove it first, so a late restore cannot undo a new run. The
 * drawables call back into this view, and verifyDrawable accepts them so their frames redraw it.
 */
package com.evrelin.antpool.ui.widget.loadingbutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A button that shows a spinner while its work runs: start() shows the spinner (shrinking the
 * button to a circle when shrink is on), complete(success) swaps it for the success or fail icon,
 * and after the keep duration (with restore on) or cancel() the button comes back as it was.
 */
public class LoadingButton extends AppCompatTextView {

    private final CircularProgressDrawable mLoadingDrawable;
    private Drawable mEndDrawable;

    private boolean mEnableShrink = true;
    private boolean mDisableClickOnLoading = true;
    private boolean mEnableRestore;
    private long mShrinkDuration = 450;
    private long mEndDrawableKeepDuration = 900;
    /**
     * Where the icon goes when the button does not shrink: 0 left, 1 top, 2 right, 3 bottom.
     */
    private int mLoadingPosition;
    @DrawableRes
    private int mSuccessDrawableRes;
    @DrawableRes
    private int mFailDrawableRes;
    private int mLoadingEndDrawableSize;

    /**
     * mIsLoading picks the spinner over the end icon in onDraw and blocks clicks. mIsShrunk says
     * the text and width are saved and must be put back by restore.
     */
    private boolean mIsLoading;
    private boolean mIsShrunk;
    private CharSequence mText;
    /**
     * The layout-params width from before shrinking. It may be MATCH_PARENT or WRAP_CONTENT rather
     * than pixels, so restore brings back the original sizing rule.
     */
    private int mRootWidth;
    private ValueAnimator mShrinkAnimator;

    private final Runnable mRestoreRunnable = new Runnable() {
        @Override
        public void run() {
            restore();
        }
    };

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingDrawable = new CircularProgressDrawable(context);
        mLoadingDrawable.setColorSchemeColors(getCurrentTextColor());
        // With the callback set, the spinner's frame updates invalidate this view. verifyDrawable
        // must accept the spinner, or those invalidations are ignored.
        mLoadingDrawable.setCallback(this);
        // The default icon size is one and a half times the text size: 28-pixel text gives 42
        // pixels.
        mLoadingEndDrawableSize = (int) (getTextSize() * 1.5);
    }

    public CircularProgressDrawable getLoadingDrawable() {
        return mLoadingDrawable;
    }

    public LoadingButton setEnableShrink(boolean enableShrink) {
        mEnableShrink = enableShrink;
        return this;
    }

    public LoadingButton setDisableClickOnLoading(boolean disableClickOnLoading) {
        mDisableClickOnLoading = disableClickOnLoading;
        return this;
    }

    public LoadingButton setShrinkDuration(long shrinkDuration) {
        mShrinkDuration = shrinkDuration;
        return this;
    }

    public LoadingButton setLoadingPosition(int loadingPosition) {
        mLoadingPosition = loadingPosition;
        return this;
    }

    public LoadingButton setSuccessDrawable(@DrawableRes int successDrawableRes) {
        mSuccessDrawableRes = successDrawableRes;
        return this;
    }

    public LoadingButton setFailDrawable(@DrawableRes int failDrawableRes) {
        mFailDrawableRes = failDrawableRes;
        return this;
    }

    public LoadingButton setEndDrawableKeepDuration(long endDrawableKeepDuration) {
        mEndDrawableKeepDuration = endDrawableKeepDuration;
        return this;
    }

    public LoadingButton setEnableRestore(boolean enableRestore) {
        mEnableRestore = enableRestore;
        return this;
    }

    public LoadingButton setLoadingEndDrawableSize(int loadingEndDrawableSize) {
        mLoadingEndDrawableSize = loadingEndDrawableSize;
        return this;
    }

    /**
     * Shows the spinner; with shrink on, the text is hidden and the width animates to the height.
     */
    public void start() {
        // Drops a restore still pending from an earlier complete, which would otherwise end this
        // run's shrink midway.
        removeCallbacks(mRestoreRunnable);
        mIsLoading = true;
        mEndDrawable = null;
        if (mEnableShrink) {
            // A second start while still shrunk keeps the saved text and width and does not
            // animate again.
            if (!mIsShrunk) {
                mIsShrunk = true;
                mText = getText();
                mRootWidth = getLayoutParams().width;
                setText("");
                // Animates from the measured width to the height, setting the layout width on
                // every frame: for example, 300 to 96 pixels over 450 ms.
                mShrinkAnimator = ValueAnimator.ofInt(getWidth(), getHeight()).setDuration(mShrinkDuration);
                mShrinkAnimator.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = (int) animation.getAnimatedValue();
                    setLayoutParams(params);
                });
                mShrinkAnimator.start();
            }
        } else {
            showSideIcon(mLoadingDrawable);
        }
        mLoadingDrawable.start();
        invalidate();
    }

    /**
     * Ends the spinner with the success or fail icon; with restore on, the button comes back after
     * the keep duration.
     */
    public void complete(boolean isSuccess) {
        mIsLoading = false;
        mLoadingDrawable.stop();
        int res = isSuccess ? mSuccessDrawableRes : mFailDrawableRes;
        // A resource of 0 means no icon, so the button shows nothing where the spinner was.
        mEndDrawable = res != 0 ? getResources().getDrawable(res) : null;
        if (mEndDrawable != null) {
            mEndDrawable.setCallback(this);
        }
        if (!mIsShrunk) {
            showSideIcon(mEndDrawable);
        }
        invalidate();
        // With restore off, the end state stays until start or cancel.
        if (mEnableRestore) {
            postDelayed(mRestoreRunnable, mEndDrawableKeepDuration);
        }
    }

    /**
     * Stops at once and brings the button back.
     */
    public void cancel() {
        removeCallbacks(mRestoreRunnable);
        mIsLoading = false;
        mLoadingDrawable.stop();
        restore();
    }

    private void restore() {
        mEndDrawable = null;
        if (mShrinkAnimator != null) {
            // Cancelling stops the update listener from setting the width again after it is put
            // back below.
            mShrinkAnimator.cancel();
            mShrinkAnimator = null;
        }
        if (mIsShrunk) {
            mIsShrunk = false;
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = mRootWidth;
            setLayoutParams(params);
            setText(mText);
        }
        // Clears all four compound slots, including any drawable set on them elsewhere.
        showSideIcon(null);
        invalidate();
    }

    private void showSideIcon(Drawable icon) {
        Drawable[] drawables = new Drawable[4];
        if (icon != null) {
            icon.setBounds(0, 0, mLoadingEndDrawableSize, mLoadingEndDrawableSize);
            // mLoadingPosition indexes the four-slot array, so it must be 0 to 3. Only that slot
            // gets the icon.
            drawables[mLoadingPosition] = icon;
        }
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A shrunk button draws its icon itself, in the middle of the circle.
        if (mIsShrunk) {
            Drawable icon = mIsLoading ? mLoadingDrawable : mEndDrawable;
            if (icon != null) {
                // Scroll offsets are added so the icon stays centred in the visible area. A
                // 96-pixel square with a 42-pixel icon gives left and top of 27.
                int left = getScrollX() + (getWidth() - mLoadingEndDrawableSize) / 2;
                int top = getScrollY() + (getHeight() - mLoadingEndDrawableSize) / 2;
                icon.setBounds(left, top, left + mLoadingEndDrawableSize, top + mLoadingEndDrawableSize);
                icon.draw(canvas);
            }
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        return who == mLoadingDrawable || who == mEndDrawable || super.verifyDrawable(who);
    }

    @Override
    public boolean performClick() {
        // Returning false skips the click listener while loading, unless that was turned off with
        // setDisableClickOnLoading.
        if (mIsLoading && mDisableClickOnLoading) {
            return false;
        }
        return super.performClick();
    }
}
