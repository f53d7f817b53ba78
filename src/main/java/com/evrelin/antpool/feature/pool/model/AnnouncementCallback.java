/*
 * Adapts the announcements request's callback to an RxJava emitter. Success and both kinds of
 * failure each become a Resource tagged with the announcements business code and are pushed with
 * onNext, and onFinal completes the stream. Failures travel as ordinary items rather than through
 * emitter.onError, so a merged stream in PoolApiModel keeps running when this request fails.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.ObservableEmitter;

class AnnouncementCallback extends BaseCallback<AnnouncementBean> {
    /**
     * Emitter of the Observable built in PoolApiModel.getAnnouncements; every outcome leaves this
     * class through it.
     */
    final ObservableEmitter emitter;

    AnnouncementCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNetworkError(int code, String message) {
        Resource<AnnouncementBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ANNOUNCEMENTS);
        emitter.onNext(resource);
    }

    @Override
    public void onSuccess(AnnouncementBean announcementBean, Long time) {
        Resource<AnnouncementBean> resource = Resource.success(announcementBean);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ANNOUNCEMENTS);
        emitter.onNext(resource);
    }

    @Override
    public void onError(String code, String message) {
        // String.valueOf keeps an existing code string as it is, but a null code becomes the text
        // "null".
        Resource<AnnouncementBean> resource = Resource.error(String.valueOf(code), message, null);
        resource.setBusinessCode(PoolApiModel.BUSSINESS_CODE_ANNOUNCEMENTS);
        emitter.onNext(resource);
    }

    @Override
    public void onFinal() {
        emitter.onComplete();
    }
}
