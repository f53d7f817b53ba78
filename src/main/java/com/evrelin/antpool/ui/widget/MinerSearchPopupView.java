/*
 * Shows a full-width search bar as an XPopup positioned popup and hands the search text on over
 * EventBus. The constructor only stores its arguments. onCreate finds the views in the layout
 * named by getImplLayoutId and wires them. Back, cancel and search all dismiss the popup.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
public class MinerSearchPopupView extends PositionPopupView {

    EditText mInputEt;

    TextView mCancelTv;
    boolean mIsWatch;
    LinearLayout mLinearLayout;
    ShowModel mShowModel;
    ImageView mBackIv;
    ImageView mDelIv;

    /**
     * watch chooses which statistics event the cancel button reports.
     */
    public MinerSearchPopupView(Context context, boolean watch, ShowModel showModel) {
        super(context);
        mIsWatch = watch;
        mShowModel = showModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLinearLayout = findViewById(R.id.search_ll);
        // Stretches the bar to the window width, so the popup spans the screen whatever width the
        // layout file gives.
        mLinearLayout.getLayoutParams().width = XPopupUtils.getWindowWidth(getContext());
        mBackIv = findViewById(R.id.back_iv);
        mInputEt = findViewById(R.id.search_content_et);
        mDelIv = findViewById(R.id.search_del_iv);
        mCancelTv = findViewById(R.id.search_cancel_tv);

        // Back closes without any statistics event, unlike cancel.
        mBackIv.setOnClickListener(view -> dismiss());

        mCancelTv.setOnClickListener(view -> {
            if (mIsWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyWorker_areaSearchCancel);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageWorker_areaSearchCancel);
            }
            dismiss();
        });

        // Clears the text but keeps the popup open and posts nothing.
        mDelIv.setOnClickListener(view -> mInputEt.setText(""));

        mInputEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions lets the
            // default handling run. A blank query is still posted, as an empty string after trim.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                MinerSearchMessage messageEvent = new MinerSearchMessage();
                messageEvent.searchTxt = mInputEt.getText().toString().trim();
                messageEvent.status = MinerSearchMessage.SearchStatus.SEARCH_OPEN;
                EventBus.getDefault().post(messageEvent);
                dismiss();
                return true;
            }
            return false;
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.miner_search_popup;
    }
}
