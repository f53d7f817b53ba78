/*
 * Generic centered confirm/cancel popup. The title, message, button labels and listeners all come
 * through the constructor and are held until onCreate, which looks up the views and fills them
 * through setData. Each button dismisses the popup before calling its listener, and the cancel
 * button can be hidden for single-button prompts.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * @Describe: 封装通用提示Dialog
 */

public class CommonDialog extends CenterPopupView {
    TextView titleTv;
    TextView contentTv;
    TextView cancelTv;
    TextView confirmTv;
    String mTitle;
    String mContent;
    String mCancelBtnText;
    String mConfirmBtnText;
    OnConfirmListener mConfirmListener;
    OnCancelListener mOnCancelListener;
    boolean mIsHideCancel;

    /**
     * Any label may be null or empty, in which case the layout's own button text stays;
     * isHideLeftButton true hides the cancel button.
     */
    public CommonDialog(Context context,
                        String title,
                        String content,
                        String cancelBtnText,
                        String confirmBtnText,
                        OnConfirmListener confirmListener,
                        OnCancelListener onCancelListener,
                        boolean isHideLeftButton) {
        super(context);
        mTitle = title;
        mContent = content;
        mOnCancelListener = onCancelListener;
        mConfirmListener = confirmListener;
        mConfirmBtnText = confirmBtnText;
        mCancelBtnText = cancelBtnText;
        mIsHideCancel = isHideLeftButton;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        cancelTv = findViewById(R.id.tv_cancel);
        confirmTv = findViewById(R.id.tv_confirm);
        // Must run after the findViewById calls above, because setData writes into those views.
        setData();
    }

    private void setData() {
        titleTv.setText(mTitle);
        contentTv.setText(mContent);
        cancelTv.setOnClickListener(v -> {
            // With a null listener the tap does nothing at all and the popup stays open; the same
            // holds for the confirm button.
            if(mOnCancelListener != null){
                // Dismiss comes before the callback, so the listener runs while the popup is
                // already closing.
                dismiss();
                mOnCancelListener.onCancel();
            }
        });
        confirmTv.setOnClickListener(v -> {
            if(mConfirmListener != null){
                dismiss();
                mConfirmListener.onConfirm();
            }
        });
        if(!TextUtils.isEmpty(mCancelBtnText)) {
            cancelTv.setText(mCancelBtnText);
        }
        if(!TextUtils.isEmpty(mConfirmBtnText)) {
            confirmTv.setText(mConfirmBtnText);
        }
        if(mIsHideCancel){
            cancelTv.setVisibility(GONE);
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
        return R.layout.pool_dialog_tip_layout;
    }
}
