// Stand-in for the phone's camera device, which this host lacks: a CameraX backend (CameraFactory,
// CameraInternal, surface manager, use-case config) installed with ProcessCameraProvider.configureInstance
// before the launcher activity starts, as a phone's camera would be there. Two lenses (back "0", front
// "1"), torch, focus, and a real JPEG for each takePicture. The app's CameraManager and CameraX itself run
// unchanged above it.
package com.ixsatix.mm.fakecam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

/**
 * A camera stand-in for CameraX 1.5.3 under Robolectric: a CameraX backend (what camera-camera2 is on a
 * phone) with two cameras, "0" back and "1" front. Preview binds (its surface is never consumed) and
 * ImageCapture.takePicture gets a real JPEG "from the sensor", so the app's own code runs unchanged to
 * onImageSaved. Install once per test/launch BEFORE the first ProcessCameraProvider.getInstance():
 *
 * <pre>ProcessCameraProvider.configureInstance(FakeCameraX.config());</pre>
 *
 * and in @After: {@code ProcessCameraProvider.shutdown().get()} (the provider is a static singleton).
 */
public final class FakeCameraX {
  private FakeCameraX() {}

  /** Sizes every camera "supports" for every format (largest first). */
  public static final List<Size> SIZES = Arrays.asList(new Size(1280, 960), new Size(1280, 720), new Size(640, 480));

  /** What the sensor "sees": (width, height) -> JPEG bytes. Replace to feed a fixed image. */
  public static volatile BiFunction<Integer, Integer, byte[]> jpegSource = FakeCameraX::testPatternJpeg;

  /** Counters for assertions. */
  public static volatile int picturesTaken, torchOn, focusRequests;

  public static CameraXConfig config() {
    return new CameraXConfig.Builder()
        .setCameraFactoryProvider((ctx, threadConfig, limiter, retryTimeout, cfg, specsCalculator) -> new Factory())
        .setDeviceSurfaceManagerProvider((ctx, cameraManager, ids) -> new SurfaceManager())
        .setUseCaseConfigFactoryProvider(ctx -> new ConfigFactory())
        .build();
  }

  /** A landscape test card, JPEG-compressed (needs real Bitmap pixels: @GraphicsMode(NATIVE)). */
  public static byte[] testPatternJpeg(int w, int h) {
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(bmp);
    int[] bars = {Color.WHITE, Color.YELLOW, Color.CYAN, Color.GREEN, Color.MAGENTA, Color.RED, Color.BLUE};
    Paint p = new Paint();
    for (int i = 0; i < bars.length; i++) {
      p.setColor(bars[i]);
      c.drawRect(i * w / (float) bars.length, 0, (i + 1) * w / (float) bars.length, h, p);
    }
    p.setColor(Color.BLACK);
    p.setTextSize(h / 10f);
    c.drawText("FAKE CAMERA " + w + "x" + h, w / 20f, h / 2f, p);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
    return out.toByteArray();
  }

  // ---------------------------------------------------------------------------------------------
  static final class Factory implements CameraFactory {
    final Map<String, FakeCamera> cameras = new HashMap<>();

    Factory() {
      cameras.put("0", new FakeCamera("0", CameraSelector.LENS_FACING_BACK, 90));
      cameras.put("1", new FakeCamera("1", CameraSelector.LENS_FACING_FRONT, 270));
    }

