/*
 * Binds a login form that takes an email or phone number, a password or captcha, to a LoginVO held
 * in mData and a CaptchaVO held in mCaptcha. setData, setCaptcha and property-change callbacks
 * arriving through onFieldChange each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * hit. Four inverse listeners copy what the user types back into the LoginVO, so text flows both
 * ways. The login type decides which inputs are shown and what the two buttons say.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentLoginEmailOrPhoneBindingImpl extends FragmentLoginEmailOrPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no bound expression fixed slots 11 to 18 of the bindings
     * array. Slots 0 to 10 hold the root and the views that take bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_or_phone_tab, 11);
        sViewsWithIds.put(R.id.login_type_tv, 12);
        sViewsWithIds.put(R.id.other_login_tv, 13);
        sViewsWithIds.put(R.id.forget_pwd_tv, 14);
        sViewsWithIds.put(R.id.register_ll, 15);
        sViewsWithIds.put(R.id.protocol_ll, 16);
        sViewsWithIds.put(R.id.login_user_agreement, 17);
        sViewsWithIds.put(R.id.login_privacy_policy, 18);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private android.databinding.InverseBindingListener captchaEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.captcha
            //         is data.setCaptcha((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(captchaEt);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.evrelin.antpool.feature.login.vo.LoginVO data = mData;

            // The null check lets typing before setData is called pass without a
            // NullPointerException.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setCaptcha(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way counterpart for emailEt. It pushes the typed text into mData's email property, and
     * does nothing while mData is null.
     */
    private android.databinding.InverseBindingListener emailEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(emailEt);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.evrelin.antpool.feature.login.vo.LoginVO data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way counterpart for phoneEt. It pushes the typed text into mData's phone property under
     * the same null rule.
     */
    private android.databinding.InverseBindingListener phoneEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.evrelin.antpool.feature.login.vo.LoginVO data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way counterpart for pwdEt. It pushes the typed text into mData's password property under
     * the same null rule.
     */
    private android.databinding.InverseBindingListener pwdEtandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.password
            //         is data.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEt);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.evrelin.antpool.feature.login.vo.LoginVO data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty Flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 19-slot array, one slot per bound or
     * id-bearing view, which the private constructor then spreads into typed fields.
     */
    public FragmentLoginEmailOrPhoneBindingImpl(
            @Nullable android.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentLoginEmailOrPhoneBindingImpl(
            android.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observable slots: slot 0 for the LoginVO and slot 1 for the
        // CaptchaVO, matching the indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[1]
                , (com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (com.evrelin.antpool.ui.widget.loadingbutton.LoadingButton) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.LinearLayout) bindings[16]
                , (com.evrelin.antpool.ui.widget.PasswordEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
        );
        // Clears the tags on each bound view once it has been mapped, so the views keep no binding
        // markers.
        this.captchaEt.setTag(null);
        this.captchaSendBtn.setTag(null);
        this.emailEt.setTag(null);
        this.loginBtn.setTag(null);
        this.loginTypeBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneAreaTv.setTag(null);
        this.phoneEt.setTag(null);
        this.phoneGapLine.setTag(null);
        this.pwdEt.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll must come last because it
        // schedules the first full bind, and that bind reads views assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs flag 10 (0x400). Every view mask in executeBindings includes
            // this bit, so the next pass rewrites all views and reattaches the text watchers.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change is recorded that executeBindings has not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        // 63: data, 76: captcha
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.vo.LoginVO) variable);
        } else if (BR.captcha == variableId) {
            setCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evrelin.antpool.feature.login.vo.LoginVO Data) {
        // Moves the change listener from the previous LoginVO to this one, so later property
        // changes on it arrive at onFieldChange with localFieldId 0. Passing null only
        // unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 is part of every data-derived mask, so replacing the object refreshes every
            // field read from it. The captcha text (mask 0x602) is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setCaptcha(@Nullable com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha) {
        // Registers the CaptchaVO in observable slot 1, so its property changes reach
        // onChangeCaptcha.
        updateRegistration(1, Captcha);
        this.mCaptcha = Captcha;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.captcha);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((com.evrelin.antpool.feature.login.vo.LoginVO) object, fieldId);
            case 1:
                return onChangeCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a changed property id into its dirty bit and returns true so a rebind is requested.
     * Property ids this layout does not read return false and cause no work.
     */
    private boolean onChangeData(com.evrelin.antpool.feature.login.vo.LoginVO Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that every property changed, so it sets the same bit as replacing
            // the object.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // email
            case 41: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // type
            case 5: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // phoneCode
            case 105: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // phone
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // password
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // captcha
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // enable
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same scheme for the CaptchaVO. Id 0 marks the whole object, while captchaTxt sets 0x200,
     * which only the captchaSendBtn text reads.
     */
    private boolean onChangeCaptcha(com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // captchaTxt
            case 79: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and is applied on the next pass, not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int dataType = 0;
        boolean dataTypeInt1 = false;
        boolean dataTypeInt3 = false;
        java.lang.String dataPhone = null;
        java.lang.String dataPassword = null;
        java.lang.String dataEmail = null;
        boolean dataEnable = false;
        java.lang.String dataPhoneCode = null;
        java.lang.String dataCaptcha = null;
        java.lang.String loginBtnText = null;
        java.lang.String loginTypeBtnText = null;
        int dataPwdVisibility = 0;
        int dataPhoneVisibility = 0;
        int dataLoginTypeVisibility = 0;
        int dataEmailVisibility = 0;
        int dataCaptchaVisibility = 0;
        java.lang.String mCaptchaCaptchaTxt = null;
        // Reads mData and mCaptcha once into locals, so a setter running on another thread cannot
        // switch objects halfway through this pass.
        com.evrelin.antpool.feature.login.vo.LoginVO data = mData;
        com.evrelin.antpool.feature.login.vo.CaptchaVO captcha = mCaptcha;

        // 0x5fd is every data-related bit plus the full-invalidation bit. It leaves out 0x2 and
        // 0x200, so a captcha-only change skips all LoginVO reads.
        if ((dirtyFlags & 0x5fdL) != 0) {
            // Each mask is the property's own bit, plus 0x1 for a replaced object, plus 0x400 for
            // full invalidation. For example 0x421 = 0x400 + 0x20 (phone) + 0x1.
            if ((dirtyFlags & 0x421L) != 0) {
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (data != null) {
                    // read data.password
                    dataPassword = data.getPassword();
                }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (data != null) {
                    // read data.email
                    dataEmail = data.getEmail();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (data != null) {
                    // read data.enable
                    dataEnable = data.isEnable();
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                if (data != null) {
                    // read data.phoneCode
                    dataPhoneCode = data.getPhoneCode();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (data != null) {
                    // read data.captcha
                    dataCaptcha = data.getCaptcha();
                }
            }
            // If mData is null, dataType stays 0, so neither type 1 nor type 3 matches and the
            // default layout applies.
            if ((dirtyFlags & 0x409L) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                // Only types 1 and 3 change the layout. Any other value gives visible phone and
                // password inputs, a hidden email input and the plain login text.
                dataTypeInt1 = dataType == 1;
                dataTypeInt3 = dataType == 3;

                if ((dirtyFlags & 0x409L) != 0) {
                    if (dataTypeInt1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x409L) != 0) {
                    if (dataTypeInt3) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                }

                // Type 1 traced: the type button reads phone_password_login, the login button
                // reads login_sms_verifycode and pwdEt becomes GONE. Any other type gives
                // phone_verifycode_login and login.
                loginTypeBtnText = loginTypeBtn.getResources().getString(dataTypeInt1 ? R.string.phone_password_login : R.string.phone_verifycode_login);
                loginBtnText = dataTypeInt1 ? loginBtn.getResources().getString(R.string.login_sms_verifycode) : loginBtn.getResources().getString(R.string.login);
                dataPwdVisibility = dataTypeInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // Type 3 traced: the phone views become GONE, the email input becomes VISIBLE and
                // the type button becomes INVISIBLE, so it still keeps its layout space.
                dataPhoneVisibility = dataTypeInt3 ? android.view.View.GONE : android.view.View.VISIBLE;
                dataLoginTypeVisibility = dataTypeInt3 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                dataEmailVisibility = dataTypeInt3 ? android.view.View.VISIBLE : android.view.View.GONE;
                // the captcha input and its send button stay hidden for every login type
                dataCaptchaVisibility = android.view.View.GONE;
            }
        }
        // Mask 0x602 is the CaptchaVO bit, its captchaTxt bit and the full-invalidation bit. A
        // null CaptchaVO leaves the button text null.
        if ((dirtyFlags & 0x602L) != 0) {
            if (captcha != null) {
                // read mCaptcha.captchaTxt
                mCaptchaCaptchaTxt = captcha.getCaptchaTxt();
            }
        }

        // View writes follow the same masks as the reads above, so a view is only touched when a
        // value it shows may have changed.
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEt, dataCaptcha);
        }
        // All type-driven visibility and button text is applied together under the type mask, so
        // the form never shows a mix of two login types.
        if ((dirtyFlags & 0x409L) != 0) {
            this.captchaEt.setVisibility(dataCaptchaVisibility);
            this.captchaSendBtn.setVisibility(dataCaptchaVisibility);
            this.emailEt.setVisibility(dataEmailVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginBtn, loginBtnText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeBtn, loginTypeBtnText);
            this.loginTypeBtn.setVisibility(dataLoginTypeVisibility);
            // The unnamed view in slot 2 shares the phone visibility with the area code text, the
            // phone input and its divider line.
            this.mboundView2.setVisibility(dataPhoneVisibility);
            this.phoneAreaTv.setVisibility(dataPhoneVisibility);
            this.phoneEt.setVisibility(dataPhoneVisibility);
            this.phoneGapLine.setVisibility(dataPhoneVisibility);
            this.pwdEt.setVisibility(dataPwdVisibility);
        }
        // The watchers that feed the inverse listeners are attached only on full invalidation,
        // which happens once from the constructor and again on each invalidateAll call.
        if ((dirtyFlags & 0x400L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, captchaEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pwdEtandroidTextAttrChanged);
        }
        // Shows the CaptchaVO's captchaTxt as the send button's label.
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaSendBtn, mCaptchaCaptchaTxt);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, dataEmail);
        }
        // The enable property of the LoginVO alone decides whether the login button accepts taps.
        if ((dirtyFlags & 0x501L) != 0) {
            this.loginBtn.setEnabled(dataEnable);
        }
        // The area code text follows the LoginVO's phoneCode property.
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneAreaTv, dataPhoneCode);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, dataPhone);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEt, dataPassword);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): captcha
        flag 2 (0x4L): data.email
        flag 3 (0x8L): data.type
        flag 4 (0x10L): data.phoneCode
        flag 5 (0x20L): data.phone
        flag 6 (0x40L): data.password
        flag 7 (0x80L): data.captcha
        flag 8 (0x100L): data.enable
        flag 9 (0x200L): mCaptcha.captchaTxt
        flag 10 (0x400L): null
    flag mapping end*/
}
