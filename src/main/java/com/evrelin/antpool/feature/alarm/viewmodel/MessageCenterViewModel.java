/*
 * Loads the message center list through MessageModel and turns each item DTO into a
 * MessageCenterVO for display. getData subscribes an RxJava Observer whose onNext results go
 * through handleMessageCenterList into the list LiveData. onError and onComplete each post a
 * LoadStatusVO telling the screen to stop its loading, refresh and load-more indicators, and the
 * error status also carries toast text.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.dto.MessageCenterItemDTO;
import com.evrelin.antpool.feature.alarm.dto.MessageCenterListDTO;
import com.evrelin.antpool.feature.alarm.model.MessageModel;
import com.evrelin.antpool.feature.alarm.vo.MessageCenterVO;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterViewModel extends BaseViewModel {
    private MutableLiveData<List<MessageCenterVO>> mMessageListData = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();
    private MessageModel mMessageCenterModel = new MessageModel();

    public MessageCenterViewModel(Application application) {
        super(application);
    }

    public void getData() {
        // These callbacks call LiveData.setValue, which must run on the main thread, so the model
        // has to deliver there.
        mMessageCenterModel.getMessageCenterListData(new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMessageCenterList(resource);
            }

            @Override
            public void onError(Throwable e) {
                // A failure ends all three indicators at once and carries the localized net_error
                // string for a toast. No list is posted, so the previous list stays.
                LoadStatusVO loadStatus = new LoadStatusVO();
                String error = AppApplication.getInstance().getString(R.string.net_error);
                loadStatus.setShowErrorToast(error);
                loadStatus.setFinishLoadMore(true);
                loadStatus.setFinishRefresh(true);
                loadStatus.setFinishLoading(true);
                mLoadStatus.setValue(loadStatus);
            }

            @Override
            public void onComplete() {
                // Completion posts a status without a toast, and each callback builds a new
                // LoadStatusVO.
                LoadStatusVO loadStatus = new LoadStatusVO();
                loadStatus.setFinishLoadMore(true);
                loadStatus.setFinishRefresh(true);
                loadStatus.setFinishLoading(true);
                mLoadStatus.setValue(loadStatus);
            }
        });
    }

    private void handleMessageCenterList(Resource<?> resource) {
        // A Resource that is not a success posts nothing, and the status is left to onError and
        // onComplete.
        if (resource.isSuccess()) {
            List<MessageCenterVO> messageCenterVOS = new ArrayList<>();
            // The cast expects this Resource to carry a MessageCenterListDTO. A null DTO or an
            // empty item list posts an empty list, which clears the screen.
            MessageCenterListDTO messageCenterListDTO = (MessageCenterListDTO) resource.getData();
            if (messageCenterListDTO != null && !messageCenterListDTO.items.isEmpty()) {
                for (MessageCenterItemDTO item: messageCenterListDTO.items) {
                    MessageCenterVO messageCenterVO = new MessageCenterVO();
                    messageCenterVO.setIconUrl(item.icon);
                    messageCenterVO.setName(item.name);
                    messageCenterVO.setSkipBean(item.skipBean);
                    // The item name is also written into its skip target as titleName, so skipBean
                    // must be non-null here.
                    messageCenterVO.getSkipBean().titleName = item.name;
                    if (item.latestMsg != null) {
                        messageCenterVO.setSynopsis(item.latestMsg.synopsis);
                        // A zero timestamp leaves the time unset; any other value is formatted
                        // with DATE_FORMAT_MONTH_HOUR.
                        if (item.latestMsg.timestamp != 0) {
                            messageCenterVO.setTime(TimeUtil.getTime(item.latestMsg.timestamp, TimeUtil.DATE_FORMAT_MONTH_HOUR));
                        }
                    } else {
                        // An item without a latest message shows the no_message string and no
                        // time.
                        messageCenterVO.setSynopsis(AppApplication.getInstance().getString(R.string.no_message));
                    }
                    // Any positive unread count shows as unread; the count itself is not kept.
                    if (item.unread > 0) {
                        messageCenterVO.setUnread(true);
                    } else {
                        messageCenterVO.setUnread(false);
                    }
                    messageCenterVOS.add(messageCenterVO);
                }
            }
            mMessageListData.setValue(messageCenterVOS);
        }
    }

    public MutableLiveData<List<MessageCenterVO>> getMessageListData() {
        return mMessageListData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Replaces the status LiveData, so observers of the instance returned earlier by getLoadStatus
     * stop getting updates. Call it before observing.
     */
    public void setmLoadStatus(MutableLiveData<LoadStatusVO> mLoadStatus) {
        this.mLoadStatus = mLoadStatus;
    }
}
