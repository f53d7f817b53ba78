/*
 * Holds the paged announcement list for a screen and publishes it through LiveData. loadData
 * resets to page 1 and loadMoreData advances the page. Both pass each Resource to handleData,
 * which maps items to binding objects, sets read flags and keeps mListTemp as the accumulated list
 * that positions index into. setMessageStatus marks one row or all rows read locally, sends the
 * status through MessageModel and then posts the position to mNotifyData. Loading progress and
 * error toasts flow through mLoadStatus as LoadStatusVO objects.
 */
package com.evrelin.antpool.feature.announcement.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.base.BaseViewModel;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.alarm.model.MessageModel;
import com.evrelin.antpool.feature.announcement.bean.AnnounceReadBean;
import com.evrelin.antpool.feature.announcement.bean.AnnouncementDataBingding;
import com.evrelin.antpool.feature.announcement.model.AnnouncementApiModel;
import com.evrelin.antpool.feature.home.bean.AnnouncementItemBean;
import com.evrelin.antpool.feature.home.bean.AnnouncementListBean;
import com.evrelin.antpool.feature.home.vo.LoadStatusVO;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementViewModel extends BaseViewModel {
    /**
     * All rows delivered so far: replaced on refresh and appended on load-more. setMessageStatus
     * indexes it by position, so its order must match the order rows were published.
     */
    private List<AnnouncementDataBingding> mListTemp = new ArrayList<>();
    private final String STATUS_ALL = "all";
    /**
     * 1-based page index. loadMoreData increments it before requesting, and both error paths
     * decrement it, so a failed page is requested again with the same number.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private MutableLiveData<List<AnnouncementDataBingding>> mList = new MutableLiveData<>();
    private MutableLiveData<List<AnnouncementDataBingding>> mMoreDataList = new MutableLiveData<>();
    private MutableLiveData<Integer> mNotifyData = new MutableLiveData<>();
    private MutableLiveData<LoadStatusVO> mLoadStatus = new MutableLiveData<>();

    private AnnouncementApiModel api = new AnnouncementApiModel();

    // 公告已读
    private MessageModel mMessageCenterModel;
    /**
     * Read ids stored on the device. handleData consults them only when the user is not logged in.
     */
    private AnnounceReadBean readIds;

    public AnnouncementViewModel(Application application) {
        super(application);
        mMessageCenterModel = new MessageModel();
        readIds = RepositoryManager.getInstance().getAnnounceList();
        // Supplies an empty id list when the repository has nothing stored, so handleData's
        // contains check has a list to search.
        if (readIds == null) {
            readIds = new AnnounceReadBean();
            readIds.ids = new ArrayList<>();
        }
    }

    public void loadData() {
        // A refresh always restarts at page 1; handleData then replaces mListTemp rather than
        // appending to it.
        pageNum = 1;
        api.getListData(pageNum, pageSize, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> o) {
                handleData(o, false);
            }

            @Override
            public void onError(Throwable e) {
                // A stream error shows the generic network-error string and finishes all three
                // indicators, so no spinner is left running.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoadMore(true);
                mLoadStatus.setValue(loadStatusVO);
            }

            @Override
            public void onComplete() {
                // Completion clears only the loading flag; handleData already set the refresh or
                // load-more finish flag when data arrived.
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    public void loadMoreData() {
        // Incremented before the request and rolled back on failure. Example: on page 2, this
        // requests page 3; if that fails, pageNum returns to 2.
        pageNum++;
        api.getListData(pageNum, pageSize, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> o) {
                handleData(o, true);
            }

            @Override
            public void onError(Throwable e) {
                pageNum--;
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setShowErrorToast(AppApplication.getInstance().getString(R.string.net_error));
                loadStatusVO.setFinishLoading(true);
                loadStatusVO.setFinishRefresh(true);
                loadStatusVO.setFinishLoadMore(true);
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
     * Successful responses with null items change no list or status here. Only the observer's
     * onComplete then clears the loading flag. Error Resources post an error status.
     */
    private void handleData(Resource<?> o, boolean isMore) {
        if (o.isSuccess()) {
            // The cast relies on the Resource having come from AnnouncementApiModel's list calls.
            AnnouncementListBean listBean = (AnnouncementListBean) o.getData();
            List<AnnouncementItemBean> items = listBean.items;

            if (items != null) {
                List<AnnouncementDataBingding> list = new ArrayList<>();
                for (AnnouncementItemBean item : items) {
                    AnnouncementDataBingding data = new AnnouncementDataBingding();
                    data.content = item.synopsis;
                    data.title = item.title;
                    data.id = item.id;
                    data.source = item.source;
                    data.url = item.url;
                    if (!TextUtils.isEmpty(item.announce_time)) {
                        data.time = item.announce_time;
                    } else {
                        data.time = "--";
                    }
                    list.add(data);
                    // Logged-in users get the server's read flag. Anonymous users get true only
                    // when the item id is among the locally stored ids.
                    if (LoginManager.getInstance().isLogin()) {
                        data.isRead = item.read;
                    } else {
                        if (readIds.ids.contains(item.id)) {
                            data.isRead = true;
                        } else {
                            data.isRead = false;
                        }
                    }
                }
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                // Load-more publishes only the new page to mMoreDataList and appends it to
                // mListTemp. Example: after a 10-item refresh, a 10-item load-more posts 10 rows
                // and leaves mListTemp with 20.
                if (isMore) {
                    mMoreDataList.setValue(list);
                    mListTemp.addAll(list);
                    loadStatusVO.setFinishLoadMore(true);
                } else {
                    mList.setValue(list);
                    // mListTemp becomes the same object as the list posted to mList, so later
                    // load-more appends also grow the list that mList holds.
                    mListTemp = list;
                    loadStatusVO.setFinishRefresh(true);
                }
                mLoadStatus.setValue(loadStatusVO);
            }
        } else {
            // An error Resource on load-more rolls the page back, as the stream-error path does.
            if (isMore) {
                pageNum--;
            }
            LoadStatusVO loadStatusVO = new LoadStatusVO();
            loadStatusVO.setShowErrorToast(o.getMessage());
            loadStatusVO.setFinishLoading(true);
            loadStatusVO.setFinishRefresh(true);
            loadStatusVO.setFinishLoadMore(true);
            mLoadStatus.setValue(loadStatusVO);
        }
    }

    /**
     * 标记公告已读状态
     */
    public void setMessageStatus(int position, String status) {
        String id;
        // Zero or a positive position targets one row, and an out-of-range position returns
        // without any request. A negative position targets all rows and sends the id "all".
        if (position >= 0) {
            if (position >= mListTemp.size()) {
                return;
            }
            AnnouncementDataBingding data = mListTemp.get(position);
            id = data.id;
            // Only "read" changes local flags; any other status is still sent but leaves isRead
            // unchanged.
            if ("read".equals(status)) {
                data.isRead = true;
            }
        } else {
            if ("read".equals(status)) {
                for (AnnouncementDataBingding data : mListTemp) {
                    data.isRead = true;
                }
            }
            id = STATUS_ALL;
        }
        mMessageCenterModel.setMessageStatusData("10", status, id, new Observer<Resource<? extends Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> resource) {
                handleMessageStatus(resource);
                // The position is posted after every response, successful or not, because the
                // local isRead change was already made before the request.
                mNotifyData.setValue(position);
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
                LoadStatusVO loadStatusVO = new LoadStatusVO();
                loadStatusVO.setFinishLoading(true);
                mLoadStatus.setValue(loadStatusVO);
            }
        });
    }

    private void handleMessageStatus(Resource<?> resource) {
        // A status is always posted. On success it is empty, and it sets no finish flags in either
        // case.
        LoadStatusVO loadStatusVO = new LoadStatusVO();
        if (!resource.isSuccess()) {
            loadStatusVO.setShowErrorToast(resource.getMessage());
        }
        mLoadStatus.setValue(loadStatusVO);
    }

    public MutableLiveData<List<AnnouncementDataBingding>> getList() {
        return mList;
    }

    public MutableLiveData<List<AnnouncementDataBingding>> getmoreDataList() {
        return mMoreDataList;
    }

    public MutableLiveData<Integer> getmNotifyData() {
        return mNotifyData;
    }

    /**
     * Swaps the LiveData instance, so observers attached to the previous one from getmNotifyData
     * stop receiving positions.
     */
    public void setmNotifyData(MutableLiveData<Integer> mNotifyData) {
        this.mNotifyData = mNotifyData;
    }

    public MutableLiveData<LoadStatusVO> getLoadStatus() {
        return mLoadStatus;
    }
}
