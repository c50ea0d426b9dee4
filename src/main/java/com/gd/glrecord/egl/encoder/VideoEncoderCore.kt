/*
 * Captures microphone PCM through AudioRecord into an AAC MediaCodec and encodes frames rendered
 * onto an encoder input Surface as H.264, muxing both into one MPEG-4 file. The constructor
 * configures both codecs and the muxer, and startRecordAudio starts them and the microphone.
 * drainAllEncoder(false) is then called repeatedly to feed PCM and move encoded output,
 * drainAllEncoder(true) finishes the stream, and release frees everything. The muxer is started
 * only once both the audio and the video track have been added, tracked by mAudioTrackReady and
 * mVideoTrackReady. Encoded samples that arrive before that are released back to their codec
 * without being written.
 */
package com.gd.glrecord.egl.encoder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.util.Log
import android.view.Surface
import java.io.File
import java.nio.ByteBuffer

/**
 * 编码MediaCodec封装类
 */
class VideoEncoderCore(width: Int, height: Int, bitRate: Int, outputFile: File) {
    /**
     * Frames drawn onto this surface are the video encoder's only input; it comes from
     * createInputSurface in the constructor.
     */
    var inputSurface: Surface
    private var mMuxer: MediaMuxer? = null //混合器，后期将视频与音频合成
    /**
     * Lets release stop only a muxer that was started, and makes a second video format change
     * throw.
     */
    private var mMuxerStarted: Boolean //混合器是否准备完毕
    /**
     * Video track index in the muxer, -1 until the video encoder reports its output format.
     */
    private var mTrackIndex: Int
    private var mEncoder: MediaCodec? = null
    /**
     * Only the audio output branch of drainAllEncoder takes this lock around its addTrack, start
     * and write calls.
     */
    private val mMuxerLock = Any()
    /**
     * Last dequeueOutputBuffer status from each codec; the end of drainAllEncoder's inner loop
     * reads both to decide whether to keep draining, feed more audio, or return.
     */
    var outVideoIndex: Int = 0
    var outAudioIndex: Int = 0

    private var mAudioRecord: AudioRecord? = null

    private var mAudioEncoder: MediaCodec? = null

    /**
     * Reused on every dequeue; MediaCodec fills in offset, size, flags and timestamp for the
     * buffer it hands out.
     */
    private val mAudioBuffer = MediaCodec.BufferInfo()
    private val mVideoBuffer = MediaCodec.BufferInfo()//视频信息类，用于保存数据
    /**
     * Microseconds, so each video dequeue waits at most 10 ms.
     */
    val TIMEOUT_USEC = 10000
    @Volatile
    private var mAudioBufferSize: Int = 0
    private var mAudioTrackIndex: Int = 0
    var mVideoTrackReady = false
    var mAudioTrackReady = false
    /** Whether startRecordAudio has started the encoders. */
    var started = false
        private set

