/*
 * Income calculator screen. It takes a coin type from the "coin_type" intent extra, falls back to
 * "BTC" when LoginManager reports it as Nothing, and fills an IncomeCounterVO with default hash
 * rate, fee, difficulty and unit values before binding it to the layout. Text watchers copy edits
 * of difficulty, hash rate and fee into the VO and rebind it. The coin popup and the unit picker
 * change coin type and unit through the same VO. Statistics events record these picks, and on
 * destroy they record the final difficulty and fee texts.
 */
package com.evrelin.antpool.feature;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.ActivityIncomeCounterBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.evrelin.antpool.feature.pool.IncomeUtil;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.DecimalDigitsInputFilter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeCounterActivity extends BaseMvvmActivity<NoViewModel, ActivityIncomeCounterBinding> {

    /**
     * Shared state for the layout; every change to it is followed by mBindingView.setData so the
     * views show it.
     */
    IncomeCounterVO incomeCounterVO;
    private OptionsPickerView<IncomeUnitBean> unitPicker;
    /**
     * Position in unitList of the last picked unit, used to preselect the wheel when it reopens.
     */
    private int unitSelectedIndex;
    /**
     * Rebuilt by setDefaultUnit for each coin: K to E, with an extra leading unprefixed entry when
     * the coin has no unit string.
     */
    private List<IncomeUnitBean> unitList;
    private IncomeCoinTypeSelectDialog coinTypeSelectDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_income_counter;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        setPageName("\u8ba1\u7b97\u5668\u9875");
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        incomeCounterVO = new IncomeCounterVO();

        String coinType = getIntent().getStringExtra("coin_type");
        if (LoginManager.getInstance().getCoinTypeType(coinType) == LoginManager.CoinTypeType.Nothing) {
            coinType = "BTC";
        }

        // Stutterer coins and "SHA256" take no user difficulty, so its label and field are hidden.
        if (LoginManager.getInstance().getStuttererCoinByCoinType(coinType) != null || coinType.equals("SHA256")) {
            mBindingView.diffLabel.setVisibility(View.GONE);
            mBindingView.diffEt.setVisibility(View.GONE);
        } else {
            mBindingView.diffLabel.setVisibility(View.VISIBLE);
            mBindingView.diffEt.setVisibility(View.VISIBLE);
        }

        boolean isSupportFPPS = LoginManager.getInstance().getCoinTypeFPPS(coinType);

        incomeCounterVO.setCoinType(coinType);
        incomeCounterVO.setSupportFpps(isSupportFPPS);
        // Starting input is hash rate "1" and fee "0".
        incomeCounterVO.setHashRate("1");
        incomeCounterVO.setFeePercent("0");
        // Both calls read coin state, so they run after the coin type and FPPS flag are stored in
        // the VO.
        updateTip(coinType, isSupportFPPS);
        setDefaultUnit();

        chanageBarTheme(R.color.color_F5F5F5);

        mBindingView.setData(incomeCounterVO);
    }

    /**
     * Builds the payout-model description. FPPS wins over everything; otherwise "SHA256" gets its
     * own model and template, and other coins use the PPS model. The first occurrence of the model
     * text inside the tip is set in bold.
     */
    final void updateTip(String coinType, boolean isFpps) {
        if (TextUtils.isEmpty(coinType))
            return;

        String model = isFpps ?
                getString(R.string.caculator_pay_model_ppss) :
                coinType.equals("SHA256") ?
                        getString(R.string.caculator_pay_model_sha256) :
                        getString(R.string.caculator_pay_model_pps);

        String tip = coinType.equals("SHA256") ?
                getString(R.string.caculator_tip2_sha256, model) :
                getString(R.string.caculator_tip2, model);
        int start = tip.indexOf(model);
        int end = start + model.length();
        SpannableString ssb = new SpannableString(tip);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBindingView.descContent.setText(ssb);
    }

    /**
     * Loads unit, coin unit and difficulty for the VO's current coin type and rebuilds the unit
     * list and picker. For a type that matches no case, hashRateUnit stays empty while coin unit
     * and difficulty keep their previous values.
     */
    final void setDefaultUnit() {
        String hashRateUnit = "";

        switch (LoginManager.getInstance().getCoinTypeType(incomeCounterVO.getCoinType())) {
            case Main:
                MainCoinItemBean mainCoinItemBean = LoginManager.getInstance().getMainCoinByCoinType(incomeCounterVO.getCoinType());
                hashRateUnit = mainCoinItemBean.getCalculateUnitStr();
                incomeCounterVO.setCoinUnit(mainCoinItemBean.coinUnit);
                // Network difficulty is formatted by IncomeUtil with 0 as the second argument.
                incomeCounterVO.setDiff(IncomeUtil.formatNum(mainCoinItemBean.networkDiff, 0));
                break;
            case New:
                InnovationCoinItemBean innovationCoinItemBean = LoginManager.getInstance().getInnovationCoinByCoinType(incomeCounterVO.getCoinType());
                hashRateUnit = innovationCoinItemBean.getCalculateUnitStr();
                incomeCounterVO.setCoinUnit(innovationCoinItemBean.coinUnit);
                incomeCounterVO.setDiff(IncomeUtil.formatNum(innovationCoinItemBean.networkDiff, 0));
                break;
            case Stutterer:
                StatisticsBeseInfoItemBean statisticsBeseInfoItemBean = LoginManager.getInstance().getStuttererCoinByCoinType(incomeCounterVO.getCoinType());
                hashRateUnit = statisticsBeseInfoItemBean.getCalculateUnitStr();
                incomeCounterVO.setCoinUnit(statisticsBeseInfoItemBean.coinUnit);
                // Unlike the other two cases, the bean's calculateUnit is stored unformatted as
                // the difficulty.
                incomeCounterVO.setDiff(statisticsBeseInfoItemBean.calculateUnit);
                break;
        }
        incomeCounterVO.setHashRateUnit(hashRateUnit);

        unitList = new ArrayList<>();
        // An empty unit gives 7 entries with "" first; a non-empty one gives 6, from K to E.
        if (TextUtils.isEmpty(hashRateUnit)) {
            unitList.add(new IncomeUnitBean("", incomeCounterVO.getCoinUnit()));
        }

        unitList.add(new IncomeUnitBean("K", incomeCounterVO.getCoinUnit()));
        unitList.add(new IncomeUnitBean("M", incomeCounterVO.getCoinUnit()));
        unitList.add(new IncomeUnitBean("G", incomeCounterVO.getCoinUnit()));
        unitList.add(new IncomeUnitBean("T", incomeCounterVO.getCoinUnit()));
        unitList.add(new IncomeUnitBean("P", incomeCounterVO.getCoinUnit()));
        unitList.add(new IncomeUnitBean("E", incomeCounterVO.getCoinUnit()));

        // The callback runs when returnData is called from the finish button; options1 is the
        // index into unitList.
        unitPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            unitSelectedIndex = options1;

            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageCaculator_areaUnitSelect);

            // Only the prefix is copied into the VO; the coin unit already set stays.
            incomeCounterVO.setHashRateUnit(unitList.get(unitSelectedIndex).getHashRateUnit());
            mBindingView.setData(incomeCounterVO);

            unitPicker.dismiss();
        })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                unitPicker.returnData();
                            }
                        });
                    }
                })
                .build();

        unitPicker.setPicker(unitList);
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(view -> {
            finish();
        });

        // Limits difficulty input through DecimalDigitsInputFilter with argument 2.
        mBindingView.diffEt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        mBindingView.diffEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // A lone "." is cleared; setText fires this watcher again with empty text, which
                // the check below ignores.
                if (s.toString().equals(".")) {
                    ((ActivityIncomeCounterBinding) mBindingView).diffEt.setText("");
                    return;
                }

                // Skips text equal to the stored value, so writing the same text back during a
                // rebind does not store and rebind again. Empty text is not stored, so clearing
                // the field keeps the previous difficulty in the VO.
                if (!mBindingView.diffEt.getText().toString().equals(incomeCounterVO.getDiff())
                        && !TextUtils.isEmpty(mBindingView.diffEt.getText().toString())) {
                    incomeCounterVO.setDiff(mBindingView.diffEt.getText().toString());
                    mBindingView.setData(incomeCounterVO);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBindingView.hashRateTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.toString().equals(".")) {
                    ((ActivityIncomeCounterBinding) mBindingView).hashRateTv.setText("");
                    return;
                }

                // Unlike difficulty, an empty hash rate is stored in the VO.
                if (!mBindingView.hashRateTv.getText().toString().equals(incomeCounterVO.getHashRate())) {
                    incomeCounterVO.setHashRate(mBindingView.hashRateTv.getText().toString());
                    mBindingView.setData(incomeCounterVO);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBindingView.chargeTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (s.toString().equals(".")) {
                    ((ActivityIncomeCounterBinding) mBindingView).chargeTv.setText("");
                    return;
                }

                // Same equality guard as above; an empty fee is also stored.
                if (!mBindingView.chargeTv.getText().toString().equals(incomeCounterVO.getFeePercent())) {
                    incomeCounterVO.setFeePercent(mBindingView.chargeTv.getText().toString());
                    mBindingView.setData(incomeCounterVO);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBindingView.coinTypeSelectLayout.setOnClickListener(view -> {
            // A new popup is built only when none exists or the last one was dismissed, so taps
            // while it is open do nothing.
            if (coinTypeSelectDialog == null || coinTypeSelectDialog.isDismiss()) {
                coinTypeSelectDialog = new IncomeCoinTypeSelectDialog(this);
                coinTypeSelectDialog.setCoinTypeBeanList(LoginManager.getInstance().getAllCoinType());
                coinTypeSelectDialog.setSelectedCoinType(incomeCounterVO.getCoinType());
                coinTypeSelectDialog.setOnItemClickListener(new IncomeCoinTypeSelectAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(CoinTypeBean bean) {
                        // Coin category "1" hides the difficulty input, and any other category
                        // shows it again.
                        if ("1".equals(bean.coinTypeCategory)) {
                            mBindingView.diffLabel.setVisibility(View.GONE);
                            mBindingView.diffEt.setVisibility(View.GONE);
                        } else {
                            mBindingView.diffLabel.setVisibility(View.VISIBLE);
                            mBindingView.diffEt.setVisibility(View.VISIBLE);
                        }

                        Map<String, Object> params = new HashMap();
                        params.put(AntPoolStatistics.kCOIN, bean.getCoinType());
                        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageCaculator_areaCoinSelect, params);

                        // The coin type is stored before setDefaultUnit, which reads it from the
                        // VO to load the matching units and difficulty.
                        incomeCounterVO.setCoinType(bean.getCoinType());
                        incomeCounterVO.setSupportFpps(bean.supportFpps);
                        updateTip(bean.getCoinType(), bean.supportFpps);
                        setDefaultUnit();
                        mBindingView.setData(incomeCounterVO);
                    }
                });

                // Anchors the popup to the tapped view, without a shadow background, automatic
                // keyboard or focus request.
                new XPopup.Builder(this)
                        .atView(view)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(false)
                        .isRequestFocus(false)
                        .asCustom(coinTypeSelectDialog)
                        .show();

                // Hides the keyboard left open by an edited field so that it does not cover the
                // popup.
                KeyboardUtils.hideSoftInput(view);
            }

        });

        mBindingView.hashRateUnitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the wheel to the last picked unit before showing it.
                unitPicker.setSelectOptions(unitSelectedIndex);
                unitPicker.show();

                KeyboardUtils.hideSoftInput(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Logs the final difficulty and fee texts before super.onDestroy, while the views are
        // still held by the binding.
        Map<String, Object> params1 = new HashMap();
        params1.put(AntPoolStatistics.kValue, mBindingView.diffEt.getText().toString());
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageCaculator_areaDiff, params1);

        Map<String, Object> params2 = new HashMap();
        params2.put(AntPoolStatistics.kValue, mBindingView.chargeTv.getText().toString());
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageCaculator_areaFee, params2);
        super.onDestroy();
    }
}
