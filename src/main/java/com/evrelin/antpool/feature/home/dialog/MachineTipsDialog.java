/*
 * Popup with the daily economics of one mining machine model, built from either a
 * PoolMinerModelListDTO or a SupportCoinsDeltailDTO, each through its own constructor. onCreate
 * finds the views, sets up a blur layer over the popup's root view and then calls setData. setData
 * fills the title, logo and coin labels. It writes income, power cost and net income as a fiat
 * amount followed by that amount divided by the coin price in the currency chosen in
 * CurrencySetting. The blur view is detached again in onDismiss.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;
import com.evrelin.glide.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.verzqli.blurview.blur.QQBlurView;

import java.math.BigDecimal;

public class MachineTipsDialog extends CenterPopupView {
    TextView titleTv;
    ImageView coinIv;
    TextView powerCoinTypeTv;
    TextView machineIncomeUnitTv;
    TextView earnCoinTypeTv;
    TextView machineIncomeValueTv;
    TextView powerValueTv;
    TextView machinEarnValueTv;
    TextView confirmTv;
    LinearLayout dialogRootView;
    QQBlurView qqBlurView;

    /**
     * Set only by the first constructor; setData checks it first, so whenever it is non-null
     * mDetailData is ignored.
     */
    PoolMinerModelListDTO mData;
    public MachineTipsDialog(Context context, PoolMinerModelListDTO data) {
        super(context);
        mData = data;
    }

    /**
     * Set only by the second constructor; used when mData is null.
     */
    SupportCoinsDeltailDTO mDetailData;
    public MachineTipsDialog(Context context, SupportCoinsDeltailDTO data) {
        super(context);
        mDetailData = data;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.time_title);
        coinIv = findViewById(R.id.coin_type_iv);
        powerCoinTypeTv = findViewById(R.id.power_coin_type_tv);
        machineIncomeUnitTv = findViewById(R.id.machine_income_unit_tv);
        earnCoinTypeTv = findViewById(R.id.earn_coin_type_tv);
        machineIncomeValueTv = findViewById(R.id.machine_income_value_tv);
        powerValueTv = findViewById(R.id.power_value_tv);
        machinEarnValueTv = findViewById(R.id.machin_profits_income_value_tv);
        confirmTv = findViewById(R.id.confirm_tv);

        qqBlurView = (QQBlurView) findViewById(R.id.blur_view);
        confirmTv.setOnClickListener(v -> {
            dismiss();
        });

        // The blur layer gets itself as blur view and the popup root as target, then onCreate and
        // onAttached are called in that order; onDismiss pairs onAttached with onDetached.
        qqBlurView.setEnableBlur(true);
        qqBlurView.setBlurView(qqBlurView);
        qqBlurView.setTargetView(getRootView());
        qqBlurView.setBlurRadius(1);
        qqBlurView.setEraseColor(Color.WHITE);
        qqBlurView.onCreate();
        qqBlurView.onAttached();

        setData();
    }

    private void setData() {
        if(mData != null) {
            GlideUtil.loadImage(coinIv, mData.getBrandAppLogo(), R.mipmap.icon_default);
            titleTv.setText(mData.getMachineNameStr());

            // Both values are logged before use.
            Log.e("aaa", String.valueOf(mData.getCoinType()));
            Log.e("aaa", String.valueOf(mData.getSupportCoinType()));
            // For SHA256 models the three labels show the supported coin type instead of the
            // algorithm name.
            if ("SHA256".equals(mData.getCoinType())) {
                powerCoinTypeTv.setText(mData.getSupportCoinType());
                machineIncomeUnitTv.setText(mData.getSupportCoinType());
                earnCoinTypeTv.setText(mData.getSupportCoinType());
            } else {
                powerCoinTypeTv.setText(mData.getCoinType());
                machineIncomeUnitTv.setText(mData.getCoinType());
                earnCoinTypeTv.setText(mData.getCoinType());
            }
            // Stays "0" when the currency is neither CNY nor Usd, so the first divide throws
            // ArithmeticException; a null or non-numeric price fails the same way.
            String currentCoinPrice = "0";
            // One try block covers all three rows, so an exception stops every row after the
            // failing step from being written and is swallowed silently.
            try {
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        currentCoinPrice = mData.getCurrentCoinPriceCny();
                        break;
                    case Usd:
                        currentCoinPrice = mData.getCurrentCoinPriceUsd();
                        break;
                }
                // Fiat income is divided by the coin price and rounded half-up to 8 decimals:
                // daily output 12.5 gives "12.5", and at a price of 25000 the second figure is
                // 0.00050000.
                String income = Double.toString(mData.getDailyOutput());
                // 矿机收益
                BigDecimal incomeDecimal = new BigDecimal(income).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                machineIncomeValueTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + " " + income + " , " + incomeDecimal.toPlainString());

                String powerCost;
                // Other costs are added only when positive: daily power 3.0 with other money 0.5
                // gives "3.5", while other money of 0 or below leaves "3.0".
                if (mData.getOtherMoney() > 0) {
                    powerCost = Double.toString(mData.getDailyPower() + mData.getOtherMoney());
                } else {
                    powerCost = Double.toString(mData.getDailyPower());
                }
                // 电力成本
                BigDecimal powerDecimal = new BigDecimal(powerCost).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                powerValueTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + " " + powerCost + " , " + powerDecimal.toPlainString());

                // Net income is taken as given from getRetainedPrice, not recomputed from the two
                // amounts above.
                String dailyRetainedStr = Double.toString(mData.getRetainedPrice());
                // 矿机净收益
                BigDecimal machineDecimal = new BigDecimal(dailyRetainedStr).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                machinEarnValueTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + " " + dailyRetainedStr + " , " + machineDecimal.toPlainString());
            } catch (Exception e) {
            }
        } else if(mDetailData != null) {
            GlideUtil.loadImage(coinIv, mDetailData.getBrandLogo(), R.mipmap.icon_default);
            titleTv.setText(mDetailData.getMachineNameStr());

            // Here SHA256 is labelled with the fixed text BTC rather than a field from the DTO.
            if ("SHA256".equals(mDetailData.getCoinType())) {
                powerCoinTypeTv.setText("BTC");
                machineIncomeUnitTv.setText("BTC");
                earnCoinTypeTv.setText("BTC");
            } else {
                powerCoinTypeTv.setText(mDetailData.getCoinType());
                machineIncomeUnitTv.setText(mDetailData.getCoinType());
                earnCoinTypeTv.setText(mDetailData.getCoinType());
            }

            String currentCoinPrice = "0";
            try {
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        currentCoinPrice = mDetailData.getCoinPriceCny();
                        break;
                    case Usd:
                        currentCoinPrice = mDetailData.getCoinPriceUsd();
                        break;
                }
                // Unlike the first branch, these amounts arrive as strings and go straight into
                // BigDecimal, so any value that is not a plain decimal number throws and ends the
                // block.
                String dailyOutputStr = mDetailData.getDailyOutput();
                // 矿机收益
                BigDecimal machineDecimal = new BigDecimal(dailyOutputStr).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                machineIncomeValueTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + " " + dailyOutputStr + " , " + machineDecimal.toPlainString());

                String dailyPowerStr = mDetailData.getDailyPower();
                // 电力成本
                BigDecimal powerDecimal = new BigDecimal(dailyPowerStr).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                powerValueTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + " " + dailyPowerStr + " , " + powerDecimal.toPlainString());

                String dailyRetainedStr = mDetailData.getDailyRetained();
                // 矿机净收益
                BigDecimal machineIncomeDecimal = new BigDecimal(dailyRetainedStr).divide(new BigDecimal(currentCoinPrice), 8, BigDecimal.ROUND_HALF_UP);
                // The net row uses the DTO's preformatted getDailyRetainedStr instead of the
                // currency mark plus raw value used in the other two rows.
                machinEarnValueTv.setText(mDetailData.getDailyRetainedStr() + " , " + machineIncomeDecimal.toPlainString());
            } catch (Exception e) {
                // Failures here are printed as a stack trace, unlike the first branch, which
                // swallows them.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with onAttached in onCreate; it relies on onCreate having already assigned
        // qqBlurView.
        qqBlurView.onDetached();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_machine_income_tips_layout;
    }
}
