/*
 * Keeps the bind-mail login screen's views in step with a LoginBindMailVO held as data and a
 * CaptchaVO held as captcha. Setters and property-change callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and touches just the
 * views whose bits are set. Email and captcha text flow both ways: bound values are pushed into
 * emailEt and captchaEt, and text watchers installed on a full bind write user edits back into the
 * data object. Every access to mDirtyFlags after construction happens under the instance lock.
 */
package com.evrelin.antpool.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityLoginBindMailBindingImpl extends ActivityLoginBindMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 11 of the array mapBindings fills. Slots 0 to 5 hold the
        // root and the views located through their tags, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back_iv, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.top_tip_tv, 9);
        sViewsWithIds.put(R.id.login_ll, 10);
        sViewsWithIds.put(R.id.login_tv, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener captchaEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in captchaEt, through the watcher installed in executeBindings,
        // and copies the current text into the data object's captcha so model and view hold the
        // same value.
        @Override
        public void onChange() {
            // Inverse of mData.captcha
            //         is mData.setCaptcha((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaEt);
            // localize variables for thread safety
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.evrelin.antpool.feature.login.vo.LoginBindMailVO mData = ActivityLoginBindMailBindingImpl.this.mData;
            // mData != null



            mDataJavaLangObjectNull = (mData) != (null);
            // With no data object bound, nothing is stored and the typed text lives only in the
            // view.
            if (mDataJavaLangObjectNull) {

                mData.setCaptcha(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Does for emailEt what the captcha listener does for captchaEt: each text change is written
     * back through setEmail when a data object is bound.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.email
            //         is mData.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEt);
            // localize variables for thread safety
            boolean mDataJavaLangObjectNull = false;
            // mData
            com.evrelin.antpool.feature.login.vo.LoginBindMailVO mData = ActivityLoginBindMailBindingImpl.this.mData;
            // mData != null



            mDataJavaLangObjectNull = (mData) != (null);
            if (mDataJavaLangObjectNull) {

                mData.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it. Bits: 0x1 data object, 0x2 captcha object, 0x8 email, 0x10
     * register, 0x20 data captcha, 0x40 enable, 0x80 captchaTxt, 0x100 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindMailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 12-slot array: the root, five tagged views and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindMailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: index 0 for the data object and index 1 for the
        // captcha object, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.evrelin.antpool.ui.widget.loadingbutton.LoadingButton) bindings[5]
            , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.evrelin.antpool.ui.widget.ClearEditView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags mapBindings used to locate these views, once they have been found.
        this.bindBtn.setTag(null);
        this.captchaEt.setTag(null);
        this.captchaSendBtn.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registeredTipTv.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the variables and receive their text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone forces a full pass because every mask tested in executeBindings
                // includes it. It is also the only bit that installs the text watchers.
                mDirtyFlags = 0x100L;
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
        // Dispatches on the BR id and returns false for any other id, so the caller knows the
        // value was not stored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.login.vo.LoginBindMailVO) variable);
        }
        else if (BR.phone == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (BR.captcha == variableId) {
            setCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evrelin.antpool.feature.login.vo.LoginBindMailVO Data) {
        // Moves the slot-0 observer from any previous data object to this one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 appears in the email, register, enable and captcha masks, so a new data object
            // refreshes every data-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPhone(@Nullable java.lang.String Phone) {
        // Only stores the value. No expression here reads mPhone, so no dirty bit is set and no
        // rebind is requested.
        this.mPhone = Phone;
    }
    public void setCaptcha(@Nullable com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha) {
        // Slot 1 tracks the captcha object. Bit 0x2 makes the next pass refresh captchaSendBtn's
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
        // Routes a property change by observable slot. Returning true tells the base class a
        // rebind is needed; false means the property feeds no view.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.login.vo.LoginBindMailVO) object, fieldId);
            case 1 :
                return onChangeCaptcha((com.evrelin.antpool.feature.login.vo.CaptchaVO) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bound property to its own bit so only the affected view is refreshed. Example: a
     * BR.enable change sets 0x40, which only the 0x141 mask matches, so the next pass re-reads
     * isEnable and updates bindBtn alone. BR._all sets 0x1, which refreshes every data-derived
     * view.
     */
    private boolean onChangeData(com.evrelin.antpool.feature.login.vo.LoginBindMailVO Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.register) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.captcha) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.captchaTxt sets 0x80, which only the 0x182 mask matches; that mask drives
     * captchaSendBtn's text.
     */
    private boolean onChangeCaptcha(com.evrelin.antpool.feature.login.vo.CaptchaVO Captcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.captchaTxt) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mData
        com.evrelin.antpool.feature.login.vo.LoginBindMailVO mData = this.mData;
        // mCaptcha
        com.evrelin.antpool.feature.login.vo.CaptchaVO mCaptcha = this.mCaptcha;
        // mData.captcha
        java.lang.String mDataCaptcha = null;
        // mData.register ? View.VISIBLE : View.INVISIBLE
        int registeredTipTvVisibility = 0;
        // mCaptcha.captchaTxt
        java.lang.String mCaptchaCaptchaTxt = null;
        // mData.email
        java.lang.String mDataEmail = null;
        // mData.enable
        boolean mDataEnable = false;
        // mData.register
        boolean mDataRegister = false;

        // 0x179 is the union of every data-derived mask, so the data object's getters are skipped
        // when only captcha bits are set.
        if ((dirtyFlags & 0x179L) != 0) {


            if (((dirtyFlags & 0x111L) != 0)) {
                        // A null data object leaves the defaults: register false (tip INVISIBLE),
                        // email and captcha null, enable false.
                        if (mData != null) {
                            // read mData.register
                            mDataRegister = mData.isRegister();
                        }
                if((dirtyFlags & 0x111L) != 0) {
                    if(mDataRegister) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read mData.register ? View.VISIBLE : View.INVISIBLE
                        registeredTipTvVisibility = ((mDataRegister) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x109 covers a full invalidation, a replaced data object, or a BR.email change.
            if ((dirtyFlags & 0x109L) != 0) {


                    if (mData != null) {
                        // read mData.email
                        mDataEmail = mData.getEmail();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                    if (mData != null) {
                        // read mData.enable
                        mDataEnable = mData.isEnable();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (mData != null) {
                        // read mData.captcha
                        mDataCaptcha = mData.getCaptcha();
                    }
            }
        }
        // The captcha object's text is read only for 0x100, 0x2 or 0x80.
        if ((dirtyFlags & 0x182L) != 0) {


                if (mCaptcha != null) {
                    // read mCaptcha.captchaTxt
                    mCaptchaCaptchaTxt = mCaptcha.getCaptchaTxt();
                }
        }
        // Each view is written only when one of its inputs changed. Under mask 0x141, a new data
        // object or an enable change sets bindBtn's enabled state.
        if ((dirtyFlags & 0x141L) != 0) {

            this.bindBtn.setEnabled(mDataEnable);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which keeps write-back edits from re-setting the field they came from.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEt, mDataCaptcha);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed only on a full invalidation. The last argument is the inverse listener
            // that pushes edits into mData; no before, on or after callbacks are passed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, captchaEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.captchaSendBtn, mCaptchaCaptchaTxt);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, mDataEmail);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // INVISIBLE rather than GONE keeps the tip's space in the layout while register is
            // false.
            this.registeredTipTv.setVisibility(registeredTipTvVisibility);
        }
    }
}
