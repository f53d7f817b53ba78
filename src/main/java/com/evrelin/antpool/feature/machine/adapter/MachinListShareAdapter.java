/*
 * Builds the shared version of the machine income list: one row per price-list entry, with no
 * header or footer. Every view type inflates the same share layout into a MachineListShareHolder.
 * Each row is bound to its list entry and the shared isNoClickChange flag. The item count is zero
 * when machineData or its list is null. The setters change the held bean in place and refresh.
 */
package com.evrelin.antpool.feature.machine.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListShareHolder;
import com.evrelin.antpool.feature.home.bean.HomeMainListDataBean;
import com.evrelin.antpool.feature.home.bean.PoolFeatureVo;
import com.evrelin.antpool.feature.pool.bean.PoolMachineItemVO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.utils.SkipUtil;

import java.util.List;

/*
 *  分享的列表（没有头部，没有一行汇总）
 */


public class MachinListShareAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, HomeMainListDataBean> {
    private static final int MACHINE_LIST_HEAD_VIEW = 0x1;
    private static final int MACHINE_LIST_VIEW = 0x2;
    private static final int MACHINE_FOOT_VIEW = 0x3;

    /**
     * Must not be null: getItemCount dereferences it.
     */
    private HomeMainListDataBean mData;
    private OnItemClickListener mOnItemClickListener;
    // true 当前引用机购收益（不变）   false为功耗相应的（变）
    private boolean isNoClickChange;

    public MachinListShareAdapter(HomeMainListDataBean data) {
        mData = data;
        // Rows start in the unchanged (retained income) mode.
        isNoClickChange = true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mLayoutInflater = LayoutInflater.from(viewGroup.getContext());
        View convertView;

        // The view type is ignored, because this list has only one row layout.
        convertView = mLayoutInflater.inflate(R.layout.pool_item_machine_income_share, viewGroup, false);
        return new MachineListShareHolder(convertView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Binding only happens when the count is above zero, which means machineData is non-null.
        // This check also skips any position beyond the list's current size.
        if (i < mData.machineData.getEtainedPriceList().size()) {
            ((MachineListShareHolder) viewHolder).
                    setData((PoolMinerModelListDTO) mData.machineData.getEtainedPriceList().get(i), isNoClickChange);

        }

    }

    @Override

    public void setData(List<HomeMainListDataBean> data) {

    }

    @Override
    public int getItemCount() {


        // Example: 5 entries give 5 rows. A null list gives 0 rows, unlike the footer version,
        // which still shows one row.
        return mData.machineData != null && mData.machineData.getEtainedPriceList() != null
                ? mData.machineData.getEtainedPriceList().size() : 0;
    }

    /*
      *  外部传入的数据  第一次之后再设置数据
      */
    public void setData(HomeMainListDataBean data) {
        mData = data;
        Log.e("aaa", "setData");

        notifyDataSetChanged();
    }

    public void setMachineListData(PoolMachineItemVO machineItemVO) {
        // Writes into the held bean, so the caller's object changes as well.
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
        // Refreshes every row with the new mode. machineData and its list must be non-null, or
        // this throws NullPointerException.
        notifyItemRangeChanged(0, mData.machineData.getEtainedPriceList().size());
    }


}
