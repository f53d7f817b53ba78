/*
 * Hosts the miner list for one display model and swaps it with a search-result list when search
 * events arrive. initViewConfig reads the "model" argument and subscribes to EventBus. It then
 * adds a StuttererMinerFragment with an empty search string to the miner_content container of the
 * child fragment manager. On each MinerSearchMessage that passes the gate, status 1 hides every
 * child and adds a fresh search fragment. Any other status removes the search fragment and shows
 * the normal one again. The subscription lasts until onDestroy.
 */
package com.evrelin.antpool.feature.stutterer.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.FragmentMinerWrapperBinding;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.MinerSearchMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuttererMinerWrapperFragment extends BaseMvvmFragment<NoViewModel, FragmentMinerWrapperBinding> {

    /**
     * Built from the "model" argument; its value goes to every StuttererMinerFragment created here
     * and to the search gate.
     */
    private ShowModel mModel;
    private boolean isWatch;
    /**
     * Only copied onto child fragments as they are created, so a listener set after initViewConfig
     * reaches later search fragments but not the existing normal one.
     */
    private OnSlidingClickListener mOnSlidingClickListener;
    FragmentManager mFragmentManager;
    StuttererMinerFragment mNormalFragment;
    StuttererMinerFragment mSearchFragment;


    @Override
    protected void initViewConfig() {
        // Registered before any child exists, so a search event arriving now uses
        // mFragmentManager, which is assigned a few lines below.
        EventBus.getDefault().register(this);
        handleArguments();
        mNormalFragment = StuttererMinerFragment.initFragment("", mModel.getValue());
        //添加miner fragment
        mFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(R.id.miner_content, mNormalFragment);
        // Committed synchronously so the normal fragment is already attached when the first search
        // event hides all children.
        transaction.commitNowAllowingStateLoss();
        if (mOnSlidingClickListener != null) {
            mNormalFragment.setOnSlidingClickListener(mOnSlidingClickListener);
        }
    }

    private void handleArguments() {
        if (getArguments() != null) {
            int temp = getArguments().getInt("model", 0);
            mModel = new ShowModel(temp);
            // Only model 1 counts as watch mode; 0 (the default when the key is absent) and every
            // other value do not.
            if (1 == temp) {
                isWatch = true;
            } else {
                isWatch = false;
            }
        }
    }

    @Override
    protected void onViewBinding() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initViewConfig; without it, EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }



    public static StuttererMinerWrapperFragment initFragment(int model) {
        StuttererMinerWrapperFragment fragment = new StuttererMinerWrapperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);

        return fragment;
    }

    public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        mOnSlidingClickListener = onSlidingClickListener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_miner_wrapper;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minerSearchEventBus(MinerSearchMessage minerSearchMessage) {
        // Search events are ignored unless the selected coin category is "1" or this is the
        // smart-pool observer (model 4).
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory()) || mModel.getValue() == 4) {
            if (minerSearchMessage.status == 1) {
                // Each search builds a new child from the message text, so the list shows only
                // results for that query.
                mSearchFragment = StuttererMinerFragment.initFragment(minerSearchMessage.searchTxt, mModel.getValue());
                if (mOnSlidingClickListener != null) {
                    mSearchFragment.setOnSlidingClickListener(mOnSlidingClickListener);
                }
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                List<Fragment> fragments = mFragmentManager.getFragments();
                // Hides every child the manager holds, including the normal list and any earlier
                // search list, so only the new one is visible.
                for (Fragment aFragment : fragments) {
                    transaction.hide(aFragment);
                }
                Log.e("fragmentAt", fragments.size() + "");
                transaction.add(R.id.miner_content, mSearchFragment);
                transaction.commitNowAllowingStateLoss();
            } else {
                FragmentTransaction transaction = mFragmentManager.beginTransaction();
                List<Fragment> fragments = mFragmentManager.getFragments();
                for (Fragment aFragment : fragments) {
                    transaction.hide(aFragment);
                }
                // Leaving search removes the search child for good; a later search builds a new
                // one instead of reusing it.
                if (mSearchFragment!=null) {
                    transaction.remove(mSearchFragment);
                }
                Log.e("fragmentAt", fragments.size() + "");
                if (mNormalFragment != null) {
                    transaction.show(mNormalFragment);
                } else {
                    mNormalFragment = StuttererMinerFragment.initFragment("", mModel.getValue());
                    transaction.add(R.id.miner_content, mNormalFragment);
                }
                transaction.commitNowAllowingStateLoss();
            }
        }
    }


    /**
     * Only the normal list is told; a visible search list does not receive the call.
     */
    public void changeStatusBar() {
        if (this.isAdded()) {
            if (mNormalFragment!=null) {
                mNormalFragment.changeStatusBar();
            }
        }
    }
}
