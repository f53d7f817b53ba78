/*
 * Concrete binding for the calculator result dialog: it maps the inflated tree into a 36-slot
 * array, passes each slot to the parent constructor as a typed view, then stores itself on the
 * root. The layout declares no variables or expressions, so setVariable, onFieldChange and
 * executeBindings change no views. The only mutable state is mDirtyFlags; invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object lock.
 * Construction ends with invalidateAll so that a first rebind is scheduled.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DialogMachineCalculatorResultBindingImpl extends DialogMachineCalculatorResultBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // numbering starts at 1 and 35 ids need 36 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evrelin.antpool.R.id.down_arrow, 1);
        sViewsWithIds.put(com.evrelin.antpool.R.id.hui_bao_tv, 2);
        sViewsWithIds.put(com.evrelin.antpool.R.id.huiben_progress_bar, 3);
        sViewsWithIds.put(com.evrelin.antpool.R.id.huiben_tianshu_tv, 4);
        sViewsWithIds.put(com.evrelin.antpool.R.id.huiben_unit_tv, 5);
        sViewsWithIds.put(com.evrelin.antpool.R.id.wakuang_progress_bar, 6);
        sViewsWithIds.put(com.evrelin.antpool.R.id.wakuang_tianshu_tv, 7);
        sViewsWithIds.put(com.evrelin.antpool.R.id.wakuang_chanchu_tv, 8);
        sViewsWithIds.put(com.evrelin.antpool.R.id.spread_pie_chart, 9);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfei_ll, 10);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeichengben_tv, 11);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeichengben_money_tv, 12);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeibaifenbi_tv, 13);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qita_ll, 14);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitachengben_tv, 15);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitachengben_money_tv, 16);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitabaifenbi_tv, 17);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi_ll, 18);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi_tv, 19);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi_money_tv, 20);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyibaifenbi_tv, 21);
        sViewsWithIds.put(com.evrelin.antpool.R.id.wakuang_chanchu2_tv, 22);
        // The first chart at 9 is followed by rows in slots 10 to 21, and the second chart at 23
        // is followed by rows in slots 24 to 35.
        sViewsWithIds.put(com.evrelin.antpool.R.id.spread_pie_chart1, 23);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfei2_ll, 24);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeichengben2_tv, 25);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeichengben2_money_tv, 26);
        sViewsWithIds.put(com.evrelin.antpool.R.id.dianfeibaifenbi2_tv, 27);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qita2_ll, 28);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitachengben2_tv, 29);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitachengben2_money_tv, 30);
        sViewsWithIds.put(com.evrelin.antpool.R.id.qitabaifenbi2_tv, 31);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi2_ll, 32);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi2_tv, 33);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyi2_money_tv, 34);
        sViewsWithIds.put(com.evrelin.antpool.R.id.jingshouyibaifenbi2_tv, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a 36-entry array, placing the root in slot 0 and each view
     * named in sViewsWithIds in its slot; the private constructor then consumes that array.
     */
    public DialogMachineCalculatorResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DialogMachineCalculatorResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot; for example, dianfei2Ll comes from slot 24 because
        // dianfei2_ll was put at 24 above. A view of another class at that id would make the cast
        // throw ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[13]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[26]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[25]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[12]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[34]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[20]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[17]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[30]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[29]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[16]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root, a LinearLayout; its tag is reset to null before setRootTag
        // records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs before this body and sets mDirtyFlags to all ones;
        // invalidateAll narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded so that the write is ordered against executeBindings reading and clearing the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings first runs, because only
        // executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted, nothing is stored and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means an invalidateAll arriving
        // afterwards sets them again; with no expressions, no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
