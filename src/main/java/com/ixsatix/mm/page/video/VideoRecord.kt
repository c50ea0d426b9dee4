/*
 * Records the app's GL-rendered screen into an MP4 file while showing the same frames on a preview
 * surface. A singleton Choreographer callback forwards each vsync time to a dedicated render
 * thread. The render thread owns the EGL context, the encoder and its input surface, and the
 * recorded-time counters. The UI thread talks to it only through messages on its handler, so
 * start-audio, recording toggles, stop and shutdown run in the order they were sent. init must run
 * before the other calls, since they go through the render thread it creates.
 */
package com.ixsatix.mm.page.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Choreographer
import android.view.SurfaceHolder
import android.widget.TextView
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixsatix.mm.utils.MiscUtils
import com.ixsatix.mm.utils.getActivity
import com.gd.glrecord.egl.EGLEnv
import com.gd.glrecord.egl.EGLWindowSurface
import com.gd.glrecord.egl.checkGlError
import com.gd.glrecord.egl.encoder.TextureMovieEncoder
import com.gd.glrecord.egl.encoder.VideoEncoderCore
import com.gd.glrecord.egl.program.Texture2dProgram
import com.gd.glrecord.egl.shape.GLRectShape
import com.gd.glrecord.egl.texture.EGLTexture
import com.gd.glrecord.egl.texture.EglRenderView
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

@SuppressLint("StaticFieldLeak")
object VideoRecord: Choreographer.FrameCallback {
    val TAG = "VideoRecord"
    private var mRenderThread:RenderThread? = null

    /**
     * Values for recordState; switchState keeps the state it replaces in lastState, so one step of
     * history is available.
     */
    const val VIDEO_INVALID = -1
    const val VIDEO_IDLE = 0
    const val VIDEO_STARTING = 1
    const val VIDEO_PAUSE = 2
    const val VIDEO_STOP = 3

    var recordState = VIDEO_INVALID
    var lastState = VIDEO_INVALID

    val width: Int
        get() = ScreenUtils.getAppScreenWidth()
    /**
     * Integer arithmetic on the screen width, e.g. 1080 gives 1080 * 16 / 9 = 1920; the encoder is
     * sized with these values and the recording viewport reuses them.
     */
    val height: Int
        get() = ScreenUtils.getAppScreenWidth() * 16 / 9

    //五分钟
    const val MAX_LENGTH_RECORD = 5 * 60 * 1000

    fun switchState(state: Int) {
        lastState = recordState
        recordState = state
    }

    /**
     * True only while frames are being encoded, not while paused.
     */
    fun isRecord(): Boolean {
        return recordState == VIDEO_STARTING
    }

    fun isRecordOrPause(): Boolean {
        return recordState == VIDEO_STARTING || recordState == VIDEO_PAUSE
    }

    var file: File? = null

    /**
     * Re-registers itself on every vsync while a render thread with a handler exists; if either is
     * null the callback is not reposted and the frame loop ends until something posts it again.
     */
    override fun doFrame(frameTimeNanos: Long) {
        mRenderThread?.apply {
            handler?.let { hand ->
                Choreographer.getInstance().postFrameCallback(this@VideoRecord)
                hand.sendDoFrame(frameTimeNanos)
            }
        }
    }

    var haveCreate = false
    /**
     * Creates a new output file in the public Movies directory, named by the current millisecond
     * time, then blocks until the render thread's EGL setup is done so its handler exists before
     * frames are posted.
     */
    fun init(context: Context, holder: SurfaceHolder, glRenderView: EglRenderView,mainHandler: Handler,timeTextView: TextView) {
        // A new surface gets a new render thread; the one of the old surface ends with its encoder.
        shutdown()
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val fileName = "${System.currentTimeMillis()}.mp4"
        file = File(dir, fileName)
        FileUtils.createOrExistsFile(file)
        val refreshNsec = MiscUtils.getDisplayRefreshNsec(context.getActivity())
        mRenderThread = RenderThread(mainHandler,holder,glRenderView,file!!, refreshNsec,timeTextView).also {
            it.start()
            it.waitUntilReady()
        }

        switchState(VIDEO_IDLE)

        Choreographer.getInstance().postFrameCallback(this)
    }

