/*
 * Binds one day's income record per row: coin icon and type, paid status, average hashrate, pay
 * model and earned amount. setData swaps in the list and refreshes, and onBindViewHolder hands
 * each item to the ViewHolder, which maps the record's raw codes to display text. Rows for coins
 * other than BTC show their own amount with a BTC equivalent on a second line, while BTC rows show
 * only the BTC amount and hide that line.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.stutterer.bean.StuttererDayrecvResultList;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.glide.GlideUtil;

import java.util.List;

public class StuttererIncomeDetailAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, StuttererDayrecvResultList> {

    /**
     * Null until setData is called; getItemCount then reports 0 rows, so nothing is bound.
     */
    List<StuttererDayrecvResultList> mList;
    private LayoutInflater mInflater;

    @Override
    public void setData(List<StuttererDayrecvResultList> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent's context on each holder creation; only this
        // method uses it.
        mInflater = LayoutInflater.from(parent.getContext());
        View view = mInflater.inflate(R.layout.list_stutterer_income_detail_item, parent, false);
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

        private TextView statusTv;
        private TextView averageHashrateValueTv;
        private TextView averageHashrateUnitTv;
        private TextView payModelValueTv;
        private TextView incomeValueTv;
        private TextView incomeUnitTv;
        private ImageView coinIconIv;
        private TextView coinTypeTv;
        private TextView income1ValueTv;
        private TextView income1UnitTv;

        public ViewHolder(View itemView) {
            super(itemView);
            statusTv = (TextView) itemView.findViewById(R.id.status_tv);
            averageHashrateValueTv = (TextView) itemView.findViewById(R.id.average_hashrate_value_tv);
            averageHashrateUnitTv = (TextView) itemView.findViewById(R.id.average_hashrate_unit_tv);
            payModelValueTv = (TextView) itemView.findViewById(R.id.pay_model_tv_value_tv);
            incomeValueTv = (TextView) itemView.findViewById(R.id.income_value_tv);
            incomeUnitTv = (TextView) itemView.findViewById(R.id.income_unit_tv);
            income1ValueTv = (TextView) itemView.findViewById(R.id.income1_value_tv);
            income1UnitTv = (TextView) itemView.findViewById(R.id.income1_unit_tv);
            coinTypeTv = (TextView) itemView.findViewById(R.id.coin_type_tv);
            coinIconIv = (ImageView) itemView.findViewById(R.id.coin_icon_iv);
        }

        public void setData(StuttererDayrecvResultList item, int position) {
            // The icon url is derived from the coin type, and the default mipmap is passed in as
            // the fallback image for the row.
            GlideUtil.loadImage(coinIconIv, ResourceUtil.getImageUrl(item.getCoinType()), R.mipmap.icon_default);
            coinTypeTv.setText(item.getCoinType());

            // The status text and its icon are cleared first, so a recycled row with an empty
            // paid status does not show the previous item's status.
            statusTv.setText("");
            statusTv.setCompoundDrawables(null, null, null, null);
            if (!TextUtils.isEmpty(item.getPaid())) {
                statusTv.setText(ResourceUtil.getIncomeStatusSS(item.getPaid()));
                // The paid icon is only added for a "PAID" item; it was cleared above for any other.
                if (item.getPaid().equals("PAID")) {
                    Drawable drawable = AppApplication.getInstance().getResources().getDrawable(R.mipmap.stutterer_paid_icon);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to the drawable's minimum size before it is attached.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    statusTv.setCompoundDrawables(drawable, null, null, null);
                }
            }

            averageHashrateValueTv.setText(item.getHashrate());
            averageHashrateUnitTv.setText(item.getHashrateUnit());

            // The pay model label is mapped from the type: "FPPS_ORIGIN" shows as plain "FPPS",
            // "FPPS" shows the localized fixed-earnings string, and any other type is shown
            // exactly as received.
            if (item.getType().equals("FPPS_ORIGIN")) {
                payModelValueTv.setText("FPPS");
            } else if (item.getType().equals("FPPS")) {
                payModelValueTv.setText(AppApplication.getInstance().getString(R.string.fpps_fixed_earnings));
            } else {
                payModelValueTv.setText(item.getType());
            }

            // Example: an LTC row shows its amount with unit LTC and below it "≈ " plus its BTC
            // amount with unit BTC; a BTC row shows the BTC amount once and hides the second line.
            if (!item.getCoinType().equals("BTC")) {
                // Both branches set the visibility of the second line, because a recycled row may
                // still have it hidden or shown from the item it held before.
                income1ValueTv.setVisibility(View.VISIBLE);
                income1UnitTv.setVisibility(View.VISIBLE);

                incomeValueTv.setText(item.getAmount());
                incomeUnitTv.setText(item.getCoinType());

                income1ValueTv.setText("≈ " + item.getBtcAmount());
                income1UnitTv.setText("BTC");
            } else {
                incomeValueTv.setText(item.getBtcAmount());
                incomeUnitTv.setText("BTC");
                income1ValueTv.setVisibility(View.GONE);
                income1UnitTv.setVisibility(View.GONE);
            }

        }
    }

}
