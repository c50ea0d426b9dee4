/*
 * Owns one EGL display, config and context, and creates the window and pbuffer surfaces that share
 * them. create() builds an instance and runs initEnv, which initializes the default display. It
 * tries a GLES 3 context when FLAG_TRY_GLES3 is set, and otherwise, or on failure, falls back to
 * GLES 2. An instance is returned only if a context was made. Surfaces call back into makeCurrent,
 * swapBuffer, querySurface and releaseSurface, which all use the stored display and context.
 * release leaves the fields at EGL_NO_DISPLAY and EGL_NO_CONTEXT, and finalize checks that value
 * so teardown does not run a second time.
 */
package com.gd.glrecord.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.opengl.GLES20
import android.util.Log
import android.view.Surface

/**
 * shareContext lets the new context share GL objects with an existing one; flags combine
 * FLAG_RECORDABLE and FLAG_TRY_GLES3.
 */
class EGLEnv(
    private val shareContext: EGLContext = EGL14.EGL_NO_CONTEXT,
    private val flags: Int = 0
) {

    private var eglDisplay: EGLDisplay? = null
    private var eglContext: EGLContext? = null
    private var eglConfig: EGLConfig? = null
    /**
     * eglInitialize stores the major and minor version here, and initEnv then overwrites index 0
     * with the GLES client version it chose.
     */
    private val eglVersion = IntArray(2)

    /**
     * Returns 3 or 2 after a successful init, and 0 before one.
     */
    fun getEglVer() = eglVersion.first()

    private fun initEnv(): Boolean {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return false
        }
        checkEglError("eglGetDisplay")

        if (!EGL14.eglInitialize(eglDisplay, eglVersion, 0, eglVersion, 1)) {
            eglDisplay = null
            return false
        }
        checkEglError("eglInitialize")

        if (flags and FLAG_TRY_GLES3 != 0) {
            val config3 = parseConfig(flags, 3)
            if (config3 != null) {
                val ctxD = EGL14.eglCreateContext(
                    eglDisplay, config3, shareContext,
                    intArrayOf(
                        EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                        EGL14.EGL_NONE
                    ),
                    0
                )
                // Success is judged by the error state after the call rather than by the returned
                // handle.
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    eglConfig = config3
                    eglContext = ctxD
                    eglVersion[0] = 3
                    return true
                }
            }
        }

        // Reached when GLES 3 was not requested, had no matching config or failed to make a
        // context.
        val config2 = parseConfig(flags, 2)
        eglConfig = config2
        if (config2 == null) {
            return false
        }

        eglContext = EGL14.eglCreateContext(
            eglDisplay, config2, shareContext,
            intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            ),
            0
        )
        eglVersion[0] = 2
        return EGL14.eglGetError() == EGL14.EGL_SUCCESS
    }

    private fun parseConfig(flags: Int, glesVer: Int): EGLConfig? {
        // The GLES 2 bit is always set, and the GLES 3 bit is added on top for version 3.
        var renderableType = EGL14.EGL_OPENGL_ES2_BIT
        if (glesVer >= 3) {
            renderableType = renderableType or EGLExt.EGL_OPENGL_ES3_BIT_KHR
        }
        // The list asks for 8 bits per RGBA channel. It has 13 entries, and indices 10 and 11 are
        // a placeholder pair; left as EGL_NONE, index 10 ends the list early.
        val attribList = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, renderableType,
            EGL14.EGL_NONE, 0, // placeholder for recordable [@-3]
            EGL14.EGL_NONE
        )
        // Fills the placeholder: size 13 gives indices 10 and 11 for the recordable key and value.
        if (flags and FLAG_RECORDABLE != 0) {
            attribList[attribList.size - 3] = EGL_RECORDABLE_ANDROID
            attribList[attribList.size - 2] = 1
        }
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        if (!EGL14.eglChooseConfig(
                eglDisplay, attribList, 0, configs, 0, configs.size,
                numConfigs, 0
            )) {
            return null
        }
        // At most one config is requested; if nothing matched, the slot stays null and init fails.
        return configs[0]
    }

    fun release() {
        // A display that failed to initialize is null; a context that was never made is null.
        if (eglDisplay != null && eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(
                eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
            if (eglContext != null) EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(eglDisplay)
        }
        // Setting these sentinels, rather than null, makes a second release or finalize skip
        // teardown.
        eglDisplay = EGL14.EGL_NO_DISPLAY
        eglContext = EGL14.EGL_NO_CONTEXT
        eglConfig = null
    }

    protected fun finalize() {
        // Exceptions during cleanup from the finalizer are swallowed.
        runCatching {
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                release()
            }
        }
    }

    fun createWindowSurface(surface: Surface, autoReleaseSurface : Boolean = false): EGLWindowSurface? {
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_NONE
        )
        val eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, surfaceAttribs, 0)
        // EGL_NO_SURFACE or null yields null instead of a wrapper. autoReleaseSurface makes the
        // wrapper release the Surface too.
        return if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE)  null else EGLWindowSurface(this, surface, eglSurface, autoReleaseSurface)
    }

    /**
     * Returns the raw handle without checking it; recreate uses this to rebuild a window surface
     * in a new env.
     */
    fun createEglSurface(surface: Surface): EGLSurface {
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_NONE
        )
        val eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, surfaceAttribs, 0)
        return eglSurface
    }

    fun createOffscreenSurface(width: Int, height: Int): EGLOffscreenSurface? {
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_WIDTH, width,
            EGL14.EGL_HEIGHT, height,
            EGL14.EGL_NONE
        )
        val eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0)
        return if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) null else EGLOffscreenSurface(this, eglSurface, width, height)
    }

    fun makeCurrent(drawSurface: EGLSurface?, readSurface: EGLSurface?): Boolean {
        // Only logs; the make-current call below still runs.
        if (eglDisplay === EGL14.EGL_NO_DISPLAY) {
            Log.d("EGLEnv", "NOTE: makeCurrent w/o display")
        }
        val ret = EGL14.eglMakeCurrent(eglDisplay, drawSurface, readSurface,
            eglContext)
        checkEglError("makeCurrent")
        return ret
    }

    fun swapBuffer(eglSurface: EGLSurface): Boolean {
        return EGL14.eglSwapBuffers(eglDisplay, eglSurface)
    }

    fun setPresentationTime(eglSurface: EGLSurface, nsecs: Long): Boolean {
        return EGLExt.eglPresentationTimeANDROID(eglDisplay, eglSurface, nsecs)
    }

    fun isCurrentSurface(eglSurface: EGLSurface) : Boolean {
        return (eglContext == EGL14.eglGetCurrentContext() && eglSurface == EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW))
    }

    fun clearBuffer() {
        // Clears to opaque red.
        GLES20.glClearColor(1f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    fun enableAlphaBlend() {
        GLES20.glEnable(GLES20.GL_BLEND)
        // Blends straight alpha: with source alpha 0.25, the result is 0.25 × source + 0.75 ×
        // destination.
        GLES20.glBlendFunc(
            GLES20.GL_SRC_ALPHA,
            GLES20.GL_ONE_MINUS_SRC_ALPHA
        )
    }

    fun querySurface(eglSurface: EGLSurface, what: Int) : Int {
        val value = IntArray(1)
        // If the query fails, the array keeps its default, so 0 is returned.
        EGL14.eglQuerySurface(eglDisplay, eglSurface, what, value, 0)
        return value[0]
    }

    fun releaseSurface(eglSurface: EGLSurface) : Boolean{
        return EGL14.eglDestroySurface(eglDisplay, eglSurface)
    }

    companion object {

        const val FLAG_RECORDABLE = 0x01

        const val FLAG_TRY_GLES3 = 0x02

        private const val EGL_RECORDABLE_ANDROID = 0x3142

        /**
         * Both flags are on by default, so a plain create() asks for a recordable config and tries
         * GLES 3 first.
         */
        fun create(shareContext: EGLContext = EGL14.EGL_NO_CONTEXT, flags: Int = FLAG_RECORDABLE or FLAG_TRY_GLES3) : EGLEnv? {
            val egl = EGLEnv(shareContext, flags)
            // A failed setup releases the display it initialized.
            return if (egl.initEnv()) egl else null.also { egl.release() }
        }
    }
}
