/*
 * A single-line password field that draws its own icons: a clear icon and a show/hide icon on the
 * right, and an optional icon on the left. Input is masked by default. In onDraw, each icon is
 * scaled into a rectangle centred vertically, and onMeasure sets the padding so text stays clear
 * of the icon areas. onTextChanged shows the right-hand icons only while there is text.
 * onTouchEvent maps a finger lift to the clear or show/hide zone and then lets the normal EditText
 * handling run.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evrelin.antpool.R;

/**
 * 处理密码
 *
 */
public class PasswordEditText extends AppCompatEditText {

    private Context context;
    /**
     * Sizes and gaps in dp, converted with dp2px before use.
     */
    private int INTERVAL = 12;
    private int INTERVALLEFT = 10;
    private int WIDTH_OF_ICON = 11;
    private int WIDTH_OF_CLEAR = 13;
    private int mWidth;
    private int mWidthClear;
    private int Interval;
    /**
     * Default left-icon size in dp, used by setLeftIcon(int); the right-hand pair is the drawn
     * size of the show/hide icon.
     */
    private float WIDTH_OF_LEFT = 21.5f;
    private float HEIGHT_OF_LEFT = 17f;
    private float WIDTH_OF_RIGHT = 16.5f;
    private float HEIGHT_OF_RIGHT = 12f;

    /**
     * Drawable resource ids; init and setPassImage turn them into bitmaps once, so onDraw only
     * scales them.
     */
    private int CLEAR = R.mipmap.icon_delete;
    private int INVISIBLE = R.mipmap.icon_pwd_hide;
    private int VISIBLE = R.mipmap.icon_pwd_show;
    private boolean isVisible = false;
    private boolean isShowIcon = false;
    private int mPaddingLeft;
    private int mPaddingRight;
    private Bitmap mBitmapLeft;
    /**
     * Field initializers run in textual order after the superclass constructor, so the dp
     * constants above are already set and the resources needed by dp2px are available.
     */
    private int mWidthLeft = dp2px(WIDTH_OF_LEFT);
    private int mHieghtLeft = dp2px(HEIGHT_OF_LEFT);
    private int mWidthRight = dp2px(WIDTH_OF_RIGHT);
    private int mHieghtRight = dp2px(HEIGHT_OF_RIGHT);

    public PasswordEditText(Context context) {
        super(context);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setSingleLine();
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        Interval = dp2px(INTERVAL);
        mWidth = dp2px(WIDTH_OF_ICON);
        mWidthClear = dp2px(WIDTH_OF_CLEAR);
        // Reserves the icon strip on the right: clear width, two gaps, eye width and a last gap.
        // At density 2 this is 26 + 24 + 24 + 22 + 24 = 120 px.
        mPaddingRight = mWidthClear + Interval + Interval + mWidth + Interval;
        mBitmap_invisible = createBitmap(INVISIBLE, context);
        mBitmap_visible = createBitmap(VISIBLE, context);
        mBitmap_clear = createBitmap(CLEAR, context);
    }

    /**
     * Re-rasterizes only the two eye bitmaps from the given resources; the clear icon is left as
     * it is.
     */
    public void setPassImage(int visible_drawable,int invisible_drawable){
        INVISIBLE = invisible_drawable;
        VISIBLE = visible_drawable;
        mBitmap_invisible = createBitmap(INVISIBLE, context);
        mBitmap_visible = createBitmap(VISIBLE, context);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The left padding is the icon width plus 10 dp, or 0 when no left icon is set. It is set
        // again on every measure pass, together with the fixed right padding.
        if (hasLeftIcon()) {
            mPaddingLeft = mWidthLeft + dp2px(INTERVALLEFT);

        } else {
            mPaddingLeft = 0;
        }
        setPadding(mPaddingLeft, getPaddingTop(), mPaddingRight, getPaddingBottom());
    }

