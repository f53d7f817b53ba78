/*
 * Read-only popup that shows one income record from an IncomeDetailsDataBinding. It displays the
 * hash rate with its unit, the income type, the total with its unit, the status, a coin-labelled
 * title with a coin icon, and two optional reward rows. onCreate looks up every view, wires the
 * confirm button to dismiss and then calls setData, which only copies prepared strings and flags
 * from the binding into the views.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeDetailsDataBinding;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class IncomeDetailsDialog extends CenterPopupView {
    TextView dataValueTv;//数据标题
    TextView totalCoinTypeTv;
    TextView hashRateValueTv;
    TextView incomeTypeValueTv;
    TextView incomeTotalValueTv;
    ImageView coinTypeIv;
    TextView awardTv;
    TextView awardTipsTv;
    TextView awardFeeTv;
    TextView awardFeeTipsTv;
    TextView incomeStatusValueTv;
    TextView tvConfirm;
    TextView hashRateValueUnitTv;
    /**
     * Supplied by the constructor and read in setData, which dereferences it without a null check,
     * so it must not be null.
     */
    private IncomeDetailsDataBinding mData;

    public IncomeDetailsDialog(Context context, IncomeDetailsDataBinding data) {
        super(context);
        mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        dataValueTv = findViewById(R.id.data_value_tv);
        totalCoinTypeTv = findViewById(R.id.total_coin_type_tv);
        hashRateValueTv = findViewById(R.id.hashRate_value_tv);
        incomeTypeValueTv = findViewById(R.id.income_type_value_tv);
        incomeTotalValueTv = findViewById(R.id.income_total_value_tv);
        coinTypeIv = findViewById(R.id.coin_type_iv);
        awardTv = findViewById(R.id.award_tv);
        awardTipsTv = findViewById(R.id.award_tips_tv);
        awardFeeTv = findViewById(R.id.award_fee_tv);
        awardFeeTipsTv = findViewById(R.id.award_fee_tips_tv);
        incomeStatusValueTv = findViewById(R.id.income_status_valude_tv);
        hashRateValueUnitTv = findViewById(R.id.hashRate_value_tv_unit);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> {
            dismiss();
        });
        // Runs last because setData writes into the views found above.
        setData();
    }

    private void setData() {
        hashRateValueTv.setText(mData.hashRateValue);
        hashRateValueUnitTv.setText(mData.hashRateUnit);
        incomeTypeValueTv.setText(mData.incomeTypeValue);
        incomeTotalValueTv.setText(mData.incomeTotalValue);
        // Stays empty when coinType is null or empty, leaving the title blank and no icon loaded;
        // otherwise coinType "btc" with dataValue "X" gives "BTC X".
        String dataValue = "";
        if (!TextUtils.isEmpty(mData.coinType)) {
            // The icon URL is derived from the coin type through ResourceUtil, with
            // R.mipmap.icon_default handed to GlideUtil alongside it.
            GlideUtil.loadImage(coinTypeIv, ResourceUtil.getImageUrl(mData.coinType), R.mipmap.icon_default);
            dataValue =  (mData.coinType.toUpperCase() + " " + mData.dataValue);
        }
        dataValueTv.setText(dataValue);

        // First reward row: its amount and tip text are set and shown only when
        // ppaPpsAmountVisible is true.
        if (!mData.ppaPpsAmountVisible) {
            awardTv.setVisibility(View.GONE);
            awardTipsTv.setVisibility(View.GONE);
        } else {
            awardTv.setText(mData.ppaPpsAmount);
            awardTv.setVisibility(View.VISIBLE);
            awardTipsTv.setVisibility(View.VISIBLE);
            awardTipsTv.setText(mData.ppaPpsAmountTips);
        }
        // When ppaPplnsAmountVisible is false, this branch also hides the first reward row, so
        // that row appears only when both flags are true.
        if (!mData.ppaPplnsAmountVisible) {
            awardFeeTv.setVisibility(View.GONE);
            awardFeeTipsTv.setVisibility(View.GONE);
            awardTv.setVisibility(View.GONE);
            awardTipsTv.setVisibility(View.GONE);
        } else {
            awardFeeTv.setText(mData.ppaPplnsAmount);
            awardFeeTipsTv.setText(mData.ppaPplnsAmountTips);
            awardFeeTv.setVisibility(View.VISIBLE);
            awardFeeTipsTv.setVisibility(View.VISIBLE);
        }
        totalCoinTypeTv.setText(mData.incomeTotalValueUnit);
        incomeStatusValueTv.setText(mData.incomeStatusValue);
    }
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_income_detail_layout;
    }
}
