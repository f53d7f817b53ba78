/*
 * Keeps one shared, process-wide login state for the app and backs every part of it with key-value
 * preferences. The private constructor loads all persisted values once: selections, wallet
 * history, base URLs, cached login forms and the display account. After that, most getters read
 * memory while setters update memory and write through. The coin lists are the exception, as they
 * are re-parsed from preferences on every call. Logout clears only the keys in the "loginInfo"
 * file. Per-user choices saved at logout live in the "selectedCache" file, so afterLogin can
 * restore them when the same uid signs in again.
 */
package com.evrelin.antpool.feature.login;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.model.AntStatisticsBean;
import com.evrelin.antpool.feature.login.bean.AreaBean;
import com.evrelin.antpool.feature.login.bean.CoinTypeBean;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.bean.PermissionSubAccountBean;
import com.evrelin.antpool.feature.login.bean.SubAccountBean;
import com.evrelin.antpool.feature.login.bean.WalletAddressBean;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinListBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinItemBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBeseInfoItemBean;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;
import com.evrelin.antpool.net.Env;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.antpool.utils.SafeHelper;
import com.evrelin.util.ContextUtil;
import com.evrelin.util.ResourceUtil;
import com.evrelin.util.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Singleton holding session, selection and endpoint state, created lazily by getInstance and
 * reachable from any thread.
 */
public class LoginManager {
    /**
     * Parsed from the bundled area_code.json asset in the constructor; the list is never re-read
     * or modified afterwards.
     */
    public List<AreaBean> getAreaList() {
        return areaList;
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the class lock once the
     * instance exists, and the inner check stops two racing threads from both constructing it.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every init step reads from preferences or assets through ContextUtil, so that context must
     * be ready before the first getInstance call. initShowAccountInfo also needs AppApplication
     * for a string resource.
     */
    private LoginManager() {
        initSelectedCache();
        initLoginInfo();
        initWalletAddressInfo();
        initAreaInfo();
        initSelectedInfo();
        initBaseUrl();
        initLastLoginVO();
        initPower();
        initShowAccountInfo();
    }


    /**
     * Kept in the "selectedCache" file, which logout leaves untouched, so the value survives
     * sign-out.
     */
    public String getLastPower() {
        return lastPower;
    }

    public void setLastPower(String lastPower) {
        this.lastPower = lastPower;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, LastPower, lastPower);
    }

