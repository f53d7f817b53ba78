/*
 * Shows the coin rows for one machine in the shared list, using plain findViewById views instead
 * of data binding. For each row it loads the coin icon as a Bitmap, fills the coin name, output
 * and income texts, and colours the income text. The isNoChange flag only decides which value sets
 * that colour. Rows have no click handling. setData and setNoChange each trigger a full refresh.
 */
package com.evrelin.antpool.feature.machine.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.common.adapter.BaseRecyclerViewAdapterX;
import com.evrelin.antpool.feature.home.adapter.viewholder.MachineListHolder;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.glide.GlideUtil;

import java.util.List;

public class MachineShareCoinListAdapter extends BaseRecyclerViewAdapterX<RecyclerView.ViewHolder, SupportCoinsDeltailDTO> {

    /**
     * The list is kept as given. While it is null the adapter reports zero rows.
     */
    private List<SupportCoinsDeltailDTO> mList;
    /**
     * Starts true, so colouring uses the daily retained value until setNoChange(false) is called.
     */
    private boolean isNoChange = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Uses the same row layout as the data-bound coin list, but inflates it directly without a
        // binding.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.machine_detail_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void setData(List<SupportCoinsDeltailDTO> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    /**
     * Looks up the four views once in the constructor and reuses them each time the holder is
     * rebound.
     */
    class ViewHolder extends BaseViewHolder {
        private ImageView iconIv;
        private TextView coinNameTv;
        private TextView machineHashrateTv;
        private TextView machineIncomeCurrencyTv;


        public ViewHolder(View itemView) {
            super(itemView);
            iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
            coinNameTv = (TextView) itemView.findViewById(R.id.coin_name_tv);
            machineHashrateTv = (TextView) itemView.findViewById(R.id.machine_hashrate_tv);
            machineIncomeCurrencyTv = (TextView) itemView.findViewById(R.id.machine_income_currency_tv);

        }

        /**
         * The position argument is not read.
         */
        public void setData(SupportCoinsDeltailDTO supportCoinsDeltailDTO, int position) {
            /**
             *  设置左侧图片
             */
            Bitmap loadBitmap = GlideUtil.loadSnycImage(supportCoinsDeltailDTO.getCoinUrl());
            // The loader returns a Bitmap directly. When it returns null, the default icon is
            // shown, so a recycled row never keeps an older coin's image.
            if (loadBitmap != null) {
                iconIv.setImageBitmap(loadBitmap);
            }else {
                iconIv.setImageResource(R.mipmap.icon_default);
            }
            /**
             *  设置币种
             */
            if (!TextUtils.isEmpty(supportCoinsDeltailDTO.getCoinType()))
                coinNameTv.setText(supportCoinsDeltailDTO.getCoinType());

            // An empty value leaves the view's current text unchanged, and the same applies to the
            // coin name and the income text.
            if (!TextUtils.isEmpty(supportCoinsDeltailDTO.getDailyOutPutAndPowerStr()))
                machineHashrateTv.setText(supportCoinsDeltailDTO.getDailyOutPutAndPowerStr());

            if (!TextUtils.isEmpty(supportCoinsDeltailDTO.getDailyRetainedStr()))
                machineIncomeCurrencyTv.setText(supportCoinsDeltailDTO.getDailyRetainedStr());

            // The colour source is getDailyRetained in one mode and getPowerOffStr in the other.
            // An empty value skips the call. Non-numeric text makes Double.parseDouble throw
            // NumberFormatException.
            if (isNoChange) {
                if (!TextUtils.isEmpty(supportCoinsDeltailDTO.getDailyRetained())) {
                    MachineListHolder.setIncomeBGColor(machineIncomeCurrencyTv,
                            Double.parseDouble(supportCoinsDeltailDTO.getDailyRetained()), isNoChange);

                }
            } else {

                if (!TextUtils.isEmpty(supportCoinsDeltailDTO.getPowerOffStr())) {
                    MachineListHolder.setIncomeBGColor(machineIncomeCurrencyTv,
                            Double.parseDouble(supportCoinsDeltailDTO.getPowerOffStr()), isNoChange);
                }

            }
            
            // Runs after the colour call, so the income text always ends up with no drawable on
            // any of its four sides.
            machineIncomeCurrencyTv.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);

        }
    }


    public boolean isNoChange() {
        return isNoChange;
    }

    public void setNoChange(boolean noChange) {
        // Refreshes every row so that the colouring follows the new mode.
        isNoChange = noChange;
        notifyDataSetChanged();
    }
}
