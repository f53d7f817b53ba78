/*
 * Lists machine income rows taken from the price list inside the held bean's machineData, followed
 * by one footer row. The item count is the list size plus one, or just one when machineData or its
 * list is null. The last position is always the footer, so with no data only the footer appears.
 * Each row holder receives one list entry and the shared isNoClickChange flag. The setters change
 * parts of the held bean in place and then refresh.
 */
package com.evrelin.antpool.feature.machine.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.databinding.PoolItemFootviewBinding;
import com.evrelin.antpool.databinding.PoolItemMachineIncomeBinding;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListHolder;
import com.evrelin.antpool.feature.home.adapter.viewholder.PoolFootViewHolder;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.utils.SkipUtil;

import java.util.List;

public class MachinListAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, HomeMainListDataBean> {
    private static final int MACHINE_LIST_HEAD_VIEW = 0x1;
    private static final int MACHINE_LIST_VIEW = 0x2;
    private static final int MACHINE_FOOT_VIEW = 0x3;

    /**
     * Must not be null: getItemCount and every setter dereference it.
     */
    private HomeMainListDataBean mData;
    private OnItemClickListener mOnItemClickListener;
    // true 当前引用机购收益（不变）   false为功耗相应的（变）
    private boolean isNoClickChange;

    public MachinListAdapter(HomeMainListDataBean data) {
        mData = data;
        // Rows start in the unchanged (retained income) mode.
        isNoClickChange = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        // The type comes from getItemViewType. Any value other than the footer type gets the same
        // income-row holder.
        if (i == MACHINE_LIST_VIEW) {
            PoolItemMachineIncomeBinding binding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.pool_item_machine_income, viewGroup, false);
            return new MachineListHolder(binding);

        } else if (i == MACHINE_FOOT_VIEW) {
            Log.e("aaac", "MACHINE_FOOT_VIEW");
            PoolItemFootviewBinding binding =
                    DataBindingUtil.inflate(mLayoutInflater, R.layout.pool_item_footview, viewGroup, false);
            return new PoolFootViewHolder(binding);

        } else {
            PoolItemMachineIncomeBinding binding = DataBindingUtil.inflate(mLayoutInflater,
                    R.layout.pool_item_machine_income, viewGroup, false);
            return new MachineListHolder(binding);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The footer binds nothing. Row holders only occur at positions below the list size, so
        // get(i) stays in range. Each entry is cast to PoolMinerModelListDTO, and an entry of
        // another type would throw ClassCastException.
        if (viewHolder instanceof PoolFootViewHolder) {

        } else if (viewHolder instanceof MachineListHolder) {
            ((MachineListHolder) viewHolder).
                    setData((PoolMinerModelListDTO) mData.machineData.getEtainedPriceList().get(i), isNoClickChange);
            Log.e("aavc", "isNoClickChange=" + isNoClickChange);
        }
    }

    @Override

    public void setData(List<HomeMainListDataBean> data) {

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 entries the count is 4, so positions 0 to 2 are rows and position 3 is
        // the footer. With no list the count is 1 and position 0 is the footer.
        if (position == getItemCount() - 1) {
            Log.e("aaac", "MACHINE_FOOT_VIEW" + "getItemViewType");
            return MACHINE_FOOT_VIEW;
        } else {
            return MACHINE_LIST_VIEW;
        }
    }

    @Override
    public int getItemCount() {


        // The extra one reserves the footer slot.
        return  mData.machineData != null && mData.machineData.getEtainedPriceList() != null
                ? mData.machineData.getEtainedPriceList().size() + 1 : 1;
    }

    /*
      *  外部传入的数据
      */
    public void setData(HomeMainListDataBean data) {
        // Replaces the whole bean, so later setters change the new object.
        mData = data;
        Log.e("aaa", "setData");

        notifyDataSetChanged();
    }

    public void setMachineListData(PoolMachineItemVO machineItemVO) {
        // Writes into the held bean, so whoever passed that bean in sees the change too.
        mData.machineData = machineItemVO;
        notifyDataSetChanged();
    }

    public void setElectricityFees(String electricityFees) {
        mData.electricityFees = electricityFees;
        notifyDataSetChanged();
    }


    private void handleSkip(PoolFeatureVo poolFeatureVo) {
        if (poolFeatureVo == null) return;
        // A null feature returns without navigating. Otherwise the feature's skip value goes to
        // SkipUtil.
        SkipUtil.SkipPage(poolFeatureVo.skip);
    }

    /*
     *  点击接口
     */
    public interface OnItemClickListener {
        void onClick(PoolFeatureVo vo);
    }

    /*
     *  机购切换接口
     */
    public interface PoolAdapterCallBack {
        void changeList();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public boolean getIsRetainedPriceList() {
        return isNoClickChange;
    }

    public void setIsRetainedPriceList(boolean getIsRetainedPriceList) {
        this.isNoClickChange = getIsRetainedPriceList;
        // Only the rows from 0 to size minus 1 are refreshed, and the footer is left alone.
        // machineData and its list must be non-null here, or this throws NullPointerException.
        notifyItemRangeChanged(0, mData.machineData.getEtainedPriceList().size());
    }


}
