/*
 * Toolbar that inflates one layout holding two header variants, the account bar and the observer
 * (watch) bar, plus two search bars that start hidden. Every constructor calls initView, which
 * caches the child views; callers use the getters to wire up or show those children. The mode
 * methods restyle the shared children in place: watchShowModel swaps the account bar for the
 * observer bar, updateStuttererBarData and updateNormalBarStatus switch between the dark and light
 * look, and updateWatchAddressBarData turns the account bar into a watched-address header. Each
 * method only changes the properties it touches, so the final look depends on the order in which
 * they are called.
 */
package com.evrelin.antpool.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.glide.GlideUtil;

public class AntToolbar extends Toolbar {
    private RelativeLayout accountToolbar;
    private ImageView navUserSet;
    private TextView navAccountNameTv;
    private ImageView navDownIv;
    private ImageView navCoinIv;
    private LinearLayout navCoinLayout;
    private ImageView minerSearchIv;
    private ImageView minerWatchSearchIv;
    private LinearLayout searchLl;
    private TextView searchCancelTv;
    private ImageView searchBackIv;
    private EditText searchContentEt;
    private TextView navWatchShowAccountNameTv;
    private ImageView navWatchShowBackIv;
    private LinearLayout layoutWatchShowAccount;
    private ImageView navWatchShowCoinIv;
    private TextView navWatchShowAccountPpsTv;
    private RelativeLayout observerAccountToolbar;
    private FrameLayout searchToolbarFl;
    private FrameLayout stuttererSearchToolbarFl;
    private ImageButton stuttererSearchCancelTv;
    private EditText stuttererSearchContentEt;

    public AntToolbar(Context context) {
        super(context);
        initView(context);
    }

