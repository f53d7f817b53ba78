/*
 * Fetches alarm messages for a mining coin page by page through MessageModel. Each page of
 * MessageSubItemDTO becomes a list of AlarmMessageVO rows, posted on mMessageListData for the
 * first page or on mMessageMoreListData for later pages. mList collects every row loaded since the
 * last getFirstPageData call, and setMessageStatus edits that same list by position, so any
 * position passed in must index it. pageNum is shared by both load methods and by
 * handleMessageList. Every request also reports progress and errors on mLoadStatus.
 */
package com.evrelin.antpool.feature.alarm.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.feature.alarm.dto.MessageSubItemDTO;
import com.evrelin.antpool.feature.alarm.dto.MessageSubListDTO;
import com.evrelin.antpool.feature.alarm.model.MessageModel;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.antpool.feature.alarm.vo.MessageListVO;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.net.Resource;
import com.evrelin.util.TimeUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends BaseViewModel {

    /**
     * Receives only the page from getFirstPageData; later pages go to mMessageMoreListData, so an
     * observer needs both streams to rebuild the whole list.
     */
    private MutableLiveData<MessageListVO> mMessageListData = new MutableLiveData<>();
    private MutableLiveData<MessageListVO> mMessageMoreListData = new MutableLiveData<>();

    /**
     * Rows in display order, appended one page at a time by handleMessageList; emptied by
     * getFirstPageData and by a delete of all messages.
     */
    private List<AlarmMessageVO> mList = new ArrayList<>();

    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();

    /**
     * Sent as the message id when setMessageStatus acts on every message at once.
     */
    private final String STATUS_ALL = "all";
    private MessageModel mMessageCenterModel;
    /**
     * One-based index of the last page requested.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set through setType; when it equals "12", each row's time gets a label prefix.
     */
    private String type;

    public MessageListViewModel(Application application) {
        super(application);
        mMessageCenterModel = new MessageModel();
    }

    /**
     * 第一页数据
     */
    public void getFirstPageData(String miningCoin) {
        // mList is emptied before the call is made, so getList() returns an empty list until the
        // first page arrives, and it stays empty if the request fails.
        pageNum = 1;
        mList.clear();

        mMessageCenterModel.getMessageSubListData(miningCoin, pageNum, pageSize, new io.reactivex.Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMessageList(resource, false);
            }

            @Override
            public void onError(Throwable e) {
                // A network failure clears all three indicators and shows the generic network
                // error text.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoadMore(true);
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    public void getMorePageData(String miningCoin) {
        // The page number advances before the request and is rolled back when the request fails,
        // so a failed load-more asks for the same page on the next try.
        pageNum ++;

        mMessageCenterModel.getMessageSubListData(miningCoin, pageNum, pageSize, new io.reactivex.Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMessageList(resource, true);
            }

            @Override
            public void onError(Throwable e) {
                pageNum --;
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoadMore(true);
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    /**
     * 设置消息状态， position -1为全部，状态：`已读:read`, `删除:delete`
     */
    public void setMessageStatus(String miningCoin, int position, String status) {
        String id;
        // Any negative position, not only -1, takes the all-messages branch; a position past the
        // end returns without sending a request.
        if (position >= 0) {
            if (position >= mList.size()) {
                return;
            }
            // The row is changed in mList before the request and is not restored if the server
            // call fails, so the list shows the new state at once.
            AlarmMessageVO alarmMessageVO = mList.get(position);
            id = alarmMessageVO.getCid();
            if ("read".equals(status)) {
                alarmMessageVO.setRead(true);
            } else {
                // Any status other than "read" removes the row and shifts later positions down;
                // e.g. after deleting position 2 of 5 rows, the old position 3 becomes 2.
                mList.remove(position);
            }
        } else {
            id = STATUS_ALL;
            if ("read".equals(status)) {
                for (AlarmMessageVO messageVO : mList) {
                    messageVO.setRead(true);
                }
            } else {
                mList.clear();
            }
        }
        mMessageCenterModel.setMessageStatusData(miningCoin, status, id, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMessageStatus(resource);
            }

            @Override
            public void onError(Throwable e) {
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoadMore(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                // Completion only clears the loading indicator; refresh and load-more flags are
                // left as they were.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    private void handleMessageStatus(Resource<?> resource) {
        // A success posts a status with nothing set here; a failure carries the server's message
        // as an error toast.
        LoadStatusVO loadStatusVO = new LoadStatusVO();
        if (!resource.isSuccess()) {
            loadStatusVO.setShowErrorToast(resource.getMessage());
        }
        mLoadStatus.setValue(loadStatusVO);
    }

    /**
     * Converts one page of DTOs to view rows; a failed resource posts nothing and leaves mList
     * unchanged, and a failed load-more steps pageNum back.
     */
    private void handleMessageList(Resource<?> resource, boolean isLoadMore) {
        if (resource.isSuccess()) {
            List<AlarmMessageVO> alarmMessageVOS = new ArrayList<>();
            // The cast is unchecked, so the model must deliver a MessageSubListDTO for this
            // request.
            MessageSubListDTO subListDTO = (MessageSubListDTO) resource.getData();
            // A null DTO or empty items still posts an empty page; with a null DTO, pageNum stays
            // 0 and pageTotal null, so hasMorePage returns false.
            if (subListDTO != null && !subListDTO.items.isEmpty()) {
                for (MessageSubItemDTO eachData : subListDTO.items) {
                    AlarmMessageVO alarmMessageVO = new AlarmMessageVO();
                    alarmMessageVO.setCid(eachData.id);
                    alarmMessageVO.setMessage(eachData.content);
                    alarmMessageVO.setRead(eachData.read);

                    String time = "";
                    if (!TextUtils.isEmpty(eachData.timestamp)) {
                        // The timestamp must be numeric text, or Long.valueOf throws
                        // NumberFormatException; an empty timestamp leaves time as "".
                        time = TimeUtil.getTime(Long.valueOf(eachData.timestamp), TimeUtil.DEFAULT_DATE_FORMAT);
                    }

                    /**
                     * 类型为 12 时，时间前加前缀
                     */
                    if (type != null && type.equals("12")) {
                        // The prefix is added even when time is empty, which leaves just the label
                        // and ": ".
                        String arriveTime = AppApplication.getInstance().getResources().getString(R.string.pay_list_head_left) + ": ";
                        time = arriveTime + time;
                    }

                    alarmMessageVO.setTime(time);
                    alarmMessageVO.setSkipBean(eachData.skipBean);

                    alarmMessageVOS.add(alarmMessageVO);
                }
            }
            MessageListVO messageListVO = new MessageListVO();
            if (subListDTO != null) {
                // These page numbers come from the server, not from the local pageNum, so
                // hasMorePage compares what the server reports.
                messageListVO.pageNum = subListDTO.pageNum;
                messageListVO.pageTotal = subListDTO.pages;
            }
            // Only the new page, not the accumulated mList.
            messageListVO.list = alarmMessageVOS;
            if (!isLoadMore) {
                mMessageListData.setValue(messageListVO);
            } else {
                mMessageMoreListData.setValue(messageListVO);
            }

            // Rows are appended after the post; because setValue delivers synchronously to active
            // observers, an observer that reads getList() inside onChanged sees the list without
            // this page.
            mList.addAll(alarmMessageVOS);
        } else if (isLoadMore) {
            pageNum --;
        }
    }

    public MutableLiveData<MessageListVO> getMessageListData() {
        return mMessageListData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }

    /**
     * Observers still attached to the old instance get no later updates; they must observe the one
     * returned by getLoadStatus after this call.
     */
    public void setmLoadStatus(MutableLiveData<LoadStatusVO> mLoadStatus) {
        this.mLoadStatus = mLoadStatus;
    }

    /**
     * Returns the list itself, not a copy, so a caller's edits change what setMessageStatus
     * indexes.
     */
    public List<AlarmMessageVO> getList() {
        return mList;
    }

    public MutableLiveData<MessageListVO> getMessageMoreListData() {
        return mMessageMoreListData;
    }

    public void setType(String type) {
        this.type = type;
    }
}
