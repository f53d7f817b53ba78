/*
 * Shows a list of mining machines with income estimates and lets the user filter and reshape it by
 * coin, electricity fee, machine type, sort direction and search text, then share it as a picture.
 * getData asks the view model to load the list, and the LiveData observers in onViewBinding push
 * the results into two adapters: one for the visible list and one for an off-screen list used only
 * for sharing. User choices go to view model setters, and most also go to AntPoolStatistics as
 * analytics events. Fee changes travel both ways over EventBus: a fee picked here is posted as
 * PoolElectricityFeesEventBus, and a MachineIncomeElectricityFeesEventBus received here is applied
 * to this screen. The share action fills a hidden layout, captures it into one JPEG on a worker
 * thread and opens a share popup back on the UI thread.
 */
package com.evrelin.antpool.feature.machine;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityMachineIncomeBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.dialog.CommonDialog;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.machine.adapter.MachinListAdapter;
import com.evrelin.antpool.feature.machine.adapter.MachinListShareAdapter;
import com.evrelin.antpool.feature.machine.bean.MachineTypeBean;
import com.evrelin.antpool.feature.machine.viewmodel.MachineIncomeViewModel;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.eventbus.MachineIncomeElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.eventbus.PoolElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.ui.ElectricityFeesSelectDialog;
import com.evrelin.antpool.ui.SharePopupView;
import com.evrelin.antpool.ui.widget.MachineSearchPopupView;
import com.evrelin.antpool.ui.widget.SelectMachineCoinPopupView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.antpool.utils.ScreenUtil;
import com.evrelin.file.BFileUtil;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments fix the view model and data-binding types, so mViewModel and mBindingView,
 * which are used throughout but not declared here, are inherited from BaseMvvmActivity with those
 * types.
 */
public class MachineIncomeActivity extends BaseMvvmActivity<MachineIncomeViewModel, ActivityMachineIncomeBinding> {

    /**
     * Built anew from the current coin list each time the coin selector opens, so it is null until
     * the first open; every use checks for null first.
     */
    private SelectMachineCoinPopupView mSelectCoinView;

    /**
     * Created once in initSelectElectricityUI. Its options arrive later through the fee LiveData,
     * and the power selector will not open while getData() is still null.
     */
    private ElectricityFeesSelectDialog mSelectElectricityFeesDialog;

    /**
     * Drives the visible machineList. It gets each fee change and price-mode toggle together with
     * mShareAdapter, so the two lists show the same figures.
     */
    private MachinListAdapter mAdapter;

    /**
     * Drives machineListShare, the hidden list that showShareImg captures into the share picture.
     */
    private MachinListShareAdapter mShareAdapter;

    //搜索条件
    private MachineSearchPopupView mSearchPopupView;

    //分享弹窗
    private SharePopupView mSharePopupWindow;

    /**
     * Wheel picker over mViewModel.getMachineTypes(). It is built once, and its options are set
     * again each time it opens.
     */
    private OptionsPickerView<MachineTypeBean> mSelectMachine;

    private CommonDialog mIncomeDialog;

    private String cacheImagePath;

    private boolean isFirstClickSort;

    @Override
    protected void initViewConfig() {
        // Paired with unregister in onDestroy. Without this registration,
        // updataMachineIncomeElectricityFees would never receive fee events.
        EventBus.getDefault().register(this);
        chanageBarTheme(R.color.color_F5F5F5);
        // The refresh layout is used only for over-scroll bounce. Pull-to-refresh and load-more
        // are switched off, so dragging never starts a reload.
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
        mBindingView.refreshLayout.setEnableLoadMore(false);
        mBindingView.refreshLayout.setEnableRefresh(false);
        isFirstClickSort = true;
        // Creates both adapters that the fee handlers and the price-mode toggles later write to.
        // The list observer also recreates them if they are still null.
        initList();
        initSelectElectricityUI();
        initSelectMachineUI();

    }

