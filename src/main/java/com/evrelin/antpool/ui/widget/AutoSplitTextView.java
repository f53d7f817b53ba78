/*
 * Wraps text by inserting explicit line breaks wherever a line's measured width would pass the
 * space available, checking one character at a time, then lets the normal TextView measurement
 * size the height to the new line count.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * 重绘TextView的onMeasure方法，使文字能够自动换行而使TextView自己的高度适应文字所占行
 */
public class AutoSplitTextView extends AppCompatTextView {
    /**
     * Lets callers turn the rewrapping off; it starts on.
     */
    private boolean mEnabled = true;

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public void setAutoSplitEnabled(boolean enabled){
        mEnabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rewraps only when both specs are EXACTLY and the view already has a size from an earlier
        // layout, so the first measure pass keeps the original text. Text that has already been
        // split fits line by line, so running this again leaves it unchanged.
        if(View.MeasureSpec.getMode(widthMeasureSpec)==View.MeasureSpec.EXACTLY
                && View.MeasureSpec.getMode(heightMeasureSpec)==View.MeasureSpec.EXACTLY
                && getWidth()>0 && getHeight()>0 && mEnabled){
            String newTextStr = autoSplitText(this);
            // Empty text comes back empty and is not set again.
            if(!TextUtils.isEmpty(newTextStr)){
                setText(newTextStr);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String autoSplitText(TextView tv){
        String text = tv.getText().toString();
        Paint textPaint = tv.getPaint();
        float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        //移除\r后按行拆分
        String[] oldText = text.replaceAll("\r", "").split("\n");
        // Each source line is written out followed by a newline; the last newline is removed
        // below.
        StringBuilder newText = new StringBuilder();
        float lineWidth;
        for(String line : oldText){
            // A line that already fits is copied as it is.
            if (textPaint.measureText(line)<=tvWidth){
                newText.append(line);
            } else {
                lineWidth = 0;
                for(int i=0; i!=line.length(); ++i){
                    char c = line.charAt(i);
                    float charWidth = textPaint.measureText(String.valueOf(c));
                    lineWidth += charWidth;
                    // lineWidth == charWidth is true only for the first character on a line.
                    // Example: with tvWidth 100 and 30 px characters, "abcd" reaches 120 at "d"
                    // and becomes "abc\nd".
                    if(lineWidth<=tvWidth || lineWidth==charWidth){
                        newText.append(c);
                    } else {
                        newText.append("\n");
                        lineWidth = 0;
                        // Retries the same character on the new line. A character wider than
                        // tvWidth is placed alone on a line of its own, since it can never fit.
                        i--;
                    }
                }
            }
            newText.append("\n");
        }
        // split drops trailing empty strings, so "ab\n" gives one line, "ab"; the newline appended
        // after it is kept only when the source text ended with one.
        if(!text.endsWith("\n")){
            newText.deleteCharAt(newText.length()-1);
        }
        return newText.toString();
    }
}
