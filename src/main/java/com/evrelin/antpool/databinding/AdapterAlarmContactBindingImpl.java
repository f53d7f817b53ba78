/*
 * Binds a Contact into the contact item: its name goes to alarmContactName and its contact string
 * to alarmContactNo. setContact stores the value, sets bit 0x1, notifies observers and requests a
 * rebind. executeBindings clears the bits under the lock and writes both views whenever bit 0x1 or
 * 0x2 is set. The constructor calls invalidateAll so the first pass always runs.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.alarm.bean.Contact;

public class AdapterAlarmContactBindingImpl extends AdapterAlarmContactBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so mapBindings fills all three slots from tags: slot 0 is
        // the root LinearLayout, slot 1 the name, slot 2 the number.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAlarmContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAlarmContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.alarmContactName.setTag(null);
        this.alarmContactNo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass with bit 0x2, even when no contact has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it falls inside mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.contact is accepted; any other id returns false. A value of another type fails
        // the Contact cast.
        boolean variableSet = true;
        if (BR.contact == variableId) {
            setContact((Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContact(@Nullable Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so both text views are rewritten together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contact);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the same lock the setters use, so bits set
            // during the pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.alarm.bean.Contact contact = mContact;
        java.lang.String contactContact = null;
        java.lang.String contactName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null contact, both strings stay null and both views are given null text.
                if (contact != null) {
                    // read contact.contact
                    contactContact = contact.getContact();
                    // read contact.name
                    contactName = contact.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view gets getName(), and the number view gets getContact().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmContactName, contactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmContactNo, contactContact);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
    flag mapping end*/
}
