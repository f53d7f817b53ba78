/*
 * Shows a hash-rate ranking page for a selected coin and lets the user share a screenshot of it.
 * The view model drives the screen: getData and coin taps call getRankingData, and the observers
 * in onViewBinding bind the miner level, coin list and load status, closing the loading dialog or
 * the page when told. Sharing starts in share, which screenshots shareImgSv to a cache PNG. It
 * then calls showShareBottomPopuView, which wires one reusable popup to save the image or send it
 * to one of four share targets. cacheImagePath and popupWindow are shared across these calls, so
 * the last screenshot is deleted before the next one and on destroy.
 */
package com.evrelin.antpool.feature.ranking

import android.Manifest
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.evrelin.antpool.R
import com.evrelin.antpool.base.BaseMvvmActivity
import com.evrelin.antpool.base.PermissionListener
import com.evrelin.antpool.databinding.ActivityHashrateRankingBinding
import com.evrelin.antpool.feature.ranking.adapter.CoinAdapter
import com.evrelin.antpool.feature.ranking.viewmodel.RankingViewModel
import com.evrelin.antpool.utils.AntImageStatusBarUtil
import com.evrelin.antpool.utils.AntPoolShotUtils
import com.evrelin.antpool.utils.AntPoolStatistics
import com.evrelin.antpool.utils.AntStatusBarUtil
import com.evrelin.antpool.utils.SystemUtils
import com.evrelin.file.BFileUtil
import com.evrelin.glide.GlideUtil
import com.evrelin.util.DeviceUtil
import com.evrelin.util.language.LanguageSettings
import com.hjq.toast.ToastUtils

import java.io.File
import java.net.URLConnection

class HashRateRankingActivity : BaseMvvmActivity<RankingViewModel, ActivityHashrateRankingBinding>() {
    /**
     * Coin selected on first load; the adapter gets it as its initial item and getData requests
     * its ranking.
     */
    var defaultCoinType: String? = "BTC"
    /**
     * Popup layout, inflated on the first share only and reused, together with popupWindow, by
     * every later popup.
     */
    var shareContentView: View? = null
    var popupWindow: PopupWindow? = null
    /**
     * Reference to this activity, used as the Context inside permission callbacks, where this
     * would be the listener object.
     */
    var mActivity: HashRateRankingActivity?=null
    /**
     * Path of the latest screenshot PNG; set only when a shot returns a bitmap, and deleted by
     * delCacheImage before the next shot and in onDestroy.
     */
    var cacheImagePath: String? = null

    /**
     * Whether each target app is installed, read once in initView; a share button whose flag is
     * false only shows share_uninstalled_tip.
     */
    var isInstallWx: Boolean = false
    var isInstallQQ: Boolean = false
    var isInstallWB: Boolean = false

