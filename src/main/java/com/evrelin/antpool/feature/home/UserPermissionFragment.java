/*
 * Shows an account toolbar that tracks LoginManager's selected user and coin, and hands its clicks
 * to an optional OnSlidingClickListener. updateNavBar runs on setup, on each hidden-state change
 * and on each ChangeCoinOrAccountMessage. It fills the toolbar, then checkCoinType picks category
 * "0" or "1" and the matching white or black bar, depending on whether LoginManager finds a coin
 * entry for the selected coin type.
 */
package com.evrelin.antpool.feature.home;

import android.os.Bundle;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.FragmentUserPermissionBinding;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.utils.ResourceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserPermissionFragment extends BaseMvvmFragment<NoViewModel, FragmentUserPermissionBinding> {

	/**
	 * May remain null; each toolbar click checks it before forwarding.
	 */
	private OnSlidingClickListener mOnSlidingClickListener;

	@Override
	protected void initViewConfig() {
		// Registration is undone in onDestroy; updateNavBar runs right after so the toolbar
		// reflects the current selection from the start.
		EventBus.getDefault().register(this);
		updateNavBar();
	}

	@Override
	protected void onViewBinding() {
	}

	public static UserPermissionFragment initFragment() {
		UserPermissionFragment fragment = new UserPermissionFragment();
		Bundle bundle = new Bundle();
		// Sets "isWatch" to false in the arguments.
		bundle.putBoolean("isWatch", false);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected void onViewListener() {
		mBindingView.toolbar.getNavUserSet().setOnClickListener(v -> {
			if (mOnSlidingClickListener != null) {
				mOnSlidingClickListener.openSlidingMenu();
			}
		});
		// The down arrow and the coin icon both open the coin selector, anchored on the account
		// toolbar view.
		mBindingView.toolbar.getNavDownIv().setOnClickListener(v -> {
			if (mOnSlidingClickListener != null) {
				mOnSlidingClickListener.openSelectCoin(mBindingView.toolbar.getAccountToolbar());
			}
		});
		mBindingView.toolbar.getNavCoinIv().setOnClickListener(v -> {
			if (mOnSlidingClickListener != null) {
				mOnSlidingClickListener.openSelectCoin(mBindingView.toolbar.getAccountToolbar());
			}
		});
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_user_permission;
	}

	public void updateNavBar() {
		mBindingView.toolbar.updateNormalBarData(LoginManager.getInstance().getSelectedUserId(),
		                                         ResourceUtil.getImageUrl(
				                                         LoginManager.getInstance().getSelectedCoinType()));
		checkCoinType();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		updateNavBar();
	}

	public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
		this.mOnSlidingClickListener = onSlidingClickListener;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeCoinOrAccount(ChangeCoinOrAccountMessage message) {
		updateNavBar();
	}

	/**
	 * Does nothing when logged out. No coin entry for the selected type means category "0" and the
	 * white bar; otherwise it sets category "1" and the black bar.
	 */
	private void checkCoinType() {
		if (LoginManager.getInstance().isLogin()) {
			if (LoginManager.getInstance().getStuttererCoinByCoinType(LoginManager.getInstance().getSelectedCoinType()) == null) {
				LoginManager.getInstance().setSelectedCoinTypeCategory("0");
				changeNormalStatusBar();
			} else {
				LoginManager.getInstance().setSelectedCoinTypeCategory("1");
				changeJQCStatusBar();
			}
		}
	}

	/**
	 * 动态改变系统TopBar
	 */
	public void changeJQCStatusBar() {
		// Skips theme and toolbar changes when the fragment is not attached.
		if (isAdded()) {
			chanageBarBlackTheme();
			mBindingView.toolbar.updateStuttererBarData();
		}
	}

	public void changeNormalStatusBar() {
		if (isAdded()) {
			chanageBarWhiteTheme();
			mBindingView.toolbar.updateNormalBarStatus();
		}

	}

}
