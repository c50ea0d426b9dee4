/*
 * Compiles and links a vertex and fragment shader pair that samples an external OES texture. It
 * then draws that texture over a shape: positions pass through uMVPMatrix, and texture coordinates
 * pass through the SurfaceTexture's transform in uTexMatrix. The constructor builds the program
 * and looks up its attribute and uniform locations, so it must run on a thread with a current GL
 * context. drawShape and release need that same context. Each draw latches the newest frame first,
 * then binds, draws the strip and unbinds the texture and program again.
 */
package com.gd.glrecord.egl.program

import android.opengl.GLES11Ext
import android.opengl.GLES20
import com.gd.glrecord.egl.checkGlError
import com.gd.glrecord.egl.shape.GLRectShape
import com.gd.glrecord.egl.texture.EGLTexture

/**
 * The shader program that draws an external (OES) texture onto a shape.
 */
class Texture2dProgram {
    private val programHandle: Int
    private val mvpMatrixLoc: Int
    private val texMatrixLoc: Int
    private val positionLoc: Int
    private val textureCoordLoc: Int

    init {
        // The program must be linked before any location lookup below, since the lookups query the
        // linked handle.
        programHandle = createProgram(VERTEX_SHADER, FRAGMENT_SHADER_EXT)
        positionLoc = GLES20.glGetAttribLocation(programHandle, "aPosition")
        textureCoordLoc = GLES20.glGetAttribLocation(programHandle, "aTextureCoord")
        mvpMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uMVPMatrix")
        texMatrixLoc = GLES20.glGetUniformLocation(programHandle, "uTexMatrix")
    }

    /** Latches the texture's newest frame and draws it over the shape. */
    fun drawShape(shape: GLRectShape, texture: EGLTexture) {
        // This runs first so transformMatrix holds the matrix of the very frame bound and drawn
        // next.
        texture.updateTexImage()
        GLES20.glUseProgram(programHandle)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture.textureId)
        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, shape.mvpMatrix, 0)
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texture.transformMatrix, 0)
        GLES20.glEnableVertexAttribArray(positionLoc)
        GLES20.glVertexAttribPointer(positionLoc, shape.coordsPerVertex, GLES20.GL_FLOAT, false, shape.vertexStride, shape.vertexArray)
        GLES20.glEnableVertexAttribArray(textureCoordLoc)
        // Texture coordinates are two floats per vertex, so the stride is 2 × 4 = 8 bytes, apart
        // from the shape's own vertex stride.
        GLES20.glVertexAttribPointer(textureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, shape.texCoordArray)
        // With GLRectShape's four vertices, the strip makes two triangles: (-1,-1),(1,-1),(-1,1)
        // and (1,-1),(-1,1),(1,1), covering the whole viewport.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, shape.vertexCount)
        GLES20.glDisableVertexAttribArray(positionLoc)
        GLES20.glDisableVertexAttribArray(textureCoordLoc)
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)
        GLES20.glUseProgram(0)
        checkGlError("drawShape")
    }

    fun release() {
        GLES20.glDeleteProgram(programHandle)
    }

    private fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, vertexSource))
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
        GLES20.glLinkProgram(program)
        checkGlError("createProgram")
        return program
    }

    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    companion object {
        private const val VERTEX_SHADER = """uniform mat4 uMVPMatrix;
uniform mat4 uTexMatrix;
attribute vec4 aPosition;
attribute vec4 aTextureCoord;
varying vec2 vTextureCoord;
void main() {
    gl_Position = uMVPMatrix * aPosition;
    vTextureCoord = (uTexMatrix * aTextureCoord).xy;
}"""
        private const val FRAGMENT_SHADER_EXT = """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTextureCoord;
uniform samplerExternalOES sTexture;
void main() {
    gl_FragColor = texture2D(sTexture, vTextureCoord);
}"""
    }
}
