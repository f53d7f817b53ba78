/*
 * Runs the two-drawing setup on a PatternLockerView, with PatternHelper judging each drawing,
 * giving the message and saying when setup is finished. Each onComplete colours the lock and the
 * indicator as wrong or right from isOk and updates the message. The lock view then clears itself
 * a second later, and that onClear is the only place finishIfNeeded runs. Reset swaps in a new
 * helper, so the next drawing counts as the first again.
 */
package com.evrelin.antpool.patternlocker.pager

import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.base.NoViewModel
import com.evrelin.antpool.databinding.ActivityPatternSettingBinding
import com.evrelin.antpool.patternlocker.OnPatternChangeListener
import com.evrelin.antpool.patternlocker.PatternLockerView
import com.evrelin.antpool.patternlocker.pager.bean.PatterViewVo
import com.evrelin.antpool.utils.PatternHelper
import com.evrelin.antpool.utils.SafeHelper

import org.greenrobot.eventbus.EventBus

/**
 * Sets the unlock pattern: drawn twice alike, each drawing shown on the indicator with the
 * helper's message. The second drawing stores it; when the view clears, the lock is switched on,
 * PatterViewVo is posted and the page closes.
 */
class AntPoolPatternSettingActivity : BaseMvvmActivity<NoViewModel, ActivityPatternSettingBinding>() {

    /**
     * Created in initViewConfig and replaced on reset; the !! reads rely on it being set by the
     * time a touch can finish.
     */
    private var patternHelper: PatternHelper? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_pattern_setting
    }

    override fun initViewConfig() {
        super.initViewConfig()
        setPageName("手势设置页")
        mBindingView.patternLockerView.setOnPatternChangedListener(object : OnPatternChangeListener {
            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                // validateForSetting runs before isOk and updateMsg, which read the helper after
                // this drawing.
                patternHelper!!.validateForSetting(hitIndexList)
                val isOk = patternHelper!!.isOk()
                // updateStatus and updateState take an error flag, so the ok result is inverted
                // for both.
                view.updateStatus(!isOk)
                mBindingView.patternIndicatorView.updateState(hitIndexList, !isOk)
                updateMsg()
            }

            override fun onClear(view: PatternLockerView) {
                // Runs after the one-second freeze, so the final drawing stays on screen before
                // the page closes.
                finishIfNeeded()
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {
            }

            override fun onStart(view: PatternLockerView) {
            }
        })
        patternHelper = PatternHelper()
    }

    override fun onViewListener() {
        super.onViewListener()
        mBindingView.backIv.setOnClickListener { finish() }
        // Starts over from the first drawing.
        mBindingView.resetTv.setOnClickListener {
            patternHelper = PatternHelper()
            mBindingView.patternIndicatorView.updateState(null, false)
            mBindingView.textMsg.setText(R.string.pattern_setting_msg)
            mBindingView.textMsg.setTextColor(resources.getColor(R.color.color_5_5c6676))
        }
    }

    private fun updateMsg() {
        mBindingView.textMsg.text = patternHelper!!.getMessage()
        // The message takes the error colour whenever the helper reports the drawing as not ok.
        mBindingView.textMsg.setTextColor(resources.getColor(
            if (patternHelper!!.isOk()) R.color.color_5_5c6676 else R.color.pattern_locker_view_error))
    }

    private fun finishIfNeeded() {
        // Only a finished helper switches the lock on; an onClear after a first or wrong drawing
        // leaves the page open.
        if (patternHelper!!.isFinish()) {
            SafeHelper.getInstance().setPatternIsOpen(true)
            val vo = PatterViewVo()
            vo.patternIsOpen = true
            // The posted object carries the current show-track setting along with the open flag.
            vo.patternIsShowTrack = SafeHelper.getInstance().getPatternIsShowTrack()
            EventBus.getDefault().post(vo)
            finish()
        }
    }
}
