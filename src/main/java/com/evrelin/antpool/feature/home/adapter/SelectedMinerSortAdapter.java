/*
 * Shows a fixed menu of ten miner sort orders and marks one of them as selected by its position.
 * Tapping a different row moves the selection, redraws all rows, notifies the listener and logs a
 * sort event. Tapping the row that is already selected does nothing.
 */
package com.evrelin.antpool.feature.home.adapter;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.bean.SortMenuBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.base.BaseRecyclerViewAdapter;
import com.evrelin.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectedMinerSortAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, SortMenuBean> {

    private List<SortMenuBean> mList;
    /**
     * Index of the highlighted row; it starts from the constructor argument and changes only when
     * a row is tapped.
     */
    private int mSelectPosition;
    private OnItemClickListener mOnItemClickListener;

    public SelectedMinerSortAdapter(int selectPosition) {
        mSelectPosition = selectPosition;
        // Each entry pairs a localized label with its index 0 to 9, which matches its row
        // position.
        mList = new ArrayList<>();
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_1), 0));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_2), 1));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_3), 2));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_4), 3));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_5), 4));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_6), 5));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_7), 6));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_8), 7));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_9), 8));
        mList.add(new SortMenuBean(AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_10), 9));
    }

    /**
     * Swaps the list without a refresh; the list must not be null, because getItemCount reads its
     * size directly.
     */
    @Override
    public void setData(List<SortMenuBean> list) {
        mList = list;
    }

    public interface OnItemClickListener {
        void onClick(SortMenuBean itemData, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.select_miner_sort_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).setData(mList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends BaseViewHolder {

        private ImageView rightIv;
        private TextView sortContentTv;
        private RelativeLayout itemBgRl;


        /**
         * The three child views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rightIv = (ImageView) findViewById(R.id.right_iv);
            sortContentTv = (TextView) findViewById(R.id.sort_content_tv);
            itemBgRl = (RelativeLayout) findViewById(R.id.item_bg_rl);
        }

        public void setData(SortMenuBean sortMenuBean, int position) {
            // The selected row gets a check mark, a white background and bold green text. Other
            // rows hide the check and use a grey background with normal dark text. Every property
            // is set in both branches, so a recycled row never keeps a stale highlight.
            if (position == mSelectPosition) {
                rightIv.setVisibility(View.VISIBLE);
                itemBgRl.setBackgroundResource(R.color.color_ffffffff);
                sortContentTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                sortContentTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_0CC054));
            } else {
                rightIv.setVisibility(View.GONE);
                sortContentTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_5_02132C));
                sortContentTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                itemBgRl.setBackgroundResource(R.color.color_F5F5F5);
            }
            itemBgRl.setOnClickListener(v -> {
                // The selection change and redraw happen before the listener check, so they run
                // even without a listener; the listener call and the event do not.
                if (position != mSelectPosition) {
                    mSelectPosition = position;
                    SelectedMinerSortAdapter.this.notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(sortMenuBean, position);
                        Map<String, Object> eventObject = new HashMap<>();
                        // The order is sent as the row index in string form, so tapping the fourth
                        // row logs "3".
                        eventObject.put(AntPoolStatistics.kORDER, position + "");
                        // The anonymous-worker event is logged only when a wallet address is
                        // selected and it is not a main coin; otherwise, including when no address
                        // is selected, the worker event is logged.
                        if (LoginManager.getInstance().getSelectedWalletAddress() != null && !LoginManager.getInstance().getSelectedWalletAddress().isMainCoin) {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyWorker_areaSort, eventObject);
                        } else
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaSort, eventObject);
                    }
                }
            });
            // The label is set last, from the entry bound to this row.
            sortContentTv.setText(sortMenuBean.menu);
        }
    }
}
