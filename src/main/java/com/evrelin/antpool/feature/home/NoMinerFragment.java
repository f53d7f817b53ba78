/*
 * Fragment showing coin detail data and a list of coin addresses under a toolbar with the selected
 * account name and coin icon. initViewConfig registers the fragment on the default EventBus and
 * sets up the list; onDestroy unregisters it, so the two must stay paired. A NoMinerViewModel
 * supplies coin detail and load-status LiveData, which onViewBinding binds to the layout, a
 * loading indicator and error toasts. Toolbar taps go to an OnSlidingClickListener set by the
 * host, and a ChangeCoinOrAccountMessage refreshes the toolbar, the view model's coin type and,
 * when logged in, the data.
 */
package com.evrelin.antpool.feature.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.databinding.FragmentNotMinerBinding;
import com.evrelin.antpool.feature.home.adapter.CoinAddressAdapter;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.HelpItemBean;
import com.evrelin.antpool.feature.home.listener.OnSlidingClickListener;
import com.evrelin.antpool.feature.home.viewmodel.NoMinerViewModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.utils.ResourceUtil;
import com.evrelin.glide.GlideUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoMinerFragment extends BaseMvvmFragment<NoMinerViewModel, FragmentNotMinerBinding> {

    @Override
    protected void initViewConfig() {
        EventBus.getDefault().register(this);
        // Turning off nested scrolling stops the list from passing its scrolls to a
        // nested-scrolling parent in the layout.
        LinearLayoutManager noConfigLayoutManager = new LinearLayoutManager(getContext());
        mBindingView.addressRv.setLayoutManager(noConfigLayoutManager);
        mBindingView.addressRv.setNestedScrollingEnabled(false);

        CoinAddressAdapter coinAddressAdapter = new CoinAddressAdapter();
        // Stable ids let RecyclerView keep item views across data changes; the adapter's getItemId
        // must then return a fixed id per item.
        coinAddressAdapter.setHasStableIds(true);
        // The system clipboard is handed to the adapter for its rows to use.
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        coinAddressAdapter.setClipboardManager(clipboardManager, false);
        mBindingView.addressRv.setAdapter(coinAddressAdapter);
        // The view model takes the coin type chosen in LoginManager before any load, and the
        // toolbar is filled from the same selection.
        mViewModel.setCoinType(LoginManager.getInstance().getSelectedCoinType());
        updateNavBar();
        chanageBarBlueTheme();
    }

    private void getDownLoadUrl() {

        String molecularUrl = null;

        HelpDTO helpDTO = RepositoryManager.getInstance().getHelpList();
        if (helpDTO != null && helpDTO.items != null) {
            for (HelpItemBean itemBean : helpDTO.items) {
                if (itemBean.helpType.equals("tool")) {
                    molecularUrl = itemBean.url;
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(molecularUrl)) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null) {
                clip.setPrimaryClip(ClipData.newPlainText("url", molecularUrl));

                new XPopup.Builder(getContext())
                        .asConfirm(getString(R.string.dialog_hint), getString(R.string.dialog_content_copy), "", getString(R.string.dialog_ok), () -> {
                        }, null, true).bindLayout(R.layout.dialog_copy_download_layout)
                        .show();
            }
        } else
            mViewModel.loadHelpData();
    }

    /**
     * Factory used instead of the bare constructor so the arguments bundle carries isWatch=false.
     */
    public static NoMinerFragment initFragment() {
        NoMinerFragment fragment = new NoMinerFragment();
        Bundle b = new Bundle();
        b.putBoolean("isWatch", false);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void onViewBinding() {
        // Each new coin detail value is pushed into the data-bound layout, which redraws from it.
        mViewModel.getCoinDetailData().observe(this, coinDetailBinding -> {
            mBindingView.setCoinDetailsData(coinDetailBinding);
        });

        // The three checks run in this order, so a single status can both hide and then show the
        // loading view; one with init loading set ends with the indicator shown. Error text is
        // toasted only while the fragment is not hidden, so a hidden fragment stays silent.
        mViewModel.getLoadStatus().observe(this, loadStatusVO -> {
            if (loadStatusVO.isFinishLoading())
                dismissLoading();
            if (!TextUtils.isEmpty(loadStatusVO.getShowErrorToast()) && !isHidden())
                ToastUtils.show(loadStatusVO.getShowErrorToast());
            if (loadStatusVO.isInitLoading())
                showLoading();
        });
    }

    @Override
    protected void onViewListener() {
        // The listener may still be unset when a tap arrives, hence each null check. Both the
        // arrow and the coin icon open the coin picker anchored on the toolbar.
        mBindingView.accountToolbar.navUserSet.setOnClickListener(v -> {
            if (mOnSlidingClickListener != null)
                mOnSlidingClickListener.openSlidingMenu();
        });
        mBindingView.accountToolbar.navDownIv.setOnClickListener(v -> {
            if (mOnSlidingClickListener != null)
                mOnSlidingClickListener.openSelectCoin(mBindingView.accountToolbar.accountToolbar);
        });
        mBindingView.accountToolbar.navCoinIv.setOnClickListener(v -> {
            if (mOnSlidingClickListener != null)
                mOnSlidingClickListener.openSelectCoin(mBindingView.accountToolbar.accountToolbar);
        });
    }

    @Override
    protected void getData() {
        mViewModel.loadData();
    }

    /**
     * Reads the current selection from LoginManager each time, so calling it after a change is
     * enough to refresh the toolbar; icon_default is passed as the fallback image for the coin
     * icon.
     */
    public void updateNavBar() {
        mBindingView.accountToolbar.navAccountNameTv.setText(LoginManager.getInstance().getSelectedUserId());
        GlideUtil.loadImage(mBindingView.accountToolbar.navCoinIv, ResourceUtil.getImageUrl(LoginManager.getInstance().getSelectedCoinType()), R.mipmap.icon_default);
    }

    private OnSlidingClickListener mOnSlidingClickListener;

    public void setOnSlidingClickListener(OnSlidingClickListener onSlidingClickListener) {
        mOnSlidingClickListener = onSlidingClickListener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_not_miner;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches views. Data is reloaded only when a user is
     * logged in; otherwise only the toolbar and coin type change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeCoinOrAccount(ChangeCoinOrAccountMessage message) {
        updateNavBar();
        mViewModel.setCoinType(LoginManager.getInstance().getSelectedCoinType());
        if (LoginManager.getInstance().isLogin())
            getData();
        Log.e("AntEventBus", "NoMiner(没有矿工界面)-changeCoinOrAccount");
    }

    /**
     * Lets the host reapply the blue bar theme from outside.
     */
    public void changeStatusBar() {
        chanageBarBlueTheme();
    }
}
