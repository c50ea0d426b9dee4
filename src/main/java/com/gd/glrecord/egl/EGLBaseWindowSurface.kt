/*
 * Wraps one EGLSurface together with the EGLEnv that created it, and sends every operation through
 * that env's display and context. Callers bind the surface with active() or runInActive, draw,
 * optionally set a presentation time, then call swapBuffer. capture reads the bound surface back
 * into a Bitmap. recreate moves the wrapper to another env by destroying the old surface and
 * asking the subclass for a new one, so eglSurface and eglEnv change together.
 */
package com.gd.glrecord.egl

import android.graphics.Bitmap
import android.opengl.EGL14
import android.opengl.EGLSurface
import android.opengl.GLES20
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class EGLBaseWindowSurface(
    private var eglEnv: EGLEnv,
    private var eglSurface: EGLSurface
) {

    /**
     * Binds this surface for draw and read, runs action with the surface as receiver, then unbinds
     * both surfaces while the env's context stays bound.
     */
    inline fun runInActive(action: EGLBaseWindowSurface.() -> Unit) {
        active()
        action(this)
        unActive()
    }

    /**
     * This surface stays the draw target while pixels are read from readSurface.
     */
    fun makeCurrentRead(readSurface: EGLSurface) {
        eglEnv.makeCurrent(this.eglSurface, readSurface)
    }

    fun getGlSurface() : EGLSurface{
        return eglSurface
    }

    fun active() {
        eglEnv.makeCurrent(eglSurface, eglSurface)
    }

    fun unActive() {
        eglEnv.makeCurrent(EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE)
    }

    fun swapBuffer() {
        val result = eglEnv.swapBuffer(eglSurface)
        println("SwapBuffer result:$result")
    }

    /**
     * Stamps the frame that the next swapBuffer submits, so call it before swapBuffer.
     */
    fun setPresentationTime(nsecs: Long) {
        eglEnv.setPresentationTime(eglSurface, nsecs)
    }

    fun isCurrent() : Boolean {
        return eglEnv.isCurrentSurface(eglSurface)
    }

    /**
     * Subclasses may override this instead of querying EGL, as the offscreen surface does.
     */
    open fun getSurfaceWidth() = eglEnv.querySurface(eglSurface, EGL14.EGL_WIDTH)

    open fun getSurfaceHeight() = eglEnv.querySurface(eglSurface, EGL14.EGL_HEIGHT)

    /**
     * The old surface is destroyed in its env first, since a window takes one EGL surface at a
     * time. Only subclasses that override createEGLSurface support this.
     */
    fun recreate(newEnv: EGLEnv) {
        eglEnv.releaseSurface(eglSurface)
        eglSurface = createEGLSurface(newEnv)
        eglEnv = newEnv
    }

    /**
     * The base class cannot rebuild its surface, so recreate fails here unless a subclass
     * overrides this.
     */
    open fun createEGLSurface(newEnv: EGLEnv) : EGLSurface {
        throw UnsupportedOperationException("不支持当前操作")
    }

    open fun release() = eglEnv.releaseSurface(eglSurface)

    @Throws(IOException::class)
    open fun capture(): Bitmap {
        // Only the draw surface and context are compared, so a different read surface still counts
        // as current.
        if (!eglEnv.isCurrentSurface(eglSurface)) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }
        // Four bytes per RGBA pixel, e.g. 720×1280 needs 3,686,400 bytes.
        val buf = ByteBuffer.allocateDirect(getSurfaceWidth() * getSurfaceHeight() * 4)
        buf.order(ByteOrder.LITTLE_ENDIAN)
        // glReadPixels starts at the lower-left corner, so the bitmap's top row holds the
        // surface's bottom row.
        GLES20.glReadPixels(
            0, 0, getSurfaceWidth(), getSurfaceHeight(),
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf
        )
        checkGlError("glReadPixels")
        // Resets the position to 0 so copyPixelsFromBuffer reads from the first byte.
        buf.rewind()

        val bmp = Bitmap.createBitmap(getSurfaceWidth(), getSurfaceHeight(), Bitmap.Config.ARGB_8888)
        bmp.copyPixelsFromBuffer(buf)
        return bmp
    }
}
