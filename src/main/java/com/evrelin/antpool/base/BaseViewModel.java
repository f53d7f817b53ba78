/*
 * ViewModel base class that collects RxJava subscriptions and clears them when the ViewModel is
 * cleared. It also provides helpers that read LoginManager state: whether a wallet address is
 * selected, a fallback network error text, and which access key and coin type to use for the
 * current show model.
 */
package com.evrelin.antpool.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.type.ShowModel;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <ul>
 * <li>描述:viewModel基类</li>
 * </ul>
 */

public class BaseViewModel extends AndroidViewModel {

    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加Disposable
     *
     * @param disposable Disposable
     */
    protected void addDisposable(Disposable disposable) {
        // Created lazily on the first add, so onCleared has to null-check it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 移除请求对象
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }


    public boolean isWatch() {
        // True whenever any wallet address is selected in LoginManager.
        return LoginManager.getInstance().getSelectedWalletAddress() != null;
    }

    public boolean isInnovateWatch() {
        // isMainCoin is a nullable Boolean, so this is true only when it is explicitly false; a
        // null value counts as not innovate.
        return isWatch() && LoginManager.getInstance().getSelectedWalletAddress().isMainCoin != null && !LoginManager.getInstance().getSelectedWalletAddress().isMainCoin;
    }

    /**
     * 如果message返回为空,则返回默认的网络错误的提示
     */
    public String getErrorMsg(Resource<?> result) {
        // Only a null message falls back to the net_error string; an empty message is returned as
        // it is.
        return result.getMessage() == null ? AppApplication.getInstance().getString(R.string.net_error) : result.getMessage();
    }


    public void setObserverParams(ShowModel showModel, BaseObserverParams params) {
        // With a null showModel, params keeps its previous values; params itself must not be null.
        if (showModel == null) return;
        // Value 2 takes the observer credentials and value 3 takes the show-account credentials;
        // any other value clears both fields.
        if (showModel.getValue() == 2) {
            params.accessKey = LoginManager.getInstance().getObserverAccessKey();
            params.observerCoinType = LoginManager.getInstance().getObserverCoinType();
        } else if (showModel.getValue() == 3) {
            params.accessKey = LoginManager.getInstance().getShowAccessKey();
            params.observerCoinType = LoginManager.getInstance().getShowAccountCoinType();
        } else {
            params.accessKey = null;
            params.observerCoinType = null;
        }
    }
}
