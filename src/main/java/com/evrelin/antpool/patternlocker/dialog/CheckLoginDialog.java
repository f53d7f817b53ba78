/*
 * Shows a centred popup with the account name and a password field, and reports the result through
 * LoginCallBack. mUsername is only displayed. The password is read from the field when confirm is
 * tapped.
 */
package com.evrelin.antpool.patternlocker.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.PatternDialogLoginLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks the login password of the shown account. Confirm closes the dialog and hands the typed
 * password to the callback; cancel closes it.
 */
public class CheckLoginDialog extends CenterPopupView {
    private PatternDialogLoginLayoutBinding mBinding;
    private String mUsername;
    /**
     * Must not be null, since both buttons call it without a check.
     */
    private LoginCallBack mCallBack;

    public interface LoginCallBack {
        void onLogin(String pwd);

        void onCancel();
    }

    public CheckLoginDialog(Context context, String username, LoginCallBack callBack) {
        super(context);
        mUsername = username;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pattern_dialog_login_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's first child is the inflated layout.
        mBinding = DataBindingUtil.bind(getChildAt(0));
        mBinding.tvContent.setText(mUsername);
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            mCallBack.onCancel();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The text is passed as typed, with no trimming and no empty check, so the callback
            // may receive an empty string.
            mCallBack.onLogin(mBinding.pwdEt.getText().toString());
        });
    }
}
