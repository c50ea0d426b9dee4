/*
 * Keeps the single CameraX session state: the provider, preview, capture use case, bound camera,
 * lens flag and torch flag. It rebinds that state for photo or video mode. initCamera must run
 * first, because it loads the provider asynchronously and then binds the back camera through
 * openCamera. Every later rebinding path unbinds all use cases and binds again on the stored
 * provider, and each does nothing while the provider is still null. Video mode swaps in a preview
 * that feeds VideoRecord's texture and binds without image capture.
 */
package com.ixsatix.mm.page

import android.os.Handler
import android.util.Rational
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.TextView

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.page.video.VideoRecord
import com.gd.glrecord.egl.texture.EglRenderView

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CameraManager {


    var TAG = "CameraManager"

    /**
     * Created by initCamera. The video surface request hands it to CameraX, so initCamera must run
     * before bindVideoPreview.
     */
    private lateinit var cameraExecutor: ExecutorService

    private var cameraProvider: ProcessCameraProvider? = null

    private var preview: Preview? = null

    private var cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    private var imageCapture: ImageCapture? = null

    private var camera: Camera? = null

    /**
     * openCamera and bindPhotoPreview reset this to the back lens, and switchCamera flips it on a
     * click. bindVideoPreview reads it to keep the current lens.
     */
    private var isBackCamera: Boolean = true

    /**
     * switchCamera reads this to turn the torch on again after rebinding to the other lens.
     */
    private var isTorchOn = false

    // 0 = photo, 3 = video
    private var cameraType = 0

    fun getCameraType() = cameraType
    fun setCameraType(cameraType: Int) {
        this.cameraType = cameraType
    }

    fun isTakePhoto() = getCameraType() == 0

    fun isTakeVideo() = getCameraType() == 3

    fun getImageCapture() = imageCapture

    fun setImageCapture(imageCapture: ImageCapture?){
        this.imageCapture = imageCapture
    }

    fun isTorchOn() = isTorchOn

    fun setTorchOn(isTorchOn: Boolean){
        this.isTorchOn = isTorchOn
    }

    fun getCamera() = camera

    interface InitCallback {
        fun finish()
    }

    fun initCamera(activity: MainActivity, provider: Preview.SurfaceProvider, initCallback: InitCallback, ) {
        // A second init ends the previous executor's thread.
        if (::cameraExecutor.isInitialized) cameraExecutor.shutdown()
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The listener runs on the main executor, so the preview is built and bound on the main
        // thread. get() does not block there because the future has already completed.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        cameraProviderFuture.addListener(Runnable {
            cameraProvider = cameraProviderFuture.get()
            preview = Preview.Builder().build()
            openCamera(activity, provider, initCallback)
        }, ContextCompat.getMainExecutor(activity))
    }


    /**
     * The stored setting is used directly as the capture mode, and maximum quality is used when
     * nothing is stored.
     */
    private fun storedCaptureMode() =
        if (SPConfig.resolutionRatio == SPConfig.EMPTY) ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY else SPConfig.resolutionRatio

    private fun openCamera(activity: MainActivity, surfaceProvider: Preview.SurfaceProvider, callback: InitCallback?) {
        val captureMode = storedCaptureMode()

        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        isBackCamera = true
        imageCapture = ImageCapture.Builder().setCaptureMode(captureMode).build()

        try {
            preview?.setSurfaceProvider(surfaceProvider)
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // finish runs even when binding threw, because the exception is only printed. Callers
        // therefore cannot tell whether a camera is bound.
        callback?.finish()
    }

    /**
     * Passing false rebinds the current lens, while passing true flips it first. For example, the
     * back lens with true binds the front one.
     */
    fun switchCamera(isSwitchClick: Boolean, activity: MainActivity) {
        if (isSwitchClick) {
            isBackCamera = !isBackCamera
        }
        cameraSelector = if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        try {
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isTorchOn && camera != null) {
            camera!!.cameraControl.enableTorch(true)
        }
    }

    /**
     * torchMode sets the flash used for still captures, and torch sets the continuous light. With
     * the default, the light is switched off and the state records it as off.
     */
    fun switchTorch(torchMode:Int, torch:Boolean = false){
        camera?.cameraControl?.enableTorch(torch)
        imageCapture?.flashMode = torchMode
        isTorchOn = torch
    }

    fun setRotation(rotation: Int) {
        imageCapture?.setTargetRotation(rotation)
    }

    fun onResume(provider: Preview.SurfaceProvider, activity: MainActivity){
        // Rebuild only when there is no capture use case or its mode differs from the stored
        // setting.
        val captureMode = storedCaptureMode()
        // If the stored mode equals the current capture's mode, nothing is rebound.
        if (imageCapture == null || imageCapture!!.captureMode != captureMode) {
            imageCapture = ImageCapture.Builder().setCaptureMode(captureMode).build()
            try {
                preview?.setSurfaceProvider(provider)
                cameraProvider?.unbindAll()
                camera = cameraProvider?.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * This reuses the current preview object, which may be the resolution-targeted one built by
     * bindVideoPreview, and points it back at the given provider.
     */
    fun bindPhotoPreview(activity: MainActivity, provider: Preview.SurfaceProvider) {
        val captureMode = storedCaptureMode()

        // This always returns to the back lens, whichever lens video mode was using.
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        isBackCamera = true
        // the new capture keeps the flash that the light icon shows
        imageCapture = ImageCapture.Builder().setCaptureMode(captureMode)
            .setFlashMode(imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF).build()

        try {
            preview?.setSurfaceProvider(provider)
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun bindVideoPreview(mainHandler: Handler, activity: MainActivity, holder: SurfaceHolder, glRenderView: EglRenderView, timeTextView: TextView) {
        VideoRecord.init(activity, holder, glRenderView, mainHandler, timeTextView)
        cameraSelector = if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        // This replaces the shared preview, so later photo binds keep this resolution target.
        preview = Preview.Builder().setTargetResolution(Size(VideoRecord.width, VideoRecord.height)).build()
        // Camera frames go into the recorder's texture instead of a view
        preview!!.setSurfaceProvider { request ->
            val surfaceTexture = VideoRecord.getShowSurfaceTexture()
            // The texture buffer matches the resolution CameraX chose, so frames fill it without
            // scaling.
            surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
            val surface = Surface(surfaceTexture)
            // The result callback runs on cameraExecutor once the camera stops using the surface.
            request.provideSurface(surface, cameraExecutor) { result: SurfaceRequest.Result? ->
                LogUtils.dTag(TAG, "bindVideoPreview result = " + result!!.resultCode)
                // the camera is done with this surface
                surface.release()
            }
        }

        // The viewport crops to the recorder's aspect ratio. For example, a width of 720 and a
        // height of 1280 crop the output to 9:16.
        val viewPort = ViewPort.Builder(Rational(VideoRecord.width, VideoRecord.height), preview!!.targetRotation).build()
        val useCaseGroup = UseCaseGroup.Builder().addUseCase(preview!!).setViewPort(viewPort).build()
        // Image capture is left unbound in video mode. Unlike the other binds, this one sits
        // outside a try, so a binding failure propagates to the caller.
        cameraProvider?.unbindAll()
        camera = cameraProvider?.bindToLifecycle(activity, cameraSelector, useCaseGroup)
    }
}
