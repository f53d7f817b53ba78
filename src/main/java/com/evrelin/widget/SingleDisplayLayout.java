/*
 * Builds a settings row by inflating a layout into this ConstraintLayout and keeping references to
 * its icon, title, description, right icon and bottom line. The constructors that take attributes
 * then style those views from XML, so init must run before initAttributeSet, which writes into the
 * views init found. After construction, the setters and the two data binding adapters change the
 * title and description.
 */
package com.evrelin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

public class SingleDisplayLayout extends ConstraintLayout {

    private AppCompatImageView iconView;    //左边icon

    private AppCompatTextView titleView;    //标题

    private AppCompatTextView descView; //描述

    private AppCompatImageView rightIconView;   //右边icon

    private View lineView;  //底部线

    /**
     * The one-argument constructor inflates the child views but applies no XML attributes, so
     * they keep the defaults from the inflated layout.
     */
    public SingleDisplayLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * Used when the view is declared in XML; the attributes given there override the inflated
     * defaults.
     */
    public SingleDisplayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttributeSet(context, attrs);
    }

    public SingleDisplayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        initAttributeSet(context, attrs);
    }

    private void init(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // Attaching to this view puts the inflated children directly under it, which is where the
        // findViewById calls below search.
        inflater.inflate(R.layout.layout_single_display, this, true);

        iconView = findViewById(R.id.single_display_icon);
        titleView = findViewById(R.id.single_display_title);
        descView = findViewById(R.id.single_display_desc);
        rightIconView = findViewById(R.id.single_display_right_icon);
        lineView = findViewById(R.id.bottom_line_view);

    }

    private void initAttributeSet(Context context, AttributeSet attrs) {

        // No default style attribute or style resource is passed, so only values from the XML tag
        // and the theme apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleDisplayLayout);

        // Only attributes actually present are visited, so views whose attributes are absent keep
        // the look the inflated layout gave them.
        int indexCount = typedArray.getIndexCount();

        for (int i = 0; i < indexCount; i++) {

            int index = typedArray.getIndex(i);

            if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_iconSrc) {    //icon

                // The drawable is set as the background rather than as image content, so it is
                // stretched to the view's bounds.
                iconView.setBackgroundDrawable(typedArray.getDrawable(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_icon_visibility) {

                // The integer is handed straight to setVisibility, so the attribute must hold one
                // of View's VISIBLE, INVISIBLE or GONE values.
                iconView.setVisibility(typedArray.getInt(index, GONE));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_title) {   //title

                titleView.setText(typedArray.getText(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_title_hint) {  //title hint

                titleView.setHint(typedArray.getText(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_title_color) { //title color

                titleView.setTextColor(typedArray.getColor(index, getResources().getColor(android.R.color.black)));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_title_textSize) {  //title字体大小

                // The value is read as a plain float and applied in sp, so 14 gives 14sp; 16 is
                // the fallback.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, typedArray.getFloat(index, 16));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_title_textStyle) { //title字体样式

                // The integer is a Typeface style such as 1 for bold or 3 for bold italic, applied
                // on top of the current typeface; 0 means normal.
                titleView.setTypeface(titleView.getTypeface(), typedArray.getInt(index, 0));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc) {    //描述

                descView.setText(typedArray.getText(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc_hint) {   //描述hint

                descView.setHint(typedArray.getText(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc_color) {  //描述字体颜色

                descView.setTextColor(typedArray.getColor(index, getResources().getColor(android.R.color.black)));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc_textSize) {   //描述字体大小

                descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, typedArray.getFloat(index, 16));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc_textStyle) {  //描述字体样式

                descView.setTypeface(titleView.getTypeface(), typedArray.getInt(index, 0));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_desc_visibility) { //描述显隐

                descView.setVisibility(typedArray.getInt(index, GONE));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_rightIconSrc) { //右边icon

                rightIconView.setBackgroundDrawable(typedArray.getDrawable(index));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_rightIconSrc_visibility) {//右边icon显隐

                rightIconView.setVisibility(typedArray.getInt(index, GONE));

            } else if (index == R.styleable.SingleDisplayLayout_bt_singleDisplay_line_visibility) { //底部线显隐

                lineView.setVisibility(typedArray.getInt(index, GONE));

            }

        }

        // Recycling hands the array back for reuse, so it must come after every read above.
        typedArray.recycle();

    }

    /**
     * 设置标题
     * @param value
     */
    public void setTitleValue(String value) {

        // A null value clears the text.
        titleView.setText(value);

    }

    /**
     * 设置标题字体颜色
     * @param color
     */
    public void setTitleColor(int color) {

        titleView.setTextColor(color);

    }

    /**
     * 设置描述值
     * @param value
     */
    public void setDescValue(String value) {

        descView.setText(value);

    }

    /**
     * 设置描述显隐
     * @param visible
     */
    public void setDescVisible(int visible) {

        // Takes View's VISIBLE, INVISIBLE or GONE constants.
        descView.setVisibility(visible);

    }


    //------------data binding------------

    @BindingAdapter("bt_singleDisplay_title_value")
    public static void setLayoutTitleValue(SingleDisplayLayout layout, String value) {

        // Data binding calls this whenever the expression bound to bt_singleDisplay_title_value
        // changes; it only forwards to setTitleValue.
        layout.setTitleValue(value);

    }

    @BindingAdapter("bt_singleDisplay_desc_value")
    public static void setLayoutDesc(SingleDisplayLayout layout, String value) {

        // Same forwarding for the description text, used by bt_singleDisplay_desc_value.
        layout.setDescValue(value);

    }

}
