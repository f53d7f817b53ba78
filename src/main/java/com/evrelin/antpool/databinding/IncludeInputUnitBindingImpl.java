/*
 * Concrete binding for include_input_unit that pushes three bindable values onto views, tracked by
 * a bitmask of dirty flags. Each setter stores its value, sets its own bit (value 0x1, unitText
 * 0x2, isShowIcon 0x4), notifies listeners and requests a rebind. executeBindings later copies the
 * mask, clears it, and updates only the views whose inputs changed. invalidateAll sets bit 0x8,
 * which every mask tested in executeBindings includes, so a full refresh rewrites all three views.
 * Every read and write of mDirtyFlags synchronizes on this, so reading and clearing the mask
 * happen as one step relative to the setters.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class IncludeInputUnitBindingImpl extends IncludeInputUnitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only unitLayout is looked up by id, and it goes into slot 4 of the bindings array;
        // mapBindings fills slots 0 to 3 from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unitLayout, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeInputUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 the edit text, 2 textView7,
        // 3 the icon and 4 unitLayout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeInputUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no bound value is registered for change callbacks,
        // which is why onFieldChange handles no ids.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.editText.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules a first full pass so
        // the views receive the initial null values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough, because every mask tested in
                // executeBindings (0xc, 0x9, 0xa) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An id this layout does not declare returns
        // false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.unitText == variableId) {
            setUnitText((java.lang.String) variable);
        }
        else if (BR.isShowIcon == variableId) {
            setIsShowIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            // The bit must be set before requestRebind so the scheduled pass sees it. The two
            // setters below follow the same pattern with 0x2 and 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setUnitText(@Nullable java.lang.String UnitText) {
        this.mUnitText = UnitText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unitText);
        super.requestRebind();
    }
    @Override
    public void setIsShowIcon(@Nullable java.lang.Boolean IsShowIcon) {
        this.mIsShowIcon = IsShowIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowIcon);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point marks
            // its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        java.lang.String unitText = mUnitText;
        java.lang.Boolean isShowIcon = mIsShowIcon;
        int isShowIconViewVISIBLE = 0;
        boolean isShowIconBoolean = false;

        // 0xc covers isShowIcon (0x4) and the full refresh (0x8). safeUnbox turns a null Boolean
        // into false, so a null flag hides the icon with GONE instead of throwing. Example:
        // setIsShowIcon(true) gives dirtyFlags 0x4; 0x4 & 0xc is nonzero, and the icon becomes
        // VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read isShowIcon
                    isShowIconBoolean = ViewDataBinding.safeUnbox(isShowIcon);
                if((dirtyFlags & 0xcL) != 0) {
                    if(isShowIconBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read isShowIcon ? View.VISIBLE : View.GONE
                    isShowIconViewVISIBLE = ((isShowIconBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x9 means value or a full refresh, and 0xa below means unitText or a full refresh, so
        // changing only the unit leaves the edit text untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.editText, value);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.icon.setVisibility(isShowIconViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textView7, unitText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): unitText
        flag 2 (0x4L): isShowIcon
        flag 3 (0x8L): null
    flag mapping end*/
}
