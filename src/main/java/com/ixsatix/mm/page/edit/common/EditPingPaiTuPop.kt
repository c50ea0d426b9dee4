/*
 * A bottom popup that lets the user pick a photo for a watermark's image item. Tapping the select
 * icon first makes sure storage read permission is granted, requesting it if needed. It then loads
 * the photo folders and opens the photo chooser. The chosen path is written into the shared
 * WaterMarkModel, which is passed to the image size editor before the popup closes.
 */
package com.ixsatix.mm.page.edit.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.databinding.PopEditPingpaituBinding
import com.ixsatix.mm.media.MediaHelper
import com.ixsatix.mm.page.PhotoChooseActivity
import com.ixsatix.mm.page.edit.EditImageSizeActivity
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.watermark.model.WaterMarkModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.util.XPopupUtils
import com.ixsatix.mm.watermark.model.MarkItemType

class EditPingPaiTuPop(
    var waterMarkModel: WaterMarkModel,
    context: Context
) : BaseBottomPopup(context) {

    /**
     * Inflated lazily against the popup container for layout params but not attached;
     * getBindingRoot hands this root to the base class.
     */
    val mBinding: PopEditPingpaituBinding by lazy {
        PopEditPingpaituBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 40% of screen height, e.g. a 2000 px screen gives 800 px.
        return (XPopupUtils.getScreenHeight(context) * 0.4f).toInt()
    }

    override fun getBindingRoot(): View {
        return mBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.ivSelect.setOnClickListener {
            checkPermission()
        }
        mBinding.ivDown.setOnClickListener {
            dismiss()
        }
    }

    private fun checkPermission() {
        // Already granted means no request dialog; the chooser opens at once.
        if (XXPermissions.isGranted(context,  listOf("android.permission.READ_EXTERNAL_STORAGE"))) {
            selectImage()
        } else {
            XXPermissions.with(ActivityUtils.getTopActivity())
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // Proceeds only when every requested permission was granted.
                        if (all) {
                            //获取对应的权限成功
                            selectImage()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        ToastUtils.showLong("请打开存储权限！")
                    }
                })
        }
    }


    private fun selectImage() {
        MediaHelper.initPhotoFolder(
            ActivityUtils.getTopActivity(),
            arrayListOf()
        ) {
            PhotoChooseActivity.start(
                ActivityUtils.getTopActivity()
            ) { photoInfo ->
                waterMarkModel.items?.firstOrNull {
                    it.type == MarkItemType.Image
                }?.apply {
                    this.value = photoInfo.photoPath
                }
                //跳转编辑图片大小页面
                EditImageSizeActivity.start(context, waterMarkModel)
                dismiss()
            }
        }
    }
}
