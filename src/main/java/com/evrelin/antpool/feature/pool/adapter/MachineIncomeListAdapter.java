/*
 * Shows machine rows with a daily fiat income and the equivalent coin amount, computed from the
 * chosen coin's data and the power price. setCoinType looks up that coin's bean through
 * LoginManager, and setPowerPrice sets the price. Each bind feeds the row's hashrate and power
 * consumption, the bean and the price into IncomeUtil. That income is then divided by the coin
 * price in the current currency. Set the coin type before rows are bound, because the coin label
 * upper-cases it.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.ItemMachineIncomeBinding;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.IncomeUtil;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MachineIncomeItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class MachineIncomeListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MachineIncomeItemBean> {
    private List<MachineIncomeItemBean> mList;
    private String coinType;
    /**
     * Defaults to 0 so income can be computed before a price arrives.
     */
    private Float powerPrice = 0f;
    private InnovationCoinItemBean innovationCoinItemBean;
    private MainCoinItemBean mainCoinItemBean;

    /**
     * Only the bean matching the coin's kind is replaced; picking a main coin also clears the
     * innovation bean, which otherwise wins in setData when both are set.
     */
    public void setCoinType(String coinType) {
        this.coinType = coinType;
        // For any coin kind other than Main or New, both beans keep their previous values.
        switch (LoginManager.getInstance().getCoinTypeType(coinType)) {
            case Main:
                mainCoinItemBean = LoginManager.getInstance().getMainCoinByCoinType(coinType);//通过主币种的币种名称找到对应的主币数据类
                innovationCoinItemBean = null;
                break;
            case New:
                innovationCoinItemBean = LoginManager.getInstance().getInnovationCoinByCoinType(coinType);//通过币种的币种名称找到对应的创新数据类
                break;
        }
        notifyDataSetChanged();
    }

    public void setPowerPrice(Float powerPrice) {
        this.powerPrice = powerPrice;
        notifyDataSetChanged();
    }

    @Override
    public void setData(List<MachineIncomeItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemMachineIncomeBinding itemMachineIncomeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_machine_income, viewGroup, false);
        return new MachineIncomeListAdapter.ViewHolder(itemMachineIncomeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).setData(mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends BaseViewHolder {
        ItemMachineIncomeBinding mBindingItemView;

        public ViewHolder(ItemMachineIncomeBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(MachineIncomeItemBean bean) {
            // The bean goes to the layout first; the income views below are then overwritten with
            // computed text.
            mBindingItemView.setData(bean);
            // Both values stay 0 when neither bean is set, so the row shows zero income and zero
            // coins.
            double realIncomeByDay = 0;
            double coinNumber = 0;
            if (innovationCoinItemBean != null) {

                // Hashrate and power consumption are strings on the bean, and Float.parseFloat
                // throws NumberFormatException if either is not numeric.
                realIncomeByDay = IncomeUtil.getRealIncomeByDay(innovationCoinItemBean, Float.parseFloat(bean.hashrate), Float.parseFloat(bean.powerConsumption), powerPrice);//真实每天收益
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case Usd:
                        // Coin amount = fiat income / coin price; for example, 12.5 per day at a
                        // price of 2.5 gives 5 coins. A price of 0 yields Infinity or NaN rather
                        // than an exception.
                        coinNumber = realIncomeByDay / Float.parseFloat(innovationCoinItemBean.coinPriceUsd);
                        break;
                    case CNY:
                        coinNumber = realIncomeByDay / Float.parseFloat(innovationCoinItemBean.coinPriceCny);
                        break;

                }
            } else if (mainCoinItemBean != null) {

                realIncomeByDay = IncomeUtil.getRealIncomeByDay(mainCoinItemBean, Float.parseFloat(bean.hashrate), Float.parseFloat(bean.powerConsumption), powerPrice);//真实每天收益
                switch (CurrencySetting.getInstance().getCurrency()) {
                    case Usd:
                        coinNumber = realIncomeByDay / Float.parseFloat(mainCoinItemBean.coinPriceUsd);
                        break;
                    case CNY:
                        coinNumber = realIncomeByDay / Float.parseFloat(mainCoinItemBean.coinPriceCny);
                        break;

                }

            }

            // Zero counts as non-positive, so an unset bean or a break-even machine gets the
            // second drawable.
            if (realIncomeByDay > 0) {//收益为正数

                mBindingItemView.machineIncomeCurrencyFl.setBackgroundResource(R.drawable.shape_37aa68_5);
            } else {//收益非正数
                mBindingItemView.machineIncomeCurrencyFl.setBackgroundResource(R.drawable.shape_f13838_5);
            }
            // Prefixes the currency mark and keeps 2 decimals for fiat, while the coin amount
            // keeps 8.
            mBindingItemView.machineIncomeCurrencyTv.setText(CurrencySetting.getInstance().getCurrency().getMark() + IncomeUtil.formatIncome(realIncomeByDay, 2));//法币收益
            mBindingItemView.machineIncomeCybermoneyTv.setText(IncomeUtil.formatIncome(coinNumber, 8) + " " + coinType.toUpperCase());//币

        }
    }
}
