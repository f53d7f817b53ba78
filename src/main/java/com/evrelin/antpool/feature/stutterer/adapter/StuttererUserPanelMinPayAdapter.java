/*
 * Shows minimum-payment entries, each with a value above a coin name whose text color follows a
 * repeating three-color pattern by position. setData keeps the caller's list and refreshes every
 * row. onCreateViewHolder inflates the row layout, and onBindViewHolder passes the item and its
 * position to the inner ViewHolder.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeMinPayItem;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class StuttererUserPanelMinPayAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, StuttererUserPanelIncomeMinPayItem> {
    /**
     * Held by reference. When it is null, getItemCount reports zero rows, so onBindViewHolder is
     * never reached.
     */
    List<StuttererUserPanelIncomeMinPayItem> mList;

    private LayoutInflater mInflater;

    @Override
    public void setData(List<StuttererUserPanelIncomeMinPayItem> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflater = LayoutInflater.from(parent.getContext());
        View itemLayout = mInflater.inflate(R.layout.list_stutterer_userpanel_minpay_item, parent, false);
        ViewHolder holder = new ViewHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A bind only happens for positions below getItemCount, so the list is non-null here.
        viewHolder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    class ViewHolder extends BaseViewHolder {
        private TextView topCoinValueTv;
        private TextView bottomCoinTypeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            topCoinValueTv = (TextView) itemView.findViewById(R.id.top_coin_value_tv);
            bottomCoinTypeTv = (TextView) itemView.findViewById(R.id.bottom_coin_type_tv);
        }

        public void setData(StuttererUserPanelIncomeMinPayItem bean, int position) {
            topCoinValueTv.setText(bean.getCoinMinePayValue());
            bottomCoinTypeTv.setText(bean.getCoinTypeName());
            // Adapter positions are non-negative, so the remainder is 0, 1 or 2 and one case
            // always applies. Positions 0, 3, 6 take the first color, 1, 4, 7 the second, and 2,
            // 5, 8 the third. The color is set on every bind, so a recycled row never keeps its
            // old color.
            switch (position%3){
                case 0:
                    bottomCoinTypeTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_FF8400));
                    break;
                case 1:
                    bottomCoinTypeTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_2DB617));
                    break;
                case 2:
                    bottomCoinTypeTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_FFC600));
                    break;
            }

        }
    }

}
