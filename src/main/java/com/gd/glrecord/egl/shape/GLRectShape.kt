package com.gd.glrecord.egl.shape

import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * A quad over the whole viewport, with its texture coordinates and a model-view-projection matrix
 * (identity to start with).
 */
class GLRectShape {
    val mvpMatrix = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    val vertexCount = 4
    val coordsPerVertex = 2
    val vertexStride = coordsPerVertex * 4
    val vertexArray: FloatBuffer = floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    val texCoordArray: FloatBuffer = floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    private fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
