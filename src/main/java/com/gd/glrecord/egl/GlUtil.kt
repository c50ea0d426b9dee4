package com.gd.glrecord.egl

import android.opengl.EGL14
import android.opengl.GLES20
import com.blankj.utilcode.util.LogUtils

private const val TAG = "GlUtil"

/**
 * Logs a pending GL error after op; recording goes on.
 */
fun checkGlError(op: String) {
    val error = GLES20.glGetError()
    if (error != GLES20.GL_NO_ERROR) LogUtils.e(TAG, "$op: glError 0x${Integer.toHexString(error)}")
}

/**
 * Logs a pending EGL error after op.
 */
fun checkEglError(op: String) {
    val error = EGL14.eglGetError()
    if (error != EGL14.EGL_SUCCESS) LogUtils.e(TAG, "$op: EGL error 0x${Integer.toHexString(error)}")
}
