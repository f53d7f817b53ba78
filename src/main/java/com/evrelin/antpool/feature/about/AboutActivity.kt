/*
 * Runs the about screen. It shows the app version, copies each contact line to the clipboard, and
 * drives the update check through UpgradeViewModel. Tapping the update row calls checkUpgrade. A
 * successful result that carries an optional or mandatory update opens UpgradeDialog in an XPopup,
 * and the dialog's confirm action dismisses the popup and starts downloadApk. Download states from
 * downloadLiveData go to UpgradeNotification; when its callback delivers a file, the activity
 * keeps it and opens the unknown-sources settings, and onActivityResult installs it.
 */
package com.evrelin.antpool.feature.about

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView

import com.evrelin.antpool.BuildConfig
import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.databinding.ActivityAboutBinding
import com.evrelin.antpool.feature.about.model.AboutViewModel
import com.evrelin.antpool.feature.home.dialog.UpgradeDialog
import com.evrelin.antpool.feature.upgrade.UpgradeNotification
import com.evrelin.antpool.feature.upgrade.UpgradeViewModel
import com.evrelin.antpool.net.Status
import com.evrelin.antpool.utils.CopyToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.io.File

/**
 * 关于页面：版本号、联系方式复制、检查更新
 */
class AboutActivity : BaseMvvmActivity<AboutViewModel, ActivityAboutBinding>() {

    /**
     * Assigned in onViewBinding; the click listeners and observers dereference it with !!, so they
     * rely on onViewBinding having run first.
     */
    private var upgradeViewModel: UpgradeViewModel? = null
    private var upgradeNotification: UpgradeNotification? = null
    /**
     * Holds the last popup shown, so the dialog's confirm action can dismiss it.
     */
    private var confirmPopupView: BasePopupView? = null
    /**
     * Kept across the trip to the settings screen; while it is null, onActivityResult installs
     * nothing.
     */
    private var apkFile: File? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initViewConfig() {
        setPageName("关于页")
        chanageBarTheme(R.color.color_F5F5F5)
        mBindingView.versionTv.text = getString(R.string.version, BuildConfig.VERSION_NAME)
    }

    override fun onViewBinding() {
        // Scoped to this activity, so the same ViewModel instance is returned while the activity's
        // lifecycle lasts.
        upgradeViewModel = ViewModelProviders.of(this).get(UpgradeViewModel::class.java)
        // 安装权限未开启时先去设置页，返回后在 onActivityResult 里安装
        upgradeNotification = UpgradeNotification(this) { file ->
            apkFile = file
            // The package: URI opens the settings page for this app alone.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
            startActivityForResult(intent, PERMISSION_CODE)
        }
        upgradeViewModel!!.upgradeLiveData.observe(this, Observer { resource ->
            if (resource == null || resource.status != Status.SUCCESS) {
                // Loading, error and null results are ignored; only a successful check can open
                // the dialog.
                return@Observer
            }
            val upgradeDTO = resource.data
            // "1" 可选更新，"2" 强制更新：强制更新不能点外部或返回关闭
            if (upgradeDTO != null && (upgradeDTO.isOptional || upgradeDTO.isNecessary)) {
                val dialog = UpgradeDialog(this, upgradeDTO, upgradeDTO.isOptional) {
                    // confirmPopupView is set before the user can confirm, because it is assigned
                    // and shown right below.
                    confirmPopupView!!.dismiss()
                    upgradeViewModel!!.downloadApk(upgradeDTO.androidUrl)
                }
                // Example: an optional update leaves touch-outside and back enabled, while a
                // mandatory one sets both to false, so only the dialog's own action closes it.
                confirmPopupView = XPopup.Builder(this)
                    .dismissOnTouchOutside(upgradeDTO.isOptional)
                    .dismissOnBackPressed(upgradeDTO.isOptional)
                    .asCustom(dialog)
                confirmPopupView!!.show()
                upgradeViewModel!!.resetUpgrade()
            }
        })
        upgradeViewModel!!.downloadLiveData.observe(this, Observer { resource ->
            when (resource?.status) {
                // A null resource gives a null status and falls to the empty else branch.
                Status.LOADING -> upgradeNotification!!.onStart()
                Status.PROGRESS -> upgradeNotification!!.onProgress(resource.progress)
                Status.SUCCESS -> upgradeNotification!!.onSuccess(resource.data)
                Status.ERROR -> upgradeNotification!!.onError()
                else -> {
                }
            }
        })
    }

    override fun onViewListener() {
        mBindingView.backIv.setOnClickListener { finish() }
        mBindingView.appUpdateTv.setOnClickListener { upgradeViewModel!!.checkUpgrade() }
        mBindingView.wxFacebookCopyTv.setOnClickListener { copy(mBindingView.wxFacebookTv) }
        mBindingView.qqTwitterCopyTv.setOnClickListener { copy(mBindingView.qqTwitterTv) }
        mBindingView.emailZendeskCopyTv.setOnClickListener { copy(mBindingView.emailZendeskTv) }
        mBindingView.telegramCopyTv.setOnClickListener { copy(mBindingView.telegramTv) }
    }

    private fun copy(textView: TextView) {
        // The cast is to a nullable type, so a missing clipboard service skips both the copy and
        // the toast.
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (clipboardManager != null) {
            // The label "about" only describes the clip; the copied text is the view's current
            // text.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("about", textView.text.toString()))
            CopyToastUtil.showToast(this, textView.text.toString(), 0)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Installs only when all three checks hold; any other result leaves apkFile as it was.
        if (requestCode == PERMISSION_CODE && resultCode == RESULT_OK && apkFile != null) {
            upgradeNotification!!.installApk(apkFile!!)
        }
    }

    companion object {
        /**
         * Request code that matches the settings result back to this screen.
         */
        private const val PERMISSION_CODE = 10001
    }
}
