/*
 * Lists two miner scopes, "all" (type 0) and "dead" (type 1), with names from string resources.
 * The row whose name equals the default selection is drawn in green and the rest in white. A row
 * tap hands its bean to the listener, and only the last row hides its divider. removeItem drops a
 * row and redraws, and setData or setDefaultSelect change what the next bind shows.
 */
package com.evrelin.antpool.feature.miner.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectedMinerScopeAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, MinerScopeTypeBean> {
    private List<MinerScopeTypeBean> mList;
    private OnItemClickListener mOnItemClickListener;
    private MinerScopeTypeBean mDefaultSelect;

    public SelectedMinerScopeAdapter(MinerScopeTypeBean defaultSelect) {
        // A null default leaves mDefaultSelect null, so no row is highlighted.
        if (defaultSelect != null) {
            this.mDefaultSelect = defaultSelect;
        }
        mList = new ArrayList<>();
        MinerScopeTypeBean all = new MinerScopeTypeBean();
        all.name = AppApplication.getInstance().getString(R.string.miner_scope_1);
        all.type = 0;

        MinerScopeTypeBean dead = new MinerScopeTypeBean();
        dead.name = AppApplication.getInstance().getString(R.string.miner_scope_2);
        dead.type = 1;


        // Order fixes the indexes: all is 0 and dead is 1, which is what removeItem positions
        // refer to.
        mList.add(all);
        mList.add(dead);
    }

    @Override
    public void setData(List<MinerScopeTypeBean> data) {
        // Replaces the list without notifying; the caller must refresh.
        this.mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_miner_scope_list_item, parent, false);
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
        private TextView scopeNameTv;
        private ConstraintLayout itemBgRl;
        private View dividerView;

        public ViewHolder(View itemView) {
            super(itemView);
            scopeNameTv = findViewById(R.id.scope_name_tv);
            itemBgRl = findViewById(R.id.item_bg_rl);
            dividerView = findViewById(R.id.divider_view);
        }

        public void setData(MinerScopeTypeBean data, int position) {

            scopeNameTv.setText(data.name);
            // Matching is by name, not by type, so a default bean from elsewhere highlights a row
            // only when its name is the same string; an empty name highlights nothing.
            if (mDefaultSelect != null && !TextUtils.isEmpty(mDefaultSelect.name) && mDefaultSelect.name.equals(data.name)) {
                scopeNameTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_0BC053));
            } else {
                scopeNameTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_FFFFFF));
            }

            itemBgRl.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(data);
                }
            });

            // With both scopes, only index 1 hides its divider; after removeItem(1) the remaining
            // row at index 0 is last and hides it once rebound.
            if (position == mList.size() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, which recomputes which one is last and drops its
     * divider.
     */
    public void removeItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void setDefaultSelect(MinerScopeTypeBean defaultSelect) {
        // Does not redraw; the new highlight appears on the next bind.
        this.mDefaultSelect = defaultSelect;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(MinerScopeTypeBean data);
    }
}