    public AntToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AntToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this toolbar and
     * the findViewById lookups below resolve among them. Each constructor runs this once.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.title_toolbar_layout, this, true);
        accountToolbar = findViewById(R.id.account_toolbar);
        observerAccountToolbar = findViewById(R.id.observer_account_toolbar);
        navUserSet = findViewById(R.id.nav_user_set);
        minerWatchSearchIv = findViewById(R.id.miner_watch_search_iv);
        navCoinLayout = findViewById(R.id.nav_coin_layout);
        navWatchShowBackIv = findViewById(R.id.nav_watch_show_back_iv);
        navAccountNameTv = findViewById(R.id.nav_account_name_tv);
        layoutWatchShowAccount = findViewById(R.id.layout_watch_show_account);
        navWatchShowAccountNameTv = findViewById(R.id.nav_watch_show_account_name_tv);
        navWatchShowAccountPpsTv = findViewById(R.id.nav_watch_show_account_pps_tv);
        navWatchShowCoinIv = findViewById(R.id.nav_watch_show_coin_iv);
        navDownIv = findViewById(R.id.nav_down_iv);
        navCoinIv = findViewById(R.id.nav_coin_iv);
        minerSearchIv = findViewById(R.id.miner_search_iv);
        searchLl = findViewById(R.id.search_ll);
        searchContentEt = findViewById(R.id.search_content_et);
        stuttererSearchContentEt = findViewById(R.id.stutterer_search_content_et);
        searchCancelTv = findViewById(R.id.search_cancel_tv);
        searchBackIv = findViewById(R.id.back_iv);
        stuttererSearchCancelTv = findViewById(R.id.stutterer_search_cancel_tv);
        searchToolbarFl = findViewById(R.id.search_toolbar_fl);
        stuttererSearchToolbarFl = findViewById(R.id.stutterer_search_toolbar_fl);
        // Both search bars start hidden; callers reach them through the getters to show them.
        searchToolbarFl.setVisibility(View.GONE);
        stuttererSearchToolbarFl.setVisibility(View.GONE);
    }

    public RelativeLayout getAccountToolbar() {
        return accountToolbar;
    }

    public ImageView getNavUserSet() {
        return navUserSet;
    }

    public ImageView getNavWatchShowBackIv() {
        return navWatchShowBackIv;
    }

    public TextView getNavAccountNameTv() {
        return navAccountNameTv;
    }

    public LinearLayout getLayoutWatchShowAccount() {
        return layoutWatchShowAccount;
    }

    public TextView getNavWatchShowAccountNameTv() {
        return navWatchShowAccountNameTv;
    }

    public TextView getNavWatchShowAccountPpsTv() {
        return navWatchShowAccountPpsTv;
    }

    public ImageView getNavWatchShowCoinIv() {
        return navWatchShowCoinIv;
    }

    public ImageView getNavDownIv() {
        return navDownIv;
    }

    public ImageView getNavCoinIv() {
        return navCoinIv;
    }

    public ImageView getMinerSearchIv() {
        return minerSearchIv;
    }

    public LinearLayout getSearchLl() {
        return searchLl;
    }

    public FrameLayout getSearchToolbarFl() {
        return searchToolbarFl;
    }

    public EditText getSearchContentEt() {
        return searchContentEt;
    }

    public TextView getSearchCancelTv() {
        return searchCancelTv;
    }

    /**
     * Shows the observer bar and hides the account bar. With isShowBack false, only the back icon
     * is hidden and the account layout's padding is left as it was.
     */
    public void watchShowModel(boolean isShowBack) {
        layoutWatchShowAccount.setVisibility(VISIBLE);
        if (isShowBack) {
            navWatchShowBackIv.setVisibility(VISIBLE);
            // Moves the horizontal space onto the back icon itself (14dp on each side) and clears
            // the account layout's padding, so the spacing is not counted twice.
            navWatchShowBackIv.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_14), 0, getResources().getDimensionPixelSize(R.dimen.dp_14), 0);
            layoutWatchShowAccount.setPadding(0, 0, 0, 0);
        } else {
            navWatchShowBackIv.setVisibility(GONE);
        }
        observerAccountToolbar.setVisibility(VISIBLE);
        accountToolbar.setVisibility(GONE);
    }

    /**
     * Replaces the click handlers on the four views each time it is called. A null listener leaves
     * the views clickable but makes clicks do nothing.
     */
    public void setNormalModeOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        navUserSet.setOnClickListener(v -> {
            if (onSlidingClickListener!=null){
                onSlidingClickListener.openSlidingMenu();
            }
        });

        navAccountNameTv.setOnClickListener(v -> {
            if (onSlidingClickListener!=null){
                onSlidingClickListener.openSlidingMenu();
            }
        });

        navDownIv.setOnClickListener(v -> {
            if (onSlidingClickListener!=null){
                // The coin picker is anchored to the account bar for both the arrow and the coin
                // icon.
                onSlidingClickListener.openSelectCoin(accountToolbar);
            }
        });

        navCoinIv.setOnClickListener(v -> {
            if (onSlidingClickListener!=null){
                onSlidingClickListener.openSelectCoin(accountToolbar);
            }
        });
    }

    /**
     * Reshapes the account bar for a watched address: a back arrow in place of the menu icon, no
     * dropdown arrow, a plain coin area with a 32dp icon, and a 28dp search icon with a 6dp right
     * margin.
     */
    public void updateWatchAddressBarData(String addressName,String imgUrl){
        navAccountNameTv.setText(addressName);
        navUserSet.setImageResource(R.mipmap.icon_white_back);
        navDownIv.setVisibility(View.GONE);
        navCoinLayout.setMinimumWidth(0);
        navCoinLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Changes the coin icon's layout params in place without setLayoutParams, so the new 32dp
        // size is picked up by the next layout pass.
        navCoinIv.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_32);
        navCoinIv.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_32);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) minerSearchIv.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp_28);
        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp_28);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_6);
        // Setting the params back is what asks for a new layout of the search icon.
        minerSearchIv.setLayoutParams(layoutParams);
        GlideUtil.loadImage(navCoinIv,imgUrl, R.mipmap.icon_default);
    }

    /**
     * Dark style: a 1c1c1c bar, white name text, a coin background at alpha 153 of 255 (60%), 25dp
     * coin and search icons, and the dark variant of the menu icon.
     */
    public void updateStuttererBarData() {
        accountToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color_1c1c1c));
        navAccountNameTv.setTextColor(getContext().getResources().getColor(R.color.color_ffffffff));
        Drawable drawable = getResources().getDrawable(R.drawable.shape_stutterer_select_cointype_bg);
        if (drawable!=null){
            drawable.setAlpha(153);//设置0~255，0为完全透明，255为完全不透明
            navCoinLayout.setBackground(drawable);
        }

        navCoinLayout.setPadding(0,0,0,0);
        navCoinIv.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_25);
        navCoinIv.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_25);
        navUserSet.setImageResource(R.mipmap.stutterer_user_set_iv);
        minerSearchIv.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_25);
        minerSearchIv.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_25);
    }

    /**
     * Light style: it restores the background, text colour, coin background, coin icon size and
     * menu icon. It does not touch navDownIv's visibility, navCoinLayout's minimum width or
     * minerSearchIv's size, so those keep any values set by the other update methods.
     */
    public void updateNormalBarStatus() {
        accountToolbar.setBackgroundColor(getContext().getResources().getColor(R.color.color_ffffffff));
        navAccountNameTv.setTextColor(getContext().getResources().getColor(R.color.color_black));
        Drawable drawable = getResources().getDrawable(R.drawable.shape_toolbar_normal_select_cointype_bg);
        if (drawable!=null){
            navCoinLayout.setBackground(drawable);
        }

        navCoinLayout.setPadding(0,0,0,0);
        navCoinIv.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.dp_25);
        navCoinIv.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.dp_25);
        navUserSet.setImageResource(R.mipmap.nav_list_icon);
    }

    /**
     * Changes only the name and the coin image and leaves the styling alone.
     */
    public void updateNormalBarData(String addressName,String imgUrl){
        navAccountNameTv.setText(addressName);
        GlideUtil.loadImage(navCoinIv,imgUrl, R.mipmap.icon_default);
    }

    public RelativeLayout getObserverAccountToolbar() {
        return observerAccountToolbar;
    }

    public ImageView getMinerWatchSearchIv() {
        return minerWatchSearchIv;
    }

    public FrameLayout getStuttererSearchToolbarFl() {
        return stuttererSearchToolbarFl;
    }

    /**
     * Replaces only the cached reference; the inflated view stays in the layout, and initView does
     * not run again.
     */
    public void setStuttererSearchToolbarFl(FrameLayout stuttererSearchToolbarFl) {
        this.stuttererSearchToolbarFl = stuttererSearchToolbarFl;
    }

    public EditText getStuttererSearchContentEt() {
        return stuttererSearchContentEt;
    }

    public void setStuttererSearchContentEt(EditText stuttererSearchContentEt) {
        this.stuttererSearchContentEt = stuttererSearchContentEt;
    }

    public ImageButton getStuttererSearchCancelTv() {
        return stuttererSearchCancelTv;
    }

    public void setStuttererSearchCancelTv(ImageButton stuttererSearchCancelTv) {
        this.stuttererSearchCancelTv = stuttererSearchCancelTv;
    }

    public ImageView getSearchBackIv() {
        return searchBackIv;
    }
}
