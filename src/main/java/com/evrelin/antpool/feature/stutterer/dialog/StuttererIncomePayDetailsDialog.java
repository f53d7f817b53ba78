/*
 * Centre popup showing one payout record from PayListDataBingding: its transaction hash, coin icon
 * and type, and time. Tapping the hash text or the copy icon puts the hash on the system clipboard
 * through copyHash and shows a toast. The confirm button opens the transaction link in the in-app
 * web page routed at /main/coin/web when both the hash and the link are present, and dismisses the
 * popup in every case. onCreate picks the button's label from the third-party pay type and the
 * link.
 */
package com.evrelin.antpool.feature.stutterer.dialog;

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
import com.evrelin.antpool.utils.CopyToastUtil;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;

public class StuttererIncomePayDetailsDialog extends CenterPopupView {
    ClipboardManager cm;
    PayListDataBingding mData;
    TextView contentTv;
    ImageView copyIv;
    TextView coinTypeTv;
    TextView confirmTv;
    TextView titleTv;
    TextView timeTv;
    ImageView coinTypeIv;
    boolean mIsWatch;

    public StuttererIncomePayDetailsDialog(Context context, PayListDataBingding data) {
        super(context);
        mData = data;
        // The clipboard service is fetched once from the application context; copyHash copies
        // nothing while it is null.
        cm = (ClipboardManager) AppApplication.getInstance().getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        contentTv = (TextView) findViewById(R.id.content_tv);
        titleTv = (TextView)findViewById(R.id.tv_title);
        confirmTv = (TextView) findViewById(R.id.confirm_tv);
        coinTypeTv = (TextView) findViewById(R.id.coin_type_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        copyIv = (ImageView) findViewById(R.id.copy_iv);
        coinTypeIv = (ImageView) findViewById(R.id.coin_icon_iv);

        // The icon and the hash text share copyHash, so either tap copies the same value.
        copyIv.setOnClickListener(v -> {
            copyHash();
        });
        contentTv.setText(mData.getTransactionHash());
        contentTv.setOnClickListener(v -> {
            copyHash();
        });
        // The icon URL is derived from the coin type; R.mipmap.icon_default is the fallback image
        // given to GlideUtil.
        GlideUtil.loadImage(coinTypeIv, ResourceUtil.getImageUrl(mData.getCoinType()), R.mipmap.icon_default);
        coinTypeTv.setText(mData.getCoinType());
        timeTv.setText(mData.getTime());
        // Third-party pay type 1 swaps in a fixed title and a different button string; every other
        // value keeps the layout's defaults.
        if(mData.getThirdPayType() == 1){
            titleTv.setText("Matrixport Magic Key");
            confirmTv.setText(getResources().getString(R.string.go_matrixport));
        }
        // This check runs after the pay-type check, so a missing link, whether empty or "-",
        // replaces even the type-1 label with pool_tip_known.
        if (TextUtils.isEmpty(mData.getTransactionlink()) || "-".equals(mData.getTransactionlink())) {
            confirmTv.setText(getResources().getString(R.string.pool_tip_known));
        }
        confirmTv.setOnClickListener(v -> {
            // A link of "-" counts as no link, matching the plain acknowledgement button text.
            // Both hash and link must be non-empty to
            // navigate.
            if (!(TextUtils.isEmpty(mData.getTransactionHash()) || TextUtils.isEmpty(mData.getTransactionlink())
                    || "-".equals(mData.getTransactionlink()))) {
                // The routed page receives web_type 0 and the transaction link as extras.
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url", mData.getTransactionlink())
                        .navigation();
            }
            // dismiss sits outside the if, so the popup closes whether or not it navigated.
            dismiss();
        });
    }

    private void copyHash() {

        // When cm is null, nothing is copied and no toast appears.
        if (cm != null) {
            ClipData mClipData = ClipData.newPlainText("Hash", mData.getTransactionHash());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            // The toast uses copyIv's context and shows the copied hash text.
            CopyToastUtil.showToast(copyIv.getContext(), mData.getTransactionHash(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stutterer_income_pay_detail_layout;
    }


}