    @NonNull @Override public CameraInternal getCamera(@NonNull String id) { return cameras.get(id); }
    @NonNull @Override public Set<String> getAvailableCameraIds() { return new LinkedHashSet<>(Arrays.asList("0", "1")); }
    @NonNull @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
    /**
     * Gives null, whereas camera-camera2's factory returns its CameraManagerCompat, so nothing
     * obtained through this factory reaches the platform camera service.
     */
    @Nullable @Override public Object getCameraManager() { return null; }
    @NonNull @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
      LiveDataObservable<List<CameraIdentifier>> o = new LiveDataObservable<>();
      o.postValue(Arrays.asList(CameraIdentifier.create("0"), CameraIdentifier.create("1")));
      return o;
    }
    @Override public void onCameraIdsUpdated(@NonNull List<String> ids) {}
  }

  static final class Coordinator implements CameraCoordinator {
    int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;
    /**
     * Reports no concurrent-camera pairs, whatever the device, so concurrent binding never finds a
     * pair here.
     */
    @NonNull @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
    @NonNull @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
    @Override public void setActiveConcurrentCameraInfos(@NonNull List<CameraInfo> infos) {}
    @Nullable @Override public String getPairedConcurrentCameraId(@NonNull String id) { return null; }
    @Override public int getCameraOperatingMode() { return mode; }
    /**
     * The mode is stored but listeners are never kept (addListener is empty), so no
     * ConcurrentCameraModeListener hears of a change, unlike camera-camera2's coordinator, which
     * notifies them when the mode changes.
     */
    @Override public void setCameraOperatingMode(int m) { mode = m; }
    @Override public void addListener(@NonNull ConcurrentCameraModeListener l) {}
    @Override public void removeListener(@NonNull ConcurrentCameraModeListener l) {}
    @Override public void shutdown() {}
    @Override public void onCamerasUpdated(@NonNull List<String> ids) {}
  }

  // ---------------------------------------------------------------------------------------------
  static final class FakeCamera implements CameraInternal {
    final Info info;
    final Control control;
    final LiveDataObservable<State> state = new LiveDataObservable<>();
    final Set<UseCase> attached = new LinkedHashSet<>();

    FakeCamera(String id, int facing, int sensorDegrees) {
      info = new Info(id, facing, sensorDegrees);
      control = new Control(info);
      state.postValue(State.CLOSED);
    }

    /**
     * Jumps straight to OPEN, and close straight to CLOSED, with none of the OPENING, PENDING_OPEN
     * or CLOSING steps Camera2CameraImpl goes through, so observers only ever see these two
     * states.
     */
    @Override public void open() { state.postValue(State.OPEN); info.cameraState.postValue(CameraState.create(CameraState.Type.OPEN)); }
    @Override public void close() { state.postValue(State.CLOSED); info.cameraState.postValue(CameraState.create(CameraState.Type.CLOSED)); }
    @NonNull @Override public ListenableFuture<Void> release() { close(); return Futures.immediateFuture(null); }
    @NonNull @Override public Observable<State> getCameraState() { return state; }

    @Override public void attachUseCases(@NonNull Collection<UseCase> useCases) {
      for (UseCase u : useCases) {
        if (attached.add(u)) { u.onSessionStart(); u.onCameraControlReady(); } // what Camera2CameraImpl does
      }
      // Opening builds no capture session, so no frames ever reach a Preview surface or any
      // repeating stream.
      open();
    }

    @Override public void detachUseCases(@NonNull Collection<UseCase> useCases) {
      for (UseCase u : useCases) if (attached.remove(u)) u.onSessionStop();
      if (attached.isEmpty()) close();
    }

    @NonNull @Override public CameraControlInternal getCameraControlInternal() { return control; }
    @NonNull @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
    @NonNull @Override public CameraConfig getExtendedConfig() { return CameraConfigs.defaultConfig(); }
    @Override public void onUseCaseActive(@NonNull UseCase u) {}
    @Override public void onUseCaseInactive(@NonNull UseCase u) {}
    @Override public void onUseCaseUpdated(@NonNull UseCase u) {}
    @Override public void onUseCaseReset(@NonNull UseCase u) {}
  }

  // ---------------------------------------------------------------------------------------------
  static final class Info implements CameraInfoInternal {
    final String id;
    final int facing, sensorDegrees;
    final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
    final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(ImmutableZoomState.create(1f, 4f, 1f, 0f));
    final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(CameraState.create(CameraState.Type.CLOSED));
    volatile int exposureIndex;

    Info(String id, int facing, int sensorDegrees) { this.id = id; this.facing = facing; this.sensorDegrees = sensorDegrees; }

    @NonNull @Override public String getCameraId() { return id; }
    @Override public int getLensFacing() { return facing; }
    @Override public int getSensorRotationDegrees() { return sensorDegrees; }
    @Override public int getSensorRotationDegrees(int relativeRotation) {
      return CameraOrientationUtil.getRelativeImageRotation(
          CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), sensorDegrees, facing == CameraSelector.LENS_FACING_BACK);
    }
    @Override public boolean hasFlashUnit() { return facing == CameraSelector.LENS_FACING_BACK; }
    @NonNull @Override public LiveData<Integer> getTorchState() { return torch; }
    @NonNull @Override public LiveData<ZoomState> getZoomState() { return zoom; }
    @NonNull @Override public ExposureState getExposureState() {
      return new ExposureState() {
        @Override public int getExposureCompensationIndex() { return exposureIndex; }
        @NonNull @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(-4, 4); }
        @NonNull @Override public Rational getExposureCompensationStep() { return new Rational(1, 2); }
        @Override public boolean isExposureCompensationSupported() { return true; }
      };
    }
    @NonNull @Override public LiveData<CameraState> getCameraState() { return cameraState; }
    @NonNull @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
    @NonNull @Override public CameraSelector getCameraSelector() { return new CameraSelector.Builder().requireLensFacing(facing).build(); }
    @Override public boolean isFocusMeteringSupported(@NonNull FocusMeteringAction action) { return true; }
    /**
     * A plain Object stands where camera-camera2 gives a CameraCharacteristics, so any cast of
     * this value to CameraCharacteristics throws ClassCastException.
     */
    @NonNull @Override public Object getCameraCharacteristics() { return new Object(); }
    @Nullable @Override public Object getPhysicalCameraCharacteristics(@NonNull String physicalCameraId) { return null; }
    /**
     * Session capture callbacks are dropped and never fire, whereas camera-camera2 calls them for
     * each repeating capture result.
     */
    @Override public void addSessionCaptureCallback(@NonNull Executor executor, @NonNull CameraCaptureCallback callback) {}
    @Override public void removeSessionCaptureCallback(@NonNull CameraCaptureCallback callback) {}
    @NonNull @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
    @NonNull @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
    @NonNull @Override public Timebase getTimebase() { return Timebase.UPTIME; }
    @NonNull @Override public Set<Integer> getSupportedOutputFormats() {
      return new HashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.PRIVATE, ImageFormat.YUV_420_888));
    }
    /**
     * Every format, JPEG, PRIVATE or YUV, reports the same three sizes from SIZES, and no high
     * resolutions.
     */
    @NonNull @Override public List<Size> getSupportedResolutions(int format) { return SIZES; }
    @NonNull @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
    @NonNull @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
    @Override public boolean isHighSpeedSupported() { return false; }
    @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
    @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(@NonNull Size size) { return Collections.emptySet(); }
    @NonNull @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
    @NonNull @Override public List<Size> getSupportedHighSpeedResolutionsFor(@NonNull Range<Integer> fps) { return Collections.emptyList(); }
    @NonNull @Override public Rect getSensorRect() { return new Rect(0, 0, SIZES.get(0).getWidth(), SIZES.get(0).getHeight()); }
    @Override public boolean isPreviewStabilizationSupported() { return false; }
    @Override public boolean isVideoStabilizationSupported() { return false; }
  }

  // ---------------------------------------------------------------------------------------------
  static final class Control implements CameraControlInternal {
    final Info info;
    volatile int flashMode;
    boolean zslDisabled;
    Config interop = OptionsBundle.emptyBundle();

    Control(Info info) { this.info = info; }

    @Override public int getFlashMode() { return flashMode; }
    @Override public void setFlashMode(int m) { flashMode = m; }
    @Override public void addZslConfig(@NonNull SessionConfig.Builder b) {}
    @Override public void clearZslConfig() {}
    @Override public void setZslDisabledByUserCaseConfig(boolean d) { zslDisabled = d; }
    @Override public boolean isZslDisabledByByUserCaseConfig() { return zslDisabled; }
    @NonNull @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
    @Override public void addInteropConfig(@NonNull Config c) { interop = c; }
    @Override public void clearInteropConfig() { interop = OptionsBundle.emptyBundle(); }
    @NonNull @Override public Config getInteropConfig() { return interop; }

    @NonNull @Override public ListenableFuture<Void> enableTorch(boolean on) {
      if (!info.hasFlashUnit()) return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
      if (on) torchOn++;
      info.torch.postValue(on ? TorchState.ON : TorchState.OFF);
      return Futures.immediateFuture(null);
    }
    /**
     * Always succeeds at once, without any focus run; camera-camera2 completes only after
     * auto-focus settles and can report isFocusSuccessful false or fail when cancelled.
     */
    @NonNull @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(@NonNull FocusMeteringAction a) {
      focusRequests++;
      return Futures.immediateFuture(FocusMeteringResult.create(true));
    }
    @NonNull @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
    /**
     * No range check: a ratio outside 1..4 is posted as is, whereas CameraX fails the future with
     * IllegalArgumentException; here a ratio of 2.5 gives linear zoom (2.5 - 1) / 3 = 0.5.
     */
    @NonNull @Override public ListenableFuture<Void> setZoomRatio(float r) {
      info.zoom.postValue(ImmutableZoomState.create(r, 4f, 1f, (r - 1f) / 3f));
      return Futures.immediateFuture(null);
    }
    /**
     * A value outside 0..1 is not refused here (2 gives ratio 7), unlike CameraX, which fails with
     * IllegalArgumentException.
     */
    @NonNull @Override public ListenableFuture<Void> setLinearZoom(float z) { return setZoomRatio(1f + 3f * z); }
    /**
     * An index outside the reported -4..4 range is accepted, whereas CameraX fails such a request
     * with IllegalArgumentException.
     */
    @NonNull @Override public ListenableFuture<Integer> setExposureCompensationIndex(int i) {
      info.exposureIndex = i;
      return Futures.immediateFuture(i);
    }

    /** The shutter: every capture config gets one JPEG into its (fake) ImageReader, then its callbacks. */
    @NonNull @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(
        @NonNull List<CaptureConfig> configs, int captureMode, int flashType) {
      // captureMode and flashType are ignored and no flash fires; each request completes
      // synchronously on the calling thread with an empty capture result, while camera-camera2
      // runs requests through its capture session asynchronously.
      List<Void> done = new ArrayList<>();
      for (CaptureConfig cc : configs) {
        JpegReader reader = null;
        for (DeferrableSurface ds : cc.getSurfaces()) {
          try {
            Surface s = ds.getSurface().get();
            synchronized (READERS) { if (READERS.containsKey(s)) reader = READERS.get(s); }
          } catch (Exception ignored) { }
        }
        if (reader == null) {
          return Futures.immediateFailedFuture(new IllegalStateException("FakeCameraX: no fake ImageReader among the capture surfaces"));
        }
        for (CameraCaptureCallback cb : cc.getCameraCaptureCallbacks()) cb.onCaptureStarted(cc.getId());
        // a HAL writes the requested JPEG orientation (CaptureConfig.OPTION_ROTATION) into the JPEG's EXIF
        Integer jpegRotation = cc.getImplementationOptions().retrieveOption(CaptureConfig.OPTION_ROTATION, null);
        reader.deliver(cc.getTagBundle(), jpegRotation == null ? 0 : jpegRotation);
        for (CameraCaptureCallback cb : cc.getCameraCaptureCallbacks()) cb.onCaptureCompleted(cc.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
        picturesTaken++;
        done.add(null);
      }
      return Futures.immediateFuture(done);
    }
  }

  // ---------------------------------------------------------------------------------------------
  static final class SurfaceManager implements CameraDeviceSurfaceManager {
    @NonNull @Override public SurfaceConfig transformSurfaceConfig(int cameraMode, @NonNull String cameraId, int imageFormat,
        @NonNull Size size, @NonNull StreamUseCase streamUseCase) {
      // Every surface is labelled PREVIEW size whatever its real size, so no stream is ever
      // classed as MAXIMUM or RECORD.
      SurfaceConfig.ConfigType t = imageFormat == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG
          : imageFormat == ImageFormat.YUV_420_888 ? SurfaceConfig.ConfigType.YUV : SurfaceConfig.ConfigType.PRIV;
      return SurfaceConfig.create(t, SurfaceConfig.ConfigSize.PREVIEW, streamUseCase);
    }

    @NonNull @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, @NonNull String cameraId,
        @NonNull List<AttachedSurfaceInfo> attached, @NonNull Map<UseCaseConfig<?>, List<Size>> newConfigs,
        boolean previewStabilization, boolean hasVideoCapture, boolean featureCombo, boolean findMaxFps) {
      Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
      for (Map.Entry<UseCaseConfig<?>, List<Size>> e : newConfigs.entrySet()) {
        // The first size offered for each use case is taken with no check that the combination is
        // supported, so binding is never refused here; camera-camera2 throws
        // IllegalArgumentException when no supported surface combination is found.
        Size size = e.getValue().isEmpty() ? SIZES.get(0) : e.getValue().get(0);
        specs.put(e.getKey(), StreamSpec.builder(size).build());
      }
      Map<AttachedSurfaceInfo, StreamSpec> old = new HashMap<>();
      for (AttachedSurfaceInfo a : attached) old.put(a, StreamSpec.builder(a.getSize()).build());
      // A fixed 30 is returned as the maximum frame rate, whatever streams are bound.
      return new SurfaceStreamSpecQueryResult(specs, old, 30);
    }

    @Override public void onCamerasUpdated(@NonNull List<String> ids) {}
  }

  // ---------------------------------------------------------------------------------------------
  static final class ConfigFactory implements UseCaseConfigFactory {
    @NonNull @Override public Config getConfig(@NonNull CaptureType type, int captureMode) {
      MutableOptionsBundle b = MutableOptionsBundle.create();
      b.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
      b.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
      // Both unpackers do nothing, so Camera2 interop options set on a use case have no effect on
      // any capture here.
      b.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (SessionConfig.OptionUnpacker) (res, cfg, sb) -> {});
      b.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (CaptureConfig.OptionUnpacker) (cfg, cb) -> {});
      if (type == CaptureType.IMAGE_CAPTURE) {
        // ImageCapture's own Builder leaves this unset, so this default wins: its images come from JpegReader
        b.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (ImageReaderProxyProvider) JpegReader::new);
      }
      return OptionsBundle.from(b);
    }
  }

  /** Adds an EXIF Orientation tag (0/90/180/270) to JPEG bytes, as camera HALs do. */
  static byte[] withExifOrientation(byte[] jpeg, int degrees) {
    if (degrees == 0) return jpeg;
    try {
      java.io.File tmp = java.io.File.createTempFile("fakecam", ".jpg");
      java.nio.file.Files.write(tmp.toPath(), jpeg);
      androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(tmp.getPath());
      exif.setAttribute(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, String.valueOf(
          degrees == 90 ? androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_90
              : degrees == 180 ? androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_180
              : androidx.exifinterface.media.ExifInterface.ORIENTATION_ROTATE_270));
      exif.saveAttributes();
      byte[] out = java.nio.file.Files.readAllBytes(tmp.toPath());
      tmp.delete();
      return out;
    } catch (java.io.IOException e) {
      return jpeg;
    }
  }

  static final Map<Surface, JpegReader> READERS = new IdentityHashMap<>();

  /** The ImageReader stand-in ImageCapture reads from: yields JPEG ImageProxys when the shutter fires. */
  static final class JpegReader implements ImageReaderProxy {
    final int width, height, format, maxImages;
    final Surface surface = new Surface();
    final ArrayDeque<ImageProxy> queue = new ArrayDeque<>();
    OnImageAvailableListener listener;
    Executor executor;

    JpegReader(int width, int height, int format, int maxImages, long usage) {
      // maxImages is kept but never enforced; a platform ImageReader throws IllegalStateException
      // once more than maxImages images are held.
      this.width = width; this.height = height; this.format = format; this.maxImages = maxImages;
      synchronized (READERS) { READERS.put(surface, this); }
    }

    void deliver(TagBundle tags, int rotation) {
      byte[] jpeg = withExifOrientation(jpegSource.apply(width, height), rotation);
      synchronized (this) { queue.add(new JpegImage(jpeg, width, height, tags, rotation, SystemClock.elapsedRealtimeNanos())); }
      OnImageAvailableListener l; Executor e;
      synchronized (this) { l = listener; e = executor; }
      if (l != null) e.execute(() -> l.onImageAvailable(this));
    }

    @Nullable @Override public synchronized ImageProxy acquireLatestImage() {
      ImageProxy last = null;
      while (!queue.isEmpty()) { if (last != null) last.close(); last = queue.poll(); }
      return last;
    }
    @Nullable @Override public synchronized ImageProxy acquireNextImage() { return queue.poll(); }
    @Override public void close() { synchronized (READERS) { READERS.remove(surface); } }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public int getImageFormat() { return format; }
    @Override public int getMaxImages() { return maxImages; }
    @NonNull @Override public Surface getSurface() { return surface; }
    @Override public synchronized void setOnImageAvailableListener(@NonNull OnImageAvailableListener l, @NonNull Executor e) { listener = l; executor = e; }
    @Override public synchronized void clearOnImageAvailableListener() { listener = null; executor = null; }
  }

  static final class JpegImage implements ImageProxy {
    final byte[] jpeg;
    final int width, height, rotation;
    final long timestamp;
    final TagBundle tags;
    Rect crop;

    JpegImage(byte[] jpeg, int width, int height, TagBundle tags, int rotation, long timestamp) {
      this.jpeg = jpeg; this.width = width; this.height = height; this.tags = tags; this.rotation = rotation; this.timestamp = timestamp;
      crop = new Rect(0, 0, width, height);
    }

    /**
     * Closing does nothing and the bytes stay readable, whereas a platform image is returned to
     * its reader on close and any later access throws IllegalStateException.
     */
    @Override public void close() {}
    @NonNull @Override public Rect getCropRect() { return crop; }
    @Override public void setCropRect(@Nullable Rect r) { crop = r == null ? new Rect(0, 0, width, height) : r; }
    @Override public int getFormat() { return ImageFormat.JPEG; }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @NonNull @Override public PlaneProxy[] getPlanes() {
      ByteBuffer buf = ByteBuffer.wrap(jpeg);
      return new PlaneProxy[]{new PlaneProxy() {
        @Override public int getRowStride() { return 0; }
        @Override public int getPixelStride() { return 0; }
        @NonNull @Override public ByteBuffer getBuffer() { return buf; }
      }};
    }
    @NonNull @Override public ImageInfo getImageInfo() {
      return new ImageInfo() {
        @NonNull @Override public TagBundle getTagBundle() { return tags; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getRotationDegrees() { return 0; } // the rotation travels in the JPEG's EXIF, as from a HAL
        // Adds no EXIF fields; timestamp, rotation and the rest come only from what the JPEG bytes
        // themselves carry.
        @Override public void populateExifData(@NonNull ExifData.Builder b) { }
      };
    }
    /**
     * Gives null, whereas an ImageProxy from a platform ImageReader wraps a live
     * android.media.Image.
     */
    @Nullable @Override public android.media.Image getImage() { return null; }
  }
}
