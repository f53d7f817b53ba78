/*
 * Serializable holder of the miner list's current view choices: selected group, account type, user
 * id and the sort positions. The two int sort indexes are turned into menu labels by looking them
 * up in the app's string resources through the application singleton, so those methods need the
 * application instance to exist. The account-list sort key is filled in on its first read when it
 * is empty, so a getter here can change stored state.
 */
package com.evrelin.antpool.feature.miner.bean;

import android.text.TextUtils;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;

import java.io.Serializable;

/**
 * 对当前行为进行缓存
 */
public class MinerBehaviorCache implements Serializable {

    private String groupId;

    /**
     * Position chosen in the normal sort menu. getSortTxt maps 0 to 7 onto labels, and any other
     * value gets the first label.
     */
    private int    sortIndex;

    private String accountType;

    private String userId;
    /**
     * Sort key string for the account list. It stays null until getAccountListSortIndex supplies a
     * default.
     */
    private String accountListSortIndex;
    private int    StuttererSortIndex;//掉线矿机排序位数

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Writes the default key into the field when it is null or empty, so after the first call the
     * stored value is no longer empty and later serialization keeps the default. Example: a
     * freshly built cache returns the default key and from then on holds it.
     */
    public String getAccountListSortIndex() {
        if (TextUtils.isEmpty(accountListSortIndex)){
            accountListSortIndex = "CTRATE_TIME_DESC";
        }
        return accountListSortIndex;
    }

    public void setAccountListSortIndex(String accountListSortIndex) {
        this.accountListSortIndex = accountListSortIndex;
    }

    /**
     * Starts from the first sort label, so indexes outside 0 to 7 (for example -1 or 8) fall back
     * to it. Indexes 6 and 7 skip labels 7 and 8 and map to labels 9 and 10, while
     * getStuttererSortTxt uses all ten labels. Keep each switch in step with its own menu.
     */
    public String getSortTxt(){
        String sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_1);
        switch (sortIndex) {
            case 0:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_1);
                break;
            case 1:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_2);
                break;
            case 2:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_3);
                break;
            case 3:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_4);
                break;
            case 4:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_5);
                break;
            case 5:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_6);
                break;
            case 6:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_9);
                break;
            case 7:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_10);
                break;
        }
        return sortTxt;
    }

    /**
     * Same lookup for the dropped-miner sort menu. It covers indexes 0 to 9 in label order, so
     * index 6 gives label 7, and any index outside that range yields label 1.
     */
    public String getStuttererSortTxt(){
        String sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_1);
        switch (StuttererSortIndex) {
            case 0:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_1);
                break;
            case 1:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_2);
                break;
            case 2:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_3);
                break;
            case 3:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_4);
                break;
            case 4:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_5);
                break;
            case 5:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_6);
                break;
            case 6:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_7);
                break;
            case 7:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_8);
                break;
            case 8:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_9);
                break;
            case 9:
                sortTxt = AppApplication.getInstance().getResources().getString(R.string.miner_menu_sort_10);
                break;
        }
        return sortTxt;
    }

    public int getStuttererSortIndex() {
        return StuttererSortIndex;
    }

    /**
     * No range check is done. An out-of-range index only shows up as the first label in
     * getStuttererSortTxt.
     */
    public void setStuttererSortIndex(int stuttererSortIndex) {
        StuttererSortIndex = stuttererSortIndex;
    }
}
