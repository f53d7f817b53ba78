/*
 * Builds the coin-list header row: a two-tab pager whose titles come from string resources, plus
 * an income notice that opens a tip popup when tapped. All wiring happens in the constructor,
 * which sets the click listeners and then fills the pager, so the header is complete as soon as it
 * is created and setData adds nothing.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.LayoutCoinListHeadItemBinding;
import com.evrelin.antpool.feature.home.adapter.CoinFragmentPagerAdapter;
import com.evrelin.antpool.feature.home.dialog.CommonDialog;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class PoolCoinListHeadViewHolder extends BaseViewHolderX {

    /**
     * Created on the first tap of the income notice and kept, so later taps show the same dialog
     * instance.
     */
    private CommonDialog mIncomeDialog;
    private String[] mCoinTitles;
    private FragmentManager mFM;
    private LayoutCoinListHeadItemBinding bindItemView;

    /**
     * Builds a new array on every call from the application's resources; its two titles line up
     * one-to-one with the two fragments that initCoinFragmentView gives the pager.
     */
    public String[] getCoinTitles() {
        mCoinTitles = new String[]{AppApplication.getInstance().getString(R.string.tab_mainstream) ,
                AppApplication.getInstance().getResources().getString(R.string.tab_innovation)};

        return mCoinTitles;
    }

    public PoolCoinListHeadViewHolder(LayoutCoinListHeadItemBinding bindItemView, FragmentManager fm) {
        super(bindItemView.getRoot());
        this.bindItemView = bindItemView;
        this.mFM = fm;
        // The text and its surrounding layout both open the same tip, so the whole notice area
        // responds to a tap.
        this.bindItemView.coinListHead.incomeNoticeTv.setOnClickListener(view -> showIncomeTip());
        this.bindItemView.coinListHead.incomeNoticeLl.setOnClickListener(view -> showIncomeTip());
        initCoinFragmentView();
    }

    public void setData() {

    }

    private void showIncomeTip() {
        // The statistics event is sent on every tap, before the dialog is shown, even when the
        // dialog already exists.
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaCoinlist_posYesterdayTheoricIncome);
        if (mIncomeDialog == null) {
            // The empty string and the no-op confirm listener leave the popup with a single
            // acknowledge button that only closes it.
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
        // A new popup builder is made per tap, but it always wraps the same cached dialog.
        new XPopup.Builder(itemView.getContext())
                .asCustom(mIncomeDialog)
                .show();
    }

    private void initCoinFragmentView() {
        // The pager receives exactly two fragments, so it has the same number of pages as
        // getCoinTitles has titles.
        List<Fragment> fragments = new ArrayList<>();
        Fragment  fragment1 = new Fragment();
        Fragment  fragment2 = new Fragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        bindItemView.coinVp.setAdapter(new CoinFragmentPagerAdapter(mFM,fragments));
        bindItemView.coinTabLayout.setViewPager(bindItemView.coinVp,getCoinTitles());
        // Marks the first tab as selected right after the tabs are bound, so a tab is highlighted
        // before the user swipes.
        bindItemView.coinTabLayout.onPageSelected(0);
    }
}
