/*
 * Centre popup summarising yesterday's income from a StuttererUserPanelYesterDayDialogData.
 * onCreate finds the views in dialog_stutterer_yesterday_income_layout and calls setData. setData
 * fills in the account time and amounts, decides whether the improvePercent row shows, and
 * inflates one child row per coin into coinLl. Each time the popup is shown, it records a
 * statistics event before the base onShow runs.
 */
package com.evrelin.antpool.feature.stutterer.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemChildBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelYesterDayDialogData;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.glide.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class StuttererYesterIncomeDialog extends CenterPopupView {
    private StuttererUserPanelYesterDayDialogData mData;
    private LayoutInflater mInflater;
    TextView dataValueTv;
    TextView btcValueTv;
    TextView averageAmountValueTv;
    LinearLayout coinLl;
    TextView tvConfirm;
    LinearLayout ppsBtcLl;
    TextView ppsBtcValueTv;
    TextView ppsBtcNameTv;

    public StuttererYesterIncomeDialog(Context context, StuttererUserPanelYesterDayDialogData data) {
        super(context);
        // The inflater comes from the constructor's context and is reused for every coin row in
        // setData.
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        dataValueTv = (TextView) findViewById(R.id.data_value_tv);
        coinLl = (LinearLayout) findViewById(R.id.coin_Ll);
        ppsBtcLl = (LinearLayout) findViewById(R.id.pps_btc_ll);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        btcValueTv = (TextView) findViewById(R.id.btc_value_tv);
        averageAmountValueTv = (TextView) findViewById(R.id.averageAmount_value_tv);
        ppsBtcValueTv = (TextView) findViewById(R.id.pps_btc_value_tv);
        ppsBtcNameTv = (TextView) findViewById(R.id.pps_btc_name_tv);
        setData();

    }

    private void setData() {
        dataValueTv.setText(mData.accountTime);
        // A "≈ " prefix is added to the converted amount.
        btcValueTv.setText("≈ " + mData.convertAmount);
        averageAmountValueTv.setText(mData.averageAmount);
        // When containFPPS is true, the whole pps_btc row and both of its text views are hidden;
        // otherwise improvePercent is set as a SpannableString, so its spans keep their styling.
        if (mData.containFPPS) {
            ppsBtcLl.setVisibility(GONE);
            ppsBtcValueTv.setVisibility(GONE);
            ppsBtcNameTv.setVisibility(GONE);
        } else {
            ppsBtcValueTv.setText(mData.improvePercent);
        }
        // Clearing coinLl first keeps coin rows from stacking if setData runs again.
        if (coinLl != null) {
            coinLl.removeAllViews();
        }
        tvConfirm.setOnClickListener(v -> dismiss());

        // Only the first income row is read. incomeList must hold at least one entry whose child
        // list is non-null, or this line throws; an empty child list leaves coinLl empty.
        for (StuttererUserPanelIncomeItemChildBean b : mData.incomeList.get(0).getChildBeanList()) {
            // The row is inflated with a null parent and not attached; addView then gives it
            // default layout params from coinLl.
            View child = mInflater.inflate(R.layout.list_stutterer_userpanel_income_dialog_child_item, null, false);
            // The background is set in code for each row, overriding whatever the item layout
            // declares.
            child.setBackgroundColor(getResources().getColor(R.color.color_991E1E1E));
            TextView coinValueTv = (TextView) child.findViewById(R.id.coin_value_tv);
            TextView coinTypeTv = (TextView) child.findViewById(R.id.coin_type_tv);
            ImageView coinIv = (ImageView) child.findViewById(R.id.coin_iv);
            coinValueTv.setText(b.getCoinValueTv());
            coinTypeTv.setText(b.getCoinTypeTv());
            GlideUtil.loadImage(coinIv, b.getCoinIvUrl(), R.mipmap.icon_default);
            coinLl.addView(child);
        }
    }

    @Override
    protected void onShow() {
        // The event fires on every show, not just the first, and before super.onShow.
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaSummary_posTipYesterdayEarning);
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stutterer_yesterday_income_layout;
    }


}
