/*
 * Shows alarm contacts in a RecyclerView, binding each Contact object whole into the row layout.
 * setData swaps the backing list and redraws every row. getDataByPosition lets callers look up a
 * row's contact without holding the list themselves.
 */
package com.evrelin.antpool.feature.alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AdapterAlarmContactBinding;
import com.evrelin.antpool.feature.alarm.bean.Contact;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AlarmContactAdapter extends BaseRecyclerViewAdapter<AlarmContactAdapter.ViewHolder, Contact> {

    private List<Contact> data;

    @Override
    public void setData(List<Contact> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAlarmContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.adapter_alarm_contact, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contact item = data.get(position);

        // The layout reads the contact's fields itself, so this adapter needs no change when the
        // displayed fields change.
        holder.binding.setContact(item);
    }

    /**
     * Returns the contact at position, or null when no list has been set or position is at or past
     * the end, e.g. position 3 with 3 items gives null.
     */
    public Contact getDataByPosition(int position) {
        if (data != null && data.size() > position) {
            return  data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterAlarmContactBinding binding;

        public ViewHolder(AdapterAlarmContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
