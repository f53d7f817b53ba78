/*
 * Connects the inflated income-details layout to a PoolMinerModelListDTO. It maps the view tree
 * into a 70-slot array, hands the id-referenced views to the abstract parent, and keeps four
 * unnamed views (root, brand logo, description, include host) privately. State is a bit set,
 * mDirtyFlags, read and written under synchronized(this): 0x1 means the DTO changed, 0x2 the
 * included listHead changed, 0x8 a full invalidation. setData and the observer callbacks set bits
 * and request a rebind. executeBindings later takes and clears the bits, and when 0x1 or 0x8 is
 * present it reads the DTO getters and writes them into both the on-screen views and their share
 * copies, then rebinds listHead.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityMachineIncomeDetailsBindingImpl extends ActivityMachineIncomeDetailsBinding  {

    /**
     * Describes the single include: the list_machine_details_show_item_head layout sits inside
     * slot 5 (mboundView5) and its binding lands in slot 15. The 70 matches the slot count later
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot, 16 through 69. Slots 0 to 14
     * hold the expression-bound views, whose tags the constructor clears after mapping, and slot
     * 15 holds the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(70);
        sIncludes.setIncludes(5, 
            new String[] {"list_machine_details_show_item_head"},
            new int[] {15},
            new int[] {R.layout.list_machine_details_show_item_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.back_iv, 17);
        sViewsWithIds.put(R.id.share_ib, 18);
        sViewsWithIds.put(R.id.refreshLayout, 19);
        sViewsWithIds.put(R.id.scroll_layout, 20);
        sViewsWithIds.put(R.id.select_ll, 21);
        sViewsWithIds.put(R.id.select_power_layout, 22);
        sViewsWithIds.put(R.id.select_name_tv, 23);
        sViewsWithIds.put(R.id.select_value_tv, 24);
        sViewsWithIds.put(R.id.select_arrow_iv, 25);
        sViewsWithIds.put(R.id.coin_tab_line, 26);
        sViewsWithIds.put(R.id.coin_list, 27);
        sViewsWithIds.put(R.id.basic_parameter_tv, 28);
        sViewsWithIds.put(R.id.support_algorithm_tv, 29);
        sViewsWithIds.put(R.id.line1, 30);
        sViewsWithIds.put(R.id.power_consumption_tv, 31);
        sViewsWithIds.put(R.id.line2, 32);
        sViewsWithIds.put(R.id.performance_per_watt_tv, 33);
        sViewsWithIds.put(R.id.line3, 34);
        sViewsWithIds.put(R.id.manufacturer_tv, 35);
        sViewsWithIds.put(R.id.sticky_ll, 36);
        sViewsWithIds.put(R.id.sticky_select_power_layout, 37);
        sViewsWithIds.put(R.id.sticky_select_name_tv, 38);
        sViewsWithIds.put(R.id.sticky_select_value_tv, 39);
        sViewsWithIds.put(R.id.sticky_select_arrow_iv, 40);
        sViewsWithIds.put(R.id.app_update_tv_sl, 41);
        sViewsWithIds.put(R.id.go_to_buy_tv, 42);
        sViewsWithIds.put(R.id.share_top, 43);
        sViewsWithIds.put(R.id.share_title_tv, 44);
        sViewsWithIds.put(R.id.share_title_desc_tv, 45);
        sViewsWithIds.put(R.id.time_tv, 46);
        sViewsWithIds.put(R.id.share_app_scan, 47);
        sViewsWithIds.put(R.id.qr_iv, 48);
        sViewsWithIds.put(R.id.share_logo, 49);
        sViewsWithIds.put(R.id.slogan1_tv, 50);
        sViewsWithIds.put(R.id.share_huiben_ll, 51);
        sViewsWithIds.put(R.id.layout1, 52);
        sViewsWithIds.put(R.id.share_fees, 53);
        sViewsWithIds.put(R.id.share_huiben_tv, 54);
        sViewsWithIds.put(R.id.share_line_1, 55);
        sViewsWithIds.put(R.id.layout2, 56);
        sViewsWithIds.put(R.id.share_fees_value_tv, 57);
        sViewsWithIds.put(R.id.share_huiben_value_tv, 58);
        sViewsWithIds.put(R.id.share_pow_output_tv, 59);
        sViewsWithIds.put(R.id.share_income_notice_ll, 60);
        sViewsWithIds.put(R.id.share_on_off_tv, 61);
        sViewsWithIds.put(R.id.share_coin_list, 62);
        sViewsWithIds.put(R.id.share_bottom_desc, 63);
        sViewsWithIds.put(R.id.share_params_title_tv, 64);
        sViewsWithIds.put(R.id.share_support_algorithm_tv, 65);
        sViewsWithIds.put(R.id.share_power_consumption_tv, 66);
        sViewsWithIds.put(R.id.share_performance_per_watt_tv, 67);
        sViewsWithIds.put(R.id.share_manufacturer_tv, 68);
        sViewsWithIds.put(R.id.share_bottom, 69);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed views kept only here because the parent has no field for them: slot 1 receives the
     * brand logo, slot 4 the miner description, and slot 5 hosts the included layout.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * Used by the runtime when it creates the binding: mapBindings walks the root's view tree once
     * and fills a 70-entry array using sIncludes and sViewsWithIds, and the private constructor
     * then unpacks that array.
     */
    public ActivityMachineIncomeDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private ActivityMachineIncomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the observable slot count, slot 0 for the DTO and slot 1 for listHead,
        // matching the cases in onFieldChange. Every array index must line up with the parent's
        // parameter position, for example bindings[41] becomes appUpdateTvSl and bindings[16]
        // becomes toolbar.
        super(bindingComponent, root, 2
            , (com.lihang.ShadowLayout) bindings[41]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (RecyclerView) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (com.evrelin.antpool.databinding.ListMachineDetailsShowItemHeadBinding) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.evrelin.antpool.ui.widget.VerticalScrollView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[63]
            , (RecyclerView) bindings[62]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[60]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[2]
            , (Toolbar) bindings[16]
            );
        // The tags on the expression-bound views (slots 0 to 14) were needed only to find them
        // during mapping, so they are reset to null here.
        this.manufacturerValueTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.performancePerWattValueTv.setTag(null);
        this.photoTv.setTag(null);
        this.powerConsumptionValueTv.setTag(null);
        this.shareMachineIconIv.setTag(null);
        this.shareManufacturerValueTv.setTag(null);
        this.sharePerformancePerWattValueTv.setTag(null);
        this.sharePowerConsumptionValueTv.setTag(null);
        this.shareSupportAlgorithmValueTv.setTag(null);
        this.supportAlgorithmValueTv.setTag(null);
        this.titleTv.setTag(null);
        // Attaches this binding to the root view, so the binding can later be retrieved from that
        // root.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x8. That value
        // passes the 0x9 mask in executeBindings even though no DTO is set yet, so the first pass
        // binds null to every DTO-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending 0x1 or 0x2; 0x8 alone already
                // makes executeBindings rewrite everything it owns.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated separately before this
        // binding schedules its own rebind.
        listHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding still has dirty bits or the included listHead reports
        // pending work; the lock covers only the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true when variableId is one of the two variables this layout declares, and false
        // without touching either field otherwise. The casts throw ClassCastException if a
        // matching id comes with a value of the wrong type.
        boolean variableSet = true;
        // 30: isRetainedPrice, 63: data
        if (BR.isRetainedPrice == variableId) {
            setIsRetainedPrice((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsRetainedPrice(@Nullable Boolean IsRetainedPrice) {
        // Only stores the value: no dirty bit, no notification and no rebind request follow, and
        // executeBindings never reads this field.
        this.mIsRetainedPrice = IsRetainedPrice;
    }
    public void setData(@Nullable com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO Data) {
        // Makes the new DTO the observed object for local field 0, so its change events come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is the bit executeBindings tests, together with 0x8, before it reads the DTO
            // getters again.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the data changed, then schedules an
        // executeBindings pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding, so both bindings follow the same lifecycle.
        listHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change. localFieldId 0 is the DTO and 1 is
        // listHead; any other id returns false. A true result means a dirty bit was set and a
        // rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO) object, fieldId);
            case 1 :
                return onChangeListHead((com.evrelin.antpool.databinding.ListMachineDetailsShowItemHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks the DTO dirty. A notification for a
        // single named property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListHead(com.evrelin.antpool.databinding.ListMachineDetailsShowItemHeadBinding ListHead, int fieldId) {
        // Sets 0x2, which the 0x9 mask in executeBindings ignores, so a listHead change causes no
        // text or image writes here; executeBindingsOn at the end still rebinds the child.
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
        // Copies and clears the flags in one locked step, so a setData call that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAlgorithm = null;
        java.lang.String dataMinerDesc = null;
        java.lang.String dataBrandAppLogo = null;
        // Reads mData once into a local, so every getter below is called on the same object even
        // if setData replaces the field meanwhile.
        com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO data = mData;
        java.lang.String dataGetCompanyStr = null;
        java.lang.String dataPerHashratePowStr = null;
        android.text.SpannableString dataPowSS = null;
        java.lang.String dataMinerLogo = null;
        java.lang.String dataMachineNameStr = null;

        // 0x9 combines 0x1 (DTO changed) and 0x8 (full invalidation). After setData alone the
        // flags are 0x1, and 0x1 & 0x9 = 0x1, so the getters run; after only a listHead change,
        // 0x2 & 0x9 = 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null DTO every local stays null, and those nulls are what get written to
                // the views below.
                if (data != null) {
                    // read data.algorithm
                    dataAlgorithm = data.getAlgorithm();
                    // read data.minerDesc
                    dataMinerDesc = data.getMinerDesc();
                    // read data.brandAppLogo
                    dataBrandAppLogo = data.getBrandAppLogo();
                    // read data.getCompanyStr
                    dataGetCompanyStr = data.getGetCompanyStr();
                    // read data.perHashratePowStr
                    dataPerHashratePowStr = data.getPerHashratePowStr();
                    // read data.powSS
                    dataPowSS = data.getPowSS();
                    // read data.minerLogo
                    dataMinerLogo = data.getMinerLogo();
                    // read data.machineNameStr
                    dataMachineNameStr = data.getMachineNameStr();
                }
        }
        // Uses the same mask, so views are written only when the values were just recomputed. Each
        // value shown in both sections is written twice: the company string goes to
        // manufacturerValueTv and shareManufacturerValueTv, and minerLogo goes to photoTv and
        // shareMachineIconIv.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.manufacturerValueTv, dataGetCompanyStr);
            // Images go through the project's BingdingAdapter: setImageUrl for the brand logo in
            // slot 1, setDefautlImageUrl for both miner-logo views.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.mboundView1, dataBrandAppLogo);
            TextViewBindingAdapter.setText(this.mboundView4, dataMinerDesc);
            TextViewBindingAdapter.setText(this.performancePerWattValueTv, dataPerHashratePowStr);
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setDefautlImageUrl(this.photoTv, dataMinerLogo);
            // powSS is a SpannableString, so any spans it carries reach the TextView as styled
            // text, not a plain string.
            TextViewBindingAdapter.setText(this.powerConsumptionValueTv, dataPowSS);
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setDefautlImageUrl(this.shareMachineIconIv, dataMinerLogo);
            TextViewBindingAdapter.setText(this.shareManufacturerValueTv, dataGetCompanyStr);
            TextViewBindingAdapter.setText(this.sharePerformancePerWattValueTv, dataPerHashratePowStr);
            TextViewBindingAdapter.setText(this.sharePowerConsumptionValueTv, dataPowSS);
            TextViewBindingAdapter.setText(this.shareSupportAlgorithmValueTv, dataAlgorithm);
            TextViewBindingAdapter.setText(this.supportAlgorithmValueTv, dataAlgorithm);
            TextViewBindingAdapter.setText(this.titleTv, dataMachineNameStr);
        }
        // Runs no matter which bits were set, so the included layout gets its own binding pass
        // every time this one runs.
        executeBindingsOn(listHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
