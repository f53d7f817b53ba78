/*
 * Declares the typed view references and bindable variables for the settings fragment layout, with
 * inflate and bind factories that build the concrete binding for it. Subclasses pass every located
 * view to the constructor, which stores each one in a final field. They then implement the three
 * setters, which write the protected variables that the getters return. The overloads without a
 * component use DataBindingUtil's default component, then delegate to the deprecated overloads
 * that take one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.bean.PushSwitchDTO;
import com.evrelin.antpool.feature.home.vo.SettingVO;
import com.evrelin.widget.SingleDisplayLayout;

/**
 * Fields are final and set once in the constructor, so views can be read directly after inflate or
 * bind without null checks.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout aboutLl;
    @NonNull
    public final ImageView accountIv;
    @NonNull
    public final LinearLayout accountManagerLl;
    @NonNull
    public final SingleDisplayLayout addressSl;
    @NonNull
    public final LinearLayout alarmLl;
    @NonNull
    public final SingleDisplayLayout alarmSettingsView;
    @NonNull
    public final ImageView announcementIv;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final SingleDisplayLayout childAccountManagerView;
    @NonNull
    public final LinearLayout feedbackLl;
    @NonNull
    public final LinearLayout helpLl;
    @NonNull
    public final LinearLayout languageLl;
    @NonNull
    public final SingleDisplayLayout loginSl;
    @NonNull
    public final AppCompatImageView logoIv;
    @NonNull
    public final LinearLayout messageCenterLl;
    @NonNull
    public final ImageView messageRedDot;
    @NonNull
    public final LinearLayout pushLl;
    @NonNull
    public final TextView pushOsSwitchSettingTv;
    @NonNull
    public final TextView pushOsSwitchTv;
    @NonNull
    public final RecyclerView pushSwitchRv;
    @NonNull
    public final LinearLayout safeLl;
    @NonNull
    public final TextView safeTipTv;
    @NonNull
    public final LinearLayout setCurrencyLl;
    @NonNull
    public final TextView settingsCurrency;
    @NonNull
    public final TextView settingsLanguage;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so that the subclass setter can write it; the getter returns null until that
     * setter has run.
     */
    @Bindable
    protected Boolean mIsUnread;
    @Bindable
    protected SettingVO mSettingVo;
    @Bindable
    protected PushSwitchDTO mPushSwitchData;

    /**
     * Arguments are matched by position, so a subclass must supply views in this exact order.
     * _localFieldCount goes to ViewDataBinding to size the slots for observed fields.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout aboutLl, ImageView accountIv, LinearLayout accountManagerLl,
        SingleDisplayLayout addressSl, LinearLayout alarmLl, SingleDisplayLayout alarmSettingsView,
        ImageView announcementIv, AppCompatTextView appCompatTextView,
        SingleDisplayLayout childAccountManagerView, LinearLayout feedbackLl, LinearLayout helpLl,
        LinearLayout languageLl, SingleDisplayLayout loginSl, AppCompatImageView logoIv,
        LinearLayout messageCenterLl, ImageView messageRedDot, LinearLayout pushLl,
        TextView pushOsSwitchSettingTv, TextView pushOsSwitchTv, RecyclerView pushSwitchRv,
        LinearLayout safeLl, TextView safeTipTv, LinearLayout setCurrencyLl,
        TextView settingsCurrency, TextView settingsLanguage, TextView textView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLl = aboutLl;
        this.accountIv = accountIv;
        this.accountManagerLl = accountManagerLl;
        this.addressSl = addressSl;
        this.alarmLl = alarmLl;
        this.alarmSettingsView = alarmSettingsView;
        this.announcementIv = announcementIv;
        this.appCompatTextView = appCompatTextView;
        this.childAccountManagerView = childAccountManagerView;
        this.feedbackLl = feedbackLl;
        this.helpLl = helpLl;
        this.languageLl = languageLl;
        this.loginSl = loginSl;
        this.logoIv = logoIv;
        this.messageCenterLl = messageCenterLl;
        this.messageRedDot = messageRedDot;
        this.pushLl = pushLl;
        this.pushOsSwitchSettingTv = pushOsSwitchSettingTv;
        this.pushOsSwitchTv = pushOsSwitchTv;
        this.pushSwitchRv = pushSwitchRv;
        this.safeLl = safeLl;
        this.safeTipTv = safeTipTv;
        this.setCurrencyLl = setCurrencyLl;
        this.settingsCurrency = settingsCurrency;
        this.settingsLanguage = settingsLanguage;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract because storing the value and marking the binding dirty happen in the subclass.
     */
    public abstract void setIsUnread(@Nullable Boolean IsUnread);

    @Nullable
    public Boolean getIsUnread() {
        return mIsUnread;
    }

    public abstract void setSettingVo(@Nullable SettingVO settingVo);

    @Nullable
    public SettingVO getSettingVo() {
        return mSettingVo;
    }

    public abstract void setPushSwitchData(@Nullable PushSwitchDTO pushSwitchData);

    @Nullable
    public PushSwitchDTO getPushSwitchData() {
        return mPushSwitchData;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.fragment_setting.
        return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSettingBinding)inflateInternal(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from fragment_setting instead of inflating a new one.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so that the base class can pick the matching binding class for
        // this view.
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
