package com.gd.glrecord.egl.texture

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.gd.glrecord.egl.checkGlError

/**
 * An external (OES) GL texture with the SurfaceTexture that feeds it: whatever is drawn into
 * Surface(surfaceTexture) shows up in the texture after updateTexImage.
 */
class EGLTexture private constructor(val textureId: Int) {
    var surfaceTexture: SurfaceTexture? = SurfaceTexture(textureId)
        private set
    val transformMatrix = FloatArray(16)

    /** Latches the newest frame into the texture; call on the GL thread. */
    fun updateTexImage() {
        surfaceTexture?.let {
            it.updateTexImage()
            it.getTransformMatrix(transformMatrix)
        }
    }

    fun release() {
        surfaceTexture?.release()
        surfaceTexture = null
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }

    companion object {
        fun createOESTexture(): EGLTexture {
            val ids = IntArray(1)
            GLES20.glGenTextures(1, ids, 0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, ids[0])
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            checkGlError("createOESTexture")
            return EGLTexture(ids[0]).apply { android.opengl.Matrix.setIdentityM(transformMatrix, 0) }
        }
    }
}
