package com.gd.glrecord.egl.encoder

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

/**
 * Drains the encoder on a thread of its own, so the render thread never waits on it: each frame
 * that is about to be drawn into the input surface is drained after, and stopping drains to the
 * end of the stream, releases the encoder and ends the thread.
 */
class TextureMovieEncoder(private val encoder: VideoEncoderCore) {
    private val thread = HandlerThread("TextureMovieEncoder").apply { start() }
    private val handler = object : Handler(thread.looper) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_FRAME_AVAILABLE -> encoder.drainAllEncoder(false)
                MSG_STOP_RECORDING -> {
                    encoder.drainAllEncoder(true)
                    encoder.release()
                    thread.quitSafely()
                }
            }
        }
    }
    @Volatile
    private var stopped = false

    fun frameAvailableSoon() {
        if (!stopped) handler.sendEmptyMessage(MSG_FRAME_AVAILABLE)
    }

    fun stopRecording() {
        if (stopped) return
        stopped = true
        handler.sendEmptyMessage(MSG_STOP_RECORDING)
    }

    /** Releases an encoder that never recorded, and ends the thread. */
    fun discard() {
        if (stopped) return
        stopped = true
        handler.post {
            encoder.release()
            thread.quitSafely()
        }
    }

    companion object {
        private const val MSG_FRAME_AVAILABLE = 1
        private const val MSG_STOP_RECORDING = 2
    }
}
