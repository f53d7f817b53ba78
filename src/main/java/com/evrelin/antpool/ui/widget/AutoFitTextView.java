/*
 * After each draw, shrinks the text size in 1 px steps until the text's measured width fits the
 * view width minus its horizontal padding, stopping at 1 px. It starts from the current size, so
 * it can only shrink the text, never grow it.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoFitTextView extends TextView {
    private Paint mTextPaint;
    private float mTextSize;

    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void refitText(String text, int textWidth) {
        if (text==null){
            return;
        }
        if (textWidth > 0) {
            mTextPaint = new Paint();
            mTextPaint.set( this.getPaint() );
            // Example: a 200 px wide view with 10 px padding on each side leaves 180 px for the
            // text.
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            Rect bounds = new Rect();
            // The first check uses the glyph bounds, while each step in the loop uses measureText,
            // the advance width.
            mTextPaint.getTextBounds(text, 0, text.length(), bounds);
            float measuredWidth = bounds.width();
            mTextSize = this.getTextSize();
            // 逐步缩小字号直到文字宽度不超过可用宽度
            while ( measuredWidth > availableWidth && mTextSize > 1 ){
                mTextSize -= 1;
                mTextPaint.setTextSize(mTextSize);
                measuredWidth = mTextPaint.measureText(text);
            }

            // The current draw has already used the old size; the new size shows on a later draw.
            this.setTextSize( TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refitText( this.getText().toString(), this.getWidth() );
    }
}
