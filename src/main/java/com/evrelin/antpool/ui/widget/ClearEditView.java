/*
 * Keeps a clear icon in the right compound-drawable slot in step with focus and text. Text and
 * focus changes both call updateClearIcon, which shows the icon only while the field is focused
 * and non-empty and keeps the other three slots. onTouchEvent then treats a finger lifted over
 * that icon as a clear action.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evrelin.antpool.R;

/**
 * An input with a clear icon at its right end, shown while it has focus and text. Tapping the
 * icon clears the text, or calls the listener set with setOnClearIconClickListener instead.
 */
public class ClearEditView extends AppCompatEditText {

    private Drawable mClearDrawable;
    private OnClickListener mOnClearIconClickListener;

    public ClearEditView(Context context) {
        super(context);
        init();
    }

    public ClearEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Created once per view. Its bounds are set here because setCompoundDrawables, unlike the
        // intrinsic-bounds variant, draws the drawable at its own bounds.
        mClearDrawable = getResources().getDrawable(R.mipmap.icon_delete);
        int size = getResources().getDimensionPixelSize(R.dimen.clear_edit_view_icon_size);
        mClearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    public void setOnClearIconClickListener(OnClickListener listener) {
        mOnClearIconClickListener = listener;
    }

    private void updateClearIcon() {
        // init runs after the super constructor, which already sets text and calls in here.
        if (mClearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Reads the current slots first, so left, top and bottom drawables set elsewhere survive
        // each update.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap that ends on the shown icon clears instead of moving the cursor.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            // The hit area is the icon's width in from the right padding: a width of 300, right
            // padding of 16 and a 48-pixel icon take any x from 236 on. When a listener is set,
            // the text is left alone.
            if (mOnClearIconClickListener != null) {
                mOnClearIconClickListener.onClick(this);
            } else {
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
