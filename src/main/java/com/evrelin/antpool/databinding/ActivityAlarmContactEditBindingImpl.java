/*
 * Keeps a contact-editing screen in step with bindable values: a name, an e-mail, a phone number,
 * a type string and an isChinese flag. Most setters store the value, set a bit in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * and pushes only the affected values into two bindings of the same included edit layout.
 * alarmNameLayout gets the name with fixed settings, while alarmPhoneLayout switches between phone
 * and e-mail mode on whether type equals "1". The constructor calls invalidateAll, which sets the
 * bit every mask in executeBindings tests, so the first pass fills everything.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityAlarmContactEditBindingImpl extends ActivityAlarmContactEditBinding {

    /**
     * Places the included layouts: both are include_alarm_edit, sit inside the view at binding
     * index 0, and are stored at indices 1 and 2 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_alarm_edit", "include_alarm_edit"},
            new int[] {1, 2},
            new int[] {R.layout.include_alarm_edit,
                R.layout.include_alarm_edit});
        // Maps view ids to their slot in the bindings array. Slots 3 to 9 hold views reached by
        // id, so the array needs 10 slots: the root, two includes and seven id'd views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.save_tv, 6);
        sViewsWithIds.put(R.id.alarm_name_layout_line, 7);
        sViewsWithIds.put(R.id.alarm_phone_layout_middle_line, 8);
        sViewsWithIds.put(R.id.alarm_phone_layout_line, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * mapBindings walks the root view once and fills a 10-slot array: index 0 is the root, 1 and 2
     * are the included bindings, and 3 to 9 are the views listed in sViewsWithIds.
     */
    public ActivityAlarmContactEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmContactEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, one per included binding, so onFieldChange receives local ids
        // 0 and 1. Each array slot is cast to the type of the matching parent parameter.
        super(bindingComponent, root, 2
            , (com.evrelin.antpool.databinding.IncludeAlarmEditBinding) bindings[1]
            , (android.view.View) bindings[7]
            , (com.evrelin.antpool.databinding.IncludeAlarmEditBinding) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root layout once it has been mapped; setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so other pending bits are dropped. Nothing is lost,
                // because 0x80 is part of every mask executeBindings tests (0x80, 0x84, 0xa0,
                // 0xf0), so every value is rebound.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated as well, so their next pass also reapplies all of their own
        // values.
        alarmNameLayout.invalidateAll();
        alarmPhoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's bits under the lock, then asks the included bindings outside it;
        // work pending in any of the three makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alarmNameLayout.hasPendingBindings()) {
            return true;
        }
        if (alarmPhoneLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false and changes nothing, and a value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.isChinese == variableId) {
            setIsChinese((Boolean) variable);
        }
        else if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else if (BR.phoneNo == variableId) {
            setPhoneNo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        // Bit 0x4 lies only in mask 0x84, so a name change resets just the value of
        // alarmNameLayout on the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIsChinese(@Nullable Boolean IsChinese) {
        this.mIsChinese = IsChinese;
    }
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        // 0x10 lies only in 0xf0, so a new e-mail refreshes the phone layout's value but not its
        // hint or title. When type is "1" that value is the phone number, so the new e-mail is not
        // shown.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        // 0x20 lies in both 0xa0 and 0xf0, so a type change re-reads the hint, title, label
        // visibility, phone mode and value.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setPhoneNo(@Nullable String PhoneNo) {
        this.mPhoneNo = PhoneNo;
        // Works like the e-mail setter: 0x40 & 0xa0 is 0, so hint and title stay as they were and
        // only the value block runs.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.phoneNo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        alarmNameLayout.setLifecycleOwner(lifecycleOwner);
        alarmPhoneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two included bindings declared in the constructor; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmNameLayout((com.evrelin.antpool.databinding.IncludeAlarmEditBinding) object, fieldId);
            case 1 :
                return onChangeAlarmPhoneLayout((com.evrelin.antpool.databinding.IncludeAlarmEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmNameLayout(com.evrelin.antpool.databinding.IncludeAlarmEditBinding AlarmNameLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 so hasPendingBindings
        // reports work, and executeBindings runs the include's own bindings at its end in any
        // case.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmPhoneLayout(com.evrelin.antpool.databinding.IncludeAlarmEditBinding AlarmPhoneLayout, int fieldId) {
        // Same rule as the name layout, recorded in bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String email = mEmail;
        java.lang.String type = mType;
        java.lang.String phoneNo = mPhoneNo;
        java.lang.String phoneLayoutHint = null;
        java.lang.String phoneLayoutTitle = null;
        java.lang.String phoneLayoutValue = null;
        boolean typeEquals1 = false;

        if ((dirtyFlags & 0xf0L) != 0) {
            // A null type yields false here, which selects e-mail mode without a separate null
            // check.
            typeEquals1 = "1".equals(type);
            if((dirtyFlags & 0xa0L) != 0) {
                if(typeEquals1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xf0L) != 0) {
                if(typeEquals1) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0xa0L) != 0) {
                // Strings are looked up from the root view's resources on each pass: type "1"
                // picks the phone strings, and any other value picks the e-mail ones.
                phoneLayoutHint = getRoot().getResources().getString(typeEquals1 ? R.string.alarm_contact_phone_hint : R.string.alarm_contact_email_hint);
                phoneLayoutTitle = getRoot().getResources().getString(typeEquals1 ? R.string.alarm_contact_phone : R.string.alarm_contact_email);
            }
            // type "1" edits the phone number, any other type the e-mail address
            if ((dirtyFlags & 0xf0L) != 0) {
                if(typeEquals1) {
                    phoneLayoutValue = phoneNo;
                }
                else {
                    phoneLayoutValue = email;
                }
            }
        }
        // Applies values that depend on no variable, and only after invalidateAll. The name
        // include becomes single-line text with no icon or label. The phone include shows its
        // icon, allows several lines and gets a fixed label text.
        if ((dirtyFlags & 0x80L) != 0) {
            this.alarmNameLayout.setHint(getRoot().getResources().getString(R.string.alarm_contact_name_hint));
            this.alarmNameLayout.setIsPhone(false);
            this.alarmNameLayout.setIsShowIcon(false);
            this.alarmNameLayout.setIsShowLabel(false);
            this.alarmNameLayout.setIsSingleLine(true);
            this.alarmNameLayout.setTitle(getRoot().getResources().getString(R.string.alarm_contact_name));
            this.alarmPhoneLayout.setIsShowIcon(true);
            this.alarmPhoneLayout.setIsSingleLine(false);
            this.alarmPhoneLayout.setLabel("+86");
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.alarmNameLayout.setValue(name);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.alarmPhoneLayout.setHint(phoneLayoutHint);
            // The label is shown and phone input is on only in phone mode. For example, type "1"
            // passes true to both, while type "2" or null passes false.
            this.alarmPhoneLayout.setIsShowLabel(typeEquals1);
            this.alarmPhoneLayout.setIsPhone(typeEquals1);
            this.alarmPhoneLayout.setTitle(phoneLayoutTitle);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            this.alarmPhoneLayout.setValue(phoneLayoutValue);
        }
        // Runs the includes' pending bindings now, so the values set above reach their views in
        // this same pass.
        executeBindingsOn(alarmNameLayout);
        executeBindingsOn(alarmPhoneLayout);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): alarmNameLayout
        flag 1 (0x2L): alarmPhoneLayout
        flag 2 (0x4L): name
        flag 4 (0x10L): email
        flag 5 (0x20L): type
        flag 6 (0x40L): phoneNo
        flag 7 (0x80L): null
        flags 8-13 (0x100L-0x2000L): branches of "1".equals(type)
    flag mapping end*/
}
