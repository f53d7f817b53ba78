/*
 * Concrete binding for the SMS verification screen that writes the phone string into sendSmsPhone,
 * and the captcha's text and sent state into smsTimeTv's text and colour. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and updates only the views whose
 * inputs changed. The bits are 0x1 for the captcha object, 0x2 for the phone, 0x4 for the captcha
 * text, 0x8 for the captcha sent flag and 0x10 for a full invalidation.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityLoginSmsVerifyBindingImpl extends ActivityLoginSmsVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views without bound expressions to their bindings index; indices 0, 1
        // and 2 are not listed and are found through the binding tags that the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.top_tip_tv, 6);
        sViewsWithIds.put(R.id.send_sms_tip_ll, 7);
        sViewsWithIds.put(R.id.send_sms_tip, 8);
        sViewsWithIds.put(R.id.look_sms_tip, 9);
        sViewsWithIds.put(R.id.sms_code_et, 10);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginSmsVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSmsVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, which the captcha uses.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evrelin.antpool.ui.widget.verificationcode.VerificationCodeInputView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Bound views have their binding tags cleared once they are mapped.
        this.mboundView0.setTag(null);
        this.sendSmsPhone.setTag(null);
        this.smsTimeTv.setTag(null);
        setRootTag(root);
        // Schedules a first pass so that every bound view is written from the initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so all three view updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the 0x10 full refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.captcha == variableId) {
            setCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rewrites sendSmsPhone and leaves smsTimeTv
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    @Override
    public void setCaptcha(@Nullable com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha) {
        // Moves the slot-0 listener from the previous captcha to this one, so a replaced captcha
        // no longer marks this binding dirty.
        updateRegistration(0, Captcha);
        this.mCaptcha = Captcha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.captcha);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) object, fieldId);
        }
        return false;
    }
    // Field 0 marks the whole captcha dirty, 79 its text and 7 its sent state.
    private boolean onChangeCaptcha(com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha, int fieldId) {
        // BR._all means any property may have changed, so it is treated like replacing the whole
        // captcha.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.captchaTxt) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.captchaSent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.evrelin.antpool.feature.login.vo.CaptchaVO captcha = mCaptcha;
        java.lang.String captchaCaptchaTxt = null;
        boolean captchaCaptchaSent = false;
        int colorResSmsTimeTvCaptchaCaptchaSentId = 0;

        // 0x1d covers a captcha replacement, a text change, a sent-flag change or a full refresh,
        // which are the cases that need a captcha property read.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers a captcha replacement, a sent-flag change or a full refresh; after a
            // text change alone (0x4), the colour lookup is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                // A null captcha leaves sent false, which selects the second colour.
                if (captcha != null) {
                    // read captcha.captchaSent
                    captchaCaptchaSent = captcha.isCaptchaSent();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(captchaCaptchaSent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read captcha.captchaSent ? @color/color_5_5B6575 : @color/color_5_0BC053
                colorResSmsTimeTvCaptchaCaptchaSentId = ((captchaCaptchaSent) ? (getColorFromResource(smsTimeTv, R.color.color_5_5B6575)) : (getColorFromResource(smsTimeTv, R.color.color_5_0BC053)));
            }
            // 0x15 covers a captcha replacement, a text change or a full refresh; a null captcha
            // leaves the text null.
            if ((dirtyFlags & 0x15L) != 0) {

                if (captcha != null) {
                    // read captcha.captchaTxt
                    captchaCaptchaTxt = captcha.getCaptchaTxt();
                }
            }
        }
        // 0x12 covers a phone change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.sendSmsPhone, phone);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.smsTimeTv, captchaCaptchaTxt);
        }
        // The colour is written only when it was recomputed above, because the same 0x19 mask
        // guards both steps.
        if ((dirtyFlags & 0x19L) != 0) {

            this.smsTimeTv.setTextColor(colorResSmsTimeTvCaptchaCaptchaSentId);
        }
    }
}
