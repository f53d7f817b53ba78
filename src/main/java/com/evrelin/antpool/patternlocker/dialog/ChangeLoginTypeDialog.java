/*
 * Shows a bottom sheet whose rows depend on mType, and routes each tap to one callback method
 * after dismissing. Only types 1 and 2 hide anything, so any other value shows every row. Each
 * row's action goes through mCallBack, which is fixed at construction.
 */
package com.evrelin.antpool.patternlocker.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.DialogChangeLoginTypeBinding;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The lock screens' other ways in, by the lock in use: type 1 fingerprint (fingerprint, password),
 * type 2 pattern (password, forgotten pattern), type 3 both (all three). Each choice and cancel
 * close the dialog.
 */
public class ChangeLoginTypeDialog extends BottomPopupView {
    private DialogChangeLoginTypeBinding mBinding;
    private int mType;
    /**
     * Must not be null, since each row's click calls it unchecked.
     */
    private changeLoginTypeCallBack mCallBack;

    public interface changeLoginTypeCallBack {
        void checkBiometric();

        void checkPwd();

        void forgetPwd();
    }

    public ChangeLoginTypeDialog(Context context, int type, changeLoginTypeCallBack callBack) {
        super(context);
        mType = type;
        mCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_change_login_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's first child is the inflated layout.
        mBinding = DataBindingUtil.bind(getChildAt(0));
        // Visibility is set once, when the popup is created.
        mBinding.loginBiometricTv.setVisibility(mType == 2 ? GONE : VISIBLE);
        mBinding.forgetPwdTv.setVisibility(mType == 1 ? GONE : VISIBLE);
        mBinding.loginBiometricTv.setOnClickListener(v -> {
            // Dismissal starts before the callback, so a callback that opens another popup does so
            // with this one already closing.
            dismiss();
            mCallBack.checkBiometric();
        });
        mBinding.loginForPwdTv.setOnClickListener(v -> {
            dismiss();
            mCallBack.checkPwd();
        });
        mBinding.forgetPwdTv.setOnClickListener(v -> {
            dismiss();
            mCallBack.forgetPwd();
        });
        mBinding.cancelLayout.setOnClickListener(v -> dismiss());
    }
}