    private void initSelectMachineUI() {
        // options1 is an index into getMachineTypes(), the same list handed to setPicker when the
        // picker opens, so the index picks the row the user saw.
        mSelectMachine = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            MachineTypeBean tx = mViewModel.getMachineTypes().get(options1);
            // The label is not set here. selectMachineTv is written only by the
            // getSelectMachineTypeLD observer in onViewBinding.
            mViewModel.setSelectMachineType(tx.getMachineName());
            Map<String, Object> params = new HashMap<>();
            params.put("miner", tx.getMachineName());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_select_Miner, params);
            // The custom layout replaces the picker's stock buttons, so the picker is closed
            // explicitly once the choice is taken.
            mSelectMachine.dismiss();
        })
                .setSubCalSize(16)//确定和取消文字大小
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(19)
                .setDividerColor(getResources().getColor(R.color.transparent))
                .setLayoutRes(R.layout.pickerview_machine_unit_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView finish_tv = (TextView) v.findViewById(R.id.tv_finish);
                        TextView cancel_tv = (TextView) v.findViewById(R.id.cancel_tv);
                        finish_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mSelectMachine.returnData();
                            }
                        });
                        cancel_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mSelectMachine.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    private void initSelectElectricityUI() {
        mSelectElectricityFeesDialog = new ElectricityFeesSelectDialog(this, true);
        // Preselects the fee last stored in LoginManager, which the fee click handler saves on
        // each pick, so the dialog reopens on the user's previous choice.
        mSelectElectricityFeesDialog.selectElectricityFees = LoginManager.getInstance().getLastPower();

        // Only CNY and Usd are handled here. For any other currency the label keeps its layout
        // text.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }


        //电费选择
        mSelectElectricityFeesDialog.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(String fees) {
                // Used only for the analytics event: the fee followed by a currency code. For
                // example, fee "0.42" in CNY gives "0.42 CNY".
                String debugCurrency;
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, fees));
                        debugCurrency = fees + " CNY";
                        break;
                    case Usd:
                        mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, fees));
                        debugCurrency = fees + " USD";
                        break;
                    default:
                        debugCurrency = "0.35 CNY";
                        break;
                }
                Map<String, Object> params = new HashMap<>();
                params.put(AntPoolStatistics.kFee, debugCurrency);
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_areaFee, params);
                //设置电费
                PoolElectricityFeesEventBus poolElectricityFeesEventBus = new PoolElectricityFeesEventBus();
                poolElectricityFeesEventBus.setFees(fees);
                // Broadcasts the new fee to any PoolElectricityFeesEventBus subscribers elsewhere
                // in the app.
                EventBus.getDefault().post(poolElectricityFeesEventBus);

                mAdapter.setElectricityFees(fees);
                // Hands the new fee to the view model so it can recompute the income figures.
                mViewModel.selectPowerFees(fees, false);
                // Persisted so the next time this screen opens, initSelectElectricityUI restores
                // the same fee.
                LoginManager.getInstance().setLastPower(fees);

                mSelectElectricityFeesDialog.dismiss();
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onHide() {
                // Returns the arrow and border to the closed style that the power click handler
                // switched away from when it opened the dialog.
                mBindingView.selectPowerArrowIv.setImageResource(R.mipmap.arrow_electricity_down_triangle);
                mBindingView.selectPowerLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);
            }
        });

    }

    /**
     * A fresh popup is made for each open, so its rows always follow the latest getmCoins() list,
     * and the view model's current coin is marked as selected.
     */
    private void initAndUpdateSelectCoinUI(List<CoinInfoBinding> coins) {
        mSelectCoinView = new SelectMachineCoinPopupView(this, coins);
        mSelectCoinView.setSelectCoins(mViewModel.getSelectCoin());
        mSelectCoinView.setItemOnClickListener(coinBinding -> {

            Map<String, Object> params = new HashMap<>();
            params.put(AntPoolStatistics.kCOIN, coinBinding.getCoinType());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_areaCoin, params);

            // The "all coins" row is recognised by comparing against the localized coin_all
            // string. For it, the price and other-cost inputs are hidden, because initInputData
            // fills them from a single coin.
            if (getResources().getString(R.string.coin_all).equals(coinBinding.getCoinType())) {
                mBindingView.inputLl.setVisibility(View.GONE);
            } else {
                mBindingView.inputLl.setVisibility(View.VISIBLE);
                initInputData(coinBinding);
            }
            // The coin label changes through the getSelectCoinLD observer, not here.
            mViewModel.setSelectCoin(coinBinding.getCoinType());
            if (mSelectCoinView != null && mSelectCoinView.isShow()) {
                mSelectCoinView.dismiss();
            }
        });

    }

    /**
     * Fills the price field and both unit labels for one coin in the current currency. The SHA256
     * type is shown with a BTC price unit, so in CNY it reads "CNY/BTC", while for example LTC
     * reads "CNY/LTC". Writing these fields fires their TextWatchers, which send the new values to
     * the view model.
     */
    private void initInputData(CoinInfoBinding coinBinding) {
        String coinPrice = "";
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                coinPrice = coinBinding.getCoinPriceCny();
                if ("SHA256".equals(coinBinding.getCoinType())) {
                    mBindingView.coinPriceUnitTv.setText("CNY/" + "BTC");
                } else {
                    mBindingView.coinPriceUnitTv.setText("CNY/" + coinBinding.getCoinType());
                }
                mBindingView.otherMoneyUnitTv.setText("CNY" + getResources().getString(R.string.machine_day_tips));
                break;
            case Usd:
                coinPrice = coinBinding.getCoinPriceUsd();
                if ("SHA256".equals(coinBinding.getCoinType())) {
                    mBindingView.coinPriceUnitTv.setText("USD/" + "BTC");
                } else {
                    mBindingView.coinPriceUnitTv.setText("USD/" + coinBinding.getCoinType());
                }
                mBindingView.otherMoneyUnitTv.setText("USD" + getResources().getString(R.string.machine_day_tips));
                break;
        }
        //coin_price
        if (coinPrice != null)
            mBindingView.coinPriceValueTv.setText(coinPrice);
        // Other cost is reset to "0" for each newly chosen coin.
        mBindingView.otherMoneyValueTv.setText("0");
    }

    private void initList() {
        mAdapter = new MachinListAdapter(new HomeMainListDataBean());
        mShareAdapter = new MachinListShareAdapter(new HomeMainListDataBean());
        mAdapter.setHasStableIds(true);
        // Stable ids let the lists keep their item views across data-set changes.
        mShareAdapter.setHasStableIds(true);//预防notifyDataChanged的时候刷新
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBindingView.machineList.setLayoutManager(layoutManager);
        // A small view cache plus a high-quality drawing cache keeps scrolling and redraws of
        // recently seen rows cheap.
        mBindingView.machineList.setItemViewCacheSize(5);
        mBindingView.machineList.setDrawingCacheEnabled(true);
        mBindingView.machineList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mBindingView.machineList.setAdapter(mAdapter);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(this);
        // The share list only gets its layout manager here. Its adapter is attached when the first
        // machine list arrives in onViewBinding.
        mBindingView.machineListShare.setLayoutManager(shareLayoutManager);
    }

    @Override
    protected void getData() {
        // The loading indicator is dismissed by the load-status observer once the view model
        // reports finishLoading.
        showLoading();
        mViewModel.getAllMachineList();
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //币种
        mBindingView.selectCoinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the coin selector while its popup is showing closes it instead of
                // opening a second one.
                if (mSelectCoinView != null && mSelectCoinView.isShow()) {
                    mSelectCoinView.dismiss();
                } else {
                    // The popup opens only when the coin count is not exactly one; with a single
                    // coin there is nothing to pick.
                    if (mViewModel.getmCoins().size() != 1) {
                        initAndUpdateSelectCoinUI(mViewModel.getmCoins());
                        mBindingView.selectCoinArrowIv.setImageResource(R.mipmap.arrow_up_triangle);
                        mBindingView.selectCoinLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                        // Anchored under the tapped view. Its onDismiss callback restores the
                        // closed arrow and border that were switched just before showing.
                        new XPopup.Builder(MachineIncomeActivity.this)
                                .atView(view)
                                .autoOpenSoftInput(true)
                                .setPopupCallback(new SimpleCallback() {
                                    @Override
                                    public void onShow() {

                                    }

                                    @Override
                                    public void onDismiss() {
                                        mBindingView.selectCoinArrowIv.setImageResource(R.mipmap.arrow_electricity_down_triangle);
                                        mBindingView.selectCoinLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);

                                    }
                                })
                                .asCustom(mSelectCoinView)
                                .show();
                    }
                }
            }
        });

        //power
        mBindingView.selectPowerLayout.setOnClickListener(view -> {
            // Nothing opens until the fee options have arrived from the view model.
            if (mSelectElectricityFeesDialog != null && mSelectElectricityFeesDialog.getData() != null) {
                if (mSelectElectricityFeesDialog.isShow()) {
                    mSelectElectricityFeesDialog.dismiss();
                } else {
                    // Switches to the open style before showing. The dialog's onHide listener
                    // switches it back.
                    mBindingView.selectPowerArrowIv.setImageResource(R.mipmap.arrow_up_triangle);
                    mBindingView.selectPowerLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                    new XPopup.Builder(MachineIncomeActivity.this)
                            .atView(view)
                            .autoOpenSoftInput(false)
                            .autoFocusEditText(false)
                            .hasShadowBg(true)
                            .isRequestFocus(false)
                            .asCustom(mSelectElectricityFeesDialog)
                            .show();
                }
            }
        });

        //矿机类型
        mBindingView.selectMachineTv.setOnClickListener(view -> {
            // The picker opens only when there are at least two machine types to choose from.
            if (mViewModel.getMachineTypes().size() > 1) {
                // Closes any open search first, which also clears the view model's search text.
                hideSearch();
                mSelectMachine.setPicker(mViewModel.getMachineTypes());
                mSelectMachine.show();
            }
        });

        mBindingView.searchIb.setOnClickListener(view -> {
            // Shows both the search bar and the overlay, then focuses the field and raises the
            // keyboard.
            mBindingView.searchLl.setVisibility(View.VISIBLE);
            mBindingView.searchPopoFl.setVisibility(View.VISIBLE);
            mBindingView.searchContentEt.requestFocus();
            KeyboardUtil.showSystemKeyboard(MachineIncomeActivity.this, mBindingView.searchContentEt);
        });

        mBindingView.shareIb.setOnClickListener(view -> {
        });

        mBindingView.searchCancelTv.setOnClickListener(v -> hideSearch());

        mBindingView.calculatorIb.setOnClickListener(view -> {
            // Opens the calculator screen by its ARouter route path.
            ARouter.getInstance().build("/machine/calculator").navigation();
        });

        mBindingView.changeTv.setOnClickListener(view -> {
            // Flips the price mode on both adapters together so the share list matches the visible
            // one. updateHead then relabels the columns from the visible adapter's new state.
            mAdapter.setIsRetainedPriceList(!mAdapter.getIsRetainedPriceList());
            mShareAdapter.setIsRetainedPriceList(!mShareAdapter.getIsRetainedPriceList());
            updateHead(mAdapter.getIsRetainedPriceList());
        });

        mBindingView.onOffTv.setOnClickListener(view -> {
            // Same toggle as changeTv, reachable from the column header label itself.
            mAdapter.setIsRetainedPriceList(!mAdapter.getIsRetainedPriceList());
            mShareAdapter.setIsRetainedPriceList(!mShareAdapter.getIsRetainedPriceList());
            updateHead(mAdapter.getIsRetainedPriceList());
        });

        //排序
        mBindingView.selectSortLayout.setOnClickListener(view -> {
            // Each tap flips the direction. Analytics mode "1" is sent when isAESSort is true
            // after the flip, and "2" otherwise.
            mViewModel.setAESSort(!mViewModel.isAESSort());
            if (mViewModel.isAESSort()) {
                mBindingView.selectSortTv.setText(getResources().getString(R.string.machine_income_1));
                mBindingView.selectSortArrowIv.setImageResource(R.mipmap.machine_sort_high);
                Map<String, Object> params = new HashMap<>();
                params.put(AntPoolStatistics.kMode, "1");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_areaSort, params);

            } else {
                mBindingView.selectSortArrowIv.setImageResource(R.mipmap.machine_sort_low);
                mBindingView.selectSortTv.setText(getResources().getString(R.string.machine_income_2));
                Map<String, Object> params = new HashMap<>();
                params.put(AntPoolStatistics.kMode, "2");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_areaSort, params);
            }
            // Re-sorts with the new direction and the current price mode of the visible adapter.
            mViewModel.sortData(mViewModel.isAESSort(), mAdapter.getIsRetainedPriceList());
        });

        mBindingView.searchDelIv.setOnClickListener(view -> mBindingView.searchContentEt.setText(""));

        mBindingView.searchContentEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action applies the query, and it returns true to consume
            // the action. Other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Map<String, Object> params = new HashMap<>();
                params.put("search", mBindingView.searchContentEt.getText().toString());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit_Search, params);
                mViewModel.setmSearchTxt(mBindingView.searchContentEt.getText().toString());
                // Hides the overlay but leaves the search bar, still holding the query, on screen.
                mBindingView.searchPopoFl.setVisibility(View.GONE);
                KeyboardUtil.hideSystemKeyboard(this, mBindingView.searchContentEt);
                return true;
            }
            return false;
        });

        mBindingView.coinPriceValueTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text starting with a dot, such as ".5", is never passed on. The user must enter
                // a leading digit, as in "0.5".
                if (editable.toString().indexOf(".") == 0) {
                    return;
                }
                if (editable.toString().lastIndexOf(".") == editable.length()) {
                    return;
                }
                // An emptied field is not sent, so the last computed figures stay until a new
                // value is typed.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // Sends both inputs as strings, reading the other-cost value from its view so the
                // view model always gets the pair.
                mViewModel.upCoinPriceAndOtherMoneyData(editable.toString().toString(), mBindingView.otherMoneyValueTv.getText().toString());
            }
        });

        mBindingView.otherMoneyValueTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().indexOf(".") == 0) {
                    return;
                }
                if (editable.toString().lastIndexOf(".") == editable.length()) {
                    return;
                }

                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                // Mirror of the price watcher: the typed other-cost value goes with the current
                // price text.
                mViewModel.upCoinPriceAndOtherMoneyData(mBindingView.coinPriceValueTv.getText().toString(), editable.toString());
            }
        });

        // Tapping the other-cost unit explains how that daily cost is meant.
        mBindingView.otherMoneyUnitTv.setOnClickListener(view ->
            showIncomeTip()
        );
        mBindingView.shareIb.setOnClickListener(view -> {
            // The loading indicator shown here is dismissed in showShareImg on success, when the
            // image is null, or on error.
            showLoading();
            // For all coins, the price and other-cost rows are hidden and layout2 gets weight 1.0,
            // since those values belong to a single coin.
            if (AppApplication.getInstance().getString(R.string.coin_all).equals(mViewModel.getSelectCoin())) {
                mBindingView.shareTitleTv.setText(getResources().getString(R.string.machine_share_income_title));
                mBindingView.shareCoinTypeIv.setImageResource(R.mipmap.icon_coin_all);
                mBindingView.sharePriceTv.setVisibility(View.GONE);
                mBindingView.shareOtherCostTv.setVisibility(View.GONE);
                mBindingView.sharePriceValueTv.setVisibility(View.GONE);
                mBindingView.shareOtherCostValueTv.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBindingView.layout2.getLayoutParams();
                layoutParams1.weight = 1.0f;
                mBindingView.layout2.setLayoutParams(layoutParams1);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBindingView.layout2.getLayoutParams();
                // A single coin shows the two extra rows, so layout2 is widened to weight 1.5.
                layoutParams.weight = 1.5f;
                mBindingView.layout2.setLayoutParams(layoutParams);
                // Upper-case currency code such as "CNY", used as the unit prefix in both share
                // rows.
                String upCurrency = CurrencySetting.getInstance().getCurrency().getCurrency().toUpperCase();
                mBindingView.shareTitleTv.setText(mViewModel.getSelectCoin() + getResources().getString(R.string.machine_share_income_title));
                GlideUtil.loadImage(mBindingView.shareCoinTypeIv, ResourceUtil.getImageUrl(mViewModel.getSelectCoin()), R.mipmap.icon_default);
                //otherMoneyUnitTv
                String otherMoneyUnitTv = upCurrency + " " + getResources().getString(R.string.machine_day_tips);
                String otherMoneyValue = mBindingView.otherMoneyValueTv.getText().toString() + " " + otherMoneyUnitTv;
                SpannableString otherMoneyText = new SpannableString(otherMoneyValue);
                // Greys only the unit part: for value "12" the text is "12 " followed by the unit,
                // and the span runs from the unit's first index to the end.
                otherMoneyText.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9198A3)), otherMoneyValue.indexOf(otherMoneyUnitTv), otherMoneyValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBindingView.shareOtherCostValueTv.setText(otherMoneyText);

                //coinPriceUnitTv
                String coinPriceUnitTv = upCurrency + "/" + mViewModel.getSelectCoin();
                String coinPriceValue = mBindingView.coinPriceValueTv.getText().toString() + " " + coinPriceUnitTv;
                SpannableString coinPriceText = new SpannableString(coinPriceValue);
                // Same split for the price row. For example, "30000 USD/BTC" greys "USD/BTC" and
                // leaves "30000" in the default colour.
                coinPriceText.setSpan(new ForegroundColorSpan(AppApplication.getInstance().getResources().getColor(R.color.color_5_9198A3)), coinPriceValue.indexOf(coinPriceUnitTv), coinPriceValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBindingView.sharePriceValueTv.setText(coinPriceText);

                mBindingView.sharePriceTv.setVisibility(View.VISIBLE);
                mBindingView.shareOtherCostTv.setVisibility(View.VISIBLE);
                mBindingView.sharePriceValueTv.setVisibility(View.VISIBLE);
                mBindingView.shareOtherCostValueTv.setVisibility(View.VISIBLE);
                // Both divider lines are set to twice dp_41 in height so they span the two added
                // rows.
                mBindingView.shareLine1.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_41) * 2;
                mBindingView.shareLine2.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_41) * 2;
            }
            mBindingView.shareCoinTypeTv.setText(mViewModel.getSelectCoin());

            // Stamps the picture with the current time in TimeUtil's year-month-day hour-minute
            // format.
            mBindingView.timeTv.setText(TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMM));

            String fees;
            switch (CurrencySetting.getInstance().getCurrency()) {
                case CNY:
                    fees = AppApplication.getInstance().getString(R.string.share_electricity_unit, mViewModel.getPowerFee());
                    break;
                case Usd:
                    fees = AppApplication.getInstance().getString(R.string.share_electricity_used_unit, mViewModel.getPowerFee());
                    break;
                default:
                    fees = "0.35";
                    break;
            }
            mBindingView.shareFeesValueTv.setText(fees);
            // The share card states the same sort direction as the on-screen sort label.
            if (mViewModel.isAESSort()) {
                mBindingView.shareSortValueTv.setText(getResources().getString(R.string.machine_share_income_1));
            } else {
                mBindingView.shareSortValueTv.setText(getResources().getString(R.string.machine_share_income_2));
            }

            mBindingView.shareSelectMachineTv.setText(mViewModel.getSelectMachineType());
            Map<String, Object> params = new HashMap<>();
            params.put(AntPoolStatistics.kCOIN, mViewModel.getSelectCoin());
            params.put(AntPoolStatistics.kElecFeer, fees);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerList_areaShare, params);
            // Capture, compression and file writing run on a worker thread. showShareImg posts its
            // UI work back through machineList.post.
            new Thread(() -> {
                showShareImg();
            }).start();

        });

    }

    /**
     * Builds the share picture: it captures the hidden share list, header and footer, joins them
     * into one tall bitmap, saves it as JPEG at quality 75 in the app's external files directory,
     * and then opens the share popup on the UI thread.
     */
    private void showShareImg() {
        // A millisecond timestamp gives each capture its own file name.
        String filePath = BFileUtil.getExternalFileDir(this) + File.separator + System.currentTimeMillis() + ".jpeg";
        try {
            boolean isFourZoom = false;
            float point = 1f;
            RecyclerView.Adapter adapter = mBindingView.machineListShare.getAdapter();
            // Lists of more than 100 rows are captured at half scale and with the isFourZoom flag,
            // so 150 rows give bitmaps half as wide and half as tall as at full scale.
            if (adapter != null && adapter.getItemCount() > 100) {
                isFourZoom = true;
                point = 0.5f;
            }
            Bitmap listHistroyBitmap = ScreenUtil.shotRecyclerView(mBindingView.machineListShare, point);
            Bitmap topLinearLayoutBitmap = ScreenUtil.getLinearLayoutBitmap(mBindingView.shareTop, point);
            Bitmap bottomLinearLayoutBitmap = ScreenUtil.getLinearLayoutBitmap(mBindingView.shareBottom, point);
            // Joins in two steps: list plus footer first, then the header above that result. Each
            // part is recycled right after being passed to newBitmap, to free its memory before
            // the next allocation.
            Bitmap coinRecyclerAndBottomBitmap = ScreenUtil.newBitmap(listHistroyBitmap, bottomLinearLayoutBitmap, isFourZoom); //组合图片
            if (null != listHistroyBitmap) {
                listHistroyBitmap.recycle();
            }
            if (null != bottomLinearLayoutBitmap) {
                bottomLinearLayoutBitmap.recycle();
            }
            System.gc();
            Bitmap longBmp = ScreenUtil.newBitmap(topLinearLayoutBitmap, coinRecyclerAndBottomBitmap, isFourZoom); //组合图片
            if (null != topLinearLayoutBitmap) {
                topLinearLayoutBitmap.recycle();
            }
            if (coinRecyclerAndBottomBitmap != null) {
                coinRecyclerAndBottomBitmap.recycle();
            }
            // Without a combined bitmap there is nothing to share, so loading is dismissed and no
            // file is written.
            if (null == longBmp) {
                dismissLoading();
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            longBmp.compress(Bitmap.CompressFormat.JPEG, 75, baos); // 第一参数是图片压缩的格式,第二个参数是压缩的级别,可以根据需要调整大小,第三个参数是压缩后输出的流
            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(baos.toByteArray());
            Log.e("shot", "compressAndGenImage--->文件大小：" + baos.size() + "，压缩比例：" + 75);
            fos.flush();
            fos.close();

            // The share popup is offered only if the file really exists on disk.
            if (new File(filePath).exists()) {
                mBindingView.machineList.post(() -> {
                    // If a share popup is already on screen it is dismissed instead of stacking a
                    // second one.
                    if (mSharePopupWindow != null && mSharePopupWindow.isShown()) {
                        mSharePopupWindow.dismiss();
                    } else {
                        dismissLoading();
                        showShareBottomPopuView(longBmp, filePath);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while capturing or writing shows the share-failed toast and clears
            // loading, both on the UI thread.
            mBindingView.machineList.post(() -> {
                ToastUtils.show(getString(R.string.share_fail));
                dismissLoading();
            });
        }
    }

    private void showShareBottomPopuView(Bitmap longBmp, String filePath) {

        // The popup gets the saved file path and the bitmap itself, along with an empty map.
        mSharePopupWindow = (SharePopupView)
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .asCustom(new SharePopupView(this, filePath, longBmp, new HashMap<>()));
        mSharePopupWindow.show();
    }

    /**
     * 隐藏搜索
     */
    private void hideSearch() {
        mBindingView.searchContentEt.setText("");
        mBindingView.searchLl.setVisibility(View.GONE);
        mBindingView.searchPopoFl.setVisibility(View.GONE);
        // Resets the view model's search text along with the visible query.
        mViewModel.setmSearchTxt("");
        KeyboardUtil.hideSystemKeyboard(this, mBindingView.searchContentEt);
    }

    private void showSearchView(View view) {
    }


    private void showIncomeTip() {
        // SHA256 gets its own explanation text, and every other coin gets the general one. The
        // confirm listener is empty, so the button only closes the dialog.
        if (mViewModel.getSelectCoin().equals("SHA256")) {
            mIncomeDialog = new CommonDialog(this, getResources().getString(R.string.login_dialog_authorization_content_title),
                    getResources().getString(R.string.machine_day_tips_sha256_value), "", getResources().getString(R.string.pool_tip_known), new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            }, null, true);
            new XPopup.Builder(this).asCustom(mIncomeDialog).show();
        } else {
            mIncomeDialog = new CommonDialog(this, getResources().getString(R.string.login_dialog_authorization_content_title),
                    getResources().getString(R.string.machine_day_tips_value), "", getResources().getString(R.string.pool_tip_known), new OnConfirmListener() {
                @Override
                public void onConfirm() {

                }
            }, null, true);
            new XPopup.Builder(this).asCustom(mIncomeDialog).show();
        }

    }


    /**
     * Relabels the output and profit column headers to match the price mode the adapters were just
     * switched to.
     */
    public void updateHead(boolean isRetainedPriceList) {
        if (isRetainedPriceList) {
            mBindingView.outputPowTv.setText(getResources().getString(R.string.head_income_power));
            mBindingView.onOffTv.setText(getResources().getString(R.string.head_profits));
        } else {
            mBindingView.outputPowTv.setText(getResources().getString(R.string.head_gh_df));
            mBindingView.onOffTv.setText(getResources().getString(R.string.head_profits_off));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_machine_income;
    }

    @Override
    protected void onViewBinding() {

        // Each emission is wrapped in a new HomeMainListDataBean and handed to both adapters,
        // which are created here if they are still null. Both lists then get their adapter set
        // again, which is also how the share list gets its first adapter.
        mViewModel.getMachineList().observe(this, new Observer<PoolMachineItemVO>() {
            @Override
            public void onChanged(PoolMachineItemVO machineItemVOS) {
                HomeMainListDataBean dataBean = new HomeMainListDataBean();
                dataBean.machineData = machineItemVOS;
                if (null == mAdapter) {
                    mAdapter = new MachinListAdapter(dataBean);
                    mShareAdapter = new MachinListShareAdapter(dataBean);
                } else {
                    mAdapter.setData(dataBean);
                    mShareAdapter.setData(dataBean);
                }
                mBindingView.machineList.setAdapter(mAdapter);
                mBindingView.machineListShare.setAdapter(mShareAdapter);
            }
        });
        mViewModel.getElectricityFeesDtoLiveData()
                .observe(this, electricityFeesDto -> mSelectElectricityFeesDialog.setData(electricityFeesDto));
        mViewModel.getSelectCoinLD()
                .observe(this, s -> mBindingView.selectCoinNameTv.setText(s));
        mViewModel.getSelectMachineTypeLD()
                .observe(this, s -> mBindingView.selectMachineTv.setText(s));
        // One status object can dismiss loading, show an error toast and show loading again. The
        // checks run in that order, so a status with both flags set ends with loading shown.
        mViewModel.getLoadStatus().observe(this, vo -> {
            if (vo.isFinishLoading()) {
                dismissLoading();
            }
            if (!TextUtils.isEmpty(vo.getShowErrorToast())) {
                ToastUtils.show(vo.getShowErrorToast());
            }
            if(vo.isInitLoading()){
                showLoading();
            }
        });
    }

    /**
     * Runs on the main thread. It applies a fee chosen on another screen to both adapters, the
     * view model, the label and the dialog's selection. Unlike the local fee pick, it neither
     * saves the fee to LoginManager nor posts an event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataMachineIncomeElectricityFees(MachineIncomeElectricityFeesEventBus eventBus) {
        mAdapter.setElectricityFees(eventBus.getFees());
        mShareAdapter.setElectricityFees(eventBus.getFees());
        mViewModel.selectPowerFees(eventBus.getFees(), false);
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, eventBus.getFees()));
                break;
            case Usd:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, eventBus.getFees()));
                break;
        }
        if (mSelectElectricityFeesDialog != null) {
            mSelectElectricityFeesDialog.setElectricityFees(eventBus.getFees());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering fee events to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open share popup; otherwise it finishes the screen. Back is always
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mSharePopupWindow != null && mSharePopupWindow.isShow()) {
                mSharePopupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
