/*
 * Hosts a coin's detail screen as a ViewPager of fragments with a matching tab strip.
 * initViewConfig reads intent extras and builds a PoolCoinDetailFragment from the injected fields.
 * Only when the tab list has more than two entries does it add a MiningMachineIncomeFragment and
 * two tab titles; otherwise the tab strip is hidden in favour of a plain title. onViewListener
 * then wires the back, help, tab and page listeners, so it expects initViewConfig to have run
 * first. EventBus registration opens in initViewConfig and closes in onDestroy, and push messages
 * arriving between them are shown only while the screen is in the foreground.
 */
package com.evrelin.antpool.feature.pool;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.ActivityCoinDetailBinding;
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.HelpItemBean;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.ui.MiningMachineIncomeFragment;
import com.evrelin.antpool.feature.pool.viewmodel.PoolCoinDetailViewModel;
import com.evrelin.antpool.jpush.PushMessageDTO;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.util.language.Language;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoolCoinDetailActivity extends BaseMvvmActivity<PoolCoinDetailViewModel, ActivityCoinDetailBinding> {

    /**
     * Set only in the multi-tab branch of initViewConfig.
     */
    private String[] mTabTitles;

    // 以下四个字段由 PoolCoinDetailActivity$$ARouter$$Autowired 注入
    public String mCoinType;


    public String mComeFrom;

    public String mHashRate;


    /**
     * Holds a coin item as a string, passed unchanged to PoolCoinDetailFragment.
     */
    public String mainCoinItemBean;

    public ArrayList<String> tabs;

    private CoinInfoBinding mTopData;
    /**
     * Null unless the tab list has more than two entries; later code checks it before use.
     */
    private MiningMachineIncomeFragment machineIncomeFragment;
    private PoolCoinDetailFragment mPoolCoinDetailFragment;

    @Override
    protected void getData() {

    }

    @Override
    protected void initViewConfig() {
        // A missing tab list stays null and selects the single-title layout below.
        tabs = getIntent().getExtras().getStringArrayList("coin_detail_tab");
        mTopData = (CoinInfoBinding) getIntent().getSerializableExtra("coin_type_data");

        // Registered here and unregistered in onDestroy, which bounds when pushMessage can be
        // delivered.
        EventBus.getDefault().register(this);
        List<Fragment> fragments = new ArrayList<>();
        mPoolCoinDetailFragment = PoolCoinDetailFragment.initFragment(mCoinType, mComeFrom, mHashRate, mainCoinItemBean, mTopData);
        fragments.add(mPoolCoinDetailFragment);

        // More than two tab names are needed for the second page; e.g. three names give the pool
        // page plus the machine income page, while two or fewer keep only the pool page.
        if (tabs != null && tabs.size() > 2) {
            mTabTitles = new String[]{mCoinType + " " + getString(R.string.pool), mCoinType + " " + getString(R.string.pool_detail_income)};
            machineIncomeFragment = MiningMachineIncomeFragment.initFragment(mCoinType);
            fragments.add(machineIncomeFragment);
            mBindingView.coinVp.setAdapter(new CoinFragmentPagerAdapter(getSupportFragmentManager(), fragments));
            mBindingView.coinDetailTabLayout.setTabData(mTabTitles);

        } else {
            mBindingView.coinDetailTabLayout.setVisibility(View.GONE);
            mBindingView.titleTv.setVisibility(View.VISIBLE);
            // A non-null but short tab list titles the screen as coin plus pool; a null list shows
            // the coin type alone.
            if (tabs != null) {
                mBindingView.titleTv.setText(mCoinType + " " + getString(R.string.pool));
            } else {
                mBindingView.titleTv.setText(mCoinType);
            }
            mBindingView.coinVp.setAdapter(new CoinFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        }

        if (!LanguageSettings.getInstance().isChinese()) {
            mBindingView.coinDetailTabLayout.setTextsize(14);
        }
        setPageName("币种详情页");
        chanageBarTheme(R.color.color_F5F5F5);
    }

    @Override
    protected void onViewBinding() {
        mViewModel.getLoadStatus().observe(this, loadStatusVO -> {
            // The three checks run in this order, so a status that is both finishing and initial
            // dismisses the loading view and then shows it again.
            if (loadStatusVO.isFinishLoading()) {
                dismissLoading();
            }
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast())) {
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            }
            if (loadStatusVO.isInitLoading()) {
                showLoading();
            }
        });
    }


    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener((view) -> finish());
        mBindingView.helpIv.setOnClickListener((view) -> {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(AntPoolStatistics.kCOIN, mCoinType);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaHelp, eventMap);

            // The help list comes from the repository cache; the first item whose coin_type equals
            // mCoinType wins, using the English URL only for EN_US and the Chinese one for every
            // other language.
            HelpDTO helpDTO = RepositoryManager.getInstance().getHelpList();
            String url = null;
            if (helpDTO != null && helpDTO.items != null) {
                for (HelpItemBean helpItemBean : helpDTO.items) {
                    if (helpItemBean.coin_type.equals(mCoinType)) {
                        if (LanguageSettings.getInstance().language.equals(Language.EN_US)) {
                            url = helpItemBean.url_en;
                        } else {
                            url = helpItemBean.url_zh;
                        }
                        break;
                    }
                }
            } else {
                // With no cached list this click only requests a load; the URL stays null, so
                // nothing opens until the user taps again.
                mViewModel.loadHelpData();
            }

            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url", url)
                        .withBoolean("web_show_title", false)
                        .navigation();
            }
        });

        mBindingView.coinDetailTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // -1 skips paging; otherwise the pager moves only when it is not already on that
                // page, avoiding a redundant animated scroll.
                if (position != -1) {
                    if (mBindingView.coinVp.getCurrentItem() != position)
                        mBindingView.coinVp.setCurrentItem(position, true);
                }

                // The first page uses a transparent toolbar with an F6F6F6 status bar; any other
                // page uses solid F5F5F5 for both.
                if (position == 0) {
                    mBindingView.toolbar.setBackgroundResource(R.color.transparent);
                    chanageBarTheme(R.color.color_F6F6F6);

                } else {
                    mBindingView.toolbar.setBackgroundResource(R.color.color_F5F5F5);
                    chanageBarTheme(R.color.color_F5F5F5);
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mBindingView.coinVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes here only log analytics; this listener does not update the tab
                // strip.
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put(AntPoolStatistics.kCOIN, mCoinType);
                if (position == 0) {
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaTab_posPool, eventMap);
                } else {
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaTab_posMinerProfit, eventMap);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Null when only one page exists, in which case no toolbar colour callback is set.
        if (machineIncomeFragment != null) {
            machineIncomeFragment.setChangeBarColor(colorRes -> mBindingView.toolbar.setBackgroundResource(colorRes));
        }
    }


    @Override
    protected void onDestroy() {
        // The calculation-input event is sent before super.onDestroy, and only when
        // isInputCaculationEt reports true.
        if (mPoolCoinDetailFragment != null && mPoolCoinDetailFragment.isInputCaculationEt()) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(AntPoolStatistics.kVALUE, mPoolCoinDetailFragment.isInputCaculationEt());
            eventMap.put(AntPoolStatistics.kCOIN, mCoinType);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaCaculation, eventMap);
        }

        super.onDestroy();
        // This matches the register call in initViewConfig; machine income statistics are uploaded
        // last, only when that fragment exists.
        EventBus.getDefault().unregister(this);
        if (machineIncomeFragment != null) {
            machineIncomeFragment.uploadStatuistics();
        }
    }


    /**
     * Delivered on the main thread, so the view hierarchy can be touched; messages arriving while
     * the screen is not in the foreground are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushMessage(PushMessageDTO messageBean) {
        if (isInForeground) {
            messageBean.showTopNotifi(mBindingView.getRoot());
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_coin_detail;
    }

}
