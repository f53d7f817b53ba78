/*
 * Binds one miner model row through data binding. A mode flag chooses between the retained price
 * and the power offer price. The chosen price decides the price badge style through
 * setIncomeBGColor. In retained mode, tapping the badge logs an event and opens a tips popup.
 * Tapping the row routes to the machine details screen with the model attached.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.dialog.MachineTipsDialog;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

/**
 * 矿机列表
 */

public class MachineListHolder extends BaseViewHolderX {

    private PoolItemMachineIncomeBinding bindItemView;

    public MachineListHolder(PoolItemMachineIncomeBinding itemView) {
        super(itemView.getRoot());
        this.bindItemView = itemView;
        setOnClickListener();
    }

    private void setOnClickListener() {
    }

    public void setData(PoolMinerModelListDTO data, boolean isRetainedPrice) {
        // The binding gets both the mode flag and the model, so the layout expressions can use
        // both when they render.
        bindItemView.setIsRetainedPrice(isRetainedPrice);
        bindItemView.setData(data);
        // The mode selects which price drives the badge style, so the badge matches the value the
        // layout shows.
        if (isRetainedPrice) {
            setIncomeBGColor(bindItemView.machineIncomeCurrencyTv, data.getRetainedPrice(), isRetainedPrice);
        } else {
            setIncomeBGColor(bindItemView.machineIncomeCurrencyTv, data.getPowerOfferPrice(), isRetainedPrice);
        }

        // The listener is set on every bind, but it only acts in retained mode. In the other mode
        // a tap does nothing.
        bindItemView.machineIncomeCurrencyTv.setOnClickListener(v -> {
            if (isRetainedPrice) {
                Map<String, String> argument = new HashMap<>();
                argument.put(AntPoolStatistics.kMiner, data.getMachineNameStr());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageHome_areaMiner_posTip, argument);
                new XPopup.Builder(bindItemView.getRoot().getContext())
                        .asCustom(new MachineTipsDialog(bindItemView.getRoot().getContext(), data))
                        .show();
            }
        });
        // The model is passed as a Serializable extra under the key "data", so the details screen
        // receives its own copy of the row's model.
        bindItemView.getRoot().setOnClickListener((View view) ->
                ARouter.getInstance()
                .build("/machine/details")
                .withSerializable("data",data)
                .navigation());
    }

    /**
     * Static so other code can style a price view the same way. Retained mode adds the tips icon
     * on the right and white text, then picks a background by price band. The other mode clears
     * the badge.
     */
    public static void setIncomeBGColor(TextView incomeTV, double price, boolean retainedPrice) {
        if (retainedPrice) {
            incomeTV.setCompoundDrawablesWithIntrinsicBounds(null, null, AppApplication.getInstance().getResources().getDrawable(R.mipmap.icon_machine_tips), null);
            incomeTV.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_ffffffff));
            // The Usd case still matches even though default is written first. Every other
            // currency uses the wider bands.
            switch (CurrencySetting.getInstance().getCurrency()) {
                default:
                    // Bands are: below 0, [0,10), [10,30) and 30 or more, or 1.5 and 4.5 as the
                    // limits for Usd. For example, 12 in CNY gets shape_69d149_5, while 12 in Usd
                    // reaches the top band and gets shape_37aa68_5.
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
            // The reset restores the transparent background and black text, because a recycled
            // view may still carry badge styling.
            incomeTV.setBackgroundResource(R.color.transparent);
            incomeTV.setCompoundDrawables(null, null, null, null);
            incomeTV.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_000000));
        }
    }
}
