/*
 * The camera home screen: a live preview with a draggable watermark layer that can take photos or
 * record video, show a still preview of photo plus mark, and save or share the merged picture. A
 * still capture runs from the read permission result through an optional countdown (handleDelay)
 * to takePhoto. When the file is saved, the view model's checkTakePhotoResult decides in
 * initData's observer whether to show the preview, switch to recording, or open the member page.
 * imageFile is written by takePhoto and read by the preview and back handling. currentProportion
 * and the dragView's rotation value decide every height adjustPreviewSize sets. readWriteOption
 * must be set before the read permission launcher runs, because its result picks the action from
 * that field.
 */
package com.ixsatix.mm.page

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Handler
import android.util.Rational
import android.view.SurfaceHolder
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.ixsatix.mm.R
import com.ixsatix.mm.ad.AdHelper
import com.ixsatix.mm.beans.LowerRightEditModel
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.ActivityMainBinding
import com.ixsatix.mm.lowerright.LowerRightViewHelper
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.media.MediaHelper
import com.ixsatix.mm.page.edit.EditMarkActivity
import com.ixsatix.mm.page.model.MainViewModel
import com.ixsatix.mm.page.user.PersonCenterActivity
import com.ixsatix.mm.page.video.VideoPreviewActivity
import com.ixsatix.mm.page.video.VideoRecord
import com.ixsatix.mm.page.web.WebActivity
import com.ixsatix.mm.pop.WaterMarkSelectPopup
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.utils.BitmapUtil
import com.ixsatix.mm.utils.PopUtils
import com.ixsatix.mm.utils.ProportionEnum
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.loadRoundRadius
import com.ixsatix.mm.utils.safeUseEventBus
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.WaterMarkFactory
import com.ixsatix.mm.watermark.WaterMarkManager
import com.ixsatix.mm.widget.OptionView
import com.ixsatix.mm.widget.PrivacyDialog
import com.gd.baselib.base.BaseActivity
import com.google.gson.Gson
import com.hjq.permissions.XXPermissions
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most handlers reach views through the nullable binding. Several use binding!!, so they rely on
 * bindingRoot having already run.
 */
class MainActivity : BaseActivity() {

    /**
     * Created on first access. Its checkTakePhotoResult LiveData is observed in initData and
     * drives what follows a capture.
     */
    val mViewModel: MainViewModel by lazy {
        ViewModelProviderUtils.getViewModel(this, MainViewModel::class.java)
    }

    /**
     * Assigned only in takePhoto. Reading it earlier, from initImagePreview or onBackPressed,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var imageFile: File
    /**
     * Filled by bindingRoot. Kept nullable, so most callers go through ?. while a few force it
     * with !!.
     */
    var binding: ActivityMainBinding? = null //视图绑定
    /**
     * True from onResume until onPause. gpsStateChange uses it to choose between locating again
     * and only redrawing the mark.
     */
    private var isResume = false  //是否处于前台
    /**
     * The mark view currently inside dragView, replaced by updateWaterMark. showGuide shows
     * nothing while it is null.
     */
    private var waterView: View? = null //当前水印
    private var imageProportion: Float = 1f//图片比例
    /**
     * Picks both the capture crop ratio and the preview heights in adjustPreviewSize.
     */
    var currentProportion = ProportionEnum.FOUR_THREE
    /**
     * Holds one of the companion codes, or -1 when idle. The read permission result runs the
     * matching branch and then resets it to -1. A value with no branch does nothing, and a denial
     * leaves it unchanged.
     */
    var readWriteOption = -1
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread here. It is handed to CameraManager for the video preview.
     */
    private var mainViewHandler: Handler = Handler()

    /**
     * Codes stored in readWriteOption to tell the shared read permission callback what to do once
     * access is granted.
     */
    companion object {
        const val TAKE_PHOTO = 0
        const val LOAD_MEDIA = 1
        const val OPEN_PHOTO_SELECT = 2
        const val TAKE_VIDEO = 3
    }

    /**
     * Inflates the layout and keeps the binding, so every later method can reach views through it.
     */
    override fun bindingRoot(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding!!.root
    }

    /**
     * Reports the home view and registers for EventBus. It then asks for camera permission, which
     * starts the camera asynchronously in requestCameraPermissionLauncher, before it builds the
     * overlay and listeners.
     */
    override fun initView() {
        //首页上报
        ReporterUtil.homeIm()
        //注册EventBus
        lifeCycleOwner.safeUseEventBus()

        //申请相机权限
        requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)

        // Restores the last used mark before showGuide runs, because the guide's first page
        // highlights waterView and is skipped when no mark exists.
        addLastUseWaterMark()

        initListener()

