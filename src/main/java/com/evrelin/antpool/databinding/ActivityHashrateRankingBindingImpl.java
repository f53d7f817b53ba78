/*
 * Binds the activity_hashrate_ranking layout by collecting its views into a 52-slot array. Tagged
 * expression views fill slots 0 to 30, and views found only by id fill slots 31 to 51 through
 * sViewsWithIds. The setters record what changed as bits in mDirtyFlags and request a rebind. A
 * change notification from the MinerLevelVO arrives through onFieldChange and sets the same bit
 * its setter does. executeBindings later clears the bits under a lock and writes text, text colour
 * and visibility from the MinerLevelVO into two parallel sets of views, one on screen and one for
 * the share image. It sends the coin list to the RecyclerView only when the coin or full-rebind
 * bit was pending.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.ranking.bean.MinerLevelVO;

import java.util.List;

/**
 * The dirty bits are the only state shared between the setters, onFieldChange and executeBindings.
 * Every read or write of them is wrapped in synchronized(this).
 */
public class ActivityHashrateRankingBindingImpl extends ActivityHashrateRankingBinding {

    /**
     * The layout has no included layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Only views that carry no
     * binding expression are listed, taking slots 31 to 51; expression views are found by tag in
     * slots 0 to 30. A slot number here must match the index the private constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.back_iv, 32);
        sViewsWithIds.put(R.id.title_tv, 33);
        sViewsWithIds.put(R.id.nav_share_iv, 34);
        sViewsWithIds.put(R.id.refreshLayout, 35);
        sViewsWithIds.put(R.id.level_img_rl, 36);
        sViewsWithIds.put(R.id.level_iv, 37);
        sViewsWithIds.put(R.id.miner_info_cl, 38);
        sViewsWithIds.put(R.id.share_btn, 39);
        sViewsWithIds.put(R.id.share_img_sv, 40);
        sViewsWithIds.put(R.id.share_img_rl, 41);
        sViewsWithIds.put(R.id.time_ll, 42);
        sViewsWithIds.put(R.id.share_rate_ll, 43);
        sViewsWithIds.put(R.id.share_level_img, 44);
        sViewsWithIds.put(R.id.share_level_Iv, 45);
        sViewsWithIds.put(R.id.bottom_txt_ll, 46);
        sViewsWithIds.put(R.id.share_add_hashRate_left_tv, 47);
        sViewsWithIds.put(R.id.share_app_scan, 48);
        sViewsWithIds.put(R.id.qr_iv, 49);
        sViewsWithIds.put(R.id.share_logo, 50);
        sViewsWithIds.put(R.id.slogan1_tv, 51);
    }
    /**
     * Text views with no id, reachable only through this class. In binding order they get the
     * time, hashrate, hashrate unit, my hashrate, percent and share tip string, so slots 16 to 21
     * must stay in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Its visibility follows isNextLevelHashVisible() together with the add-hash-rate and
     * next-level views.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView24;

    /**
     * 52 is the array size. It must be at least one more than the highest slot used, which is 51
     * for slogan1_tv.
     */
    public ActivityHashrateRankingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observable local fields, matching the single slot 0 that
     * setMienrLevelInfo registers. The casts take each slot as the view type the base constructor
     * expects.
     */
    private ActivityHashrateRankingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[46]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.support.constraint.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.support.v4.widget.NestedScrollView) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.support.v7.widget.Toolbar) bindings[31]
            );
        // Clears the tags that mapBindings used to find each expression view, leaving those tags
        // empty once the mapping is done.
        this.addHashRateLeftTv.setTag(null);
        this.addHashRateMiddleTv.setTag(null);
        this.addHashRateRightTv.setTag(null);
        this.bottomTipTv.setTag(null);
        this.coinTypeRv.setTag(null);
        this.hashRateLeftTv.setTag(null);
        this.hashRateMiddleTv.setTag(null);
        this.hashRateRightTv.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.FrameLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.minerLevelName.setTag(null);
        this.nextLevelLeftTv.setTag(null);
        this.nextLevelMiddleTv.setTag(null);
        this.placeholderView.setTag(null);
        this.rankingLeftTv.setTag(null);
        this.rankingMiddleTv.setTag(null);
        this.rankingRightTv.setTag(null);
        this.rankingRootCl.setTag(null);
        this.shareAddHashRateMiddleTv.setTag(null);
        this.shareAddHashRateRightTv.setTag(null);
        this.shareMinerLevelName.setTag(null);
        this.shareNextLevelLeftTv.setTag(null);
        this.shareNextLevelLl.setTag(null);
        this.shareNextLevelMiddleTv.setTag(null);
        this.timeTv.setTag(null);
        this.tipTv.setTag(null);
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass so the views get their null-variable defaults even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone is in both the 0x5 and 0x6 masks. One full
                // pass therefore covers anything the level-info or coins bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare. A value of the wrong type for a
     * known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mienrLevelInfo == variableId) {
            setMienrLevelInfo((MinerLevelVO) variable);
        }
        else if (BR.coins == variableId) {
            setCoins((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMienrLevelInfo(@Nullable MinerLevelVO MienrLevelInfo) {
        // Unregisters the listener from the previous object in slot 0 and registers it on the new
        // one. Passing null only removes the old registration.
        updateRegistration(0, MienrLevelInfo);
        this.mMienrLevelInfo = MienrLevelInfo;
        synchronized(this) {
            // OR-ed so a pending coins bit or full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks listening to this binding's own properties, separate from the view
        // refresh requested next.
        notifyPropertyChanged(BR.mienrLevelInfo);
        super.requestRebind();
    }
    public void setCoins(@Nullable List Coins) {
        // No updateRegistration here, so adding to or removing from the same List does not rebind.
        // Call setCoins again to refresh coinTypeRv.
        this.mCoins = Coins;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coins);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the base class to request a rebind, and
        // returning false skips it.
        switch (localFieldId) {
            case 0 :
                return onChangeMienrLevelInfo((MinerLevelVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMienrLevelInfo(MinerLevelVO MienrLevelInfo, int fieldId) {
        // Reacts only to BR._all, the id sent for notifyChange. A notification for one named
        // property returns false and leaves the views as they are until a whole-object change or a
        // new setter call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared inside the lock, so a setter that runs while the views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.ranking.bean.MinerLevelVO mienrLevelInfo = mMienrLevelInfo;
        java.util.List coins = mCoins;
        // Defaults used when mienrLevelInfo is null: all texts null, all flags false. Through the
        // conditionals below this gives placeholder, share next-level row, bottom tip and
        // add-hash-rate row GONE, and tipTv VISIBLE. Colour 0 is ARGB 0, which draws the level
        // names fully transparent.
        java.lang.String mienrLevelInfoHashrate = null;
        java.lang.String mienrLevelInfoHashrateUnit = null;
        boolean mienrLevelInfoIsPlaceHolderViewVisible = false;
        int mienrLevelInfoPlaceHolderViewVisibility = 0;
        boolean mienrLevelInfoIsNextLevelVisible = false;
        int mienrLevelInfoNextLevelVisibility = 0;
        java.lang.String mienrLevelInfoMyHashrate = null;
        java.lang.String mienrLevelInfoMinerPercentRightStr = null;
        int mienrLevelInfoLevelStrColor = 0;
        java.lang.String mienrLevelInfoNextLevelStr = null;
        java.lang.String mienrLevelInfoShareMinerPercentTipStr = null;
        int mienrLevelInfoIsNextLevelHashVisible1 = 0;
        int mienrLevelInfoIsNextLevelHashVisible2 = 0;
        boolean mienrLevelInfoIsTipsVisible = false;
        int mienrLevelInfoTipsVisibility = 0;
        java.lang.String mienrLevelInfoNextLevelHash = null;
        java.lang.String mienrLevelInfoTime = null;
        java.lang.String mienrLevelInfoNextLevelHashUnit = null;
        java.lang.String mienrLevelInfoPercent = null;
        java.lang.String mienrLevelInfoLevelStr = null;
        java.lang.String mienrLevelInfoMinerPercentLeftStr = null;
        java.lang.String mienrLevelInfoNextleveNameTitle = null;
        java.lang.String mienrLevelInfoBottomTipStr = null;
        boolean mienrLevelInfoIsNextLevelHashVisible = false;

        // Mask 0x5 is the level-info bit or the full-rebind bit. A coins-only change skips every
        // level read and view write below.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each getter is read once, so a view bound in both the main and share sets shows
                // one consistent snapshot.
                if (mienrLevelInfo != null) {
                    // read mienrLevelInfo.hashrate
                    mienrLevelInfoHashrate = mienrLevelInfo.getHashrate();
                    // read mienrLevelInfo.minerPercentRightStr
                    mienrLevelInfoMinerPercentRightStr = mienrLevelInfo.getMinerPercentRightStr();
                    // read mienrLevelInfo.myHashrate
                    mienrLevelInfoMyHashrate = mienrLevelInfo.getMyHashrate();
                    // read mienrLevelInfo.nextLevelHash
                    mienrLevelInfoNextLevelHash = mienrLevelInfo.getNextLevelHash();
                    // read mienrLevelInfo.bottomTipStr
                    mienrLevelInfoBottomTipStr = mienrLevelInfo.getBottomTipStr();
                    // read mienrLevelInfo.percent
                    mienrLevelInfoPercent = mienrLevelInfo.getPercent();
                    // read mienrLevelInfo.nextLevelHashUnit
                    mienrLevelInfoNextLevelHashUnit = mienrLevelInfo.getNextLevelHashUnit();
                    // read mienrLevelInfo.nextLevelStr
                    mienrLevelInfoNextLevelStr = mienrLevelInfo.getNextLevelStr();
                    // read mienrLevelInfo.isPlaceHolderViewVisible
                    mienrLevelInfoIsPlaceHolderViewVisible = mienrLevelInfo.isPlaceHolderViewVisible();
                    // read mienrLevelInfo.minerPercentLeftStr
                    mienrLevelInfoMinerPercentLeftStr = mienrLevelInfo.getMinerPercentLeftStr();
                    // read mienrLevelInfo.isNextLevelVisible
                    mienrLevelInfoIsNextLevelVisible = mienrLevelInfo.isNextLevelVisible();
                    // read mienrLevelInfo.levelStrColor
                    mienrLevelInfoLevelStrColor = mienrLevelInfo.getLevelStrColor();
                    // read mienrLevelInfo.isTipsVisible
                    mienrLevelInfoIsTipsVisible = mienrLevelInfo.isTipsVisible();
                    // read mienrLevelInfo.time
                    mienrLevelInfoTime = mienrLevelInfo.getTime();
                    // read mienrLevelInfo.levelStr
                    mienrLevelInfoLevelStr = mienrLevelInfo.getLevelStr();
                    // read mienrLevelInfo.hashrateUnit
                    mienrLevelInfoHashrateUnit = mienrLevelInfo.getHashrateUnit();
                    // read mienrLevelInfo.shareMinerPercentTipStr
                    mienrLevelInfoShareMinerPercentTipStr = mienrLevelInfo.getShareMinerPercentTipStr();
                    // read mienrLevelInfo.isNextLevelHashVisible
                    mienrLevelInfoIsNextLevelHashVisible = mienrLevelInfo.isNextLevelHashVisible();
                    // read mienrLevelInfo.nextleveNameTitle
                    mienrLevelInfoNextleveNameTitle = mienrLevelInfo.getNextleveNameTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(mienrLevelInfoIsPlaceHolderViewVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mienrLevelInfoIsNextLevelVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mienrLevelInfoIsTipsVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mienrLevelInfoIsNextLevelHashVisible) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read mienrLevelInfo.isPlaceHolderViewVisible ? VISIBLE : GONE
                mienrLevelInfoPlaceHolderViewVisibility = mienrLevelInfoIsPlaceHolderViewVisible ? View.VISIBLE : View.GONE;
                // read mienrLevelInfo.isNextLevelVisible ? VISIBLE : GONE
                mienrLevelInfoNextLevelVisibility = mienrLevelInfoIsNextLevelVisible ? View.VISIBLE : View.GONE;
                // read mienrLevelInfo.isTipsVisible ? VISIBLE : GONE
                mienrLevelInfoTipsVisibility = mienrLevelInfoIsTipsVisible ? View.VISIBLE : View.GONE;
                // read mienrLevelInfo.isNextLevelHashVisible ? GONE : VISIBLE
                mienrLevelInfoIsNextLevelHashVisible1 = mienrLevelInfoIsNextLevelHashVisible ? View.GONE : View.VISIBLE;
                // read mienrLevelInfo.isNextLevelHashVisible ? VISIBLE : GONE
                mienrLevelInfoIsNextLevelHashVisible2 = mienrLevelInfoIsNextLevelHashVisible ? View.VISIBLE : View.GONE;
        }

        // For example, if isNextLevelHashVisible() returns true, the add-hash-rate row, the
        // next-level left and middle texts and the FrameLayout become VISIBLE and tipTv becomes
        // GONE. If it returns false, the reverse happens.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addHashRateLeftTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addHashRateMiddleTv, mienrLevelInfoNextLevelHash);
            this.addHashRateMiddleTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addHashRateRightTv, mienrLevelInfoNextLevelHashUnit);
            this.addHashRateRightTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            // bottomTipTv and tipTv receive the same bottomTipStr but are shown by different
            // flags.
            this.bottomTipTv.setVisibility(mienrLevelInfoTipsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bottomTipTv, mienrLevelInfoBottomTipStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateLeftTv, mienrLevelInfoMyHashrate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateMiddleTv, mienrLevelInfoHashrate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateRightTv, mienrLevelInfoHashrateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, mienrLevelInfoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, mienrLevelInfoHashrate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, mienrLevelInfoHashrateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, mienrLevelInfoMyHashrate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, mienrLevelInfoPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, mienrLevelInfoShareMinerPercentTipStr);
            this.mboundView24.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            // Text colour comes from getLevelStrColor() as a raw colour int, not a resource id.
            this.minerLevelName.setTextColor(mienrLevelInfoLevelStrColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.minerLevelName, mienrLevelInfoLevelStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelLeftTv, mienrLevelInfoNextleveNameTitle);
            this.nextLevelLeftTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextLevelMiddleTv, mienrLevelInfoNextLevelStr);
            this.nextLevelMiddleTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible2);
            this.placeholderView.setVisibility(mienrLevelInfoPlaceHolderViewVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingLeftTv, mienrLevelInfoMinerPercentLeftStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingMiddleTv, mienrLevelInfoPercent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankingRightTv, mienrLevelInfoMinerPercentRightStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareAddHashRateMiddleTv, mienrLevelInfoNextLevelHash);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareAddHashRateRightTv, mienrLevelInfoNextLevelHashUnit);
            this.shareMinerLevelName.setTextColor(mienrLevelInfoLevelStrColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareMinerLevelName, mienrLevelInfoLevelStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareNextLevelLeftTv, mienrLevelInfoNextleveNameTitle);
            // The share next-level row follows isNextLevelVisible(), unlike the on-screen
            // next-level texts, which follow isNextLevelHashVisible().
            this.shareNextLevelLl.setVisibility(mienrLevelInfoNextLevelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shareNextLevelMiddleTv, mienrLevelInfoNextLevelStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, mienrLevelInfoTime);
            // Uses the inverted visibility, so tipTv is shown exactly when the add-hash-rate row
            // is hidden.
            this.tipTv.setVisibility(mienrLevelInfoIsNextLevelHashVisible1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, mienrLevelInfoBottomTipStr);
        }
        // Mask 0x6 is the coins bit or the full-rebind bit. A MinerLevelVO change alone leaves the
        // RecyclerView untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            // The list is passed as it is, null included, to BingdingAdapter.setListData, which
            // decides how coinTypeRv displays it.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.coinTypeRv, coins);
        }
    }
    // dirty flags: 0x1 mienrLevelInfo, 0x2 coins, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
