/*
 * Drop-down popup that lists coin types through IncomeCoinTypeSelectAdapter. Callers set the list,
 * the selected coin type and the listener before it is shown, and onCreate copies them into a new
 * adapter. Picking a row passes the bean to the caller's listener and then closes the popup.
 */
package com.evrelin.antpool.feature;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class IncomeCoinTypeSelectDialog extends PartShadowPopupView {
    /**
     * Read only in onCreate, so a list set after creation does not reach the adapter.
     */
    List<CoinTypeBean> coinTypeBeanList;
    IncomeCoinTypeSelectAdapter adapter;
    RecyclerView coinTypeSelectRv;
    String selectedCoinType;
    IncomeCoinTypeSelectAdapter.OnItemClickListener onItemClickListener;

    public IncomeCoinTypeSelectDialog(Context context) {
        super(context);
    }

    public void setCoinTypeBeanList(List<CoinTypeBean> coinTypeBeanList) {
        this.coinTypeBeanList = coinTypeBeanList;
    }

    /**
     * Before onCreate the adapter is null, so the value is only stored here and applied in
     * onCreate.
     */
    public void setSelectedCoinType(String selectedCoinType) {
        this.selectedCoinType = selectedCoinType;

        if (adapter != null) {
            adapter.setSelectedCoinType(selectedCoinType);
        }
    }

    public void setOnItemClickListener(IncomeCoinTypeSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinTypeSelectRv = (RecyclerView) findViewById(R.id.coin_type_select_rv);

        adapter = new IncomeCoinTypeSelectAdapter();

        // Wraps the caller's listener so that any pick, with or without a listener, also dismisses
        // the popup.
        adapter.setOnItemClickListener(bean -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(bean);
            }
            dismiss();
        });

        adapter.setData(coinTypeBeanList);
        adapter.setSelectedCoinType(selectedCoinType);

        coinTypeSelectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        coinTypeSelectRv.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain the coin_type_select_rv view that onCreate looks up.
        return R.layout.dialog_income_cointype_select_layout;
    }
}
