/*
 * Wraps four callback-style message-center API requests in RxJava observables and runs them off
 * the main thread. Each private factory turns every callback outcome, success or failure, into a
 * Resource stamped with one of the four business codes and emits it through onNext. The stream
 * completes when the request's final callback fires. Each public method subscribes the caller's
 * observer to one factory, starting the request on a new thread and delivering results on the
 * Android main thread, so one observer can tell the requests apart by business code.
 */
package com.evrelin.antpool.feature.alarm.model;

import com.evrelin.antpool.feature.alarm.dto.MessageCenterListDTO;
import com.evrelin.antpool.feature.alarm.dto.MessageSubListDTO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state; each call builds a fresh observable, so concurrent calls never share an emitter.
 */
public class MessageModel {
    /**
     * Every Resource a factory emits is stamped with one of these codes, one per request, so a
     * shared Observer can route results without checking the payload type.
     */
    public final static int BUSSINESS_CODE_MESSAGE_CENTER = 19001;//业务码
    public final static int BUSSINESS_CODE_MESSAGE_SUB_LIST = 19002;//业务码
    public final static int BUSSINESS_CODE_MESSAGE_STATUS = 19003;//业务码
    public final static int BUSSINESS_CODE_MESSAGE_UNREAD = 19004;//业务码

    /**
     * Nothing is sent until subscription: Observable.create runs the lambda once per subscriber,
     * so each subscribe issues a new message-center list request.
     */
    private Observable<Resource<MessageCenterListDTO>> getCentenerList() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMessageCenterList().request(new BaseCallback<MessageCenterListDTO>() {
            @Override
            public void onNetworkError(int responseCode, String responseMessage) {
                // Transport failures become an error Resource passed through onNext rather than
                // emitter.onError, so the observer's onError is never reached from here; the int
                // code is turned into text, e.g. 500 becomes "500".
                Resource resource = Resource.error(String.valueOf(responseCode), responseMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_CENTER);
                emitter.onNext(resource);
            }

            @Override
            public void onSuccess(MessageCenterListDTO messageCenterListDTO, Long time) {
                Resource resource = Resource.success(messageCenterListDTO);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_CENTER);
                emitter.onNext(resource);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // errorCode is already a String, so String.valueOf leaves it unchanged, and a null
                // code becomes the text "null".
                Resource resource = Resource.error(String.valueOf(errorCode), errorMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_CENTER);
                emitter.onNext(resource);
            }

            @Override
            public void onFinal() {
                // The only place the stream completes; if the callback never reaches onFinal, the
                // observer gets the Resource but no onComplete.
                emitter.onComplete();
            }
        }));
    }

    /**
     * @param userId user id
     * @param page   page
     * @param size   page size
     * @return observable
     */
    private Observable<Resource<MessageSubListDTO>> getMessageSubList(String userId, int page, int size) {
        // Same shape as getCentenerList, with the paging arguments passed straight to the API;
        // results carry code 19002.
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMessageSubList(userId, page, size).request(new BaseCallback<MessageSubListDTO>() {
            @Override
            public void onNetworkError(int responseCode, String responseMessage) {
                Resource resource = Resource.error(String.valueOf(responseCode), responseMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_SUB_LIST);
                emitter.onNext(resource);
            }

            @Override
            public void onSuccess(MessageSubListDTO messageSubListDTO, Long time) {
                Resource resource = Resource.success(messageSubListDTO);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_SUB_LIST);
                emitter.onNext(resource);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Resource resource = Resource.error(String.valueOf(errorCode), errorMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_SUB_LIST);
                emitter.onNext(resource);
            }

            @Override
            public void onFinal() {
                emitter.onComplete();
            }
        }));
    }

    /**
     * @param userId      user id
     * @param messageId   message id
     * @param messageType message type
     * @return observable
     */
    private Observable<Resource<String>> setMessageStatus(String userId, String messageId, String messageType) {
        // Same pattern, tagged 19003; the success payload is the String body, passed on without
        // parsing.
        return Observable.create(emitter -> ApiManager.getInstance().getApi().setMessageStatus(userId, messageId, messageType).request(new BaseCallback<String>() {
            @Override
            public void onNetworkError(int responseCode, String responseMessage) {
                Resource resource = Resource.error(String.valueOf(responseCode), responseMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_STATUS);
                emitter.onNext(resource);
            }

            @Override
            public void onSuccess(String statusDTO, Long time) {
                Resource resource = Resource.success(statusDTO);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_STATUS);
                emitter.onNext(resource);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Resource resource = Resource.error(String.valueOf(errorCode), errorMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_STATUS);
                emitter.onNext(resource);
            }

            @Override
            public void onFinal() {
                emitter.onComplete();
            }
        }));
    }

    private Observable<Resource<String>> getUnRead() {
        // Same pattern for the unread query, tagged 19004; the result arrives as an unparsed
        // String.
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMessageUnread().request(new BaseCallback<String>() {
            @Override
            public void onNetworkError(int responseCode, String responseMessage) {
                Resource resource = Resource.error(String.valueOf(responseCode), responseMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_UNREAD);
                emitter.onNext(resource);
            }

            @Override
            public void onSuccess(String statusDTO, Long time) {
                Resource resource = Resource.success(statusDTO);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_UNREAD);
                emitter.onNext(resource);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                Resource resource = Resource.error(String.valueOf(errorCode), errorMessage, null);
                resource.setBusinessCode(BUSSINESS_CODE_MESSAGE_UNREAD);
                emitter.onNext(resource);
            }

            @Override
            public void onFinal() {
                emitter.onComplete();
            }
        }));
    }

    /**
     * mergeArrayDelayError over a single source just forwards it; subscribeOn runs the
     * subscription, and so the create lambda that starts the request, on a new thread, while
     * observeOn moves every Resource and the completion to the main thread.
     */
    public void getMessageCenterListData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getCentenerList())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns nothing; the caller's only handle is the Disposable the observer receives in
     * onSubscribe.
     */
    public void getMessageSubListData(String userId, int page, int size, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getMessageSubList(userId, page, size))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Schedulers.newThread gives each call its own thread, so repeated status updates do not queue
     * behind one another.
     */
    public void setMessageStatusData(String userId, String messageId, String messageType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(setMessageStatus(userId, messageId, messageType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The wildcard observer type lets one observer receive these String results as well as the DTO
     * results of the other methods.
     */
    public void getUnReadData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getUnRead())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
