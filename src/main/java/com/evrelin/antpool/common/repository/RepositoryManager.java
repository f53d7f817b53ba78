/*
 * A single shared instance that caches app data in memory and mirrors it to SPUtil storage, where
 * each value lives under a file name and a key, with objects stored as Gson JSON. The constructor
 * loads every value once. Most getters reload from storage when their field is null, and most
 * setters update the field and persist it, ignoring null or incomplete input. Alarm messages and
 * miner behavior are kept per user, in files suffixed with the logged-in uid or "default"; the
 * reset methods null those fields so the next access reloads for whoever is logged in then. Every
 * change to alarm messages posts the unread count on the default EventBus.
 */
package com.evrelin.antpool.common.repository;

import android.text.TextUtils;

import com.evrelin.antpool.feature.alarm.eventbus.AlarmCountMessage;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.antpool.feature.announcement.bean.AnnounceReadBean;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.PoolKingKongDTO;
import com.evrelin.antpool.feature.home.bean.UserListBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.miner.bean.MinerBehaviorCache;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean;
import com.evrelin.util.ContextUtil;
import com.evrelin.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepositoryManager {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static RepositoryManager instance;
    private static final String REPOSITORY_FILE_NAME = "ant_repository_data";
    private static final String REPOSITORY_BEHAVIOR_FILE_NAME = "ant_repository_behavior_data";
    private static final String REPOSITORY_FILE_NAME_ALERT_MESSAGE = "ant_repository_alert_message_data";
    private static final String REPOSITORY_KEY_PUSH_STATUS = "key_push_status";
    private static final String REPOSITORY_KEY_ALERT_MESSAGE_LIST = "key_alert_message_list";
    private static final String REPOSITORY_KEY_ANNOUNCEMENT_LIST = "key_announce_list";
    private static final String REPOSITORY_KEY_MINER_BEHAVER = "key_miner_behaver";
    private static final String REPOSITORY_KEY_SHOW_AUTHORIZATION = "key_show_authorization";
    private static final String REPOSITORY_KEY_SUPPORT_FPPS = "key_support_fpps";
    private static final String REPOSITORY_FILE_KINGKONG_NAME = "ant_repository_KingKong_data";
    private static final String REPOSITORY_FILE_USER_LIST_NAME = "ant_repository_user_list_data";
    private static final String REPOSITORY_FILE_APK_URL_NAME = "ant_repository_temp_apk_url";
    private static final String REPOSITORY_KEY_KING_KONG = "key_king_kong";
    private static final String REPOSITORY_KEY_NEW_COIN_HASH_LINK = "key_new_coin_hashlink";
    private static final String REPOSITORY_KEY_STUTTERER_COIN_LIST = "key_stutterer_coin_list";
    private static final String REPOSITORY_KEY_HELP_LIST = "key_help_list";
    private static final String REPOSITORY_KEY_SUB_USER_LIST = "key_sub_user_list";
    private static final String REPOSITORY_KEY_APK_URL = "apk_url";
    private static final String REPOSITORY_KEY_COIN_LIST = "key_coin_list";

    private boolean isVerifyAuthorization;
    private boolean supportFpps;
    private AnnounceReadBean mReadIds;
    private PoolKingKongDTO mKingKongData;
    private UserListBean mUserListData;
    private List<AlarmMessageVO> alarmMessageList;
    private StatisticsBaseInfoBean mStuttererCoins;
    private MinerBehaviorCache mMinerBehaverCache;
    private String mPushStatus;
    private String mNewCoinLink;
    private HelpDTO mHelpData;
    private String  apkUrl;

    /**
     * The null check is repeated inside the lock so a thread that waited on the lock does not
     * replace an instance another thread just created.
     */
    public static RepositoryManager getInstance() {
        if (instance == null) {
            synchronized (RepositoryManager.class) {
                if (instance == null) {
                    instance = new RepositoryManager();
                }
            }
        }
        return instance;
    }

    /**
     * Per-user values are read for whichever user is logged in at construction time; a later login
     * switch needs resertAlarmMessage or resertBeharverCache to take effect.
     */
    public RepositoryManager() {
        initKingKongList();
        initAnnounceList();
        initHelpData();
        initNewCoinLink();
        initSupportFpps();
        initPushStatus();
        initMinerBehaver();
        initAuthorizationInfo();
        initAlarmMessageList();
        initStuttererCoins();
        initSubUserListList();
        initTempApkUrl();
    }

    /**
     * The file name gets the uid as a suffix, for example uid "42" reads
     * "ant_repository_alert_message_data_42" and a logged-out state reads "..._default". An empty
     * stored string yields a new empty list; anything else is parsed as a JSON array of
     * AlarmMessageVO.
     */
    public void initAlarmMessageList() {
        String uid = "default";
        // The uid is used only when the user is logged in and login info exists; otherwise the
        // shared "default" file is used.
        if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginInfo() != null) {
            uid = LoginManager.getInstance().getLoginInfo().uid;
        }
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME_ALERT_MESSAGE + "_" + uid, REPOSITORY_KEY_ALERT_MESSAGE_LIST, "");
        if (TextUtils.isEmpty(json)) {
            alarmMessageList = new ArrayList<>();
        } else {
            alarmMessageList = new Gson().fromJson(json, new TypeToken<List<AlarmMessageVO>>() {
            }.getType());
        }
    }

    /**
     * The uid is resolved again at save time, so a list loaded for one user and saved after a
     * login change is written to the new user's file. A null list writes nothing.
     */
    private void saveAlarmMessageList() {
        if (alarmMessageList != null) {
            String uid = "default";
            if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginInfo() != null) {
                uid = LoginManager.getInstance().getLoginInfo().uid;
            }
            String json = new Gson().toJson(alarmMessageList);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME_ALERT_MESSAGE + "_" + uid, REPOSITORY_KEY_ALERT_MESSAGE_LIST, json);
        }
    }

    /**
     * Returns the cached list itself, so changes made by callers are not persisted until a saving
     * method runs.
     */
    public List<AlarmMessageVO> getAlarmMessageList() {
        if (alarmMessageList == null) {
            initAlarmMessageList();
        }
        return alarmMessageList;
    }

    /**
     * Added messages are saved at once, and the unread count is broadcast.
     */
    public void addAlarmMessage(AlarmMessageVO alarmMessageVO) {
        if (alarmMessageList == null) {
            initAlarmMessageList();
        }
        // There is no duplicate check, so the same cid can be stored twice. The list is saved
        // before the event is posted.
        alarmMessageList.add(alarmMessageVO);
        saveAlarmMessageList();
        sendAlarmEventBus();
    }

    /**
     * A null or empty cid does nothing and posts no event. Every message with a matching cid is
     * marked read, and the whole list is saved once per match. The event is posted even when
     * nothing matched.
     */
    public void setAlarmMessageReadStatus(String cid) {
        if (!TextUtils.isEmpty(cid)) {
            if (alarmMessageList == null) {
                initAlarmMessageList();
            }
            for (int i = 0; i < alarmMessageList.size(); i++) {
                if (alarmMessageList.get(i).getCid().equals(cid)) {
                    alarmMessageList.get(i).setRead(true);
                    saveAlarmMessageList();
                }
            }
            sendAlarmEventBus();
        }
    }

    /**
     * With a null list nothing is marked and the save is skipped. The event is still sent, and
     * counting reloads the list from storage, so the posted count reflects stored unread messages
     * rather than zero.
     */
    public void setAllAlarmMessageReadStatus() {
        if (alarmMessageList != null) {
            for (int i = 0; i < alarmMessageList.size(); i++) {
                alarmMessageList.get(i).setRead(true);
            }
        }
        saveAlarmMessageList();
        sendAlarmEventBus();
    }

    /**
     * The count comes from the in-memory list; for example, three messages with one already read
     * post a count of 2.
     */
    private void sendAlarmEventBus() {
        int unReadMessageCount = getUnReadAlarmMessageCount();
        AlarmCountMessage message = new AlarmCountMessage();
        message.count = unReadMessageCount;
        EventBus.getDefault().post(message);
    }

    /**
     * Uses a new empty list rather than null, so the save writes an empty JSON array to the user's
     * file and the event posts 0.
     */
    public void removeAllAlarmMessage() {
        alarmMessageList = new ArrayList<>();
        saveAlarmMessageList();
        sendAlarmEventBus();
    }

    /**
     * A null list is reloaded from the current user's storage before counting.
     */
    public int getUnReadAlarmMessageCount() {
        if (alarmMessageList == null) {
            initAlarmMessageList();
        }
        int count = 0;
        for (int i = 0; i < alarmMessageList.size(); i++) {
            if (!alarmMessageList.get(i).isRead()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Read from the shared file rather than a per-user one, and defaults to false.
     */
    private void initAuthorizationInfo() {
        isVerifyAuthorization = (boolean) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_SHOW_AUTHORIZATION, false);
    }

    public boolean isVerifyAuthorization() {
        return isVerifyAuthorization;
    }

    /**
     * Persists first, then updates the cached field.
     */
    public void setAuthorizationInfo(boolean isVerifyAuthorization) {
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_SHOW_AUTHORIZATION, isVerifyAuthorization);
        this.isVerifyAuthorization = isVerifyAuthorization;
    }

    /**
     * Reads per-user data like the alarm list. When nothing is stored, the defaults built here
     * stay in memory only and are not written until setMinerBeharverCache runs.
     */
    private void initMinerBehaver() {
        String uid = "default";
        if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginInfo() != null) {
            uid = LoginManager.getInstance().getLoginInfo().uid;
        }
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_BEHAVIOR_FILE_NAME + "_" + uid, REPOSITORY_KEY_MINER_BEHAVER, "");
        if (TextUtils.isEmpty(json)) {
            mMinerBehaverCache = new MinerBehaviorCache();
            //默认排序
            mMinerBehaverCache.setSortIndex(0);
            mMinerBehaverCache.setStuttererSortIndex(0);
            //默认分组
            mMinerBehaverCache.setGroupId("-2");
            mMinerBehaverCache.setUserId(LoginManager.getInstance().getSelectedUserId());
            //默认账户类型
            mMinerBehaverCache.setAccountType(null);
            //默认账户排序
            mMinerBehaverCache.setAccountListSortIndex("CTRATE_TIME_DESC");
        } else {
            mMinerBehaverCache = new Gson().fromJson(json, MinerBehaviorCache.class);
        }
    }

    /**
     * Nothing stored leaves the field null, so getHelpList tries storage again on every call until
     * data is set.
     */
    private void initHelpData() {
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_HELP_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            mHelpData = new Gson().fromJson(json, HelpDTO.class);
        } else {
            mHelpData = null;
        }
    }

    private void initStuttererCoins() {
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_STUTTERER_COIN_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            mStuttererCoins = new Gson().fromJson(json, StatisticsBaseInfoBean.class);
        } else {
            mStuttererCoins = null;
        }
    }

    /**
     * An empty stored link becomes null, so getNewCoinLink retries storage on each call.
     */
    private void initNewCoinLink() {
        String link = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_NEW_COIN_HASH_LINK, "");
        if (!TextUtils.isEmpty(link)) {
            mNewCoinLink = link;
        } else {
            mNewCoinLink = null;
        }
    }

    /**
     * Loaded only here and in the constructor; the getter never reloads it.
     */
    private void initSupportFpps() {
        supportFpps = (boolean) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_SUPPORT_FPPS, false);
    }

    public boolean getSupportFpps() {
        return supportFpps;
    }

    public void setSupportFpps(boolean supportFpps) {
        this.supportFpps = supportFpps;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_SUPPORT_FPPS, supportFpps);
    }

    /**
     * May return null when nothing has been stored yet.
     */
    public HelpDTO getHelpList() {
        if (mHelpData == null) {
            initHelpData();
        }
        return mHelpData;
    }

    /**
     * Null data or null items are ignored, so this setter cannot clear the stored help data; the
     * previous value stays.
     */
    public void setHelpList(HelpDTO helpData) {
        if (helpData != null && helpData.items != null) {
            mHelpData = helpData;
            String json = new Gson().toJson(helpData);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_HELP_LIST, json);
        }
    }

    public StatisticsBaseInfoBean getStuttererCoinList() {
        if (mStuttererCoins == null) {
            initStuttererCoins();
        }
        return mStuttererCoins;
    }

    /**
     * Same rule as setHelpList: a null bean or null items leave the cache and storage unchanged.
     */
    public void setStuttererCoinList(StatisticsBaseInfoBean stuttererCoinList) {
        if (stuttererCoinList != null && stuttererCoinList.items != null) {
            mStuttererCoins = stuttererCoinList;
            String json = new Gson().toJson(stuttererCoinList);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_STUTTERER_COIN_LIST, json);
        }
    }

    /**
     * A null or empty link is ignored, so a stored link cannot be cleared through this method.
     */
    public void setNewCoinLink(String newCoinHashLink) {
        if (!TextUtils.isEmpty(newCoinHashLink)) {
            mNewCoinLink = newCoinHashLink;
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_NEW_COIN_HASH_LINK, newCoinHashLink);
        }
    }

    public String getNewCoinLink() {
        if (mNewCoinLink == null) {
            initNewCoinLink();
        }
        return mNewCoinLink;

    }

    /**
     * Defaults to the string "0" when nothing is stored. The getter never reloads it, and the
     * setter stores whatever value it is given.
     */
    private void initPushStatus() {
        mPushStatus = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_PUSH_STATUS, "0");
    }

    private void initAnnounceList() {
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_ANNOUNCEMENT_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            mReadIds = new Gson().fromJson(json, AnnounceReadBean.class);
        } else {
            mReadIds = null;
        }
    }

    /**
     * Kept in its own file; defaults to an empty string, not null.
     */
    private void initTempApkUrl() {
        apkUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_APK_URL_NAME, REPOSITORY_KEY_APK_URL, "");
    }

    public void setTempApkUrl(String tempApkUrl) {
        apkUrl = tempApkUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_APK_URL_NAME, REPOSITORY_KEY_APK_URL, tempApkUrl);
    }
    public String getTemApkUrl(){
        return apkUrl;
    }

    /**
     * Kept in its own file, separate from the shared repository file.
     */
    private void initKingKongList() {
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_KINGKONG_NAME, REPOSITORY_KEY_KING_KONG, "");
        if (!TextUtils.isEmpty(json)) {
            mKingKongData = new Gson().fromJson(json, PoolKingKongDTO.class);
        } else {
            mKingKongData = null;
        }
    }

    /**
     * Kept in its own file. An empty string, as written by removeUserListData, leaves the field
     * null.
     */
    private void initSubUserListList() {
        String json = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_USER_LIST_NAME, REPOSITORY_KEY_SUB_USER_LIST, "");
        if (!TextUtils.isEmpty(json)) {
            mUserListData = new Gson().fromJson(json, UserListBean.class);
        } else {
            mUserListData = null;
        }
    }

    /**
     * Returns null until read ids have been stored by setAnnounceList.
     */
    public AnnounceReadBean getAnnounceList() {
        if (mReadIds == null) {
            initAnnounceList();
        }
        return mReadIds;
    }

    public PoolKingKongDTO getKingKongData() {
        if (mKingKongData == null) {
            initKingKongList();
        }
        return mKingKongData;
    }

    public UserListBean getUserListData() {
        if (mUserListData == null) {
            initSubUserListList();
        }
        return mUserListData;
    }

    /**
     * After resertBeharverCache this rebuilds the cache for the user logged in now, falling back
     * to defaults when that user has nothing stored.
     */
    public MinerBehaviorCache getMinerBeharverCache() {
        if (mMinerBehaverCache == null) {
            //这个时候判断登录
            initMinerBehaver();
        }
        return mMinerBehaverCache;
    }

    /**
     * When no user is logged in the call is ignored entirely, leaving even the in-memory cache
     * unchanged. The uid falls back to "default" only when login info is missing.
     */
    public void setMinerBeharverCache(MinerBehaviorCache minerBeharverCache) {
        if (minerBeharverCache != null && LoginManager.getInstance().isLogin()) {
            String uid = "default";
            if (LoginManager.getInstance().isLogin() && LoginManager.getInstance().getLoginInfo() != null) {
                uid = LoginManager.getInstance().getLoginInfo().uid;
            }
            mMinerBehaverCache = minerBeharverCache;
            String json = new Gson().toJson(minerBeharverCache);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_BEHAVIOR_FILE_NAME + "_" + uid, REPOSITORY_KEY_MINER_BEHAVER, json);
        }
    }

    /**
     * Clears only memory; stored data is kept and is read back on the next getMinerBeharverCache
     * for the current user.
     */
    public void resertBeharverCache() {
        mMinerBehaverCache = null;
    }

    /**
     * Clears only memory; the next access reloads from the current user's file, for example after
     * a user switch.
     */
    public void resertAlarmMessage() {
        alarmMessageList = null;
    }

    /**
     * Requires non-null ids; otherwise the cache and storage keep their previous value.
     */
    public void setAnnounceList(AnnounceReadBean announceList) {
        if (announceList != null && announceList.ids != null) {
            mReadIds = announceList;
            String json = new Gson().toJson(announceList);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_ANNOUNCEMENT_LIST, json);
        }
    }

    public void setKingKongData(PoolKingKongDTO kingKongData) {
        if (kingKongData != null && kingKongData.items != null) {
            mKingKongData = kingKongData;
            String json = new Gson().toJson(kingKongData);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_KINGKONG_NAME, REPOSITORY_KEY_KING_KONG, json);
        }
    }

    /**
     * Requires a non-null userIdList; use removeUserListData to clear it.
     */
    public void setUserListData(UserListBean userListData) {
        if (userListData != null && userListData.userIdList != null) {
            mUserListData = userListData;
            String json = new Gson().toJson(userListData);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_USER_LIST_NAME, REPOSITORY_KEY_SUB_USER_LIST, json);
        }
    }

    /**
     * Clears storage and the cached list.
     */
    public void removeUserListData() {
        // The empty string written below is treated as nothing stored, so getUserListData then
        // returns null.
        mUserListData = null;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_USER_LIST_NAME, REPOSITORY_KEY_SUB_USER_LIST, "");
    }

    /**
     * Returns the cached value without reloading from storage.
     */
    public String getPushStatus() {
        return mPushStatus;
    }

    public void setPushStatus(String pushStatus) {
        mPushStatus = pushStatus;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), REPOSITORY_FILE_NAME, REPOSITORY_KEY_PUSH_STATUS, pushStatus);
    }

}