    override fun initView() {
        mActivity = this
        //透明状态栏
        AntImageStatusBarUtil.with(this).init()
        //标题栏亮色
        AntStatusBarUtil.setLightMode(this)
        // The status bar is made transparent above, so the root gets a top padding equal to its
        // height to keep content from sitting under it.
        mBindingView?.rankingRootCl?.setPadding(0, DeviceUtil.getStatusBarHeight(this), 0, 0)
        val coinAdapter = CoinAdapter(defaultCoinType);
        coinAdapter.setOnItemClickListener(object : CoinAdapter.OnItemClickListener{
            // Each coin tap logs the coin to statistics and reloads rankings for it; the loading
            // dialog shown here is closed by the mLoadStatus observer.
            override fun onClick(type: String, position: Int) {
                showLoading()
                val params:MutableMap<String,Any?> = mutableMapOf()
                params[AntPoolStatistics.kCOIN] = type
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaCoin,params)
                // Passes true, while the first load in getData passes false.
                mViewModel.getRankingData(type,true)
            }

        })

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBindingView.coinTypeRv.layoutManager = linearLayoutManager
        mBindingView.coinTypeRv.adapter = coinAdapter;
        // Pull-to-refresh is off, yet overscroll drag and bounce stay on, so the list only bounces
        // at its ends.
        mBindingView.refreshLayout.setEnableOverScrollDrag(true)
        mBindingView.refreshLayout.setEnableOverScrollBounce(true)
        mBindingView.refreshLayout.setEnableRefresh(false)
        // Each check result becomes a plain flag that is not read again while the activity lives,
        // so an app installed meanwhile is not seen.
        isInstallWx = if (!SystemUtils.isWeixinAvilible()) {
            false
        }else {
            true
        }
        isInstallQQ = if (!SystemUtils.isQQClientAvailable()) {
            false
        }else {
            true
        }
        isInstallWB = if (!SystemUtils.isSinaWBClientAvailable()) {
            false
        }else {
            true
        }

    }

    override fun onViewListener() {
        // Both the title-bar share icon and the share button log the current coin and miner level
        // under their own event, then start the same share flow.
        mBindingView.navShareIv.setOnClickListener {
            val params:MutableMap<String,Any?> = mutableMapOf()
            params[AntPoolStatistics.kCOIN] = mViewModel.mCoinType
            params[AntPoolStatistics.kLEVEL] = mViewModel.mMinerLevel
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaPageShare,params)
            share()
        }

        mBindingView.shareBtn.setOnClickListener {
            val params:MutableMap<String,Any?> = mutableMapOf()
            params[AntPoolStatistics.kCOIN] = mViewModel.mCoinType
            params[AntPoolStatistics.kLEVEL] = mViewModel.mMinerLevel
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShareButton,params)
            share()
        }

        mBindingView.backIv.setOnClickListener {
            finish()
        }

        // Storage permissions are asked for as soon as listeners are set; both outcomes are
        // ignored here, and the save button asks again before writing.
        requestRunPermisssion(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ), object : PermissionListener {
            override fun onGranted() {

            }

            override fun onDenied(deniedPermission: MutableList<String>?) {
            }
        })
    }

    /**
     * Back closes an open share popup first and keeps the page; with no popup showing, it finishes
     * the activity. Other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode== KeyEvent.KEYCODE_BACK){
            if (popupWindow!=null){
                if (popupWindow!!.isShowing){
                    popupWindow?.dismiss()
                    return true
                }
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onViewBinding() {
        // Each miner level update rebinds the layout, picks the QR image by language and loads the
        // level icon. For levelIv the placeholder and error image is iconDefRId, or
        // miner_level_default when iconDefRId is -1. shareLevelIv first shows iconDefRId and is
        // replaced by the downloaded bitmap once it arrives. Nothing is loaded when iconUrl is
        // null.
        mViewModel.mMinerLevelVO?.observe(this, Observer {
            mBindingView.mienrLevelInfo = it
            if (LanguageSettings.getInstance().isChinese()) {
                mBindingView.qrIv.setImageResource(R.mipmap.icon_share_app_qr)
            } else {
                mBindingView.qrIv.setImageResource(R.mipmap.icon_share_app_qr_en)
            }

            if (it?.iconUrl != null) {
                if (it.iconDefRId != -1) {
                    GlideUtil.loadImage(mBindingView.levelIv, it.iconUrl!!, it.iconDefRId, it.iconDefRId)
                    mBindingView.shareLevelIv.setImageResource(it.iconDefRId)
                }else{
                    GlideUtil.loadImage(mBindingView.levelIv, it.iconUrl!!, R.drawable.miner_level_default, R.drawable.miner_level_default)
                }

                // shareLevelIv sits in the screenshot area, so it gets a decoded bitmap; a failed
                // download leaves the earlier image in place.
                GlideUtil.downloadImage(it.iconUrl!!, object : GlideUtil.OnDownloadBitmap {
                    override fun finish(bitmap: Bitmap?) {
                        if (bitmap!=null){
                            mBindingView.shareLevelIv.setImageBitmap(bitmap)
                        }
                    }
                    override fun error() {
                    }
                })
            }
        })

        mViewModel.mCoinTypeList?.observe(this, Observer {
            mBindingView.coins = (it)
        })

        // Load status can carry a toast text and flags to close the loading dialog or the page;
        // mLoadStatus and each emitted value are unwrapped with !!, so both must be non-null.
        mViewModel.mLoadStatus!!.observe(this, Observer{
            if (!TextUtils.isEmpty(it!!.toastMsg)){
                ToastUtils.show(it.toastMsg)
            }

            if (it.isFinishLoading){
                dismissLoading()
            }

            if (it.isFinishPage){
                finish()
            }
        })
    }

    override fun getData() {
        showLoading()
        // Nothing is requested when defaultCoinType is null, though the loading dialog is still
        // shown.
        defaultCoinType?.let { mViewModel.getRankingData(it,false) }
    }

    /**
     * Removes the previous screenshot, then captures shareImgSv as a PNG in the external cache
     * dir, named by the current time in milliseconds so repeated shots get distinct names.
     */
    fun share() {
        delCacheImage()
        val path = BFileUtil.getExternalCacheDir(this) + File.separator+ System.currentTimeMillis() + ".png"
        //需要生成png，用png的格式
        AntPoolShotUtils.viewShot(mBindingView.shareImgSv, path, object : AntPoolShotUtils.ShotCallback {
            override fun onShotComplete(bitmap: Bitmap?, viewPath: String?) {
                 // A null bitmap ends the flow with no popup. Otherwise the path is kept for
                 // cleanup and handed to the view model; if a popup is already open, this tap only
                 // closes it.
                 if (bitmap!=null){
                    //展示
                     cacheImagePath = viewPath
                     mViewModel.shareLocalImageUri = cacheImagePath
                     if (popupWindow!=null&&popupWindow!!.isShowing){
                         popupWindow?.dismiss()
                         return
                     }
                    showShareBottomPopuView(bitmap,viewPath!!)
                 }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Deletes the last screenshot before the activity goes away.
     */
    override fun onDestroy() {
        delCacheImage()
        super.onDestroy()
    }

    private fun delCacheImage() {
        if (!TextUtils.isEmpty(cacheImagePath)) {
            val file = File(cacheImagePath!!)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    /**
     * 打开分享框
     */
    fun showShareBottomPopuView(shotImage: Bitmap, shotViewPath: String) {

        // Event parameters are captured now, so every button of this popup logs the coin and level
        // that were current when it opened.
        var params:MutableMap<String,Any?> = mutableMapOf()
        params[AntPoolStatistics.kCOIN] = mViewModel.mCoinType
        params[AntPoolStatistics.kLEVEL] = mViewModel.mMinerLevel

        // The view and PopupWindow are built once; later calls only rebind the image and
        // listeners. The window fills the screen, is not focusable and ignores outside touches, so
        // back keys reach onKeyDown, and with clipping disabled it can extend under the status
        // bar.
        if (shareContentView == null) {
            shareContentView = LayoutInflater.from(this).inflate(R.layout.ranking_share_popupview, null)
            popupWindow = PopupWindow(shareContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            popupWindow?.isFocusable = false
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            popupWindow?.setClippingEnabled(false)
        }

        // Every listener below is set again on each call, so each one captures this call's bitmap
        // and file rather than an older shot.
        var pic = File(shotViewPath)
        val cancelView = shareContentView?.findViewById<View>(R.id.share_cancel_tv)
        cancelView?.setOnClickListener { popupWindow?.dismiss() }
        val imgView = shareContentView?.findViewById<ImageView>(R.id.shot_iv)
        imgView?.setImageBitmap(shotImage)
        val saveView = shareContentView?.findViewById<View>(R.id.save_image_btn)
        // Saving re-requests storage permission. On grant it writes the bitmap to antpool/images
        // under external storage when an sdcard is mounted, or to the app files dir otherwise. It
        // then has the media scanner index the file so it shows up in the gallery.
        saveView?.setOnClickListener {
            requestRunPermisssion(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), object : PermissionListener {
                override fun onGranted() {
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShare_posSavePic,params)
                    val path: String?
                    if (BFileUtil.isMountSdcard()) {
                        path = BFileUtil.getExternalStorageDirectory() + File.separator + "antpool" + File.separator + "images"
                        val dirFile = File(path)
                        if (!dirFile.exists()) {
                            dirFile.mkdirs()
                        }
                    } else {
                        path = BFileUtil.getFileDir(mActivity)//内存
                    }
                    // saveToSD returns the written path; the existence check below decides between
                    // success and the fail toast.
                    val iconPath = AntPoolShotUtils.saveToSD(shotImage, 0, path)
                    val fileToUploadUri = File(iconPath)
                    val type = getMimeType(fileToUploadUri)
                    if (fileToUploadUri.exists()){
                        // The success toast is shown from the scan callback, after the file is
                        // indexed, while the popup closes right away.
                        MediaScannerConnection.scanFile(mActivity, arrayOf(fileToUploadUri.getPath()), arrayOf(type), object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                ToastUtils.show(resources.getString(R.string.save_image))
                            }
                        })
                        popupWindow?.dismiss()
                    }else {
                        ToastUtils.show(resources.getString(R.string.fail))
                    }
                }

                override fun onDenied(deniedPermission: MutableList<String>?) {
                    ToastUtils.show(resources.getString(R.string.fail))
                }
            })
        }

        val pqgBtn = shareContentView?.findViewById<View>(R.id.share_pgq_btn)
        // Each share button first checks the install flag from initView, then logs its own event,
        // hands the screenshot file to its share method and closes the popup.
        pqgBtn?.setOnClickListener {
            if (!isInstallWx){
                ToastUtils.show(resources.getString(R.string.share_uninstalled_tip))
            }else {
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShare_posWechatFriendCircle,params)
                shareWechatMoment(this, "", pic)
                popupWindow?.dismiss()
            }

        }
        val wxBtn = shareContentView?.findViewById<View>(R.id.share_wx_btn)
        wxBtn?.setOnClickListener {
            if (!isInstallWx){
                ToastUtils.show(resources.getString(R.string.share_uninstalled_tip))
            }else {
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShare_posWechatFriend,params)
                shareWechatFriend(this, "", pic)
                popupWindow?.dismiss()
            }
        }

        val qqBtn = shareContentView?.findViewById<View>(R.id.share_qq_btn)
        qqBtn?.setOnClickListener {
            if (!isInstallQQ){
                ToastUtils.show(resources.getString(R.string.share_uninstalled_tip))
            }else {
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShare_posQQ,params)
                shareImageToQQ(this, pic)
                popupWindow?.dismiss()
            }

        }
        val wbBtn = shareContentView?.findViewById<View>(R.id.share_wb_btn)
        wbBtn?.setOnClickListener {
            if (!isInstallWB){
                ToastUtils.show(resources.getString(R.string.share_uninstalled_tip))
            }else {
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageRanking_areaShare_posWeibo,params)
                shareToSinaFriends(this,pic)
                popupWindow?.dismiss()
            }
        }
        // Anchored at the bottom with MATCH_PARENT size, the popup covers the whole window.
        popupWindow?.showAtLocation(shareContentView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Looks up the content type by file name only; for a name ending in .png the JDK map gives
     * image/png, which is passed to the media scanner.
     */
    fun getMimeType(file: File):String {
        val fileNameMap = URLConnection.getFileNameMap()// 或得内容类型
        val contentTypeFor: String = fileNameMap.getContentTypeFor(file.name)
        return contentTypeFor
    }

    /**
     * 分享单张图片到QQ好友
     *
     * @param context
     * @param imageFile 分享图片
     */
    fun shareImageToQQ(context: Context, imageFile: File) {
        // Below API 24 a file Uri is used directly. From 24 on, the image is inserted into
        // MediaStore and its content Uri is shared, since file Uris can't be passed to other apps
        // there. Any exception, such as the target app missing, shows share_cancel.
        try {
            val uri: Uri?
            //适配7.0 android sdk >= 24
            uri = if (Build.VERSION.SDK_INT < 24) {
                Uri.fromFile(imageFile)
            } else {
                Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), imageFile.getName(), null))
            }
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = "image/*"
            // An explicit component sends the image straight to that package's activity;
            // ACTION_SEND with EXTRA_STREAM carries the Uri.
            intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            context.startActivity(Intent.createChooser(intent, "Share"))
        } catch (ex: java.lang.Exception) {
            ToastUtils.show(context.getString(R.string.share_cancel))
        }

    }

    /**
     * @param picFile
     * @param content        分享到朋友
     */
    fun shareWechatFriend(context: Activity, content: String, picFile: File?) {

        // When picFile is null, missing or not a regular file, the intent goes out without
        // EXTRA_STREAM. The Kdescription extra carries content as the image caption, which is
        // empty here since callers pass an empty string.
        try {
            val intent = Intent()
            val name = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            intent.component = name
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            if (picFile != null && picFile.isFile && picFile.exists()) {
                var uri: Uri?
                //适配 7.0
                uri = if (Build.VERSION.SDK_INT < 24) {
                    Uri.fromFile(picFile)
                } else {
                    Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), picFile.getAbsolutePath(), picFile.getName(), null))
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            intent.putExtra("Kdescription", if (TextUtils.isEmpty(content)) "" else content)//分享内容显示为图片说明
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Started through a chooser for result with request code 1003; onActivityResult only
            // passes results to super.
            context.startActivityForResult(Intent.createChooser(intent, "Share"), 1003)
        } catch (ex: Exception) {
            ToastUtils.show(context.getString(R.string.share_cancel))
        }

    }

    /**
     * @param picFile
     * @param content  分享到朋友圈
     */
    fun shareWechatMoment(context: Activity, content: String, picFile: File?) {
        try {
             val intent = Intent()
            val name = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
            intent.component = name
            intent.action = Intent.ACTION_SEND
            intent.type = "image/*"
            if (picFile != null && picFile.isFile && picFile.exists()) {
                //适配 7.0
                val uri: Uri?
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(picFile)
                } else {
                    uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), picFile.getAbsolutePath(), picFile.getName(), null))
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri) //指定图片路径
            }
            intent.putExtra("Kdescription", if (TextUtils.isEmpty(content)) "" else content)//分享内容显示为图片说明
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Unlike shareWechatFriend, this starts the explicit intent directly without a
            // chooser, with the same request code 1003.
            context.startActivityForResult(intent, 1003)

        } catch (ex: Exception) {
            ToastUtils.show(context.getString(R.string.share_cancel))
        }

    }

    /**
     * 新浪微博分享，分享单张图片到好友圈
     *
     * @param context
     */
    fun shareToSinaFriends(context: Activity, picFile: File) {

        // Targets an activity by package and class name with an empty EXTRA_TEXT. The Uri is
        // chosen as in the other share methods, and a failure to start shows share_cancel.
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            val pManager = context.packageManager
            intent.setClassName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")
            intent.putExtra(Intent.EXTRA_TEXT, "")
            if (picFile.isFile && picFile.exists()) {
                //适配 7.0
                val uri: Uri?
                if (Build.VERSION.SDK_INT < 24) {
                    uri = Uri.fromFile(picFile)
                } else {
                    uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), picFile.getAbsolutePath(), picFile.getName(), null))
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri) //指定图片路径
            }
            // Started for result with request code 1004.
            context.startActivityForResult(intent, 1004)
        } catch (ex: Exception) {
            ToastUtils.show(context.getString(R.string.share_cancel))
        }

    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_hashrate_ranking
    }
}
