package com.ixsatix.mm.fakemedia;

import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the phone's hardware video encoder (host side, not the app's code).
 * Host-side stand-ins that let a Surface-input encoder (MediaCodec.createInputSurface + EGL) run under
 * Robolectric: createInputSurface returns a Surface, every eglSwapBuffers on an EGL window surface made
 * from it queues one "encoded frame" into that codec, signalEndOfInputStream queues EOS.
 * Use with @Config(shadows = {EncoderInputSurfaceShadows.Codec.class, EncoderInputSurfaceShadows.Egl.class}).
 */
public final class EncoderInputSurfaceShadows {
  private EncoderInputSurfaceShadows() {}

  static final Map<Surface, MediaCodec> SURFACE_TO_CODEC = Collections.synchronizedMap(new IdentityHashMap<>());
  static final Map<EGLSurface, MediaCodec> EGL_TO_CODEC = Collections.synchronizedMap(new IdentityHashMap<>());
  public static volatile int framesQueued;

  /** A fake H.264 access unit (Annex-B start code + IDR NAL type) of ~2 KB. */
  static final byte[] FRAME = new byte[2048];
  static { FRAME[2] = 0; FRAME[3] = 1; FRAME[4] = 0x65; }

  static void queue(MediaCodec codec, byte[] data, int flags) {
    int i = codec.dequeueInputBuffer(10_000);
    if (i < 0) return;
    ByteBuffer b = codec.getInputBuffer(i);
    b.clear();
    b.put(data, 0, Math.min(data.length, b.remaining()));
    codec.queueInputBuffer(i, 0, Math.min(data.length, b.capacity()), System.nanoTime() / 1000, flags);
  }

  @Implements(MediaCodec.class)
  public static class Codec extends ShadowMediaCodec {
    @RealObject MediaCodec real;

    @Implementation
    protected Surface createInputSurface() {
      Surface s = new Surface();
      SURFACE_TO_CODEC.put(s, real);
      return s;
    }

    @Implementation
    protected void signalEndOfInputStream() {
      queue(real, new byte[0], MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    }
  }

  @Implements(EGL14.class)
  public static class Egl extends ShadowEGL14 {
    /** EGL's "no object" constants, which the native class init sets on a phone (handle 0). */
    @Implementation
    protected static void _nativeClassInit() {
      for (Class<?> type : new Class<?>[]{android.opengl.EGLContext.class, EGLDisplay.class, EGLSurface.class}) {
        Object none = ReflectionHelpers.callConstructor(type, ReflectionHelpers.ClassParameter.from(long.class, 0L));
        ReflectionHelpers.setStaticField(EGL14.class, "EGL_NO_" + type.getSimpleName().substring(3).toUpperCase(), none);
      }
    }

    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay dpy, EGLConfig config, Object win, int[] attribs, int offset) {
      EGLSurface s = ShadowEGL14.eglCreateWindowSurface(dpy, config, win, attribs, offset);
      MediaCodec c = win instanceof Surface ? SURFACE_TO_CODEC.get(win) : null;
      if (c != null) EGL_TO_CODEC.put(s, c);
      return s;
    }

    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay dpy, EGLSurface surface) {
      MediaCodec c = EGL_TO_CODEC.get(surface);
      if (c != null) {
        queue(c, FRAME, framesQueued == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        framesQueued++;
      }
      return true;
    }
  }
}
