/*
 * Shows miner groups as a single-choice list where the chosen group carries a check icon. Tapping
 * an unselected row clears every isSelected flag, marks that row, redraws and calls onClick;
 * tapping the selected row only calls onCancel. Unlike the group adapter it has no delete action
 * and posts no events.
 */
package com.evrelin.antpool.feature.miner.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class SelectedMinerMoveGroupAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MinerGroupItemBean>{
    private List<MinerGroupItemBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public SelectedMinerMoveGroupAdapter(List<MinerGroupItemBean> list) {
        // Kept by reference, so selection changes write into the caller's beans.
        mList = list;
    }

    @Override
    public void setData(List<MinerGroupItemBean> data) {
        // Does not notify; the caller must refresh the view.
        this.mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_miner_move_group_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends BaseViewHolder {
        private TextView groupNameTv;
        private ImageView selectIv;
        private ConstraintLayout itemBgRl;

        public ViewHolder(View itemView) {
            super(itemView);
            groupNameTv = findViewById(R.id.group_name_tv);
            selectIv = findViewById(R.id.select_iv);
            itemBgRl = findViewById(R.id.item_bg_rl);
        }

        public void setData(MinerGroupItemBean data, int position) {
            if (data.isSelected){
                selectIv.setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps the icon's space, so row layouts match whether
                // or not they are selected.
                selectIv.setVisibility(View.INVISIBLE);
            }
            itemBgRl.setOnClickListener(v -> {
                // The flag is read from the list at click time, so a selected row reports onCancel
                // and stays selected.
                if (mList.get(position).isSelected) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onCancel();
                    }
                    return;
                }
                // Clearing all flags before setting one keeps at most one row checked; tapping
                // index 1 while index 0 is checked moves the check and calls onClick(data, 1).
                for (MinerGroupItemBean group:mList){
                    group.isSelected = false;
                }
                mList.get(position).isSelected = true;

                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(data, position);
                }
            });
            groupNameTv.setText(data.groupName);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCancel();

        void onClick(MinerGroupItemBean data, int position);
    }
}
