/*
 * Shows a fixed menu of ten miner sort options and marks the chosen one. The constructor builds
 * the menu from string resources and takes the starting selection. Each bound row compares its
 * position to the shared mSelectPosition to decide whether it shows the check icon and the
 * highlight colour. A click on another row moves the selection, rebinds every row, and passes the
 * choice to the registered listener. When a listener is present, the click also logs a sort
 * statistics event.
 */
package com.evrelin.antpool.feature.home.adapter;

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

public class StuttererSelectedMinerSortAdapter extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder, SortMenuBean> {
    private List<SortMenuBean> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the selected row, set by the constructor and changed only by row clicks. A value
     * outside 0..9 leaves every row unmarked.
     */
    private int mSelectPosition;

    /**
     * Each SortMenuBean pairs a menu label with a value equal to its list index, 0 through 9.
     */
    public StuttererSelectedMinerSortAdapter(int selectPosition) {
        this.mSelectPosition = selectPosition;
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

    @Override
    public void setData(List<SortMenuBean> data) {
        this.mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_stutterer_miner_sort_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's inner
        // ViewHolder.
        final ViewHolder vh = (ViewHolder) holder;
        vh.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends BaseViewHolder {
        /**
         * These field initializers run after super(itemView) returns, so findViewById can use the
         * view the base holder stored.
         */
        private ImageView rightIv = (ImageView) findViewById(R.id.right_iv);
        private TextView sortContentTv = (TextView) findViewById(R.id.sort_content_tv);
        private RelativeLayout itemBgRl = (RelativeLayout) findViewById(R.id.item_bg_rl);

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(final SortMenuBean item, final int position) {
            // Both branches set the icon visibility and the text colour, so a recycled row never
            // keeps an old selection look.
            if (position == mSelectPosition) {
                rightIv.setVisibility(View.VISIBLE);
                rightIv.setImageResource(R.mipmap.stutterer_right_icon);
                sortContentTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_1CBF8F));
            } else {
                rightIv.setVisibility(View.GONE);
                sortContentTv.setTextColor(AppApplication.getInstance().getResources().getColor(R.color.color_black));
            }
            // The lambda keeps the position from bind time; notifyDataSetChanged rebinds all rows,
            // so each listener gets the current position again.
            itemBgRl.setOnClickListener(v -> {
                // A click on the row that is already selected does nothing: no rebind, no callback
                // and no event.
                if (position != mSelectPosition) {
                    mSelectPosition = position;
                    // Every row is rebound because the old selected row must drop its check mark
                    // and the new one must show it.
                    notifyDataSetChanged();
                    // The statistics event is logged only inside this check, so clicks made
                    // without a listener are not logged.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(item, position);
                        Map<String, String> argument = new HashMap<>();
                        // The order value is the clicked position as text, so the fourth row sends
                        // "3".
                        argument.put(AntPoolStatistics.kORDER, position + "");
                        // The anonymous-worker event is logged only when a wallet address is
                        // selected and its isMainCoin flag is false. When no address is selected,
                        // the plain worker event is logged.
                        if (LoginManager.getInstance().getSelectedWalletAddress() != null && !LoginManager.getInstance().getSelectedWalletAddress().isMainCoin) {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnonyWorker_areaSort, argument);
                        } else {
                            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageWorker_areaSort, argument);
                        }
                    }
                }
            });
            sortContentTv.setText(item.menu);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(SortMenuBean item, int position);
    }
}
