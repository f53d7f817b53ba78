/*
 * Shows message-center entries in a RecyclerView, with each row bound to one MessageCenterVO. A
 * tap anywhere on a row hands that message to the OnItemListener. The listener may be set before
 * or after data, because it is read at tap time. setData either redraws everything or, with a
 * position, redraws only that row.
 */
package com.evrelin.antpool.feature.alarm.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.AdapterMessageCenterBinding;
import com.evrelin.antpool.feature.alarm.vo.MessageCenterVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.base.BaseRecyclerViewAdapter;

import java.util.List;

public class MessageCenterAdapter extends BaseRecyclerViewAdapter<MessageCenterAdapter.ViewHolder, MessageCenterVO> {

    private List<MessageCenterVO> data;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public void setData(List<MessageCenterVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only row position is redrawn, so the new list should differ from the old one only there.
     */
    public void setData(List<MessageCenterVO> data, int position) {
        this.data = data;
        notifyItemChanged(position);
    }


    @Override
    public MessageCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterMessageCenterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                parent.getContext()), R.layout.adapter_message_center, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageCenterAdapter.ViewHolder holder, int position) {
        MessageCenterVO item = data.get(position);

        // When logged out, the skip type is read even though the branch does nothing; a null
        // skip bean or type is passed over.
        if (!LoginManager.getInstance().isLogin()) {
            if (item.getSkipBean() != null && "10".equals(item.getSkipBean().type)) {
            }
        }

        holder.binding.setMessage(item);
        // onItemListener is read when the row is tapped, not when it is bound. A listener set
        // after binding therefore still receives taps, and taps are ignored while it is null.
        holder.binding.getRoot().setOnClickListener(v-> {
            if (onItemListener != null && item != null) {
                onItemListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterMessageCenterBinding binding;

        public ViewHolder(AdapterMessageCenterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemListener {
        public void onItemClick(MessageCenterVO message);
    }
}
