// Stand-in for com.lxj.xpopup.impl.ConfirmPopupView (XPopup, not served here): a centred popup on
// the layout given to bindLayout, whose views tv_title, tv_content, tv_cancel and tv_confirm (those
// it has) get the texts; the buttons call their listener, cancel then dismisses, confirm dismisses
// when autoDismiss is set.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private int bindLayoutId;
    private CharSequence title, content, cancelText, confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public void setListeners(OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    public ConfirmPopupView bindLayout(int layoutId) {
        bindLayoutId = layoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleTv = findTextView("tv_title");
        TextView contentTv = findTextView("tv_content");
        TextView cancelTv = findTextView("tv_cancel");
        TextView confirmTv = findTextView("tv_confirm");
        if (titleTv != null) {
            if (TextUtils.isEmpty(title)) titleTv.setVisibility(GONE);
            else titleTv.setText(title);
        }
        if (contentTv != null) {
            if (TextUtils.isEmpty(content)) contentTv.setVisibility(GONE);
            else contentTv.setText(content);
        }
        if (cancelTv != null) {
            if (!TextUtils.isEmpty(cancelText)) cancelTv.setText(cancelText);
            if (isHideCancel) cancelTv.setVisibility(GONE);
            cancelTv.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (confirmTv != null) {
            if (!TextUtils.isEmpty(confirmText)) confirmTv.setText(confirmText);
            confirmTv.setOnClickListener(v -> {
                if (confirmListener != null) confirmListener.onConfirm();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    private TextView findTextView(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) findViewById(id);
    }
}
