/*
 * Hosts the coin list as a view pager of two PoolCoinFragment pages, mainstream and innovation,
 * with a tab layout linked to it. The constructor builds the pages with the FragmentManager passed
 * in, then attaches the listeners. Switching by page or by tab resizes the pager to the selected
 * page. Page switches also log an area event. The income notice views open one lazily created tip
 * dialog.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.LayoutCoinListItemBinding;
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.dialog.CommonDialog;
import com.evrelin.antpool.feature.pool.PoolCoinFragment;
import com.evrelin.antpool.ui.widget.tablayout.listener.OnTabSelectListener;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主币列表
 */

public class MainCoinListViewHolder extends BaseViewHolderX {

    private LayoutCoinListItemBinding bindItemView;
    private CoinFragmentPagerAdapter mAdapter;
    private PoolCoinFragment mainCoinFragment, innovationFragment;
    private String[] mCoinTitles;
    private CommonDialog mIncomeDialog;

    /**
     * Builds a new array on each call and also stores it in mCoinTitles. Its order, mainstream
     * then innovation, must match the fragment order in initCoinFragmentView.
     */
    public String[] getCoinTitles() {
        mCoinTitles = new String[]{AppApplication.getInstance().getString(R.string.tab_mainstream),
                AppApplication
                        .getInstance()
                        .getResources()
                        .getString(R.string.tab_innovation)};

        return mCoinTitles;
    }

    /**
     * Supplied by the creator and used only to build the pager adapter. The two pages live in this
     * manager.
     */
    private FragmentManager mFM;

    public MainCoinListViewHolder(LayoutCoinListItemBinding itemView, FragmentManager fm) {
        super(itemView.getRoot());
        this.bindItemView = itemView;
        this.mFM = fm;
        // Pages are set up before the page listener is added, so the first selection made in
        // initCoinFragmentView logs no area event.
        initCoinFragmentView();
        bindItemView.coinVp.setScrollble(true);
        bindItemView.coinVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager takes the height of the selected page, because the two lists can
                // differ in length.
                bindItemView.coinVp.updateHeight(position);
                Map<String, String> argument = new HashMap<>();
                // Page 0 is reported as area "1" and any other page as "2".
                if (position == 0) {
                    argument.put(AntPoolStatistics.kAREA, "1");
                } else {
                    argument.put(AntPoolStatistics.kAREA, "2");
                }
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaCoinlist_posTabSwitch, argument);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        bindItemView.coinTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab click also resizes the pager, whether or not the pager listener fires for
                // the same change.
                bindItemView.coinVp.updateHeight(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The text and its surrounding layout both open the same tip, so a tap anywhere in the
        // notice works.
        bindItemView.coinListHead.incomeNoticeTv.setOnClickListener(v -> showIncomeTip());
        bindItemView.coinListHead.incomeNoticeLl.setOnClickListener(v -> showIncomeTip());
    }

    private void initCoinFragmentView() {
        // The fragment arguments "0" and "1" line up with pages 0 and 1 and with the title order.
        this.mainCoinFragment = PoolCoinFragment.initFragment("0");
        this.innovationFragment = PoolCoinFragment.initFragment("1");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mainCoinFragment);
        fragments.add(innovationFragment);
        mAdapter = new CoinFragmentPagerAdapter(mFM, fragments);
        bindItemView.coinVp.setAdapter(mAdapter);
        bindItemView.coinTabLayout.setViewPager(bindItemView.coinVp, getCoinTitles());
        // Marks the first tab as selected on the tab layout itself, so its state matches the
        // pager's starting page.
        bindItemView.coinTabLayout.onPageSelected(0);
    }

    public void setData() {
    }

    private void showIncomeTip() {
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaCoinlist_posYesterdayTheoricIncome);
        // The dialog is built once with an empty confirm action and then reused for every later
        // tap. The statistics event is still logged on every tap.
        if (mIncomeDialog == null) {
            mIncomeDialog = new CommonDialog(itemView.getContext()
                    , itemView.getResources().getString(R.string.pool_tip_titile)
                    , itemView.getResources().getString(R.string.pool_tip_content)
                    , ""
                    , itemView.getResources().getString(R.string.pool_tip_known)
                    , new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            }, null, true);
        }

        // A new XPopup builder shows the cached dialog on each tap.
        new XPopup.Builder(itemView.getContext())
                .asCustom(mIncomeDialog)
                .show();
    }
}
