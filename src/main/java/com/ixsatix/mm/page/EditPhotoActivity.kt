/*
 * Shows the photo passed in the Intent, lays the current watermark and a lower-right corner view
 * over it, and saves the stack as one image. initData loads the photo with Glide and sizes ivPhoto
 * to fit the screen area. initView builds the watermark on the main thread after a short delay and
 * wires the buttons. onWaterMarkSelect and didModifyMarkInfo rebuild the watermark inside
 * dragView, and onResume re-attaches the corner view and toggles the VIP badge. Saving draws
 * ivPhoto, waterBg and dragView in that order onto one bitmap, then finishes the activity from the
 * save callback.
 */
package com.ixsatix.mm.page

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.ActivityEditPhotoBinding
import com.ixsatix.mm.lowerright.LowerRightViewHelper
import com.ixsatix.mm.media.PhotoInfo
import com.ixsatix.mm.page.edit.EditMarkActivity
import com.ixsatix.mm.page.lowerright.EditLowerRightActivity
import com.ixsatix.mm.page.user.PersonCenterActivity
import com.ixsatix.mm.page.web.WebActivity
import com.ixsatix.mm.pop.WaterMarkSelectPopup
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.utils.BitmapUtil
import com.ixsatix.mm.utils.PopUtils
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.safeUseEventBus
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.WaterMarkFactory
import com.ixsatix.mm.watermark.WaterMarkManager
import com.ixsatix.mm.widget.VIPPurchaseDialog
import com.gd.baselib.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPhotoActivity : BaseActivity() {

    companion object {
        /**
         * 打开照片编辑页面
         */
        fun start(ctx: Context, bean: PhotoInfo) {
            // The key "photoInfo" must match the one initMedia reads, and that read casts the
            // extra to PhotoInfo as a Serializable.
            val intent = Intent(ctx, EditPhotoActivity::class.java).apply {
                putExtra("photoInfo", bean)
            }
            ctx.startActivity(intent)
        }
    }

    /**
     * Set in bindingRoot; every later access uses ?. so a call before inflation does nothing.
     */
    private var binding: ActivityEditPhotoBinding? = null
    /**
     * The watermark view currently inside dragView; each rebuild replaces it.
     */
    private var waterView: View? = null

    override fun bindingRoot(): View {

        binding = ActivityEditPhotoBinding.inflate(layoutInflater)
        return binding?.root!!
    }

    override fun initView() {

        lifeCycleOwner.safeUseEventBus()
        initWaterView()
        initListener()
    }

    private fun initWaterView() {

        // When offline, no watermark is built at startup, so dragView starts empty until the user
        // picks or edits a mark.
        if (!NetworkUtils.isConnected()) {

            //  网络不可用啊不加载网络请求标识
            return
        }

        // After a 200 ms wait off the main thread, the work switches to Main because creating and
        // adding views must happen there; getCurrentMark() must be non-null or the !! throws.
        GlobalScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                waterView = WaterMarkFactory.createWaterMarkById(
                    WaterMarkManager.instance.getCurrentMark()!!.moduleId
                )?.bindView(this@EditPhotoActivity, WaterMarkManager.instance.getCurrentMark())

                // Failures from addView or checkAdMarkBg are only printed, leaving the screen
                // without a watermark rather than crashing.
                try {
                    binding?.dragView?.addView(waterView)
                    binding?.waterBg?.checkAdMarkBg()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 打开右下角标编辑页面
     */
    private fun showLowerSelectPop() {

        ActivityUtils.startActivity(EditLowerRightActivity::class.java)
    }

    /**
     * 初始化点击事件
     */
    private fun initListener() {
        binding?.apply {
            ivBack.setOnClickListener {
                finish()
            }
            tvSave.setOnClickListener { _ ->
                ReporterUtil.clickEditPhotoSave()
                ReporterUtil.saveUserMark(WaterMarkManager.instance.getCurrentMark())

                // The first callback runs when saving is allowed and the second when it is not;
                // both switch to Main before touching views.
                AppUtil.checkIfCanSaveMedia({
                    GlobalScope.launch(Dispatchers.Main) {
                        createMediaBitmap()
                    }
                }, {
                    GlobalScope.launch(Dispatchers.Main) {
                        try {
                            VIPPurchaseDialog(this@EditPhotoActivity) {
                                // Logged-in users go to the member-center web page at payUrl;
                                // others go to PersonCenterActivity with the "thirdLoginBuyVIP"
                                // extra.
                                if (UserManager.isLogIn()) {
                                    WebActivity.start(this@EditPhotoActivity, AppConfig.payUrl, "会员中心")
                                } else {
                                    Intent(this@EditPhotoActivity, PersonCenterActivity::class.java)
                                        .apply {
                                            putExtra("extra", "thirdLoginBuyVIP")
                                            startActivity(this)
                                        }
                                }
                            }.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
            tvLocation.setOnClickListener { view ->
                ReporterUtil.clickEditPhotoCustom()
                startActivity(Intent(context, EditMarkActivity::class.java))
            }
            tvWaterMark.setOnClickListener { view ->
                ReporterUtil.clickEditPhotoWaterMark()
                PopUtils.showPopupNoBg(WaterMarkSelectPopup(context, this@EditPhotoActivity), true)
            }
            tvBottomRight.setOnClickListener {
                ReporterUtil.clickEditPhotoLowerRight()
                ActivityUtils.startActivity(EditLowerRightActivity::class.java)
            }
        }

    }

    override fun onResume() {

        super.onResume()
        binding?.apply {
            dragView?.let {
                // Re-run on every resume, so the corner view is bound to dragView again when the
                // user returns, for example from EditLowerRightActivity; clicking it opens that
                // editor.
                LowerRightViewHelper.instance.getLowerRightView(this@EditPhotoActivity, it) {
                    ActivityUtils.startActivity(EditLowerRightActivity::class.java)
                }
            }

            if (UserManager.isVip()) {
                // invisible keeps the badge's layout space, so other views do not shift when VIP
                // status changes.
                invisible(ivVip)
            } else {
                visible(ivVip)
            }
        }
    }

    /**
     * 切换了新的水印样式
     */
    fun onWaterMarkSelect(clientId: String) {
        // clientId must parse as an Int or toInt throws; a null view means the factory has no
        // layout for that id.
        val markView =
            WaterMarkFactory.createWaterMarkById(clientId.toInt())
                ?.bindView(this, WaterMarkManager.instance.getDataById(clientId))
        if (markView == null) {
            showToast("水印还在开发中，暂不支持！")
            // Returning before any removal leaves the old watermark in place when the new one is
            // unsupported.
            return
        }
        // The old view is removed before the new one is added, so dragView holds one watermark;
        // the background check runs again after each swap.
        binding?.dragView?.removeWaterMarkView()
        waterView = markView
        binding?.dragView?.addView(waterView)
        binding?.waterBg?.checkAdMarkBg()
    }

    /**
     * 水印信息修改后重新生成当前水印
     */
    fun didModifyMarkInfo() {

        // Same steps as onWaterMarkSelect, but the view is rebuilt from the current mark after its
        // info was edited.
        val markView = WaterMarkFactory.createWaterMarkById(
            WaterMarkManager.instance.getCurrentMark()!!.moduleId
        )?.bindView(this, WaterMarkManager.instance.getCurrentMark())
        if (markView == null) {
            showToast("水印还在开发中，暂不支持！")
            return
        }
        binding?.dragView?.removeWaterMarkView()
        waterView = markView
        binding?.dragView?.addView(waterView)
        binding?.waterBg?.checkAdMarkBg()
    }

    /**
     * 生成当前视图的 bitmap
     */
    private fun createMediaBitmap() {
        binding?.apply {

            // 没有角标数据时，先剔除底部角标view
            if (LowerRightViewHelper.instance
                    .getLowerRightView(this@EditPhotoActivity).mLowerMarkData == null
            ) {
                // With no corner data, the view is taken out first so an empty corner does not
                // appear in the saved image.
                dragView.removeLowerWaterView()
            }
            // The bitmap has ivPhoto's size, so anything in waterBg or dragView beyond those
            // bounds is cut off.
            val bitmap = Bitmap.createBitmap(
                ivPhoto.width,
                ivPhoto.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Draw order sets the layering: photo at the bottom, then the background, then the
            // draggable marks on top.
            ivPhoto.draw(canvas)
            waterBg.draw(canvas)
            dragView.draw(canvas)
            // The save callback finishes the activity; the file path is not used here.
            BitmapUtil.saveBitmap(this@EditPhotoActivity, bitmap) { filePath ->
                finish()
            }
            //再把底部角标恢复回去
            if (LowerRightViewHelper.instance
                    .getLowerRightView(this@EditPhotoActivity).mLowerMarkData == null
            ) {
                // the helper puts the shared view back into dragView itself
                LowerRightViewHelper.instance.getLowerRightView(
                    this@EditPhotoActivity,
                    dragView
                ) {
                    // The same click target as in onResume is passed, so the restored corner view
                    // still opens the editor.
                    ActivityUtils.startActivity(EditLowerRightActivity::class.java)
                }
            }
        }
    }

    override fun initData() {
        initMedia()
    }

    /**
     * 打开要编辑的照片
     */
    private fun initMedia() {
        // A missing or different extra makes this cast throw.
        val photoInfo = intent.getSerializableExtra("photoInfo") as PhotoInfo
        val defaultWidth = ScreenUtils.getAppScreenWidth().toFloat()
        // Available height is the screen height minus 44 dp and, when a navigation bar is
        // supported, its height.
        val defaultHeight =
            ScreenUtils.getAppScreenHeight().toFloat() - getDp2px(44).toFloat() - (when {
                BarUtils.isSupportNavBar() -> BarUtils.getNavBarHeight()
                else -> 0
            })

        Glide.with(this).asBitmap().load(photoInfo.photoPath)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val realWidth = resource.width.toFloat()
                    val realHeight = resource.height.toFloat()
                    binding?.apply {

                        //适配图片宽高
                        if (realWidth / realHeight > defaultWidth / defaultHeight) { //宽

                            ivPhoto.layoutParams.width = defaultWidth.toInt()
                            ivPhoto.layoutParams.height =
                                (defaultWidth * realHeight / realWidth).toInt()
                        } else {                                            //高

                            ivPhoto.layoutParams.height = defaultHeight.toInt()
                            ivPhoto.layoutParams.width =
                                (defaultHeight * realWidth / realHeight).toInt()
                        }
                        ivPhoto.setImageBitmap(resource)
                        // The layoutParams were changed in place, so this layout request is what
                        // applies the new size, and dragView is laid out again to match the photo.
                        dragView.requestLayout()
                    }
                }
            })

    }

}
