/*
 * Onboarding pager shown on first open: four pages in a ViewPager with a row of dot indicators and
 * a start button. getData builds the pages and one dot per page, highlighting the first dot.
 * onPageSelected then re-colours the dots so only the current page's dot is highlighted, and shows
 * the start button only on the last page. The start button marks the app as opened, which makes
 * the splash screen route to the main screen on later launches, and back navigation is suppressed
 * so the user can leave only through that button.
 */
package com.evrelin.antpool.feature.splash;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.ActivityWelcomeBinding;
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.splash.fragment.Page1;
import com.evrelin.antpool.feature.splash.fragment.Page2;
import com.evrelin.antpool.feature.splash.fragment.Page3;
import com.evrelin.antpool.feature.splash.fragment.Page4;
import com.sunfusheng.marqueeview.Utils;

import java.util.ArrayList;

public class WelcomeActivity extends BaseMvvmActivity<NoViewModel, ActivityWelcomeBinding> implements ViewPager.OnPageChangeListener {
	/**
	 * Page order in this list sets both the pager order and the dot count; it is filled once in
	 * getData.
	 */
	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	public int getContentLayoutId() {
		return R.layout.activity_welcome;
	}

	@Override
	public void initView() {
		super.initView();
		chanageBarBlueTheme();
		setPageName("新版引导页");
	}

	@Override
	protected void onViewListener() {
		mBindingView.welcomeVp.addOnPageChangeListener(this);
		mBindingView.startButton.setOnClickListener(view -> {
			LoginManager.getInstance().setFirstOpened();
			ARouter.getInstance().build("/main/main").navigation();
			finish();
		});
	}

	@Override
	protected void getData() {
		// Page2 is added before Page1, so it is shown first.
		fragments.add(new Page2());
		fragments.add(new Page1());
		fragments.add(new Page3());
		fragments.add(new Page4());
		mBindingView.welcomeVp.setAdapter(new CoinFragmentPagerAdapter(getSupportFragmentManager(), fragments));
		ImageView[] points = new ImageView[fragments.size()];
		for (int i = 0; i < fragments.size(); i++) {
			points[i] = new ImageView(this);
			points[i].setBackgroundResource(R.drawable.shape_50ffffff_7);
			if (i == 0) {
				points[i].setBackgroundResource(R.drawable.shape_0bco53_7);
			}
			// Each dot starts with 15 dp params, but width and height are both set to 7 dp before
			// use, so every dot is a 7 dp square.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(Utils.dip2px(this, 15), Utils.dip2px(this, 15));
			// Only the first three dots get an 8 dp right margin, so with four pages the last dot
			// has no trailing gap.
			if (i < 3) {
				lp.rightMargin = Utils.dip2px(this, 8);
			}

			lp.height = Utils.dip2px(this, 7);
			lp.width = Utils.dip2px(this, 7);

			// Dots are added at index i, so child i of the indicator row matches page i, which
			// onPageSelected relies on.
			mBindingView.indicatorLl.addView(points[i], i, lp);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press, with repeat count 0, is consumed here and never reaches the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageScrolled(int i, float v, int i1) {

	}

	@Override
	public void onPageSelected(int index) {
		// With four pages, index 3 shows the start button; INVISIBLE on other pages keeps its
		// space in the layout.
		if (index == fragments.size() - 1) {
			mBindingView.startButton.setVisibility(View.VISIBLE);
		} else {
			mBindingView.startButton.setVisibility(View.INVISIBLE);
		}
		// Every dot is reset on each page change, so exactly one dot is highlighted at a time.
		for (int i = 0; i < fragments.size(); i++) {
			if (index == i) {
				mBindingView.indicatorLl.getChildAt(i).setBackgroundResource(R.drawable.shape_0bco53_7);
			} else {
				mBindingView.indicatorLl.getChildAt(i).setBackgroundResource(R.drawable.shape_50ffffff_7);
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int i) {

	}

	/**
	 * Left empty so the back action cannot close the onboarding before the start button is used.
	 */
	@Override
	public void onBackPressed() {
	}


}
