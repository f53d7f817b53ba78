/*
 * Runs a lock screen that accepts a drawn pattern, a biometric prompt or, in mode 4, a password
 * dialog, and closes once one of them succeeds. The integer verify type from the launching intent
 * picks the layout and what success does: mode 3 posts a PatterViewVo with the pattern switch
 * flipped, mode 4 opens the pattern settings route, and each success path posts ClosePage. The
 * activity registers with EventBus in initViewConfig and unregisters in onDestroy; it finishes
 * only through its own closePage subscriber, so a ClosePage posted from anywhere closes it.
 * Several failure paths offer a relogin that switches biometrics off and calls logout, which
 * clears the session after 500 ms and routes to login.
 */
package com.evrelin.antpool.patternlocker.pager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.evrelin.antpool.R
import com.evrelin.antpool.application.AppApplication
import com.evrelin.antpool.base.BaseLoginMvvmActivity
import com.evrelin.antpool.base.NoViewModel
import com.evrelin.antpool.biometric.FingerManager
import com.evrelin.antpool.biometric.callback.SimpleFingerCallback
import com.evrelin.antpool.databinding.ActivityPatternCheckingBinding
import com.evrelin.antpool.feature.home.model.HomeApiModel
import com.evrelin.antpool.feature.login.LoginManager
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage
import com.evrelin.antpool.net.Resource
import com.evrelin.antpool.patternlocker.DefaultLockerNormalCellView
import com.evrelin.antpool.patternlocker.OnPatternChangeListener
import com.evrelin.antpool.patternlocker.PatternLockerView
import com.evrelin.antpool.patternlocker.dialog.ChangeLoginTypeDialog
import com.evrelin.antpool.patternlocker.dialog.CheckLoginDialog
import com.evrelin.antpool.patternlocker.dialog.PatternTipDialog
import com.evrelin.antpool.patternlocker.pager.bean.ClosePage
import com.evrelin.antpool.patternlocker.pager.bean.PatterViewVo
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.PatternHelper
import com.evrelin.antpool.utils.SafeHelper
import com.evrelin.util.StringUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.netease.nis.captcha.Captcha

