/*
 * Gathers the app's main HTTP endpoints into one interface and extends the per-feature API
 * interfaces, so one proxy from the networking library covers them all. On each method, ACTION
 * gives the HTTP method and path. PARAM values become named request fields, PATH values fill path
 * placeholders, and Bean sends a whole request object. Url and LocalPath drive the file download.
 * Every method declared here except the download returns a task wrapping the decoded data in
 * BaseBean.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.alarm.bean.AlarmSettingsReq;
import com.evrelin.antpool.feature.alarm.bean.ContactDelReq;
import com.evrelin.antpool.feature.alarm.bean.ContactEditReq;
import com.evrelin.antpool.feature.alarm.dto.AlarmStatusDTO;
import com.evrelin.antpool.feature.alarm.vo.AccountVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmCoinsVO;
import com.evrelin.antpool.feature.alarm.vo.AlarmContactVO;
import com.evrelin.antpool.feature.home.bean.APPCacheModel;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.bean.VerifyBean;
import com.evrelin.antpool.feature.login.bean.WalletCoinTypeResponseBean;
import com.evrelin.antpool.feature.ranking.bean.MinerLevelDTO;
import com.evrelin.antpool.feature.ranking.bean.RankingCoinTypeListDTO;
import com.evrelin.antpool.feature.upgrade.UpgradeDTO;
import com.evrelin.antpool.feature.watcher.bean.WatcherUrlReq;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoList;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Bean;
import com.evrelin.net.request.LocalPath;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.request.Url;
import com.evrelin.net.task.ITask;

import java.io.File;

public interface Api extends PoolApi, UserPanelApi, HomeApi, MinerApi, IncomeApi,
        AnnouncementApi, SettingApi,StuttererApi, MessageCenterApi {

    /**
     * Sends the wallet address and the coin type as named fields of a GET request, and gets back
     * an Integer payload.
     */
    @ACTION(method = Method.GET, value ="/auth/v3/wallet/exist")
    ITask<BaseBean<Integer>> mainWalletExist(@PARAM("wallet") String walletAddr, @PARAM("coinType") String coinType);

    /**
     * Sent with POST_JSON, so the seven named values go in the request body rather than the query
     * string.
     */
    @ACTION(method = Method.POST_JSON, value = "/auth/v3/login/do")
    ITask<BaseBean<LoginBean>> login(@PARAM("identifier") String account,
                                     @PARAM("type") int type,
                                     @PARAM("password") String password,
                                     @PARAM("captcha") String captcha,
                                     @PARAM("captchaId") String captchaId,
                                     @PARAM("captchaValidate") String captchaValidate,
                                     @PARAM("service") String service
    );

    /**
     * Takes a ticket together with a two-factor type and code, and returns the same LoginBean type
     * as login.
     */
    @ACTION(method = Method.POST_JSON,value = "/auth/v3/login/auth")
    ITask<BaseBean<LoginBean>> loginAuth(@PARAM("ticket") String ticket,
                                         @PARAM("twofaType") int twofaType,
                                         @PARAM("captcha") String captcha
    );

    /**
     * Takes no arguments; the captcha data comes back as a VerifyBean.
     */
    @ACTION(method = Method.GET,value = "/auth/v3/login/captcha/query")
    ITask<BaseBean<VerifyBean>> getVerify();

    /**
     * Validates by wallet alone. newWalletExist below puts the wallet in the path and adds
     * coinType, and both return WalletCoinTypeResponseBean.
     */
    @ACTION(method = Method.GET,value = "/auth/v3/wallet/validate")
    ITask<BaseBean<WalletCoinTypeResponseBean>> walletValidate(@PARAM("wallet") String wallet);

    @ACTION(method = Method.GET,value = "/api/{wallet_address}/validate")
    ITask<BaseBean<WalletCoinTypeResponseBean>> newWalletExist(@PATH("wallet_address") String wallet, @PARAM("coinType") String coinType);

    @ACTION(method = Method.GET,value = "/auth/v3/index/appUpdate")
    ITask<BaseBean<UpgradeDTO>> upgrade();

    @ACTION(method = Method.POST_JSON,value = "/api/v3/set/account/add")
    ITask<BaseBean<Integer>> createSubAccount(@PARAM("userId") String userId);

    /**
     * Declared with a raw BaseBean, so callers get no typed payload and can only inspect the
     * wrapper.
     */
    @ACTION(method = Method.GET,value = "/auth/v3/login/sms/query")
    ITask<BaseBean> getSmsVerify(@PARAM("identifier") String identifier,@PARAM("type") int type);

    /**
     * Sends email and validateCode. bindMail below sends the same two fields plus captcha.
     */
    @ACTION(method = Method.POST_JSON,value = "/auth/v3/login/email/captcha")
    ITask<BaseBean> getEmailVerify(@PARAM("email") String email,@PARAM("validateCode") String validateCode);

    /**
     * Binding returns a LoginBean, the same type that the login calls yield.
     */
    @ACTION(method = Method.POST_JSON,value = "/auth/v3/login/email/bind")
    ITask<BaseBean<LoginBean>> bindMail(@PARAM("email") String email,@PARAM("validateCode") String validateCode,@PARAM("captcha") String captcha);

    @ACTION(method = Method.GET,value = "/auth/v3/index/upgrade/info")
    ITask<BaseBean<APPCacheModel>> upgradeInfo();

    /**
     * The whole WatcherUrlReq object forms the request body. getWatchInfo below checks a single
     * URL passed as a named field instead.
     */
    @ACTION(method = Method.POST_JSON,value = "/auth/v3/observer/check/list")
    ITask<BaseBean<WatcherInfoList>> getWatchInfoList(@Bean WatcherUrlReq req);

    @ACTION(method = Method.GET,value = "/auth/v3/observer/check")
    ITask<BaseBean<WatcherInfoDTO>> getWatchInfo(@PARAM("url") String url);

    /**
     * Lists the ranking coin types; minerLevel below takes one of those as its coinType.
     */
    @ACTION(method = Method.GET,value = "/api/v3/minerLevelCoin")
    ITask<BaseBean<RankingCoinTypeListDTO>> minerLevelCoin();

    @ACTION(method = Method.GET,value = "/api/v3/minerLevel")
    ITask<BaseBean<MinerLevelDTO>> minerLevel(@PARAM("coinType") String coinType);

    //下载文件
    @ACTION(method = Method.DOWNLOAD_GET)
    ITask<File> downloadByGet(@Url String url, @LocalPath String localPath);

    // 告警相关接口

    @ACTION(method = Method.GET, value = "/api/v3/alarm/userList")
    ITask<BaseBean<AccountVO>> getAlarmUserList();

    /**
     * Alarm status is queried for one user and one coin type.
     */
    @ACTION(method = Method.GET, value = "/api/v3/alarm/queryStatus")
    ITask<BaseBean<AlarmStatusDTO>> getAlarmStatus(@PARAM("userId") String userId, @PARAM("coinType") String coinType);

    /**
     * The alarm setters here and below return only a String payload inside BaseBean.
     */
    @ACTION(method = Method.POST_JSON, value = "/api/v3/alarm/setStatus")
    ITask<BaseBean<String>> setAlarmStatus(@Bean AlarmSettingsReq req);

    @ACTION(method = Method.GET, value = "/api/v3/alarm/queryAlarmCoins")
    ITask<BaseBean<AlarmCoinsVO>> getAlarmCoins(@PARAM("userId") String userId);

    /**
     * The Java arguments userId and coinType go out as alarmUserId and alarmCoinType. Renaming the
     * arguments leaves the request unchanged, but changing the PARAM strings would change it.
     */
    @ACTION(method = Method.GET, value = "/api/v3/alarm/queryRegister")
    ITask<BaseBean<AlarmContactVO>> getAlarmContacts(@PARAM("alarmUserId") String userId, @PARAM("alarmCoinType") String coinType);

    /**
     * Adding and editing take the same ContactEditReq body and differ only in path.
     */
    @ACTION(method = Method.POST_JSON, value = "/api/v3/alarm/addRegister")
    ITask<BaseBean<String>> addContact(@Bean ContactEditReq req);

    @ACTION(method = Method.POST_JSON, value = "/api/v3/alarm/editRegister")
    ITask<BaseBean<String>> editContact(@Bean ContactEditReq req);

    /**
     * Deletion takes its own ContactDelReq body rather than ContactEditReq.
     */
    @ACTION(method = Method.POST_JSON, value = "/api/v3/alarm/deleteRegister")
    ITask<BaseBean<String>> deleteContact(@Bean ContactDelReq req);

}
