/*
 * Centred XPopup dialog that only supplies dialog_bind_mail_layout as its content. It adds no
 * listeners of its own.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;

import com.evrelin.antpool.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Describe: 绑定邮箱成功 Dialog
 */
public class BindMailSuccessDialog extends CenterPopupView {

    public BindMailSuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bind_mail_layout;
    }
}
