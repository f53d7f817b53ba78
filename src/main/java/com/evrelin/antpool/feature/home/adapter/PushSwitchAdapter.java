/*
 * Lists push notification types, one switch row per PushSwitchBean. A user toggle logs a
 * statistics event, writes the new state into the bean as 1 or 0 and hands the bean to the
 * registered PushSwitchListener. When overlay mode is on, each row also shows a layer whose click
 * opens the notification settings.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.databinding.ItemPushSwitchLayoutBinding;
import com.evrelin.antpool.feature.home.bean.PushSwitchBean;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.NotificationUtils;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushSwitchAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, PushSwitchBean> {

    private List<PushSwitchBean> mList;
    /**
     * When true, every row shows the overlay; it changes only through setIsShowsLayer.
     */
    private boolean mIsShowsLayer = false;
    private PushSwitchListener listener;

    @Override
    public void setData(List<PushSwitchBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPushSwitchLayoutBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_push_switch_layout, parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends BaseViewHolder {

        ItemPushSwitchLayoutBinding mBindingItemView;

        public ViewHolder(ItemPushSwitchLayoutBinding itemView) {
            super(itemView.getRoot());
            mBindingItemView = itemView;
        }

        /**
         * The switch listener is set again on every bind, so a recycled row reports the bean it
         * now shows.
         */
        public void setData(PushSwitchBean bean, int position) {
            mBindingItemView.setItem(bean);
            mBindingItemView.switchItem.getSwitchView().setOnCheckedChangeListener((compoundButton, isChecked) -> {
                // Nothing is logged or stored when no listener is registered. isPressed limits
                // handling to user touches, so checked changes made while binding the item are
                // ignored.
                if (listener != null) {
                    if (compoundButton.isPressed()){
                        Map<String, Object> eventObject = new HashMap<>();
                        eventObject.put(AntPoolStatistics.kAlarmType, bean.pushTypeDesc);
                        if (isChecked){
                            eventObject.put(AntPoolStatistics.kSwitch, "ON");
                        }else {
                            eventObject.put(AntPoolStatistics.kSwitch, "OFF");
                        }
                        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageSetting_areaMessage, eventObject);
                        // The bean is updated before the listener call, so the listener receives
                        // the new state.
                        bean.pushSwitch = isChecked ? 1 : 0;
                        listener.switchChangeStatus(bean);
                    }
                }
            });
            // The last row hides its divider line.
            if (position == mList.size() - 1) {
                mBindingItemView.switchItem.setLineViewVisible(View.GONE);
            }
            if (mIsShowsLayer) {
                mBindingItemView.switchItem.setLayerFlVisible(View.VISIBLE);
                mBindingItemView.switchItem.getLayerFl().setOnClickListener(v -> {
                    NotificationUtils.gotoSetNotification(AppApplication.getInstance().getApplicationContext());
                });
            } else {
                mBindingItemView.switchItem.setLayerFlVisible(View.GONE);
            }

            // pushType must be non-null; any value other than "3" or "2" gets the type 1 icon.
            if (bean.pushType.equals("3")) {
                mBindingItemView.switchItem.setIcon(R.mipmap.icon_push_type_3);
            } else if (bean.pushType.equals("2")) {
                mBindingItemView.switchItem.setIcon(R.mipmap.icon_push_type_2);
            } else {
                mBindingItemView.switchItem.setIcon(R.mipmap.icon_push_type_1);
            }
        }
    }


    /**
     * 是否显示遮罩层
     */
    public void setIsShowsLayer(boolean isShowsLayer) {
        // Rebinds all rows only when the value actually changes.
        if (isShowsLayer != mIsShowsLayer) {
            mIsShowsLayer = isShowsLayer;
            notifyDataSetChanged();
        }
    }

    public void setListener(PushSwitchListener listener) {
        this.listener = listener;
    }

    public interface PushSwitchListener {
        void switchChangeStatus(PushSwitchBean bean);
    }
}
