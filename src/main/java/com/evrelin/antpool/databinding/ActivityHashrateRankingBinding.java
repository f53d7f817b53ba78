/*
 * Holds typed references to the views of the activity_hashrate_ranking layout, plus the two
 * variables that layout binds: a coin list and a MinerLevelVO. The static inflate and bind methods
 * build an instance either from the layout resource or from a view that is already inflated.
 * ActivityHashrateRankingBindingImpl supplies the setters and the pass that copies variable values
 * into the views. Callers get an instance, set the variables through the setters, and the
 * ViewDataBinding base schedules the view updates. The getters only return what was last set.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.ranking.bean.MinerLevelVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * The layout-specific logic lives in ActivityHashrateRankingBindingImpl. Every view field is final
 * and assigned once in the constructor, so a view reference never changes for the life of the
 * binding.
 */
public abstract class ActivityHashrateRankingBinding extends ViewDataBinding {
    /**
     * Left, middle and right parts of the add-hash-rate row. The binding pass makes all three
     * visible only when MinerLevelVO.isNextLevelHashVisible() is true. It fills the middle with
     * the next-level hash and the right with its unit; the left gets visibility only, never text.
     */
    @NonNull
    public final TextView addHashRateLeftTv;
    @NonNull
    public final TextView addHashRateMiddleTv;
    @NonNull
    public final TextView addHashRateRightTv;
    @NonNull
    public final ImageView backIv;
    /**
     * Shows the same bottom tip string as tipTv, but its visibility follows isTipsVisible() rather
     * than isNextLevelHashVisible(). Both views can therefore be shown at once.
     */
    @NonNull
    public final TextView bottomTipTv;
    @NonNull
    public final LinearLayout bottomTxtLl;
    /**
     * Receives the coin list through BingdingAdapter.setListData when the coins bit or the
     * full-rebind bit is dirty; no other value is bound to it.
     */
    @NonNull
    public final RecyclerView coinTypeRv;
    @NonNull
    public final TextView hashRateLeftTv;
    @NonNull
    public final TextView hashRateMiddleTv;
    @NonNull
    public final TextView hashRateRightTv;
    @NonNull
    public final RelativeLayout levelImgRl;
    @NonNull
    public final ImageView levelIv;
    @NonNull
    public final ConstraintLayout minerInfoCl;
    @NonNull
    public final TextView minerLevelName;
    @NonNull
    public final ImageView navShareIv;
    @NonNull
    public final TextView nextLevelLeftTv;
    @NonNull
    public final TextView nextLevelMiddleTv;
    /**
     * Shown only while MinerLevelVO.isPlaceHolderViewVisible() is true, otherwise GONE. With no
     * level info set it is GONE.
     */
    @NonNull
    public final View placeholderView;
    @NonNull
    public final ImageView qrIv;
    @NonNull
    public final TextView rankingLeftTv;
    @NonNull
    public final TextView rankingMiddleTv;
    @NonNull
    public final TextView rankingRightTv;
    @NonNull
    public final ConstraintLayout rankingRootCl;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView shareAddHashRateLeftTv;
    @NonNull
    public final TextView shareAddHashRateMiddleTv;
    @NonNull
    public final TextView shareAddHashRateRightTv;
    @NonNull
    public final RelativeLayout shareAppScan;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final LinearLayout shareImgRl;
    @NonNull
    public final NestedScrollView shareImgSv;
    @NonNull
    public final RelativeLayout shareLevelImg;
    @NonNull
    public final ImageView shareLevelIv;
    @NonNull
    public final ImageView shareLogo;
    /**
     * Copy of minerLevelName for the share image. It is bound to the same level string and colour
     * in the same pass, so the two always match after binding.
     */
    @NonNull
    public final TextView shareMinerLevelName;
    @NonNull
    public final TextView shareNextLevelLeftTv;
    @NonNull
    public final LinearLayout shareNextLevelLl;
    @NonNull
    public final TextView shareNextLevelMiddleTv;
    @NonNull
    public final LinearLayout shareRateLl;
    @NonNull
    public final TextView slogan1Tv;
    @NonNull
    public final LinearLayout timeLl;
    @NonNull
    public final TextView timeTv;
    /**
     * Visible exactly when isNextLevelHashVisible() is false, the reverse of the add-hash-rate
     * row. With no level info set it is VISIBLE with null text.
     */
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Raw List, so no element type is checked when it is set. It stays null until setCoins is
     * called and is handed unchanged to the coin RecyclerView.
     */
    @Bindable
    protected List mCoins;
    /**
     * Observed through local field slot 0 of the binding. A notifyChange on the object, not only a
     * new call to the setter, marks the level views for rebinding.
     */
    @Bindable
    protected MinerLevelVO mMienrLevelInfo;