    private Bitmap mBitmap_clear;
    private Bitmap mBitmap_invisible;
    private Bitmap mBitmap_visible;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(
                new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The canvas is shifted by the horizontal text scroll, so adding getScrollX() keeps the
        // icons pinned to the visible right edge.
        int right = (getWidth() + getScrollX());
        int left = right - mWidthRight;
        int top = (getHeight() - mHieghtRight) / 2;
        Rect rect = new Rect(left, top, right, top + mHieghtRight);

        // The clear icon is a square of mWidthClear whose right edge sits mWidth + Interval in
        // from the view's right edge.
        int rightClear = (getWidth() + getScrollX()) - mWidth - Interval;
        int leftClear = rightClear - mWidthClear;
        int topClear = (getHeight() - mWidthClear) / 2;
        Rect rect2 = new Rect(leftClear, topClear, rightClear, topClear + mWidthClear);
        // Both right icons appear together, and only while the field holds text; the eye bitmap
        // shown follows isVisible.
        if (isShowIcon) {
            canvas.drawBitmap(mBitmap_clear, null, rect2, null);
            if (isVisible) {
                canvas.drawBitmap(mBitmap_visible, null, rect, null);
            } else {
                canvas.drawBitmap(mBitmap_invisible, null, rect, null);
            }
        }
        drawLeft(canvas);

    }

    public void setLeftIcon(int resId) {
        setLeftIcon(resId, WIDTH_OF_LEFT, HEIGHT_OF_LEFT);
    }

    /**
     * A resId of 0 is ignored and any earlier icon is kept; the width and height are taken in dp.
     */
    public void setLeftIcon(int resId, float with, float height) {

        if (resId != 0) {
            mWidthLeft = dp2px(with);
            mHieghtLeft = dp2px(height);
            mBitmapLeft = createBitmap(resId, context);
            invalidate();
        }
    }

    public boolean hasLeftIcon() {
        if (mBitmapLeft != null) {
            return true;
        }
        return false;
    }

    private void drawLeft(Canvas canvas) {

        if (hasLeftIcon()) {
            int left = 0;
            int right = left + mWidthLeft;
            int top = (getHeight() - mHieghtLeft) / 2;
            Rect rect = new Rect(left, top, right, top + mHieghtLeft);
            canvas.drawBitmap(mBitmapLeft, null, rect, null);


        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraws only when the field goes from empty to non-empty or back, not on every
        // keystroke.
        if ((isShowIcon != (text.length() > 0))) {
            isShowIcon = text.length() > 0;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {

            // The hit zones are measured from the view width. At density 2 with a 600 px view, the
            // show/hide zone is 578 < x < 600 and the clear zone is 528 < x < 554.
            boolean isVisibilityTouched = (((getWidth() - mWidth) < event.getX() && event.getX()
                    < (getWidth())));
            boolean isClearTouched = (((getWidth() - mWidth - Interval - mWidthClear) < event.getX()
                    && event.getX() < (getWidth() - mWidth - Interval)));

            if (isShowIcon) {
                if (isVisibilityTouched) {
                     isVisible = !isVisible;
                    if (isVisible) {
                         setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                }
                if (isClearTouched) {
                     setError(null);
                    // Clearing the text calls onTextChanged with length 0, which hides both right
                    // icons.
                    setText("");
                }
            }

        }
        // Always handed to the superclass as well, so cursor placement and focus still work on
        // icon taps.
        return super.onTouchEvent(event);
    }

    /**
     * 获取简单处理过的Bitmap
     */
    public Bitmap createBitmap(int drawable_id, Context context) {
        Drawable drawable =
                DrawableCompat.wrap(ContextCompat.getDrawable(context, drawable_id));
        return drawableToBitamp(drawable);
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        // Rasterizes the drawable at its intrinsic size; scaling to the target rectangle happens
        // later in drawBitmap.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // ARGB_8888 is used unless the reported opacity equals -1, in which case RGB_565 is
        // chosen.
        Bitmap.Config config =
                (drawable.getOpacity() != (-1)) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap sourceBitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(sourceBitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return sourceBitmap;
    }

    public int dp2px(float dp) {
        float density = this.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to nearest before truncation: 12 dp at density 2.0 gives 24.5, stored as
        // 24.
        return (int) (dp * density + 0.5F);
    }

}
