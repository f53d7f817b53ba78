/*
 * Builds six TextView boxes in a LinearLayout and lays a transparent, cursorless number field over
 * them in the same FrameLayout. The field is added last, so it is drawn on top and receives the
 * taps that bring up the keyboard. Its text is the single source of the code. Every change passes
 * through the TextWatcher, which redraws all boxes from that text with updateBoxes and then calls
 * the listener.
 */
package com.evrelin.antpool.ui.widget.verificationcode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * A row of boxes for an SMS code, one digit a box. The digits are typed into a hidden field over
 * the boxes; the listener hears each change and gets the code once every box is filled.
 */
public class VerificationCodeInputView extends FrameLayout {

    /**
     * Digits in a code.
     */
    private static final int CODE_LENGTH = 6;

    /**
     * Its children are exactly the CODE_LENGTH boxes in order; updateBoxes casts and indexes them,
     * so nothing else may be added.
     */
    private final LinearLayout mBoxLayout;
    private final EditText mEditText;
    /**
     * Null until set; changes are still drawn but nobody is told.
     */
    private OnInputListener mOnInputListener;

    public interface OnInputListener {

        /**
         * The code is filled in.
         */
        void onComplete(String code);

        /**
         * A digit was typed or removed and the code is not complete.
         */
        void onInput();
    }

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int boxSize = getResources().getDimensionPixelSize(R.dimen.verification_code_input_view_box_size);
        mBoxLayout = new LinearLayout(context);
        mBoxLayout.setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(getResources().getColor(R.color.verification_code_input_view_text));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(boxSize, boxSize);
            // Each box gets a margin of an eighth of its size on both sides. Example: a 48 px box
            // gets 6 px either side, so a row of six needs 6 × 60 = 360 px.
            params.setMargins(boxSize / 8, 0, boxSize / 8, 0);
            mBoxLayout.addView(box, params);
        }
        addView(mBoxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The field takes the touches and the keyboard; its own text and cursor are not shown.
        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter stops input at six characters, so the text never outgrows the boxes;
        // TYPE_CLASS_NUMBER asks the keyboard for digits.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Boxes are redrawn before the listener runs, so the last digit is already shown
                // when onComplete fires.
                updateBoxes(s);
                if (mOnInputListener != null) {
                    // Exactly six digits means complete; deleting one from a full code drops back
                    // to onInput.
                    if (s.length() == CODE_LENGTH) {
                        mOnInputListener.onComplete(s.toString());
                    } else {
                        mOnInputListener.onInput();
                    }
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Draws the empty frames and marks the first box as current before any input.
        updateBoxes("");
    }

    public void setOnInputListener(OnInputListener listener) {
        mOnInputListener = listener;
    }

    public void showSoftInput() {
        // Focus comes first because the input method shows the keyboard only for the focused view.
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the field's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Puts each digit in its box and marks the box the next digit goes to.
     */
    private void updateBoxes(CharSequence code) {
        // Density is truncated to an int with a minimum of 1, so 2.75 gives 2 and 0.75 gives 1. At
        // 2, the stroke is 2 px and the corner radius 8 px.
        int density = (int) Math.max(1, getResources().getDisplayMetrics().density);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = (TextView) mBoxLayout.getChildAt(i);
            // Boxes past the typed length are cleared, which also covers deletion.
            box.setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
            // A new frame for each box on every change keeps the boxes from sharing one drawable's
            // state.
            GradientDrawable frame = new GradientDrawable();
            frame.setCornerRadius(4 * density);
            // The box at index code.length() is where the next digit lands; with all six filled,
            // no index matches and no box is highlighted.
            frame.setStroke(density, getResources().getColor(i == code.length()
                    ? R.color.verification_code_input_view_box_current : R.color.verification_code_input_view_box));
            box.setBackground(frame);
        }
    }
}