    /** Ends the render thread: see RenderThread.shutdown. */
    fun shutdown() {
        mRenderThread?.handler?.sendShutdown()
        mRenderThread = null
    }

    /**
     * SurfaceTexture of the OES texture drawFrame draws first; throws if init has not created a
     * render thread.
     */
    fun getShowSurfaceTexture() = mRenderThread?.showSurfaceTexture!!

    /**
     * The audio start is queued only from the IDLE state, so it goes out once per init and reaches
     * the render thread before the recording toggle sent below it.
     */
    fun enableRecord(enabled: Boolean) {
        LogUtils.dTag(TAG, "enableRecord = $enabled")
        if (recordState == VIDEO_IDLE) {
            mRenderThread!!.handler?.sendStartAudio()
        }
        if (enabled) {
            switchState(VIDEO_STARTING)
        } else {
            switchState(VIDEO_PAUSE)
        }
        mRenderThread!!.handler?.setRecordingEnabled(enabled)
    }

    /**
     * Removing the frame callback stops further frames, so the encoder's stop is the last thing
     * queued for recording.
     */
    fun stopEncode() {
        Choreographer.getInstance().removeFrameCallback(this)
        mRenderThread!!.handler?.sendStop()
        switchState(VIDEO_STOP)
    }

    /**
     * Does nothing until the render thread has drawn at least one frame; true pauses the vsync
     * loop, false resumes it.
     */
    fun pauseAllInput(enable: Boolean) {
        if (haveCreate) {
            LogUtils.dTag(TAG, "pauseAllInput enable = $enable")
            if (enable) {
                Choreographer.getInstance().removeFrameCallback(this)
            } else {
                Choreographer.getInstance().postFrameCallback(this)
            }
        } else {
            LogUtils.dTag(TAG, "pauseAllInput enable = false")
        }
    }

