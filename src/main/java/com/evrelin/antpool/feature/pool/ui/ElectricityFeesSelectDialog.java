/*
 * A dropdown popup that lists electricity-fee options for the current currency and tracks which
 * fee is selected. The host gives it fee data through setData and a listener, and may preset the
 * selection. onCreate builds the list from the CNY or USD fee list and marks the selected fee. A
 * row click updates selectElectricityFees and passes the fee on to the host, and a dismissal
 * passes onHide on. onShow reloads the list on every opening, so a currency change between
 * openings shows up; setData must come before the first show because onCreate reads mData.
 */
package com.evrelin.antpool.feature.pool.ui;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.CurrencySetting;
import com.evrelin.antpool.feature.home.adapter.AccountListAdapter;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.adapter.ElectricityFeesSelectAdapter;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.math.BigDecimal;

public class ElectricityFeesSelectDialog extends PartShadowPopupView {
    RecyclerView coinTypeSelectRv;
    ElectricityFeesDto mData;
    public ElectricityFeesSelectAdapter adapter;
    /**
     * Default selection used when no host changes it; the fragment overwrites this field directly
     * before the dialog is created.
     */
    public String selectElectricityFees = "0.35";
    /**
     * Host callback; this dialog only forwards onClick and onHide to it, never onShow.
     */
    ElectricityFeesSelectAdapter.OnItemClickListener onItemClickListener;

    LinearLayoutManager layoutManager;
    /**
     * Decides only the background color of the root view in onCreate.
     */
    private boolean isComeFromeMachineIncomePage;
    /**
     * Public because the scroll-to callback in onCreate scrolls this view rather than the
     * RecyclerView.
     */
    public NestedScrollView rootScroll;

    public ElectricityFeesSelectDialog(Context context,boolean isComeFromeMachineIncomePage) {
        super(context);
        this.isComeFromeMachineIncomePage=isComeFromeMachineIncomePage;
    }

    /**
     * Only stores the data, without refreshing the adapter; new data reaches the list on the next
     * onShow, which calls adapter.setData again.
     */
    public void setData(ElectricityFeesDto data){
        this.mData=data;

    }

    /**
     * Before onCreate the adapter is still null, so the value is only stored and applied later in
     * onCreate.
     */
    public void setElectricityFees(String electricityFees){
        this.selectElectricityFees=electricityFees;
        if(adapter!=null){
            adapter.setSelectedElectricityFees(electricityFees);
        }

    }

    public void setOnItemClickListener(ElectricityFeesSelectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        coinTypeSelectRv = findViewById(R.id.coin_type_select_rv);
        rootScroll=findViewById(R.id.root_scroll);
        adapter = new ElectricityFeesSelectAdapter();
        // Keeps the dialog's own selection in sync before forwarding, so a later
        // setSelectedElectricityFees in onCreate or a reopen uses the clicked value.
        adapter.setOnItemClickListener(new ElectricityFeesSelectAdapter.OnItemClickListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onClick(String electricityFees) {
                selectElectricityFees=electricityFees;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(electricityFees);
                }
            }
        });

        // Only CNY and Usd are handled; any other currency leaves the adapter without data here.
        switch (CurrencySetting.getInstance().getCurrency()) {
            case CNY:
                adapter.setData(mData.rmb);
                break;
            case Usd:
                adapter.setData(mData.usd);
                break;
        }

        // Set after the data so the adapter can mark the matching row.
        adapter.setSelectedElectricityFees(selectElectricityFees);
        layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        coinTypeSelectRv.setHasFixedSize(true);
        // Nested scrolling is off so the surrounding NestedScrollView does the scrolling, which is
        // why the scroll callback below moves rootScroll.
        coinTypeSelectRv.setNestedScrollingEnabled(false);
        coinTypeSelectRv.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_item_divider_12_e5e5e5));
        coinTypeSelectRv.addItemDecoration(itemDecoration);
        coinTypeSelectRv.setAdapter(adapter);

        if(isComeFromeMachineIncomePage){
            findViewById(R.id.dialog_root_view).setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
        }


        // When the adapter asks for a row, the row's top offset becomes the scroll y; for example,
        // a row whose view top is 240 px gives rootScroll.scrollTo(0, 240). A row not yet laid out
        // returns null and is skipped.
        adapter.setmOnScrollToListener(new AccountListAdapter.OnScrollToListener() {
            @Override
            public void scrollTo(int index) {
                View view =layoutManager.findViewByPosition(index);
                if(view!=null){
                    rootScroll.scrollTo(0, view.getTop());
                }

            }
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Any exception while reloading is caught and ignored, so a failure leaves the list that
        // was shown before.
        try {
            switch (CurrencySetting.getInstance().getCurrency()) {
                case CNY:
                    adapter.setData(mData.rmb);
                    break;
                case Usd:
                    adapter.setData(mData.usd);
                    //美元单位单独处理
                    BigDecimal lastPower=new BigDecimal(LoginManager.getInstance().getLastPower());
                    lastPower=lastPower.multiply(new BigDecimal("1000"));
                    break;
            }
        }catch (Exception ex){
            //美元单位单独处理crash
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The host uses this to reset its arrow icon and bar color after the popup closes.
        if (onItemClickListener != null) {
            onItemClickListener.onHide();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The two machine selection dialogs use the same layout.
        return R.layout.dialog_electricity_select_layout;

    }

    public ElectricityFeesDto getData(){
        return mData;
    }

    /**
     * If the target row is visible, the list scrolls by that child's top so the row lines up with
     * the top edge; otherwise it smooth-scrolls until the row comes into view. Layout managers
     * other than LinearLayoutManager are ignored.
     */
    public void moveToPosition(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
            int firstItemPos = linearLayoutManager.findFirstVisibleItemPosition();
            int lastItemPos = linearLayoutManager.findLastVisibleItemPosition();
            if (position >= firstItemPos && position <= lastItemPos) {
                int top = coinTypeSelectRv.getChildAt(position - firstItemPos).getTop();
                coinTypeSelectRv.smoothScrollBy(0, top);
            } else {
                coinTypeSelectRv.smoothScrollToPosition(position);
            }
        }

    }
}
