/*
 * An activity that blocks the user until a biometric check passes or they log out. Setup starts
 * the check right away, and tapping the icon runs it again. Passing the prompt finishes the
 * activity. A changed fingerprint set, or confirming the dialog shown when biometrics can't be
 * used, clears the biometric flag and goes through logout. The back key is swallowed throughout,
 * so these outcomes are the only way out.
 */
package com.evrelin.antpool.biometric.page

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseLoginMvvmActivity
import com.evrelin.antpool.base.NoViewModel
import com.evrelin.antpool.biometric.FingerManager
import com.evrelin.antpool.biometric.callback.SimpleFingerCallback
import com.evrelin.antpool.databinding.ActivityBiometricCheckingBinding
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage
import com.evrelin.antpool.feature.home.model.HomeApiModel
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage
import com.evrelin.antpool.net.Resource
import com.evrelin.antpool.patternlocker.dialog.ChangeLoginTypeDialog
import com.evrelin.antpool.patternlocker.dialog.PatternTipDialog
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.SafeHelper
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class AntPoolBiometricCheckingActivity :
    BaseLoginMvvmActivity<NoViewModel, ActivityBiometricCheckingBinding>() {
    /**
     * The check starts as soon as the view is configured, so the prompt appears without any user
     * action.
     */
    override fun initViewConfig() {
        super.initViewConfig()
        checkBiometric()
    }

    override fun onViewListener() {
        super.onViewListener()
        // Tapping the icon reruns the whole check, including the fingerprint-change test, not only
        // the prompt.
        mBindingView.biometricIv.setOnClickListener { checkBiometric() }
        mBindingView.otherTypeLoginTv.setOnClickListener {
            // All three callbacks are empty, so choosing an option in this dialog runs no code in
            // this activity.
            val changeLoginTypeDialog = ChangeLoginTypeDialog(
                this,
                1,
                object : ChangeLoginTypeDialog.changeLoginTypeCallBack {
                    override fun checkPwd() {
                    }

                    override fun checkBiometric() {
                    }

                    override fun forgetPwd() {
                    }
                })
            // With touch-outside, back and auto-dismiss all off, the dialog stays open until it
            // closes itself.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .autoDismiss(false)
                .asCustom(changeLoginTypeDialog)
                .show()
        }
    }

    /**
     * The order matters: the fingerprint-change test runs before the support check, so a changed
     * enrollment forces logout even on a device that otherwise supports the prompt.
     */
    private fun checkBiometric() {
        val context: Context = this
        // When the enrolled fingerprints have changed, the stored data is refreshed, biometric login
        // is switched off and the user must log in again before biometrics can be used.
        if (FingerManager.hasFingerprintChang(context)) {
            FingerManager.updateFingerData(context)
            SafeHelper.getInstance().setBiometricIsOpen(false)
            logout()
            return
        }
        // A null result skips every branch, leaving the user on this screen with the back key
        // blocked.
        val result = FingerManager.checkSupport(context)
        if (result != null) {
            when (result) {
                // Only a successful match does anything here: it finishes the activity and reveals
                // the screen beneath. Change and failure are ignored, and cancel and error only
                // reach the base callback, so the user stays until they tap the icon again.
                FingerManager.SupportResult.SUPPORT ->
                    FingerManager.build()
                    .setApplication(AppApplication.getInstance())
                    .setTitle(getString(R.string.biometric_systemdialog_title))
                    .setDes(getString(R.string.biometric_systemdialog_desc))
                    .setNegativeText(getString(R.string.cancel))
                    .setFingerCallback(object : SimpleFingerCallback() {
                        override fun onSucceed() {
                            finish()
                        }

                        override fun onChange() {

                        }

                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onFailed() {

                        }

                        override fun onError(error: String) {
                            super.onError(error)
                        }
                    })
                    .create()
                    .startListener(this)
                // Confirming the dialog turns biometrics off and logs out. Cancelling closes it
                // and leaves the user on this screen.
                FingerManager.SupportResult.SUPPORT_WITHOUT_DATA ->{
                    ToastUtils.show(resources.getString(R.string.biometric_no_inputinfo))
                    val resetLoginTipDialog = PatternTipDialog(context,
                        getString(R.string.biometric_no_inputinfo),
                        getString(R.string.cancel),
                        getString(R.string.dialog_relogin),
                        OnConfirmListener {
                            SafeHelper.getInstance().setBiometricIsOpen(false)
                            logout()
                        }, OnCancelListener {
                        },
                        false)
                    XPopup.Builder(context).asCustom(resetLoginTipDialog).show()
                }

                // The toast text differs from the branch above, but the dialog is built with the
                // same strings and the same confirm and cancel actions.
                FingerManager.SupportResult.DEVICE_UNSUPPORTED ->{
                    ToastUtils.show(resources.getString(R.string.biometric_no_support_device))
                    val resetLoginTipDialog = PatternTipDialog(context,
                        getString(R.string.biometric_no_inputinfo),
                        getString(R.string.cancel),
                        getString(R.string.dialog_relogin),
                        OnConfirmListener {
                            SafeHelper.getInstance().setBiometricIsOpen(false)
                            logout()
                        }, OnCancelListener {
                        },
                        false)
                    XPopup.Builder(context).asCustom(resetLoginTipDialog).show()
                }
            }
        }
    }


    override fun getContentLayoutId(): Int {
        return R.layout.activity_biometric_checking
    }

    companion object {
        /**
         * The activity is started with a plain intent and no flags, so it stacks on top of the
         * caller, which shows again once it finishes.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, AntPoolBiometricCheckingActivity::class.java)
            context.startActivity(intent)
        }
    }

    // The back key is swallowed so the check cannot be skipped
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true marks the back press as handled. Every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Server logout is fired without waiting for it. The local teardown runs on a timer, whatever
     * the server returns.
     */
    fun logout() {
        AntPoolStatistics.getInstance()
            .onEvent(AntPoolStatistics.event_pageLoginaccount_areaLogout)
        // All four observer methods are empty, so the response and any network error are dropped.
        HomeApiModel().logout(object : Observer<Resource<*>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(resource: Resource<*>) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })

        showLoading()
        // The runnable is posted through a view's handler, so it runs on the main thread about 500
        // ms later, after the loading indicator is shown.
        mBindingView.accountTv.postDelayed(Runnable {
            LoginManager.getInstance().logout()
            val event = SelectPoolTabBarMessage()
            // Position 0 asks listeners to switch to the first tab before the logout message goes
            // out.
            event.position = 0
            EventBus.getDefault().post(event)
            EventBus.getDefault().post(LogoutMessage())
            JPushInterface.setAlias(AppApplication.getInstance(), 0, "logout")
            ARouter.getInstance().build("/login/login")
                .navigation()
            // Finishing comes after the navigation call, so the login route is opened before this
            // screen closes.
            finish()
        }, 500)
    }
}
