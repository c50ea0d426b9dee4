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

    /** Starts the manifest's launcher activity, the camera screen, on the prepared device. */
    public static com.ixsatix.mm.page.MainActivity launchCameraScreen() {
        prepareDevice();
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        android.content.Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return (com.ixsatix.mm.page.MainActivity) org.robolectric.Robolectric
                .buildActivity(com.ixsatix.mm.page.MainActivity.class, launch).setup().get();
    }

    /** The device as a user holds it: camera installed, permissions granted, a GPS fix. */
    public static void prepareDevice() {
        Application app = RuntimeEnvironment.getApplication();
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
    }
}
