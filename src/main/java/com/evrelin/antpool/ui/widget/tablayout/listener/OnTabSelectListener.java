/*
 * Each callback gets the tab's zero-based position; SlidingTabLayout calls them only from taps.
 */
package com.evrelin.antpool.ui.widget.tablayout.listener;

/**
 * Told when a tab is tapped: onTabSelect for a tab that was not current, onTabReselect for the
 * current one.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
