/*
 * Base of the app's data-binding screens: onCreate injects route arguments, inflates the layout
 * through DataBindingUtil, builds the view model from the class's generic type and then calls the
 * subclass hooks in a fixed order. It also owns one loading popup that AbsObserver drives from a
 * Resource's status, a single-listener runtime permission request, and status bar colour helpers.
 */
package com.evrelin.antpool.base;

import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.utils.ClassUtil;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntStatusBarUtil;
import com.evrelin.base.BaseActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * <ul>
 * <li>描述:Activity基类</li>
 * </ul>
 */

public abstract class BaseMvvmActivity<VM extends AndroidViewModel, BV extends ViewDataBinding> extends BaseActivity {

    /**
     * A single request code, so only one permission request at a time can be told apart.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * viewModel
     */
    public VM mViewModel;

    /**
     * 视图绑定
     */
    protected BV mBindingView;

    /**
     * True between onResume and onPause.
     */
    protected boolean isInForeground = false;

    /**
     * Built on the first showLoading and reused afterwards; null until then, so dismissLoading
     * before any show does nothing.
     */
    private BasePopupView mLoadingView;

    /**
     * Time of the latest showLoading in milliseconds, read by dismissLoading.
     */
    private long showTime;

    /**
     * Replaced on every requestRunPermisssion call, so only the latest caller hears a result.
     */
    private PermissionListener mPermissionListener;

    /**
     * The order is fixed: @Autowired fields are injected and the view model exists before initView
     * runs, and getData runs last, after bindings and listeners are in place.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Before setContentView and every hook, so @Autowired fields are already set when the view
        // model and views are prepared.
        ARouter.getInstance().inject(this);
        // getContentLayoutId must name a data-binding layout of type BV; the binding's root
        // becomes the content view.
        mBindingView = DataBindingUtil.setContentView(this, getContentLayoutId());

        //初始化ViewModel
        initViewModel();

        initView();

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
        // As in BaseMvvmFragment: NoViewModel, or a subclass that does not itself name VM, leaves
        // mViewModel null.
        Class<VM> viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            // Scoped to this activity, so after a configuration change the same view model
            // instance comes back.
            mViewModel = ViewModelProviders.of(this).get(viewModelClass);
        }
    }

    /**
     * get layout resource id
     *
     * @return Activity的View Id
     */
    public abstract int getContentLayoutId();

    /**
     * 初始化视图
     */
    public void initView() {
    }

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

    @Override
    protected void onResume() {
        super.onResume();
        isInForeground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isInForeground = false;
    }

    /**
     * The popup is built once and reused; each call restarts the clock used by dismissLoading.
     */
    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = new XPopup.Builder(this).asLoading(getString(R.string.loading)).show();
        } else {
            mLoadingView.show();
        }
        showTime = System.currentTimeMillis();
    }

    public void dismissLoading() {
        if (mLoadingView != null) {
            // Example: a dismiss 300 ms after show is delayed by 500 ms, while one 1000 ms after
            // show dismisses at once.
            long time = System.currentTimeMillis() - showTime;
            // Keeps the spinner up for at least 800 ms.
            if (time > 800) {
                mLoadingView.dismiss();
            } else {
                mLoadingView.delayDismiss(800 - time);
            }
        }
    }

    /**
     * Grants at once when every permission is already held; otherwise asks for the missing ones
     * and reports in onRequestPermissionsResult.
     */
    public void requestRunPermisssion(String[] permissions, PermissionListener listener) {
        // Stored first, because for missing permissions the answer comes back later in
        // onRequestPermissionsResult.
        mPermissionListener = listener;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Called synchronously here; onRequestPermissionsResult is never reached for this
            // request.
            listener.onGranted();
        } else {
            // Only the missing permissions are requested, so the later result covers just those,
            // and onGranted then means all of them were granted.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes, or with no listener set, are passed only to super.
        if (requestCode == PERMISSION_REQUEST_CODE && mPermissionListener != null) {
            List<String> deniedList = new ArrayList<>();
            // permissions and grantResults are parallel arrays, so index i names the permission
            // behind each result.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }
            if (deniedList.isEmpty()) {
                mPermissionListener.onGranted();
            } else {
                // The listener gets only the denied names; the granted ones are not reported.
                mPermissionListener.onDenied(deniedList);
            }
        }
    }

    /**
     * Inner class, so each observer holds the activity and drives its loading popup and toasts.
     */
    public abstract class AbsObserver<T> implements Observer<Resource<T>> {

        /**
         * As an inner class, an observer can only be created from a BaseMvvmActivity instance, for
         * example as an anonymous subclass inside a screen.
         */
        protected AbsObserver() {
        }

        @Override
        public void onChanged(@Nullable Resource<T> resource) {
            // A null value from the LiveData is ignored.
            if (resource != null) {
                switch (resource.getStatus()) {
                    case LOADING:
                        showLoading();
                        break;
                    case SUCCESS:
                        dismissLoading();
                        // onSuccess runs at once, even when dismissLoading has only scheduled a
                        // delayed dismissal.
                        onSuccess(resource.getData());
                        break;
                    case ERROR:
                        dismissLoading();
                        // An empty message shows no toast, but onFail still runs.
                        if (!TextUtils.isEmpty(resource.getMessage())) {
                            Toast.makeText(BaseMvvmActivity.this, resource.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        onFail();
                        break;
                }
            }
        }

        protected abstract void onSuccess(T t);

        /**
         * Does nothing by default; override it for error handling beyond the toast.
         */
        protected void onFail() {
        }
    }

    protected void chanageBarWhiteTheme() {
        AntStatusBarUtil.setColor(this, getResources().getColor(R.color.color_5_00122C));
        AntStatusBarUtil.setLightMode(this);
    }

    protected void chanageBarBlueTheme() {
        AntStatusBarUtil.setColor(this, getResources().getColor(R.color.color_5_00122C));
        AntStatusBarUtil.setLightMode(this);
    }

    protected void chanageBarBlackTheme() {
        AntStatusBarUtil.setColor(this, getResources().getColor(R.color.color_1c1c1c));
        AntStatusBarUtil.setLightMode(this);
    }

    /**
     * Unlike the others, this one switches the status bar to dark mode.
     */
    protected void chanageBarTheme(int redId) {
        // redId is a color resource id, resolved here with the Resources getColor overload that
        // takes no theme.
        AntStatusBarUtil.setColor(this, getResources().getColor(redId));
        AntStatusBarUtil.setDarkMode(this);
    }
}
