/*
 * Builds a centred popup from constructor values. Content and both button texts are applied in
 * onCreate, and there are no setters, so they are fixed at construction. Either listener may be
 * null, in which case its button only closes the popup. With isHideCancel, the cancel button and
 * its divider are hidden, though its text and listener are still set.
 */
package com.evrelin.antpool.patternlocker.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.evrelin.antpool.R;
import com.evrelin.antpool.databinding.PatternDialogTipLayoutBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * The lock screens' tip: a message with cancel and confirm buttons; isHideCancel leaves only
 * confirm. Either button closes the dialog and then calls its listener.
 */
public class PatternTipDialog extends CenterPopupView {
    /**
     * Bound in onCreate and null before the popup is created.
     */
    private PatternDialogTipLayoutBinding mBinding;
    private String mContent;
    private String mCancelBtnText;
    private String mConfirmBtnText;
    private OnConfirmListener mConfirmListener;
    private OnCancelListener mOnCancelListener;
    private boolean mIsHideCancel;

    public PatternTipDialog(Context context,
                            String content,
                            String cancelBtnText,
                            String confirmBtnText,
                            OnConfirmListener confirmListener,
                            OnCancelListener onCancelListener,
                            boolean isHideCancel) {
        super(context);
        mContent = content;
        mCancelBtnText = cancelBtnText;
        mConfirmBtnText = confirmBtnText;
        mConfirmListener = confirmListener;
        mOnCancelListener = onCancelListener;
        mIsHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pattern_dialog_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's first child is the inflated layout.
        mBinding = DataBindingUtil.bind(getChildAt(0));
        mBinding.tvContent.setText(mContent);
        // A null text leaves the button blank.
        mBinding.tvCancel.setText(mCancelBtnText);
        mBinding.tvConfirm.setText(mConfirmBtnText);
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
            // A null listener is skipped, so the tap still closes the popup.
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel();
            }
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });
        // Hiding comes after the listeners are set, so the cancel listener stays attached but
        // can't be tapped while hidden.
        if (mIsHideCancel) {
            mBinding.tvCancel.setVisibility(GONE);
            mBinding.cancelLine.setVisibility(GONE);
        }
    }
}
