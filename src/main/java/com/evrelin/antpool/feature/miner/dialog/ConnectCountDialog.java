/*
 * A bottom popup that shows a connection count and a list of connection items. The constructor
 * stores the list and count and builds the adapter; onCreate, run by the popup library after it
 * inflates the layout from getImplLayoutId, turns off refresh and load-more, shows the count, and
 * then either reveals the empty view or sets up the RecyclerView with a vertical divider and the
 * adapter.
 */
package com.evrelin.antpool.feature.miner.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.miner.adapter.ConnectListAdapter;
import com.evrelin.antpool.feature.miner.bean.ConnectItemDTO;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class ConnectCountDialog extends BottomPopupView {

    private ConnectListAdapter mAdapter;
    private List<ConnectItemDTO> mData;
    /**
     * Default text shown when the constructor does not store a count.
     */
    private String mCount = "0";

    public ConnectCountDialog( Context context, List<ConnectItemDTO> data, String count) {


        super(context);
        mData = data;
        mAdapter = new ConnectListAdapter();
        mAdapter.setData(mData);

        // The count is stored only when the context is non-null; otherwise the label shows "0".
        if(context != null) {
            mCount = count;
        }



    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_miner_connect_count_result;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_rv);
        SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        TextView connect_count_tv = (TextView) findViewById(R.id.connect_count_tv);
        // The list is fixed, so both pull-to-refresh and load-more are turned off.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);


        // For a null or empty list, the empty view is shown and the RecyclerView gets no layout
        // manager or adapter, but the count is still displayed.
        if( mData == null || mData.size()==0){

            findViewById(R.id.empty_ll).setVisibility(View.VISIBLE);
            connect_count_tv.setText(mCount);
        }else{

            findViewById(R.id.empty_ll).setVisibility(View.GONE);

            mAdapter.setData(mData);
            // setHasStableIds must run before setAdapter, because RecyclerView rejects this change
            // once the adapter has registered observers.
            mAdapter.setHasStableIds(true);

            connect_count_tv.setText(mCount);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setNestedScrollingEnabled(true);
            DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            // Replaces the divider's default drawable with the shape_trans_miner drawable.
            divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_trans_miner));
            recyclerView.addItemDecoration(divider);

            // set adapter
            recyclerView.setAdapter(mAdapter);
        }


    }

}
