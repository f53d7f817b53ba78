/*
 * Declares the contract for the include_alarm_edit layout: four views (an icon, a label, a title
 * and an editable value field) plus eight bindable variables that the concrete binding turns into
 * text, hint, visibility, line mode and input type. Values live in the protected fields and are
 * read back through plain getters. The setters are abstract so the concrete class can record which
 * variable changed and schedule a rebind. The static inflate and bind overloads supply the default
 * component when none is given and pass the include_alarm_edit layout id to the ViewDataBinding
 * base.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evrelin.antpool.R;

public abstract class IncludeAlarmEditBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.EditText value;
    // variables
    @Bindable
    protected Boolean mIsShowLabel;
    @Bindable
    protected String mHint;
    @Bindable
    protected Boolean mIsSingleLine;
    @Bindable
    protected String mValue;
    @Bindable
    protected Boolean mIsPhone;
    @Bindable
    protected String mLabel;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Boolean mIsShowIcon;

    /**
     * Only the four views are passed in; every variable starts null until a setter or setVariable
     * assigns it.
     */
    protected IncludeAlarmEditBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView label
        , android.widget.TextView title
        , android.widget.EditText value
    ) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.title = title;
        this.value = value;
    }
    /**
     * Each getter returns whatever its setter last stored and reads nothing back from the views,
     * so getValue does not reflect text the user has typed into the value field.
     */
    public abstract void setIsShowLabel(@Nullable Boolean IsShowLabel);
    @Nullable
    public Boolean getIsShowLabel() {
        return mIsShowLabel;
    }
    public abstract void setHint(@Nullable String Hint);
    @Nullable
    public String getHint() {
        return mHint;
    }
    public abstract void setIsSingleLine(@Nullable Boolean IsSingleLine);
    @Nullable
    public Boolean getIsSingleLine() {
        return mIsSingleLine;
    }
    /**
     * Calling this sets the EditText content on the next binding pass and overwrites any text
     * typed since.
     */
    public abstract void setValue(@Nullable String Value);
    @Nullable
    public String getValue() {
        return mValue;
    }
    public abstract void setIsPhone(@Nullable Boolean IsPhone);
    @Nullable
    public Boolean getIsPhone() {
        return mIsPhone;
    }
    public abstract void setLabel(@Nullable String Label);
    @Nullable
    public String getLabel() {
        return mLabel;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setIsShowIcon(@Nullable Boolean IsShowIcon);
    @Nullable
    public Boolean getIsShowIcon() {
        return mIsShowIcon;
    }
    /**
     * attachToRoot true adds the row to root; false only uses root for layout parameters.
     */
    public static IncludeAlarmEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAlarmEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (IncludeAlarmEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_alarm_edit, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with a null parent; the variables are still null, so the first pass hides
     * the label and icon until they are set.
     */
    public static IncludeAlarmEditBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAlarmEditBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (IncludeAlarmEditBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_alarm_edit, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from include_alarm_edit; the layout id lets the base class
     * match the view to this binding.
     */
    public static IncludeAlarmEditBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeAlarmEditBinding bind(android.view.View view, Object bindingComponent) {
        return (IncludeAlarmEditBinding)bind(bindingComponent, view, R.layout.include_alarm_edit);
    }
}
