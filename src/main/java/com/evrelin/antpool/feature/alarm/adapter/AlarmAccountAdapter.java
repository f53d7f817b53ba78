/*
 * Shows user accounts in a RecyclerView. Each row is bound through data binding to the user id and
 * a comma-joined list of that user's alarm coin names. setData replaces the backing list and
 * redraws every row. getItemCount reports 0 while no list is set, so no row binds before setData.
 * Tapping a row opens the "/alarm/settings" route through ARouter, passing that row's user id.
 */
package com.evrelin.antpool.feature.alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AdapterAlarmAccountBinding;
import com.evrelin.antpool.feature.alarm.bean.AlarmCoins;
import com.evrelin.antpool.feature.alarm.bean.UserInfo;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AlarmAccountAdapter extends BaseRecyclerViewAdapter<AlarmAccountAdapter.ViewHolder, UserInfo> {

    private List<UserInfo> data;

    @Override
    public void setData(List<UserInfo> data) {
        // The list is held by reference, not copied, and every bind reads from it.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public AlarmAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAlarmAccountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.adapter_alarm_account, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlarmAccountAdapter.ViewHolder holder, int position) {
        UserInfo info = data.get(position);
        String coins = convertCoins(info.getAlarmCoins());
        holder.binding.setUserId(info.getUserId());
        holder.binding.setCoins(coins);
        // The lambda captures this bind's info. A recycled holder gets a new listener with the new
        // row's id each time it is rebound.
        holder.binding.itemLayout.setOnClickListener(v-> {
            ARouter.getInstance()
                    .build("/alarm/settings")
                    .withString("userId", info.getUserId())
                    .navigation();
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Joins each non-null item's coin name with commas; a null or empty list gives "". Example:
     * items BTC, null, LTC produce "BTC," then "BTC,LTC,", and the trailing comma is then dropped.
     */
    private String convertCoins(List<AlarmCoins> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                AlarmCoins item = list.get(i);
                if (item != null) {
                    sb.append(item.getCoinName()).append(",");
                }
            }
        }
        // This only runs when something was appended, so an empty result stays "" and no comma is
        // removed from it.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterAlarmAccountBinding binding;

        public ViewHolder(AdapterAlarmAccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
