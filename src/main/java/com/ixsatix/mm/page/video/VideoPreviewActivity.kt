/*
 * Plays back a recorded video file and lets the user keep, discard or share it. start passes the
 * file path as the "data" extra. initView reads that path, takes the player from the binding and
 * wires the three buttons, and initData then loads the file and starts playback. Each button asks
 * for a storage permission through XXPermissions and acts only when all requested permissions are
 * granted. Leaving the foreground releases every Jzvd player, and Back is offered to Jzvd first.
 */
package com.ixsatix.mm.page.video

import android.content.Context
import android.content.Intent
import android.view.View

import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.databinding.ActivityVideoPreviewBinding
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.ShareUtils
import com.ixsatix.mm.utils.singleClick
import com.gd.baselib.base.BaseActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

import java.io.File

class VideoPreviewActivity : BaseActivity() {
    companion object {
        /**
         * The path travels under the key "data", which initView reads back.
         */
        fun start(context: Context, filePath: String) {
            val intent = Intent(context, VideoPreviewActivity::class.java)
            intent.putExtra("data", filePath)
            context.startActivity(intent)
        }
    }

    var TAG: String = "VideoPreviewActivity"

    /**
     * Null when the extra is missing, in which case every button skips its file work.
     */
    var filePath: String? = null

    var mBinding: ActivityVideoPreviewBinding? = null

    override fun bindingRoot(): View {
        mBinding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun onBackPressed() {
        // When Jzvd consumes Back itself, for example to leave fullscreen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause stops playback and frees the player whenever the screen is covered or
        // left.
        Jzvd.releaseAllVideos()
    }

    /**
     * filePath and videoPlayer are both read later by initData and the button handlers.
     */
    override fun initView() {
        filePath = intent.getStringExtra("data")
        videoPlayer = mBinding!!.videoViewer
        buildMiddleFunction()
    }

    var videoPlayer : JzvdStd? = null

    private fun buildMiddleFunction() {
        // No buttons are wired when the binding was never inflated.
        if (mBinding == null) return

        // Keep: the file already exists at the path, so saving only asks the media scanner to
        // index it and then closes the screen.
        mBinding!!.ivSure.singleClick {
            ReporterUtil.reportEvent("video.download.CK")
            XXPermissions.with(context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            filePath?.let { path ->
                                FileUtils.notifySystemToScan(File(path))
                                ToastUtils.showShort("保存成功")
                                finish()

                            }
                        } else {
                            ToastUtils.showShort("请同意文件写入权限！")
                        }
                    }
                })

        }
        // Retake: deletes the file and closes the screen; with a null path it closes without
        // deleting.
        mBinding!!.tvRephotograph.singleClick {
            ReporterUtil.reportEvent("video.reture.CK")
            XXPermissions.with(context)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            filePath?.let { path ->
                                FileUtils.delete(File(path))
                            }
                            finish()
                        } else {
                            ToastUtils.showShort("请同意文件写入权限！")
                        }
                    }
                })

        }
        // Share asks only for read permission and keeps the screen open after handing the path to
        // the share helper.
        mBinding!!.tvShare.singleClick {
            ReporterUtil.reportEvent("video.share.CK")
            XXPermissions.with(context)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            filePath?.let { path ->
                                ShareUtils.shareVideo(this@VideoPreviewActivity, path)
                            }
                        } else {
                            ToastUtils.showShort("请同意文件读取权限！")
                        }
                    }
                })
        }
    }

    override fun initData() {
        videoPlayer?.let {
            // The file path is given to the player as its URL, and playback starts as soon as
            // loading allows.
            it.setUp(filePath, "", 0)
            it.startVideoAfterPreloading()
        }
    }


}
