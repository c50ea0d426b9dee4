/*
 * Pbuffer surface that reports the size it was created with instead of querying EGL.
 */
package com.gd.glrecord.egl

import android.opengl.EGLSurface

class EGLOffscreenSurface(
    eglEnv: EGLEnv,
    eglSurface: EGLSurface,
    private val width : Int,
    private val height : Int
) : EGLBaseWindowSurface(eglEnv, eglSurface) {

    override fun getSurfaceHeight() = height

    override fun getSurfaceWidth() = width
}