    /**
     * Each argument is stored in the field of the same name. The implementation passes views cast
     * from its bindings array in exactly this order, so swapping two arguments of the same type
     * would attach the wrong view with no error.
     */
    protected ActivityHashrateRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addHashRateLeftTv,
            TextView addHashRateMiddleTv, TextView addHashRateRightTv, ImageView backIv, TextView bottomTipTv,
            LinearLayout bottomTxtLl, RecyclerView coinTypeRv, TextView hashRateLeftTv, TextView hashRateMiddleTv,
            TextView hashRateRightTv, RelativeLayout levelImgRl, ImageView levelIv, ConstraintLayout minerInfoCl,
            TextView minerLevelName, ImageView navShareIv, TextView nextLevelLeftTv, TextView nextLevelMiddleTv,
            View placeholderView, ImageView qrIv, TextView rankingLeftTv, TextView rankingMiddleTv,
            TextView rankingRightTv, ConstraintLayout rankingRootCl, SmartRefreshLayout refreshLayout,
            TextView shareAddHashRateLeftTv, TextView shareAddHashRateMiddleTv, TextView shareAddHashRateRightTv,
            RelativeLayout shareAppScan, TextView shareBtn, LinearLayout shareImgRl, NestedScrollView shareImgSv,
            RelativeLayout shareLevelImg, ImageView shareLevelIv, ImageView shareLogo, TextView shareMinerLevelName,
            TextView shareNextLevelLeftTv, LinearLayout shareNextLevelLl, TextView shareNextLevelMiddleTv,
            LinearLayout shareRateLl, TextView slogan1Tv, LinearLayout timeLl, TextView timeTv, TextView tipTv,
            TextView titleTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addHashRateLeftTv = addHashRateLeftTv;
        this.addHashRateMiddleTv = addHashRateMiddleTv;
        this.addHashRateRightTv = addHashRateRightTv;
        this.backIv = backIv;
        this.bottomTipTv = bottomTipTv;
        this.bottomTxtLl = bottomTxtLl;
        this.coinTypeRv = coinTypeRv;
        this.hashRateLeftTv = hashRateLeftTv;
        this.hashRateMiddleTv = hashRateMiddleTv;
        this.hashRateRightTv = hashRateRightTv;
        this.levelImgRl = levelImgRl;
        this.levelIv = levelIv;
        this.minerInfoCl = minerInfoCl;
        this.minerLevelName = minerLevelName;
        this.navShareIv = navShareIv;
        this.nextLevelLeftTv = nextLevelLeftTv;
        this.nextLevelMiddleTv = nextLevelMiddleTv;
        this.placeholderView = placeholderView;
        this.qrIv = qrIv;
        this.rankingLeftTv = rankingLeftTv;
        this.rankingMiddleTv = rankingMiddleTv;
        this.rankingRightTv = rankingRightTv;
        this.rankingRootCl = rankingRootCl;
        this.refreshLayout = refreshLayout;
        this.shareAddHashRateLeftTv = shareAddHashRateLeftTv;
        this.shareAddHashRateMiddleTv = shareAddHashRateMiddleTv;
        this.shareAddHashRateRightTv = shareAddHashRateRightTv;
        this.shareAppScan = shareAppScan;
        this.shareBtn = shareBtn;
        this.shareImgRl = shareImgRl;
        this.shareImgSv = shareImgSv;
        this.shareLevelImg = shareLevelImg;
        this.shareLevelIv = shareLevelIv;
        this.shareLogo = shareLogo;
        this.shareMinerLevelName = shareMinerLevelName;
        this.shareNextLevelLeftTv = shareNextLevelLeftTv;
        this.shareNextLevelLl = shareNextLevelLl;
        this.shareNextLevelMiddleTv = shareNextLevelMiddleTv;
        this.shareRateLl = shareRateLl;
        this.slogan1Tv = slogan1Tv;
        this.timeLl = timeLl;
        this.timeTv = timeTv;
        this.tipTv = tipTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the list, marks only the coins bit dirty and requests a rebind.
     * Replacing the list is what triggers an update, because the list itself is not observed.
     */
    public abstract void setCoins(List coins);

    public List getCoins() {
        return mCoins;
    }

    /**
     * The implementation moves the change listener to the new object, stores it, marks the
     * level-info bit dirty and requests a rebind.
     */
    public abstract void setMienrLevelInfo(MinerLevelVO mienrLevelInfo);

    public MinerLevelVO getMienrLevelInfo() {
        return mMienrLevelInfo;
    }

    /**
     * Uses DataBindingUtil's default binding component. When attachToRoot is true the inflated
     * layout is added to root.
     */
    @NonNull
    public static ActivityHashrateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHashrateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityHashrateRankingBinding>inflateInternal(inflater, R.layout.activity_hashrate_ranking, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityHashrateRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHashrateRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ActivityHashrateRankingBinding>inflateInternal(inflater, R.layout.activity_hashrate_ranking, null, false, _bindingComponent);
    }
    /**
     * For a view already inflated from activity_hashrate_ranking, such as a content view set by
     * the activity.
     */
    public static ActivityHashrateRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHashrateRankingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityHashrateRankingBinding)bind(_bindingComponent, view, R.layout.activity_hashrate_ranking);
    }
}
