/*
 * Shows the detail page for one pool coin: header info passed in as arguments, plus detail data, a
 * hash-rate chart and calculator data that the view model loads and publishes as LiveData. The
 * factory packs the arguments, onCreate unpacks them, and initViewConfig hands them to the view
 * model before getData triggers the first load. Observers in onViewBinding copy each LiveData
 * value into the data-binding layout and drive the loading and refresh indicators. Chart
 * selections and touches share mPosLists, which counts the distinct points picked during one
 * gesture for a statistics event.
 */
package com.evrelin.antpool.feature.pool;

import android.arch.lifecycle.Observer;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentCoinDetailBinding;
import com.evrelin.antpool.feature.home.adapter.CoinAddressAdapter;
import com.evrelin.antpool.feature.home.bean.CalculatorDataBinging;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.viewmodel.PoolCoinDetailFragmentViewModel;
import com.evrelin.antpool.ui.widget.marker.RoundMarker;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.AntVibrateUtils;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.listener.OnDrawLineChartTouchListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoolCoinDetailFragment extends BaseMvvmFragment<PoolCoinDetailFragmentViewModel, FragmentCoinDetailBinding> implements OnChartValueSelectedListener {

    /**
     * Filled from the arguments in onCreate and later pushed into the view model and used for the
     * calculator route and statistics.
     */
    public String mCoinType;
    public String mComeFrom;
    public String mHashRate;
    /**
     * Holds the coin item as a JSON string, not a bean; initViewConfig decodes it according to
     * mComeFrom.
     */
    public String mainCoinItemBean;

    /**
     * Distinct chart x values selected since the last finger-down; it is created in
     * initViewConfig, and the touch listener and onValueSelected both use it.
     */
    private List<Float> mPosLists;
    private CoinInfoBinding mTopData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // These keys must match the ones written by initFragment and the extras PoolCoinFragment
        // puts on its navigation.
        mCoinType = arguments.getString("coin_type");
        mComeFrom = arguments.getString("coin_come_from");
        mHashRate = arguments.getString("hash_rate");
        mainCoinItemBean = arguments.getString("coin_item_str");
        mTopData = (CoinInfoBinding) arguments.getSerializable("coin_type_data");
    }

    public static PoolCoinDetailFragment initFragment(String coinType,
                                                      String comeFrom,
                                                      String hashRate,
                                                      String coinItemStr,
                                                      CoinInfoBinding topData) {
        PoolCoinDetailFragment fragment = new PoolCoinDetailFragment();
        Bundle args = new Bundle();
        args.putString("coin_type", coinType);
        args.putString("coin_come_from", comeFrom);
        args.putString("hash_rate", hashRate);
        args.putString("coin_item_str", coinItemStr);
        args.putSerializable("coin_type_data", topData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewBinding() {
        mViewModel.getCoinDetailData().observe(this, new Observer<CoinDetailBinding>() {
            @Override
            public void onChanged(@Nullable CoinDetailBinding coinDetailBinding) {
                mBindingView.setCoinDetailsData(coinDetailBinding);
            }
        });

        mBindingView.setCoinTopDetailsData(mTopData);

        mViewModel.getPoolHashChartData().observe(this, new Observer<CoinHashChartListBean>() {
            @Override
            public void onChanged(@Nullable CoinHashChartListBean coinHashChartListBean) {
                mBindingView.chartView.setLineMode(LineDataSet.Mode.CUBIC_BEZIER);
                mBindingView.chartView.setJQC(true);
                mBindingView.chartView.setLineWidth(0.8f);
                mBindingView.chartView.setXtextSize(11f);
                mBindingView.chartView.setYtestSize(11f);
                mBindingView.chartView.setXlabelCount(7);
                // The first argument is the highest y value scaled by 1.2, so a maxY of 50 passes
                // 60, while the lowest y is passed unchanged.
                mBindingView.chartView.initCharViewConfig((float) (coinHashChartListBean.maxY * 1.2),
                        coinHashChartListBean.minY);
                mBindingView.setCoinHashChartListBean(coinHashChartListBean);
            }
        });

        mViewModel.getCalculatorData().observe(this, new Observer<CalculatorDataBinging>() {
            @Override
            public void onChanged(@Nullable CalculatorDataBinging calculatorBinding) {
                mBindingView.setCalculatorData(calculatorBinding);
            }
        });

        mViewModel.getLoadStatus().observe(this, new Observer<LoadStatusVO>() {
            @Override
            public void onChanged(@Nullable LoadStatusVO loadStatusVO) {
                // The flags are checked independently in this order, so one status can dismiss
                // loading, show an error toast and finish a pull-to-refresh at once.
                if (loadStatusVO.isFinishLoading()) {
                    dismissLoading();
                }
                if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast())) {
                    ToastUtils.show(loadStatusVO.getShowErrorToast());
                }
                if (loadStatusVO.isInitLoading()) {
                    showLoading();
                }
                if (loadStatusVO.isFinishRefresh()) {
                    mBindingView.refreshLayout.finishRefresh(true);
                }
            }
        });

        // A pull-to-refresh reloads without calling showLoading, unlike getData; the spinner is
        // stopped by the isFinishRefresh flag instead.
        mBindingView.refreshLayout.setOnRefreshListener(refreshLayout -> mViewModel.loadData());
    }

    @Override
    protected void onViewListener() {
        mBindingView.chartView.setOnChartValueSelectedListener(this);
        mBindingView.calculatorIv.setOnClickListener(v -> {
            Map infos = new HashMap<>();
            infos.put(AntPoolStatistics.kCOIN, mCoinType);
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaCaculator, infos);

            ARouter.getInstance().build("/home/incomeCounter")
                    .withString("coin_type", mCoinType).navigation();
        });

        mBindingView.chartView.setOnTouchListener(new OnDrawLineChartTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Clearing on finger-down makes each gesture count only its own selections.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mPosLists.clear();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On finger-up, a gesture that picked at least one point reports how many
                    // distinct points it picked, for example a drag across three points sends "3".
                    if (mPosLists.size() > 0) {
                        Map infos = new HashMap<>();
                        infos.put(AntPoolStatistics.kTIME, "" + mPosLists.size());
                        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaGraph, infos);
                    }
                }
                // Delegating to the parent listener keeps the chart's normal touch handling.
                return super.onTouch(v, event);
            }
        });
    }

    @Override
    protected void initViewConfig() {
        mPosLists = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBindingView.addressRv.setLayoutManager(layoutManager);
        mBindingView.addressRv.setNestedScrollingEnabled(false);
        CoinAddressAdapter coinAddressAdapter = new CoinAddressAdapter();
        coinAddressAdapter.setHasStableIds(true);
        coinAddressAdapter.setClipboardManager((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE), true);
        mBindingView.addressRv.setAdapter(coinAddressAdapter);
        // The view model needs coin type, source and hash rate before getData calls loadData.
        mViewModel.setCoinType(mCoinType);
        mViewModel.setComeFrom(mComeFrom);
        mViewModel.setHashRate(mHashRate);
        if (!TextUtils.isEmpty(mainCoinItemBean)) {
            // A source of "0" decodes the JSON as a main-coin item; any other source decodes it as
            // an innovation-coin item.
            if (mComeFrom.equals("0")) {
                MainCoinItemBean bean = new Gson().fromJson(mainCoinItemBean, MainCoinItemBean.class);
                mViewModel.setMainCoinInfo(bean);
            } else {
                InnovationCoinItemBean bean = new Gson().fromJson(mainCoinItemBean, InnovationCoinItemBean.class);
                mViewModel.setInnovationCoinInfo(bean);
            }
        } else {
            // With no coin item to calculate from, the calculator input is disabled.
            mBindingView.calculatorEt.setEnabled(false);
        }
        mBindingView.chartView.setRoundMarker(new RoundMarker(getContext()));
        mBindingView.refreshLayout.setEnableOverScrollDrag(true);
        mBindingView.refreshLayout.setEnableOverScrollBounce(true);
        chanageBarTheme(R.color.color_F6F6F6);
    }

    public boolean isInputCaculationEt() {
        // True whenever the field text is anything other than exactly "1", so "1.0" or an empty
        // field also counts as input.
        return !"1".equals(mBindingView.calculatorEt.getText().toString());
    }

    @Override
    protected void getData() {
        showLoading();
        mViewModel.loadData();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A fresh marker is attached on every selection before the highlight is drawn.
        mBindingView.chartView.setRoundMarker(new RoundMarker(getContext()));
        mBindingView.chartView.highlightValue(h);
        if (h != null) {
            // Boxed Float equality keeps repeat visits to the same point from raising the count.
            if (!mPosLists.contains(h.getX())) {
                mPosLists.add(h.getX());
            }
        }
        // Vibration runs on every selection, even when the highlight is null.
        AntVibrateUtils.getInstance().hashRateVibrate();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_coin_detail;
    }
}