    init {
        val format = MediaFormat.createVideoFormat(MIME_TYPE, width, height)
        // Set some properties.  Failing to specify some of these can cause the MediaCodec
        // configure() call to throw an unhelpful exception.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, IFRAME_INTERVAL)
        if (VERBOSE) Log.d(TAG, "format: $format")

        mEncoder = MediaCodec.createEncoderByType(MIME_TYPE)
        // No output surface and the encode flag; input arrives through the surface created next,
        // which MediaCodec allows only between configure and start.
        mEncoder!!.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        inputSurface = mEncoder!!.createInputSurface()//创建编码器输入用的surface
        initAudio()

        mMuxer = MediaMuxer(outputFile.toString(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        mTrackIndex = -1
        mMuxerStarted = false
    }

    /**
     * Releases encoder resources.
     */
    fun release() {
        if (VERBOSE) Log.d(TAG, "releasing encoder objects")
        if (mEncoder != null) {
            // A configured codec that was never started cannot be stopped, so stop is skipped when
            // startRecordAudio failed.
            if (started) mEncoder!!.stop()
            mEncoder!!.release()
            mEncoder = null
        }
        // the audio source and its encoder were stopped by drainAllEncoder(true), or never started
        if (mAudioRecord != null) {
            mAudioRecord!!.release()
        }
        if (mAudioEncoder != null) {
            mAudioEncoder!!.release()
        }
        if (mMuxer != null) {
            // MediaMuxer.stop throws on a muxer that was never started, which happens when both
            // tracks were never added.
            if (mMuxerStarted) mMuxer!!.stop()
            mMuxer!!.release()
            mMuxer = null
        }
    }

    /**
     * Failures are printed, including a null audio source; started then stays false, so the
     * encoder is discarded with its empty file instead of finished.
     */
    fun startRecordAudio() {
        try {
            if (mEncoder != null) {
                mEncoder!!.start()
            }
            if (mAudioEncoder != null) {
                mAudioEncoder!!.start()
            }
            mAudioRecord!!.startRecording()
            started = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Each outer pass reads one chunk of PCM into one audio input buffer, then the inner loop
     * polls audio output without waiting and video output for up to TIMEOUT_USEC. With endOfStream
     * set, the microphone and audio encoder are stopped first and only the video encoder is
     * drained until it sets BUFFER_FLAG_END_OF_STREAM. Must run after startRecordAudio, since
     * every codec call here needs started codecs.
     */
    fun drainAllEncoder(endOfStream: Boolean) {
        if (VERBOSE) Log.d(TAG, "drainEncoder($endOfStream)")

        if (endOfStream) {
            if (VERBOSE) Log.d(TAG, "sending EOS to encoder")
            // Once the audio encoder is stopped, every audio step below is skipped by its
            // !endOfStream guard, so the stopped codec is not touched again.
            mAudioRecord!!.stop()
            mAudioEncoder!!.stop()
            mEncoder!!.signalEndOfInputStream()
        }
        while (true) {
            //------------------------------------拿到缓冲区数据
            try {
                if (!endOfStream) {
                    // A timeout of -1 blocks until the audio encoder frees an input buffer.
                    val inputBufferIndex = mAudioEncoder!!.dequeueInputBuffer(-1)
                    if (inputBufferIndex >= 0) {
                        val inputBuffer: ByteBuffer = mAudioEncoder!!.getInputBuffer(inputBufferIndex)!!
                        inputBuffer.clear()

                        //记录音频原始数据
                        val length = mAudioRecord!!.read(inputBuffer, mAudioBufferSize)
                        if (length > 0) {
                            // Timestamp is the wall-clock time of queueing in microseconds, e.g.
                            // 5,000,000,000 ns becomes 5,000,000 µs.
                            mAudioEncoder!!.queueInputBuffer(inputBufferIndex, 0, length, System.nanoTime() / 1000, 0)
                        }
                    }
                }
            } catch (e: MediaCodec.CodecException) {
                Log.e(TAG, "audio dequeueInputBuffer CodecException " + e.message)
            } catch (e: IllegalStateException) {
                Log.e(TAG, "audio dequeueInputBuffer IllegalStateException " + e.message)
            }

            // Array form of the output buffers, fetched once per outer pass and refetched on
            // INFO_OUTPUT_BUFFERS_CHANGED.
            var videoEncoderOutputBuffers = mEncoder!!.outputBuffers
            while (true) {
                try {
                    if (!endOfStream) {
                        // Timeout 0 returns at once, so a busy audio encoder never delays the
                        // video drain below.
                        val outputBufferIndex = mAudioEncoder!!.dequeueOutputBuffer(mAudioBuffer, 0)
                        outAudioIndex = outputBufferIndex
                        if (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {

                            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                Log.d(TAG, "----mAudioEncoder  INFO_OUTPUT_FORMAT_CHANGED")
                                synchronized(mMuxerLock) {
                                    mAudioTrackIndex = mMuxer!!.addTrack(mAudioEncoder!!.outputFormat)
                                    mAudioTrackReady = true
                                    // MediaMuxer needs every track added before start, so
                                    // whichever encoder reports its format second starts the
                                    // muxer.
                                    if (mAudioTrackReady && mVideoTrackReady) {
                                        mMuxer!!.start()
                                        mMuxerStarted = true
                                    }
                                }
                            } else {
                                // Codec config data is already inside the output format given to
                                // addTrack, so zeroing the size keeps it out of the file.
                                if ((mAudioBuffer.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                    if (VERBOSE) Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG")
                                    mAudioBuffer.size = 0
                                }
                                if (mAudioBuffer.size != 0) {
                                    synchronized(mMuxerLock) {
                                        // Before both tracks exist the sample is dropped; the
                                        // buffer is still released below.
                                        if (mAudioTrackReady && mVideoTrackReady) {
                                            if (!mMuxerStarted) {
                                                throw RuntimeException("muxer hasn't started")
                                            }

                                            val outBuf = mAudioEncoder!!.getOutputBuffer(outputBufferIndex)!!
                                            mMuxer!!.writeSampleData(mAudioTrackIndex, outBuf, mAudioBuffer)
                                            if (VERBOSE)
                                                Log.d(TAG, "sent " + mAudioBuffer.size
                                                        + " bytes to muxer, ts="
                                                        + mAudioBuffer.presentationTimeUs)
                                        }
                                    }
                                }

                                // Returning every output buffer keeps the audio encoder from
                                // running out of output buffers.
                                mAudioEncoder!!.releaseOutputBuffer(outputBufferIndex, false)
                            }
                        } else {
                            if (!endOfStream) {
                                outAudioIndex = MediaCodec.INFO_TRY_AGAIN_LATER
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    Log.e(TAG, "some one dequeueInputBuffer IllegalStateException " + e.message)
                }

                // Waits up to TIMEOUT_USEC for encoded video.
                val encoderVideoStatus = mEncoder!!.dequeueOutputBuffer(mVideoBuffer, TIMEOUT_USEC.toLong())
                outVideoIndex = encoderVideoStatus
                var reachedEndOfStream = false
                if (encoderVideoStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    // no output available yet
                    if (!endOfStream) {
                        outVideoIndex = MediaCodec.INFO_TRY_AGAIN_LATER
                    } else {
                        if (VERBOSE) Log.d(TAG, "no output available, spinning to await EOS")
                    }
                } else if (encoderVideoStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // not expected for an encoder
                    videoEncoderOutputBuffers = mEncoder!!.outputBuffers
                } else if (encoderVideoStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // should happen before receiving buffers, and should only happen once
                    if (mMuxerStarted) {
                        throw RuntimeException("format changed twice")
                    }
                    val newFormat = mEncoder!!.outputFormat
                    Log.d(TAG, "encoder output format changed: $newFormat")
                    if (mMuxer != null) {
                        // now that we have the Magic Goodies, start the muxer
                        mTrackIndex = mMuxer!!.addTrack(newFormat)
                        mVideoTrackReady = true
                        if (mAudioTrackReady && mVideoTrackReady) {
                            mMuxer!!.start()
                            mMuxerStarted = true
                        }
                    }
                } else if (encoderVideoStatus < 0) {
                    // let's ignore it
                    Log.w(TAG, "unexpected result from encoder.dequeueOutputBuffer: $encoderVideoStatus")
                } else {
                    //获取输出Buffer index
                    val encodedData: ByteBuffer? = videoEncoderOutputBuffers[encoderVideoStatus]

                    if (encodedData == null) {
                        throw RuntimeException("encoderOutputBuffer $encoderVideoStatus was null")
                    }

                    if ((mVideoBuffer.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // The codec config data was pulled out and fed to the muxer when we got
                        // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                        if (VERBOSE) Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG")
                        mVideoBuffer.size = 0
                    }
                    // Video samples are written only after both tracks are added, matching the
                    // audio rule above.
                    if (mVideoBuffer.size != 0 && mVideoTrackReady && mAudioTrackReady) {
                        if (!mMuxerStarted) {
                            throw RuntimeException("muxer hasn't started")
                        }

                        // adjust the ByteBuffer values to match BufferInfo
                        encodedData.position(mVideoBuffer.offset)
                        encodedData.limit(mVideoBuffer.offset + mVideoBuffer.size)

                        if (mMuxer != null) {
                            mMuxer!!.writeSampleData(mTrackIndex, encodedData, mVideoBuffer)
                        }
                        if (VERBOSE)
                            Log.d(TAG,
                                    "video sent " + mVideoBuffer.size + " bytes to muxer, ts=" +
                                            mVideoBuffer.presentationTimeUs)
                    }


                    //此操作一定要做，不然MediaCodec用完所有的Buffer后
                    //将不能向外输出数据
                    mEncoder!!.releaseOutputBuffer(encoderVideoStatus, false)
                    // This flag only appears after signalEndOfInputStream, and it is what lets the
                    // end-of-stream drain return.
                    if ((mVideoBuffer.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        if (!endOfStream) {
                            Log.w(TAG, "reached end of stream unexpectedly")
                        } else {
                            if (VERBOSE) Log.d(TAG, "end of stream reached")
                        }
                        reachedEndOfStream = true
                    }
                }

                // keep draining while either index still shows pending output, and at the end of
                // the stream until the encoder hands out its end-of-stream flag
                if (!reachedEndOfStream && (endOfStream || outVideoIndex >= 0 || outAudioIndex >= 0)) {
                    continue
                }
                // otherwise feed more audio input, or stop draining
                if (outVideoIndex != MediaCodec.INFO_TRY_AGAIN_LATER
                        || outAudioIndex != MediaCodec.INFO_TRY_AGAIN_LATER || endOfStream) {
                    if (!endOfStream) {
                        break
                    }
                    if (VERBOSE) Log.d(TAG, "end of stream reached")
                }
                return
            }
        }
    }


    /**
     * Sets up the capture side and the AAC encoder with the same sample rate and channel count, so
     * the PCM read in drainAllEncoder matches what the codec expects.
     */
    private fun initAudio() {
        if (VERBOSE) Log.d(TAG, "initAudio")
        // Minimum size for 44100 Hz 16-bit stereo; the AudioRecord gets twice this so a full read
        // does not drain its internal buffer.
        mAudioBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig,
                audioFormat)
        mAudioRecord = AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                sampleRate,
                channelConfig, audioFormat,
                mAudioBufferSize * 2)


        val format = MediaFormat.createAudioFormat(mime, sampleRate, channelCount)
        // AAC Low Complexity profile at the bit rate in rate.
        format.setInteger(MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC)
        format.setInteger(MediaFormat.KEY_BIT_RATE, rate)


        mAudioEncoder = MediaCodec.createEncoderByType(mime)
        mAudioEncoder!!.configure(format, null, null,
                MediaCodec.CONFIGURE_FLAG_ENCODE)
        // Reset to -1 until the audio encoder reports its output format.
        mAudioTrackIndex = -1
    }

    companion object {
        private val TAG = "VideoEncoder"
        private const val VERBOSE = true         // lots of logging
        // parameters for the encoder
        private const val MIME_TYPE = "video/avc" // H.264 Advanced Video Coding
        private const val FRAME_RATE = 30               // 30fps
        private const val IFRAME_INTERVAL = 5           // 5 seconds between I-frames

        /**
         * sampleRate feeds both AudioRecord and the audio format; 44100 frames of 4 bytes give
         * 176,400 bytes of PCM per second.
         */
        const val sampleRate = 44100
        /**
         * Must agree with CHANNEL_IN_STEREO below, since the encoder reads the captured PCM as
         * this many interleaved channels.
         */
        const val channelCount = 2
        /**
         * Audio bit rate in bits per second for the AAC encoder.
         */
        const val rate = 256000
        const val audioFormat = AudioFormat.ENCODING_PCM_16BIT
        const val channelConfig = AudioFormat.CHANNEL_IN_STEREO
        const val mime = "audio/mp4a-latm"
    }
}
