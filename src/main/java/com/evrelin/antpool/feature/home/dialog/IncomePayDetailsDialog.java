/*
 * Popup for one payout's transaction hash, taken from a PayListDataBingding. Tapping the hash text
 * or the copy icon puts the hash on the system clipboard and shows a copy toast. The confirm
 * button opens the transaction link in the in-app web route, or shows a refresh hint when the hash
 * or link is missing, and then dismisses. mIsWatch only selects which analytics event names are
 * logged for the hash and browser taps.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.income.bean.PayListDataBingding;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.CopyToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class IncomePayDetailsDialog extends CenterPopupView {
    PayListDataBingding mData;
    TextView contentTv;
    TextView confirmTv;
    ImageView copyIv;
    /**
     * Taken once in the constructor from the application context rather than the popup's context;
     * copyHash does nothing if it is null.
     */
    ClipboardManager cm;

    boolean mIsWatch;
    public IncomePayDetailsDialog(Context context,
                                  PayListDataBingding data, boolean isWatch) {
        super(context);
        mData = data;
        mIsWatch = isWatch;
        cm = (ClipboardManager) AppApplication.getInstance().getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentTv = findViewById(R.id.content_tv);
        confirmTv = findViewById(R.id.confirm_tv);
        copyIv = findViewById(R.id.copy_iv);
        copyIv.setOnClickListener(v -> {
            copyHash();
        });
        // The hash is also the visible content, so what is shown and what is copied come from the
        // same getter.
        contentTv.setText(mData.getTransactionHash());
        contentTv.setOnClickListener(v -> {
            if (mIsWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaTxhash_posHash);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaTxhash_posHash);
            }
            copyHash();
        });
        confirmTv.setOnClickListener(v -> {
            if (mIsWatch) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageAnonyProfit_areaTxhash_posBrowser);
            } else {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageProfit_areaTxhash_posBrowser);
            }
            // Both the hash and the link must be non-empty to navigate; if either is empty, the
            // toast is shown instead.
            if (!TextUtils.isEmpty(mData.getTransactionHash()) && !TextUtils.isEmpty(mData.getTransactionlink())) {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url", mData.getTransactionlink())
                        .navigation();
            } else {
                // The literal 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(getContext(), getContext().getString(R.string.income_refresh_tip), 0).show();
            }
            // Dismisses on both paths, after the navigation or the toast.
            dismiss();
        });
    }

    private void copyHash() {
        if (cm != null) {
            ClipData clipData = ClipData.newPlainText("Hash", mData.getTransactionHash());
            cm.setPrimaryClip(clipData);
            // The toast uses the copy icon's context and receives the copied hash.
            CopyToastUtil.showToast(copyIv.getContext(), mData.getTransactionHash(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_income_pay_detail_layout;
    }
}
