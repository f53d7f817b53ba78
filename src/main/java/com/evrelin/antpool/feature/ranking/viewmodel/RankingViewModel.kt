/*
 * Loads miner ranking data for one coin type and turns it into LiveData for the ranking screen.
 * getRankingData sends the request through HomeApiModel, and each Resource that arrives goes to a
 * handler picked by its business code. handleMinerLevel copies the miner-level DTO into a
 * MinerLevelVO, taking the level's icon, colour and next-level label from handleLevelStr.
 * handleMinerLevelCoins publishes the coin list. Load state, toast messages and end-of-loading
 * flags go out on mLoadStatus.
 */
package com.evrelin.antpool.feature.ranking.viewmodel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.text.TextUtils

import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseViewModel
import com.evrelin.antpool.feature.home.model.HomeApiModel
import com.evrelin.antpool.feature.home.vo.LoadStatusVO
import com.evrelin.antpool.feature.ranking.bean.LevelVOBean
import com.evrelin.antpool.feature.ranking.bean.MinerLevelDTO
import com.evrelin.antpool.feature.ranking.bean.MinerLevelVO
import com.evrelin.antpool.feature.ranking.bean.RankingCoinTypeListDTO
import com.evrelin.antpool.net.Resource
import com.evrelin.util.TimeUtil
import com.evrelin.util.language.LanguageSettings

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RankingViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Gets a new LoadStatusVO on each post; a failed Resource fills only toastMsg, while onError
     * and onComplete also set isFinishLoading.
     */
    var mLoadStatus: MutableLiveData<LoadStatusVO>? = MutableLiveData()
    var homeApiModel: HomeApiModel? = HomeApiModel()
    var mCoinType: String? = null
    var mMinerLevelVO: MutableLiveData<MinerLevelVO>? = MutableLiveData()
    var mCoinTypeList:MutableLiveData<List<String>>? = MutableLiveData()
    var shareLocalImageUri: String? = null
    /**
     * A default level label, replaced by the DTO's levelName each time a miner-level block is
     * handled.
     */
    var mMinerLevel = "\u89c1\u4e60\u77ff\u5de5"

    /**
     * mCoinType is stored before the request runs, so it holds the last requested coin even if
     * that request fails. The isfresh flag is passed through to HomeApiModel unchanged.
     */
    fun getRankingData(coinType: String,isfresh:Boolean) {
        mCoinType = coinType
        homeApiModel?.getRankingData(coinType,isfresh, object : Observer<Resource<*>> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: Resource<*>) {
                val loadStatusVO = LoadStatusVO()
                // One subscription can deliver several Resources, and each is routed on its own. A
                // successful Resource whose code matches neither branch is dropped, and no status
                // is posted for it.
                when {
                    t.isSuccess -> when {
                        // 矿工等级数据
                        t.getBusinessCode() == 16004 -> {
                            handleMinerLevel(t)
                        }
                        // 币种列表数据
                        t.getBusinessCode() == 16005 -> {
                            handleMinerLevelCoins(t)
                        }
                    }
                    else -> {
                        loadStatusVO.toastMsg = t.message
                        mLoadStatus?.value = loadStatusVO
                    }
                }
            }

            override fun onError(e: Throwable) {
                val loadStatusVO = LoadStatusVO()
                loadStatusVO.toastMsg = AppApplication.getInstance().getString(R.string.net_error)
                loadStatusVO.isFinishLoading = true
                mLoadStatus!!.value = loadStatusVO
            }

            override fun onComplete() {
                val loadStatusVO = LoadStatusVO()
                loadStatusVO.isFinishLoading = true
                mLoadStatus!!.value = loadStatusVO
            }
        })
    }

    /**
     * 处理矿工等级块数据
     */
    private fun handleMinerLevel(t: Resource<*>?) {
        // The data must be a non-null MinerLevelDTO, otherwise the cast throws before anything is
        // posted. Because of this cast, the later safe calls on minerLevelDTO never see null.
        val minerLevelDTO = t?.getData() as MinerLevelDTO
        val minerLevelVO = MinerLevelVO()
        minerLevelVO.coinType = minerLevelDTO?.coinType
        minerLevelVO.hashrate = minerLevelDTO.hashrate
        minerLevelVO.hashrateUnit = minerLevelDTO.hashrateUnit
        minerLevelVO.iconUrl = minerLevelDTO.icon
        minerLevelVO.level = minerLevelDTO.level
        // The comparison uppercases first, so it ignores case. For example, "b" becomes "B" and
        // shows the next-level hash row, while "a" or an empty level hides it. The next-level row
        // follows the same flag.
        minerLevelVO.isNextLevelHashVisible = !TextUtils.isEmpty(minerLevelDTO?.level) && !minerLevelDTO.level!!.uppercase().equals("A")
        minerLevelVO.isNextLevelVisible = minerLevelVO.isNextLevelHashVisible
        minerLevelVO.nextLevelHash = minerLevelDTO.nextLevelHash
        minerLevelVO.nextLevelHashUnit = minerLevelDTO.nextLevelHashUnit
        minerLevelVO.percent = minerLevelDTO.percent
        minerLevelVO.minerPercentLeftStr = AppApplication.getInstance().resources.getString(R.string.antpool_defeat)
        minerLevelVO.minerPercentRightStr = AppApplication.getInstance().resources.getString(R.string.stutterer_statistics_miner)
        minerLevelVO.shareMinerPercentTipStr = AppApplication.getInstance().resources.getString(R.string.ranking_rate_txt)
        // The coin type fills the format argument of the localized "my hashrate" template.
        minerLevelVO.myHashrate = String.format(AppApplication.getInstance().getString(R.string.my_cointype_hashrate),minerLevelDTO.coinType)

        // A timestamp of zero or less leaves time at MinerLevelVO's default. Both language
        // branches currently use the same date format.
        if (minerLevelDTO.timestamp > 0) {
            minerLevelVO.time = when {
                LanguageSettings.getInstance().isChinese -> TimeUtil.getTime(minerLevelDTO.timestamp, TimeUtil.DATE_FORMAT_DATE)
                else -> TimeUtil.getTime(minerLevelDTO.timestamp, TimeUtil.DATE_FORMAT_DATE)
            }
        }
        // Only the icon, text colour and next-level label come from handleLevelStr. The shown
        // level text is the server's levelName, not levelBean.currenLevel.
        val levelBean: LevelVOBean = handleLevelStr(minerLevelDTO.level)
        minerLevelVO.levelStr = minerLevelDTO.levelName
        // textColor is set only when the level matches one of the letters in handleLevelStr.
        // iconRId always has a value.
        minerLevelVO.iconDefRId = levelBean.iconRId!!
        mMinerLevel = minerLevelDTO.levelName
        minerLevelVO.levelStrColor = levelBean.textColor!!
        // The next-level title and label are shown only when the server sends a next level name.
        // The label text comes from the local letter table, not from nextlevelName.
        if (!TextUtils.isEmpty(minerLevelDTO.nextlevelName)) {
            minerLevelVO.nextleveNameTitle = AppApplication.getInstance().getString(R.string.reach_the_next_bit)
            minerLevelVO.nextLevelStr = levelBean.nextLevel
        }
        when {
            !TextUtils.isEmpty(minerLevelDTO.level) && minerLevelDTO.level!!.uppercase().equals("I") -> {
                minerLevelVO.bottomTipStr = AppApplication.getInstance().getString(R.string.shart_no_hashrate_tips)
                minerLevelVO.isTipsVisible = true
                minerLevelVO.isPlaceHolderViewVisible = false
            }
            !TextUtils.isEmpty(minerLevelDTO.level) && minerLevelDTO.level!!.uppercase().equals("A") -> {
                minerLevelVO.bottomTipStr = AppApplication.getInstance().getString(R.string.ranking_top_level_tips)
                minerLevelVO.isTipsVisible = true
                minerLevelVO.isPlaceHolderViewVisible = false
            }
            else -> {
                minerLevelVO.isTipsVisible = false
                minerLevelVO.isPlaceHolderViewVisible = true
            }
        }
        // The view object is posted only after every field is filled, so observers never see a
        // half-built value.
        mMinerLevelVO?.value = minerLevelVO
    }

    /**
     * The list is cast from the Resource's data, so any other data type throws a
     * ClassCastException.
     */
    private fun handleMinerLevelCoins(t:Resource<*>?){
        val rankingCoinTypeList: RankingCoinTypeListDTO = t?.data as RankingCoinTypeListDTO
       // A null or empty list is not posted, so observers keep the last list they received.
       if(!rankingCoinTypeList.items.isNullOrEmpty()) {
           mCoinTypeList?.value = rankingCoinTypeList.items
       }

    }

    /**
     * 处理Levelstr
     */
    private fun handleLevelStr(level: String?): LevelVOBean {
        // The defaults give level H's names and the icon_l drawable. A null or unknown level
        // returns these values with no text colour.
        val levelBean = LevelVOBean()
        levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_H)
        levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_G)
        levelBean.iconRId = R.drawable.icon_l
        // The level is uppercased first, so the match ignores case. Each letter's next level is
        // the letter before it; for example, "c" gives C's name with B as the next level, and A
        // points on to S.
        when (level?.uppercase()) {
            "A" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_A)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_S)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_DCC988)
                levelBean.iconRId = R.drawable.icon_a
            }
            "B" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_B)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_A)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_E4FF00)
                levelBean.iconRId = R.drawable.icon_b
            }
            "C" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_C)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_B)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_FF8A00)
                levelBean.iconRId = R.drawable.icon_c
            }
            "D" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_D)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_C)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_52C9F0)
                levelBean.iconRId = R.drawable.icon_d
            }
            "E" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_E)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_D)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_F0C220)
                levelBean.iconRId = R.drawable.icon_e
            }
            "F" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_F)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_E)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_FFFFFF)
                levelBean.iconRId = R.drawable.icon_f
            }
            "G" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_G)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_F)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_00FFB4)
                levelBean.iconRId = R.drawable.icon_g
            }
            "H" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_H)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_G)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_B4EA54)
                levelBean.iconRId = R.drawable.icon_h
            }
            "I" -> {
                levelBean.currenLevel = AppApplication.getInstance().getString(R.string.miner_level_I)
                levelBean.nextLevel = AppApplication.getInstance().getString(R.string.miner_level_H)
                levelBean.textColor = AppApplication.getInstance().resources.getColor(R.color.color_B0C0F4)
                levelBean.iconRId = R.drawable.icon_l
            }
        }
        return levelBean
    }
}
