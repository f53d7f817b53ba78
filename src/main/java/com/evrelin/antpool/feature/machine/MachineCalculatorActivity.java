/*
 * Drives a mining-profit calculator screen. It copies an optional coin, manufacturer and model
 * from the launching intent into the view model, builds popup pickers for coin, electricity fee,
 * manufacturer, model and start/end time, and then asks for the machine list. View-model LiveData
 * fills the pickers and the labels, and each pick goes back to the view model through
 * updateSelectUI or selectPowerFees. On calculate, empty inputs are filled from the selected
 * model's defaults and the field texts are packed into a CalculatorParams request. The result
 * comes back through an observed LiveData and is shown in a draggable popup.
 */
package com.evrelin.antpool.feature.machine;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityMachineCalculatorBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.machine.bean.CalculatorParams;
import com.evrelin.antpool.feature.machine.bean.CalculatorResultVo;
import com.evrelin.antpool.feature.machine.bean.MachineModeBean;
import com.evrelin.antpool.feature.machine.dialog.MachineCalculatorDialog;
import com.evrelin.antpool.feature.machine.viewmodel.MachineCalculatorViewModel;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.adapter.SelectMachineModeAdapter;
import com.evrelin.antpool.feature.pool.adapter.SelectMachineTypeAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.feature.pool.eventbus.MachineIncomeElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.eventbus.PoolElectricityFeesEventBus;
import com.evrelin.antpool.feature.pool.ui.ElectricityFeesSelectDialog;
import com.evrelin.antpool.feature.pool.ui.SelectMachineModeDialog;
import com.evrelin.antpool.feature.pool.ui.SelectMachineTypeDialog;
import com.evrelin.antpool.ui.widget.SelectMachineCoinPopupView;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.evrelin.antpool.utils.SoftKeyBoardListener;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.TimeUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 计算器
 */
public class MachineCalculatorActivity extends BaseMvvmActivity<MachineCalculatorViewModel, ActivityMachineCalculatorBinding> {

    /**
     * Intent extra keys. The three values are read together, and only when the coin value is
     * present and is not "-1".
     */
    public static String MSG_SELECT_COIN = "selectCoin";
    public static String MSG_SELECT_MACHINETYPE = "machineType";
    public static String MSG_SELECT_MACHINEMODE = "machineMode";
    /**
     * The electricity, manufacturer and model popups are built once in initViewConfig and reused
     * on every open. Their lists are filled later by the view-model observers in onViewBinding.
     */
    private ElectricityFeesSelectDialog mSelectElectricityFeesDialog;
    /**
     * Rebuilt by initAndUpdateSelectCoinUI each time the coin row is tapped, so it reflects the
     * view model's current coin list and selection.
     */
    private SelectMachineCoinPopupView mSelectCoinView;
    private SelectMachineModeDialog mSelectMachineModeDialog;
    private SelectMachineTypeDialog mSelectMachineTypeDialog;
    /**
     * Start and end date-time pickers. Both are built from initTime, and each writes its pick back
     * into its own label in the yyyy-MM-dd HH:mm:ss pattern.
     */
    private TimePickerView startTime, endTime;

