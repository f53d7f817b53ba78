/*
 * A centered popup that shows coin types in a four-column grid and closes after a pick. The list
 * must be set before the popup builds its content, because onCreate hands it to the adapter only
 * once. The click listener is looked up when a cell is tapped, so it may be set or replaced later.
 * A tap passes the chosen bean to that listener when one is present and then dismisses the popup
 * either way.
 */
package com.evrelin.antpool.feature.login.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.adapter.CoinTypeSelectAdapter;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 币种选择弹窗
 */
public class CoinTypeSelectDialog extends CenterPopupView {

    RecyclerView coinTypeSelectRv;

    List<CoinTypeBean> coinTypeBeanList;

    CoinTypeSelectAdapter adapter;


    public CoinTypeSelectDialog(Context context) {
        super(context);
    }

    public void setCoinTypeBeanList(List<CoinTypeBean> coinTypeBeanList) {
        this.coinTypeBeanList = coinTypeBeanList;
    }

    CoinTypeSelectAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(CoinTypeSelectAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinTypeSelectRv = findViewById(R.id.coin_type_select_rv);

        adapter = new CoinTypeSelectAdapter();
        // The outer listener is called before dismiss(), so the caller gets the choice while the
        // popup is still attached.
        adapter.setOnItemClickListener(bean -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean);
            }
            dismiss();
        });
        // This is the only place the field reaches the adapter, so calling setCoinTypeBeanList
        // after creation does not change the grid.
        adapter.setData(coinTypeBeanList);

        coinTypeSelectRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        coinTypeSelectRv.setAdapter(adapter);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cointype_select_layout;
    }

}
