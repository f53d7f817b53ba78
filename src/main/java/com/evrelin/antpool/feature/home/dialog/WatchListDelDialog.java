/*
 * Builds a centered confirmation popup from a title, a content message and an optional coin type
 * value, and routes its two buttons to caller-supplied listeners. The constructor only stores the
 * arguments. onCreate looks up the views from watch_address_del_tip_layout and only then calls
 * setData, which writes into those views. Either button dismisses the popup before notifying its
 * listener, and the cancel button can be hidden entirely.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class WatchListDelDialog extends CenterPopupView {

    String mTitle;
    String mContent;
    String mCancelBtnText;
    String mConfirmBtnText;

    View mRootView;

    OnCancelListener mOnCancelListener;
    OnConfirmListener mConfirmListener;
    boolean mIsHideCancel = false;

    TextView titleTv ;
    TextView contentTv ;
    TextView coinTypeValueTv;
    TextView cancelTv ;
    TextView confirmTv ;

    String coinTypeValue;

    /**
     * Either listener may be null, in which case a click just dismisses the popup.
     */
    public WatchListDelDialog(Context context, String title, String content,String coinTypeValue, OnConfirmListener confirmListener,
                              OnCancelListener cancelListener,boolean isHideCancel,View rootView) {
        super(context);
        mTitle = title;
        mContent = content;
        mOnCancelListener = cancelListener;
        mConfirmListener = confirmListener;
        mIsHideCancel = isHideCancel;
        this.coinTypeValue = coinTypeValue;
        this.mRootView=rootView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        coinTypeValueTv=findViewById(R.id.coin_value_tv);
        cancelTv = findViewById(R.id.tv_cancel);
        confirmTv = findViewById(R.id.tv_confirm);


        setData();
    }

    private void setData(){
        titleTv.setText(mTitle);
        contentTv.setText(mContent);
        // Because dismiss runs first, the popup is already closing when the listener is called.
        cancelTv.setOnClickListener(v -> {
            dismiss();
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel();
            }
        });
        confirmTv.setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });

        // A null or empty button text leaves the label that the layout itself defines.
        if (!TextUtils.isEmpty(mCancelBtnText)) {
            cancelTv.setText(mCancelBtnText);
        }

        // The coin value view keeps its layout text unless a non-empty value was passed in.
        if (!TextUtils.isEmpty(coinTypeValue)) {
            coinTypeValueTv.setText(coinTypeValue);
        }

        if (!TextUtils.isEmpty(mConfirmBtnText)) {
            confirmTv.setText(mConfirmBtnText);
        }

        // GONE is used rather than INVISIBLE, so the hidden cancel button also gives up its space
        // in the layout.
        if (mIsHideCancel) {
            cancelTv.setVisibility(View.GONE);
        }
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
        return R.layout.watch_address_del_tip_layout;
    }

}
