/*
 * Hosts a MinerFragment in the miner_content container and swaps in a search-result MinerFragment
 * when a MinerSearchMessage arrives on the main thread. initViewConfig registers with EventBus,
 * reads the "model" argument, then adds the normal fragment through the child fragment manager
 * with a synchronous commit. A status 1 event hides every child and adds a new search fragment
 * built from the search text. Any other status hides every child, removes the latest search
 * fragment and shows the normal one again, recreating it if needed. onDestroy unregisters, and
 * hidden-state and status-bar calls go only to the normal fragment.
 */
package com.evrelin.antpool.feature.miner;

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

public class MinerWrapperFragment extends BaseMvvmFragment<NoViewModel, FragmentMinerWrapperBinding> {

    /**
     * Child fragment manager, assigned in initViewConfig and reused by every search event.
     */
    FragmentManager mFragmentManager;
    @Override
    protected void onViewBinding() {

    }

    @Override
    protected void initViewConfig() {
        EventBus.getDefault().register(this);
        // Must run before the next line, which reads mModel.
        handleArguments();
        mNormalFragment = MinerFragment.initFragment("", mModel.getValue());
        //获取FragmentManager对象
        mFragmentManager = getChildFragmentManager();
        //开启事物
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        //把每一个Fragment添加到事务中
        transaction.add(R.id.miner_content, mNormalFragment);
        //提交所有事务
        transaction.commitNowAllowingStateLoss();

        // Only a listener set before this point reaches the normal fragment; a later
        // setOnSlidingClickListener call reaches only search fragments created afterwards.
        if (mOnSlidingClickListener != null) {
            mNormalFragment.setOnSlidingClickListener(mOnSlidingClickListener);
        }
    }



    MinerFragment mSearchFragment;
    MinerFragment mNormalFragment;
    private ShowModel mModel;
    /**
     * True only for model 1.
     */
    private boolean isWatch;
    /**
     * 处理传过来的数据
     */
    private void handleArguments() {
        if (getArguments() != null) {
            // A missing key falls back to 0.
            int model = getArguments().getInt("model", 0);
            mModel = new ShowModel(model);
            if (1 == model) {
                isWatch = true;
            } else {
                isWatch = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_miner_wrapper;
    }

    /**
     * The model travels in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static MinerWrapperFragment initFragment(int model) {
        MinerWrapperFragment fragment = new MinerWrapperFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("model", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private OnSlidingClickListener mOnSlidingClickListener;

    public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        this.mOnSlidingClickListener = onSlidingClickListener;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minerSearchEventBus(MinerSearchMessage data) {
        // When the selected coin category is "1" and the model value is 0 or less, search events
        // are ignored and the current child stays visible.
        if ("1".equals(LoginManager.getInstance().getSelectedCoinTypeCategory())
                && mModel.getValue() <=0) {
            return;
        }
        // Each status 1 event builds a fresh search fragment; every current child, the normal one
        // included, is hidden before it is added.
        if (data.status == 1) {
            mSearchFragment = MinerFragment.initFragment(data.searchTxt, mModel.getValue());
            if (mOnSlidingClickListener != null) {
                mSearchFragment.setOnSlidingClickListener(mOnSlidingClickListener);
            }
            //开启事物
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
            Log.e("fragmentAt", "" + fragments.size());
            //把每一个Fragment添加到事务中
            transaction.add(R.id.miner_content, mSearchFragment);
            //提交所有事务
            transaction.commitNowAllowingStateLoss();
        } else {
            // Any status other than 1 closes the search and brings back the normal list.
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            List<Fragment> fragments = mFragmentManager.getFragments();
            for (Fragment fragment : fragments) {
                transaction.hide(fragment);
            }
            if (mSearchFragment != null) {
                transaction.remove(mSearchFragment);
            }
            Log.e("fragmentAt", "" + fragments.size());
            if (mNormalFragment != null) {
                transaction.show(mNormalFragment);
            }else{
                // Recreated with an empty search text, as in initViewConfig.
                mNormalFragment = MinerFragment.initFragment("", mModel.getValue());
                transaction.add(R.id.miner_content, mNormalFragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the normal fragment is told about hidden changes; search fragments are not.
        if (mNormalFragment!=null){
            mNormalFragment.childHiddenChanged(hidden);
        }
    }

    public void changeStatusBar(){
        // Skipped while the wrapper is not attached to an activity or before the normal fragment
        // exists.
        if (isAdded() && mNormalFragment != null){
            mNormalFragment.changeStatusBar();
        }
    }
}
