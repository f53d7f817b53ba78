/*
 * Binds the header row of the miner list. On creation it wires click handlers and fills the
 * electricity fee from the last power value stored by LoginManager. Clicks either post EventBus
 * messages (a scroll request, a header update) or route to machine screens. They also call back
 * into the owning adapter so it can switch lists. setElectricityFees is called later to switch the
 * column labels between profit-on and profit-off and to replace the fee text.
 */
package com.evrelin.antpool.feature.home.adapter.viewholder;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.adapter.BaseViewHolderX;
import com.evrelin.antpool.databinding.LayoutMachineListHeaderItemBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.adapter.PoolMainListAdapter;
import com.evrelin.antpool.feature.home.eventbus.PoolUpdateHeadBean;
import com.evrelin.antpool.feature.home.eventbus.ScrollToBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.utils.AntPoolStatistics;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 列表头
 */

public class MachineListHeaderHolder extends BaseViewHolderX {

    private LayoutMachineListHeaderItemBinding bindItemView;
    private PoolMainListAdapter.PoolAdapterCallBack mCallBack;

    public MachineListHeaderHolder(LayoutMachineListHeaderItemBinding itemView, PoolMainListAdapter.PoolAdapterCallBack mCallBack) {
        super(itemView.getRoot());
        this.bindItemView = itemView;
        this.mCallBack = mCallBack;
        // Listeners are wired before the first fee text is set, and neither step depends on bound
        // data, so the holder works before any bind.
        setOnClickListener();
        initElectricityFees();
    }

    public void initElectricityFees() {

        // The currency picks the CNY or the Usd format string. Any other currency leaves
        // selectValueTv unchanged.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                bindItemView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                bindItemView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }


    }

    private void setOnClickListener() {
        // Posts a ScrollToBean with position 2. Whichever EventBus subscriber handles it does the
        // scrolling.
        bindItemView.selectLayout.setOnClickListener(v -> {
            ScrollToBean scrollToBean = new ScrollToBean();
            scrollToBean.position = 2;
            EventBus.getDefault().post(scrollToBean);
        });

        // Both the change label and the on/off label ask the adapter to switch lists and then post
        // PoolUpdateHeadBean. The event is posted even when no callback was supplied.
        bindItemView.listHead.changeTv.setOnClickListener(v -> {
            if (mCallBack != null)
                mCallBack.changeList();
            EventBus.getDefault().post(new PoolUpdateHeadBean());
        });

        bindItemView.listHead.onOffTv.setOnClickListener(v -> {
            if (mCallBack != null)
                mCallBack.changeList();
            EventBus.getDefault().post(new PoolUpdateHeadBean());
        });

        // Logs the miner-profit event with source "2" before routing to "/machine/list".
        bindItemView.machineMoreTv.setOnClickListener(v -> {
            Map<String, String> argument = new HashMap<>();
            argument.put(AntPoolStatistics.kSource, "2");
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit, argument);
            ARouter.getInstance()
                    .build("/machine/list")
                    .navigation();
        });

        // Unlike the list link, this route logs no statistics event.
        bindItemView.calculatorTv.setOnClickListener(v -> {

            ARouter.getInstance()
                    .build("/machine/calculator")
                    .navigation();
        });
    }

    /**
     * Sets the label pair for profit-on or profit-off on every call, whatever the fee value.
     */
    public void setElectricityFees(String electricityFees, boolean openPro) {

        if (openPro) {
            //如果开启收益
            bindItemView.listHead.onOffTv.setText(bindItemView.getRoot().getResources().getString(R.string.head_profits));
            bindItemView.listHead.outputPowTv.setText(bindItemView.getRoot().getResources().getString(R.string.head_income_power));
        } else {
            //收益关
            bindItemView.listHead.onOffTv.setText(bindItemView.getRoot().getResources().getString(R.string.head_profits_off));
            bindItemView.listHead.outputPowTv.setText(bindItemView.getRoot().getResources().getString(R.string.head_gh_df));
        }

        // A null or empty fee keeps the previous text, either from initElectricityFees or from an
        // earlier call. A value such as "0.35" is formatted with the same CNY or Usd strings used
        // in initElectricityFees.
        if (!TextUtils.isEmpty(electricityFees)) {
            switch (CurrencySetting.getInstance().getCurrency()) {
                case CNY:
                    bindItemView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, electricityFees));
                    break;
                case Usd:
                    bindItemView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, electricityFees));
                    break;
            }
        }
    }
}
