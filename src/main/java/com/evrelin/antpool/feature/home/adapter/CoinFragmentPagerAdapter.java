/*
 * Adds nothing to LoginFragmentPagerAdapter. The constructor hands the fragment manager and the
 * page list to the parent unchanged, so the parent decides every paging behaviour.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evrelin.antpool.feature.login.adapter.LoginFragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the fragments given in the constructor, in list order.
 */
public class CoinFragmentPagerAdapter extends LoginFragmentPagerAdapter {

    public CoinFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, list);
    }
}