    /**
     * Runs its own Looper; every method invoked through RenderHandler runs on this thread, which
     * holds the current EGL context.
     */
    private class RenderThread(var mainHandler: Handler,var holder: SurfaceHolder,var glRenderView: EglRenderView,var outputFile: File,refresh: Long, @SuppressLint("StaticFieldLeak") var timeTextView:TextView) :
            Thread() {
        @Volatile
        var startRecordTime:Long = 0

        /**
         * The encoder and its file are created when the thread object is built, before run, so
         * createEnv can take its input surface.
         */
        var encoder: VideoEncoderCore? = VideoEncoderCore(width,height,4000 * 1000,outputFile)
        var textureMovieEncoder: TextureMovieEncoder? = TextureMovieEncoder(encoder!!)
        var mHandler: RenderHandler? = null
        val handler: RenderHandler?
            get() = mHandler
        private val mStartLock = Object()
        private val timeLock = Any()

        private var mReady = false
        private val mRefreshPeriodNanos: Long

        private var mRecordingEnabled = false
        private var mRecordedPrevious = false
        private var mDroppedFrames = 0
        private var recordSurface: EGLWindowSurface? = null
        private var currentWindowSurface: EGLWindowSurface? = null

        private var isResume = AtomicBoolean(false)
        private var haveRecordTime = AtomicInteger(0)
        private var currentRecordTime = AtomicInteger(0)
        private var pauseInputAll = false

        private lateinit var createOESTexture: EGLTexture
        private lateinit var texture: EGLTexture
        private lateinit var mProgram: Texture2dProgram
        private lateinit var shape: GLRectShape
        val showSurfaceTexture: SurfaceTexture
            get() = createOESTexture.surfaceTexture!!

        init {
            mRefreshPeriodNanos = refresh
        }

        /**
         * Order matters: the handler needs the prepared looper, and waitUntilReady is released
         * only after the GL objects exist.
         */
        override fun run() {
            super.run()
            Looper.prepare()
            mHandler = RenderHandler(this)
            createEnv()
            synchronized(mStartLock) {
                mReady = true
                mStartLock.notify() // signal waitUntilReady()
            }
            Looper.loop()
            LogUtils.d(TAG, "looper quit")
            // Reached after shutdown quits the looper, so GL resources are released on the thread
            // that owns the context.
            releaseGl()
            synchronized(mStartLock) {
                mReady = false
            }
        }

        /**
         * Two window surfaces share one EGL environment: one on the encoder's input surface and
         * one on the preview holder; the preview surface is made current so the textures, program
         * and shape are created on it.
         */
        private fun createEnv() {
            val eglEnv = EGLEnv.create()
            eglEnv?.let { egl ->
                recordSurface =  egl.createWindowSurface(encoder!!.inputSurface,true)
                currentWindowSurface = egl.createWindowSurface(holder.surface, false)
                currentWindowSurface?.let {
                    it.active()
                    createOESTexture = EGLTexture.createOESTexture()
                    mProgram = Texture2dProgram()
                    shape = GLRectShape()
                    texture = EGLTexture.createOESTexture().apply {
                        glRenderView.attachEglTexture(this)
                    }
                    egl.enableAlphaBlend()
                    GLES20.glDisable(GLES20.GL_DEPTH_TEST)
                    GLES20.glDisable(GLES20.GL_CULL_FACE)
                    LogUtils.dTag(TAG, "createEnv")
                }
            }
        }

        /**
         * Drops a frame whose vsync is already too late; otherwise draws to the preview and, while
         * recording, draws the same content a second time into the encoder surface.
         */
        fun doFrame(timeStampNanos: Long) {
            val diff: Long = System.nanoTime() - timeStampNanos
            // At 60 Hz the period is about 16.67 ms, so frames arriving more than about 13.67 ms
            // after their vsync are skipped.
            val max = mRefreshPeriodNanos - 3000000 // fudge it
            if (diff > max) {
                // too much latency; just drop this frame.
                LogUtils.d(TAG, "diff is " + diff / 1000000.0 + " ms" + ", max " + max / 1000000.0 + ", skipping render")
                mRecordedPrevious = false
                mPreviousWasDropped = true
                mDroppedFrames++
                return
            }
            // Marks that rendering has begun; pauseAllInput checks this before touching the frame
            // callback.
            haveCreate = true
            //绘制预览
            if (!mRecordingEnabled) {
                // Reset on every non-recording frame, so when recording starts or resumes, elapsed
                // time is counted from the last preview frame.
                synchronized(timeLock) {
                    startRecordTime = System.currentTimeMillis()
                    LogUtils.dTag(TAG, "startRecordTime = $startRecordTime")
                }
                mRecordedPrevious = false
                drawFrame(shape, mProgram, createOESTexture, texture)
                currentWindowSurface?.let {
                    it.swapBuffer()
                    LogUtils.dTag(TAG,"上屏")
                }
            } else {
                countTime()
                mRecordedPrevious = true
                drawFrame(shape, mProgram, createOESTexture, texture)
                currentWindowSurface?.let {
                    it.swapBuffer()
                    LogUtils.dTag(TAG,"上屏录制")
                }

                // Switches the current surface to the encoder input and sets a viewport matching
                // the encoder size, which can differ from the preview surface.
                recordSurface!!.active()

                //这里要注意一下宽高的问题
                GLES20.glViewport(0, 0, VideoRecord.width, VideoRecord.height)

                textureMovieEncoder!!.frameAvailableSoon()

                //绘制录像
                drawFrame(shape, mProgram, createOESTexture, texture)
                // The vsync time becomes the encoded frame's timestamp, so frames keep the
                // display's spacing even when some are dropped.
                recordSurface!!.setPresentationTime(timeStampNanos)
                recordSurface!!.swapBuffer()

                // 切回预览surface
                currentWindowSurface!!.active()

                val width = currentWindowSurface!!.getSurfaceWidth()
                val height = currentWindowSurface!!.getSurfaceHeight()
                GLES20.glViewport(0, 0, width, height)
            }
        }

        /**
         * Takes whole seconds, e.g. 125 gives "02:05"; minutes are not capped, so 6000 seconds
         * gives "100:00".
         */
        fun formatTime(timeCount: Int): String {
            val minuteCount = timeCount / 60
            val secondCount = timeCount % 60
            return "${twoDigits(minuteCount)}:${twoDigits(secondCount)}"
        }

        fun twoDigits(value: Int): String {
            if (value < 10) {
                return "0$value"
            }
            return value.toString()
        }

        private fun countTime() {
            synchronized(timeLock) {
                val diff = System.currentTimeMillis() - startRecordTime
                LogUtils.dTag(TAG, "diff = $diff")
                // Set here on the render thread, where a pause adds it to the saved time, so a
                // late post cannot count a segment twice.
                currentRecordTime.set(diff.toInt())
                // Worked case: 10000 ms saved before a pause and 2500 ms since resuming give 2500
                // + 10000 + 1 = 12501, shown as "00:12".
                val totalTime = currentRecordTime.get() + haveRecordTime.get() + 1
                // The label and the limit check run on the main thread, where the TextView
                // belongs.
                mainHandler.post {
                    checkTotalTime(totalTime)
                    timeTextView.text = formatTime(totalTime / 1000)
                }
            }
        }

        private var mPreviousWasDropped = false
        /**
         * Draws the OES texture first and then the attached texture over it with alpha blending,
         * so the second texture appears on top.
         */
        private fun drawFrame(shape: GLRectShape, program: Texture2dProgram, createOESTexture: EGLTexture, texture: EGLTexture) {
            //接收到ui绘制完成，OES作为纹理绘制ui
            Matrix.rotateM(shape.mvpMatrix,0, 0F, 0F,0F,1F)
            program.drawShape(
                shape,
                createOESTexture
            )

            // Reset before the second draw so it uses an identity transform.
            Matrix.setIdentityM(shape.mvpMatrix,0)
            program.drawShape(
                shape,
                texture
            )
        }

        /**
         * Called from the thread that started this one; the loop guards against spurious wakeups,
         * and interrupts are swallowed so the wait resumes.
         */
        fun waitUntilReady() {
            synchronized(mStartLock) {
                while (!mReady) {
                    try {
                        mStartLock.wait()
                    } catch (ie: InterruptedException) { /* not expected */
                    }
                }
            }
        }

        /**
         * Enables or disables recording. Runs on the render thread.
         */
        fun setRecordingEnabled(enabled: Boolean) {
            // Repeated toggles to the same state are ignored, so a pause cannot add the current
            // segment twice.
            if (enabled == mRecordingEnabled) {
                return
            }
            // Pausing after 4000 ms saved and a 3000 ms segment leaves 7000 ms saved; the next
            // segment counts from zero again.
            if (enabled) {
                //我们要考虑录制-暂停-录制时候的问题。
            } else {
                //暂停时累加已录制的时长
                haveRecordTime.set(haveRecordTime.get() + currentRecordTime.get())
            }
            mRecordingEnabled = enabled
        }

        /**
         * Tells the video recorder to stop recording and resets the recorded time.
         */
        fun stopEncoder() {
            // Resetting both counters means a later recording on this thread starts its time
            // display at zero.
            if (textureMovieEncoder != null) {
                LogUtils.d(TAG, "stopping recorder, mVideoEncoder=$textureMovieEncoder")
                textureMovieEncoder!!.stopRecording()
                haveRecordTime.set(0)
                currentRecordTime.set(0)
            }
        }


        /**
         * Releases GL resources.
         */
        private fun releaseGl() {
            checkGlError("releaseGl start")
            if (currentWindowSurface != null) {
                currentWindowSurface!!.release()
                currentWindowSurface = null
            }
            recordSurface?.release()
            mProgram.release()
            checkGlError("releaseGl done")
        }

        fun pauseInput(b: Boolean) {
            LogUtils.dTag(TAG,"暂停输入 b = $b")
            pauseInputAll = b
        }

        fun startAudio() {
            encoder?.startRecordAudio()
        }

        /**
         * Ends the thread: a recording that was started is finished into its file, an encoder that
         * never recorded is released and its empty file removed.
         */
        fun shutdown() {
            // Decides between finishing the file and removing it by whether the encoder has
            // started.
            if (encoder!!.started) {
                stopEncoder()
            } else {
                textureMovieEncoder!!.discard()
                outputFile.delete()
            }
            // Called from handleMessage, so this is the render thread's looper; quitting it lets
            // run reach releaseGl.
            Looper.myLooper()?.quit()
        }
    }


