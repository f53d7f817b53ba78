/*
 * Lists miners through data binding and adds a selectable edit mode: setEditModel shows or hides a
 * checkbox on every row, while the check flag itself lives on each MinerListDataBinding item
 * rather than in the adapter. setCheckItem toggles one item, setAllItem sets them all, and
 * isSelectAllData, getCheckedId, getSelectedList and getUnSelectedList read the flags back.
 * Leaving edit mode clears every flag. Most of these loop over mList directly, so setData or
 * setMordData must have supplied a list first.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.MinerStuttererListInfoItemBinding;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StuttererMinerInfoListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MinerListDataBinding> {

    private List<MinerListDataBinding> mList;
    private OnItemClickListener mItemClickListener;
    //管理页-编辑态
    private boolean isShowCheckBoxView;


    @Override
    public void setData(List<MinerListDataBinding> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setEditModel(boolean showCheckBox){
         // A call with the mode already in force does nothing, not even a refresh.
         if(isShowCheckBoxView!=showCheckBox){
             isShowCheckBoxView=showCheckBox;
             // Example: setEditModel(false) while editing clears every check flag and then redraws
             // with checkboxes hidden, so re-entering edit mode starts with nothing selected.
             if(!isShowCheckBoxView){
                 resetSelected();
             }
             notifyDataSetChanged();
         }
    }

    private void resetSelected(){
        for(MinerListDataBinding item:mList){
            item.setCheck(false);
        }
    }

    public void setCheckItem(int position){
        // Positions past the end are ignored; only the changed row is redrawn, since one item's
        // flag affects only its own checkbox icon.
        if(position<mList.size()){
            mList.get(position).setCheck(!mList.get(position).getCheck());
            notifyItemChanged(position);
        }
    }

    /**
     * Returns true for an empty list, because no item is found unchecked.
     */
    public boolean isSelectAllData(){
        for(MinerListDataBinding item:mList){
            if(!item.getCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the ids of checked items only, in list order; an empty list is returned when
     * nothing is checked.
     */
    public List<String> getCheckedId(){
        List<String> stringList=new ArrayList<>();
        for(MinerListDataBinding item:mList){
            if(item.getCheck()){
                stringList.add(item.getId());
            }
        }
        return stringList;
    }

    @Override
    public void setMordData(List<MinerListDataBinding> list) {
        // A null page is ignored, leaving the list and the display as they were.
        if(list==null)return;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MinerStuttererListInfoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.miner_stutterer_list_info_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void setAllItem(boolean selectAll){
        // Sets every item's flag to the same value and redraws all rows, so their checkbox icons
        // match.
        for(MinerListDataBinding item:mList){
            item.setCheck(selectAll);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    class ViewHolder extends BaseViewHolder {
        MinerStuttererListInfoItemBinding mBindingItemView;

        public ViewHolder(MinerStuttererListInfoItemBinding binding) {
            super(binding.getRoot());
            mBindingItemView = binding;
        }

        public void setData(final MinerListDataBinding data, int position) {

            mBindingItemView.minerItemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mItemClickListener!=null){
                        // The position passed to the listener is the one captured when this row
                        // was last bound.
                        mItemClickListener.onClick(data,position);
                    }
                }
            });

            // The checkbox icon is read from the item's own flag, so a selection survives
            // scrolling and row recycling.
            if(isShowCheckBoxView){
                mBindingItemView.checkboxLl.setVisibility(View.VISIBLE);
                if(data.getCheck()){
                    mBindingItemView.checkboxIv.setImageResource(R.mipmap.miner_selected);
                }else{
                    mBindingItemView.checkboxIv.setImageResource(R.mipmap.miner_no_selected);
                }
            }else{
                mBindingItemView.checkboxLl.setVisibility(View.GONE);
            }

            mBindingItemView.setItem(data);
        }
    }

    public interface OnItemClickListener {
        public void onClick(MinerListDataBinding DataBinding,int position);
    }

    public  List<MinerListDataBinding> getList(){
        // Never returns null: an absent list is replaced by a new empty one, which also becomes
        // the adapter's list, so later appends and selection calls work on it.
        if(mList==null){
            mList=new ArrayList<>();
        }
        return mList;
    }


    public List<MinerListDataBinding> getSelectedList(){
        // Builds a new list on each call; the list is separate from the adapter's, but the items
        // in it are the same objects.
        List<MinerListDataBinding> linkedList = new ArrayList<>();
        for(MinerListDataBinding item:mList){
            if(item.getCheck()){
                linkedList.add(item);
            }
        }
        return linkedList;
    }

    public List<MinerListDataBinding> getUnSelectedList(){
        // Holds the items whose flag is false, in list order, as a new list on each call.
        List<MinerListDataBinding> linkedList = new ArrayList<>();
        for(MinerListDataBinding item:mList){
            if(!item.getCheck()){
                linkedList.add(item);
            }
        }
        return linkedList;
    }


    /**
     * Stored and returned only for callers; nothing in this adapter reads it.
     */
    String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
