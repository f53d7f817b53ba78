/*
 * Applies the eight alarm-edit variables to the four views. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later
 * takes the accumulated bits and updates only the views whose inputs changed, with bit 0x100
 * standing for a full refresh that makes every test pass. setVariable routes BR ids to the same
 * setters, so setting a variable by id and calling its setter directly have the same effect.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class IncludeAlarmEditBindingImpl extends IncludeAlarmEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no id lookups and no included layouts to
        // resolve for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public IncludeAlarmEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts below: root 0, title 1, icon 2, label 3, value 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeAlarmEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            );
        // Every mapped view, the root included, has its tag cleared before setRootTag records this
        // binding on the root.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update test in executeBindings masks with a value that includes 0x100, so
                // this single bit makes all eight variables reapply on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value and bits ORed in by
        // setters since the last pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids outside these eight return false so callers can tell the layout does not declare
        // that variable; a value of the wrong type for a known id throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        if (BR.isShowLabel == variableId) {
            setIsShowLabel((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.isSingleLine == variableId) {
            setIsSingleLine((Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.isPhone == variableId) {
            setIsPhone((Boolean) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.isShowIcon == variableId) {
            setIsShowIcon((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowLabel(@Nullable Boolean IsShowLabel) {
        // Every setter follows this pattern: store the value, OR in its own bit under the lock
        // (0x1 through 0x80), notify listeners of its BR id, then schedule a rebind. Several calls
        // before a pass merge into one update because the bits only accumulate.
        this.mIsShowLabel = IsShowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLabel);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIsSingleLine(@Nullable Boolean IsSingleLine) {
        this.mIsSingleLine = IsSingleLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSingleLine);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setIsPhone(@Nullable Boolean IsPhone) {
        this.mIsPhone = IsPhone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isPhone);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsShowIcon(@Nullable Boolean IsShowIcon) {
        this.mIsShowIcon = IsShowIcon;
        synchronized(this) {
            // 0x80 is the highest variable bit; bits from 0x200 upward are set only inside
            // executeBindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isShowIcon);
        super.requestRebind();
    }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and then zeroing under the lock means a setter that runs during this
                // pass marks a fresh bit for the next pass instead of losing its change.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Each field is read into a local once, so every view update in this pass uses the
            // same value.
            java.lang.Boolean isShowLabel = mIsShowLabel;
            java.lang.String hint = mHint;
            java.lang.Boolean isSingleLine = mIsSingleLine;
            java.lang.String value = mValue;
            java.lang.Boolean isPhone = mIsPhone;
            java.lang.String label = mLabel;
            java.lang.String title = mTitle;
            java.lang.Boolean isShowIcon = mIsShowIcon;

            // A default survives only when its computing branch is skipped, and the view update
            // that uses it tests the same mask, so no default ever reaches a view.
            int labelJavaLangBooleanFalseViewGONEViewVISIBLE = 0;
            int isShowIconViewVISIBLEViewINVISIBLE = 0;
            boolean isSingleLineJavaLangBooleanTrue = false;
            int isPhoneInputType = 0;

            // Example: setIsShowLabel(null) sets 0x1; 0x1 & 0x101 is nonzero, safeUnbox turns null
            // into false, and the label gets View.GONE.
            if ((dirtyFlags & 0x101L) != 0) {
                boolean isShowLabelJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isShowLabel);
                if((dirtyFlags & 0x101L) != 0) {
                    if(isShowLabelJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // GONE removes the label from the layout entirely rather than keeping its
                    // space.
                    labelJavaLangBooleanFalseViewGONEViewVISIBLE = ((isShowLabelJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x104L) != 0) {
                isSingleLineJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isSingleLine);
            }
            if ((dirtyFlags & 0x110L) != 0) {
                // A null isPhone unboxes to false, which selects input type 1.
                boolean isPhoneJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isPhone);
                if((dirtyFlags & 0x110L) != 0) {
                    if(isPhoneJavaLangBooleanTrue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // 3 is a phone input type, 1 plain text
                    isPhoneInputType = ((isPhoneJavaLangBooleanTrue) ? (3) : (1));
            }
            if ((dirtyFlags & 0x180L) != 0) {
                boolean isShowIconJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isShowIcon);
                if((dirtyFlags & 0x180L) != 0) {
                    if(isShowIconJavaLangBooleanFalse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // Unlike the label, a hidden icon becomes INVISIBLE, so it keeps its space in
                    // the layout.
                    isShowIconViewVISIBLEViewINVISIBLE = ((isShowIconJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x180L) != 0) {

                this.icon.setVisibility(isShowIconViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0x101L) != 0) {

                this.label.setVisibility(labelJavaLangBooleanFalseViewGONEViewVISIBLE);
            }
            // Label text (0x20) and label visibility (0x1) come from different variables, so
            // either can change without reapplying the other.
            if ((dirtyFlags & 0x120L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.label, label);
            }
            if ((dirtyFlags & 0x140L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
            }
            if ((dirtyFlags & 0x102L) != 0) {

                // Applied when hint changed (0x2) or on a full refresh; a null hint is passed
                // straight to setHint.
                this.value.setHint(hint);
            }
            if ((dirtyFlags & 0x104L) != 0) {

                // A null isSingleLine unboxes to false and turns single-line mode off.
                this.value.setSingleLine(isSingleLineJavaLangBooleanTrue);
            }
            if ((dirtyFlags & 0x108L) != 0) {

                // Routed through TextViewBindingAdapter, which skips the update when the new text
                // matches the current content, so an unchanged value does not reset the field.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.value, value);
            }
            if ((dirtyFlags & 0x110L) != 0) {
                // setInputType is applied only when the build SDK level is at least 3; otherwise
                // the input type stays as the layout set it.
                if(getBuildSdkInt() >= 3) {

                    this.value.setInputType(isPhoneInputType);
                }
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are bound, so field-change callbacks never mark anything dirty.
            return false;
        }

        /**
         * Every bit starts set; the constructor's invalidateAll narrows the value to 0x100, which
         * still refreshes all views on the first pass.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): isShowLabel
            flag 1 (0x2L): hint
            flag 2 (0x4L): isSingleLine
            flag 3 (0x8L): value
            flag 4 (0x10L): isPhone
            flag 5 (0x20L): label
            flag 6 (0x40L): title
            flag 7 (0x80L): isShowIcon
            flag 8 (0x100L): invalidate all
            flag 9 (0x200L): isShowLabel ? View.VISIBLE : View.GONE
            flag 10 (0x400L): isShowLabel ? View.VISIBLE : View.GONE
            flag 11 (0x800L): isShowIcon ? View.VISIBLE : View.INVISIBLE
            flag 12 (0x1000L): isShowIcon ? View.VISIBLE : View.INVISIBLE
            flag 13 (0x2000L): isPhone ? 3 : 1
            flag 14 (0x4000L): isPhone ? 3 : 1
        flag mapping end*/
}
