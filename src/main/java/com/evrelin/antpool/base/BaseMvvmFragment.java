/*
 * Base fragment that inflates a data-binding layout, creates a ViewModel inferred from its own
 * generic arguments, and then runs setup hooks in a fixed order. It also keeps RxJava
 * subscriptions until destroy, shows a shared loading popup that stays up for at least 800 ms, and
 * reports page start and end to Umeng analytics. The inner AbsObserver connects these pieces: it
 * turns Resource status changes from LiveData into loading, toast and success or fail callbacks.
 */
package com.evrelin.antpool.base;

import android.app.Activity;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.utils.ClassUtil;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntStatusBarUtil;
import com.evrelin.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * <ul>
 * <li>描述:Fragment基类</li>
 * </ul>
 */

public abstract class BaseMvvmFragment<VM extends AndroidViewModel, BV extends ViewDataBinding> extends BaseFragment {

    /**
     * viewModel
     */
    public VM mViewModel;

    /**
     * 视图绑定
     */
    protected BV mBindingView;

    /**
     * 当前窗口是否可见
     */
    protected boolean mIsVisible = false;

    /**
     * 当前Activity的一个对象
     */
    private Activity mActivity;

    /**
     * desc manage http request
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Name reported to Umeng; when it is null or empty, page tracking is skipped.
     */
    protected String pageName;

    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private BasePopupView mLoadingView;

    /**
     * Time in milliseconds when the popup was last shown; dismissLoading measures against it.
     */
    private long showTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity or this cast throws; onCreateView relies on this
        // field.
        this.mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater and a null parent without attaching, so the
        // layout's own root is returned as the fragment view.
        mBindingView = DataBindingUtil.inflate(mActivity.getLayoutInflater(), getContentLayoutId(), null, false);
        return mBindingView.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The ViewModel is created first so that initViewConfig, onViewBinding, onViewListener and
        // getData can all use mViewModel, and getData runs last once views and listeners exist.
        super.onActivityCreated(savedInstanceState);

        //初始化ViewModel
        initViewModel();

        //配置view,视图
        initViewConfig();

        //视图绑定
        onViewBinding();

        //视图监听事件
        onViewListener();

        getData();
    }

    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        // Reads the concrete class's direct generic superclass; the result is null when VM is
        // AndroidViewModel or NoViewModel, or when the superclass carries no type arguments, and
        // mViewModel then stays null.
        Class<VM> viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // Scoped to this fragment, so the provider returns the existing instance if one was
            // already created for it.
            mViewModel = ViewModelProviders.of(this).get(viewModelClass);
        }
    }

    /**
     * get layout resource id
     *
     * @return Fragment的View Id
     */
    public abstract int getContentLayoutId();


    /**
     * 初始化视图View
     */
    protected void initViewConfig() {
    }


    /**
     * 视图数据绑定
     */
    protected void onViewBinding() {
    }

    /**
     * 视图监听事件初始化
     */
    protected void onViewListener() {
    }

    /**
     * 获取页面数据
     */
    protected void getData() {
    }

    /**
     * 添加请求对象
     *
     * @param disposable Disposable
     */
    public void addSubscription(Disposable disposable) {
        // Created lazily, so fragments that never subscribe allocate nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * fragment销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every added subscription but leaves the container usable.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 移除请求对象
     */
    public void removeDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // Unlike clear, dispose closes the container itself, and RxJava then disposes anything
            // passed to addSubscription immediately, because the field is not recreated.
            mCompositeDisposable.dispose();
        }
    }


    public void showLoading() {
        // The first call builds and shows the popup; later calls show the same instance again.
        if (mLoadingView == null) {
            mLoadingView = new XPopup.Builder(getContext()).asLoading(getString(R.string.loading)).show();
            showTime = System.currentTimeMillis();
        } else {
            mLoadingView.show();
            showTime = System.currentTimeMillis();
        }
    }

    public void dismissLoading() {
        if (mLoadingView != null) {
            long cDismissTime = System.currentTimeMillis();
            long time = cDismissTime - showTime;
            // Keeps the popup visible for at least 800 ms; for example, a dismiss 300 ms after
            // show waits 500 ms more, while one after 1000 ms closes at once, and exactly 800 ms
            // goes to the delayed branch with 0.
            if (time > 800) {
                mLoadingView.dismiss();
            } else {
                long delay = 800 - time;
                mLoadingView.delayDismiss(delay);
            }
        }
    }


    /**
     * Inner class rather than static, so that it can call this fragment's showLoading,
     * dismissLoading and getContext; subclasses implement only onSuccess and may override onFail.
     */
    public abstract class AbsObserver<T> implements Observer<Resource<T>> {

        /**
         * 构造方法
         */
        protected AbsObserver() {
        }

        /**
         * 处理返回的结果
         */
        @Override
        public void onChanged(@Nullable Resource<T> resource) {
            // A null resource is ignored, with no loading change and no callback.
            if (resource != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        onSuccess(resource.getData());
                        break;
                    case ERROR:
                        dismissLoading();
                        // The toast is shown only when the message is non-empty, but onFail runs
                        // on every error.
                        if (!TextUtils.isEmpty(resource.getMessage())) {
                            Toast.makeText(getContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        onFail();
                        break;
                }
            }
        }

        protected abstract void onSuccess(T t);

        protected void onFail() {
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start is paired with onStop rather than onPause, so pageName must be set before the
        // fragment resumes to be counted.
        onAntStatisticsPageStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        onAntStatisticsPageEnd();
    }

    public void onAntStatisticsPageStart() {
        if (!TextUtils.isEmpty(pageName)) MobclickAgent.onPageStart(pageName);
    }

    public void onAntStatisticsPageEnd() {
        if (!TextUtils.isEmpty(pageName)) MobclickAgent.onPageEnd(pageName);

    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    protected void chanageBarWhiteTheme() {
        // The isAdded check skips the resource lookup when the fragment is not attached.
        if (isAdded()) {
            AntStatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_5_00122C));
            AntStatusBarUtil.setLightMode(getActivity());
        }
    }

    protected void chanageBarBlueTheme() {
        if (isAdded()) {
            AntStatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_5_00122C));
            AntStatusBarUtil.setLightMode(getActivity());
        }
    }

    protected void chanageBarBlackTheme() {

        AntStatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.color_1c1c1c));
        AntStatusBarUtil.setLightMode(getActivity());
    }

    /**
     * Takes a color resource id and resolves it, then calls setDarkMode where the other variants
     * call setLightMode.
     */
    protected void chanageBarTheme(int redId) {

        AntStatusBarUtil.setColor(getActivity(),
                getResources().getColor(redId));
        AntStatusBarUtil.setDarkMode(getActivity());
    }

}
