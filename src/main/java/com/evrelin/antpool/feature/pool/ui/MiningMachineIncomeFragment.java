/*
 * A fragment that shows the mining-machine income list for one coin, with an electricity-fee
 * selector that changes the figures. The coin type arrives in the arguments set by initFragment.
 * Through the BaseMvvmFragment hooks it builds the list adapter and the fee dialog, observes the
 * view model's income and fee-option LiveData, and requests the income list. Choosing a fee
 * updates the label, passes the price to the list adapter and saves it through LoginManager, so
 * later visits start from the same fee. The selector only opens once fee options have arrived.
 */
package com.evrelin.antpool.feature.pool.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.databinding.FragmentMiningMachineIncomeBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.adapter.MachineIncomeListAdapter;
import com.evrelin.antpool.feature.pool.viewmodel.MiningMachineIncomeViewModel;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class MiningMachineIncomeFragment extends BaseMvvmFragment<MiningMachineIncomeViewModel, FragmentMiningMachineIncomeBinding> {
    /**
     * Argument key under which initFragment stores the coin type.
     */
    public static final String CoinType = "coinType";
    private String coinType;
    private ElectricityFeesSelectDialog mSelectElectricityFeesDialog;
    private MachineIncomeListAdapter adapter;
    /**
     * Optional callback that lets the host recolor its toolbar; it may stay null.
     */
    private ChangeBarColor mChangeBarColor;
    public void setChangeBarColor(ChangeBarColor changeBarColor){
        this.mChangeBarColor=changeBarColor;
    }

    /**
     * The fragment must be built through this factory, because onCreate reads the coin type from
     * arguments and getArguments() is null when none were set.
     */
    public static MiningMachineIncomeFragment initFragment(String coinType) {
        MiningMachineIncomeFragment fragment = new MiningMachineIncomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CoinType, coinType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coinType = getArguments().getString(CoinType);
    }

    @Override
    protected void getData() {
        super.getData();
        // Results come back through machineIncomeLiveData, observed in onViewBinding.
        mViewModel.getMachineIncomeList(coinType);
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        adapter=new MachineIncomeListAdapter();
        adapter.setCoinType(coinType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBindingView.listRv.setLayoutManager(layoutManager);
        mBindingView.listRv.setAdapter(adapter);
        // The saved last value is shown in the input field and also used below as the preset fee
        // selection.
        mBindingView.powerNumEt.setText(LoginManager.getInstance().getLastPower());
        mBindingView.powerUnit.setText( getString(R.string.power_unit_text,CurrencySetting.getInstance().getCurrency(getContext()).getMark()));

        // The false flag keeps the dialog's default background.
        mSelectElectricityFeesDialog =new ElectricityFeesSelectDialog(getContext(),false);

        // Written to the field directly because the dialog's adapter does not exist yet; onCreate
        // applies this value when the popup is first built.
        mSelectElectricityFeesDialog.selectElectricityFees =LoginManager.getInstance().getLastPower();

        // Each currency has its own label string resource; any other currency leaves the label as
        // it is.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, LoginManager.getInstance().getLastPower()));
                break;
            case Usd:
                mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, LoginManager.getInstance().getLastPower()));
                break;
        }

        mSelectElectricityFeesDialog.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {
                // Runs on every dismissal, whether from a row click or a tap outside, and restores
                // the arrow and bar colors changed when the popup opened.
                mBindingView.selectArrowIv.setImageResource(R.mipmap.arrow_up_triangle);
                chanageBarTheme(R.color.color_F5F5F5);
                if(mChangeBarColor!=null){
                    mChangeBarColor.changeToolBarColor(R.color.color_F5F5F5);
                }
            }

            @Override
            public void onClick(String electricityFees) {
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case CNY:
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_unit, electricityFees));
                        break;
                    case Usd:
                        mBindingView.selectValueTv.setText(AppApplication.getInstance().getString(R.string.electricity_used_unit, electricityFees));
                        break;
                }

                //需要更新录入的电费并刷新UI列表
                adapter.setPowerPrice(Float.parseFloat(electricityFees));
                //保存电费为本次录入费用
                LoginManager.getInstance().setLastPower(electricityFees);
                // Dismissing also fires the dialog's onDismiss, which calls onHide above.
                mSelectElectricityFeesDialog.dismiss();
            }
        });

        // Load-more is on but no-more-data is set, so no further page is ever fetched; only
        // pull-to-refresh reloads the list.
        mBindingView.childRefreshLayout.setEnableLoadMore(true);

        mBindingView.childRefreshLayout.setNoMoreData(true);
    }

    /**
     * Guards the one-time apply of the saved fee after the first successful load; later loads skip
     * it.
     */
    private boolean isFirst=true;
    @Override
    protected void onViewBinding() {
        super.onViewBinding();
        // Failed resources are ignored, so the previous list stays on screen.
        mViewModel.machineIncomeLiveData.observe(this, (resource)->{
                    if (resource.isSuccess()) {
                        mBindingView.setMachineIncomeList(resource.getData().items);

                        if(isFirst){
                            isFirst=false;
                            //第一次加载完成，刷新一次电费到收益列表
                            adapter.setPowerPrice(Float.parseFloat(LoginManager.getInstance().getLastPower()));
                        }
                    }
                }
        );

        mViewModel.electricityFeesDtoLiveData.observe(this, electricityFeesDtoResource -> {
            if(electricityFeesDtoResource.isSuccess()){
                // Until this succeeds, getData() on the dialog returns null and taps on the
                // selector do nothing.
                mSelectElectricityFeesDialog.setData(electricityFeesDtoResource.getData());
            }
        });


    }


    @Override
    protected void onViewListener() {
        super.onViewListener();
        mBindingView.childRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mViewModel.getMachineIncomeList(coinType);
            // The refresh indicator is closed at once, without waiting for the response.
            mBindingView.childRefreshLayout.finishRefresh();
        });

        mBindingView.selectLayout.setOnClickListener(view -> {
            // Acts as a toggle: a tap closes the popup if it is showing and opens it otherwise.
            if (mSelectElectricityFeesDialog != null && mSelectElectricityFeesDialog.getData()!=null) {
                if (mSelectElectricityFeesDialog.isShow()) {
                    mSelectElectricityFeesDialog.dismiss();

                } else {
                    mBindingView.selectArrowIv.setImageResource(R.mipmap.arrow_electricity_down_triangle);

                    // A new builder is made for each opening, but it wraps the same dialog
                    // instance, so its selection and data carry over between openings.
                    new XPopup.Builder(getContext())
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



    }


    /**
     * Sends a statistics event with the coin type and whatever text is currently in the power
     * input field.
     */
    public void uploadStatuistics(){
        Map<String,String>map=new HashMap<>();
        map.put(AntPoolStatistics.kCOIN, coinType );
        map.put(AntPoolStatistics.kValue,mBindingView.powerNumEt.getText().toString());
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pagePoolstatus_areaElectricFee, map);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_mining_machine_income;
    }

    public interface ChangeBarColor{
        void changeToolBarColor(int color);
    }

}
