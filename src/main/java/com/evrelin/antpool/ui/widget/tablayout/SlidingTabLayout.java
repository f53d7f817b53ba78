/*
 * Shows one TextView per title in a horizontal LinearLayout inside the scroll view and keeps it in
 * step with a ViewPager in both directions. A tap goes through mTabClickListener to the pager. The
 * pager's callbacks then recolour the titles, scroll the current one toward the centre and record
 * the page and offset that onDraw uses to paint the underline. setViewPager must run before any
 * tab is tapped or setCurrentTab is called, since both use the pager.
 */
package com.evrelin.antpool.ui.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;

/**
 * A scrollable row of titles bound to a ViewPager: tapping a tab pages the pager, paging moves the
 * selection and the underline under the current title.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Holds the tab TextViews in page order, so a child's index is its page position; it is the
     * scroll view's only child.
     */
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    /**
     * Null until set; it is told only about taps, never about swipes or setCurrentTab.
     */
    private OnTabSelectListener mListener;

    /**
     * Page and offset of the pager's last scroll, so the underline follows a swipe.
     */
    private int mScrollPosition;
    /**
     * 0 on a settled page, rising toward 1 as the next page slides in; onPageSelected resets it to
     * 0.
     */
    private float mScrollOffset;

    private int mTextSelectColor;
    private int mTextUnselectColor;
    /**
     * In pixels, read with getDimension, which is why the tabs set it with COMPLEX_UNIT_PX.
     */
    private float mTextsize;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;
    /**
     * Horizontal padding of each tab; the underline is inset by the same amount, so it spans only
     * the text area.
     */
    private final int mTabPadding;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFillViewport lets the container stretch to the view's width when the tabs are
        // narrower. setWillNotDraw(false) is needed because a ViewGroup otherwise skips onDraw and
        // no underline would appear.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorPaint.setColor(ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, getResources().getColor(R.color.tab_layout_indicator)));
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, getResources().getColor(R.color.tab_layout_text_select));
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, getResources().getColor(R.color.tab_layout_text_unselect));
        mTextsize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize, getResources().getDimension(R.dimen.tab_layout_textsize));
        // Recycled once every attribute is read; the TypedArray must not be used after this.
        ta.recycle();
        mIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.sliding_tab_layout_indicator_height);
        mTabPadding = getResources().getDimensionPixelSize(R.dimen.sliding_tab_layout_tab_padding);

        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Binds the tabs to the pager: one title a page, starting on the pager's current page.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        // Removing first keeps a repeated call with the same pager from registering this listener
        // twice.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);

        // Old tabs go before new ones are added, so indexes keep matching page positions.
        mTabsContainer.removeAllViews();
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            tab.setOnClickListener(mTabClickListener);
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Tabs are created without a text colour; this call colours them and puts the underline on
        // the pager's current page.
        onPageSelected(mViewPager.getCurrentItem());
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // indexOfChild maps the tapped view back to its page, relying on children being added
            // in title order.
            int position = mTabsContainer.indexOfChild(v);
            // A different page is selected through the pager, whose onPageSelected callback then
            // recolours the tabs; tapping the current tab only reports a reselect.
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        }
    };

    /**
     * Pages the pager; the selection follows through onPageSelected. The listener is not told.
     */
    public void setCurrentTab(int currentTab) {
        // Requires setViewPager first, since mViewPager is null until then.
        mViewPager.setCurrentItem(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * position is the page at the left of the pair being shown, and positionOffset is how far the
     * next page has come in; invalidate redraws the underline at the new spot.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        invalidate();
    }

    /**
     * Marks the tab as current; also called directly to show a pager's page on a new bar.
     */
    @Override
    public void onPageSelected(int position) {
        mScrollPosition = position;
        mScrollOffset = 0;
        // Only the selected index gets mTextSelectColor; a position with no tab leaves every tab
        // unselected.
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            ((TextView) mTabsContainer.getChildAt(i)).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
        // getChildAt returns null for a position with no tab. A width of 0 means the view is not
        // laid out yet, as when setViewPager runs before layout. In both cases only the colours
        // change.
        View tab = mTabsContainer.getChildAt(position);
        // Example: with a view 400 px wide and a tab at left 600 that is 200 px wide, the target
        // is 600 - 100 = 500. smoothScrollTo clamps targets below 0 or past the end of the row.
        if (tab != null && getWidth() > 0) {
            // Centres the current tab where the row is wider than the view.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No tab at mScrollPosition, as before any titles are set, means no underline.
        View tab = mTabsContainer.getChildAt(mScrollPosition);
        if (tab == null) {
            return;
        }
        // Coordinates are relative to mTabsContainer, whose own left is added when drawing. The
        // scroll position needs no handling because the canvas is already translated by it.
        float left = tab.getLeft() + mTabPadding;
        float right = tab.getRight() - mTabPadding;
        View next = mTabsContainer.getChildAt(mScrollPosition + 1);
        // Between pages both edges move linearly toward the next tab's inset edges. Example: tab
        // 0..200, next tab 200..350, padding 20, offset 0.5 gives left 20 + (220 - 20) × 0.5 = 120
        // and right 180 + (330 - 180) × 0.5 = 255.
        if (next != null && mScrollOffset > 0) {
            left += (next.getLeft() + mTabPadding - left) * mScrollOffset;
            right += (next.getRight() - mTabPadding - right) * mScrollOffset;
        }
        // The underline sits on the bottom edge inside the bottom padding and is mIndicatorHeight
        // pixels tall.
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(mTabsContainer.getLeft() + left, bottom - mIndicatorHeight, mTabsContainer.getLeft() + right, bottom, mIndicatorPaint);
    }
}
