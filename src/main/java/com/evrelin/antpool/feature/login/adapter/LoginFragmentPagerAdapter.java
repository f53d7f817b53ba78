/*
 * Feeds a ViewPager a fixed list of fragments given at construction; the page count is the list
 * size, and a null list yields zero pages.
 */
package com.evrelin.antpool.feature.login.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class LoginFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList;

    public LoginFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The null branch is not reached by the pager, since getCount is then zero.
        return mList == null ? null : mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
