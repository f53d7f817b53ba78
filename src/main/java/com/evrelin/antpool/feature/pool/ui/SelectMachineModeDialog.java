/*
 * A dropdown popup for choosing a machine mode from a list, reporting the chosen value to a host
 * listener. setData and setMachineType can be called before or after the popup is created: values
 * are kept in fields and pushed to the adapter once it exists, and onCreate applies whatever was
 * stored. A row click updates selectDefaultMachineType and forwards the value; a dismissal
 * forwards onHide. It reuses the electricity-fee popup layout.
 */
package com.evrelin.antpool.feature.pool.ui;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.machine.bean.MachineModeBean;
import com.evrelin.antpool.feature.pool.adapter.SelectMachineModeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class SelectMachineModeDialog extends PartShadowPopupView {
    RecyclerView coinTypeSelectRv;
    List<MachineModeBean> mData;
    public SelectMachineModeAdapter adapter;
    /**
     * Empty until a host or a row click sets it.
     */
    public String selectDefaultMachineType = "";
    /**
     * Host callback; only onClick and onHide are forwarded to it.
     */
    SelectMachineModeAdapter.OnItemClickListener onItemClickListener;

    public SelectMachineModeDialog(Context context) {
        super(context);
    }

    /**
     * Before onCreate the adapter is null, so the list is only stored and applied in onCreate.
     */
    public void setData(List<MachineModeBean> data){
        this.mData=data;
        if(adapter!=null){
            adapter.setData(mData);
        }
    }

    public void setMachineType(String machineType){
        this.selectDefaultMachineType=machineType;
        if(adapter!=null){
            adapter.setMachineType(selectDefaultMachineType);
        }

    }

    public void setOnItemClickListener(SelectMachineModeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinTypeSelectRv = findViewById(R.id.coin_type_select_rv);
        adapter = new SelectMachineModeAdapter();
        // Keeps selectDefaultMachineType in step with the clicked row before notifying the host.
        adapter.setOnItemClickListener(new SelectMachineModeAdapter.OnItemClickListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onClick(String machineType) {
                selectDefaultMachineType = machineType;

                if (onItemClickListener != null) {
                    onItemClickListener.onClick(machineType);
                }

            }
        });

        // Stored values are applied here because setters called earlier could not reach the
        // adapter.
        adapter.setData(mData);
        adapter.setMachineType(selectDefaultMachineType);

        coinTypeSelectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_12_e5e5e5));
        coinTypeSelectRv.addItemDecoration(itemDecoration);
        coinTypeSelectRv.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Lets the host react to every close, whatever caused it.
        if (onItemClickListener != null) {
            onItemClickListener.onHide();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // Shares the layout of the electricity-fee dialog, hence the coin_type_select_rv view id.
        return R.layout.dialog_electricity_select_layout;

    }

    public List<MachineModeBean> getData(){
        return mData;
    }
}
