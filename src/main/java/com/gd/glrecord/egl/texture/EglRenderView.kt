package com.gd.glrecord.egl.texture

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Surface
import android.widget.FrameLayout

/**
 * The watermark layer of a video: its children are drawn on screen as usual and, once a texture is
 * attached, also into that texture, so the render thread can lay them over the camera's frames.
 */
class EglRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    @Volatile
    private var surface: Surface? = null
    private var texture: EGLTexture? = null

    init {
        setWillNotDraw(false)
    }

    /** Called on the render thread; the next draw goes into the texture too. */
    fun attachEglTexture(texture: EGLTexture) {
        this.texture = texture
        post {
            texture.surfaceTexture?.let {
                it.setDefaultBufferSize(width.coerceAtLeast(1), height.coerceAtLeast(1))
                surface = Surface(it)
            }
            invalidate()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val target = surface ?: return
        try {
            val textureCanvas = target.lockCanvas(null)
            textureCanvas.drawColor(0, PorterDuff.Mode.CLEAR)
            super.dispatchDraw(textureCanvas)
            target.unlockCanvasAndPost(textureCanvas)
        } catch (e: Exception) {
            // the texture went away with the render thread
            surface = null
        }
    }

    override fun onDetachedFromWindow() {
        surface?.release()
        surface = null
        super.onDetachedFromWindow()
    }
}
