/*
 * Fills a fixed, click-free layout that shows one miner model: name, price, coin, hash rate, a
 * mode-dependent detail line and the brand logo. All views are looked up once in the constructor.
 * setData then writes into them directly, without data binding. The price badge uses the same
 * price bands as the list row, but the retained mode shows no tips icon here.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.glide.GlideUtil;

/**
 * 矿机列表分享布局
 */
public class MachineListShareHolder extends BaseViewHolderX {

    /**
     * Holds the root view passed in, the same view handed to the base holder.
     */
    private View bindItemView;
    private final TextView machineTitleTv;
    private final TextView machineIncomeCurrencyTv;
    private final TextView machineCoinTv;
    private final TextView machineHashrateTv;
    private final TextView machineHashrateUnitTv;
    private final ImageView iconIv;

    /**
     * The final fields are assigned once here, so setData can run repeatedly without further
     * lookups.
     */
    public MachineListShareHolder(View itemView) {
        super(itemView);
        this.bindItemView = itemView;
        machineTitleTv = (TextView) findViewById(R.id.machine_title_tv);
        machineIncomeCurrencyTv = (TextView) findViewById(R.id.machine_income_currency_tv);
        machineCoinTv = (TextView) findViewById(R.id.machine_coin_tv);
        machineHashrateTv = (TextView) findViewById(R.id.machine_hashrate_tv);
        machineHashrateUnitTv = (TextView) findViewById(R.id.machine_hashrate_unit_tv);
        iconIv = (ImageView) findViewById(R.id.icon_iv);
        setOnClickListener();
    }

    private void setOnClickListener() {
    }

    /**
     * Every value comes from the model's formatted getters. Only the badge style uses the raw
     * numbers.
     */
    public void setData(PoolMinerModelListDTO data, boolean isRetainedPrice) {
        machineTitleTv.setText(data.getMachineNameStr());
        // The price and the line under the hash rate follow the mode, as in the list.
        machineIncomeCurrencyTv.setText(isRetainedPrice ? data.getRetainedPriceStr() : data.getPowerOfferPriceStr());
        // Centering and a 60dp minimum width keep short price strings in a badge of steady size.
        machineIncomeCurrencyTv.setGravity(Gravity.CENTER);
        machineIncomeCurrencyTv.setMinWidth(AppApplication.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_60));
        machineCoinTv.setText(data.getCoinType());
        machineHashrateTv.setText(data.getHashAndPoweSS());
        machineHashrateUnitTv.setText(isRetainedPrice ? data.getDailyPowerAndOutput() : data.getPerHashratePowAndPowpercentStr());

        // The logo is fetched by a direct call and used straight away. A null bitmap falls back to
        // icon_default, so the icon slot is never left with an old image.
        Bitmap bitmap = GlideUtil.loadSnycImage(data.getBrandAppLogo());
        if (bitmap != null) {
            iconIv.setImageBitmap(bitmap);
        } else {
            Log.e("aaav", "null");
            iconIv.setImageResource(R.mipmap.icon_default);
        }

        // The numeric price picked here matches the string shown above, so the badge colour fits
        // the displayed value.
        if (isRetainedPrice) {
            setIncomeBGColor(machineIncomeCurrencyTv, data.getRetainedPrice(), isRetainedPrice);
        } else {
            setIncomeBGColor(machineIncomeCurrencyTv, data.getPowerOfferPrice(), isRetainedPrice);
        }
    }

    /**
     * Same price bands and resets as the list row's method. The difference is that retained mode
     * here clears the compound drawables instead of adding the tips icon.
     */
    public static void setIncomeBGColor(TextView incomeTV, double price, boolean retainedPrice) {
        if (retainedPrice) {
            incomeTV.setCompoundDrawables(null, null, null, null);
            incomeTV.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff));
            // Any currency other than Usd uses the 0/10/30 limits. For example, a retained price
            // of 1.2 in Usd falls in [0,1.5) and gets shape_f7ba51_5.
            switch (CurrencySetting.getInstance().getCurrency()) {
                default:
                    if (price < 0) {
                        incomeTV.setBackgroundResource(R.drawable.shape_f13838_5);
                    } else if (price >= 0 && price < 10) {
                        incomeTV.setBackgroundResource(R.drawable.shape_f7ba51_5);
                    } else if (price >= 10 && price < 30) {
                        incomeTV.setBackgroundResource(R.drawable.shape_69d149_5);
                    } else if (price >= 30) {
                        incomeTV.setBackgroundResource(R.drawable.shape_37aa68_5);
                    }
                    break;
                case Usd:
                    if (price < 0) {
                        incomeTV.setBackgroundResource(R.drawable.shape_f13838_5);
                    } else if (price >= 0 && price < 1.5) {
                        incomeTV.setBackgroundResource(R.drawable.shape_f7ba51_5);
                    } else if (price >= 1.5 && price < 4.5) {
                        incomeTV.setBackgroundResource(R.drawable.shape_69d149_5);
                    } else if (price >= 4.5) {
                        incomeTV.setBackgroundResource(R.drawable.shape_37aa68_5);
                    }
                    break;

            }
        } else {
            // Outside retained mode the badge reverts to a transparent background with black text.
            incomeTV.setBackgroundResource(R.color.transparent);
            incomeTV.setCompoundDrawables(null, null, null, null);
            incomeTV.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
        }
    }
}
