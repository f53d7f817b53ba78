/*
 * Lists alarm messages whose rows have a swipe menu. A content tap and a delete-button tap are
 * each forwarded to the OnItemListener given at construction. The mutators change the held list in
 * place and then notify. A "read" status marks messages read, and any other status removes them.
 * addData appends a further page to the list set earlier, so setData must run first with a list
 * that accepts additions.
 */
package com.evrelin.antpool.feature.alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AdapterAlarmMessageBinding;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class AlarmMessageAdapter extends BaseRecyclerViewAdapter<AlarmMessageAdapter.ViewHolder, AlarmMessageVO> {

    private List<AlarmMessageVO> data;
    private OnItemListener onItemListener;

    public AlarmMessageAdapter(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void setData(List<AlarmMessageVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but redraws only row position. The new list is expected to match the old
     * one everywhere else.
     */
    public void setData(List<AlarmMessageVO> data, int position) {
        this.data = data;
        notifyItemChanged(position);
    }

    /**
     * With "read", the one message is flagged and only its row redraws. Any other value, including
     * null, removes the message and redraws all rows. The full redraw also refreshes the positions
     * captured by the click lambdas of later rows.
     */
    public void setStatus(int position, String status) {
        if ("read".equals(status)) {
            data.get(position).setRead(true);
            notifyItemChanged(position);
            return;
        }
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Same rule as setStatus applied to every message: "read" flags all messages, and anything
     * else empties the list.
     */
    public void setAllStatus(String status) {
        if ("read".equals(status)) {
            for (AlarmMessageVO item : data) {
                item.setRead(true);
            }
        } else {
            data.clear();
        }
        notifyDataSetChanged();
    }

    public void addData(List<AlarmMessageVO> data) {
        // Adds into the list object passed to setData, so the caller's list grows too.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public AlarmMessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterAlarmMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.adapter_alarm_message, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlarmMessageAdapter.ViewHolder holder, int position) {
        AlarmMessageVO item = data.get(position);
        holder.binding.setMessage(item);
        // position and item are captured at bind time and stay valid until the row is rebound.
        holder.binding.itemContentLayout.setOnClickListener(v-> {
            if (onItemListener != null && item != null) {
                onItemListener.onItemClick(item.getCid(), position, item);
            }
        });
        holder.binding.delBt.setOnClickListener(v-> {
            if (onItemListener != null && item != null) {
                onItemListener.delItemClick(position, item);
            }
            // The swipe menu closes after a delete tap even when no listener is set.
            holder.binding.swipeMenuLayout.quickClose();
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterAlarmMessageBinding binding;

        public ViewHolder(AdapterAlarmMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemListener {
        public void onItemClick(String cid, int position, AlarmMessageVO message);

        public void delItemClick(int position, AlarmMessageVO message);
    }
}
