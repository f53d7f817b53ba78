/*
 * Binds a list of ConnectItemDTO records to rows that each show an open time and a close time.
 * Either time's whole section is hidden when its string is empty, so a row can show both, one or
 * neither. Each non-empty time string is parsed as a long and formatted with TimeUtil's date
 * pattern; a string that isn't numeric throws NumberFormatException during binding.
 */
package com.evrelin.antpool.feature.miner.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.bean.ConnectItemDTO;
import com.evrelin.antpool.feature.miner.bean.MinerScopeTypeBean;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;
import com.evrelin.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ConnectListAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, ConnectItemDTO> {
    private List<ConnectItemDTO> mList;

    public ConnectListAdapter() {
        // Starts empty, so getItemCount returns 0 before any setData call.
        mList = new ArrayList<ConnectItemDTO>();
    }

    @Override
    public void setData(List<ConnectItemDTO> data) {
        // Keeps the caller's list by reference and redraws every row; a null list gives a count of
        // 0.
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_miner_connect_list_item, parent, false);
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
        private TextView openTimeTv;
        private TextView closeTimeTv;
        private LinearLayout openLl,closeLl;

        public ViewHolder(View itemView) {
            super(itemView);
            openTimeTv = findViewById(R.id.open_time_tv);
            closeTimeTv = findViewById(R.id.close_time_tv);
            openLl = findViewById(R.id.open_ll);
            closeLl = findViewById(R.id.close_ll);
        }

        public void setData(ConnectItemDTO data, int position) {
            // 网络开启时间
            if (!TextUtils.isEmpty(data.openTime)) {
                openLl.setVisibility(View.VISIBLE);
                // The open_ll section is shown only when openTime is non-empty, and its text is
                // the parsed long passed to the shared formatter.
                openTimeTv.setText(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(Long.parseLong(data.openTime)));
            }else{
                openLl.setVisibility(View.GONE);
            }

            // Decided on its own, independent of the open-time section.
            if(!TextUtils.isEmpty(data.closeTime)){
                closeLl.setVisibility(View.VISIBLE);
                closeTimeTv.setText(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS.format(Long.parseLong(data.closeTime)));
            }else{
                closeLl.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(MinerScopeTypeBean data);
    }
}
