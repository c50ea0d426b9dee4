/*
 * Window surface that keeps its Surface so recreate can rebuild it in another env, and can release
 * that Surface on release.
 */
package com.gd.glrecord.egl

import android.opengl.EGLSurface
import android.view.Surface

class EGLWindowSurface(
    eglEnv: EGLEnv, private val surface: Surface,
    eglSurface: EGLSurface, private val autoReleaseSurface : Boolean
) : EGLBaseWindowSurface(eglEnv, eglSurface) {

    override fun createEGLSurface(newEnv: EGLEnv): EGLSurface {
        return newEnv.createEglSurface(surface)
    }

    /**
     * Destroys the EGL surface first, then releases the Surface only when autoReleaseSurface was
     * set.
     */
    override fun release(): Boolean {
        super.release()
        if (autoReleaseSurface) {
            surface.release()
        }
        return true
    }
}
