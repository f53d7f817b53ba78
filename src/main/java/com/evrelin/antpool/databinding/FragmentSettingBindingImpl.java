/*
 * Keeps the settings screen's views in step with three inputs: a SettingVO observed through
 * listener slot 0, a PushSwitchDTO whose items feed the push switch list, and a Boolean unread
 * flag that shows or hides the message dot. Each setter, and each property notice from the
 * SettingVO, ORs one bit into mDirtyFlags under this object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * pushes them into the views. invalidateAll sets bit 11, which every mask in executeBindings
 * contains, so it forces a full refresh; the constructor calls it so that the first pass binds
 * everything.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

/**
 * Fills the view fields declared by FragmentSettingBinding and adds the variable setters, the
 * change routing and the binding pass for them.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    /**
     * This layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to slots 14 to 28 of the bindings array.
        // Slots 0 to 13 hold the views tied to expressions, so these numbers must not overlap them
        // and must stay below the 29 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.account_iv, 15);
        sViewsWithIds.put(R.id.announcement_iv, 16);
        sViewsWithIds.put(R.id.alarm_ll, 17);
        sViewsWithIds.put(R.id.message_center_ll, 18);
        sViewsWithIds.put(R.id.feedback_ll, 19);
        sViewsWithIds.put(R.id.language_ll, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.set_currency_ll, 22);
        sViewsWithIds.put(R.id.push_os_switch_tv, 23);
        sViewsWithIds.put(R.id.push_os_switch_setting_tv, 24);
        sViewsWithIds.put(R.id.safe_tip_tv, 25);
        sViewsWithIds.put(R.id.help_ll, 26);
        sViewsWithIds.put(R.id.about_ll, 27);
        sViewsWithIds.put(R.id.logo_iv, 28);
    }
    /**
     * Root view from slot 0, held here because the superclass constructor takes no slot 0
     * argument.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Plain TextView from slot 12 that receives the version name alongside appCompatTextView.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * Public entry point: mapBindings walks root into a 29-slot array (indexes 0 to 28), and the
     * private constructor unpacks that array.
     */
    public FragmentSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and only slot 0 exists, used for settingVo. The
        // casts must follow the superclass constructor's parameter order, and each index must
        // match the slot mapBindings filled; otherwise a ClassCastException or a wrong view
        // results.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.evrelin.widget.SingleDisplayLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.evrelin.widget.SingleDisplayLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (com.evrelin.widget.SingleDisplayLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (com.evrelin.widget.SingleDisplayLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[14]
            );
        // Clears the tag that mapBindings used to find each expression-bound view, so the tag no
        // longer sits on the view once mapping is done.
        this.accountManagerLl.setTag(null);
        this.addressSl.setTag(null);
        this.alarmSettingsView.setTag(null);
        this.appCompatTextView.setTag(null);
        this.childAccountManagerView.setTag(null);
        this.loginSl.setTag(null);
        // Slot 0 is the root LinearLayout and slot 12 a TextView; both get their tags cleared like
        // the other views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.messageRedDot.setTag(null);
        this.pushLl.setTag(null);
        this.pushSwitchRv.setTag(null);
        this.safeLl.setTag(null);
        this.settingsCurrency.setTag(null);
        this.settingsLanguage.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Must run last, after every field is assigned, because it queues the first pass that
        // binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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

    /**
     * Routes a value by its BR id to the matching setter and returns false for ids it does not
     * know. A value of the wrong type fails at the cast with ClassCastException, while null passes
     * through to the setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pushSwitchData == variableId) {
            setPushSwitchData((com.evrelin.antpool.feature.home.bean.PushSwitchDTO) variable);
        }
        else if (BR.settingVo == variableId) {
            setSettingVo((com.evrelin.antpool.feature.home.vo.SettingVO) variable);
        }
        else if (BR.isUnread == variableId) {
            setIsUnread((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the DTO and marks bit 1 (0x2). The DTO is not registered for change notices, so edits
     * inside it only show after this setter runs again or after a full invalidate.
     */
    public void setPushSwitchData(@Nullable com.evrelin.antpool.feature.home.bean.PushSwitchDTO PushSwitchData) {
        this.mPushSwitchData = PushSwitchData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pushSwitchData);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves the slot 0 listener from the old SettingVO to the new one,
     * so the new object's property notices reach onFieldChange. Bit 0 is in every settingVo mask,
     * so a new object refreshes all views that read from it.
     */
    public void setSettingVo(@Nullable com.evrelin.antpool.feature.home.vo.SettingVO SettingVo) {
        updateRegistration(0, SettingVo);
        this.mSettingVo = SettingVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settingVo);
        super.requestRebind();
    }
    /**
     * Stores the flag and marks bit 2 (0x4), which only the message dot's mask 0x804 checks. Null
     * is allowed and later unboxes to false.
     */
    public void setIsUnread(@Nullable Boolean IsUnread) {
        this.mIsUnread = IsUnread;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUnread);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingVo((com.evrelin.antpool.feature.home.vo.SettingVO) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its own dirty bit so the next pass touches only the views that read
     * that property. For example, a childAccountManagerContent notice sets 0x10, which meets mask
     * 0x811 but none of the other masks, so only the child account title is rewritten. BR._all
     * sets bit 0 and refreshes every settingVo view. Ids without a branch, loginVisible among
     * them, return false and leave the flags alone.
     */
    private boolean onChangeSettingVo(com.evrelin.antpool.feature.home.vo.SettingVO SettingVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.childAccountManagerVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.childAccountManagerContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.alarmSettingVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.alarmSettingContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.language) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currency) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.pushVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.versionName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh
        // bits and queues another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their defaults when their source is null, so a null settingVo yields
        // null texts and false visibility values.
        com.evrelin.antpool.feature.home.bean.PushSwitchDTO pushSwitchData = mPushSwitchData;
        com.evrelin.antpool.feature.home.vo.SettingVO settingVo = mSettingVo;
        java.lang.String settingVoAlarmSettingContent = null;
        java.lang.String settingVoCurrency = null;
        java.lang.Boolean isUnread = mIsUnread;
        boolean isUnreadUnboxed = false;
        int isUnreadViewVISIBLEViewINVISIBLE = 0;
        java.lang.String settingVoLanguage = null;
        boolean settingVoPushVisible = false;
        int settingVoPushVisibleViewVISIBLEViewGONE = 0;
        java.util.List pushSwitchItems = null;
        boolean settingVoChildAccountManagerVisible = false;
        int settingVoChildAccountManagerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String settingVoVersionName = null;
        boolean settingVoAlarmSettingVisible = false;
        int settingVoAlarmSettingVisibleViewVISIBLEViewGONE = 0;
        java.lang.String settingVoChildAccountManagerContent = null;
        boolean settingVoLoginVisible = false;
        int settingVoLoginVisibleViewInverseVISIBLEViewGONE = 0;
        int settingVoLoginVisibleViewGONEViewVISIBLE = 0;

        // 0x802 is bit 1 plus bit 11: a new pushSwitchData or a full invalidate. A null DTO leaves
        // pushSwitchItems null.
        if ((dirtyFlags & 0x802L) != 0) {

                if (pushSwitchData != null) {
                    // read pushSwitchData.items
                    pushSwitchItems = pushSwitchData.items;
                }
        }

        // 0xff9 covers bit 0, bits 3 to 10 and bit 11, which is any settingVo-related change. The
        // inner masks then pick single properties; for example, 0x881 is bit 0, bit 7 (language)
        // and bit 11.
        if ((dirtyFlags & 0xff9L) != 0) {
            if ((dirtyFlags & 0x881L) != 0) {

                    if (settingVo != null) {
                        // read settingVo.language
                        settingVoLanguage = settingVo.getLanguage();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (settingVo != null) {
                        // read settingVo.currency
                        settingVoCurrency = settingVo.getCurrency();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (settingVo != null) {
                        // read settingVo.alarmSettingContent
                        settingVoAlarmSettingContent = settingVo.getAlarmSettingContent();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (settingVo != null) {
                        // read settingVo.versionName
                        settingVoVersionName = settingVo.getVersionName();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (settingVo != null) {
                        // read settingVo.childAccountManagerContent
                        settingVoChildAccountManagerContent = settingVo.getChildAccountManagerContent();
                    }
            }
        }
        // safeUnbox turns a null isUnread into false, so the dot becomes INVISIBLE. That hides the
        // dot but keeps its space, unlike the GONE used for the other views.
        if ((dirtyFlags & 0x804L) != 0) {

                // read safeUnbox(isUnread)
                isUnreadUnboxed = ViewDataBinding.safeUnbox(isUnread);


            if ((dirtyFlags & 0x804L) != 0) {
                if(isUnreadUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read isUnread ? View.VISIBLE : View.INVISIBLE
                isUnreadViewVISIBLEViewINVISIBLE = ((isUnreadUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // With a null settingVo, settingVoPushVisible stays false and pushLl becomes GONE.
        if ((dirtyFlags & 0xa01L) != 0) {


                if (settingVo != null) {
                    // read settingVo.pushVisible
                    settingVoPushVisible = settingVo.isPushVisible();
                }
            if ((dirtyFlags & 0xa01L) != 0) {
                if(settingVoPushVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read settingVo.pushVisible ? View.VISIBLE : View.GONE
                settingVoPushVisibleViewVISIBLEViewGONE = ((settingVoPushVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x809L) != 0) {


                if (settingVo != null) {
                    // read settingVo.childAccountManagerVisible
                    settingVoChildAccountManagerVisible = settingVo.isChildAccountManagerVisible();
                }
            if ((dirtyFlags & 0x809L) != 0) {
                if(settingVoChildAccountManagerVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read settingVo.childAccountManagerVisible ? View.VISIBLE : View.GONE
                settingVoChildAccountManagerVisibleViewVISIBLEViewGONE = ((settingVoChildAccountManagerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x801 has no bit for loginVisible itself, because onChangeSettingVo has no branch for
        // it. This value is reread only when settingVo is replaced, on a BR._all notice, or on
        // invalidateAll.
        if ((dirtyFlags & 0x801L) != 0) {

                if (settingVo != null) {
                    // read settingVo.loginVisible
                    settingVoLoginVisible = settingVo.isLoginVisible();
                }
            if ((dirtyFlags & 0x801L) != 0) {
                if(settingVoLoginVisible) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                }
            }


                // read settingVo.loginVisible ? View.GONE : View.VISIBLE
                settingVoLoginVisibleViewGONEViewVISIBLE = ((settingVoLoginVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read settingVo.loginVisible ? View.VISIBLE : View.GONE
            settingVoLoginVisibleViewInverseVISIBLEViewGONE = ((settingVoLoginVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x821L) != 0) {

                if (settingVo != null) {
                    // read settingVo.alarmSettingVisible
                    settingVoAlarmSettingVisible = settingVo.isAlarmSettingVisible();
                }
            if ((dirtyFlags & 0x821L) != 0) {
                if(settingVoAlarmSettingVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read settingVo.alarmSettingVisible ? View.VISIBLE : View.GONE
                settingVoAlarmSettingVisibleViewVISIBLEViewGONE = ((settingVoAlarmSettingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x821L) != 0) {

            this.accountManagerLl.setVisibility(settingVoAlarmSettingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.alarmSettingsView.setVisibility(settingVoAlarmSettingVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.evrelin.widget.SingleDisplayLayout.setLayoutTitleValue(this.alarmSettingsView, settingVoAlarmSettingContent);
        }
        // One value drives two opposite states. When loginVisible is true, addressSl and loginSl
        // are VISIBLE and safeLl is GONE; when it is false, or settingVo is null, the reverse
        // holds.
        if ((dirtyFlags & 0x801L) != 0) {

            this.addressSl.setVisibility(settingVoLoginVisibleViewInverseVISIBLEViewGONE);
            this.loginSl.setVisibility(settingVoLoginVisibleViewInverseVISIBLEViewGONE);
            this.safeLl.setVisibility(settingVoLoginVisibleViewGONEViewVISIBLE);
        }
        // The same version name goes to both appCompatTextView and mboundView12, under mask 0xc01
        // (bits 0, 10 and 11).
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, settingVoVersionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, settingVoVersionName);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.messageRedDot.setVisibility(isUnreadViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.pushLl.setVisibility(settingVoPushVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            this.childAccountManagerView.setVisibility(settingVoChildAccountManagerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            com.evrelin.widget.SingleDisplayLayout.setLayoutTitleValue(this.childAccountManagerView, settingVoChildAccountManagerContent);
        }
        // pushSwitchItems is null here when pushSwitchData is null, and it is passed on as is.
        if ((dirtyFlags & 0x802L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.pushSwitchRv, pushSwitchItems);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.settingsCurrency, settingVoCurrency);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLanguage, settingVoLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0: settingVo
        flag 1: pushSwitchData
        flag 2: isUnread
        flag 3: settingVo.childAccountManagerVisible
        flag 4: settingVo.childAccountManagerContent
        flag 5: settingVo.alarmSettingVisible
        flag 6: settingVo.alarmSettingContent
        flag 7: settingVo.language
        flag 8: settingVo.currency
        flag 9: settingVo.pushVisible
        flag 10: settingVo.versionName
        flag 11: invalidateAll
    flag mapping end
    */
}
