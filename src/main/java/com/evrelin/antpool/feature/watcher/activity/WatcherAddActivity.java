/*
 * Lets the user enter a watcher link, asks the view model to resolve it, and stores a new watcher
 * entry when the result is successful and enabled. The save button only starts the lookup. The
 * result arrives on watcherInfoLiveData, and the store-and-finish step happens in that observer in
 * getData. A link passed in the "url" extra, as the scan screen does, prefills the field through
 * data binding. The lookup's loading, error and success states drive the progress indicator and
 * the toasts.
 */
package com.evrelin.antpool.feature.watcher.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.databinding.ActivityWatcherAddBinding;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.viewmodel.WatcherViewModel;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.hjq.toast.ToastUtils;

/**
 * @Description 添加观察者
 */
public class WatcherAddActivity extends BaseMvvmActivity<WatcherViewModel, ActivityWatcherAddBinding> {

    @Override
    protected void onViewListener() {
        super.onViewListener();

        mBindingView.backIv.setOnClickListener(v -> finish());
        mBindingView.saveTv.setOnClickListener(v -> {


            // Save checks only that the link text is non-empty. Anything further is decided by the
            // lookup result handled in getData.
            String url = mBindingView.watcherAddUrl.getText().toString();

            if (TextUtils.isEmpty(url)) {
                Toast.makeText(WatcherAddActivity.this,getString(R.string.alarm_input_valid_url),Toast.LENGTH_SHORT).show();
                return;
            }

            // The result comes back later on watcherInfoLiveData, so nothing is saved here.
            mViewModel.getWatcherInfo(url);
        });

        mBindingView.watcherAddUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled exactly when the field has text. Alpha is set to fully opaque
                // only on the non-empty branch.
                mBindingView.saveTv.setEnabled(null != s && s.length() > 0);
                if (null != s && s.length() > 0) {
                    mBindingView.saveTv.setAlpha(1F);
                }
            }
        });
    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();

        Intent intent = getIntent();
        // This is null when the screen is opened without the extra, as the list screen's
        // input-link entry does.
        String watcherLink = intent.getStringExtra("url");
        mBindingView.setWatcherLink(watcherLink);
        chanageBarTheme(R.color.color_F5F5F5);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the stored watcher list on every resume.
        mViewModel.getWatcherList();
    }

    @Override
    protected void getData() {
        super.getData();
        mViewModel.readLiveData.observe(this, watcherModeVOS -> {

        });

        mViewModel.watcherInfoLiveData.observe(this, resource -> {
            if (resource == null) {
                return;
            }

            switch (resource.getStatus()) {
                case SUCCESS:
                    dismissLoading();
                    WatcherInfoDTO watcherInfoDTO = resource.getData();
                    // Only an enabled watcher is stored. A disabled one just shows a toast and the
                    // screen stays open.
                    if (watcherInfoDTO.isEnable()) {
                        String remark = mBindingView.watcherAddRemark.getText().toString();
                        // When the remark is blank and the coin type is SHA256 in any letter case,
                        // the remark becomes the localized observer label plus "-SHA256". Other
                        // coin types keep the blank remark.
                        if (TextUtils.isEmpty(remark) && null != watcherInfoDTO && "SHA256".equals(watcherInfoDTO.getCoinType().toUpperCase())) {
                            remark = getResources().getString(R.string.stutterer_observer) + "-SHA256";
                        }

                        // The new entry takes the user id and coin type from the lookup result and
                        // keeps the whole DTO with it.
                        WatcherModeVO watcherModeVO = new WatcherModeVO(watcherInfoDTO.getUserId(), remark,
                                watcherInfoDTO.getCoinType(), watcherInfoDTO);
                        mViewModel.addWatcherData(watcherModeVO);
                        finish();
                    } else {
                        ToastUtils.show(R.string.watcher_invalid_tips);
                    }
                    break;
                case ERROR:
                    dismissLoading();
                    // An empty error message gives no toast, but loading is still dismissed.
                    String msg = resource.getMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(resource.getMessage());
                    }
                    break;
                case LOADING:
                    showLoading();
                    break;
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_watcher_add;
    }

}
