/*
 * Builds text-only segments in code from a title array and keeps their look in step with
 * mCurrentTab. setTabData creates one child per title. The shared click listener maps the tapped
 * child's index to select or reselect. updateTabStyles repaints every segment's size, colour and
 * background. The frame is the layout's own background, set once in the constructor.
 */
package com.evrelin.antpool.ui.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;

/**
 * A segmented control: equal-width titles in a rounded frame of the indicator colour; the current
 * segment is filled with that colour.
 */
public class SegmentTabLayout extends LinearLayout {

    private String[] mTitles;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    private int mIndicatorColor;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mTextsize;
    private final float mCornerRadius;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentTabLayout);
        mIndicatorColor = ta.getColor(R.styleable.SegmentTabLayout_tl_indicator_color, getResources().getColor(R.color.tab_layout_indicator));
        mTextSelectColor = ta.getColor(R.styleable.SegmentTabLayout_tl_textSelectColor, getResources().getColor(R.color.segment_tab_layout_text_select));
        // By default, unselected text uses the indicator colour, matching the frame.
        mTextUnselectColor = ta.getColor(R.styleable.SegmentTabLayout_tl_textUnselectColor, getResources().getColor(R.color.tab_layout_indicator));
        mTextsize = ta.getDimension(R.styleable.SegmentTabLayout_tl_textsize, getResources().getDimension(R.dimen.tab_layout_textsize));
        ta.recycle();
        mCornerRadius = getResources().getDimension(R.dimen.segment_tab_layout_corner);

        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(mCornerRadius);
        // The stroke width is the display density cut to whole pixels, with a minimum of 1: a
        // density of 2.75 gives 2, and 0.75 gives 1.
        frame.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), mIndicatorColor);
        setBackground(frame);
    }

    public void setTabData(String[] titles) {
        mTitles = titles;
        removeAllViews();
        for (String title : mTitles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(mTabClickListener);
            // Zero width with weight 1 shares the row equally between segments.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The child index is the title's index in the array, so the second segment reports
            // position 1. The current segment reports a reselect instead.
            int position = indexOfChild(v);
            if (mCurrentTab != position) {
                setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        }
    };

    /**
     * Selects a segment without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        // There is no range check; an index past the last segment leaves none filled.
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * @param textsize in sp
     */
    public void setTextsize(float textsize) {
        // Converts sp to pixels with the display metrics, then repaints: 14 sp at a scaled density
        // of 3 becomes 42 pixels.
        mTextsize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textsize, getResources().getDisplayMetrics());
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean isSelect = i == mCurrentTab;
            TextView tab = (TextView) getChildAt(i);
            // The size is reapplied to every segment on each pass, so a new size reaches segments
            // already built.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            tab.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            if (isSelect) {
                // Each selected segment gets a new fill with all four corners at mCornerRadius.
                // Unselected segments drop their background so the frame shows.
                GradientDrawable fill = new GradientDrawable();
                fill.setCornerRadius(mCornerRadius);
                fill.setColor(mIndicatorColor);
                tab.setBackground(fill);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
