/*
 * Shows income summary rows, each with a label and a strip of per-coin values, names and icons
 * built from the item's child list. The listener passed to the constructor is attached only to the
 * first row's label, and the adapter simply forwards that click to it. When the language setting
 * is not Chinese, rows get smaller label text and a fixed item width.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelIncomeItemChildBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.glide.GlideUtil;
import com.evrelin.util.language.LanguageSettings;
import com.sunfusheng.marqueeview.Utils;

import java.util.List;

public class StuttererIncomeTopListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, StuttererUserPanelIncomeItemBean> {

    List<StuttererUserPanelIncomeItemBean> mList;
    /**
     * Set in onCreateViewHolder and reused in setData to inflate the child views, so a row must be
     * created by this adapter before it is bound.
     */
    private LayoutInflater mInflater;
    /**
     * Receives clicks on the label of the row at position 0 only.
     */
    private View.OnClickListener mYesterdayDialogLister;

    public StuttererIncomeTopListAdapter(View.OnClickListener listener) {
        mYesterdayDialogLister = listener;
    }

    @Override
    public void setData(List<StuttererUserPanelIncomeItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.list_stutterer_income_top_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    class ViewHolder extends BaseViewHolder {

        private TextView leftTv;
        private LinearLayout coinLl;
        private RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            leftTv = (TextView) itemView.findViewById(R.id.left_tv);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_layout);
            coinLl = (LinearLayout) itemView.findViewById(R.id.coin_Ll);
        }

        public void setData(StuttererUserPanelIncomeItemBean item, int position) {
            if (coinLl != null) {
                // Child views from the previous bind are removed first; otherwise a recycled row
                // would stack old coin views in front of the new ones.
                coinLl.removeAllViews();
            }
            // Only position 0 gets the click listener, and every other position clears the label's
            // compound drawables, so only the first row keeps whatever icon its label carries.
            if (position == 0) {
                leftTv.setOnClickListener(v -> {
                    mYesterdayDialogLister.onClick(v);
                });
            } else {
                leftTv.setCompoundDrawables(null, null, null, null);
            }

            leftTv.setText(item.getLeftNameTv());

            // Example: in a non-Chinese language the label drops to 12sp and the item layout is
            // set to 320dp converted to pixels for the screen density; in Chinese these sizes are
            // left unchanged.
            if (!LanguageSettings.getInstance().isChinese()) {
                leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                ViewGroup.LayoutParams params = itemLayout.getLayoutParams();
                params.width = Utils.dip2px(leftTv.getContext(), 320);
                itemLayout.setLayoutParams(params);
            }
            // One child view is added per child bean, in list order; an item with an empty child
            // list yields a row with only its label.
            for (StuttererUserPanelIncomeItemChildBean childItem : item.getChildBeanList()) {
                // Inflated with no parent, so the child layout's root layout params are not
                // applied and the LinearLayout gives it default params when it is added.
                View childView = mInflater.inflate(R.layout.list_stutterer_userpanel_income_child_item, null, false);
                TextView coinValueTv = (TextView) childView.findViewById(R.id.coin_value_tv);
                TextView coinTypeTv = (TextView) childView.findViewById(R.id.coin_type_tv);
                ImageView coinIv = (ImageView) childView.findViewById(R.id.coin_iv);
                coinValueTv.setText(childItem.getCoinValueTv());
                coinTypeTv.setText(childItem.getCoinTypeTv());
                GlideUtil.loadImage(coinIv, childItem.getCoinIvUrl(), R.mipmap.icon_default);
                coinLl.addView(childView);
            }


        }
    }

}
