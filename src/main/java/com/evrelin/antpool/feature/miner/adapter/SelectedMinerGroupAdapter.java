/*
 * Shows miner groups as a single-choice list with an optional delete icon per row. Tapping an
 * unselected row clears every isSelected flag, marks that row, redraws and calls onClick; tapping
 * the selected row calls onCancel and changes nothing. The delete icon is hidden for ids "-2" and
 * "-1" and whenever delBtmGone is set, and its tap only reports delItem to the listener.
 * removeItem drops a row and, if it was the selected one, moves the selection to the first
 * remaining row and posts a type 4 MinerMessage carrying the model.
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
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.miner.bean.MinerGroupItemBean;
import com.evrelin.antpool.feature.miner.eventbus.MinerMessage;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedMinerGroupAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MinerGroupItemBean> {
    private List<MinerGroupItemBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Copied into the MinerMessage that removeItem posts.
     */
    private int model;
    /**
     * When true the delete icon is hidden on every row; the setter does not redraw, so it shows on
     * the next bind.
     */
    private boolean delBtmGone;

    public SelectedMinerGroupAdapter(List<MinerGroupItemBean> list,int model) {
        this.model = model;
        // The list is kept by reference, so selection changes write into the caller's beans.
        mList = list;
    }

    @Override
    public void setData(List<MinerGroupItemBean> data) {
        // Does not notify; the caller must refresh the view.
        this.mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_miner_group_list_item, parent, false);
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
        private ImageView delIv;
        private TextView groupNameTv;
        private TextView groupHashrateTv;
        private TextView minerCountTv;
        private ConstraintLayout itemBgRl;

        public ViewHolder(View itemView) {
            super(itemView);
            delIv = findViewById(R.id.del_iv);
            groupNameTv = findViewById(R.id.group_name_tv);
            groupHashrateTv = findViewById(R.id.group_hashrate_tv);
            minerCountTv = findViewById(R.id.miner_count_tv);
            itemBgRl = findViewById(R.id.item_bg_rl);
        }

        public void setData(MinerGroupItemBean data, int position) {
            if (data.isSelected) {
                itemBgRl.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.color_FFFFFF));
                groupNameTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_0CC054));
            } else {
                itemBgRl.setBackgroundColor(AppApplication.getInstance().getResources().getColor(R.color.color_F3F3F3));
                groupNameTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_01122B));
            }
            // Groups with ids "-2" and "-1" never get a delete icon.
            if (!data.id.equals("-2") && !data.id.equals("-1")&&!delBtmGone) {
                delIv.setVisibility(View.VISIBLE);
            } else {
                delIv.setVisibility(View.GONE);
            }
            // data and position are captured at bind time; notifyDataSetChanged after removeItem
            // rebinds rows so these stay current.
            delIv.setOnClickListener(v -> {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.delItem(data, position);
                }
            });
            itemBgRl.setOnClickListener(v -> {
                // The flag is read from the list, not the captured bean, so the current state
                // decides between cancel and select.
                if (mList.get(position).isSelected) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onCancel();
                    }
                    return;
                }
                // Clearing every flag first keeps at most one row selected; with A selected,
                // tapping C at index 2 clears A, sets C, redraws and calls onClick(C, 2).
                for (MinerGroupItemBean group : mList) {
                    group.isSelected = false;
                }
                mList.get(position).isSelected = true;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(data, position);
                }
            });
            groupNameTv.setText(data.groupName);
            // Value and unit are joined with one space, e.g. "12.5" and "TH/s" give "12.5 TH/s".
            groupHashrateTv.setText(data.hashrate + " " + data.hashrateUnit);
            minerCountTv.setText(data.workerNum);
        }
    }

    /**
     * If the removed item was selected, selection passes to item 0 of the remaining list and a
     * type 4 MinerMessage announces it. If no item remains, nothing is selected or posted.
     */
    public void removeItem(int position) {

        // position must be a valid index; the flag is read before the row is gone.
        boolean wasSelected = mList.get(position).isSelected;
        // Removal happens before the event is posted, so listeners no longer see the removed item
        // in the list.
        mList.remove(position);
        // With [A selected, B, C], removeItem(0) leaves [B, C] with B selected and posts B;
        // removeItem(1) leaves A selected and posts nothing.
        if(wasSelected && !mList.isEmpty()){
            mList.get(0).isSelected = true;
            MinerMessage message = new MinerMessage();
            message.type = 4;
            message.selectGroup = mList.get(0);
            message.model = model;
            EventBus.getDefault().post(message);
        }
        // Redraws whether or not the selection moved.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public boolean isDelBtmGone() {
        return delBtmGone;
    }

    public void setDelBtmGone(boolean delBtmGone) {
        this.delBtmGone = delBtmGone;
    }

    public interface OnItemClickListener {
        void delItem(MinerGroupItemBean data, int position);

        void onCancel();

        void onClick(MinerGroupItemBean data, int position);
    }
}
