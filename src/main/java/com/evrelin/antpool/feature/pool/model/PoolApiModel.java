/*
 * Builds RxJava Observables over the pool screen's API calls and subscribes caller observers to
 * them. Each single-request method wraps one API call in Observable.create and hands the emitter
 * to the matching callback class. That callback emits one tagged Resource per outcome and
 * completes in onFinal. The observer-taking methods merge one or more of these sources, start the
 * subscription on a new thread and deliver results on the Android main thread. One
 * Observer<Resource<?>> can therefore receive mixed payload types and tell them apart by business
 * code.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.home.bean.AnnouncementBean;
import com.evrelin.antpool.feature.home.bean.PoolKingKongDTO;
import com.evrelin.antpool.feature.login.bean.BannerBean;
import com.evrelin.antpool.feature.machine.bean.CalculatorParams;
import com.evrelin.antpool.feature.machine.bean.MachineCalculatorDTO;
import com.evrelin.antpool.feature.pool.bean.ElectricityFeesDto;
import com.evrelin.antpool.feature.pool.bean.InnovationCoinListBean;
import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;
import com.evrelin.antpool.feature.pool.bean.PoolMachineListDTO;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PoolApiModel {
    /**
     * The callbacks stamp these codes on each Resource, and a shared observer compares against
     * them to know which request an item answers. The nine values, 11001 to 11009, must stay
     * distinct.
     */
    public static final int BUSSINESS_CODE_BANNER = 11001;
    public static final int BUSSINESS_CODE_ANNOUNCEMENTS = 11002;
    public static final int BUSSINESS_CODE_MAINCOINLIST = 11003;
    public static final int BUSSINESS_CODE_INNOVATIONLIST = 11004;
    public static final int BUSSINESS_CODE_KING_KONG = 11005;
    public static final int BUSSINESS_CODE_MACHINE_LIST = 11006;
    public static final int BUSSINESS_CODE_ELECTRICITYFEES = 11007;
    public static final int BUSSINESS_CODE_MACHINE_CALCULATOR = 11008;
    public static final int BUSSINESS_CODE_MACHINE_Detail = 11009;


    public Observable<Resource<BannerBean>> getBanners(int type) {
        // The type argument goes straight to the API: getData asks for type 1 and getPanelBanner
        // for type 2. Observable.create runs this lambda per subscription, so each subscribe
        // issues a fresh request.
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getBanners(type).request(new BannerCallback(emitter)));
    }

    /**
     * 获取矿机列表,计算器
     */
    public Observable<Resource<PoolMachineListDTO>> getMachineList() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMachineList().request(new MachineListCallback(emitter)));
    }

    /**
     * 矿机详情
     */
    public Observable<Resource<PoolMinerModelListDTO>> getMachineDetail(String currency, String miner_id) {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMachineDetail(currency, miner_id).request(new MachineDetailCallback(emitter)));
    }

    /**
     * get 计算器数据接口
     */
    private Observable<Resource<MachineCalculatorDTO>> getMachineCalCulator(CalculatorParams params) {
        // Fields are passed by position, so their order must match getMachineCalc's parameter
        // list; reordering fields of the same type would still compile but send wrong values. This
        // method is private and reached only through getMachineCalculatorData.
        return Observable.create(emitter -> ApiManager.getInstance().getApi()
                        .getMachineCalc(params.coinPrice, params.coinType, params.currency, params.diff, params.electricityBill, params.feePercent, params.hashrate, params.id, params.minerCount, params.minerPrice, params.otherCosts, params.pow, params.startTime, params.endTime)
                        .request(new MachineCalculatorCallback(emitter)));
    }

    /**
     * @return 电费接口
     */
    public Observable<Resource<ElectricityFeesDto>> getElectricityFees() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getElectricityFees().request(new ElectricityFeesCallback(emitter)));
    }

    /**
     * @return 首页金刚区数据接口
     */
    public Observable<Resource<PoolKingKongDTO>> getKingKongData() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getKingKongList().request(new KingKongCallback(emitter)));
    }

    /**
     * @return 业务通知数据接口
     */
    public Observable<Resource<AnnouncementBean>> getAnnouncements() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getAnnouncements().request(new AnnouncementCallback(emitter)));
    }

    /**
     * @return 主流币列表
     */
    public Observable<Resource<MainCoinListBean>> getMainCoinList() {

        return Observable.create(emitter -> ApiManager.getInstance().getApi().getMainCoinList().request(new MainCoinListCallback(emitter)));

    }

    /**
     * @return 山寨币列表
     */
    public Observable<Resource<InnovationCoinListBean>> getInnovationList() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getInnovationList().request(new InnovationListCallback(emitter)));
    }


    /**
     * get king kong, banner, announcement, coin list, machine list, electricity fee and innovation data
     */
    public void getData(Observer<Resource<?>> observer) {
        // Items arrive in whatever order the seven responses finish, so the observer must dispatch
        // on business code, not position. The observer's onComplete fires only after all seven
        // emitters complete. The delay-error merge holds back an onError, such as an exception
        // thrown inside a create lambda, until the others end. Callback failures come as error
        // Resources instead.
        Observable.mergeArrayDelayError(getKingKongData(), getBanners(1), getAnnouncements(), getMainCoinList(), getMachineList(), getElectricityFees(), getInnovationList())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * @param observer get machine list and electricity fees
     */
    public void getMachineAllList(Observer<Resource<?>> observer) {
        // Only the machine list (11006) and electricity fees (11007) are merged here. Completion
        // waits for both.
        Observable.mergeArrayDelayError(getMachineList(), getElectricityFees())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getElectricityFees(Observer<Resource<?>> observer) {
        // With a single source the merge combines nothing. It keeps the same Resource<?> observer
        // type and scheduling as the multi-source methods.
        Observable.mergeArrayDelayError(getElectricityFees())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 计算器
     */
    public void getMachineCalculatorData(CalculatorParams calculatorParams, final Observer<Resource<?>> observer) {
        // The calculator parameters are read when the create lambda runs at subscription, on the
        // new thread.
        Observable.mergeArrayDelayError(getMachineCalCulator(calculatorParams)).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * @param observer 主流币数据接口
     */
    public void getMainCoinList(Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(getMainCoinList())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * @param observer banner
     */
    public void getPanelBanner(Observer<Resource<?>> observer) {
        // Same banner request as in getData but with type 2, delivered alone to this observer.
        Observable.mergeArrayDelayError(getBanners(2))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * @param observer 矿机详情
     */
    public void getMachineDetail(String currency, String miner_id, Observer<Resource<?>> observer) {
        // Delegates to the three-argument overload above; the observer receives Resources tagged
        // 11009.
        Observable.mergeArrayDelayError(getMachineDetail(currency, miner_id))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
