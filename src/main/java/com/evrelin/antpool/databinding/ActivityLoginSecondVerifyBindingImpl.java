/*
 * Binds the second-verification screen's views to a SecondVerifyVO and a CaptchaVO. Setters and
 * observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and updates just the views they cover. The verification type picks the input
 * hint and whether the send button shows. The captcha object drives that button's text and the
 * description's visibility, and the data object's captcha fills the input. Data flows one way
 * here: no listener copies input text back to the data object.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityLoginSecondVerifyBindingImpl extends ActivityLoginSecondVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 come from these ids. Slots 1 to 3 hold descTv, captchaEt and sendVerifyBtn,
        // found by tag, as the constructor's casts show.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set so the binding reports pending work before the first pass. Bits:
     * 0x1 data object, 0x2 captcha object, 0x4 twofaType, 0x8 data captcha, 0x10 captchaSent, 0x20
     * captchaTxt, 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginSecondVerifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginSecondVerifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: 0 for the data object and 1 for the captcha object.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views.
        this.captchaEt.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendVerifyBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full pass because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than data and captcha, so the caller knows nothing was
        // stored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.vo.SecondVerifyVO) variable);
        }
        else if (BR.captcha == variableId) {
            setCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evrelin.antpool.feature.login.vo.SecondVerifyVO Data) {
        // Moves the slot-0 observer to the new object before storing it.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of the 0x45 and 0x49 masks, so the hint, the button's visibility and the
            // input text are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setCaptcha(@Nullable com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha) {
        // 0x2 is in the 0x52 and 0x62 masks, which refresh descTv's visibility and sendVerifyBtn's
        // text.
        updateRegistration(1, Captcha);
        this.mCaptcha = Captcha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.captcha);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true when the changed property feeds a view, which lets the base class schedule
        // a rebind. Unknown slots or properties return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.login.vo.SecondVerifyVO) object, fieldId);
            case 1 :
                return onChangeCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) object, fieldId);
        }
        return false;
    }
    /**
     * Example: BR.twofaType sets 0x4, which only the 0x45 mask matches. The next pass recomputes
     * isPhone, the hint and sendVerifyBtn's visibility and leaves the input text alone.
     */
    private boolean onChangeData(com.evrelin.antpool.feature.login.vo.SecondVerifyVO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.twofaType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.captcha) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.captchaSent sets 0x10 (descTv visibility, mask 0x52). BR.captchaTxt sets 0x20 (button
     * text, mask 0x62). BR._all sets 0x2, which covers both.
     */
    private boolean onChangeCaptcha(com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.captchaSent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.captchaTxt) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock lets changes that arrive mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mData
        com.evrelin.antpool.feature.login.vo.SecondVerifyVO mData = this.mData;
        // mCaptcha
        com.evrelin.antpool.feature.login.vo.CaptchaVO mCaptcha = this.mCaptcha;
        // mData.getTwofaType()
        int mDataGetTwofaType = 0;
        // mCaptcha.captchaSent
        boolean mCaptchaCaptchaSent = false;
        // isPhone
        boolean isPhone = false;
        // mCaptcha.captchaSent ? View.VISIBLE : View.INVISIBLE
        int descTvVisibility = 0;
        // mCaptcha.captchaTxt
        java.lang.String mCaptchaCaptchaTxt = null;
        // mData.captcha
        java.lang.String mDataCaptcha = null;
        // captchaEt.getResources().getString((isPhone) ? R.string.phone_verify_hint : R.string.google_verify_hint)
        java.lang.String captchaHint = null;
        // isPhone ? View.VISIBLE : View.GONE
        int isPhoneVISIBLEGONE = 0;

        // 0x7f covers every bit, so this branch is entered whenever anything is dirty; the inner
        // masks decide what is actually read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Only a type of exactly 1 counts as phone. Type 1 gives phone_verify_hint and a
            // VISIBLE send button; any other value gives google_verify_hint and a GONE button.
            if (((dirtyFlags & 0x45L) != 0)) {
                        // With no data object the type stays 0, so isPhone is false and the
                        // non-phone hint and GONE button are used.
                        if (mData != null) {
                            // read mData.getTwofaType()
                            mDataGetTwofaType = mData.getTwofaType();
                        }


                        // read mData.getTwofaType() == 1
                        isPhone = (mDataGetTwofaType) == (1);
                if((dirtyFlags & 0x45L) != 0) {
                    if(isPhone) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read captchaEt.getResources().getString((isPhone) ? R.string.phone_verify_hint : R.string.google_verify_hint)
                        captchaHint = captchaEt.getResources().getString(((isPhone) ? (com.evrelin.antpool.R.string.phone_verify_hint) : (com.evrelin.antpool.R.string.google_verify_hint)));


                        // read isPhone ? View.VISIBLE : View.GONE
                        isPhoneVISIBLEGONE = ((isPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x49 covers a full invalidation, a new data object, or a BR.captcha change.
            if ((dirtyFlags & 0x49L) != 0) {


                    if (mData != null) {
                        // read mData.captcha
                        mDataCaptcha = mData.getCaptcha();
                    }
            }
        }
        if ((dirtyFlags & 0x72L) != 0) {

                // The nested masks split the captcha work, so a captchaTxt change (0x20) does not
                // re-read captchaSent.
                if((dirtyFlags & 0x52L) != 0) {
                        // A null captcha object leaves captchaSent false, so descTv becomes
                        // INVISIBLE.
                        if (mCaptcha != null) {
                            // read mCaptcha.captchaSent
                            mCaptchaCaptchaSent = mCaptcha.isCaptchaSent();
                        }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(mCaptchaCaptchaSent) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                            // read mCaptcha.captchaSent ? View.VISIBLE : View.INVISIBLE
                            descTvVisibility = ((mCaptchaCaptchaSent) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x62L) != 0) {


                        if (mCaptcha != null) {
                            // read mCaptcha.captchaTxt
                            mCaptchaCaptchaTxt = mCaptcha.getCaptchaTxt();
                        }
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The hint and the send button's visibility share the 0x45 inputs, so they always
            // change together.
            this.captchaEt.setHint(captchaHint);
            this.sendVerifyBtn.setVisibility(isPhoneVISIBLEGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEt, mDataCaptcha);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // INVISIBLE keeps descTv's space while no code has been sent, so the layout does not
            // shift when it appears.
            this.descTv.setVisibility(descTvVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows the captcha object's current text on the send button. A missing captcha object
            // leaves the text null, which clears it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sendVerifyBtn, mCaptchaCaptchaTxt);
        }
    }
}