        // The flag is cleared right after the call, so the guide is tried only once, even when
        // waterView was null and nothing was shown.
        if (SPConfig.isFirstStart) {
            showGuide()
            SPConfig.isFirstStart = false
        }
        // 隐私协议：首次启动时询问，同意后才启动统计和设备标识
        PrivacyDialog.showIfNeeded(this)
    }

    /**
     * Builds the view from the current mark's moduleId and binds the data found under the same id
     * as a string. If there is no current mark, or the factory returns null, nothing is added and
     * waterView stays null.
     */
    private fun addLastUseWaterMark() {
        WaterMarkManager.instance.getCurrentMark()?.let {
            //默认使用上一次的水印
            waterView = WaterMarkFactory.createWaterMarkById(
                it.moduleId
            )?.bindView(this, WaterMarkManager.instance.getDataById("" + it.moduleId))
            //绘制水印
            if (waterView != null) {
                // A null view is never added, so dragView only ever holds a real mark view.
                binding?.dragView?.addView(waterView)
            }
        }
    }

    /**
     * Wires the capture controls, the preview buttons and the photo/video mode switch. It then
     * attaches a surface callback so the video preview is bound only once its surface exists, and
     * finally starts orientation tracking.
     */
    private fun initListener() {
        binding?.let {
            //添加拍摄view各种监听
            addTakeTopFunction(it)
            //底部功能
            takeBottomFunction(it)
            //编辑页面各种监听
            editBottomFunction(it)
            // Mode switching. Video mode first needs storage and audio permissions.
            switchTakeType(it)
            //关闭 选项框 动画
            it.ivTopDark.setOnClickListener {
                // Either dark bar outside the option panel closes the panel with its animation.
                binding?.optionView?.closeAnimation()
            }
            it.ivBottomDark.setOnClickListener {
                binding?.optionView?.closeAnimation()
            }
            //空白预览框
            it.clPreview.setOnClickListener {

            }
            //视频预览Surface回调
            it.cameraOnTextureSurfaceView.holder.addCallback(object :
                    SurfaceHolder.Callback2 {
                // The callbacks other than surfaceCreated are empty.
                override fun surfaceRedrawNeeded(holder: SurfaceHolder) {
                }

                // Binds the video preview to this holder, with the GL render view and the record
                // time view, each time the surface is created.
                override fun surfaceCreated(holder: SurfaceHolder) {
                    CameraManager.bindVideoPreview(
                        mainViewHandler, this@MainActivity, holder, binding!!.glRenderView,
                        binding!!.ivRecordTime
                    )
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                }
            })
        }

        // Orientation changes then reach setBackImageRotation.
        addOrientationListener()
    }

    private fun switchTakeType(mainBinding: ActivityMainBinding) {
        // Photo mode is switched by SwitchToPhotoAction, which receives the binding and this
        // activity.
        mainBinding.tvTakePhoto.singleClick { view ->
            SwitchToPhotoAction(mainBinding, this@MainActivity).invoke(view)
        }
        // Video mode asks XXPermissions for storage and audio together.
        // TakeVideoPermissionCallback handles the outcome.
        mainBinding.tvTakeVideo.singleClick {
            XXPermissions.with(context).permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            ).request(
                TakeVideoPermissionCallback(mainBinding, this@MainActivity)
            )
        }
    }

    //顶部功能：切换摄像头、闪光灯、设置
    private fun addTakeTopFunction(it: ActivityMainBinding) {
        //翻转 摄像头
        it.ivSwitch.setOnClickListener {
            // Reports the tap, flips the camera, and then gives dragView the camera object again
            // so it holds the one now in use.
            ReporterUtil.clickCameraSwitch()
            CameraManager.switchCamera(true, this@MainActivity)
            binding?.dragView?.setCamera(CameraManager.getCamera())
        }
        //开启 灯
        it.ivLight.setOnClickListener {
            ReporterUtil.clickFlashLight()
            // Opens the option panel on its light page. The ivOption tap below opens the same
            // panel on its settings page.
            binding?.optionView?.showAnimation(OptionView.LIGHT)
        }
        it.ivOption.setOnClickListener {
            ReporterUtil.clickSetting()
            binding?.optionView?.showAnimation(OptionView.OPTION)
        }
        // Option and drag events are handled by helpers built from the binding and this activity.
        it.optionView.setListener(optionClickListener(it, this))
        it.dragView.setDragListener(dragListener(it, this))
    }

    /**
     * Buttons on the still preview: retake, share, and save.
     */
    private fun editBottomFunction(mainBinding: ActivityMainBinding) {
        mainBinding.tvRephotograph.setOnClickListener {
            ReporterUtil.clickRetakePhoto()
            // Retake reuses back handling. With the preview visible, that deletes the photo file
            // and hides the preview.
            onBackPressed()
        }
        mainBinding.tvShare.setOnClickListener {
            ReporterUtil.clickShare()

            // Turning on the drawing cache makes drawingCache return each ImageView's rendered
            // bitmap. The photo and the rotated mark layer are combined into one bitmap before it
            // is saved with the share callback.
            mainBinding.ivPreview.isDrawingCacheEnabled = true
            mainBinding.ivMark.isDrawingCacheEnabled = true

            val takePhotoBitmap = mainBinding.ivPreview.drawingCache
            val markBitmap = mainBinding.ivMark.drawingCache

            val saveBitmap = BitmapUtil.mergeBitmap(takePhotoBitmap, markBitmap)

            BitmapUtil.saveBitmap(this, saveBitmap, saveShareCallback(this))
        }
        // Save works like share, but uses the download callback.
        mainBinding.ivSure.setOnClickListener {
            ReporterUtil.clickDownload()
            mainBinding.ivPreview.isDrawingCacheEnabled = true
            mainBinding.ivMark.isDrawingCacheEnabled = true
            //保存图片
            if (SPConfig.takeNoMark) {
                // With takeNoMark set, the bare photo is also saved first, with no callback,
                // before the merged picture.
                BitmapUtil.saveBitmap(this, mainBinding.ivPreview.drawingCache)
            }
            val takePhotoBitmap = mainBinding.ivPreview.drawingCache
            val markBitmap = mainBinding.ivMark.drawingCache

            val saveBitmap = BitmapUtil.mergeBitmap(takePhotoBitmap, markBitmap)
            BitmapUtil.saveBitmap(this, saveBitmap, saveDownloadCallback(this))
        }
    }

    //底部功能：拍照、停止录制、定位、水印、我的、相册
    private fun takeBottomFunction(mainBinding: ActivityMainBinding) {
        // The shutter runs TakeBottomFunctionAction with the binding and this activity.
        mainBinding.ivTakeCamera.singleClick { view ->
            TakeBottomFunctionAction(mainBinding, this@MainActivity).invoke(view)
        }
        mainBinding.ivTakeingVideo.setOnClickListener {
            // The stop button shown while recording ends the recording and opens its preview.
            stopVideoRecord(mainBinding)
        }
        mainBinding.tvLocation.setOnClickListener {
            ReporterUtil.customClick()
            // The location entry opens the mark edit page.
            startActivity(Intent(context, EditMarkActivity::class.java))
        }
        mainBinding.tvWaterMark.setOnClickListener {
            ReporterUtil.clickWaterMark()
            // Opens the mark picker without a dim background. A choice comes back through
            // onWaterMarkSelect.
            PopUtils.showPopupNoBg(WaterMarkSelectPopup(context!!, this), false)
        }
        mainBinding.tvMy.setOnClickListener {
            ReporterUtil.clickMy()
            ActivityUtils.startActivity(PersonCenterActivity::class.java)
        }
        mainBinding.photo.setOnClickListener {
            ReporterUtil.openPhotoAlbum()
            // Set before the request so the result takes the OPEN_PHOTO_SELECT branch.
            readWriteOption = OPEN_PHOTO_SELECT
            requestReadWritePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Stops the encoder and restores the photo-mode controls on the passed binding and on
     * this.binding. It also resets the record button to its stop icon with "暂停", so the next
     * recording starts in that state. After showing the HUD for 1000 ms, it opens
     * VideoPreviewActivity on VideoRecord.file, which it expects to be non-null once encoding
     * stops.
     */
    private fun stopVideoRecord(binding: ActivityMainBinding) {
        showToast("停止录制")
        VideoRecord.stopEncode()
        binding.takeVideoContainer.visibility = View.GONE
        binding.clCameraMore.visibility = View.VISIBLE

        this.binding?.let {
            it.takeVideoContainer.visibility = View.GONE
            it.takeContainerRl.visibility = View.VISIBLE
            it.clCameraMore.visibility = View.VISIBLE
            it.ivOption.visibility = View.VISIBLE
            it.ivLight.visibility = View.VISIBLE
            it.adView.visibility = View.VISIBLE

            it.ivRecord.setImageResource(R.mipmap.stop)
            it.tvRecord.text = "暂停"
        }

        showHud(true)
        ThreadUtils.runOnUiThreadDelayed({
            showHud(false)
            VideoPreviewActivity.start(this@MainActivity, VideoRecord.file!!.path)
        }, 1000)
    }

    /**
     * Hides the photo controls, turns recording on and sets the toggle on recordLl. Each tap flips
     * between VIDEO_STARTING and VIDEO_PAUSE: it swaps icon and label ("继续" while paused, "暂停"
     * while running), reports the event and enables or disables recording to match. The listener
     * is set again on every call.
     */
    private fun switchToRecordingVideo() {
        binding?.let {
            it.takeVideoContainer.visibility = View.VISIBLE
            it.takeContainerRl.visibility = View.GONE
            it.clCameraMore.visibility = View.GONE
            it.ivOption.visibility = View.GONE
            it.ivLight.visibility = View.GONE
            it.adView.visibility = View.GONE
        }

        VideoRecord.enableRecord(true)
        binding?.recordLl?.singleClick {
            if (VideoRecord.recordState == VideoRecord.VIDEO_STARTING) {
                VideoRecord.switchState(VideoRecord.VIDEO_PAUSE)

                binding?.let {
                    it.ivRecord.setImageResource(R.mipmap.start)
                    it.tvRecord.text = "继续"
                }
                ReporterUtil.reportEvent("video.zanting.CK")
                VideoRecord.enableRecord(false)
            } else {
                VideoRecord.switchState(VideoRecord.VIDEO_STARTING)

                binding?.let {
                    it.ivRecord.setImageResource(R.mipmap.stop)
                    it.tvRecord.text = "暂停"
                }
                ReporterUtil.reportEvent("video.jixu.CK")

                VideoRecord.enableRecord(true)
            }
        }
    }


    private fun addOrientationListener() {
        // The listener comes from orientationListener for this activity and delivers events only
        // after enable().
        orientationListener(this).enable()
    }

    /**
     * Rotates the mark background to follow the device. It is ignored while recording or paused,
     * so the background keeps its angle for the length of a recording.
     */
    fun setBackImageRotation(orientation: Float) {
        if (VideoRecord.isRecordOrPause()) return
        binding!!.ivMarkBg.setImageRotation(orientation)
    }

    override fun initData() {
        // Reads the device id and uploads equipment info off the main thread. Any exception is
        // only printed, so a failure does not stop start-up.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                UserManager.getDeviceId(context)
                mViewModel.upLoadEquipment()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // When the ads are ready, the callback hops to the main thread before running
        // MainActivityInitDataLambda, because that lambda works on the activity.
        AdHelper.instance.getAds(
            AdHelper.SHOW_MAIN
        ) { GlobalScope.launch(Dispatchers.Main) { MainActivityInitDataLambda(this@MainActivity).invoke() } }

        //观察 拍摄调用 结果
        mViewModel.checkTakePhotoResult.observe(this, {
            // A true result means capture is allowed. In photo mode it shows the preview;
            // otherwise it starts recording, first dropping the lower-right mark if it has no
            // data. A false result sends the user to the member purchase route.
            if (it) {
                if (CameraManager.isTakePhoto()) {
                    ReporterUtil.showTakePhotoPreview()
                    //拍照 展示预览
                    initImagePreview()
                    showPreview()
                } else {
                    //若下坐标水印未设置 进行解除
                    if (LowerRightViewHelper.instance.getLowerRightView(this).mLowerMarkData == null) {
                        binding!!.dragView.removeLowerWaterView()
                    }
                    //录制 切换视频界面
                    switchToRecordingVideo()
                }
            } else {
                //不可拍摄，跳转到会员购买
                openBuyVip()
            }
        })
        //刷新用户信息
        UserManager.refreshUserInfo()
        //加载右下角水印列表
        LowerRightWaterManager.instance.loadMyLowerList()
    }

    /**
     * The buy route: the member page when logged in, else the login page that goes on to it.
     */
    fun openBuyVip() {
        // Logged-in users get the pay page in WebActivity. Others go to PersonCenterActivity with
        // the "thirdLoginBuyVIP" extra.
        if (UserManager.isLogIn()) WebActivity.start(
            this@MainActivity,
            AppConfig.payUrl,
            "会员中心"
        )
        else {
            Intent(this@MainActivity, PersonCenterActivity::class.java).apply {
                putExtra("extra", "thirdLoginBuyVIP")
            }.run {
                startActivity(this)
            }
        }
    }

    //加载第一页展示图片
    fun setFirstPreviewPhoto(onSuccess: (() -> Unit)? = null) {
        // Uses the cover of the first photo folder. With an empty folder list, the index throws,
        // the catch prints it, the thumbnail stays as it was and onSuccess is not called.
        try {
            val path = MediaHelper.photoFolderList[0].coverPhoto.photoPath

            if (binding?.ivPhotoImage != null) binding?.ivPhotoImage?.loadRoundRadius(
                path, 2.getDp2px()
            )
            onSuccess?.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Attaches the lower-right mark through LowerRightViewHelper with LowerRightViewClick. It then
     * resumes the camera, updates the VIP badge and refreshes the ad view.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        binding?.dragView?.let {
            val lowerRightView =
                LowerRightViewHelper.instance.getLowerRightView(this, it, LowerRightViewClick)
            val userBean = SPConfig.lowerRightUserData
            // Saved lower-right settings are stored as JSON and applied as padding, alpha and
            // scale. The pivot is width × scale: a 200 px view at scale 1 pivots at 200, its right
            // edge, and at scale 0.5 it pivots at 100. Before layout the width is 0, so the pivot
            // is 0.
            if (!userBean.isNullOrBlank()) {
                Gson().fromJson(userBean, LowerRightEditModel::class.java).let { model ->
                    lowerRightView.setPadding(0, 0, model.markPaddingRight, model.markPaddingBottom)
                    lowerRightView.alpha = model.markAlpha
                    lowerRightView.scaleX = model.markScale
                    lowerRightView.scaleY = model.markScale
                    lowerRightView.pivotX = lowerRightView.width * lowerRightView.scaleX
                    lowerRightView.pivotY = lowerRightView.height * lowerRightView.scaleY
                }
            }
        }
        // Only when getCameraType() returns 0 is the camera resumed on viewFinder's surface and
        // dragView handed the camera again.
        if (CameraManager.getCameraType() == 0) {
            CameraManager.onResume(binding!!.viewFinder.surfaceProvider, this)
            binding?.dragView?.setCamera(CameraManager.getCamera())
        }
        binding?.let {
            // The VIP badge shows only for non-VIP users.
            if (UserManager.isVip()) {
                it.ivVipSign.gone()
            } else {
                it.ivVipSign.visible()
            }
            it.adView.uploadView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Video input is handled while isResume is still true, and the flag is cleared afterwards.
        onPauseWhenVideo()
        isResume = false
    }

    /**
     * An active recording is stopped and the photo controls come back. Unlike stopVideoRecord,
     * this does not reset the record button or open a preview. With recording idle, all input is
     * paused. A paused recording matches neither branch.
     */
    private fun onPauseWhenVideo() {
        if (VideoRecord.recordState == VideoRecord.VIDEO_STARTING) {
            VideoRecord.stopEncode()
            binding?.let {
                it.takeVideoContainer.visibility = View.GONE
                it.takeContainerRl.visibility = View.VISIBLE
                it.clCameraMore.visibility = View.VISIBLE
                it.ivOption.visibility = View.VISIBLE
                it.ivLight.visibility = View.VISIBLE
                it.adView.visibility = View.VISIBLE
            }
        }

        if (VideoRecord.recordState == VideoRecord.VIDEO_IDLE) {
            VideoRecord.pauseAllInput(true)
        }
    }

    //相册更新后，刷新预览图像
    fun onMediaStoreUpdate() {
        // Rescans folders on the main thread and then refreshes the album thumbnail from the first
        // folder.
        GlobalScope.launch(Dispatchers.Main) { MediaHelper.initPhotoFolder(this@MainActivity, arrayListOf()) { setFirstPreviewPhoto() } }
    }

    //选择水印类型
    fun onWaterMarkSelect(clientId: String) {
        // Makes the mark stored under clientId current and then rebuilds the overlay from it.
        WaterMarkManager.instance.setCurrentMark(WaterMarkManager.instance.getDataById(clientId))
        updateWaterMark()
    }

    fun dataInitComplete() {
        // This callback and the two below only rebuild the overlay so it shows the latest data.
        updateWaterMark()
    }

    fun didModifyMarkInfo() {
        updateWaterMark()
    }

    fun userInfoUpdate() {
        updateWaterMark()
    }

    /**
     * Stops only an active recording. A paused one is left alone.
     */
    fun stopVideoRecordByLimit() {
        if (VideoRecord.recordState == VideoRecord.VIDEO_STARTING) {
            stopVideoRecord(binding!!)
        }
    }

    /**
     * Enabling GPS while in the foreground starts location again. Enabling it in the background
     * only redraws the mark. Disabling it does nothing.
     */
    fun gpsStateChange(enable: Boolean) {
        if (isResume && enable) {
            //onResume 再次定位
            LocationManager.startLocation()
        } else if (enable) {
            //开关gps
            updateWaterMark()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases location with the application context, since this activity is going away.
        LocationManager.onRelease(applicationContext)
    }

    //更新预览 水印
    private fun updateWaterMark() {
        // Builds the new mark view before touching the old one. If the factory has nothing for the
        // id, a toast appears and the old mark stays. Either way, with a current mark set, the
        // layout is adjusted again; with none, nothing happens.
        WaterMarkManager.instance.getCurrentMark()?.let {
            val onView = WaterMarkFactory.createWaterMarkById(
                it.moduleId
            )?.bindView(this, WaterMarkManager.instance.getDataById("" + it.moduleId))
            if (onView == null) {
                showToast("水印还在开发中，暂不支持！")
            } else {
                // The old mark is removed before the new one is added, so dragView holds one mark
                // at a time. checkAdMarkBg runs between the two steps.
                binding?.dragView?.removeWaterMarkView()
                waterView = onView
                binding?.ivMarkBg?.checkAdMarkBg()
                binding?.dragView?.addView(waterView)
            }
            adjustPreviewSize()
        }
    }

    //拍照
    private fun takePhoto() {
        // The shutter is clickable again from here on, even though the capture result has not
        // arrived.
        binding?.let {
            it.ivTakeCamera.isClickable = true
        }

        // Without external storage the method returns before any capture. The file goes to
        // <pictures dir>/watercamera/<current millis>.jpg.
        val externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        val path = externalFilesDir.path + "/watercamera/"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()

        }
        imageFile = File(file, "${System.currentTimeMillis()}" + ".jpg")
        val outputOptions: ImageCapture.OutputFileOptions =
            ImageCapture.OutputFileOptions.Builder(imageFile).build()

        // With no ImageCapture from CameraManager, nothing is taken and neither callback runs.
        // Callbacks arrive on the main executor. A saved file moves on to the take-photo check; an
        // error shows a toast and lays out the preview again.
        CameraManager.getImageCapture()?.takePicture(outputOptions,ContextCompat.getMainExecutor(this),object : ImageCapture.OnImageSavedCallback{
            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                checkIfCanTakePhoto()
            }

            override fun onError(exception: ImageCaptureException) {
                ToastUtils.showShort("失败:" + exception.message)
                adjustPreviewSize()
            }
        })
    }

    fun checkIfCanTakePhoto() {
        // The answer arrives asynchronously through checkTakePhotoResult, observed in initData.
        mViewModel.checkIfCanTakePhoto()
    }

    private fun initImagePreview() {
        // Shows the saved file in ivPreview. It builds the mark layer from dragView and ivMarkBg
        // drawn into bitmaps the size of dragView, turns both through the angle below, merges them
        // and shows the result in ivMark.
        binding?.let {

            //图片地址预览
            adjustPreviewSize()
            //原始拍摄图片 预览
            Glide.with(it.ivPreview).load(imageFile).into(it.ivPreview)

            //拍摄水印图片 预览
            val conversionBitmap = Bitmap.createBitmap(
                it.dragView.width, it.dragView.height, Bitmap.Config.ARGB_8888
            )
            //获取水印预览相对于竖直方向 旋转角度并反方向进行旋转
            val rotationValue = it.dragView.getRotationValue()
            var rotation = 0f
            // Maps the rotation value to the opposite angle so the layer reads upright in the
            // photo: 0→0°, 1→270°, 2→180°, 3→90°. Any other value keeps 0°.
            when (rotationValue) {
                0 -> {
                    rotation = 0f
                }
                1 -> {
                    rotation = 270f
                }
                2 -> {
                    rotation = 180f
                }
                3 -> {
                    rotation = 90f
                }
            }
            val canvas = Canvas(conversionBitmap)

            //拖拽水印 自定义底部水印
            //判断坐标水印是否存在，如果不存在则进行移除 下拉坐标水印
            if (LowerRightViewHelper.instance.getLowerRightView(this).mLowerMarkData == null) {
                // Removed before drawing, so a lower-right mark with no data is absent from the
                // captured layer.
                it.dragView.removeLowerWaterView()
            }
            //自定义水印部分
            it.dragView.draw(canvas)
            canvas.rotate(rotation, (conversionBitmap.width / 2).toFloat(), (conversionBitmap.height / 2).toFloat())
            val markBitmap = Bitmap.createBitmap(
                it.dragView.width, it.dragView.height, Bitmap.Config.ARGB_8888
            )
            val markCanvas = Canvas(markBitmap)
            //添加背景水印 水印本身会旋转，而背景框是跟随界面的所以不用处理，处理模糊后背景框可能得二次绘制
            it.ivMarkBg.draw(markCanvas)
            canvas.rotate(rotation, (markBitmap.width / 2).toFloat(), (markBitmap.height / 2).toFloat())
            //对应的角度旋转
            //随界面转化方向的背景图
            val rotateBitmap = BitmapUtil.rotateBitmap(markBitmap, rotation)!!
            val rotateBitmap2 = BitmapUtil.rotateBitmap(conversionBitmap, rotation)!!
            // The rotated background goes first and the rotated mark layer second into
            // mergeBitmap.
            val mergeBitmap = BitmapUtil.mergeBitmap(rotateBitmap, rotateBitmap2)
            //展示旋转适配后的水印
            it.ivMark.setImageBitmap(mergeBitmap)
        }
    }

    /**
     * For non-VIP users, shows the free photo count, so freeCount 3 gives "*新用户可免费拍照3次". Then it
     * shows the preview frame and the mark layer.
     */
    private fun showPreview() {
        binding?.let {
            if (UserManager.isVip()) {
                it.tvTips.invisible()
            } else {
                it.tvTips.visible()
                it.tvTips.text = "*新用户可免费拍照${SPConfig.freeCount}次"
            }

            it.clPreview.visible()
            it.ivMark.visible()
        }
    }

    /**
     * Acts as a normal back unless the still preview is showing. In that case it discards the
     * photo and returns to the camera.
     */
    override fun onBackPressed() {
        if (binding == null) {
            super.onBackPressed()
            return
        }
        if (binding!!.clPreview.visibility != View.VISIBLE) {
            super.onBackPressed()
            return
        }
        ReporterUtil.clickTakePhotoBack()
        //删除图片
        imageFile.delete()
        //延迟拍照 点击取消，则相关变量归位
        if (OptionView.clickDelay)
            // A cancelled delayed shot puts the countdown back to 5 seconds.
            OptionView.delayTime = 5

        binding?.let {
            // Turning the cache off drops the cached bitmaps, so the next save captures the new
            // photo and not this one.
            it.ivPreview.isDrawingCacheEnabled = false
            it.ivMark.isDrawingCacheEnabled = false
            //若右下角水印已被移除，重新添加
            val dragView = it.dragView
            // The lower-right mark may have been removed while the preview was built, so it is
            // attached again here.
            if (!dragView.hasLowerMark()) {
                LowerRightViewHelper.instance.getLowerRightView(this, dragView)
            }
            //预览
            it.clPreview.gone()
            //预览UI
            adjustPreviewSize()
        }
    }

    //拍照、预览 自适应界面
    fun adjustPreviewSize() {
        // Sets the preview heights from the screen width and the aspect ratio. When
        // getCameraType() returns 0, it also sets the capture crop ratio and sizes viewFinder,
        // ivPreview and ivMark. All arithmetic is Int, so fractions are cut off.
        val screenWidth = AppUtil.getScreenWidth(this)
        val screenHeight = AppUtil.getScreenHeight(this)

        if (CameraManager.getCameraType() == 0) {
            //拍摄界面适配,移动height,拍摄界面包含拍摄内容界面
            //获取相应的宽度，换算为height控制拍摄界面
            var height0And180 = 0
            //根据比例控制拍摄界面和预览界面
            when (currentProportion) {
                ProportionEnum.FOUR_THREE -> {
                    // On a 1080×2340 screen, 1080×4/3 = 1440, so each bar is (2340−1440)/2 = 450
                    // and the frame is 2340−900 = 1440 px tall. The crop is 1080:1440.
                    height0And180 = (screenHeight - (screenWidth * 4 / 3)) / 2
                    CameraManager.getImageCapture()?.setCropAspectRatio(
                        Rational(screenWidth, screenWidth * 4 / 3)
                    )
                }
                ProportionEnum.ONE_ONE -> {
                    // 1:1 on 1080×2340 gives bars of 630 and a 1080 px frame.
                    height0And180 = (screenHeight - screenWidth) / 2
                    CameraManager.getImageCapture()?.setCropAspectRatio(
                        Rational(screenWidth, screenWidth)
                    )
                }
                ProportionEnum.SIXTEEN_NINE -> {
                    // 16:9 on 1080×2340 gives 1920 px of content, bars of 210 and a 1920 px frame.
                    height0And180 = (screenHeight - (screenWidth * 16 / 9)) / 2
                    CameraManager.getImageCapture()?.setCropAspectRatio(
                        Rational(screenWidth, screenWidth * 16 / 9)
                    )
                }
            }
            // Heights for a sideways device, where the content is flipped. 4:3 on 1080×2340 gives
            // 1080×3/4 = 810, bars of 765 and a frame of 810.
            var height90And270 = 0
            //根据比例控制拍摄界面和预览界面
            when (currentProportion) {
                ProportionEnum.FOUR_THREE ->
                    height90And270 = (screenHeight - (screenWidth * 3 / 4)) / 2
                ProportionEnum.ONE_ONE ->
                    height90And270 = (screenHeight - screenWidth) / 2
                ProportionEnum.SIXTEEN_NINE ->
                    height90And270 = (screenHeight - (screenWidth * 9 / 16)) / 2
            }

            binding?.let {
                val previewLayout = it.previewContainer.layoutParams
                previewLayout.height = screenHeight - (2 * height0And180)

                it.viewFinder.layoutParams.height = screenHeight - (2 * height0And180)

                val layoutParams = it.clBitmapPreview.layoutParams
                //适配预览界面和预览事件
                val rotationValue = it.dragView.getRotationValue()
                // Values 0 and 2 keep the upright frame height. Values 1 and 3 take the sideways
                // one, so the still preview follows the orientation at capture.
                when (rotationValue) {
                    0 -> {
                        layoutParams.height = screenHeight - (2 * height0And180)
                    }
                    1 -> {
                        layoutParams.height = screenHeight - (2 * height90And270)
                    }
                    2 -> {
                        layoutParams.height = screenHeight - (2 * height0And180)
                    }
                    3 -> {
                        layoutParams.height = screenHeight - (2 * height90And270)
                    }
                }

                // the photo's preview and its marks take the frame's size, so a save keeps 画幅
                it.ivPreview.layoutParams.height = layoutParams.height
                // The photo and its mark layer take the same height as the frame, so both merge at
                // one size.
                it.ivMark.layoutParams.height = layoutParams.height
                it.ivPreview.requestLayout()

                it.ivTopDark.requestLayout()
                it.ivBottomDark.requestLayout()
                //刷新拖拽界面
                it.dragView.refreshLayout()
            }
        } else {

            //拍摄界面适配,移动height,拍摄界面包含拍摄内容界面
            //获取相应的宽度，换算为height控制拍摄界面
            val height0And180 = (screenHeight - (screenWidth * 16 / 9)) / 2
            // For any camera type other than 0, 16:9 is fixed. Neither the crop ratio nor the
            // heights of viewFinder, ivPreview and ivMark are set here.
            val height90And270 = (screenHeight - (screenWidth * 9 / 16)) / 2

            binding?.let {
                val previewLayout = it.previewContainer.layoutParams
                previewLayout.height = screenHeight - (2 * height0And180)

                val layoutParams = it.clBitmapPreview.layoutParams
                //适配预览
                val rotationValue = it.dragView.getRotationValue()
                when (rotationValue) {
                    0 -> {
                        layoutParams.height = screenHeight - (2 * height0And180)
                    }
                    1 -> {
                        layoutParams.height = screenHeight - (2 * height90And270)
                    }
                    2 -> {
                        layoutParams.height = screenHeight - (2 * height0And180)
                    }
                    3 -> {
                        layoutParams.height = screenHeight - (2 * height90And270)
                    }
                }
                it.ivTopDark.requestLayout()
                it.ivBottomDark.requestLayout()
                //刷新拖拽界面
                it.dragView.refreshLayout()
            }

        }

    }

    //新手引导：水印、右下角水印、相册
    private fun showGuide() {
        // Three guide pages in order: the current mark, the lower-right mark and the album button.
        // "tv_jump" ends the guide at once. "tv_know" moves on to page 1, then page 2, and closes
        // after the last. Arrow margins are measured from the bottom bar and the highlighted
        // view's height, read when the layout inflates.
        binding?.let { mainBinding ->
            waterView?.let { markView ->
                NewbieGuide.with(this).setLabel("引导label").alwaysShow(true)
                    .addGuidePage(
                        GuidePage.newInstance().addHighLight(markView)
                            .setLayoutRes(R.layout.item_guide_one, R.id.tv_know)
                            .setOnLayoutInflatedListener { v, controller ->
                                val arrow = v.findViewById<ConstraintLayout>(R.id.cl_arrow)
                                val lp = arrow.layoutParams as ConstraintLayout.LayoutParams
                                // The arrow sits above the bottom bar plus the mark's height,
                                // which points it at the mark.
                                lp.setMargins(0, 0, 0, mainBinding.ivBottomDark.height + markView.height)
                                v.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.step.CK")
                                    controller.remove()
                                }
                                v.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.know.CK")
                                    controller.showPage(1)
                                }
                            }.setEverywhereCancelable(true)
                    )
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(LowerRightViewHelper.instance.getLowerRightView(this))
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.item_guide_two, R.id.tv_know)
                            .setOnLayoutInflatedListener { v, controller ->
                                val arrow = v.findViewById<ConstraintLayout>(R.id.cl_arrow)
                                val lp = arrow.layoutParams as ConstraintLayout.LayoutParams
                                // 33 dp from the right, above the bottom bar plus the lower-right
                                // mark, so the arrow lines up with that corner view.
                                lp.setMargins(
                                    0, 0, 33.getDp2px(),
                                    mainBinding.ivBottomDark.height
                                            + LowerRightViewHelper.instance.getLowerRightView(this).height
                                )
                                v.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.step.CK")
                                    controller.remove()
                                }
                                v.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.know.CK")
                                    controller.showPage(2)
                                }
                            }
                    )
                    .addGuidePage(
                        GuidePage.newInstance().addHighLight(mainBinding.photo)
                            .setLayoutRes(R.layout.item_guide_one, R.id.tv_know)
                            .setOnLayoutInflatedListener { v, controller ->
                                val arrow = v.findViewById<ConstraintLayout>(R.id.cl_arrow)
                                v.findViewById<TextView>(R.id.tv_title).text = "相册历史照片一键加水印"
                                val lp = arrow.layoutParams as ConstraintLayout.LayoutParams
                                // 20 dp in from the left and 30 dp below the top edge of the
                                // bottom bar, which places the arrow at the album button.
                                lp.setMargins(
                                    20.getDp2px(), 0, 0,
                                    mainBinding.ivBottomDark.height - 30.getDp2px()
                                )
                                v.findViewById<TextView>(R.id.tv_jump).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.step.CK")
                                    controller.remove()
                                }
                                v.findViewById<TextView>(R.id.tv_know).setOnClickListener {
                                    ReporterUtil.reportEvent("yindao.know.CK")
                                    controller.remove()
                                }
                            }.setEverywhereCancelable(true)
                    ).show()
            }
        }
    }

    /**
     * 配合系统 startActivityForResult 弹框权限使用 官方推荐
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // On a grant, the camera starts on viewFinder's surface, then location permission
                // is requested. On a denial, XXPermissions sends the user to the permission
                // screen.
                val surfaceProvider = binding!!.viewFinder.surfaceProvider
                CameraManager.initCamera(
                    this,
                    surfaceProvider, MainActivityCameraInitCallback(this)
                )
                LocationManager.requestPermission(context, CameraPermissionRequestAction(this))
            } else {
                XXPermissions.startPermissionActivity(context, Manifest.permission.CAMERA)
            }
        }


    /**
     * 读写权限调用
     */
    val requestReadWritePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            UserManager.getImei(context)
            // The IMEI lookup runs whether or not access was granted. TAKE_PHOTO starts the
            // countdown or capture. LOAD_MEDIA and OPEN_PHOTO_SELECT both rescan folders and
            // differ only in the action run afterwards. On a denial, the shutter is made clickable
            // again.
            if (isGranted) {
                when (readWriteOption) {
                    TAKE_PHOTO -> {
                        handleDelay()
                    }
                    LOAD_MEDIA -> {
                        MediaHelper.initPhotoFolder(
                            this,
                            arrayListOf(),
                            ReadWritePermissionGrantedAction(this)
                        )
                    }
                    OPEN_PHOTO_SELECT -> {
                        MediaHelper.initPhotoFolder(
                            this,
                            arrayListOf(),
                            ReadWritePermissionPreviewAction(this)
                        )
                    }
                }
                readWriteOption = -1
            } else {
                binding?.ivTakeCamera?.isClickable = true
            }

        }

    /**
     * 调用延迟事件
     */
    private fun handleDelay() {
        // Each pass waits one second off the main thread, then counts down on it. With delayTime
        // 3, the screen shows 3, 2 and 1, one second apart. Right after 1 is shown the count
        // reaches 0 and the photo is taken, about 3 s after the tap. A delay of 0 or less takes
        // the photo immediately.
        if (OptionView.delayTime <= 0) {
            takePhoto()
        } else {
            GlobalScope.launch(Dispatchers.IO) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    handleDelayOnMain(this@MainActivity)
                }
            }
        }
    }

    /**
     * One second of the countdown has passed: shows the seconds left and waits again, or takes the
     * photo when none are left.
     */
    private fun handleDelayOnMain(activity: MainActivity) {
        val left = OptionView.delayTime
        activity.binding?.viewCountdown?.setCountDownNum(left)
        // The value shown is the remaining seconds including the current one. The decrement comes
        // after showing it, so the last number shown is 1.
        OptionView.delayTime = left - 1
        handleDelay()
    }

}
