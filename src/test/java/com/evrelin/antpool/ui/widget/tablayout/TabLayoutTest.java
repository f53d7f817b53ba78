/*
 * Builds each tab widget in code and taps its tab views with performClick. A shared listener
 * records select and reselect callbacks as strings, so the order and kind of each report can be
 * compared in one assertion. SlidingTabLayout is tied to a three-page ViewPager and is checked
 * both ways: a tap moves the pager, and setCurrentTab moves it too and restyles the titles.
 * CommonTabLayout has no pager and is checked only for which changes reach the listener.
 */
package com.evrelin.antpool.ui.widget.tablayout;

import static org.junit.Assert.assertEquals;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.feature.pool.bean.TabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.CustomTabEntity;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Tabs show their titles, page the pager on a tap, follow the pager and tell the listener. */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutTest {

    /**
     * JUnit creates a fresh instance for each test, so the two tests never share this list.
     */
    private final List<String> events = new ArrayList<>();
    private final OnTabSelectListener listener = new OnTabSelectListener() {
        public void onTabSelect(int position) { events.add("select " + position); }
        public void onTabReselect(int position) { events.add("reselect " + position); }
    };

    @Test
    public void slidingTabsDriveAndFollowThePager() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        // The adapter returns bare views only so the pager has three pages to move between. Its
        // count must match the three titles given to setViewPager.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 3; }
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(RuntimeEnvironment.getApplication());
        tabs.setViewPager(pager, new String[]{"Income", "Pay", "Other"});
        tabs.setOnTabSelectListener(listener);
        // The sliding layout's first child is the row of tab views, and a child's index in that
        // row is its tab position.
        LinearLayout row = (LinearLayout) tabs.getChildAt(0);
        assertEquals("Pay", ((TextView) row.getChildAt(1)).getText().toString());

        row.getChildAt(2).performClick();
        // Tapping the tab that is already current reports a reselect and leaves the pager where it
        // is.
        row.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[select 2, reselect 2]", events.toString());

        tabs.setCurrentTab(1);
        assertEquals(1, pager.getCurrentItem());
        TextView current = (TextView) row.getChildAt(1);
        TextView other = (TextView) row.getChildAt(2);
        // The selected and unselected titles differ in text colour, which shows the current tab's
        // style followed the change.
        assertEquals(false, current.getCurrentTextColor() == other.getCurrentTextColor());
    }

    @Test
    public void commonTabsSelectOnTapOnly() {
        CommonTabLayout tabs = new CommonTabLayout(RuntimeEnvironment.getApplication());
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        entities.add(new TabEntity("Pool", android.R.drawable.star_on, android.R.drawable.star_off));
        entities.add(new TabEntity("Miner", android.R.drawable.star_on, android.R.drawable.star_off));
        tabs.setTabData(entities);
        tabs.setOnTabSelectListener(listener);

        tabs.getChildAt(1).performClick();
        tabs.getChildAt(1).performClick();
        // Selecting in code is not reported to the listener. The later tap on tab 1 is therefore a
        // fresh select rather than a reselect.
        tabs.setCurrentTab(0);
        tabs.getChildAt(1).performClick();
        assertEquals("[select 1, reselect 1, select 1]", events.toString());
        // CommonTabLayout's tab views are its direct children. Each tab is a group whose child 1
        // is the title text.
        assertEquals("Miner", ((TextView) ((ViewGroup) tabs.getChildAt(1)).getChildAt(1)).getText().toString());
    }
}
