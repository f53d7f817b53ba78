/*
 * Binds a list of income rows into a RecyclerView, where each row shows a left label and a strip
 * of coin entries that is rebuilt on every bind. setData keeps the caller's list and refreshes
 * every row. onCreateViewHolder inflates the row layout and also stores the inflater, which the
 * inner ViewHolder reuses to inflate one child view per coin. The click listener given to the
 * constructor is attached only to the first row's label.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemChildBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.glide.GlideUtil;

import java.util.List;

public class StuttererUserPanelIncomeAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, StuttererUserPanelIncomeItemBean> {
    /**
     * Held by reference rather than copied; when it is null, getItemCount reports zero rows, so no
     * bind is attempted.
     */
    List<StuttererUserPanelIncomeItemBean> mList;

    /**
     * Called with the tapped view when the first row's label is clicked.
     */
    private View.OnClickListener mYesterdayDialogLister;
    private LayoutInflater mInflater;

    public StuttererUserPanelIncomeAdapter(View.OnClickListener onClickListener) {
        this.mYesterdayDialogLister = onClickListener;
    }

    @Override
    public void setData(List<StuttererUserPanelIncomeItemBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because ViewHolder.setData inflates its child views with it, so binding
        // depends on a holder having been created first.
        mInflater = LayoutInflater.from(parent.getContext());
        View itemLayout = mInflater.inflate(R.layout.list_stutterer_userpanel_income_item, parent, false);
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
        private TextView leftTv;
        private LinearLayout coinLl;

        public ViewHolder(View itemView) {
            super(itemView);
            leftTv = (TextView) itemView.findViewById(R.id.left_tv);
            coinLl = (LinearLayout) itemView.findViewById(R.id.coin_Ll);
        }

        public void setData(StuttererUserPanelIncomeItemBean bean, int position) {
            // Holders are recycled, so without this clear a reused row would keep the previous
            // row's coin views and then add new ones after them.
            if (coinLl != null)
                coinLl.removeAllViews();
            leftTv.setText(bean.getLeftNameTv());
            // Only the row at position 0 gets the label click. Every other row has its compound
            // drawables removed.
            if (position == 0) {
                leftTv.setOnClickListener(view -> mYesterdayDialogLister.onClick(view));
            } else {
                leftTv.setCompoundDrawables(null, null, null, null);
            }
            // Adds one child view per coin entry, in list order. An empty child list leaves the
            // strip empty.
            for (StuttererUserPanelIncomeItemChildBean childBean : bean.getChildBeanList()) {
                // With a null parent, the root layout parameters of the child layout are not
                // applied, and the LinearLayout assigns its defaults on addView.
                View childView = mInflater.inflate(R.layout.list_stutterer_userpanel_income_child_item, null, false);
                TextView coinValueTv = childView.findViewById(R.id.coin_value_tv);
                TextView coinTypeTv = childView.findViewById(R.id.coin_type_tv);
                ImageView coinTypeIv = childView.findViewById(R.id.coin_iv);
                coinValueTv.setText(childBean.getCoinValueTv());
                coinTypeTv.setText(childBean.getCoinTypeTv());
                GlideUtil.loadImage(coinTypeIv, childBean.getCoinIvUrl(), R.mipmap.icon_default);
                coinLl.addView(childView);
            }
        }
    }

}
