/*
 * Concrete binding for the income info panel. It copies fields of a CoinDetailBinding into eight
 * row visibilities, eight text views and a progress bar, and listens to that object for property
 * changes. setCoinIncomeData registers the object, marks it dirty and requests a rebind. Change
 * callbacks arrive through onFieldChange and set finer dirty bits for percentValue, algorithm and
 * mergeRate. executeBindings then snapshots the bits, calls only the getters whose bits are set
 * and writes the matching views. Every access to mDirtyFlags after its initializer happens inside
 * synchronized(this).
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;

public class IncludeIcomeInfoLayoutBindingImpl extends IncludeIcomeInfoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Lists the five views reached by id, at slots 18 to 22. Slots 0 to 17 come from binding
        // tags, so mapBindings is sized 23 to cover index 22.
        sViewsWithIds.put(R.id.mining_info_title_tv, 18);
        sViewsWithIds.put(R.id.percent_name_mode_tv, 19);
        sViewsWithIds.put(R.id.pay_time_name_tv, 20);
        sViewsWithIds.put(R.id.line3, 21);
        sViewsWithIds.put(R.id.network_status_tv, 22);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * mboundView0 is the root. The eight RelativeLayouts are the rows that executeBindings
     * switches between VISIBLE and GONE.
     */
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView11;
    private final RelativeLayout mboundView13;
    private final RelativeLayout mboundView15;
    private final RelativeLayout mboundView3;
    private final RelativeLayout mboundView5;
    private final RelativeLayout mboundView7;
    private final RelativeLayout mboundView9;

    public IncludeIcomeInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IncludeIcomeInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0 for coinIncomeData. Each cast takes
        // the slot of its view; for example, algorithmTv comes from slot 4 and its row container,
        // mboundView3, from slot 3.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (View) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[16]
            );
        // Clears the binding tags on every tag-mapped view so the tag is free for other use. The
        // five id-mapped views are left alone because they were not found through a tag.
        this.algorithmTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mergeRateTv.setTag(null);
        this.minPayTv.setTag(null);
        this.networkDiffTv.setTag(null);
        this.nextDiffTimeTv.setTag(null);
        this.nextDiffTv.setTag(null);
        this.payTimeTv.setTag(null);
        this.percentTv.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x10, which every mask in executeBindings includes, so the first
        // pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the null entry in the flag mapping below. It forces a full
                // refresh because every test in executeBindings (0x1f, 0x19, 0x11, 0x13, 0x15)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 95: coinIncomeData
        if (BR.coinIncomeData == variableId) {
            setCoinIncomeData((CoinDetailBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinIncomeData(CoinDetailBinding CoinIncomeData) {
        // Moves the listener in slot 0 from the old object to the new one, so later property
        // changes on the new object reach onFieldChange. Passing null only drops the old listener.
        updateRegistration(0, CoinIncomeData);
        this.mCoinIncomeData = CoinIncomeData;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new object, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.coinIncomeData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id falls through to false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCoinIncomeData((CoinDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoinIncomeData(CoinDetailBinding CoinIncomeData, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // percentValue
        else if (fieldId == BR.percentValue) {
            synchronized(this) {
                    // A percentValue change sets 0x2, which only the 0x13 mask tests. Only
                    // percentTv is rewritten, and its row's visibility is not recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // algorithm
        else if (fieldId == BR.algorithm) {
            synchronized(this) {
                    // 0x4 is tested only by the 0x15 mask, so only algorithmTv is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // mergeRate
        else if (fieldId == BR.mergeRate) {
            synchronized(this) {
                    // 0x8 is tested only by the 0x19 mask, so only mergeRateTv is rewritten.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties, such as nextDiffStr or any visibility flag, set no bit and return
        // false. Their views update only when the object is replaced or reports BR._all.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. Bits set by a change that arrives
            // while views are being written stay in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when coinIncomeData is null: null texts, progress 0, and false
        // visibility flags, which the ternaries below turn into View.GONE.
        java.lang.String coinIncomeDataMergeRate = null;
        int coinIncomeDataNextDiffVisibleViewVISIBLEViewGONE = 0;
        int coinIncomeDataPercentValueVisibleViewVISIBLEViewGONE = 0;
        java.lang.String coinIncomeDataNextDiffAdjustTime = null;
        boolean coinIncomeDataNextDiffVisible = false;
        int coinIncomeDataAlgorithmVisibleViewVISIBLEViewGONE = 0;
        java.lang.String coinIncomeDataNextDiffStr = null;
        java.lang.String coinIncomeDataPercentValue = null;
        java.lang.String coinIncomeDataAlgorithm = null;
        int coinIncomeDataNetworkDiffStrVisibleViewVISIBLEViewGONE = 0;
        int coinIncomeDataMergeRateVisibleViewVISIBLEViewGONE = 0;
        int coinIncomeDataMinPayVisibleViewVISIBLEViewGONE = 0;
        int coinIncomeDataPayTimeVisibleViewVISIBLEViewGONE = 0;
        int coinIncomeDataProgress = 0;
        java.lang.String coinIncomeDataMiniPayment = null;
        boolean coinIncomeDataNetworkDiffStrVisible = false;
        java.lang.String coinIncomeDataPayTimeStr = null;
        boolean coinIncomeDataAlgorithmVisible = false;
        boolean coinIncomeDataNextDiffAdjustTimeVisible = false;
        int coinIncomeDataNextDiffAdjustTimeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String coinIncomeDataNetworkDiffStr = null;
        boolean coinIncomeDataPercentValueVisible = false;
        boolean coinIncomeDataPayTimeVisible = false;
        boolean coinIncomeDataMinPayVisible = false;
        boolean coinIncomeDataMergeRateVisible = false;

        // Read once into a local so the whole pass uses one object, even if setCoinIncomeData
        // replaces the field mid-pass.
        CoinDetailBinding coinIncomeData = mCoinIncomeData;

        // 0x1f is flags 0 to 4 together. If none is set, no getter is called and every later mask
        // also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so mergeRate is re-read on a full refresh, on a new or
            // _all-notified object, or on its own change.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (coinIncomeData != null) {
                        // read coinIncomeData.mergeRate
                        coinIncomeDataMergeRate = coinIncomeData.getMergeRate();
                    }
            }
            // 0x11 = 0x10 | 0x1. These getters have no bit of their own, so they are called only
            // on a full refresh or for a new or _all-notified object.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (coinIncomeData != null) {
                        // read coinIncomeData.nextDiffStr
                        coinIncomeDataNextDiffStr = coinIncomeData.getNextDiffStr();
                        // read coinIncomeData.nextDiffVisible
                        coinIncomeDataNextDiffVisible = coinIncomeData.isNextDiffVisible();
                        // read coinIncomeData.progress
                        coinIncomeDataProgress = coinIncomeData.getProgress();
                        // read coinIncomeData.networkDiffStr
                        coinIncomeDataNetworkDiffStr = coinIncomeData.getNetworkDiffStr();
                        // read coinIncomeData.algorithmVisible
                        coinIncomeDataAlgorithmVisible = coinIncomeData.isAlgorithmVisible();
                        // read coinIncomeData.payTimeVisible
                        coinIncomeDataPayTimeVisible = coinIncomeData.isPayTimeVisible();
                        // read coinIncomeData.payTimeStr
                        coinIncomeDataPayTimeStr = coinIncomeData.getPayTimeStr();
                        // read coinIncomeData.miniPayment
                        coinIncomeDataMiniPayment = coinIncomeData.getMiniPayment();
                        // read coinIncomeData.percentValueVisible
                        coinIncomeDataPercentValueVisible = coinIncomeData.isPercentValueVisible();
                        // read coinIncomeData.networkDiffStrVisible
                        coinIncomeDataNetworkDiffStrVisible = coinIncomeData.isNetworkDiffStrVisible();
                        // read coinIncomeData.minPayVisible
                        coinIncomeDataMinPayVisible = coinIncomeData.isMinPayVisible();
                        // read coinIncomeData.nextDiffAdjustTimeVisible
                        coinIncomeDataNextDiffAdjustTimeVisible = coinIncomeData.isNextDiffAdjustTimeVisible();
                        // read coinIncomeData.nextDiffAdjustTime
                        coinIncomeDataNextDiffAdjustTime = coinIncomeData.getNextDiffAdjustTime();
                        // read coinIncomeData.mergeRateVisible
                        coinIncomeDataMergeRateVisible = coinIncomeData.isMergeRateVisible();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataNextDiffVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataAlgorithmVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataPayTimeVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataPercentValueVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataNetworkDiffStrVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataMinPayVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataNextDiffAdjustTimeVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(coinIncomeDataMergeRateVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // Each boolean becomes View.VISIBLE or View.GONE, so a hidden row takes no
                    // layout space. With a null object all eight rows become GONE.
                    coinIncomeDataNextDiffVisibleViewVISIBLEViewGONE = ((coinIncomeDataNextDiffVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataPercentValueVisibleViewVISIBLEViewGONE = ((coinIncomeDataPercentValueVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataAlgorithmVisibleViewVISIBLEViewGONE = ((coinIncomeDataAlgorithmVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataNetworkDiffStrVisibleViewVISIBLEViewGONE = ((coinIncomeDataNetworkDiffStrVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataMergeRateVisibleViewVISIBLEViewGONE = ((coinIncomeDataMergeRateVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataMinPayVisibleViewVISIBLEViewGONE = ((coinIncomeDataMinPayVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataPayTimeVisibleViewVISIBLEViewGONE = ((coinIncomeDataPayTimeVisible) ? View.VISIBLE : View.GONE);
                    coinIncomeDataNextDiffAdjustTimeVisibleViewVISIBLEViewGONE = ((coinIncomeDataNextDiffAdjustTimeVisible) ? View.VISIBLE : View.GONE);
            }
            // 0x13 = 0x10 | 0x2 | 0x1, which adds percentValue's own change bit.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (coinIncomeData != null) {
                        // read coinIncomeData.percentValue
                        coinIncomeDataPercentValue = coinIncomeData.getPercentValue();
                    }
            }
            // 0x15 = 0x10 | 0x4 | 0x1, which adds algorithm's own change bit.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (coinIncomeData != null) {
                        // read coinIncomeData.algorithm
                        coinIncomeDataAlgorithm = coinIncomeData.getAlgorithm();
                    }
            }
        }
        // Example: after only an algorithm notification dirtyFlags is 0x4. That matches 0x15 but
        // not 0x11, 0x19 or 0x13, so only algorithmTv is set.
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText leaves the view as it is when the new text equals the
            // current one. A null value empties it.
            TextViewBindingAdapter.setText(this.algorithmTv, coinIncomeDataAlgorithm);
        }
        // Writes every view fed by the 0x11 reads. Each row container follows its own flag; for
        // example, mboundView13 follows nextDiffVisible and mboundView1 follows
        // percentValueVisible.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView1.setVisibility(coinIncomeDataPercentValueVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(coinIncomeDataNetworkDiffStrVisibleViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(coinIncomeDataNextDiffVisibleViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(coinIncomeDataNextDiffAdjustTimeVisibleViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(coinIncomeDataAlgorithmVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(coinIncomeDataMergeRateVisibleViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(coinIncomeDataMinPayVisibleViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(coinIncomeDataPayTimeVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.minPayTv, coinIncomeDataMiniPayment);
            TextViewBindingAdapter.setText(this.networkDiffTv, coinIncomeDataNetworkDiffStr);
            TextViewBindingAdapter.setText(this.nextDiffTimeTv, coinIncomeDataNextDiffAdjustTime);
            TextViewBindingAdapter.setText(this.nextDiffTv, coinIncomeDataNextDiffStr);
            TextViewBindingAdapter.setText(this.payTimeTv, coinIncomeDataPayTimeStr);
            // ProgressBar.setProgress limits the value to the bar's own range.
            this.progressBar.setProgress(coinIncomeDataProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for the 0x19 bits, so mergeRateTv also refreshes when the whole object changes.
            TextViewBindingAdapter.setText(this.mergeRateTv, coinIncomeDataMergeRate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs for the 0x13 bits, which include percentValue's own bit, 0x2.
            TextViewBindingAdapter.setText(this.percentTv, coinIncomeDataPercentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinIncomeData
        flag 1 (0x2L): coinIncomeData.percentValue
        flag 2 (0x4L): coinIncomeData.algorithm
        flag 3 (0x8L): coinIncomeData.mergeRate
        flag 4 (0x10L): null
    flag mapping end*/
}
