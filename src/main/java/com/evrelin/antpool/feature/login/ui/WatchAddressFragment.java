/*
 * Lets a user watch a wallet address without logging in. The user types an address, picks a coin
 * type from a popup list, and the address is checked against a backend before the watch screen
 * opens; addresses watched before are listed and can be reopened or deleted. initViewConfig
 * creates the history adapter and the coin-type dialog, onViewListener attaches listeners to them,
 * and getData fills both from LoginManager, so initViewConfig has to run before the other two. The
 * address text box is the shared input: it enables the go button, and the coin-type pick reads it
 * as the address to check. On success, LoginManager stores the address as the selected wallet and
 * ARouter opens the watch main route.
 */
package com.evrelin.antpool.feature.login.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseMvvmFragment;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.FragmentWatchAddressBinding;
import com.evrelin.antpool.feature.home.dialog.WatchListDelDialog;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.adapter.AddressHistoryAdapter;
import com.evrelin.antpool.feature.login.adapter.CoinTypeSelectAdapter;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;
import com.evrelin.antpool.feature.login.bean.WalletCoinTypeResponseBean;
import com.evrelin.antpool.feature.login.dialog.CoinTypeSelectDialog;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.KeyboardUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatchAddressFragment extends BaseMvvmFragment<NoViewModel, FragmentWatchAddressBinding> {

    /**
     * Anonymous coin types from LoginManager, loaded in getData and handed to the coin-type dialog
     * as its choices.
     */
    private List<CoinTypeBean> coinTypeBeans;
    private CoinTypeSelectDialog coinTypeSelectDialog;
    private AddressHistoryAdapter addressHistoryAdapter;
    private WatchListDelDialog mWatchListDelDialog;
    /**
     * The history list as LoginManager returned it, possibly null; deletion removes entries from
     * it and then uses its size to decide whether the history panel stays visible.
     */
    private List<WalletAddressBean> addressHistoryList;

    /**
     * Arguments are an empty Bundle; the fragment takes no parameters.
     */
    public static WatchAddressFragment newInstance() {
        Bundle args = new Bundle();
        WatchAddressFragment fragment = new WatchAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewBinding() {

    }

    @Override
    protected void initViewConfig() {
        // The adapter has to exist before onViewListener, which registers its item listener.
        mBindingView.addressHistoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        addressHistoryAdapter = new AddressHistoryAdapter();
        mBindingView.addressHistoryRv.setAdapter(addressHistoryAdapter);

        // One dialog is built here and reused for every go-button tap; getData sets its coin list
        // and onViewListener sets its item listener.
        coinTypeSelectDialog = new CoinTypeSelectDialog(getContext());
        // Keeps the soft keyboard hidden when the screen opens, even though the address field is
        // present.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onViewListener() {
        mBindingView.addressEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is tested, with no trimming, so a single space enables the
                // button just like a real address.
                mBindingView.goCheckBtn.setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mBindingView.addressEt.setOnClearIconClickListener(v -> {
            AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaAddressclear);
            // Setting empty text fires onTextChanged with length 0, which disables the go button
            // again.
            mBindingView.addressEt.setText("");
        });

        mBindingView.goCheckBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaAddressgo);
                if (coinTypeSelectDialog != null) {
                    new XPopup.Builder(getActivity())
                            .asCustom(coinTypeSelectDialog)
                            .show();

                    // The keyboard is dismissed after the popup is shown, using the clicked button
                    // as the view that supplies the window token.
                    KeyboardUtil.hideSystemKeyboard(getContext(), v);
                }
            }
        });

        // History entries are reopened directly, with no existence check against the server,
        // because they were checked when first added.
        addressHistoryAdapter.setOnItemClickListener(new AddressHistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(WalletAddressBean addressBean) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaAddresslist_posSelect);
                LoginManager.getInstance().setSelectedWalletAddress(addressBean);
                ARouter.getInstance().build("/main/watchMain").navigation();
            }

            @Override
            public void onDelete(WalletAddressBean addressBean) {
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLogin_areaAddresslist_posDelete);
                // 每次删除都要针对当前条目创建对话框
                mWatchListDelDialog =
                        new WatchListDelDialog(getContext(), getString(R.string.going_to_delete_address), addressBean.walletAddress, addressBean.getCoinType(), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The address is removed from LoginManager's store and from the
                                // local list. The panel hides only when nothing is left, e.g.
                                // deleting the only entry of one leaves zero and sets it GONE.
                                LoginManager.getInstance().deleteWalletAddress(addressBean);
                                addressHistoryList.remove(addressBean);
                                addressHistoryAdapter.notifyDataSetChanged();
                                if (addressHistoryList != null && !addressHistoryList.isEmpty()) {
                                    mBindingView.addressHistoryRvFl.setVisibility(View.VISIBLE);
                                } else {
                                    mBindingView.addressHistoryRvFl.setVisibility(View.GONE);
                                }
                            }
                        }, null, false, mBindingView.watchRootView);

                new XPopup.Builder(getContext())
                        .asCustom(mWatchListDelDialog)
                        .show();
            }
        });

        // Picking a coin starts the check using whatever text is in the address box at that
        // moment, untrimmed.
        coinTypeSelectDialog.setOnItemClickListener(new CoinTypeSelectAdapter.OnItemClickListener() {
            @Override
            public void onClick(CoinTypeBean coinTypeBean) {
                String wallet = mBindingView.addressEt.getText().toString();
                checkAddressAndCoinType(wallet, coinTypeBean.getCoinType());
            }
        });
    }

    /**
     * Logs a successful check under the coin-box event with a fixed success status, the address
     * and the coin type.
     */
    private void successStatistics(WalletAddressBean addressBean) {
        Map<String, String> dic = new HashMap<>();
        dic.put(AntPoolStatistics.kSTATUS, "000000: success");
        dic.put(AntPoolStatistics.kAddress, addressBean.walletAddress);
        dic.put(AntPoolStatistics.kCOIN, addressBean.coinType);
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaCoinBox, dic);
    }

    /**
     * Builds the status as code plus message, writing the literal word null when the message is
     * null or empty, e.g. code 500 with an empty message gives "500: fail message: null".
     */
    private void failStatistics(String code, String msg) {
        Map<String, String> dic = new HashMap<>();
        if (!TextUtils.isEmpty(msg)) {
            dic.put(AntPoolStatistics.kSTATUS, code + ": fail message: " + msg);
        } else {
            dic.put(AntPoolStatistics.kSTATUS, code + ": fail message: null");
        }
        AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaCoinBox, dic);
    }

    /**
     * Chooses the backend by the coin's category from LoginManager: Main coins ask ApiManager,
     * which answers with an Integer flag, and New coins ask NewCoinApiManager, where any
     * successful reply counts as found; other categories send no request and give no feedback.
     */
    private void checkAddressAndCoinType(String wallet, String coinType) {
        switch (LoginManager.getInstance().getCoinTypeType(coinType)) {
            case Main:
                ApiManager.getInstance().getApi().mainWalletExist(wallet, coinType)
                        .request(new BaseCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer exist, Long chainTime) {
                                // Only a value of exactly 1 means the address exists; any other
                                // value is logged as a failure under code 000000 and shown as a
                                // no-wallet toast.
                                if (exist == 1) {
                                    WalletAddressBean addressBean = new WalletAddressBean();
                                    addressBean.walletAddress = wallet;
                                    addressBean.coinType = coinType;
                                    // Records which API family confirmed the address, so later
                                    // screens can tell main-coin and new-coin wallets apart.
                                    addressBean.isMainCoin = true;
                                    successStatistics(addressBean);
                                    LoginManager.getInstance().setSelectedWalletAddress(addressBean);
                                    ARouter.getInstance().build("/main/watchMain").navigation();
                                } else {
                                    failStatistics("000000", AppApplication.getInstance().getResources().getString(R.string.noWalletAddress));
                                    ToastUtils.show(R.string.noWalletAddress);
                                }
                            }

                            @Override
                            public void onError(String code, String error) {
                                failStatistics(code, error);
                                ToastUtils.show(error);
                            }
                        });
                break;
            case New:
                NewCoinApiManager.getInstance().getApi().newWalletExist(wallet, coinType)
                        .request(new BaseCallback<WalletCoinTypeResponseBean>() {
                            @Override
                            public void onSuccess(WalletCoinTypeResponseBean walletCoinTypeResponseBean, Long chainTime) {
                                // The response body is not inspected; reaching onSuccess alone
                                // confirms the address.
                                WalletAddressBean addressBean = new WalletAddressBean();
                                addressBean.walletAddress = wallet;
                                addressBean.coinType = coinType;
                                addressBean.isMainCoin = false;
                                successStatistics(addressBean);
                                LoginManager.getInstance().setSelectedWalletAddress(addressBean);
                                ARouter.getInstance().build("/main/watchMain").navigation();
                            }

                            @Override
                            public void onError(String code, String error) {
                                failStatistics(code, error);
                                ToastUtils.show(error);
                            }
                        });
                break;
            // Categories other than Main and New fall through silently, leaving the dialog choice
            // with no effect.
            default:
                break;
        }
    }

    @Override
    protected void getData() {
        // The dialog's coin list is replaced each time getData runs, so it follows whatever
        // LoginManager currently holds.
        coinTypeBeans = LoginManager.getInstance().getAnonymousCoinType();
        coinTypeSelectDialog.setCoinTypeBeanList(coinTypeBeans);
        addressHistoryList = LoginManager.getInstance().getWalletAddressBeans();
        // The history panel is shown only for a non-null, non-empty list; otherwise it is GONE and
        // takes no space.
        if (addressHistoryList != null && !addressHistoryList.isEmpty()) {
            addressHistoryAdapter.setData(addressHistoryList);
            mBindingView.addressHistoryRvFl.setVisibility(View.VISIBLE);
        } else {
            mBindingView.addressHistoryRvFl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_watch_address;
    }
}