    /**
     * Handler for RenderThread.  Used for messages sent from the UI thread to the render thread.
     *
     *
     * The object is created on the render thread, and the various "send" methods are called
     * from the UI thread.
     */
    private class RenderHandler internal constructor(rt: RenderThread) : Handler() {
        /**
         * Message codes sent from the UI thread; the numbering has no value 4.
         */
        companion object {
            private const val MSG_SURFACE_CREATED = 0
            private const val MSG_SURFACE_CHANGED = 1
            private const val MSG_DO_FRAME = 2
            private const val MSG_RECORDING_ENABLED = 3
            private const val MSG_SHUTDOWN = 5
            private const val MSG_STOP = 6
            private const val MSG_PAUSE_ALL_INPUT = 7
            private const val MSG_START_AUDIO = 8
        }

        // This shouldn't need to be a weak ref, since we'll go away when the Looper quits,
        // but no real harm in it.
        private val mWeakRenderThread: WeakReference<RenderThread>

        fun sendSurfaceCreated() {
            sendMessage(obtainMessage(MSG_SURFACE_CREATED))
        }

        fun sendSurfaceChanged(format: Int, width: Int, height: Int) {
            // ignore format
            sendMessage(obtainMessage(MSG_SURFACE_CHANGED, width, height))
        }

