/*
 * Starts the app's launcher activity in Robolectric on a 360x640dp xhdpi screen, can tap views
 * named in the launch.tap property, then prints what happened and saves a screenshot. After setup
 * and after each tap it idles the main looper between short sleeps, so work finished on other
 * threads reaches the screen. If the camera's video surface is visible, it is composed once and
 * then driven with frame ticks. The report lists the next started activity, the files in the
 * Movies folder, the gallery's image count and the visible view tree, and the decor view is drawn
 * into a PNG.
 */
package com.ixsatix.mm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Starts" the app as a user would: the launcher activity from the manifest, shown on a phone-sized
 * screen; prints its view tree and writes a PNG. Run: mvn -q test-compile exec:exec@launch.
 * Not matched by surefire's default includes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
    shadows = {com.ixsatix.mm.fakemedia.EncoderInputSurfaceShadows.Codec.class, com.ixsatix.mm.fakemedia.EncoderInputSurfaceShadows.Egl.class})
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    android.content.Context ctx = RuntimeEnvironment.getApplication();
    AppHost.prepareDevice();
    // Gives null when the manifest has no MAIN/LAUNCHER activity, so the run stops here with a
    // clear message.
    Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
    if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
    String cls = launch.getComponent().getClassName();
    System.out.println("LAUNCH " + ctx.getPackageName() + "/" + cls + " app=" + ctx.getClass().getName());
    // Class.forName yields Class<?>, so the narrowing to an Activity class is an unchecked cast.
    @SuppressWarnings("unchecked")
    Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
    Activity a = Robolectric.buildActivity(activityClass, launch).setup().get();
    // Twenty rounds of a 25 ms sleep and a looper idle, half a second in all.
    for (int i = 0; i < 20; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); } // let coroutines/LiveData land
    // -Dlaunch.tap=iv_take_camera,iv_sure taps those views of the screen in turn, as a finger would
    android.view.SurfaceView video = a.findViewById(a.getResources().getIdentifier("cameraOnTexture_surfaceView", "id", ctx.getPackageName()));
    boolean shown = false;
    // An unset property gives "", which splits to one empty name that is skipped below;
    // "iv_take_camera, iv_sure" gives two names, each trimmed before the lookup.
    for (String name : System.getProperty("launch.tap", "").split(",")) {
      if (name.isBlank()) continue;
      System.out.println("TAP " + name.trim());
      a.findViewById(a.getResources().getIdentifier(name.trim(), "id", ctx.getPackageName())).performClick();
      // 120 rounds of 25 ms give each tap three seconds to settle.
      for (int i = 0; i < 120; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); }
      if (video != null && video.getVisibility() == View.VISIBLE) {   // video mode: the phone shows its surface and ticks
        // The shown flag composes the surface only on the first tap that finds it visible; every
        // such tap then gets 70 vsyncs.
        if (!shown) AppHost.composeSurface(video);
        shown = true;
        AppHost.vsyncs(70);
      }
    }
    // Peeking leaves the intent queued, and only the first started activity is reported.
    Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    if (next != null) System.out.println("STARTED " + next.getComponent().getClassName() + " " + next.getExtras());
    // listFiles gives null when the folder does not exist, which is reported as no movies.
    File[] movies = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MOVIES).listFiles();
    for (File movie : movies == null ? new File[0] : movies) System.out.println("MOVIE " + movie + " " + movie.length() + " bytes");
    // A null cursor counts as zero images; try-with-resources does not close a null resource.
    try (android.database.Cursor c = ctx.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
      System.out.println("GALLERY " + (c == null ? 0 : c.getCount()) + " images");
    }
    View root = a.getWindow().getDecorView();
    dump(root, "");
    // At xhdpi one dp is two pixels, so a 360dp-wide decor view gives an image 720 pixels wide.
    Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File(System.getProperty("launch.png", "target/launch.png"));
    // The absolute form has a parent even for a bare file name, so mkdirs can create the folder.
    out.getAbsoluteFile().getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("SCREENSHOT " + out.getAbsolutePath() + " " + bmp.getWidth() + "x" + bmp.getHeight());
  }

  // Prints each visible view with its id name, its TextView text and its bounds relative to its
  // parent; a hidden view's whole subtree is skipped.
  private static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    String id = "";
    // Ids set in code have no resource entry, so the lookup throws and the id is left out.
    try { if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception ignored) { }
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text
        + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }

  /** Plain main: java -cp <test classpath> -Drobolectric.usePreinstrumentedJars=false com.ixsatix.mm.LaunchApp */
  public static void main(String[] args) {
    AppHost.pointAtServer();
    Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    // The exit code tells a script whether the launch test passed: 0 on success, 1 otherwise.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
