/*
 * Centre popup that shows one income detail record. onCreate looks up the text views in
 * dialog_income_detail_layout, makes the confirm button dismiss the popup, then calls setData,
 * which copies fields from the IncomeDetailsDataBinding passed to the constructor into those
 * views. Two visibility flags on the record decide whether the two amount lines appear.
 */
package com.evrelin.antpool.feature.stutterer.dialog;

import android.content.Context;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.income.bean.IncomeDetailsDataBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class StuttererCommonTipsDialog extends CenterPopupView {

    private IncomeDetailsDataBinding mData;
    TextView dataValueTv;
    TextView totalCoinTypeTv;
    TextView hashRateValueTv;
    TextView incomeTypeValueTv;
    TextView incomeTotalValueTv;
    TextView awardTv;
    TextView awardFeeTv;
    TextView incomeStatusValueTv;
    TextView tvConfirm;
    TextView hashRateValueUnitTv;

    /**
     * The record is only stored here; it is read once, when onCreate calls setData.
     */
    public StuttererCommonTipsDialog(Context context, IncomeDetailsDataBinding data) {
        super(context);
        mData = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        dataValueTv = (TextView)findViewById(R.id.data_value_tv);
        totalCoinTypeTv = (TextView)findViewById(R.id.total_coin_type_tv);
        hashRateValueTv = (TextView)findViewById(R.id.hashRate_value_tv);
        incomeTypeValueTv = (TextView)findViewById(R.id.income_type_value_tv);
        incomeTotalValueTv = (TextView)findViewById(R.id.income_total_value_tv);
        awardTv = (TextView)findViewById(R.id.award_tv);
        awardFeeTv = (TextView)findViewById(R.id.award_fee_tv);
        incomeStatusValueTv = (TextView)findViewById(R.id.income_status_valude_tv);
        hashRateValueUnitTv = (TextView)findViewById(R.id.hashRate_value_tv_unit);
        tvConfirm = (TextView)findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> dismiss());
        // setData must run after every lookup above, because it writes to each of those view
        // fields.
        setData();
    }

    private void setData(){
        dataValueTv.setText(mData.dataValue);
        hashRateValueTv.setText(mData.hashRateValue);
        hashRateValueUnitTv.setText(mData.hashRateUnit);
        incomeTypeValueTv.setText(mData.incomeTypeValue);
        incomeTotalValueTv.setText(mData.incomeTotalValue);
        // awardTv shows ppaPpsAmount only when that flag is true.
        if(!mData.ppaPpsAmountVisible){
            awardTv.setVisibility(GONE);
        }else{
            awardTv.setText(mData.ppaPpsAmount);
            awardTv.setVisibility(VISIBLE);
        }

        // A false ppaPplnsAmountVisible hides awardTv as well as awardFeeTv, overriding the first
        // check. So awardTv appears only when both flags are true: pps true with pplns false
        // leaves both lines hidden.
        if(!mData.ppaPplnsAmountVisible){
            awardFeeTv.setVisibility(GONE);
            awardTv.setVisibility(GONE);
        }else{
            awardFeeTv.setText(mData.ppaPplnsAmount);
            awardFeeTv.setVisibility(VISIBLE);
        }

        // The total's unit and the status text are set whatever the flags are.
        totalCoinTypeTv.setText(mData.incomeTotalValueUnit);
        incomeStatusValueTv.setText(mData.incomeStatusValue);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout supplies every view id that onCreate looks up.
        return R.layout.dialog_income_detail_layout;
    }


}