        /**
         * Sends the "frame" message, splitting the nanosecond frame time into its
         * high and low 32 bits.
         */
        fun sendDoFrame(frameTimeNanos: Long) {
            // Message carries only two ints, so the 64-bit time is split into its high and low
            // halves.
            sendMessage(obtainMessage(MSG_DO_FRAME,
                    (frameTimeNanos shr 32).toInt(), frameTimeNanos.toInt()))
        }

        fun setRecordingEnabled(enabled: Boolean) {
            sendMessage(obtainMessage(MSG_RECORDING_ENABLED, if (enabled) 1 else 0, 0))
        }

        fun setAllInputEnabled(enabled: Boolean) {
            sendMessage(obtainMessage(MSG_PAUSE_ALL_INPUT, if (enabled) 1 else 0, 0))
        }

        fun sendShutdown() {
            sendMessage(obtainMessage(MSG_SHUTDOWN))
        }

        fun sendStop() {
            sendMessage(obtainMessage(MSG_STOP))
        }

        /**
         * Runs on the render thread, since the handler was created there with that thread's
         * looper; any code not listed below throws.
         */
        override fun handleMessage(msg: Message) {
            val what = msg.what
            val renderThread = mWeakRenderThread.get()
            if (renderThread == null) {
                LogUtils.w(TAG, "RenderHandler.handleMessage: weak ref is null")
                return
            }
            when (what) {
                MSG_DO_FRAME -> {
                    // The low half is masked because converting a negative int to long would fill
                    // the upper bits with ones; e.g. a low half of 0x80000000 would otherwise
                    // corrupt the high half.
                    val timestamp: Long = msg.arg1.toLong() shl 32 or (msg.arg2.toLong() and 0xffffffff)
                    renderThread.doFrame(timestamp)
                }
                MSG_RECORDING_ENABLED -> renderThread.setRecordingEnabled(msg.arg1 != 0)
                MSG_STOP -> renderThread.stopEncoder()
                MSG_PAUSE_ALL_INPUT ->  renderThread.pauseInput(msg.arg1 != 0)
                MSG_START_AUDIO -> renderThread.startAudio()
                MSG_SHUTDOWN -> renderThread.shutdown()
                else -> throw RuntimeException("unknown message $what")
            }
        }

        fun sendStartAudio() {
            sendMessage(obtainMessage(MSG_START_AUDIO))
        }

        /**
         * A weak reference lets a queued message find the thread gone and be dropped with a
         * warning.
         */
        init {
            mWeakRenderThread = WeakReference<RenderThread>(rt)
        }
    }

    /**
     * Five minutes is 300000 ms; once the total reaches it, a bus event named
     * stopVideoRecordByLimit is posted on every counted frame until recording stops.
     */
    private fun checkTotalTime(totalTime: Int) {
        if (totalTime >= MAX_LENGTH_RECORD) {
            BusUtils.post("stopVideoRecordByLimit")
        }
    }
}