    private void initPower() {
        // Falls back to the literal "0.35" when nothing has been stored yet.
        lastPower = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, LastPower, "0.35");
    }

    private void initLastLoginVO() {
        // Stored as one JSON array of LoginVO under the "cacheLoginInfos" key, most recent entry
        // first.
        String caches = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, CacheLoginInfos, "");
        cacheLoginVOs = new Gson().fromJson(caches, new TypeToken<List<LoginVO>>() {
        }.getType());
        // Gson returns null for an empty string, which is the default when nothing is stored, so
        // the list is replaced with an empty one.
        if (cacheLoginVOs == null)
            cacheLoginVOs = new ArrayList<>();
        if (cacheLoginVOs.size() > 0) {
            // A JSON round trip gives a deep copy of the newest entry. Clearing fields later in
            // saveLastLoginVO therefore mutates this copy and not the object still held in
            // cacheLoginVOs.
            lastLoginVO = new Gson().fromJson(new Gson().toJson(cacheLoginVOs.get(0)), LoginVO.class);
        }
    }

    /**
     * Only sets memory; nothing is written until saveLastLoginVO runs, which afterLogin does after
     * a successful login.
     */
    public void setLastLoginVO(LoginVO lastLoginVO) {
        this.lastLoginVO = lastLoginVO;
    }

    public LoginVO getLastLoginVO() {
        return lastLoginVO;
    }

    public List<LoginVO> getCacheLoginVOs() {
        return cacheLoginVOs;
    }

    /**
     * Removal uses LoginVO.equals, and the remaining list is written back immediately.
     */
    public void removeCacheLoginVO(LoginVO loginVO) {
        cacheLoginVOs.remove(loginVO);
        String str = new Gson().toJson(cacheLoginVOs);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, CacheLoginInfos, str);
    }

    /**
     * Type 4 logins are never remembered. For the others, the secret and captcha fields are
     * blanked first, so the stored copy never holds them.
     */
    public void saveLastLoginVO() {
        if (lastLoginVO == null || lastLoginVO.getType() == 4)
            return;
        lastLoginVO.setPassword("");
        lastLoginVO.setImgToken("");
        lastLoginVO.setImgUrl("");
        lastLoginVO.setImgValue("");
        lastLoginVO.setCaptcha("");
        // For type 3 the phone is cleared and the code reset to "+86"; for every other type the
        // email is cleared. Only the remaining identifier is kept for prefilling.
        if (lastLoginVO.getType() == 3) {
            lastLoginVO.setPhone("");
            lastLoginVO.setPhoneCode("+86");
        } else {
            lastLoginVO.setEmail("");
        }

        // Drops an older entry with the same type, email, phone and phone code, so the same login
        // does not appear twice. The break is required because the list is modified inside the
        // for-each, and going on would throw ConcurrentModificationException.
        for (LoginVO loginVO : cacheLoginVOs) {
            if (loginVO.getType() == lastLoginVO.getType() && loginVO.getEmail().equals(lastLoginVO.getEmail())
                    && loginVO.getPhone().equals(lastLoginVO.getPhone()) && loginVO.getPhoneCode().equals(lastLoginVO.getPhoneCode())) {
                cacheLoginVOs.remove(loginVO);
                break;
            }
        }

        // Builds a fresh object rather than inserting lastLoginVO itself, so later edits to
        // lastLoginVO do not leak into the cached list. The copied credential fields are already
        // blank from the steps above.
        LoginVO loginVO = new LoginVO();
        loginVO.setType(lastLoginVO.getType());
        loginVO.setEmail(lastLoginVO.getEmail());
        loginVO.setPassword(lastLoginVO.getPassword());
        loginVO.setCaptcha(lastLoginVO.getCaptcha());
        loginVO.setPhoneCode(lastLoginVO.getPhoneCode());
        loginVO.setPhone(lastLoginVO.getPhone());
        loginVO.setNECaptchaValidate(lastLoginVO.getNECaptchaValidate());
        loginVO.setCaptchaId(lastLoginVO.getCaptchaId());
        loginVO.setImgToken(lastLoginVO.getImgToken());
        loginVO.setImgUrl(lastLoginVO.getImgUrl());
        loginVO.setImgValue(lastLoginVO.getImgValue());
        // Inserted at index 0 to keep the most recent login first; initLastLoginVO relies on that
        // order when it picks element 0.
        cacheLoginVOs.add(0, loginVO);
        String str = new Gson().toJson(cacheLoginVOs);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, CacheLoginInfos, str);
    }

    private void initBaseUrl() {
        String defaultNewCoinbaseUrl = Env.ANT_POOL_NEW_COIN_API_URL;
        String defaultbaseUrl = Env.ANT_POOL_API_URL;
        String defaultbaseStaticResourceUrl = Env.POOL_RESOURCE_URL;
        // A value stored through a setter overrides the Env default, so a changed Env constant has
        // no effect while an override is persisted.
        baseUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, BaseUrl, defaultbaseUrl);
        baseNewCoinUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, NewCoinBaseUrl, defaultNewCoinbaseUrl);
        baseStaticResourceUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticResourceBaseUrl, defaultbaseStaticResourceUrl);
        // These defaults are the same literals the matching setters fall back to on empty input.
        baseRegisterUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticRegisterBaseUrl, "https://account.vendor.example/sign_up?method=2&service=https://pool.vendor.example/dashboard");
        baseForgetUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticForgetBaseUrl, "https://account-cn.vendor.example/reset_password?loginMethod=2&method=1&service=https://pool.vendor.example/dashboard");
        baseHelpUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticHelpBaseUrl, "https://account.vendor.example/sign_up?method=2&service=https://pool.vendor.example/dashboard");
        sha256CourseUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, Sha256CourseUrl, "https://help.vendor.example/hc/zh-cn/articles/900001921906");
        antbrainProfitModelUrl = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, AntbrainProfitModelUrl, "https://help.vendor.example/hc/zh-cn/articles/900001921926");
    }

    public String getSelectedUserId() {
        return selectedUserId;
    }

    /**
     * Written through to the "loginInfo" file, so logout removes it from memory and storage.
     */
    public void setSelectedUserId(String selectedUserId) {
        this.selectedUserId = selectedUserId;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedUserId, selectedUserId);
    }

    public void setSelectedCoinType(String selectedCoinType) {
        this.selectedCoinType = selectedCoinType;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinType, selectedCoinType);
    }

    /**
     * Per the getter's comment, "0" marks a mainstream coin and "1" the other category; the value
     * is stored as given without validation.
     */
    public void setSelectedCoinTypeCategory(String selectedCoinTypeCategory) {
        this.selectedCoinTypeCategory = selectedCoinTypeCategory;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinTypeCategory, this.selectedCoinTypeCategory);
    }

    /**
     * 获取币种类型
     * 0 主流币
     * 1 不稳定币
     */
    public String getSelectedCoinTypeCategory() {
        // An empty value is replaced in memory only, not in preferences. After logout this getter
        // returns "0" even though the key was removed.
        if (TextUtils.isEmpty(selectedCoinTypeCategory))
            selectedCoinTypeCategory = "0";
        return selectedCoinTypeCategory;
    }

    public String getSelectedCoinType() {
        // After logout selectedCoinType is null, so callers get "BTC" until afterLogin or a setter
        // stores a real value.
        if (selectedCoinType == null || selectedCoinType.isEmpty())
            selectedCoinType = "BTC";
        return selectedCoinType;
    }

    public WalletAddressBean getSelectedWalletAddress() {
        return selectedWalletAddress;
    }

    /**
     * Returns "" rather than null when nothing is selected, so callers can use the result directly
     * as text.
     */
    public String getSelectedWalletAddressStr() {
        if (selectedWalletAddress == null)
            return "";
        return selectedWalletAddress.walletAddress;
    }

    /**
     * The selection itself stays in memory only, while addWalletAddress moves the bean to the
     * front of the persisted history.
     */
    public void setSelectedWalletAddress(WalletAddressBean selectedWalletAddress) {
        this.selectedWalletAddress = selectedWalletAddress;
        addWalletAddress(selectedWalletAddress);
    }

    /**
     * Clears only the current selection; the address stays in the saved history.
     */
    public void removeSelectedWallectAddress() {
        this.selectedWalletAddress = null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Unlike the page-link setters below, the base API setters accept empty values and store them
     * as given.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, BaseUrl, baseUrl);
    }

    public String getBaseNewCoinUrl() {
        return baseNewCoinUrl;
    }

    public String getBaseStaticResourceUrl() {
        return baseStaticResourceUrl;
    }

    public void setBaseNewCoinUrl(String baseNewCoinUrl) {
        this.baseNewCoinUrl = baseNewCoinUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, NewCoinBaseUrl, baseNewCoinUrl);
    }

    public void setBaseStaticResourceUrl(String baseStaticResourceUrl) {
        this.baseStaticResourceUrl = baseStaticResourceUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticResourceBaseUrl, baseStaticResourceUrl);
    }

    /**
     * An empty input falls back to the built-in default, so a blank link is never persisted.
     */
    public void setRegisterUrl(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl))
            baseUrl = "https://account.vendor.example/sign_up?method=2&service=https://pool.vendor.example/dashboard";
        this.baseRegisterUrl = baseUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticRegisterBaseUrl, baseUrl);
    }

    public void setBaseForgetUrl(String baseForgetUrl) {
        if (TextUtils.isEmpty(baseForgetUrl))
            baseForgetUrl = "https://account-cn.vendor.example/reset_password?loginMethod=2&method=1&service=https://pool.vendor.example/dashboard";
        this.baseForgetUrl = baseForgetUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticForgetBaseUrl, baseForgetUrl);
    }

    public void setBaseHelpUrl(String baseHelpUrl) {
        if (TextUtils.isEmpty(baseHelpUrl))
            baseHelpUrl = "https://account.vendor.example/sign_up?method=2&service=https://pool.vendor.example/dashboard";
        this.baseHelpUrl = baseHelpUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, StaticHelpBaseUrl, baseHelpUrl);
    }

    public String getRegisterUrl() {
        return baseRegisterUrl;
    }

    public String getStaticForgetBaseUrl() {
        return baseForgetUrl;
    }

    public String getStaticHelpBaseUrl() {
        return baseHelpUrl;
    }

    public void setSha256CourseUrl(String sha256CourseUrl) {
        if (TextUtils.isEmpty(sha256CourseUrl))
            sha256CourseUrl = "https://help.vendor.example/hc/zh-cn/articles/900001921906";
        this.sha256CourseUrl = sha256CourseUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, Sha256CourseUrl, sha256CourseUrl);
    }

    public void setAntbrainProfitModelUrl(String antbrainProfitModelUrl) {
        if (TextUtils.isEmpty(antbrainProfitModelUrl))
            antbrainProfitModelUrl = "https://help.vendor.example/hc/zh-cn/articles/900001921926";
        this.antbrainProfitModelUrl = antbrainProfitModelUrl;
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, AntbrainProfitModelUrl, antbrainProfitModelUrl);
    }

    public String getSha256CourseUrl() {
        return sha256CourseUrl;
    }

    public String getAntbrainProfitModelUrl() {
        return antbrainProfitModelUrl;
    }

    /**
     * Merges three sources in a fixed order: stored main coins, then stored innovation coins, then
     * the list held by RepositoryManager. The first two are re-parsed from preferences on each
     * call. A coin listed in several sources therefore appears more than once, and lookups that
     * stop at the first match favour the main list.
     */
    public List<CoinTypeBean> getAllCoinType() {
        List<CoinTypeBean> coinTypeBeanList = new ArrayList<>();
        if (getMainCoinList() != null) {
            List<MainCoinItemBean> items = getMainCoinList().items;
            for (MainCoinItemBean item : items) {
                CoinTypeBean coinTypeBean = new CoinTypeBean();
                coinTypeBean.setCoinType(item.coinType);
                coinTypeBean.isMainCoin = true;
                // Boolean.parseBoolean is true only for "true" in any letter case, so null or any
                // other text gives false.
                coinTypeBean.supportAnonymous = Boolean.parseBoolean(item.supportAnonymous);
                coinTypeBean.supportFpps = item.supportFpps;

                coinTypeBeanList.add(coinTypeBean);
            }
        }

        if (getInnovationCoinList() != null) {
            List<InnovationCoinItemBean> items = getInnovationCoinList().items;
            for (InnovationCoinItemBean item : items) {
                CoinTypeBean coinTypeBean = new CoinTypeBean();
                coinTypeBean.setCoinType(item.coinType);
                coinTypeBean.isMainCoin = false;
                // Innovation coins are always treated as supporting anonymous use, whatever the
                // stored item says.
                coinTypeBean.supportAnonymous = true;
                coinTypeBean.supportFpps = item.supportFpps;
                coinTypeBeanList.add(coinTypeBean);

            }
        }

        if (RepositoryManager.getInstance().getStuttererCoinList() != null
                && RepositoryManager.getInstance().getStuttererCoinList().items != null) {
            List<StatisticsBeseInfoItemBean> items = RepositoryManager.getInstance().getStuttererCoinList().items;
            for (StatisticsBeseInfoItemBean item : items) {
                CoinTypeBean coinTypeBean = new CoinTypeBean();
                coinTypeBean.setCoinType(item.coinType);
                // These items are flagged as main coins too; only coinTypeCategory "1" separates
                // them from the first list, and getCoinTypeType relies on that.
                coinTypeBean.isMainCoin = true;
                coinTypeBean.supportFpps = item.supportFpps;
                if (!TextUtils.isEmpty(item.supportAnonymous)) {
                    coinTypeBean.supportAnonymous = Boolean.parseBoolean(item.supportAnonymous);
                } else {
                    coinTypeBean.supportAnonymous = false;
                }
                coinTypeBean.coinTypeCategory = "1";

                coinTypeBeanList.add(coinTypeBean);
            }
        }

        return coinTypeBeanList;
    }

    /**
     * Exact, case-sensitive match on the coin type. An unknown type or an empty list gives false.
     * Each call rebuilds the whole merged list.
     */
    public boolean getCoinTypeFPPS(String coinType) {
        boolean isFPPS = false;
        List<CoinTypeBean> coinTypeBeanList = getAllCoinType();
        for (CoinTypeBean item : coinTypeBeanList) {
            if (item.getCoinType().equals(coinType)) {
                isFPPS = item.supportFpps;
                break;
            }
        }
        return isFPPS;
    }

    /**
     * Filters the merged list, so every innovation coin is always included here.
     */
    public List<CoinTypeBean> getAnonymousCoinType() {
        List<CoinTypeBean> coinTypeBeanList = new ArrayList<>();

        List<CoinTypeBean> coinTypeBeans = getAllCoinType();
        for (CoinTypeBean bean : coinTypeBeans) {
            if (bean.supportAnonymous) {
                coinTypeBeanList.add(bean);
            }
        }

        return coinTypeBeanList;
    }


    /**
     * Upper-cases the argument before comparing, so "btc" matches a stored "BTC". A stored type
     * containing lowercase letters can never match. A null argument gives Nothing.
     */
    public CoinTypeType getCoinTypeType(String coinType) {
        if (coinType != null) {
            List<CoinTypeBean> coinTypeBeanList = getAllCoinType();
            for (CoinTypeBean item : coinTypeBeanList) {
                if (item.getCoinType().equals(coinType.toUpperCase())) {
                    if (item.isMainCoin) {
                        // This check must come before the Main return, because items from the
                        // RepositoryManager list also have isMainCoin set.
                        if ("1".equals(item.coinTypeCategory)) {
                            return CoinTypeType.Stutterer;
                        }
                        return CoinTypeType.Main;
                    } else {
                        return CoinTypeType.New;
                    }
                }
            }
        }
        return CoinTypeType.Nothing;
    }

    /**
     * Returns null when no main list is stored or no item matches; the match is case-sensitive.
     */
    public MainCoinItemBean getMainCoinByCoinType(String coinType) {
        MainCoinListBean mainCoinList = getMainCoinList();
        if (mainCoinList == null)
            return null;
        for (MainCoinItemBean item : mainCoinList.items) {
            if (item.coinType.equals(coinType))
                return item;
        }
        return null;
    }

    /**
     * Reads the list held in RepositoryManager rather than preferences, and returns null when the
     * argument, the list or its items are missing.
     */
    public StatisticsBeseInfoItemBean getStuttererCoinByCoinType(String coinType) {
        if (coinType != null && RepositoryManager.getInstance().getStuttererCoinList() != null
                && RepositoryManager.getInstance().getStuttererCoinList().items != null) {
            List<StatisticsBeseInfoItemBean> items = RepositoryManager.getInstance().getStuttererCoinList().items;
            for (StatisticsBeseInfoItemBean item : items) {
                if (item.getCoinType().equals(coinType)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Same lookup as the main-coin version, against the stored innovation list.
     */
    public InnovationCoinItemBean getInnovationCoinByCoinType(String coinType) {
        InnovationCoinListBean mainCoinList = getInnovationCoinList();
        if (mainCoinList == null)
            return null;
        for (InnovationCoinItemBean item : mainCoinList.items) {
            if (item.coinType.equals(coinType))
                return item;
        }
        return null;
    }

    /**
     * Not cached: each call reads and parses the stored JSON, and gives null when nothing has been
     * stored.
     */
    public MainCoinListBean getMainCoinList() {
        String coinListBean = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, MainCoinList, "");
        return new Gson().fromJson(coinListBean, MainCoinListBean.class);
    }


    /**
     * The whole bean is serialized and replaces any previous list.
     */
    public void setMainCoinList(MainCoinListBean bean) {
        String str = new Gson().toJson(bean);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, MainCoinList, str);
    }


    public InnovationCoinListBean getInnovationCoinList() {
        String coinListBean = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, InnovationCoinList, "");
        return new Gson().fromJson(coinListBean, InnovationCoinListBean.class);
    }


    public void setInnovationCoinList(InnovationCoinListBean bean) {
        String str = new Gson().toJson(bean);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, InnovationCoinList, str);
    }

    /**
     * Per-uid maps filled by logout and read by afterLogin. Both default to empty maps when
     * nothing is stored, because Gson returns null for an empty string.
     */
    private void initSelectedCache() {
        String coinTypeCaches = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, SelectedCoinTypeCacheKey, "");
        selectedCoinTypeCache = new Gson().fromJson(coinTypeCaches, HashMap.class);
        if (selectedCoinTypeCache == null)
            selectedCoinTypeCache = new HashMap<>();
        String userIdCaches = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, SelectedUserIdCacheKey, "");
        selectedUserIdCache = new Gson().fromJson(userIdCaches, HashMap.class);
        if (selectedUserIdCache == null)
            selectedUserIdCache = new HashMap<>();
    }

    private void initLoginInfo() {
        String bean = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, LoginInfoKey, "");
        // Leaves loginInfo null when nothing is stored, which is what isLogin treats as signed
        // out.
        loginInfo = new Gson().fromJson(bean, LoginBean.class);
    }

    /**
     * 初始化观察者账户默认账号
     *
     */
    private void initShowAccountInfo() {
        String bean = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(),
                LoginFileName, ShowAccountKey, "");
        // A stored account wins. Otherwise a demo watcher account with fixed values is built and
        // persisted, so later starts read it back instead of rebuilding it.
        if (!TextUtils.isEmpty(bean)) {
            showAccountInfo = new Gson().fromJson(bean, WatcherModeVO.class);
        } else {
            showAccountInfo = new WatcherModeVO();
            showAccountInfo.setAccount("DemoAccount");
            showAccountInfo.setCoinType("BTC");
            showAccountInfo.setRemark(AppApplication.getInstance().getString(R.string.demoAccount));
            showAccountInfo.setDemo(true);
            WatcherInfoDTO watcherInfoDTO = new WatcherInfoDTO();
            watcherInfoDTO.setAccessKey("YOUR_DEMO_ACCESS_KEY");
            watcherInfoDTO.setCoinType("BTC");
            watcherInfoDTO.setPayMethod("PPS+");
            watcherInfoDTO.setEnable("1");
            watcherInfoDTO.setUserId("-1");
            showAccountInfo.setWatcherInfoDTO(watcherInfoDTO);
            setShowAccountData(showAccountInfo);
        }
    }

    private void initSelectedInfo() {
        selectedUserId = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedUserId, "");
        // Defaults: no sub-account, "BTC", and category "0" when the keys are absent, for example
        // after logout removed them.
        selectedCoinType = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinType, "BTC");
        selectedCoinTypeCategory = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinTypeCategory, "0");
    }

    private void initWalletAddressInfo() {
        String walletBeans = (String) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, AddressInfoKey, "");
        // Parsed as an array and copied into an ArrayList, because the list from Arrays.asList is
        // fixed-size and the add and remove calls below would throw UnsupportedOperationException
        // on it.
        WalletAddressBean[] walletAddressBeanArray = new Gson().fromJson(walletBeans, WalletAddressBean[].class);
        if (walletAddressBeanArray == null)
            walletAddressBeans = null;
        else
            walletAddressBeans = new ArrayList<>(Arrays.asList(walletAddressBeanArray));

        // Covers the empty-string case, where Gson yields null.
        if (walletAddressBeans == null)
            walletAddressBeans = new ArrayList<>();
    }

    private void initAreaInfo() {
        // The area list comes from the APK assets, not preferences, so it is the same for every
        // user.
        String areaListStr = ResourceUtil.getFromAssets(ContextUtil.getUtilSDk().getContext(), "area_code.json");
        Type type = new TypeToken<List<AreaBean>>() {
        }.getType();
        areaList = new Gson().fromJson(areaListStr, type);
    }

    /**
     * 设置登录信息，需要加入数据缓存
     */
    public void setLoginInfo(LoginBean bean) {
        // Persisting here lets isLogin stay true across restarts until logout removes the key.
        loginInfo = bean;
        String str = new Gson().toJson(loginInfo);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, LoginInfoKey, str);
    }

    /**
     * 获取登录信息
     */
    public LoginBean getLoginInfo() {
        return loginInfo;
    }

    public boolean isFirstOpen() {
        // Reports true until setFirstOpened stores false. The key sits in the "loginInfo" file,
        // but logout does not remove it.
        return (boolean) SPUtil.get(ContextUtil.getUtilSDk().getContext(), LoginFileName, IsFirstLoginKey, true);
    }

    public void setFirstOpened() {
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, IsFirstLoginKey, false);
    }

    public boolean isLogin() {
        // Depends only on whether a login bean is present; the bean's content is not checked.
        return loginInfo != null;
    }

    public void logout() {
        // The statistics event is sent before any state is cleared.
        AntStatisticsBean bean = new AntStatisticsBean("", "退出登录");
        AntPoolStatistics.getInstance().sendAntPoolStatisticsMessage(new Gson().toJson(bean),
                AntPoolStatistics.ANTPOOL_STATISTICS_LOGOUT);
        // Saves this user's choices before they are wiped. Example: uid "u1" with coin "LTC" and
        // category "0" adds "u1" -> "LTC" and "u1_selectedCoinTypeCategory" -> "0" to the coin
        // map, and "u1" -> the sub-account id to the user-id map. Without a uid nothing is
        // remembered.
        if (loginInfo != null && !TextUtils.isEmpty(loginInfo.uid)) {
            selectedCoinTypeCache.put(loginInfo.uid, selectedCoinType);
            selectedCoinTypeCache.put(loginInfo.uid + "_selectedCoinTypeCategory", selectedCoinTypeCategory);
            String coinTypeCaches = new Gson().toJson(selectedCoinTypeCache);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, SelectedCoinTypeCacheKey, coinTypeCaches);
            selectedUserIdCache.put(loginInfo.uid, selectedUserId);
            String userIdCaches = new Gson().toJson(selectedUserIdCache);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), SelectedCacheFileName, SelectedUserIdCacheKey, userIdCaches);
        }
        loginInfo = null;
        selectedUserId = null;
        selectedCoinType = null;
        selectedCoinTypeCategory = "0";
        // Only keys in the "loginInfo" file are removed. Cached login forms, the per-uid maps and
        // lastPower in "selectedCache" survive for the next login.
        SPUtil.remove(ContextUtil.getUtilSDk().getContext(), LoginFileName, LoginInfoKey);
        SPUtil.remove(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedUserId);
        SPUtil.remove(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinType);
        SPUtil.remove(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinTypeCategory);
        RepositoryManager.getInstance().resertAlarmMessage();
        RepositoryManager.getInstance().resertBeharverCache();
        SafeHelper.getInstance().closeAllCheck();
    }

    public List<WalletAddressBean> getWalletAddressBeans() {
        return walletAddressBeans;
    }

    /**
     * Keeps the history in most-recent-first order with no duplicate addresses. Example: history
     * [A, B] plus B becomes [B, A]. The break is needed because the list is changed during the
     * for-each.
     */
    public void addWalletAddress(WalletAddressBean bean) {
        for (WalletAddressBean beanItem : walletAddressBeans) {
            if (bean.walletAddress.equals(beanItem.walletAddress)) {
                walletAddressBeans.remove(beanItem);
                break;
            }
        }
        walletAddressBeans.add(0, bean);
        String str = new Gson().toJson(walletAddressBeans);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, AddressInfoKey, str);
    }

    /**
     * Matches with WalletAddressBean.equals, not by the walletAddress text as addWalletAddress
     * does. Storage is rewritten only when something was removed.
     */
    public void deleteWalletAddress(WalletAddressBean bean) {
        if (walletAddressBeans.contains(bean)) {
            walletAddressBeans.remove(bean);
            String str = new Gson().toJson(walletAddressBeans);
            SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, AddressInfoKey, str);
        }
    }

    /**
     * Only SUCCESS does anything; every other status returns without changes and leaves the
     * current activity open.
     */
    public void afterLogin(Activity currentActivity, Resource<LoginBean> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                LoginBean loginData = response.getData();
                getInstance().setLoginInfo(loginData);
                // A needAdd of "1" sends the user to sub-account creation and skips restoring
                // choices, navigation, saveLastLoginVO and both events. The activity is still
                // finished below.
                if (loginData.needAdd != null && loginData.needAdd.equals("1")) {
                    ARouter.getInstance().build("/login/createSubAccount").navigation();
                } else {
                    // A returning uid gets its coin and category back from the map logout filled.
                    // A missing or empty category becomes "0". A new uid gets "BTC" and keeps
                    // whatever category is in memory, which is "0" after logout.
                    if (!TextUtils.isEmpty(loginData.uid)
                            && selectedCoinTypeCache.containsKey(loginData.uid)) {
                        selectedCoinType = selectedCoinTypeCache.get(loginData.uid);
                        selectedCoinTypeCategory = selectedCoinTypeCache.get(loginData.uid + "_selectedCoinTypeCategory");
                        if (TextUtils.isEmpty(selectedCoinTypeCategory))
                            selectedCoinTypeCategory = "0";
                    } else {
                        selectedCoinType = "BTC";
                    }
                    SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinType, selectedCoinType);
                    SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedCoinTypeCategory, selectedCoinTypeCategory);
                    ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
                    // 恢复该用户上次选中的子账户，找不到时回退到主账户
                    if (!TextUtils.isEmpty(loginData.uid)
                            && selectedUserIdCache.containsKey(loginData.uid)) {
                        // The cached id is searched in both the owned and the permission
                        // sub-account lists. The loops do not break, so a later match overrides an
                        // earlier one, and a permission match wins over an owned one.
                        selectedUserId = selectedUserIdCache.get(loginData.uid);
                        boolean isSelected = false;
                        for (SubAccountBean accountBean : loginData.userIdList) {
                            if (accountBean.userId.equalsIgnoreCase(selectedUserId)) {
                                message.accountType = "0";
                                isSelected = true;
                            }
                        }
                        for (PermissionSubAccountBean accountBean : loginData.permissionUserModelList) {
                            if (accountBean.userId.equalsIgnoreCase(selectedUserId)) {
                                message.accountType = "1";
                                message.userPermissionStr = accountBean.permission;
                                isSelected = true;
                            }
                        }
                        // A cached id that is no longer in either list falls back to the main
                        // userId with accountType "0".
                        if (!isSelected) {
                            selectedUserId = loginData.userId;
                            message.accountType = "0";
                        }
                    } else {
                        // A uid with no cached choice selects the main userId and leaves
                        // message.accountType unset here.
                        selectedUserId = loginData.userId;
                    }
                    SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, SelectedUserId, selectedUserId);
                    // Navigation to the main screen is skipped while HomeActivity.isSchemeSkip is
                    // set.
                    if (!HomeActivity.isSchemeSkip) {
                        ARouter.getInstance().build("/main/main").navigation();
                    }
                    // The form is saved after the selection fields are set, and the events are
                    // posted last, so subscribers reading this manager see the restored coin and
                    // account.
                    saveLastLoginVO();
                    EventBus.getDefault().post(message);
                    AntStatisticsBean bean = new AntStatisticsBean("", "登录");
                    AntPoolStatistics.getInstance().sendAntPoolStatisticsMessage(new Gson().toJson(bean),
                            AntPoolStatistics.ANTPOOL_STATISTICS_LOGIN);
                    LoginSuccessMessage loginSuccessMessage = new LoginSuccessMessage();
                    EventBus.getDefault().post(loginSuccessMessage);
                }
                // The calling screen is closed on both success paths, unless it is already
                // finishing.
                if (currentActivity != null && !currentActivity.isFinishing())
                    currentActivity.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each observer getter returns "" when the observer, its watcher info or the field is missing,
     * so callers need no null checks.
     */
    public String getObserverAccessKey() {
        if (observerInfo == null || observerInfo.getWatcherInfoDTO() == null
                || observerInfo.getWatcherInfoDTO().getAccessKey() == null) {
            return "";
        }
        return observerInfo.getWatcherInfoDTO().getAccessKey();
    }

    public String getObserverCoinType() {
        if (observerInfo == null || observerInfo.getWatcherInfoDTO() == null
                || observerInfo.getWatcherInfoDTO().getCoinType() == null) {
            return "";
        }
        return observerInfo.getWatcherInfoDTO().getCoinType();
    }

    public String getObserverUid() {
        if (observerInfo == null || observerInfo.getWatcherInfoDTO() == null
                || observerInfo.getWatcherInfoDTO().getUserId() == null) {
            return "";
        }
        return observerInfo.getWatcherInfoDTO().getUserId();
    }

    public String getObserverPayModel() {
        if (observerInfo == null || observerInfo.getWatcherInfoDTO() == null
                || observerInfo.getWatcherInfoDTO().getPayMethod() == null) {
            return "";
        }
        return observerInfo.getWatcherInfoDTO().getPayMethod();
    }

    public String getObserverAccount() {
        if (observerInfo == null || observerInfo.getAccount() == null) {
            return "";
        }
        return observerInfo.getAccount();
    }

    public String getObserverAccountName() {
        // Uses "-" rather than "" for a missing or empty remark.
        if (observerInfo == null || TextUtils.isEmpty(observerInfo.getRemark())) {
            return "-";
        }
        return observerInfo.getRemark();
    }

    public String getShowAccessKey() {
        // Goes through getShowAccountData, which rebuilds the account if the field is null.
        return getShowAccountData().getWatcherInfoDTO().getAccessKey();
    }

    public String getShowAccountCoinType() {
        return getShowAccountData().getWatcherInfoDTO().getCoinType();
    }

    /**
     * Memory only; the value is lost when the process ends.
     */
    public void setObserverAccountData(WatcherModeVO watcherInfo) {
        observerInfo = watcherInfo;
    }

    /**
     * A null argument is ignored and the previous account is kept. Otherwise the account is
     * persisted so initShowAccountInfo reads it back on the next start.
     */
    public void setShowAccountData(WatcherModeVO watcherInfo) {
        if (watcherInfo == null) {
            return;
        }
        this.showAccountInfo = watcherInfo;
        String str = new Gson().toJson(showAccountInfo);
        SPUtil.put(ContextUtil.getUtilSDk().getContext(), LoginFileName, ShowAccountKey, str);

    }


    /**
     * Lazily re-runs the init, which loads the stored account or creates and stores the demo one.
     */
    public WatcherModeVO getShowAccountData() {
        if (showAccountInfo == null) {
            initShowAccountInfo();
        }
        return showAccountInfo;
    }


    /**
     * Empty after a fresh start with nothing stored, and null after logout until afterLogin sets
     * it.
     */
    private String selectedUserId;

    private String selectedCoinType;

    /**
     * "0" is both the initial value and the value restored on logout.
     */
    private String selectedCoinTypeCategory = "0";

    /**
     * Most-recent-first history of wallet addresses, mirrored to the "addressInfo" key after each
     * change.
     */
    private List<WalletAddressBean> walletAddressBeans;

    private WalletAddressBean selectedWalletAddress;

    /**
     * Maps a uid to its last coin type, and uid + "_selectedCoinTypeCategory" to its category;
     * both kinds of key share this one map.
     */
    private Map<String, String> selectedCoinTypeCache;

    /**
     * Maps a uid to the sub-account id that was selected when that user logged out.
     */
    private Map<String, String> selectedUserIdCache;

    private static LoginManager instance;

    private LoginBean loginInfo;

    /**
     * 观察者触发模式保存，不做持久化
     */
    private WatcherModeVO observerInfo;
    /**
     * 矿池展示账户【用于游客登陆展示数据】
     */
    private WatcherModeVO showAccountInfo;

    private String baseUrl;
    private String baseNewCoinUrl;
    private String baseStaticResourceUrl;
    private String baseRegisterUrl;//注册
    private String baseForgetUrl;//忘记密码
    private String baseHelpUrl;//帮助中心

    private String sha256CourseUrl;//sha256教程链接

    private String antbrainProfitModelUrl;//AntBrain收益模式说明链接

    private List<AreaBean> areaList;

    private static final String LastPower = "lastPower";

    private List<LoginVO> cacheLoginVOs;

    private LoginVO lastLoginVO;

    private String lastPower;

    /**
     * Preference file whose keys survive logout.
     */
    private static final String SelectedCacheFileName = "selectedCache";

    private static final String CacheLoginInfos = "cacheLoginInfos";


    /**
     * The preference file and the login-bean key inside it share the same string.
     */
    private static final String LoginFileName = "loginInfo";

    private static final String LoginInfoKey = "loginInfo";

    private static final String ShowAccountKey = "showAccountInfoKey";

    private static final String SelectedUserId = "selectedUserId";

    private static final String SelectedCoinType = "selectedCoinType";

    private static final String SelectedCoinTypeCategory = "selectedCoinTypeCategory";

    private static final String AddressInfoKey = "addressInfo";

    private static final String IsFirstLoginKey = "isFirstLogin";

    private static final String SelectedCoinTypeCacheKey = "selectedCoinTypeCacheKey";

    private static final String SelectedUserIdCacheKey = "selectedUserIdCacheKey";

    private static final String BaseUrl = "baseUrl";
    private static final String NewCoinBaseUrl = "newCoinbaseUrl";
    private static final String StaticForgetBaseUrl = "staticForgetUrl";
    private static final String StaticResourceBaseUrl = "staticResourcebaseUrl";
    private static final String StaticRegisterBaseUrl = "staticRegisterUrl";
    private static final String StaticHelpBaseUrl = "staticHelpUrl";

    private static final String Sha256CourseUrl = "sha256CourseUrl";

    private static final String AntbrainProfitModelUrl = "antbrainProfitModelUrl";


    private static final String MainCoinList = "mainCoinList";
    private static final String InnovationCoinList = "innovationCoinList";


    /**
     * Result of getCoinTypeType. New marks coins from the innovation list, Stutterer marks
     * main-flagged coins with category "1", and Nothing marks types not found in any list.
     */
    public enum CoinTypeType {
        Main,
        New,
        Nothing,
        Stutterer
    }
}
