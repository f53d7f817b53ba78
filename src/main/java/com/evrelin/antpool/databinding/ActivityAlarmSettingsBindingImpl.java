/*
 * Binds an AlarmStatusVO to the alarm settings screen: switch states, which sections are visible,
 * tip and description texts, and the values of two included input-unit layouts. Setters and change
 * callbacks only record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes only the values whose bits are set. Bits
 * 0x1 and 0x2 track the two included layouts, 0x4 tracks the statusVo variable and 0x8 marks a
 * full invalidation. Invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to both included bindings.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.alarm.vo.AlarmStatusVO;

public class ActivityAlarmSettingsBindingImpl extends ActivityAlarmSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 27 binding slots. The include_input_unit layout appears twice: inside the view
        // in slot 4, with its binding in slot 11, and inside the view in slot 7, with its binding
        // in slot 12. Slots 11 and 12 become the two IncludeInputUnitBinding arguments passed to
        // the superclass.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(4, 
            new String[] {"include_input_unit"},
            new int[] {11},
            new int[] {R.layout.include_input_unit});
        sIncludes.setIncludes(7, 
            new String[] {"include_input_unit"},
            new int[] {12},
            new int[] {R.layout.include_input_unit});
        // Maps view ids to binding slots 13 to 26, so these views are found by id rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.back_iv, 14);
        sViewsWithIds.put(R.id.title_tv, 15);
        sViewsWithIds.put(R.id.alarm_settings_tab, 16);
        sViewsWithIds.put(R.id.alarm_settings_offline_ll, 17);
        sViewsWithIds.put(R.id.alarm_settings_hs_tip_fl, 18);
        sViewsWithIds.put(R.id.alarm_settings_hs_layout_line, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.alarm_settings_num_layout_line, 21);
        sViewsWithIds.put(R.id.alarm_settings_miner_text, 22);
        sViewsWithIds.put(R.id.alarm_settings_time_line, 23);
        sViewsWithIds.put(R.id.keyboard_layout, 24);
        sViewsWithIds.put(R.id.cancel_btn, 25);
        sViewsWithIds.put(R.id.confirm_btn, 26);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAlarmSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-element array indexed by the
        // slots declared above. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields: the two included bindings, which
        // onFieldChange receives as local ids 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[1]
                , (com.evrelin.widget.SingleDisplayLayout) bindings[10]
                , (com.evrelin.widget.SingleSwitchLayout) bindings[3]
                , (android.view.View) bindings[19]
                , (android.widget.FrameLayout) bindings[18]
                , (android.support.constraint.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (com.evrelin.widget.SingleSwitchLayout) bindings[6]
                , (android.view.View) bindings[21]
                , (com.evrelin.widget.SingleSwitchLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.support.design.widget.TabLayout) bindings[16]
                , (com.evrelin.widget.SingleDisplayLayout) bindings[9]
                , (android.view.View) bindings[23]
                , (com.evrelin.antpool.databinding.IncludeInputUnitBinding) bindings[11]
                , (com.evrelin.antpool.databinding.IncludeInputUnitBinding) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.support.constraint.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.support.v7.widget.Toolbar) bindings[13]
                );
        // Views captured through their binding tag have that tag cleared once they are stored in
        // fields.
        this.alarmSettingsCoin.setTag(null);
        this.alarmSettingsContact.setTag(null);
        this.alarmSettingsHsLayout.setTag(null);
        this.alarmSettingsMinerLayout.setTag(null);
        this.alarmSettingsMinerTips.setTag(null);
        this.alarmSettingsNumLayout.setTag(null);
        this.alarmSettingsOfflineLayout.setTag(null);
        this.alarmSettingsPowerTips.setTag(null);
        this.alarmSettingsTime.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value, including the
        // fixed include settings guarded by bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough to run every block, because the
                // statusVo block tests mask 0xc, which contains 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before the rebind is scheduled.
        alarmUnitLayout.invalidateAll();
        alarmWorkerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include has unflushed changes. The lock
        // is released before the includes are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alarmUnitLayout.hasPendingBindings()) {
            return true;
        }
        if (alarmWorkerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than statusVo, which tells the caller that this
        // layout declares no such variable.
        boolean variableSet = true;
        if (BR.statusVo == variableId) {
            setStatusVo((AlarmStatusVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusVo(@Nullable AlarmStatusVO StatusVo) {
        // The field is written outside the lock; only the flag update is synchronized. Bit 0x4
        // makes the next executeBindings rerun every statusVo-driven binding. A null value is
        // accepted: it hides the sections and formats the strings with null or 0 arguments.
        this.mStatusVo = StatusVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own statusVo property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.statusVo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so that they observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        alarmUnitLayout.setLifecycleOwner(lifecycleOwner);
        alarmWorkerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the worker include and 1 is the unit include. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmWorkerLayout((IncludeInputUnitBinding) object, fieldId);
            case 1 :
                return onChangeAlarmUnitLayout((IncludeInputUnitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmWorkerLayout(IncludeInputUnitBinding AlarmWorkerLayout, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding, by setting bit 0x1. A change
        // to a single property of the include returns false and is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarmUnitLayout(IncludeInputUnitBinding AlarmUnitLayout, int fieldId) {
        // Same rule as for the worker include, but it sets bit 0x2.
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
        // Copies and clears the flags in one locked step. A setter called while bindings run
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when statusVo is null: false for every flag, null for every
        // string and 0 for the contact count.
        java.lang.String alarmSettingsTimeAndroidStringAlarmIntervalStatusVoInterval = null;
        boolean statusVoHsOpen = false;
        boolean statusVoWorkerNumOpen = false;
        int alarmSettingsMinerLayoutAndroidVisibilityStatusVoWorkerNumOpenViewVISIBLEViewGONE = 0;
        boolean statusVoShowHsTipsView = false;
        java.lang.String hsUnitVo = null;
        int alarmSettingsPowerTipsAndroidVisibilityStatusVoShowHsTipsViewViewVISIBLEViewGONE = 0;
        java.lang.String statusVoWorkerNumThreshold = null;
        java.lang.String statusVoHsThreshold = null;
        java.lang.String statusVoMiningCoin = null;
        java.lang.String alarmSettingsContactAndroidStringAlarmContactNumStatusVoContactNum = null;
        int alarmSettingsMinerTipsAndroidVisibilityStatusVoShowWorkerNumTipsViewViewVISIBLEViewGONE = 0;
        java.lang.String alarmSettingsMinerTipsAndroidStringAlarmWorkerThresholdErrorStatusVoWorkerOnlineNum = null;
        boolean statusVoWorkerOfflineOpen = false;
        int alarmSettingsCoinAndroidVisibilityStatusVoBTCViewVISIBLEViewGONE = 0;
        java.lang.String statusVoWorkerOnlineNum = null;
        java.lang.String statusVoHsValue = null;
        java.lang.String alarmSettingsPowerTipsAndroidStringAlarmPowerThresholdErrorStatusVoHsValue = null;
        int constraintLayoutAndroidVisibilityStatusVoHsOpenViewVISIBLEViewGONE = 0;
        boolean statusVoShowWorkerNumTipsView = false;
        boolean statusVoBTC = false;
        java.lang.String alarmSettingsCoinAndroidStringAlarmMiningCoinStatusVoMiningCoin = null;
        int statusVoContactNum = 0;
        java.lang.String statusVoInterval = null;

        com.evrelin.antpool.feature.alarm.vo.AlarmStatusVO statusVo = mStatusVo;

        // Mask 0xc is bit 0x4 (statusVo set) or bit 0x8 (full invalidation). After setStatusVo
        // alone the flags are 0x4, so this block runs but the 0x8 block below does not. After
        // invalidateAll the flags are 0x8, so both blocks run.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null statusVo every read is skipped, and the defaults above flow into the
                // views.
                if (statusVo != null) {
                    // read statusVo.workerNumOpen
                    statusVoWorkerNumOpen = statusVo.isWorkerNumOpen();
                    // read statusVo.hsOpen
                    statusVoHsOpen = statusVo.isHsOpen();
                    // read statusVo.hsUnit
                    hsUnitVo = statusVo.getHsUnit();
                    // read statusVo.workerOfflineOpen
                    statusVoWorkerOfflineOpen = statusVo.isWorkerOfflineOpen();
                    // read statusVo.workerNumThreshold
                    statusVoWorkerNumThreshold = statusVo.getWorkerNumThreshold();
                    // read statusVo.contactNum
                    statusVoContactNum = statusVo.getContactNum();
                    // read statusVo.hsValue
                    statusVoHsValue = statusVo.getHsValue();
                    // read statusVo.BTC
                    statusVoBTC = statusVo.isBTC();
                    // read statusVo.showHsTipsView
                    statusVoShowHsTipsView = statusVo.isShowHsTipsView();
                    // read statusVo.workerOnlineNum
                    statusVoWorkerOnlineNum = statusVo.getWorkerOnlineNum();
                    // read statusVo.hsThreshold
                    statusVoHsThreshold = statusVo.getHsThreshold();
                    // read statusVo.interval
                    statusVoInterval = statusVo.getInterval();
                    // read statusVo.miningCoin
                    statusVoMiningCoin = statusVo.getMiningCoin();
                    // read statusVo.showWorkerNumTipsView
                    statusVoShowWorkerNumTipsView = statusVo.isShowWorkerNumTipsView();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(statusVoWorkerNumOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(statusVoHsOpen) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(statusVoBTC) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(statusVoShowHsTipsView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(statusVoShowWorkerNumTipsView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read statusVo.workerNumOpen ? View.VISIBLE : View.GONE
                alarmSettingsMinerLayoutAndroidVisibilityStatusVoWorkerNumOpenViewVISIBLEViewGONE = ((statusVoWorkerNumOpen) ? (View.VISIBLE) : (View.GONE));
                // read statusVo.hsOpen ? View.VISIBLE : View.GONE
                constraintLayoutAndroidVisibilityStatusVoHsOpenViewVISIBLEViewGONE = ((statusVoHsOpen) ? (View.VISIBLE) : (View.GONE));
                // read @android:string/alarm_contact_num
                alarmSettingsContactAndroidStringAlarmContactNumStatusVoContactNum = alarmSettingsContact.getResources().getString(R.string.alarm_contact_num, statusVoContactNum);
                // read @android:string/alarm_power_threshold_error
                alarmSettingsPowerTipsAndroidStringAlarmPowerThresholdErrorStatusVoHsValue = alarmSettingsPowerTips.getResources().getString(R.string.alarm_power_threshold_error, statusVoHsValue);
                // read statusVo.BTC ? View.VISIBLE : View.GONE
                alarmSettingsCoinAndroidVisibilityStatusVoBTCViewVISIBLEViewGONE = ((statusVoBTC) ? (View.VISIBLE) : (View.GONE));
                // read statusVo.showHsTipsView ? View.VISIBLE : View.GONE
                alarmSettingsPowerTipsAndroidVisibilityStatusVoShowHsTipsViewViewVISIBLEViewGONE = ((statusVoShowHsTipsView) ? (View.VISIBLE) : (View.GONE));
                // read @android:string/alarm_worker_threshold_error
                alarmSettingsMinerTipsAndroidStringAlarmWorkerThresholdErrorStatusVoWorkerOnlineNum = alarmSettingsMinerTips.getResources().getString(R.string.alarm_worker_threshold_error, statusVoWorkerOnlineNum);
                // read @android:string/alarm_interval
                alarmSettingsTimeAndroidStringAlarmIntervalStatusVoInterval = alarmSettingsTime.getResources().getString(R.string.alarm_interval, statusVoInterval);
                // read @android:string/alarm_mining_coin
                alarmSettingsCoinAndroidStringAlarmMiningCoinStatusVoMiningCoin = alarmSettingsCoin.getResources().getString(R.string.alarm_mining_coin, statusVoMiningCoin);
                // read statusVo.showWorkerNumTipsView ? View.VISIBLE : View.GONE
                alarmSettingsMinerTipsAndroidVisibilityStatusVoShowWorkerNumTipsViewViewVISIBLEViewGONE = ((statusVoShowWorkerNumTipsView) ? (View.VISIBLE) : (View.GONE));
        }
        // Each boolean becomes View.VISIBLE when true and View.GONE when false. For example,
        // hsOpen true checks the hs switch and shows constraintLayout, while hsOpen false unchecks
        // the switch and hides the layout. In the same way, workerNumOpen drives both the num
        // switch and the miner layout's visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmSettingsCoin, alarmSettingsCoinAndroidStringAlarmMiningCoinStatusVoMiningCoin);
            this.alarmSettingsCoin.setVisibility(alarmSettingsCoinAndroidVisibilityStatusVoBTCViewVISIBLEViewGONE);
            // setLayoutDesc and setLayoutSwitchChecked are static setters on the custom layouts,
            // and they take the target view as their first argument.
            com.evrelin.widget.SingleDisplayLayout.setLayoutDesc(this.alarmSettingsContact, alarmSettingsContactAndroidStringAlarmContactNumStatusVoContactNum);
            com.evrelin.widget.SingleSwitchLayout.setLayoutSwitchChecked(this.alarmSettingsHsLayout, statusVoHsOpen);
            this.alarmSettingsMinerLayout.setVisibility(alarmSettingsMinerLayoutAndroidVisibilityStatusVoWorkerNumOpenViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmSettingsMinerTips, alarmSettingsMinerTipsAndroidStringAlarmWorkerThresholdErrorStatusVoWorkerOnlineNum);
            this.alarmSettingsMinerTips.setVisibility(alarmSettingsMinerTipsAndroidVisibilityStatusVoShowWorkerNumTipsViewViewVISIBLEViewGONE);
            com.evrelin.widget.SingleSwitchLayout.setLayoutSwitchChecked(this.alarmSettingsNumLayout, statusVoWorkerNumOpen);
            com.evrelin.widget.SingleSwitchLayout.setLayoutSwitchChecked(this.alarmSettingsOfflineLayout, statusVoWorkerOfflineOpen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmSettingsPowerTips, alarmSettingsPowerTipsAndroidStringAlarmPowerThresholdErrorStatusVoHsValue);
            this.alarmSettingsPowerTips.setVisibility(alarmSettingsPowerTipsAndroidVisibilityStatusVoShowHsTipsViewViewVISIBLEViewGONE);
            com.evrelin.widget.SingleDisplayLayout.setLayoutDesc(this.alarmSettingsTime, alarmSettingsTimeAndroidStringAlarmIntervalStatusVoInterval);
            // Passes the hs unit and threshold to the unit include and the worker threshold to the
            // worker include. The includes apply these values when executeBindingsOn flushes them
            // below.
            this.alarmUnitLayout.setUnitText(hsUnitVo);
            this.alarmUnitLayout.setValue(statusVoHsThreshold);
            this.alarmWorkerLayout.setValue(statusVoWorkerNumThreshold);
            this.constraintLayout.setVisibility(constraintLayoutAndroidVisibilityStatusVoHsOpenViewVISIBLEViewGONE);
        }
        // Fixed settings that do not depend on statusVo run only on a full invalidation, which
        // happens once from the constructor and again on each invalidateAll. The unit include
        // shows its icon, while the worker include hides its icon and takes its unit text from
        // R.string.alarm_worker_unit.
        if ((dirtyFlags & 0x8L) != 0) {
            this.alarmUnitLayout.setIsShowIcon(true);
            this.alarmWorkerLayout.setIsShowIcon(false);
            this.alarmWorkerLayout.setUnitText(getRoot().getResources().getString(R.string.alarm_worker_unit));
        }
        // Bits 0x1 and 0x2 select no block above; the includes' own changes are applied here
        // instead. This runs after this binding has passed in its new values, so each include
        // flushes in the same pass.
        executeBindingsOn(alarmUnitLayout);
        executeBindingsOn(alarmWorkerLayout);
    }
}
