/*
 * Declares the pool-side endpoints as annotated methods. Each ACTION gives the HTTP method and
 * path, each PARAM names a request parameter, and each call returns an ITask whose result is a
 * BaseBean wrapping the typed payload. NewCoinApi extends this interface, so these methods are
 * served by the NewCoinApi proxy.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.feature.home.bean.PoolKingKongDTO;
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.machine.bean.MachineCalculatorDTO;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBean;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinListBean;
import com.evrelin.antpool.feature.pool.bean.MachineIncomeListBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.bean.PoolMachineListDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface PoolApi {

    @ACTION(method = Method.GET, value = "/auth/v3/index/announcement")
    ITask<BaseBean<AnnouncementBean>> getAnnouncements();

    @ACTION(method = Method.GET, value = "/auth/v3/banner/app")
    ITask<BaseBean<BannerBean>> getBanners(@PARAM("position") int position);

    @ACTION(method = Method.GET, value = "/auth/v3/index/coinList")
    ITask<BaseBean<MainCoinListBean>> getMainCoinList();

    /**
     * The /lab paths sit beside the /auth/v3/index ones. The coinDetail and poolHashChart pairs
     * return the same bean types from both paths and take coinType the same way.
     */
    @ACTION(method = Method.GET, value = "/lab/poolcoins")
    ITask<BaseBean<InnovationCoinListBean>> getInnovationList();

    @ACTION(method = Method.GET, value = "/auth/v3/index/coinDetail")
    ITask<BaseBean<CoinDetailBean>> getMainCoinDetail(@PARAM("coinType") String coinType);

    /**
     * getAnnouncementCoinDetail reads the /lab path, so its result has the same CoinDetailBean
     * shape as getMainCoinDetail.
     */
    @ACTION(method = Method.GET, value = "/lab/coinDetail")
    ITask<BaseBean<CoinDetailBean>> getAnnouncementCoinDetail(@PARAM("coinType") String coinType);

    @ACTION(method = Method.GET, value = "/auth/v3/index/poolHashChart")
    ITask<BaseBean<CoinHashChartListBean>> getMainPoolHashChart(@PARAM("coinType") String coinType);

    @ACTION(method = Method.GET, value = "/lab/poolHashChart")
    ITask<BaseBean<CoinHashChartListBean>> getAnnouncementPoolHashChart(@PARAM("coinType") String coinType);

    @ACTION(method = Method.GET, value = "/auth/v3/index/kingKong")
    ITask<BaseBean<PoolKingKongDTO>> getKingKongList();

    /**
     * Takes no parameters. getMachineDetail below looks up one entry by id together with a
     * coinType.
     */
    @ACTION(method = Method.GET, value = "/api/v3/minerInfo/miner/list/all")
    ITask<BaseBean<PoolMachineListDTO>> getMachineList();
    @ACTION(method = Method.GET, value = "/api/v3/minerInfo/miner/detail")
    ITask<BaseBean<PoolMinerModelListDTO>> getMachineDetail(@PARAM("id") String id, @PARAM("coinType") String coinType);

    /**
     * Takes no parameters; the fees come back in one ElectricityFeesDto.
     */
    @ACTION(method = Method.GET, value = "/auth/v3/index/electricityFees")
    ITask<BaseBean<ElectricityFeesDto>> getElectricityFees();

    @ACTION(method = Method.GET, value = "/auth/v3/index/minerDetail")
    ITask<BaseBean<MachineIncomeListBean>> getMachineIncomeList(@PARAM("coinType") String coinType);

    /**
     * Sent as a JSON POST with fourteen parameters, all typed as strings, so callers must format
     * every number and time as text before the call.
     */
    @ACTION(method = Method.POST_JSON, value = "/api/v3/minerInfo/miner/calc")
    ITask<BaseBean<MachineCalculatorDTO>> getMachineCalc(@PARAM("coinPrice") String coinPrice, @PARAM("coinType") String coinType, @PARAM("currency") String currency, @PARAM("diff") String diff, @PARAM("electricityBill") String electricityBill, @PARAM("feePercent") String feePercent, @PARAM("hashrate") String hashrate, @PARAM("id") String id, @PARAM("minerCount") String minerCount, @PARAM("minerPrice") String minerPrice, @PARAM("otherCosts") String otherCosts, @PARAM("pow") String pow, @PARAM("startTime") String startTime, @PARAM("endTime") String endTime);


}
