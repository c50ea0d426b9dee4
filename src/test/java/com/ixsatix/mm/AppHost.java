package com.ixsatix.mm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.ixsatix.mm.fakecam.FakeCameraX;

import org.robolectric.RuntimeEnvironment;

/**
 * What a phone gives the app before it starts, done the same way for the start command and the
 * tests: the camera device, the permissions a user grants, a location fix, and the API server
 * stand-in that the app is pointed at.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Points the app at the server stand-in (started once per JVM). Runs before the app starts. */
    public static void pointAtServer() {
        String base = ApiServerHolder.baseUrl();
        System.setProperty("app.api.host", base);
        System.setProperty("app.web.domain", base + "/syxj/");
        System.setProperty("app.pay.url", base + "/syxj/pay/pay.html");
        System.setProperty("app.feedback.url", base + "/loginApi/feedback");
    }

    /**
     * After a test: the camera closes and every screen finishes, as when the app is uninstalled, so
     * the next test's screens are the top ones and its settings its own (the app keeps both in
     * statics, which outlive a test in this JVM).
     */
    public static void closeApp() throws Exception {
        networkIdle();   // no answer of this test lands in the next one
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        com.ixsatix.mm.config.UserManager.INSTANCE.putUser(null);   // logged out: the next test signs in for itself
        com.ixsatix.mm.config.SPConfig.INSTANCE.clearAll();   // and its settings are a new install's
        ProcessCameraProvider.shutdown().get();
        com.ixsatix.mm.page.CameraManager.INSTANCE.setCameraType(0);   // a new process starts in photo mode
        com.ixsatix.mm.page.edit.EditUtil.INSTANCE.dispose();   // as the editor's onDestroy, which finishing here doesn't run
    }

    /** Starts the manifest's launcher activity, the camera screen, on the prepared device. */
    public static com.ixsatix.mm.page.MainActivity launchCameraScreen() {
        return cameraScreen().get();
    }

    /** The camera screen once the user has agreed to the privacy terms, settled. */
    public static com.ixsatix.mm.page.MainActivity agreedCameraScreen() {
        com.ixsatix.mm.config.SPConfig.INSTANCE.setPrivacyAgree(true);
        com.ixsatix.mm.page.MainActivity screen = launchCameraScreen();
        Host.settle();
        return screen;
    }

    /** How many images the phone's gallery holds. */
    public static int galleryImages() {
        try (android.database.Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
                .query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    /** The same start, with the screen's lifecycle at hand (pause and resume around other screens). */
    public static org.robolectric.android.controller.ActivityController<com.ixsatix.mm.page.MainActivity> cameraScreen() {
        prepareDevice();
        networkIdle();   // the app's start requests (templates, corner marks) answered, as on a quick network
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        android.content.Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return org.robolectric.Robolectric.buildActivity(com.ixsatix.mm.page.MainActivity.class, launch).setup();
    }

    /** The activity that the app started last, brought up as Android would. */
    public static <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> startedActivity(Class<T> type) {
        android.content.Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + started);
        return org.robolectric.Robolectric.buildActivity(type, started).setup();
    }

    /**
     * What a phone's compositor does when a SurfaceView shows: its surface is created and the
     * holder's callbacks hear of it. Robolectric's holder never calls them and has no surface.
     */
    public static void composeSurface(android.view.SurfaceView view) {
        // Robolectric's default vsync runs each frame asked for at once, so a renderer that asks for
        // the next one in each never lets the looper idle; paused, vsyncs come from vsyncs() below
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder fake = shadowOf(view).getFakeSurfaceHolder();
        android.view.Surface surface = new android.view.Surface(new android.graphics.SurfaceTexture(0));
        android.view.SurfaceHolder holder = (android.view.SurfaceHolder) java.lang.reflect.Proxy.newProxyInstance(
                android.view.SurfaceHolder.class.getClassLoader(), new Class<?>[]{android.view.SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : method.invoke(fake, args));
        for (android.view.SurfaceHolder.Callback callback : new java.util.ArrayList<>(fake.getCallbacks())) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        }
    }

    /**
     * The display's vsyncs to the video renderer (VideoRecord), about one per 15 ms: while its
     * frame callback is posted to the main thread's Choreographer, it runs, stamped on the
     * monotonic clock that the app's own code reads (Robolectric fakes it only inside Android's
     * classes), and the render thread draws the frame before the next.
     */
    public static void vsyncs(int count) throws InterruptedException {
        android.view.Choreographer choreographer = android.view.Choreographer.getInstance();
        Object[] queues = org.robolectric.util.ReflectionHelpers.getField(choreographer, "mCallbackQueues");
        int animation = org.robolectric.util.ReflectionHelpers.getStaticField(android.view.Choreographer.class, "CALLBACK_ANIMATION");
        com.ixsatix.mm.page.video.VideoRecord renderer = com.ixsatix.mm.page.video.VideoRecord.INSTANCE;
        for (int i = 0; i < count; i++) {
            boolean posted = false;
            for (Object r = org.robolectric.util.ReflectionHelpers.getField(queues[animation], "mHead"); r != null;
                 r = org.robolectric.util.ReflectionHelpers.getField(r, "next"))
                posted |= org.robolectric.util.ReflectionHelpers.getField(r, "action") == renderer;
            if (posted) {
                choreographer.removeFrameCallback(renderer);
                renderer.doFrame(System.nanoTime());
            }
            Thread.sleep(15);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15));
        }
    }

    /** Waits until the app's HTTP client has no call in flight; its answers change shared lists on OkHttp's threads. */
    static void networkIdle() {
        Host.waitUntil("the app's requests answered", () ->
                com.gd.baselib.network.NetUtils.sHttpClient.dispatcher().runningCallsCount() == 0);
    }

    /** The device as a user holds it: camera installed, permissions granted, a GPS fix. */
    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
        // utilcode's UtilsFileProvider hands each new process its Application; Robolectric starts
        // no manifest providers, and a static Utils would keep the last test's app
        com.blankj.utilcode.util.Utils.init(app);
        try {
            ProcessCameraProvider.configureInstance(FakeCameraX.config());
        } catch (IllegalStateException alreadyConfigured) {
            // the provider is configured once per sandbox
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.READ_PHONE_STATE);
        LocationManager lm = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.1291);
        fix.setLongitude(113.3241);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        seedGallery(app, 3);
        shadowOf((android.hardware.SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE))
                .addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER));
    }

    /** Photos already in the phone's gallery, one colour each, written as a camera app writes them. */
    public static void seedGallery(Application app, int count) {
        android.content.ContentResolver resolver = app.getContentResolver();
        for (int i = 0; i < count; i++) {
            android.content.ContentValues values = new android.content.ContentValues();
            values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + i + ".jpg");
            values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(640, 480, android.graphics.Bitmap.Config.ARGB_8888);
            photo.eraseColor(android.graphics.Color.rgb(60 * i, 120, 200 - 60 * i));
            try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
                photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