import cn.jpush.android.api.JPushInterface

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AntPoolPatternCheckingActivity : BaseLoginMvvmActivity<NoViewModel, ActivityPatternCheckingBinding>() {

    /**
     * Stays 1 until initViewConfig reads the intent; values 1 and 2 get their own layouts, and any
     * other value, 3 and 4 included, gets the pattern view with a back button.
     */
    private var verifyType = 1
    /**
     * Created at the end of initPatterView and read with !! by isPatternOk, updateMsg and
     * finishIfNeeded, which run only from pattern callbacks after it exists.
     */
    private var patternHelper: PatternHelper? = null
    /**
     * Built once on the first checkDialogPwd call and reused afterwards, so the username it shows
     * is the one captured at that first call.
     */
    var checkLoginDialog: CheckLoginDialog? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_pattern_checking
    }

    override fun initViewConfig() {
        super.initViewConfig()
        // Companion flag that stays true from here until onDestroy clears it.
        isShow = true
        // Registration has to come before any ClosePage or LoginSuccessMessage can reach closePage
        // or onLoginSuccess.
        EventBus.getDefault().register(this)
        // Read before initPatterView, because that method checks for mode 4 when it picks the
        // hit-cell style.
        verifyType = intent.getIntExtra(PARAM_VERIFYTYPE, 1)

        initPatterView()

        // For every mode except 4 the label shows the last login masked: the email when its type
        // is 3, otherwise the phone. A missing login, empty fields or any exception leaves it
        // empty; for example, type 3 with an empty email gives "".
        val account = if (VERIFYTYPE_TYPE_4 != verifyType) {
            try {
                var result = ""
                val lastLoginVO = LoginManager.getInstance().lastLoginVO
                if (lastLoginVO != null) {
                    if (lastLoginVO.type == 3) {
                        if (!TextUtils.isEmpty(lastLoginVO.email)) {
                            result = StringUtil.getHideEmail(lastLoginVO.email)
                        }
                    } else {
                        if (!TextUtils.isEmpty(lastLoginVO.phone)) {
                            result = StringUtil.getHidePhone(lastLoginVO.phone)
                        }
                    }
                }
                result
            } catch (e: Exception) {
                ""
            }

        } else {
            // Mode 4 shows the password-prompt string instead of an account. It also rearranges
            // the layout: the logo is hidden, the label moves down, and the error text and title
            // appear.
            try {
                val result = getString(R.string.dialog_input_org_pwd)

                try {
                    mBindingView.logoIv.visibility = View.GONE
                    // The cast needs the label's parent to be a LinearLayout; if it throws, the
                    // inner catch skips the rest of the layout changes but the string is still
                    // returned.
                    val params = mBindingView.accountTv.layoutParams as LinearLayout.LayoutParams
                    params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_110)
                    mBindingView.accountTv.layoutParams = params
                    mBindingView.errorTv.visibility = View.VISIBLE
                    mBindingView.otherTypeLoginTv.text = resources.getText(R.string.pattern_edit_login)
                    mBindingView.titleTv.visibility = View.VISIBLE
                } catch (e: Exception) {
                }
                result
            } catch (e: Exception) {
                ""
            }

        }


        // Chooses the panel by mode. Mode 1 defers to normalType. Mode 2 always shows the
        // biometric panel and prompts at once when biometrics are on. Every other mode shows the
        // pattern and the back arrow.
        mBindingView.accountTv.text = account
        if (verifyType == VERIFYTYPE_TYPE_1) {
            normalType()
        } else if (verifyType == VERIFYTYPE_TYPE_2) {
            mBindingView.patternLockerView.visibility = View.GONE
            mBindingView.biometricLl.visibility = View.VISIBLE
            // Each call to onCheckBiometric in this class is guarded by an API level 23 check like
            // this one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (SafeHelper.getInstance().getBiometricIsOpen()) {
                    onCheckBiometric()
                }
            }
        } else {
            mBindingView.biometricLl.visibility = View.GONE
            mBindingView.patternLockerView.visibility = View.VISIBLE
            mBindingView.backIv.visibility = View.VISIBLE
        }

    }

    private fun initPatterView() {
        // The colours and line width come from the default normal cell view, so this cast throws
        // if another normal cell view type is installed.
        val styleDecorator = (findViewById<PatternLockerView>(R.id.patternLockerView)!!.normalCellView as DefaultLockerNormalCellView).styleDecorator
        // The visible-track style is used when the track setting is on, and always in mode 4.
        // Otherwise the NoPath hit-cell and linked-line views are installed, with a fixed grey hit
        // colour and a white fill.
        if (SafeHelper.getInstance().getPatternIsShowTrack() || VERIFYTYPE_TYPE_4 == verifyType) {
            findViewById<PatternLockerView>(R.id.patternLockerView)!!
                .setHitCellView(RippleLockerHitCellView()
                    .setHitColor(styleDecorator.hitColor)
                    .setErrorColor(styleDecorator.errorColor)
                    .setFillColor(styleDecorator.fillColor)
                    .setLineWith(styleDecorator.lineWidth))
        } else {
            findViewById<PatternLockerView>(R.id.patternLockerView)!!
                .setHitCellView(NoPathRippleLockerHitCellView()
                    .setHitColor(resources.getColor(R.color.color_999999))
                    .setErrorColor(styleDecorator.errorColor)
                    .setFillColor(resources.getColor(R.color.color_ffffffff))
                    .setLineWith(styleDecorator.lineWidth))
            findViewById<PatternLockerView>(R.id.patternLockerView)!!
                .setLinkedLineView(NoPathLockerLinkedLineView(styleDecorator))
        }
        findViewById<PatternLockerView>(R.id.patternLockerView)!!.setOnPatternChangedListener(object : OnPatternChangeListener {
            // isPatternOk runs validateForChecking, which updates the helper state that updateMsg
            // reads, so it must run first. Its negated result marks the view as an error.
            override fun onComplete(view: PatternLockerView, hitIndexList: List<Int>) {
                view.updateStatus(!isPatternOk(hitIndexList))
                updateMsg()
            }

            // A second close path: once the helper reports a finished, correct pattern, clearing
            // the view posts ClosePage again, and closePage skips finish when the activity is
            // already finishing.
            override fun onClear(view: PatternLockerView) {
                finishIfNeeded()
            }

            override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

            }

            override fun onStart(view: PatternLockerView) {

            }
        })

        // Assigned after the listener is set, which works because the callbacks fire only on later
        // touches.
        patternHelper = PatternHelper()
    }

    private fun normalType() {
        // The pattern is hidden in favour of the biometric panel only when the pattern is off and
        // biometrics are on. The prompt still starts whenever biometrics are on, even with the
        // pattern visible.
        if (!SafeHelper.getInstance().getPatternIsOpen() && SafeHelper.getInstance().getBiometricIsOpen()) {
            mBindingView.patternLockerView.visibility = View.GONE
            mBindingView.biometricLl.visibility = View.VISIBLE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (SafeHelper.getInstance().getBiometricIsOpen()) {
                onCheckBiometric()
            }
        }
    }

    override fun onViewListener() {
        super.onViewListener()
        // Posts the pattern-open state unchanged, unlike the success paths, which flip it; the
        // arrow is visible only in modes other than 1 and 2.
        mBindingView.backIv.setOnClickListener {
            val vo = PatterViewVo()
            vo.patternIsOpen = SafeHelper.getInstance().getPatternIsOpen()
            EventBus.getDefault().post(vo)
            EventBus.getDefault().post(ClosePage())
        }

        mBindingView.biometricIv.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                onCheckBiometric()
            }
        }

        // Mode 4 goes straight to the password dialog. Otherwise dialogType is 3 when biometrics
        // are on in modes 1 or 2, and 2 in every other case; for example, mode 3 with biometrics
        // on gives 2.
        mBindingView.otherTypeLoginTv.setOnClickListener {
            if (VERIFYTYPE_TYPE_4 == verifyType) {
                checkDialogPwd()
            } else {
                var dialogType = 2
                if (SafeHelper.getInstance().getBiometricIsOpen()) {
                    if (verifyType == VERIFYTYPE_TYPE_3 || verifyType == VERIFYTYPE_TYPE_4) {
                        dialogType = 2
                    } else {
                        dialogType = 3
                    }
                } else if (!SafeHelper.getInstance().getPatternIsOpen() && SafeHelper.getInstance().getBiometricIsOpen()) {
                    dialogType = 1
                }
                val dialog =ChangeLoginTypeDialog(
                    this@AntPoolPatternCheckingActivity,
                    dialogType,
                    object : ChangeLoginTypeDialog.changeLoginTypeCallBack {
                        // Re-checks the API level and the biometric switch, because the dialog
                        // callback can fire after either condition has been read.
                        override fun checkBiometric() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (SafeHelper.getInstance().getBiometricIsOpen()) {
                                    onCheckBiometric()
                                }
                            }
                        }

                        // Confirming switches biometrics off and then logs out; cancelling leaves
                        // the screen as it is.
                        override fun checkPwd() {
                            val dialog = PatternTipDialog(
                                this@AntPoolPatternCheckingActivity,
                                getString(R.string.pattern_tip_relogin),
                                getString(R.string.cancel),
                                getString(R.string.dialog_relogin),
                                object : OnConfirmListener {
                                    override fun onConfirm() {
                                        SafeHelper.getInstance().setBiometricIsOpen(false)
                                        logout()
                                    }
                                },
                                object : OnCancelListener {
                                    override fun onCancel() {
                                    }
                                },
                                false
                            )
                            XPopup.Builder(this@AntPoolPatternCheckingActivity)
                                .asCustom(dialog)
                                .show()
                        }

                        // The same relogin flow as checkPwd, shown with a different message.
                        override fun forgetPwd() {
                            run {
                                val dialog = PatternTipDialog(
                                    this@AntPoolPatternCheckingActivity,
                                    getString(R.string.pattern_dialog_relogin),
                                    getString(R.string.cancel),
                                    getString(R.string.dialog_relogin),
                                    object : OnConfirmListener {
                                        override fun onConfirm() {
                                            SafeHelper.getInstance()
                                                .setBiometricIsOpen(false)
                                            logout()
                                        }
                                    },
                                    object : OnCancelListener {
                                        override fun onCancel() {

                                        }
                                    },
                                    false
                                )
                                XPopup.Builder(this@AntPoolPatternCheckingActivity)
                                    .asCustom(dialog)
                                    .show()
                            }
                        }
                    })
                // Outside touches, back presses and auto-dismiss are all turned off, so only the
                // dialog's own code can close it.
                XPopup.Builder(this@AntPoolPatternCheckingActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoDismiss(false).asCustom(dialog).show()
            }
        }
    }

    /**
     * Copies the last login's type, then its email (type 3) or phone and phone code, into
     * loginViewModel.loginVO so the password can be checked against that account. Nothing happens
     * when there is no last login.
     */
    fun checkDialogPwd() {
        if (LoginManager.getInstance().lastLoginVO != null) {
            var username = ""
            loginViewModel.loginVO.type = LoginManager.getInstance().lastLoginVO.type
            if (LoginManager.getInstance().lastLoginVO.type == 3) {
                username = LoginManager.getInstance().lastLoginVO.email
                loginViewModel.loginVO.email = username
            } else {
                username = LoginManager.getInstance().lastLoginVO.phone
                loginViewModel.loginVO.phone = LoginManager.getInstance().lastLoginVO.phone
                loginViewModel.loginVO.phoneCode = LoginManager.getInstance().lastLoginVO.phoneCode
            }
            if (checkLoginDialog == null) {
                checkLoginDialog = CheckLoginDialog(
                    this@AntPoolPatternCheckingActivity,
                    username,
                    object : CheckLoginDialog.LoginCallBack {
                        override fun onLogin(pwd: String) {
                            loginViewModel.loginVO.password = pwd
                            // The captcha changes with the attempt count: starting from 0,
                            // attempts 1 to 3 run the no-sense captcha and the 4th and later run
                            // the traditional one.
                            if (mLoginCount <= 2) {
                                mLoginCount++
                                Captcha.getInstance().init(noSensecaptconfiguration).validate()
                            } else {
                                mLoginCount++
                                Captcha.getInstance()
                                    .init(traditionalCaptchaConfiguration).validate()
                            }
                        }

                        override fun onCancel() {

                        }
                    })
            }
            // The cached dialog is shown again on each call.
            XPopup.Builder(this@AntPoolPatternCheckingActivity)
                .asCustom(checkLoginDialog)
                .show()
        }
    }

    fun onCheckBiometric() {
        // When the enrolled fingerprints have changed, the stored fingerprint data is refreshed,
        // biometrics are switched off and the user has to log in again.
        if (FingerManager.hasFingerprintChang(this)) {
            FingerManager.updateFingerData(this)
            SafeHelper.getInstance().setBiometricIsOpen(false)
            logout()
            return
        }
        val support = FingerManager.checkSupport(this)
        // A supported device with enrolled data opens the system prompt. No enrolled data, or an
        // unsupported device, offers only the relogin dialog, whose confirm turns biometrics off
        // and logs out.
        when (support) {
            FingerManager.SupportResult.SUPPORT -> {
                FingerManager.build()
                    .setApplication(AppApplication.getInstance() as Application)
                    .setTitle(getString(R.string.biometric_systemdialog_title))
                    .setDes(getString(R.string.biometric_systemdialog_desc))
                    .setNegativeText(getString(R.string.cancel))
                    .setFingerCallback(object : SimpleFingerCallback() {
                        override fun onSucceed() {
                            // Repeats the mode-specific success actions of updateMsg, so the
                            // biometric and pattern paths end the same way.
                            if (verifyType == VERIFYTYPE_TYPE_3) {
                                val vo = PatterViewVo()
                                vo.patternIsOpen = !SafeHelper.getInstance().getPatternIsOpen()
                                EventBus.getDefault().post(vo)
                            }
                            if (verifyType == VERIFYTYPE_TYPE_4) {
                                ARouter.getInstance().build("/pattern/setting").navigation()
                            }
                            EventBus.getDefault().post(ClosePage())
                        }

                        // Cancel and error fall back to the base callback; change and failure are
                        // ignored, so the screen stays up for another try.
                        override fun onCancel() {
                            super.onCancel()
                        }

                        override fun onError(error: String) {
                            super.onError(error)
                        }

                        override fun onChange() {
                        }

                        override fun onFailed() {
                        }

                    })
                    .create()
                    .startListener(this)
            }
            FingerManager.SupportResult.SUPPORT_WITHOUT_DATA -> {

                val dialog = PatternTipDialog(
                    this,
                    getString(R.string.biometric_no_inputinfo),
                    getString(R.string.cancel),
                    getString(R.string.dialog_relogin),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            SafeHelper.getInstance().setBiometricIsOpen(false)
                            logout()
                        }
                    },
                    object : OnCancelListener {
                        override fun onCancel() {
                        }
                    },
                    false
                )
                XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
            }
            FingerManager.SupportResult.DEVICE_UNSUPPORTED -> {

                val dialog = PatternTipDialog(
                    this,
                    getString(R.string.biometric_no_support_device),
                    getString(R.string.cancel),
                    getString(R.string.dialog_relogin),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            SafeHelper.getInstance().setBiometricIsOpen(false)
                            logout()
                        }
                    },
                    object : OnCancelListener {
                        override fun onCancel() {

                        }
                    },
                    false
                )
                XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
            }
        }

    }

    /**
     * Validation must come before isOk, because isOk reads the result that validateForChecking has
     * just stored.
     */
    private fun isPatternOk(hitIndexList: List<Int>): Boolean {
        var isOk: Boolean
        patternHelper!!.validateForChecking(hitIndexList)
        isOk = patternHelper!!.isOk()
        return isOk
    }

    /**
     * Success needs the helper to be both finished and correct. On failure, only mode 4 gives
     * feedback here: the helper's message goes to errorTv.
     */
    private fun updateMsg() {
        if (patternHelper!!.isFinish() && patternHelper!!.isOk()) {
            if (verifyType == VERIFYTYPE_TYPE_3) {
                val vo = PatterViewVo()
                vo.patternIsOpen = !SafeHelper.getInstance().getPatternIsOpen()
                EventBus.getDefault().post(vo)
            }
            if (verifyType == VERIFYTYPE_TYPE_4) {
                ARouter.getInstance().build("/pattern/setting").navigation()
            }
            EventBus.getDefault().post(ClosePage())
        } else if (verifyType == VERIFYTYPE_TYPE_4) {
            mBindingView.errorTv.text = patternHelper!!.getMessage()

            // The equality test opens the relogin dialog only when the count is exactly 5; this
            // dialog passes true as its last argument where the others pass false.
            if (patternHelper?.getTimes() == 5) {
                val dialog = PatternTipDialog(
                    this,
                    getString(R.string.dialog_5_time_error_txt),
                    getString(R.string.cancel),
                    getString(R.string.dialog_relogin),
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            SafeHelper.getInstance().setBiometricIsOpen(false)
                            logout()
                        }
                    },
                    object : OnCancelListener {
                        override fun onCancel() {
                        }
                    },
                    true
                )

                XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    /**
     * Posts ClosePage on the same finished-and-correct condition updateMsg uses, but without the
     * mode-specific actions.
     */
    private fun finishIfNeeded() {
        if (patternHelper!!.isFinish() && patternHelper!!.isOk()) {
            EventBus.getDefault().post(ClosePage())
        }
    }

    /**
     * Back is consumed so the lock cannot be dismissed with it; the back arrow, a success, or
     * logout has to close the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Records the logout event and sends the server logout with an observer that ignores every
     * result and error. The local logout does not wait for that call: it runs on a 500 ms timer
     * regardless.
     */
    fun logout() {
        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageLoginaccount_areaLogout)
        HomeApiModel().logout(object : Observer<Resource<*>> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
            }


            override fun onNext(resource: Resource<*>) {
            }


            override fun onError(e: Throwable) {

            }

        })
        showLoading()
        // After the delay the session is cleared, tab 0 is selected, LogoutMessage is posted, the
        // push alias is set to "logout" with sequence 0, login opens, and this page closes.
        mBindingView.accountTv.postDelayed(Runnable {
            LoginManager.getInstance().logout()
            val selectPoolTabBarMessage = SelectPoolTabBarMessage()
            selectPoolTabBarMessage.position = 0
            EventBus.getDefault().post(selectPoolTabBarMessage)
            EventBus.getDefault().post(LogoutMessage())
            JPushInterface.setAlias(
                AppApplication.getInstance(),
                0,
                "logout"
            )
            ARouter.getInstance().build("/login/login").navigation()
            EventBus.getDefault().post(ClosePage())

        }, 500)
    }

    /**
     * Undoes the isShow flag and the EventBus registration made in initViewConfig.
     */
    override fun onDestroy() {
        super.onDestroy()
        isShow = false
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies the same mode-specific success actions as the pattern and biometric paths, then
     * closes unless the activity is already finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(msg: LoginSuccessMessage) {
        if (verifyType == VERIFYTYPE_TYPE_3) {
            val vo = PatterViewVo()
            vo.patternIsOpen = !SafeHelper.getInstance().getPatternIsOpen()
            EventBus.getDefault().post(vo)
        }
        if (verifyType == VERIFYTYPE_TYPE_4) {
            ARouter.getInstance().build("/pattern/setting").navigation()
        }
        if (!isFinishing) {
            EventBus.getDefault().post(ClosePage())
        }
    }

    /**
     * The only place this activity calls finish; the isFinishing check makes repeated ClosePage
     * posts do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(msg: ClosePage) {
        if (!isFinishing) {
            finish()
        }
    }

    companion object {

        /**
         * The extra key that initViewConfig reads, with a default of 1.
         */
        const val PARAM_VERIFYTYPE = "verifyType"

        const val VERIFYTYPE_TYPE_1 = 1
        const val VERIFYTYPE_TYPE_2 = 2
        const val VERIFYTYPE_TYPE_3 = 3
        const val VERIFYTYPE_TYPE_4 = 4

        /**
         * Shared by every instance of the class; it is set in initViewConfig and cleared in
         * onDestroy.
         */
        var isShow = false

        /**
         * Puts the verify type into the intent under PARAM_VERIFYTYPE so that initViewConfig can
         * choose the mode.
         */
        fun startAction(context: Context, verifyType: Int) {
            val intent = Intent(
                context,
                AntPoolPatternCheckingActivity::class.java
            )
            intent.putExtra(PARAM_VERIFYTYPE, verifyType)
            context.startActivity(intent)
        }
    }
}
