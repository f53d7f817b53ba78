/*
 * Shows coin addresses in a RecyclerView, one row per CoinAddressBean, and copies a row's url to
 * the clipboard when its text or its copy icon is tapped. setData replaces the list and redraws
 * all rows; each row's ViewHolder routes both taps to copyContent, which uses the ClipboardManager
 * given through setClipboardManager and does nothing until one has been set.
 */
package com.evrelin.antpool.feature.stutterer.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.utils.CopyToastUtil;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.List;

public class StuttererCoinAddressAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, CoinAddressBean> {


    /**
     * Holds the caller's list as given; it stays null until setData, and then getItemCount reports
     * 0 rows.
     */
    List<CoinAddressBean> mList;
    private ClipboardManager cm;

    public void setClipboardManager(ClipboardManager cm){
        this.cm=cm;
    }

    @Override
    public void setData(List<CoinAddressBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coin_stutterer_address_item, parent, false);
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

        private TextView addressContentTv;
        private ImageView copyIv;

        public ViewHolder(View itemView) {
            super(itemView);
            addressContentTv = (TextView) findViewById(R.id.address_content_tv);
            copyIv = (ImageView) findViewById(R.id.copy_iv);
        }

        public void setData(CoinAddressBean data, int position) {
            addressContentTv.setText(data.url);
            // The address text and the copy icon run the same copy, so tapping either puts the
            // same url on the clipboard.
            addressContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   copyContent(data);
                }
            });

            copyIv.setOnClickListener(v -> {
                copyContent(data);
            });
        }


        private void copyContent(CoinAddressBean item){
            if (cm!=null) {
                // The clip is labelled "address" and its text is the item's url, the same string
                // shown in the row.
                ClipData mClipData = ClipData.newPlainText("address", item.url);
                cm.setPrimaryClip(mClipData);
                // The toast is shown only after the clip has been set, so no toast appears while
                // no clipboard manager exists.
                CopyToastUtil.showToast(copyIv.getContext(), item.url, 0);
            }
        }
    }
}
