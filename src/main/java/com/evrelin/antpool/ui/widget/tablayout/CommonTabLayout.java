/*
 * Builds its tabs in code from a list of CustomTabEntity. setTabData copies the list and creates
 * one child per entry, so a child's index is its entry's index. A shared click listener turns the
 * tapped child's index into a select or reselect call. updateTabSelection repaints every tab from
 * mCurrentTab. Colours and text size come from XML attributes, falling back to app resources.
 */
package com.evrelin.antpool.ui.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal-width tabs, each an icon over a title; the current tab shows its selected icon and
 * the selected text colour. Used as the bottom navigation.
 */
public class CommonTabLayout extends LinearLayout {

    private final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    /**
     * Starts at 0 and is not reset by setTabData. A value outside the tab range leaves every tab
     * unselected.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    private int mTextSelectColor;
    private int mTextUnselectColor;
    private float mTextsize;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        mTextSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, getResources().getColor(R.color.tab_layout_text_select));
        mTextUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, getResources().getColor(R.color.tab_layout_text_unselect));
        // getDimension gives pixels, which is why titles are sized with COMPLEX_UNIT_PX.
        mTextsize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize, getResources().getDimension(R.dimen.common_tab_layout_textsize));
        ta.recycle();
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        // Copying into the field keeps later changes to the caller's list from reaching the tabs
        // until setTabData is called again.
        mTabEntitys.addAll(tabEntitys);
        removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(getContext());
            title.setText(mTabEntitys.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
            title.setSingleLine();
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(mTabClickListener);
            // Zero width with weight 1 gives every tab an equal share: four tabs on a 1080-pixel
            // row get 270 pixels each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection();
    }

    private final OnClickListener mTabClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The child index equals the entry index, so the third tab gives position 2.
            int position = indexOfChild(v);
            // A tap on the current tab only reports a reselect. A tap elsewhere selects first, so
            // the listener sees the new state.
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
     * Selects a tab without telling the listener.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        // Relies on the child order built in setTabData: one entry per child, with the icon at
        // child 0 and the title at child 1.
        for (int i = 0; i < getChildCount(); i++) {
            boolean isSelect = i == mCurrentTab;
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = mTabEntitys.get(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            // The icon resource is chosen per state, so a tab may have an icon in one state and
            // none in the other.
            int iconRes = isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A tab without icons shows its title alone.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
        }
    }
}
