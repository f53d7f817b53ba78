/*
 * Drives the security settings screen from a SafeViewVo held by SafeViewModel. The observer copies
 * its flags onto the switches and rows. Each user change is written first to SafeHelper's store
 * and then to the view model, whose emitted value redraws the screen. The pattern switch is
 * decided elsewhere: a tap opens pattern setup or the check screen, and the result comes back to
 * onPatternChange as a PatterViewVo over EventBus. Registering in initViewConfig and unregistering
 * in onDestroy tie that delivery to this screen's lifetime.
 */
package com.evrelin.antpool.patternlocker.pager

import android.arch.lifecycle.Observer
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.biometric.FingerManager
import com.evrelin.antpool.biometric.callback.SimpleFingerCallback
import com.evrelin.antpool.databinding.ActivitySafeSettingBinding
import com.evrelin.antpool.patternlocker.pager.bean.PatterViewVo
import com.evrelin.antpool.patternlocker.pager.bean.SafeViewVo
import com.evrelin.antpool.patternlocker.pager.model.SafeViewModel
import com.evrelin.antpool.utils.SafeHelper
import com.hjq.toast.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The security screen: the pattern lock, switched after a pattern check (mode 3) or first set up
 * when no pattern is stored, its track and a change of pattern (mode 4), and fingerprint unlock,
 * switched on after a fingerprint check.
 */
class SafeSettingActivity : BaseMvvmActivity<SafeViewModel, ActivitySafeSettingBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_safe_setting
    }

    override fun initViewConfig() {
        super.initViewConfig()
        EventBus.getDefault().register(this)
        setPageName("安全设置页")
    }

    override fun onViewBinding() {
        super.onViewBinding()
        // Runs for each value the view model emits while this screen is at least started. A null
        // value is ignored and changes nothing.
        mViewModel.data.observe(this, Observer<SafeViewVo> { vo ->
            vo ?: return@Observer
            mBindingView.patternSwitch.isChecked = vo.patternIsOpen
            mBindingView.patternTrackSwitch.isChecked = vo.patternIsShowTrack
            // The track and change rows belong to a switched-on pattern.
            val patternRows = if (vo.patternIsOpen) View.VISIBLE else View.GONE
            mBindingView.patternTrackLayout.visibility = patternRows
            mBindingView.patternChangeLayout.visibility = patternRows
            mBindingView.biometricLayout.visibility = if (vo.isBiometricVisible) View.VISIBLE else View.GONE
            mBindingView.biometricSwitch.isChecked = vo.biometricIsOpen
        })
    }

    override fun onViewListener() {
        super.onViewListener()
        mBindingView.backIv.setOnClickListener { finish() }

        // A tap leaves the switch as it was; it changes when the check screen posts PatterViewVo.
        mBindingView.patternSwitch.setOnClickListener {
            // A CompoundButton flips its own checked state before the click listener runs, so this
            // line puts back the stored value.
            mBindingView.patternSwitch.isChecked = mViewModel.safeViewVo.patternIsOpen
            // With no stored pattern (null or empty), the setup route opens. Otherwise the check
            // screen runs in mode 3 before anything changes.
            if (TextUtils.isEmpty(SafeHelper.getInstance().getPattern())) {
                ARouter.getInstance().build("/pattern/setting").navigation()
            } else {
                AntPoolPatternCheckingActivity.startAction(this, AntPoolPatternCheckingActivity.VERIFYTYPE_TYPE_3)
            }
        }

        mBindingView.patternTrackSwitch.setOnClickListener {
            // Unlike the other switches, this one keeps its new checked state at once. It stores
            // the state and sets the field on safeViewVo directly, without a view-model setter.
            val show = mBindingView.patternTrackSwitch.isChecked
            SafeHelper.getInstance().setPatternIsShowTrack(show)
            mViewModel.safeViewVo.patternIsShowTrack = show
        }

        mBindingView.patternChangeLayout.setOnClickListener {
            AntPoolPatternCheckingActivity.startAction(this, AntPoolPatternCheckingActivity.VERIFYTYPE_TYPE_4)
        }

        // Switching off is at once; switching on waits for a fingerprint.
        mBindingView.biometricSwitch.setOnClickListener {
            // Restores the state from before the tap. The view model's next value moves the switch
            // only once the change goes through.
            mBindingView.biometricSwitch.isChecked = mViewModel.safeViewVo.biometricIsOpen
            if (mViewModel.safeViewVo.biometricIsOpen) {
                setBiometricIsOpen(false)
            } else {
                openBiometric()
            }
        }
    }

    private fun openBiometric() {
        if (FingerManager.hasFingerprintChang(this)) {
            FingerManager.updateFingerData(this)
        }
        // Only SUPPORT opens the system dialog, and only its onSucceed turns the setting on, so
        // cancelling or failing leaves the switch off. The other two results only show a toast.
        when (FingerManager.checkSupport(this)) {
            FingerManager.SupportResult.SUPPORT ->
                FingerManager.build()
                    .setApplication(AppApplication.getInstance())
                    .setTitle(getString(R.string.biometric_systemdialog_title))
                    .setDes(getString(R.string.biometric_systemdialog_desc))
                    .setNegativeText(getString(R.string.cancel))
                    .setFingerCallback(object : SimpleFingerCallback() {
                        override fun onSucceed() {
                            setBiometricIsOpen(true)
                        }
                    })
                    .create()
                    .startListener(this)
            FingerManager.SupportResult.SUPPORT_WITHOUT_DATA ->
                ToastUtils.show(getString(R.string.biometric_no_inputinfo))
            FingerManager.SupportResult.DEVICE_UNSUPPORTED ->
                ToastUtils.show(getString(R.string.biometric_no_support_device))
        }
    }

    private fun setBiometricIsOpen(open: Boolean) {
        // Persists through SafeHelper before updating the view model, so the stored setting is
        // already current when the observer redraws the switch.
        SafeHelper.getInstance().setBiometricIsOpen(open)
        mViewModel.setBiometricIsOpen(open)
    }

    /**
     * The pattern check (mode 3, and its back button) and the pattern setting screen report the
     * pattern switch here; only patternIsOpen is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatternChange(vo: PatterViewVo) {
        // Uses the same store-then-view-model order as setBiometricIsOpen. ThreadMode.MAIN
        // delivers this on the main thread even when the event is posted from another thread.
        SafeHelper.getInstance().setPatternIsOpen(vo.patternIsOpen)
        mViewModel.setPatterIsOpen(vo.patternIsOpen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViewConfig. Without it, EventBus would keep holding
        // and calling this finished activity.
        EventBus.getDefault().unregister(this)
    }
}
