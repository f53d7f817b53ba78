/*
 * Lists pool miner model DTOs, and setData replaces the list while setMoreData appends a further
 * page. Each row hands its DTO straight to the layout's data binding. setCoinType and
 * setPowerPrice store a coin's bean and a price from LoginManager and refresh the list, but row
 * binding reads neither.
 */
package com.evrelin.antpool.feature.pool.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class PoolMachineIncomeListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, PoolMinerModelListDTO> {
    private List<PoolMinerModelListDTO> mList;
    private String coinType;
    private Float powerPrice = 0f;
    private InnovationCoinItemBean innovationCoinItemBean;
    private MainCoinItemBean mainCoinItemBean;

    public void setCoinType(String coinType) {
        this.coinType = coinType;
        // Unlike the single-machine income adapter, picking one coin kind does not clear the other
        // bean, so both can be set at once.
        switch (LoginManager.getInstance().getCoinTypeType(coinType)) {
            case Main:
                mainCoinItemBean = LoginManager.getInstance().getMainCoinByCoinType(coinType);//通过主币种的币种名称找到对应的主币数据类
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
    public void setData(List<PoolMinerModelListDTO> list) {
        mList = list;
        notifyDataSetChanged();
    }
    /**
     * setData must have run first with a mutable list, or addAll throws NullPointerException or
     * UnsupportedOperationException. A full refresh follows instead of a range insert.
     */
    public void setMoreData(List<PoolMinerModelListDTO> list) {
        mList.addAll(list);
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PoolItemMachineIncomeBinding poolItemMachineIncomeBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.pool_item_machine_income, viewGroup, false);
        Log.e("aaae", "onCreateViewHolder  position=" + i);
        return new PoolMachineIncomeListAdapter.ViewHolder(poolItemMachineIncomeBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((ViewHolder) viewHolder).setData(mList.get(i));
        Log.e("aaae", "onBindViewHolder position=" + i);
    }

    @Override
    public int getItemCount() {
        // Null means no data yet and yields an empty list.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends BaseViewHolder {
        PoolItemMachineIncomeBinding mBindingItemView;

        public ViewHolder(PoolItemMachineIncomeBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(PoolMinerModelListDTO dto) {
            // All row content comes from the layout's bindings on the DTO.
            mBindingItemView.setData(dto);
        }
    }
}
