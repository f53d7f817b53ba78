/*
 * Displays miner records with an edit mode in which each row shows a checkbox image. Selection is
 * stored in each record's own check flag, not in the adapter. setCheckItem, setAllItem and
 * setEditModel change those flags and then redraw. getSelectedList, getUnSelectedList,
 * getCheckedId and isSelectAllData read the flags back. Taps go to an optional listener along with
 * the record and its bound position, and type is a plain string kept for callers.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.MinerListInfoItemBinding;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MinerInfoListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MinerListDataBinding> {
    private List<MinerListDataBinding> mList;
    private OnItemClickListener mItemClickListener;
    private boolean isShowCheckBoxView;//控制前边的checkbox

    String type;

    //修改
    @Override
    public void setData(List<MinerListDataBinding> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public void setEditModel(boolean show) {
        // Calls that do not change the mode do nothing, so repeating them neither clears
        // selections nor redraws. Turning the mode off clears every flag first, so edit mode
        // always reopens with nothing selected.
        if (isShowCheckBoxView != show) {
            isShowCheckBoxView = show;
            if (!isShowCheckBoxView) {
                resetSelected();
            }
            notifyDataSetChanged();
        }
    }

    private void resetSelected() {
        for (MinerListDataBinding minerListDataBinding : mList) {
            minerListDataBinding.setCheck(false);
        }
    }

    /**
     * 选择一个子项
     */
    public void setCheckItem(int position) {
        // Positions at or past the end are ignored. The flag is toggled, so calling twice on one
        // row unselects it, and only that row is redrawn.
        if (position < mList.size()) {
            mList.get(position).setCheck(!mList.get(position).getCheck());
            notifyItemChanged(position);
        }
    }

    /**
     * 是否选择了全部的数据
     */
    public boolean isSelectAllData() {
        // On an empty list this returns true, since no record is unchecked.
        for (MinerListDataBinding minerListDataBinding : mList) {
            if (!minerListDataBinding.getCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取全部选中的Id
     */
    public List<String> getCheckedId() {
        // Ids are collected in list order into a new list on each call.
        List<String> list = new ArrayList<>();
        for (MinerListDataBinding minerListDataBinding : mList) {
            if (minerListDataBinding.getCheck()) {
                list.add(minerListDataBinding.getId());
            }
        }
        return list;
    }

    //新增
    @Override
    public void setMordData(List<MinerListDataBinding> data) {
        // A null batch is skipped. A missing list starts as a new ArrayList, and otherwise the
        // batch is appended into the list last passed to setData.
        if(data == null){
            return;
        }
        if(mList == null){
            mList = new ArrayList<>();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinerListInfoItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.miner_list_info_item, parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Every flag is set to the same value. With no list set, nothing changes and no redraw
     * happens.
     */
    public void setAllItem(boolean selected) {
        if (mList != null) {
            for (MinerListDataBinding listDataBinding : mList) {
                listDataBinding.setCheck(selected);
            }
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends BaseViewHolder {
        MinerListInfoItemBinding mBindingItemView;

        public ViewHolder(MinerListInfoItemBinding bindingView) {
            super(bindingView.getRoot());
            this.mBindingItemView = bindingView;
        }

        public void setData(MinerListDataBinding data, int position) {
            // position is the index given at bind time. Every data change here redraws rows, which
            // rebinds this listener.
            mBindingItemView.minerItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClick(data, position);
                    }
                }
            });

            // The checkbox area appears only in edit mode, and its image follows the record's
            // flag. That is why setCheckItem's notifyItemChanged is enough to refresh it.
            if (isShowCheckBoxView) {
                mBindingItemView.checkboxLl.setVisibility(View.VISIBLE);
                if (data.getCheck()) {
                    mBindingItemView.checkboxIv.setImageResource(R.mipmap.miner_selected);
                } else {
                    mBindingItemView.checkboxIv.setImageResource(R.mipmap.miner_no_selected);
                }

            } else {
                mBindingItemView.checkboxLl.setVisibility(View.GONE);
            }
            mBindingItemView.setItem(data);
        }
    }

    public interface OnItemClickListener {
        public void onClick(MinerListDataBinding obj, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    public List<MinerListDataBinding> getSelectedList() {
        // Together with getUnSelectedList, this splits the list by check flag, and each result
        // keeps list order.
        List<MinerListDataBinding> returnList = new ArrayList<>();
        for (MinerListDataBinding minerListDataBinding : mList) {
            if (minerListDataBinding.getCheck()) {
                returnList.add(minerListDataBinding);
            }
        }
        return returnList;
    }

    public List<MinerListDataBinding> getUnSelectedList() {
        List<MinerListDataBinding> returnList = new ArrayList<>();
        for (MinerListDataBinding minerListDataBinding : mList) {
            if (!minerListDataBinding.getCheck()) {
                returnList.add(minerListDataBinding);
            }
        }
        return returnList;
    }

    public List<MinerListDataBinding> getList() {
        // This never returns null. If no list was set, it creates and keeps an empty one, so items
        // the caller adds become rows once the adapter is notified.
        if(mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