    /**
     * The order matters here: the intent values must reach the view model before the pickers are
     * built, because initSelectMachineTypeUI reads the selected manufacturer as its default.
     */
    @Override
    protected void initViewConfig() {
        chanageBarTheme(R.color.color_F5F5F5);
        if (getIntent().getExtras() != null) {
            // When the coin extra is present and not "-1", manufacturer and model are copied
            // exactly as given, even if they are null.
            if (null != getIntent().getExtras().getString(MSG_SELECT_COIN)
                    && !getIntent().getExtras().getString(MSG_SELECT_COIN).equals("-1")) {
                String selectCoin = getIntent().getExtras().getString(MSG_SELECT_COIN);
                String machineType = getIntent().getExtras().getString(MSG_SELECT_MACHINETYPE);
                String machineMode = getIntent().getExtras().getString(MSG_SELECT_MACHINEMODE);
                mViewModel.setSelectCoin(selectCoin);
                mViewModel.setSelectMachineType(machineType);
                mViewModel.setmSelectMachineMode(machineMode);
            }
        }
        initSelectElectricityUI();
        initSelectMachineTypeUI();
        initSelectMachineModeUI();
        initTime();
        //其他单位
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.otherUnitTv.setText("CNY/" + getString(R.string.machine_other_cost_tip));
                break;
            case Usd:
                mBindingView.otherUnitTv.setText("USD/" + getString(R.string.machine_other_cost_tip));
                break;
            // Any other currency leaves the unit label unchanged.
            default:
                break;
        }
        // Pull-to-refresh and load-more are both off, so data is requested only through getData.
        mBindingView.refreshLayout.setEnableRefresh(false);
        mBindingView.refreshLayout.setEnableLoadMore(false);

    }

    /**
     * Seeds the start label with now and the end label with the same moment two years ahead, then
     * builds the two pickers that let the user change them.
     */
    private void initTime() {
        String startTimeS = TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS);
        String endTimeS = "";
        try {
            endTimeS = twoYearsTime("yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            // If building the two-year string throws, the end time becomes now plus a fixed
            // millisecond offset. It is formatted with the same pattern as the start time.
            endTimeS = TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(new Date(System.currentTimeMillis() + 889032704L));
        }
        mBindingView.startTimeTv.setText(startTimeS);
        mBindingView.endTimeTv.setText(endTimeS);
        initStartTimePicker();
        initEndTimePicker();
    }

    /**
     * Makes a fresh coin popup from the given list and marks the view model's current coin as
     * selected. The click listener adjusts the difficulty row, pushes the new coin to the view
     * model and closes the popup.
     */
    private void initAndUpdateSelectCoinUI(List<CoinInfoBinding> mCoins) {
        mSelectCoinView = new SelectMachineCoinPopupView(this, mCoins);
        mSelectCoinView.setSelectCoins(mViewModel.getSelectCoin());
        mSelectCoinView.setItemOnClickListener(binding ->
        {
            //更新选择的币种，不需要刷新查询数据
            if(binding.getCoinType().equals("SHA256"))
            {
                // For an SHA256 coin the difficulty row is hidden with INVISIBLE rather than GONE,
                // so it keeps its space and the rows below do not move.
                mBindingView.diffLayout.setVisibility(View.INVISIBLE);
                mBindingView.diffTitleTv.setVisibility(View.INVISIBLE);
            }else {
                mBindingView.diffLayout.setVisibility(View.VISIBLE);
                mBindingView.diffTitleTv.setVisibility(View.VISIBLE);
            }
            // Only the coin changes. The manufacturer and model are passed back unchanged from the
            // view model.
            mViewModel.updateSelectUI(
                    binding.getCoinType(),
                    mViewModel.getSelectMachineType(),
                    mViewModel.getmSelectMachineMode(),
                    false);
            // The popup is dismissed only while it is actually on screen.
            if (mSelectCoinView != null && mSelectCoinView.isShow()) {
                mSelectCoinView.dismiss();
            }
        });
    }

    /**
     * Builds the fee popup and preselects the last fee stored by LoginManager. That fee is shown
     * in the fee label with a unit string chosen by currency; any other currency leaves the label
     * as it is.
     */
    private void initSelectElectricityUI() {
        mSelectElectricityFeesDialog = new ElectricityFeesSelectDialog(this, true);
        mSelectElectricityFeesDialog.selectElectricityFees = LoginManager.getInstance().getLastPower();
        //电费单位；
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }
        // On a fee pick, the label, the two EventBus events, the view model and the stored last
        // fee are all updated before the popup closes. The posts let subscribers elsewhere see the
        // new fee, and the stored value becomes the preselection the next time this screen opens.
        mSelectElectricityFeesDialog.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(String s) {
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, s));
                        break;
                    case Usd:
                        mBindingView.selectPowerValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, s));
                        break;
                }
                PoolElectricityFeesEventBus poolElectricityFeesEventBus = new PoolElectricityFeesEventBus();
                poolElectricityFeesEventBus.setFees(s);
                EventBus.getDefault().post(poolElectricityFeesEventBus);
                MachineIncomeElectricityFeesEventBus machineIncomeElectricityFeesEventBus = new MachineIncomeElectricityFeesEventBus();
                machineIncomeElectricityFeesEventBus.setFees(s);
                EventBus.getDefault().post(machineIncomeElectricityFeesEventBus);

                mViewModel.selectPowerFees(s, false);
                LoginManager.getInstance().setLastPower(s);
                mSelectElectricityFeesDialog.dismiss();
            }

            @Override
            public void onHide() {
                // Restores the idle border drawable. The row's click handler switches to the
                // highlighted one when it opens the popup.
                mBindingView.selectPowerLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * The manufacturer popup is preselected with the view model's current manufacturer, which may
     * have come from the intent extras.
     */
    private void initSelectMachineTypeUI() {
        mSelectMachineTypeDialog = new SelectMachineTypeDialog(this);
        mSelectMachineTypeDialog.selectDefaultMachineType = mViewModel.getSelectMachineType();
        mSelectMachineTypeDialog.setOnItemClickListener(new SelectMachineTypeAdapter.OnItemClickListener() {
            @Override
            public void onClick(String machineType) {
                // Only the manufacturer changes. The coin and the current model are passed back as
                // they are.
                mViewModel.updateSelectUI(mViewModel.getSelectCoin(), machineType, mViewModel.getmSelectMachineMode(), false);
                mSelectMachineTypeDialog.dismiss();
            }

            @Override
            public void onHide() {
                mBindingView.selectMachineTypeLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);
            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Unlike the manufacturer popup, the model popup is preselected with a fixed model name, not
     * with a view-model value.
     */
    private void initSelectMachineModeUI() {
        mSelectMachineModeDialog = new SelectMachineModeDialog(this);
        mSelectMachineModeDialog.selectDefaultMachineType = "S19Pro";
        mSelectMachineModeDialog.setOnItemClickListener(new SelectMachineModeAdapter.OnItemClickListener() {
            @Override
            public void onClick(String machineModel) {
                // Only the model changes. The coin and manufacturer are passed back unchanged.
                mViewModel.updateSelectUI(mViewModel.getSelectCoin(),
                        mViewModel.getSelectMachineType(),
                        machineModel,
                        false);
                mSelectMachineModeDialog.dismiss();
            }

            @Override
            public void onHide() {
                // Restores the idle border that was swapped for the highlighted one when this
                // popup opened.
                mBindingView.selectMachineModelLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);
            }

            @Override
            public void onShow() {

            }
        });
    }


    /**
     * Shows one calculation result in a draggable popup that stays in place when the keyboard
     * appears. Each new value of the result LiveData calls this, so every tap on calculate opens a
     * new popup.
     */
    public void showResultUI(CalculatorResultVo calculatorResultVo) {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.moveUpToKeyboard(false)
                .enableDrag(true)
                .asCustom(new MachineCalculatorDialog(this, calculatorResultVo)).show();
    }

    /**
     * Shows the loader and requests the machine list. The load-status observer hides the loader
     * once the view model reports that loading has finished.
     */
    @Override
    protected void getData() {
        showLoading();
        mViewModel.getAllMachineList();
    }

    /**
     * Wires every tap on the screen plus the keyboard-hide listener. Each picker handler toggles
     * its popup, so tapping a row whose popup is open only closes it.
     */
    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(v -> finish());
        //选择币种
        mBindingView.selectCoinLayout.setOnClickListener(v -> {
            if (mSelectCoinView != null && mSelectCoinView.isShow()) {
                mSelectCoinView.dismiss();
                return;
            }
            // 只有一个币种时不弹出选择
            if (mViewModel.getmCoins().size() != 1) {
                initAndUpdateSelectCoinUI(mViewModel.getmCoins()); //根据状态更新下数据
                mBindingView.selectCoinLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                // This popup, unlike the other pickers, may open the soft keyboard. onDismiss puts
                // back the idle border that was set just above.
                new XPopup.Builder(this).atView(v)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                                mBindingView.selectCoinLayout.setBackgroundResource(R.drawable.shape_ffffff_b1b1b1_5);
                            }
                        })
                        .asCustom(mSelectCoinView)
                        .show();

            }
        });
        //选择电费
        mBindingView.selectPowerLayout.setOnClickListener(v -> {
            // No popup opens until the view model has delivered fee data through the observer in
            // onViewBinding.
            if (mSelectElectricityFeesDialog == null || mSelectElectricityFeesDialog.getData() == null)
                return;
            if (mSelectElectricityFeesDialog.isShow()) {
                mSelectElectricityFeesDialog.dismiss();
                return;
            } else {
                mBindingView.selectPowerLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                // The popup is anchored to the tapped row with a dimmed background, and it neither
                // takes focus nor opens the keyboard.
                new XPopup.Builder(this).atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mSelectElectricityFeesDialog)
                        .show();
            }

        });
        //选择机器厂商
        mBindingView.selectMachineTypeLayout.setOnClickListener(v -> {
            // As with the fee row, the popup waits for the manufacturer list from the view model.
            if (mSelectMachineTypeDialog == null || mSelectMachineTypeDialog.getData() == null)
                return;
            if (mSelectMachineTypeDialog.isShow()) {
                mSelectMachineTypeDialog.dismiss();
                return;
            } else {
                // The list is taken again from the LiveData's current value right before the popup
                // is shown.
                mSelectMachineTypeDialog.setData(mViewModel.getmSelectMachineTypeInfoLD().getValue());
                mBindingView.selectMachineTypeLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                new XPopup.Builder(this).atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mSelectMachineTypeDialog)
                        .show();
            }
        });
        //选择机器型号
        mBindingView.selectMachineModelLayout.setOnClickListener(v -> {
            // The model popup is likewise unavailable until its list has arrived.
            if (mSelectMachineModeDialog == null || mSelectMachineModeDialog.getData() == null)
                return;
            if (mSelectMachineModeDialog.isShow()) {
                mSelectMachineModeDialog.dismiss();
                return;
            } else {
                mBindingView.selectMachineModelLayout.setBackgroundResource(R.drawable.shape_ffffff_0cc054_5);
                mSelectMachineModeDialog.setData(mViewModel.getmSelectMachineModeInfoLD().getValue());
                new XPopup.Builder(this).atView(v)
                        .autoOpenSoftInput(false)
                        .autoFocusEditText(false)
                        .hasShadowBg(true)
                        .isRequestFocus(false)
                        .asCustom(mSelectMachineModeDialog)
                        .show();

            }
        });
        //查看购买
        mBindingView.goToBuyTv.setOnClickListener(view -> {
            // This base address is used when encoding throws, for example when the manufacturer or
            // model is null. Otherwise both names are URL-encoded into the brand and model query
            // values.
            String url = "https://www.minershop.example";
            try {
                String type = URLEncoder.encode(mViewModel.getSelectMachineType(), "UTF-8");
                String model = URLEncoder.encode(mViewModel.getmSelectMachineMode(), "UTF-8");
                url = "https://www.minershop.example?brand=" + type + "&model=" + model;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Map<String, String> params = new HashMap<>();
            // The statistics value is the manufacturer label and the model label joined with no
            // separator, so labels "A" and "B" give "AB".
            params.put(AntPoolStatistics.kMiner, mBindingView.selectMachineTypeValueTv.getText().toString() + mBindingView.selectMachineModelValueTv.getText().toString());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerCalc_areaGoAntCastle, params);
            // Opens the in-app web route with the built address as its web_url extra.
            ARouter.getInstance().build("/main/coin/web").withString("web_url", url).navigation();
        });

        //其他参数展开收起
        mBindingView.moreParamClickFl.setOnClickListener(v -> {
            // Collapsing hides the extra parameters and resets the label. Expanding shows them and
            // scrolls by the toggle's top offset, posted so that it runs after the newly visible
            // rows have been laid out.
            if (mBindingView.paramsLl.getVisibility() == View.VISIBLE) {
                mBindingView.paramsLl.setVisibility(View.GONE);
                mBindingView.moreParamTv.setText(getResources().getString(R.string.machine_more_params_txt));
                mBindingView.contentScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mBindingView.contentScroll.scrollBy(0, 0);
                    }
                });

            } else {
                mBindingView.moreParamTv.setText(getResources().getString(R.string.machine_fold_up_more_params_txt));
                mBindingView.paramsLl.setVisibility(View.VISIBLE);
                mBindingView.contentScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mBindingView.contentScroll.scrollBy(0, mBindingView.moreParamClickFl.getTop());
                    }
                });
            }
        });

        //开始计算
        mBindingView.calculatorTv.setOnClickListener(v -> {
            // The no-match text is put on the model label by the isNoMatching observer. While it
            // shows, a long toast is displayed and no request is sent.
            if (mBindingView.selectMachineModelValueTv.getText().toString().equals(getString(R.string.no_maching))) {
                Toast.makeText(this, getString(R.string.no_maching_tip), Toast.LENGTH_LONG).show();
                return;
            }
            // With no model selected there is no id, hashrate unit or default to use, so the tap
            // is ignored.
            if (mViewModel.getSelectMachineModeLD().getValue() == null) {
                return;
            }
            // The keyboard is hidden before the values are read, and checkParams is run here
            // directly to fill in empty fields, since the keyboard listener may run later.
            KeyboardUtil.hideSystemKeyboard(this, mBindingView.priceTv);
            checkParams();
            // The loader is hidden again by the load-status observer when the view model finishes.
            showLoading();
            CalculatorParams calculatorParams = new CalculatorParams();
            calculatorParams.coinPrice = mBindingView.cointMoneyTv.getText().toString(); //币价
            calculatorParams.endTime = mBindingView.endTimeTv.getText().toString();
            calculatorParams.startTime = mBindingView.startTimeTv.getText().toString();
            calculatorParams.diff = mBindingView.difficultyTv.getText().toString();
            // The coin type sent is the coin name shown on screen, as set by the selected-coin
            // observer.
            calculatorParams.coinType = mBindingView.coinNameTv.getText().toString();
            // The currency code comes from the current setting, upper-cased.
            calculatorParams.currency = CurrencySetting.getInstance().getCurrency().getCurrency().toUpperCase();
            calculatorParams.electricityBill = mViewModel.getPowerFee();//电费
            // The typed hashrate is scaled to base units by the model's unit. For example, "14"
            // with unit "G" becomes 14 × 1.0E9, written by toPlainString as "14000000000". An
            // empty field sends "0".
            if (!TextUtils.isEmpty(mBindingView.hashrateTv.getText().toString())) {
                calculatorParams.hashrate = new BigDecimal(mBindingView.hashrateTv.getText().toString()).multiply(new BigDecimal(Float.toString(getCalculateFromUnit(mViewModel.getSelectMachineModeLD().getValue().getHashRateUnit())))).toPlainString();//算力
            } else {
                calculatorParams.hashrate = "0";
            }
            calculatorParams.id = mViewModel.getSelectMachineModeLD().getValue().getId();
            // The pool fee is typed as a percent and sent as a fraction, rounded half-up to two
            // places. So "2" gives "0.02", and "2.5" gives 0.025, which rounds to "0.03".
            if (!TextUtils.isEmpty(mBindingView.percentTv.getText().toString()) && !mBindingView.percentTv.getText().equals("0")) {
                //矿池费
                calculatorParams.feePercent = new BigDecimal(mBindingView.percentTv.getText().toString()).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
            } else {
                calculatorParams.feePercent = "0";
            }
            // These four fields are sent as typed, after checkParams has filled any empty ones.
            calculatorParams.minerCount = mBindingView.countTv.getText().toString();
            calculatorParams.otherCosts = mBindingView.otherTv.getText().toString();
            calculatorParams.pow = mBindingView.wTv.getText().toString();
            calculatorParams.minerPrice = mBindingView.priceTv.getText().toString();
            Map<String, String> param = new HashMap<>();
            param.put(AntPoolStatistics.kCOIN, calculatorParams.coinType);
            param.put(AntPoolStatistics.kFee, calculatorParams.electricityBill);
            param.put(AntPoolStatistics.kMiner, mBindingView.selectMachineTypeValueTv.getText().toString() + mBindingView.selectMachineModelValueTv.getText().toString());
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerCalc_areaCalc, param);
            // The reply comes back through the getmCalculatorResult observer, which calls
            // showResultUI.
            mViewModel.getCalculatorResult(calculatorParams);
        });
        //开始时间
        mBindingView.startTimeTv.setOnClickListener(view -> {
            // Both pickers exist once initViewConfig has run initTime, so the null checks only
            // matter before that.
            if (startTime != null) {
                startTime.show(view);
            }
        });
        //结束时间
        mBindingView.endTimeTv.setOnClickListener(view -> {
            if (endTime != null) {
                endTime.show(view);
            }
        });

        // Each time the soft keyboard hides, checkParams fills any inputs left empty, so the
        // fields show their defaults as soon as editing stops.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int keyBoardHeight) {
            }

            @Override
            public void keyBoardHide(int keyBoardHeight) {
                checkParams();
            }
        });
    }

    /**
     * Replaces each empty input, or each input starting with ".", with a default. Count becomes
     * "1", pool fee and other costs become "0", and the remaining fields come from the selected
     * model. For example, ".5" in the count field becomes "1".
     */
    private void checkParams() {
        if (TextUtils.isEmpty(mBindingView.countTv.getText().toString()) || mBindingView.countTv.getText().toString().indexOf(".") == 0)
            mBindingView.countTv.setText("1");

        if (TextUtils.isEmpty(mBindingView.percentTv.getText().toString()) || mBindingView.percentTv.getText().toString().indexOf(".") == 0)
            mBindingView.percentTv.setText("0");

        if (TextUtils.isEmpty(mBindingView.otherTv.getText().toString()) || mBindingView.otherTv.getText().toString().indexOf(".") == 0)
            mBindingView.otherTv.setText("0");

        // The remaining defaults need the selected model. Without one, only count, fee and other
        // costs are filled.
        if (mViewModel.getSelectMachineModeLD().getValue() == null)
            return;
        if (TextUtils.isEmpty(mBindingView.wTv.getText().toString()) || mBindingView.wTv.getText().toString().indexOf(".") == 0)
            mBindingView.wTv.setText(mViewModel.getSelectMachineModeLD().getValue().getPow());

        if (TextUtils.isEmpty(mBindingView.hashrateTv.getText().toString()) || mBindingView.hashrateTv.getText().toString().indexOf(".") == 0)
            mBindingView.hashrateTv.setText(mViewModel.getSelectMachineModeLD().getValue().getHashRate());

        // The coin price default follows the currency setting. With any currency other than CNY or
        // USD, the field stays empty.
        if (TextUtils.isEmpty(mBindingView.cointMoneyTv.getText().toString()) || mBindingView.cointMoneyTv.getText().toString().indexOf(".") == 0) {
            switch (CurrencySetting.getInstance().getCurrency(this)) {
                case CNY:
                    mBindingView.cointMoneyTv.setText(mViewModel.getSelectMachineModeLD().getValue().getCoinPriceCny());
                    break;
                case Usd:
                    mBindingView.cointMoneyTv.setText(mViewModel.getSelectMachineModeLD().getValue().getCoinPriceUsd());
                    break;
            }

        }

        if (TextUtils.isEmpty(mBindingView.difficultyTv.getText().toString()) || mBindingView.difficultyTv.getText().toString().indexOf(".") == 0)
            mBindingView.difficultyTv.setText(mViewModel.getSelectMachineModeLD().getValue().getDiff());

        if (TextUtils.isEmpty(mBindingView.priceTv.getText().toString()) || mBindingView.priceTv.getText().toString().indexOf(".") == 0) {
            // If either stored price of the model is "0", the field gets "1000" whatever the
            // currency. Otherwise it gets the price for the current currency.
            if (mViewModel.getSelectMachineModeLD().getValue().getMinerPriceCny().equals("0") || mViewModel.getSelectMachineModeLD().getValue().getMinerPriceusd().equals("0")) {
                mBindingView.priceTv.setText("1000");
            } else {
                switch (CurrencySetting.getInstance().getCurrency(this)) {
                    case CNY:
                        mBindingView.priceTv.setText(mViewModel.getSelectMachineModeLD().getValue().getMinerPriceCny());
                        break;
                    case Usd:
                        mBindingView.priceTv.setText(mViewModel.getSelectMachineModeLD().getValue().getMinerPriceusd());
                        break;
                }
            }

        }

    }

    /**
     * Connects view-model LiveData to the screen. The label observers post their update to the
     * view's queue, so the text is set on the next UI pass.
     */
    @Override
    protected void onViewBinding() {
        // The checks run in this order, so a status that both finishes and starts loading leaves
        // the loader shown. An error text is shown as a toast in any case.
        mViewModel.getLoadStatus().observe(this, (LoadStatusVO statusVO) -> {
            //完成加载
            if (statusVO.isFinishLoading()) {
                dismissLoading();
            }
            if (!TextUtils.isEmpty(statusVO.getShowErrorToast())) {
                ToastUtils.show(statusVO.getShowErrorToast());
            }
            if (statusVO.isInitLoading()) {
                showLoading();
            }
        });
        mViewModel.getMachineList().observe(this, machineList -> {
        });
        mViewModel.getElectricityFeesDtoLiveData().observe(this, (ElectricityFeesDto feesDto) ->
        {
            // Fee data reaches the fee popup here. Until it arrives, taps on the fee row do
            // nothing.
            mSelectElectricityFeesDialog.setData(feesDto);
        });
        mViewModel.getSelectMachineTypeLD().observe(this, (String machineType) -> {
            mBindingView.selectMachineTypeValueTv.post(new Runnable() {
                @Override
                public void run() {
                    mBindingView.selectMachineTypeValueTv.setText(machineType);
                }
            });

        });

        mViewModel.getSelectMachineModeLD().observe(this, (MachineModeBean machineModeBean) -> mBindingView.selectMachineModelValueTv.post(new Runnable() {
            @Override
            public void run() {
                // The model name goes on the label, while the currency flag and the whole model
                // are handed to the layout's data binding.
                mBindingView.selectMachineModelValueTv.setText(machineModeBean.machineModeName);
                mBindingView.setIsCny(machineModeBean.isCny());
                mBindingView.setData(machineModeBean);
            }
        }));

        mViewModel.getSelectCoinLD().observe(this, (CoinInfoBinding selectCoin) -> mBindingView.coinNameTv.post(new Runnable() {
            @Override
            public void run() {
                // Sets the coin icon and name. The name set here is what the calculate handler
                // later sends as coinType.
                GlideUtil.loadImage(mBindingView.coinTypeIcon, selectCoin.getIconUrl());
                mBindingView.coinNameTv.setText(selectCoin.getCoinName());
            }
        }));
        // Model and manufacturer lists reach their popups here, which also unlocks the two rows'
        // click handlers.
        mViewModel.getmSelectMachineModeInfoLD().observe(this, machineModeBeans -> {
            mSelectMachineModeDialog.setData(machineModeBeans);
        });
        mViewModel.getmSelectMachineTypeInfoLD().observe(this, machineTypeBeans -> {
            mSelectMachineTypeDialog.setData(machineTypeBeans);
        });
        mViewModel.getmCalculatorResult().observe(this, (CalculatorResultVo calculatorResultVo) ->
        {
            showResultUI(calculatorResultVo);
        });
        // On a no-match, both the manufacturer and model labels show the no-match text, which the
        // calculate handler checks. A false value changes nothing.
        mViewModel.getIsNoMatching().observe(this, aBoolean -> {
            if (aBoolean) {
                mBindingView.selectMachineModelValueTv.setText(getString(R.string.no_maching));
                mBindingView.selectMachineTypeValueTv.setText(getString(R.string.no_maching));
            }
        });
    }

    /**
     * Maps a hashrate unit letter to its factor as a power of 1000, from K = 10^3 up to E = 10^18.
     * Any other text, including an empty string, gives 1, so the hashrate is sent unscaled.
     */
    private float getCalculateFromUnit(String unit) {
        float num = 1f;
        switch (unit) {
            case "K":
                num = 1000f;
                break;
            case "M":
                num = 1000f * 1000f;
                break;
            case "G":
                num = 1000f * 1000f * 1000f;
                break;
            case "T":
                num = 1000f * 1000f * 1000f * 1000f;
                break;
            case "P":
                num = 1000f * 1000f * 1000f * 1000f * 1000f;
                break;
            case "E":
                num = 1000f * 1000f * 1000f * 1000f * 1000f * 1000f;
                break;
        }
        return num;
    }

    /**
     * Builds the start-time picker in dialog mode with all six columns, year through second, ten
     * visible rows and faded edges. A confirmed pick writes the time to the start label in
     * getTime's pattern. The change and cancel callbacks only log.
     */
    private void initStartTimePicker() {
        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBindingView.startTimeTv.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {//选中时间（滚轮）改变事件回调
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(10)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // getDialog can be null, hence the checks. When there is one, the picker container is
        // stretched to full width, and the window is pinned to the bottom with a slide animation
        // and a 0.3 dim.
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Same setup as the start picker, but confirmed picks go to the end-time label.
     */
    private void initEndTimePicker() {

        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mBindingView.endTimeTv.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {

                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(10)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Uses the same pattern that initTime gives both labels, so the labels and the request always
     * share one format.
     */
    private String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Fills the given pattern with the current local time moved two years ahead, replacing each
     * token with its zero-padded value. For example, hour 7 becomes "07", and minute 45 stays
     * "45".
     */
    public static String twoYearsTime(String format) {
        GregorianCalendar calendar = new GregorianCalendar();

        int year = calendar.get(Calendar.YEAR);
        year += 2;
        // Calendar.MONTH counts from zero, so 1 is added: index 2 becomes month 3, written "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        // The tokens are case-sensitive, so "MM" (month) and "mm" (minute) are replaced
        // separately. replaceAll treats each token as a regex, which matches literally here
        // because the tokens are plain letters.
        if (format.indexOf("yyyy") != -1) {
            format = format.replaceAll("yyyy", String.valueOf(year));
        }
        if (format.indexOf("MM") != -1) {
            if (month < 10) {
                format = format.replaceAll("MM", "0" + String.valueOf(month));
            } else {
                format = format.replaceAll("MM", String.valueOf(month));
            }
        }
        if (format.indexOf("HH") != -1) {
            if (hour < 10) {
                format = format.replaceAll("HH", "0" + String.valueOf(hour));
            } else {
                format = format.replaceAll("HH", String.valueOf(hour));
            }
        }
        if (format.indexOf("dd") != -1) {
            if (date < 10) {
                format = format.replaceAll("dd", "0" + String.valueOf(date));

            } else {
                format = format.replaceAll("dd", String.valueOf(date));
            }
        }
        if (format.indexOf("mm") != -1) {
            if (minute < 10) {
                format = format.replaceAll("mm", "0" + String.valueOf(minute));
            } else {
                format = format.replaceAll("mm", String.valueOf(minute));
            }
        }
        if (format.indexOf("ss") != -1) {
            if (seconds < 10) {
                format = format.replaceAll("ss", "0" + String.valueOf(seconds));
            } else {
                format = format.replaceAll("ss", String.valueOf(seconds));
            }
        }
        return format;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_machine_calculator;
    }
}
