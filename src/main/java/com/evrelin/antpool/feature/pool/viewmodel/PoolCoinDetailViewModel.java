/*
 * Loads help data for the wallet detail screen and reports loading state. loadHelpData posts an
 * initial-loading status, subscribes through HomeApiModel, and stores the payload for code 13004
 * in the shared RepositoryManager. It then posts a finished status on either error or completion.
 */
package com.evrelin.antpool.feature.pool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 挖矿-》 钱包详情ViewModel {@link BaseViewModel}
 */

public class PoolCoinDetailViewModel extends BaseViewModel {


    /**
     * Each post is a new LoadStatusVO, so observers read only the flags set on that object.
     */
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();

    private HomeApiModel mHomeApiModel = new HomeApiModel();

    public PoolCoinDetailViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    public void loadHelpData() {
        // The init-loading status is posted before subscribing, so the view shows loading even if
        // results arrive at once.
        LoadStatusVO loadStatusVO = new LoadStatusVO();
        loadStatusVO.setInitLoading(true);
        mLoadStatus.setValue(loadStatusVO);
        mHomeApiModel.getHelpData(new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Resource<?> resource) {
                // Only code 13004 is handled; any other emitted resource is dropped.
                switch (resource.getBusinessCode()) {
                    case 13004:
                        handleHelpTool(resource);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the fragment model, only finishLoading is set here; no refresh flag is
                // posted.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }


    /**
     * A failed resource leaves the repository's existing help list untouched.
     */
    private void handleHelpTool(Resource<?> resource) {
        if (resource.isSuccess()) {
            HelpDTO helpTool = (HelpDTO) resource.getData();
            RepositoryManager.getInstance().setHelpList(helpTool);
        }
    }
}
