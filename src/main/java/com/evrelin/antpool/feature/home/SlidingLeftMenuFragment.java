/*
 * Runs a side menu that shows the logged-in account name, a coin picker and two account pages. The
 * coin picker comes in two forms, a five-column grid and a one-row horizontal strip, and only one
 * is visible at a time. The two child ShowAccountFragment pages ("0" and "1") sit in a view pager
 * driven by a tab layout. The current coin lives in selectedCoinType, seeded from LoginManager. A
 * coin click pushes it to both pages and asks the view model for users, and the view model's
 * LiveData, observed in onViewBinding, hands the normal and permission lists back to the matching
 * page. EventBus messages resync the coin from LoginManager or clear the pages.
 */
package com.evrelin.antpool.feature.home;

import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentSlidingLeftBinding;
import com.evrelin.antpool.feature.home.adapter.AccountCoinGridAdapter;
import com.evrelin.antpool.feature.home.adapter.AccountFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.viewmodel.SlidingLeftMenuViewModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.LeftMenuMessage;
import com.evrelin.antpool.feature.pool.eventbus.LeftMenuRefreshMessage;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SlidingLeftMenuFragment extends BaseMvvmFragment<SlidingLeftMenuViewModel, FragmentSlidingLeftBinding>
        implements View.OnClickListener {

	/**
	 * True while the multi-row grid is visible and false while the strip is; showMultCoinList and
	 * showSingleCoinList are the only code that changes it, and every toggle branches on it.
	 */
	private boolean isMutlCoinListShow = false;
	private AccountCoinGridAdapter mCoinAdapter;
	private AccountCoinGridAdapter mCoinSingleAdapter;
	/**
	 * Compared with equals in both click handlers, so it must hold a value before the first click;
	 * it is seeded in initViewConfig and reset by the EventBus handlers.
	 */
	private String selectedCoinType;
	ShowAccountFragment mNormalAccountFragment;
	ShowAccountFragment mPermissionAccountFragment;
	/**
	 * Set only in the last branch of smoothMoveToPosition, when the target lies past the last
	 * attached item.
	 */
	private boolean mShouldScroll;
	private int mToPosition;

	@Override
	protected void initViewConfig() {
		// Paired with the unregister in onDestroy; the @Subscribe handlers below run on the main
		// thread.
		EventBus.getDefault().register(this);
		if (LoginManager.getInstance().isLogin()) {
			mBindingView.accountNameTv.setText(LoginManager.getInstance().getLoginInfo().email);
		}
		selectedCoinType = LoginManager.getInstance().getSelectedCoinType();
		//添加子fragment 普通账户和权重账户
		mNormalAccountFragment = ShowAccountFragment.initFragment("0");
		mNormalAccountFragment.setSelectCoinType(selectedCoinType);

		mPermissionAccountFragment = ShowAccountFragment.initFragment("1");
		mPermissionAccountFragment.setSelectCoinType(selectedCoinType);
		List<Fragment> mAccountFragments = new ArrayList<>();
		mAccountFragments.add(mNormalAccountFragment);
		mAccountFragments.add(mPermissionAccountFragment);
		mBindingView.accountViewpager.setAdapter(new AccountFragmentPagerAdapter(getChildFragmentManager(),
				mAccountFragments));
		// Tab titles come from the view model, and the tab layout follows the pager so swipes and
		// tab taps stay in step.
		mBindingView.accountTabLayout.setViewPager(mBindingView.accountViewpager, mViewModel.getAccountTabs());

		//对grid item之间添加缝隙
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
		// A horizontal and a vertical divider together draw lines between both columns and rows of
		// the five-column grid.
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
		                                                                        DividerItemDecoration.HORIZONTAL);
		dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_grid_line_1));
		DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(getContext(),
		                                                                         DividerItemDecoration.VERTICAL);
		dividerItemDecoration2.setDrawable(getResources().getDrawable(R.drawable.recyclerview_grid_line_1));
		mBindingView.coinRv.addItemDecoration(dividerItemDecoration);
		mBindingView.coinRv.addItemDecoration(dividerItemDecoration2);
		mBindingView.coinRv.setLayoutManager(gridLayoutManager);
		//添加横向coin list数据
		LinearLayoutManager singleLayoutManager = new LinearLayoutManager(getContext());
		singleLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mBindingView.coinSingleRv.setLayoutManager(singleLayoutManager);
		//创建gird adapter数据
		mCoinAdapter = new AccountCoinGridAdapter(false, getActivity());
		// The boolean is the only difference between the two adapters: false for the grid, true
		// for the strip.
		mCoinSingleAdapter = new AccountCoinGridAdapter(true, getActivity());
		mCoinAdapter.setHasStableIds(true);
		mCoinSingleAdapter.setHasStableIds(true);
		mCoinAdapter.setCoinType(selectedCoinType);
		mCoinSingleAdapter.setCoinType(selectedCoinType);
		mBindingView.coinRv.setAdapter(mCoinAdapter);
		mBindingView.coinSingleRv.setAdapter(mCoinSingleAdapter);
		// grid viewhold 点击事件
		mCoinAdapter.setOnItemClickListener(new AccountCoinGridAdapter.OnItemClickListener() {
			@Override
			public void onClick(CoinInfoBinding itemBinding, int position) {
				//统计
				HashMap hashMap = new HashMap();
				hashMap.put(AntPoolStatistics.kCOIN, itemBinding.getCoinType());
				AntPoolStatistics.getInstance().onEventObject(
						AntPoolStatistics.event_pageDrawer_areaCoin, hashMap);

				if (!selectedCoinType.equals(itemBinding.getCoinType())) {
					selectedCoinType = itemBinding.getCoinType();
				}
				//改变子account statistics list
				if (mPermissionAccountFragment != null) {
					mPermissionAccountFragment.setSelectCoinType(selectedCoinType);
				}
				if (mNormalAccountFragment != null) {
					mNormalAccountFragment.setSelectCoinType(selectedCoinType);
				}
				// A grid click happens while the grid is showing, so the toggle below switches to
				// the strip. It first copies the grid adapter's coin to the strip, and the strip
				// is then scrolled so the same position is in view.
				mBindingView.coinRv.scrollToPosition(position);
				//改变single grid list
				if (isMutlCoinListShow) {
					showSingleCoinList();
				} else {
					showMultCoinList();
				}
				smoothMoveToPosition(mBindingView.coinSingleRv, position);
				//获取当前coin的userlist
				mViewModel.getUserList(selectedCoinType);
			}

			@Override
			public void onScrollItem(int position) {
			}
		});
		// single grid viewhold 点击事件
		mCoinSingleAdapter.setOnItemClickListener(new AccountCoinGridAdapter.OnItemClickListener() {

			@Override
			public void onClick(CoinInfoBinding itemBinding, int position) {
				//统计
				HashMap hashMap = new HashMap();
				hashMap.put(AntPoolStatistics.kCOIN, itemBinding.getCoinType());
				AntPoolStatistics.getInstance().onEventObject(
						AntPoolStatistics.event_pageDrawer_areaCoin, hashMap);
				if (!selectedCoinType.equals(itemBinding.getCoinType())) {
					selectedCoinType = itemBinding.getCoinType();
				}
				//改变子account statistics list
				if (mPermissionAccountFragment != null) {
					mPermissionAccountFragment.setSelectCoinType(selectedCoinType);
				}
				if (mNormalAccountFragment != null) {
					mNormalAccountFragment.setSelectCoinType(selectedCoinType);
				}
				// Unlike the grid handler, a strip click does not toggle the layout; it only
				// scrolls the strip and reloads users.
				smoothMoveToPosition(mBindingView.coinSingleRv, position);
				//获取当前coin的userlist
				mViewModel.getUserList(selectedCoinType);
			}

			@Override
			public void onScrollItem(int position) {
				// The strip adapter can ask for a jump; this one is immediate, without the smooth
				// scroll used for clicks.
				mBindingView.coinSingleRv.scrollToPosition(position);
			}
		});
		//deafult 0
		mBindingView.accountTabLayout.onPageSelected(0);

	}

	@Override
	protected void onViewBinding() {
		super.onViewBinding();
		//coinlist数据更新
		mViewModel.getCoinTypeListDataBean().observe(this, coinList -> {
			mBindingView.setCoinList(coinList);
			// More than 10 coins means more than two rows of five. For example, 12 coins make 3
			// rows, and the grid is then given the fixed dp_212 height instead of its layout
			// height.
			if (coinList != null && coinList.size() > 10) {
				float height = getResources().getDimensionPixelSize(R.dimen.dp_212);
				final ViewGroup.LayoutParams lp = mBindingView.coinRv.getLayoutParams();
				lp.height = (int) height;
			}
		});
		//普通id
		mViewModel.getNormalUserList().observe(this, normualAccount -> {
			if (mNormalAccountFragment != null) {
				mNormalAccountFragment.setData(normualAccount);
			}
		});
		//权重id
		mViewModel.getPermissionUserList().observe(this, permissionAccount -> {
			if (mPermissionAccountFragment != null) {
				mPermissionAccountFragment.setData(permissionAccount);
			}
		});
		// Each status object can show the loading indicator, dismiss it, or do neither, depending
		// on its two flags.
		mViewModel.getLoadStatus().observe(this, (LoadStatusVO loadStatusVO) -> {
			if (loadStatusVO.isInitLoading()) {
				showLoading();
			}
			if (loadStatusVO.isFinishLoading()) {
				dismissLoading();
			}
		});
		mViewModel.getOrderByIvStatus().observe(this, (Integer resId) -> {
			//转变排序
			mBindingView.accountSortIb.setImageResource(resId);
		});

	}

	@Override
	protected void onViewListener() {
		super.onViewListener();
		mBindingView.userPhoto.setOnClickListener(this);
		mBindingView.accountNameTv.setOnClickListener(this);
		mBindingView.accountTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				if (position == 0) {
					AntPoolStatistics.getInstance().onEvent(
							AntPoolStatistics.event_pageDrawer_areaSelfSubaccount);
				} else {
					AntPoolStatistics.getInstance().onEvent(
							AntPoolStatistics.event_pageDrawer_areaAuthSubaccount);
				}
			}

			@Override
			public void onTabReselect(int position) {

			}
		});
		//点击排序
		mBindingView.accountSortIb.setOnClickListener((View v) -> {
			mViewModel.getClickSortUserList(selectedCoinType);
		});
		//点击展开grid列表
		mBindingView.hideShowLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//更改显示隐藏的值
				if (isMutlCoinListShow) {
					showSingleCoinList();
				} else {
					showMultCoinList();
				}
			}
		});
		// Both the strip header and the grid header route into onClick below, which toggles
		// between the two picker forms.
		mBindingView.singleHideShowLl.setOnClickListener(this);
		mBindingView.hideShowLl.setOnClickListener(this);
		mBindingView.closeIv.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.user_photo:
			// The photo and the name share one case. It opens the logout route when logged in and
			// the login route otherwise, and in both cases it posts a LeftMenuMessage, the same
			// message the close icon posts on its own.
			case R.id.account_name_tv:
				//点击左侧菜单邮箱
				AntPoolStatistics.getInstance().onEvent(
						AntPoolStatistics.event_pageDrawer_areaLoginedMail);
				if (LoginManager.getInstance().isLogin()) {
					//判断是否已经登录
					ARouter.getInstance()
							.build("/login/logout")
							.navigation();
				} else {
					//重新登录
					ARouter.getInstance()
							.build("/login/login")
							.navigation();
				}
				LeftMenuMessage leftMenuMessage = new LeftMenuMessage();
				EventBus.getDefault().post(leftMenuMessage);
				break;
			case R.id.close_iv:
				LeftMenuMessage leftMessage = new LeftMenuMessage();
				EventBus.getDefault().post(leftMessage);
				break;
			case R.id.single_hide_show_ll:
			case R.id.hide_show_ll:
				//更改显示隐藏的值
				if (isMutlCoinListShow) {
					showSingleCoinList();
				} else {
					showMultCoinList();
				}
				break;
		}
	}

	/**
	 * 改为单一的coinList
	 */
	public void showSingleCoinList() {
		// Hides the grid and its header row, shows the strip, and copies the grid adapter's coin
		// so the strip marks the same coin. The copy comes before the notify so the redraw uses
		// it.
		isMutlCoinListShow = false;
		mBindingView.singleCoinListRl.setVisibility(View.VISIBLE);
		mBindingView.coinRv.setVisibility(View.GONE);
		mBindingView.multiCoinListTopRl.setVisibility(View.GONE);
		mCoinSingleAdapter.setCoinType(mCoinAdapter.getmCoinType());
		mCoinSingleAdapter.notifyDataSetChanged();
	}

	/**
	 * 改为多重coinlist
	 */
	private void showMultCoinList() {
		// Mirror of showSingleCoinList: the grid takes the strip's coin before it redraws.
		isMutlCoinListShow = true;
		mBindingView.singleCoinListRl.setVisibility(View.GONE);
		mBindingView.coinRv.setVisibility(View.VISIBLE);
		mBindingView.multiCoinListTopRl.setVisibility(View.VISIBLE);
		mCoinAdapter.setCoinType(mCoinSingleAdapter.getmCoinType());
		mCoinAdapter.notifyDataSetChanged();
	}

	/**
	 * Loads users for LoginManager's coin, not for selectedCoinType, then loads the coin list; the
	 * name is refreshed only while logged in.
	 */
	public void refreshData() {
		super.getData();
		if (LoginManager.getInstance().isLogin()) {
			mBindingView.accountNameTv.setText(LoginManager.getInstance().getLoginInfo().email);
		}
		mViewModel.getUserList(LoginManager.getInstance().getSelectedCoinType());
		mViewModel.getCoinList();
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_sliding_left;
	}

	//初始化fragment
	public static SlidingLeftMenuFragment initFragment() {
		SlidingLeftMenuFragment fragment = new SlidingLeftMenuFragment();
		return fragment;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshMenu(LeftMenuRefreshMessage message) {
		if (LoginManager.getInstance().isLogin()) {
			refreshData();
			selectedCoinType = LoginManager.getInstance().getSelectedCoinType();
			if (mPermissionAccountFragment != null) {
				mPermissionAccountFragment.setSelectCoinType(selectedCoinType);
			}
			if (mNormalAccountFragment != null) {
				mNormalAccountFragment.setSelectCoinType(selectedCoinType);
			}
			if (mCoinAdapter != null) {
				mCoinAdapter.setCoinType(selectedCoinType);
			}
			if (mCoinSingleAdapter != null) {
				mCoinSingleAdapter.setCoinType(selectedCoinType);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeCoinOrAccount(ChangeCoinOrAccountMessage message) {
		if (LoginManager.getInstance().isLogin()) {
			selectedCoinType = LoginManager.getInstance().getSelectedCoinType();
			if (mPermissionAccountFragment != null) {
				mPermissionAccountFragment.setSelectCoinType(selectedCoinType);
			}
			if (mNormalAccountFragment != null) {
				mNormalAccountFragment.setSelectCoinType(selectedCoinType);
			}
			if (mCoinAdapter != null) {
				mCoinAdapter.setCoinType(selectedCoinType);
			}
			if (mCoinSingleAdapter != null) {
				mCoinSingleAdapter.setCoinType(selectedCoinType);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logout(LogoutMessage message) {
		if (mNormalAccountFragment != null){
			mNormalAccountFragment.setData(new ArrayList<>());
		}
		if (mPermissionAccountFragment != null){
			mPermissionAccountFragment.setData(new ArrayList<>());
		}
	}

	/**
	 * RecyclerView 移动到当前位置，
	 *
	 * @param mRecyclerView 要滚动的RecyclerView
	 * @param n             要跳转的位置
	 */
	private void smoothMoveToPosition(RecyclerView mRecyclerView, int n) {
		// Reads the layout positions of the first and last attached children. For a visible range
		// of 3..7: n=1 calls smoothScrollToPosition; n=5 takes child index 5-3=2 and scrolls
		// horizontally by its left offset, bringing it to the left edge; n=9 calls
		// smoothScrollToPosition and records the target in mToPosition and mShouldScroll.
		int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
		int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
		//然后区分情况
		if (n < firstItem) {
			//当要置顶的项在当前显示的第一个项的前面时
			mRecyclerView.smoothScrollToPosition(n);
		} else if (n <= lastItem) {
			//当要置顶的项已经在屏幕上显示时
			if (n - firstItem >= 0 && n - firstItem < mRecyclerView.getChildCount()) {
				//最后的移动
				mRecyclerView.smoothScrollBy(mRecyclerView.getChildAt(n - firstItem).getLeft(), 0);

			}
		} else {
			//当要置顶的项在当前显示的最后一项的后面时
			mRecyclerView.smoothScrollToPosition(n);
			mToPosition = n;
			mShouldScroll = true;
		}
	}
}
