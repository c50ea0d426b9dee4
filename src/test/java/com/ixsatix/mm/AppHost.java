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
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        com.ixsatix.mm.config.UserManager.INSTANCE.putUser(null);   // logged out: the next test signs in for itself
        com.ixsatix.mm.config.SPConfig.INSTANCE.clearAll();   // and its settings are a new install's
        ProcessCameraProvider.shutdown().get();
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
