/*
 * Shows per-coin income for one miner model passed in through the launching intent, lets the user
 * pick an electricity fee, and can export the figures as a share image. getData hands the model to
 * the view model, which loads the fee options and splits out the coin list. LiveData observers
 * then fill two adapters and the fee dialog. A chosen fee goes back to the view model, is stored
 * as the last power fee and is broadcast over EventBus. Sharing fills hidden share views on the
 * main thread, stitches them into one image on a worker thread, then posts back to the main thread
 * to open the share popup.
 */
package com.evrelin.antpool.feature.machine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityMachineIncomeDetailsBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.machine.adapter.MachinCoinListAdapter;
import com.evrelin.antpool.feature.machine.adapter.MachineShareCoinListAdapter;
import com.evrelin.antpool.feature.machine.viewmodel.MachineDetailsViewModel;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.feature.pool.eventbus.MachineIncomeElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.eventbus.PoolElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.ui.ElectricityFeesSelectDialog;
import com.evrelin.antpool.ui.SharePopupView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.ScreenUtil;
import com.evrelin.file.BFileUtil;
import com.evrelin.util.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MachineIncomeDetailActivity extends BaseMvvmActivity<MachineDetailsViewModel, ActivityMachineIncomeDetailsBinding> {
    /**
     * Drives the on-screen coin list. It receives the same data as mShareAdapter, so the screen
     * and the share image show the same coins.
     */
    private MachinCoinListAdapter mAdapter;
    /**
     * Drives the coin list inside the share layout, which showShareImg captures as a bitmap rather
     * than the visible list.
     */
    private MachineShareCoinListAdapter mShareAdapter;
    /**
     * The miner model read from the "data" extra in getData. The share button and the statistics
     * events read it directly.
     */
    private PoolMinerModelListDTO mData;
    /**
     * Set only by showShareBottomPopuView. It stays null until the first successful share, so
     * every caller checks it for null.
     */
    private SharePopupView mSharePopupWindow;
    /**
     * Created in initSelectElectricityUI. Its data arrives later from the view model, and until
     * then the fee selector click does nothing beyond scrolling.
     */
    private ElectricityFeesSelectDialog mSelectElectricityFeesDialog;
    /**
     * Toggled by both header buttons and pushed to both adapters together so the list and share
     * image stay in step. updateHead picks the header labels from it.
     */
    private boolean isNoChange;

    @Override
    protected void initViewConfig() {
        chanageBarTheme(R.color.color_F5F5F5);
        initCoinList();
        initSelectElectricityUI();
        // Set after the lists are built. The adapters only get this flag through setNoChange on
        // the first header click.
        isNoChange = true;
    }

    private void initCoinList() {
        // Refresh and load-more are both turned off, so the layout only supplies the over-scroll
        // bounce effect.
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
        mBindingView.refreshLayout.setEnableLoadMore(false);
        mBindingView.refreshLayout.setEnableRefresh(false);
        mAdapter = new MachinCoinListAdapter();
        mAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBindingView.coinList.setLayoutManager(layoutManager);
        mBindingView.coinList.setAdapter(mAdapter);
        // The list does not take focus, so it cannot grab focus from the enclosing scroll layout.
        mBindingView.coinList.setFocusable(false);

        mShareAdapter = new MachineShareCoinListAdapter();
        mShareAdapter.setHasStableIds(true);
        LinearLayoutManager shareLayoutManager = new LinearLayoutManager(this);
        mBindingView.shareCoinList.setLayoutManager(shareLayoutManager);
        mBindingView.shareCoinList.setAdapter(mShareAdapter);
        mBindingView.shareCoinList.setFocusable(false);
    }

    private void initSelectElectricityUI() {
        mSelectElectricityFeesDialog = new ElectricityFeesSelectDialog(this, false);

        // Preselects the fee last saved by the item click below, so reopening the page keeps the
        // user's previous choice.
        mSelectElectricityFeesDialog.selectElectricityFees = LoginManager.getInstance().getLastPower();

        // Only CNY and USD have a unit format. For any other currency the label keeps its layout
        // text.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }

        // Must follow the switch above, because the sticky label copies whatever text the main
        // label holds at this point.
        mBindingView.stickySelectValueTv.setText(mBindingView.selectValueTv.getText());

        mSelectElectricityFeesDialog.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(String data) {

                // Repeats the currency formatting from initSelectElectricityUI, so the label shows
                // the picked value with the unit that matches the current currency.
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, data));
                        break;
                    case Usd:
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, data));
                        break;
                }


                /**
                 * 其他页面通过eventbus获取电费
                 */
                PoolElectricityFeesEventBus event = new PoolElectricityFeesEventBus();
                event.setFees(data);
                EventBus.getDefault().post(event);

                MachineIncomeElectricityFeesEventBus event1 = new MachineIncomeElectricityFeesEventBus();
                event1.setFees(data);
                EventBus.getDefault().post(event1);

                // The sticky copy is refreshed only after selectValueTv has its new text. The view
                // model then recomputes with the fee, and the fee is saved as the default for the
                // next visit.
                mBindingView.stickySelectValueTv.setText(mBindingView.selectValueTv.getText());
                mViewModel.selectPowerFees(data);
                LoginManager.getInstance().setLastPower(data);
                mSelectElectricityFeesDialog.dismiss();
            }

            @Override
            public void onHide() {
                mBindingView.selectArrowIv.setImageResource(R.mipmap.arrow_up_triangle);
                // Closing the dialog also hides the sticky selector bar that the selector click
                // made visible.
                mBindingView.stickyLl.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    protected void getData() {
        // The activity depends on this extra. mData is dereferenced right away for the fee
        // request, before the null check further down.
        mData = (PoolMinerModelListDTO) getIntent().getSerializableExtra("data");
        mViewModel.setmData(mData);

        // The loading indicator is cleared by the load-status observer in onViewBinding once the
        // view model reports finishLoading.
        showLoading();
        mViewModel.getPowerFeesList(mData.getId(), mData.getSupportCoinType());
        mBindingView.setData(mData);

        /**
         * 将List中的数据摘出出来
         */
        mViewModel.handleList(mData);

        if (mData != null) {
            Map<String, Object> param = new HashMap<>();
            param.put(AntPoolStatistics.kMiner, mData.getMachineNameStr());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerDetail, param);
        }
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(v -> finish());

        mBindingView.selectPowerLayout.setOnClickListener(v -> {
            // Scrolls so the selector row sits at the top, where the sticky copy is shown, and the
            // popup is then anchored to that sticky copy.
            mBindingView.scrollLayout.scrollTo(0, mBindingView.selectLl.getTop());
            mBindingView.stickyLl.setVisibility(View.VISIBLE);

            // No fee list has arrived yet, so the click stops after the scroll and leaves the
            // sticky bar visible.
            if (mSelectElectricityFeesDialog == null || mSelectElectricityFeesDialog.getData() == null) {
                return;
            }

            // The same control toggles the popup: a second tap while it is open closes it.
            if (mSelectElectricityFeesDialog.isShow()) {
                mSelectElectricityFeesDialog.dismiss();
            } else {
                mBindingView.stickySelectArrowIv.setImageResource(R.mipmap.arrow_electricity_down_triangle);
                new XPopup.Builder(MachineIncomeDetailActivity.this)
                        .atView(mBindingView.stickySelectPowerLayout)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mSelectElectricityFeesDialog)
                        .show();
            }
        });

        mBindingView.goToBuyTv.setOnClickListener(view -> {
            String endUrl;
            try {
                // Brand and model are URL-encoded as UTF-8 so spaces and non-ASCII names survive
                // as query values. If encoding fails, the target falls back to the bare address
                // with no query.
                String brand = URLEncoder.encode(mViewModel.getmData().getMinerCn(), "UTF-8");
                String model = URLEncoder.encode(mViewModel.getmData().getModel(), "UTF-8");
                endUrl = "https://www.minerstore.example?brand=" + brand + "&model=" + model;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                endUrl = "https://www.minerstore.example";
            }
            Map<String, Object> param = new HashMap<>();
            // The miner-name lookup is guarded, so an exception there still lets the event be sent
            // and the web page open, just without that parameter.
            try {
                param.put(AntPoolStatistics.kMiner, mBindingView.getData().getMachineNameStr());
            } catch (Exception e) {
                e.printStackTrace();
            }
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerDetail_areaGoAntCastle, param);
            // Opens the in-app web route, passing the built address as the "web_url" extra.
            ARouter.getInstance().build("/main/coin/web").withString("web_url", endUrl).navigation();
        });

        // Both header controls do the same thing: they flip the shared flag, update both adapters,
        // and relabel the header.
        mBindingView.listHead.changeTv.setOnClickListener(v -> {
            isNoChange = !isNoChange;
            mAdapter.setNoChange(isNoChange);
            mShareAdapter.setNoChange(isNoChange);
            updateHead();
        });
        mBindingView.listHead.onOffTv.setOnClickListener(v -> {
            isNoChange = !isNoChange;
            mAdapter.setNoChange(isNoChange);
            mShareAdapter.setNoChange(isNoChange);
            updateHead();
        });

        mBindingView.shareIb.setOnClickListener(view -> {
            showLoading();
            mBindingView.shareTitleTv.setText(mData.getShareTitle());
            mBindingView.shareTitleDescTv.setText(mData.getShareTitleDesc());
            // Stamps the share card with the current time, so every export shows when it was made.
            mBindingView.timeTv.setText(TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMM));
            mBindingView.shareFeesValueTv.setText(mViewModel.getPowerFee());

            // Fallback fee text, kept when the currency is neither CNY nor USD
            String shareFee = "0.35";

            // The payback line needs both prices and a non-zero maximum daily retained value.
            // Without them it is hidden, which also keeps the division below from ever seeing a
            // zero divisor.
            if (TextUtils.isEmpty(mData.getMinerPriceCny()) || TextUtils.isEmpty(mData.getMinerPriceUsd()) || mViewModel.getMaxDailyRetained() == 0) {
                mBindingView.shareHuibenTv.setVisibility(View.GONE);
                mBindingView.shareHuibenValueTv.setVisibility(View.GONE);

                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        shareFee = AppApplication.getInstance().getString(R.string.share_electricity_unit, mViewModel.getPowerFee());
                        break;
                    case Usd:
                        shareFee = AppApplication.getInstance().getString(R.string.share_electricity_used_unit, mViewModel.getPowerFee());
                        break;
                }
                mBindingView.shareFeesValueTv.setText(shareFee);

            } else {
                // The prices are parsed only in this branch, after the emptiness checks, so empty
                // strings never reach the BigDecimal constructor.
                BigDecimal bgMinerPriceCny = new BigDecimal(mData.getMinerPriceCny());
                BigDecimal bgMinerPriceUsd = new BigDecimal(mData.getMinerPriceUsd());

                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        shareFee = AppApplication.getInstance().getString(R.string.share_electricity_unit, mViewModel.getPowerFee());
                        break;
                    case Usd:
                        shareFee = AppApplication.getInstance().getString(R.string.share_electricity_used_unit, mViewModel.getPowerFee());
                        break;
                }
                mBindingView.shareFeesValueTv.setText(shareFee);

                mBindingView.shareHuibenTv.setVisibility(View.VISIBLE);
                mBindingView.shareHuibenValueTv.setVisibility(View.VISIBLE);

                // Stays "-" when the currency is neither CNY nor USD, so the payback line then
                // reads "- " plus the day unit.
                String maxDailyRetainedStr = "-";

                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        // A zero price in the selected currency hides the payback line instead of
                        // showing zero days.
                        if (bgMinerPriceCny.doubleValue() == 0) {
                            mBindingView.shareHuibenTv.setVisibility(View.GONE);
                            mBindingView.shareHuibenValueTv.setVisibility(View.GONE);
                        } else {
                            // Payback days are the price divided by the daily value, rounded up to
                            // a whole day. For example, 10000 / 300 = 33.33…, which becomes 34, so
                            // a partial day counts as a full one.
                            maxDailyRetainedStr = bgMinerPriceCny.divide(new BigDecimal(mViewModel.getMaxDailyRetained()), 0, BigDecimal.ROUND_UP).toPlainString();
                        }
                        break;
                    case Usd:
                        if (bgMinerPriceUsd.doubleValue() == 0) {
                            mBindingView.shareHuibenTv.setVisibility(View.GONE);
                            mBindingView.shareHuibenValueTv.setVisibility(View.GONE);
                        } else {
                            maxDailyRetainedStr = bgMinerPriceUsd.divide(new BigDecimal(mViewModel.getMaxDailyRetained()), 0, BigDecimal.ROUND_UP).toPlainString();
                        }
                        break;
                }

                mBindingView.shareHuibenValueTv.setText(maxDailyRetainedStr + " " + getResources().getString(R.string.share_day));
            }

            Map<String, Object> param = new HashMap<>();
            param.put(AntPoolStatistics.kMiner, mData.getMachineNameStr());
            // The statistics event records the formatted fee text, or the fallback value when the
            // currency had no format.
            param.put(AntPoolStatistics.kElecFeer, shareFee);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorkerDetail_areaShare, param);
            // Bitmap capture and file writing run on a new thread. The loading indicator shown
            // above is cleared from showShareImg.
            new Thread(this::showShareImg).start();
        });
    }

    private void showShareImg() {

        // Each export gets a new file named by the current millisecond time in the app's external
        // files directory.
        String path = BFileUtil.getExternalFileDir(this) + File.separator + System.currentTimeMillis() + ".png";

        try {
            // Captures the four share sections in order: top, coin list, description, bottom. They
            // are then joined pairwise into newBitmap3.
            Bitmap bitmap0 = ScreenUtil.shotRecyclerView(mBindingView.shareCoinList, 1.0f);

            Bitmap bitmap1 = ScreenUtil.getLinearLayoutBitmap(mBindingView.shareTop, 1.0f);
            Bitmap bitmap3 = ScreenUtil.getLinearLayoutBitmap(mBindingView.shareBottomDesc, 1.0f);
            Bitmap bitmap4 = ScreenUtil.getLinearLayoutBitmap(mBindingView.shareBottom, 1.0f);
            Bitmap newBitmap1 = ScreenUtil.newBitmap(bitmap1, bitmap0, false);
            Bitmap newBitmap2 = ScreenUtil.newBitmap(newBitmap1, bitmap3, false);
            Bitmap newBitmap3 = ScreenUtil.newBitmap(newBitmap2, bitmap4, false);

            // Frees every source and intermediate bitmap once the final image exists. newBitmap3
            // is kept because the share popup displays it.
            if (bitmap1 != null) {
                bitmap1.recycle();
            }
            if (bitmap0 != null) {
                bitmap0.recycle();
            }
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
            if (bitmap4 != null) {
                bitmap4.recycle();
            }
            if (newBitmap1 != null) {
                newBitmap1.recycle();
            }
            if (newBitmap2 != null) {
                newBitmap2.recycle();
            }

            // If stitching produced nothing, only the loading indicator is cleared and no file or
            // popup is made.
            if (newBitmap3 == null) {
                dismissLoading();
                return;
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The image is compressed as JPEG at quality 75 into memory, and those bytes are then
            // written to the path.
            newBitmap3.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            FileOutputStream fos = new FileOutputStream(path);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();

            // Posting through a view moves the popup work back onto the main thread. A second tap
            // while the popup is showing closes it instead of opening another.
            mBindingView.shareIb.post(() -> {
                dismissLoading();
                if (mSharePopupWindow == null || !mSharePopupWindow.isShown()) {
                    showShareBottomPopuView(newBitmap3, path);
                } else {
                    mSharePopupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mBindingView.shareIb.post(() -> {
                ToastUtils.show(getString(R.string.share_fail));
                dismissLoading();
            });
        }
    }

    private void updateHead() {
        // The flag chooses between two pairs of header labels, one for each adapter mode.
        if (isNoChange) {
            mBindingView.listHead.onOffTv.setText(getResources().getString(R.string.head_profits));
            mBindingView.listHead.powOutputTv.setText(getResources().getString(R.string.head_income_power));
        } else {
            mBindingView.listHead.onOffTv.setText(getResources().getString(R.string.head_profits_off));
            mBindingView.listHead.powOutputTv.setText(getResources().getString(R.string.head_gh_df));
        }
    }

    @Override
    protected void onViewBinding() {
        mViewModel.getMachineList().observe(this, machineList -> {
        });

        mViewModel.getElectricityFeesDtoLiveData().observe(this, electricityFeesDto -> {

        });

        // Both adapters receive the same result, which keeps the share image's coin list identical
        // to the visible one.
        mViewModel.getSupportCoinList().observe(this, resultWithType -> {
            mAdapter.setData(resultWithType);
            mShareAdapter.setData(resultWithType);
        });

        // Handing the fee data to the dialog is what lets the selector click open the popup.
        mViewModel.getElectricityFeesDtoLiveData().observe(this, electricityFeesDto -> mSelectElectricityFeesDialog.setData(electricityFeesDto));
        mViewModel.getLoadStatus().observe(this, (LoadStatusVO result) -> {
            // The flags are checked in this order, so a status with both finishLoading and
            // initLoading set ends with the indicator showing.
            if (result.isFinishLoading()) {
                dismissLoading();
            }

            if (!TextUtils.isEmpty(result.getShowErrorToast())) {
                ToastUtils.show(result.getShowErrorToast());
            }

            if (result.isInitLoading()) {
                showLoading();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open share popup first and finishes the activity only when none is
            // showing. Either way the key is consumed.
            if (mSharePopupWindow != null && mSharePopupWindow.isShow()) {
                mSharePopupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mSharePopupWindow != null) {
        }
    }

    private void showShareBottomPopuView(Bitmap bmp, String path) {
        // The popup is kept in mSharePopupWindow so the back key and the share button can check
        // and dismiss it. It receives the saved file path, the stitched bitmap and an empty map.
        mSharePopupWindow = (SharePopupView) new XPopup.Builder(this)
                .hasShadowBg(true)
                .isRequestFocus(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                }).asCustom(new SharePopupView(this, path, bmp, new HashMap<>()));
        mSharePopupWindow.show();

    }

    @Override
    public int getContentLayoutId() {
        // Layout whose binding class supplies every mBindingView reference above.
        return R.layout.activity_machine_income_details;
    }
}
