/*
 * Search popup for the miner list, built on XPopup's PositionPopupView. It stretches its search
 * bar to the window width and lets the user type a query. On the keyboard's search action it posts
 * a MinerSearchMessage with status 1 and the trimmed text to the default EventBus, then closes.
 * The cancel button logs a statistics event, chosen by the watch flag between the anonymous-worker
 * and worker pages, and closes. The clear button empties the input.
 */
package com.evrelin.antpool.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.pool.eventbus.MinerSearchMessage;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 矿工搜索
 */

public class MinerStuttererSearchPopupView extends PositionPopupView {

    EditText mInputEt;

    TextView mCancelTv;
    /**
     * Set in the constructor; true logs the anonymous-worker cancel event, false logs the worker
     * one.
     */
    boolean mIsWatch;
    LinearLayout mLinearLayout;
    ShowModel mShowModel;
    ImageButton clearIb;
    public MinerStuttererSearchPopupView(Context context,boolean watch,ShowModel showModel) {
        super(context);
        mIsWatch=watch;
        mShowModel=showModel;
    }

    /**
     * Views exist only after the layout from getImplLayoutId is inflated, so every lookup and
     * listener is set here rather than in the constructor.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        mLinearLayout=findViewById(R.id.search_ll);
        clearIb=findViewById(R.id.clear_all_Ib);
        mLinearLayout.setVisibility(View.VISIBLE);
        // Changing the existing layout params before layout forces the search bar to the full
        // window width.
        mLinearLayout.getLayoutParams().width = XPopupUtils.getWindowWidth(getContext());
        mInputEt=findViewById(R.id.search_content_et);
        mCancelTv=findViewById(R.id.search_cancel_tv);

        mCancelTv.setOnClickListener( view -> {
                    if(mIsWatch){
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaSearchCancel);
                    }else{
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaSearchCancel);
                    }
                    dismiss();


        });

        clearIb.setOnClickListener(view -> {

            mInputEt.setText("");
        });

        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default handling.
        mInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                MinerSearchMessage messageEvent=new MinerSearchMessage();
                // The text is trimmed, so a query of only spaces is posted as an empty string.
                messageEvent.searchTxt = mInputEt.getText().toString().trim();
                messageEvent.status = 1;
                EventBus.getDefault().post(messageEvent);

                dismiss();
                return true;
            }
            return false;
        });

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.miner_stutterer_search_popup;
    }


}
