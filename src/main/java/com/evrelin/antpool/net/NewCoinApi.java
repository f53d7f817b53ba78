/*
 * Combines the pool, user panel, home, miner, income and announcement endpoint interfaces into
 * one, so a single proxy built from it serves all of them, and adds two endpoints of its own.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.login.bean.WalletCoinTypeResponseBean;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.task.ITask;

/**
 * Description:
 * <p>
 *     除用户和登录以外的共用接口
 */
public interface NewCoinApi extends PoolApi, UserPanelApi, HomeApi, MinerApi, IncomeApi , AnnouncementApi{

    /**
     * The wallet address replaces {wallet_address} in the path, and the coin type is sent as the
     * coinType parameter.
     */
    @ACTION(method = Method.GET, value = "/api/{wallet_address}/validate")
    ITask<BaseBean<WalletCoinTypeResponseBean>> newWalletExist(@PATH("wallet_address") String wallet_address, @PARAM("coinType") String coin_type);

    @ACTION(method = Method.GET, value = "config/coinType/appCoinTypeConfig.json")
    ITask<BaseBean<String>> appCoinTypeLinkConfig();

}
