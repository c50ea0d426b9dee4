/*
 * Drives the camera screen through its buttons and checks what reaches the camera fake, the layout
 * and the media store: the countdown shot, the aspect ratio, the lens, torch, flash and focus, the
 * draggable watermark with its device rotation, and the share sheet. Each test starts from
 * cameraScreen, acts with clicks, raw touch events or sensor events, and then waits for the main
 * looper before it asserts. FakeCameraX keeps static counters that live across tests, so every
 * check reads a counter before acting and compares against that value plus the expected count. The
 * @After hook closes the app so that no camera or screen outlives its test.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsatix.mm.fakecam.FakeCameraX;
import com.ixsatix.mm.lowerright.LowerRightView;
import com.ixsatix.mm.page.CameraManager;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.edit.EditMarkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

/** The camera screen's controls: countdown, 画幅, lenses, torch, focus and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraControlsTest {
    @After
    public void shutDownCamera() throws Exception {
        // Runs after every test, failing ones included, so the next test gets a fresh camera
        // screen.
        AppHost.closeApp();
    }

    private MainActivity cameraScreen() {
        MainActivity screen = AppHost.agreedCameraScreen();
        // The camera screen that every test in this class starts from; Host.freeCount(3) is set
        // before any control is touched.
        Host.freeCount(3);
        return screen;
    }

    /** Opens a panel (ivOption or ivLight) and taps its entry at pos, as a finger would. */
    static void choose(MainActivity screen, View opener, int listId, int pos) {
        // The opener is clicked and the main looper then gets 400 ms to show the panel. Without
        // that wait findViewHolderForAdapterPosition may return null, and reading itemView would
        // throw.
        opener.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = screen.findViewById(listId);
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        // The row must be at least as tall as the bottom of its tv_setting label, so an entry
        // whose label is clipped fails here.
        assertTrue("the row shows its icon and word", row.getHeight() >= row.findViewById(R.id.tv_setting).getBottom());
        row.performClick();
        // The tap gets another 400 ms on the main looper so its effect (panel, camera call, layout
        // change) is in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void delayedShotIsTakenOnlyAfterTheCountdown() {
        MainActivity screen = cameraScreen();
        choose(screen, screen.getBinding().ivOption, R.id.rv_options, 1);   // 延时
        // The counter is static and grows over the whole run, so only the difference from this
        // reading counts.
        int taken = FakeCameraX.picturesTaken;
        screen.getBinding().ivTakeCamera.performClick();
        TextView countdown = screen.getBinding().viewCountdown.findViewById(R.id.tv_countDown);
        // While "3" is shown the shutter has not fired, so the count must still equal the reading
        // taken before the click.
        Host.waitUntil("the countdown at 3", () -> "3".contentEquals(countdown.getText()));
        assertEquals(taken, FakeCameraX.picturesTaken);
        // The preview appears only after the shot, and the countdown text is left at its last
        // value, "1".
        Host.waitUntil("the preview after the countdown", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        assertEquals("1", countdown.getText().toString());
        assertEquals(taken + 1, FakeCameraX.picturesTaken);
    }

    @Test
    public void aspectChangesThePreviewAndTheSavedImage() {
        MainActivity screen = cameraScreen();
        // At w360dp and xhdpi the width is 720 px, so 4:3 gives a preview height of 720 * 4 / 3 =
        // 960 px.
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        assertEquals(width * 4 / 3, screen.getBinding().previewContainer.getLayoutParams().height);
        choose(screen, screen.getBinding().ivOption, R.id.rv_options, 0);   // 画幅: 4:3 → 16:9
        // With the same width, 16:9 gives 720 * 16 / 9 = 1280 px.
        assertEquals(width * 16 / 9, screen.getBinding().previewContainer.getLayoutParams().height);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // a tap a second
        // The option list is read straight from the screen and not through choose, because a
        // second opener click is not assumed to reopen it.
        screen.getBinding().ivOption.performClick();   // the panel is still open: 16:9 → 1:1
        RecyclerView options = screen.findViewById(R.id.rv_options);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle();
        // A 1:1 frame is as tall as the screen is wide: 720 px.
        assertEquals(width, screen.getBinding().previewContainer.getLayoutParams().height);

        screen.getBinding().ivTakeCamera.performClick();
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        // ivSure confirms the shot, and the image is saved before the screen returns to the
        // camera.
        screen.getBinding().ivSure.performClick();
        Host.waitUntil("back to the camera", () -> screen.getBinding().clPreview.getVisibility() != View.VISIBLE);
        // Sorting by _ID descending puts the image stored last in the first row, which is the one
        // this test just saved.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT}, null, null, MediaStore.Images.Media._ID + " DESC")) {
            assertTrue(c.moveToFirst());
            assertEquals(width, c.getInt(0));   // square, as the frame on screen
            assertEquals(width, c.getInt(1));
        }
    }

    @Test
    public void lensSwitchTorchAndFocusReachTheCamera() {
        MainActivity screen = cameraScreen();
        // The torch counter is read first; the choice at position 3 must raise it by exactly one.
        int torch = FakeCameraX.torchOn;
        choose(screen, screen.getBinding().ivLight, R.id.rv_light, 3);   // 常亮
        assertEquals(torch + 1, FakeCameraX.torchOn);

        screen.getBinding().ivSwitch.performClick();
        Host.settle();
        // Each ivSwitch click flips the lens: back, then front, then back again.
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) CameraManager.INSTANCE.getCamera().getCameraInfo().getLensFacing());
        screen.getBinding().ivSwitch.performClick();
        Host.settle();
        assertEquals(CameraSelector.LENS_FACING_BACK, (int) CameraManager.INSTANCE.getCamera().getCameraInfo().getLensFacing());
        // Going back to the back lens turns the torch on again, which is a second increment over
        // the first reading.
        assertEquals(torch + 2, FakeCameraX.torchOn);   // the torch comes back with the back lens

        int focus = FakeCameraX.focusRequests;
        View drag = screen.getBinding().dragView;
        // A down and up at the same point, 10 px below the drag layer's top and centred across it,
        // form a tap that asks the camera to focus.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag.getWidth() / 2f, 10, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, drag.getWidth() / 2f, 10, 0));
        Host.settle();
        assertEquals(focus + 1, FakeCameraX.focusRequests);
        View ring = screen.getBinding().ivFocus;
        assertEquals(View.VISIBLE, ring.getVisibility());
        int[] dragAt = new int[2], ringAt = new int[2];
        drag.getLocationInWindow(dragAt);
        ring.getLocationInWindow(ringAt);
        // The ring's centre must fall within 1 px of the tap point, across and down, in window
        // coordinates.
        assertEquals(dragAt[0] + drag.getWidth() / 2, ringAt[0] + ring.getWidth() / 2, 1);   // centred on the tap
        assertEquals(dragAt[1] + 10, ringAt[1] + ring.getHeight() / 2, 1);

        // Position 2 of the light panel is picked. The round trip through video and back to photo
        // must keep FLASH_MODE_ON on the image capture.
        choose(screen, screen.getBinding().ivLight, R.id.rv_light, 2);   // 打开, then 视频 and back to 拍照
        screen.getBinding().tvTakeVideo.performClick();
        Host.settle();
        screen.getBinding().tvTakePhoto.performClick();
        Host.settle();
        assertEquals(ImageCapture.FLASH_MODE_ON, CameraManager.INSTANCE.getImageCapture().getFlashMode());
    }

    @Test
    public void watermarkIsTappedToEditDraggedWithinThePreviewAndTurnsWithTheDevice() {
        MainActivity screen = cameraScreen();
        ViewGroup drag = screen.getBinding().dragView;
        // The drag layer holds the corner mark (LowerRightView) and the watermark, and the test
        // wants whichever of its first two children is not the corner mark.
        View mark = drag.getChildAt(0) instanceof LowerRightView ? drag.getChildAt(1) : drag.getChildAt(0);
        float x = mark.getLeft() + mark.getWidth() / 2f, y = mark.getTop() + mark.getHeight() / 2f;
        // the drag layer tells a tap by the wall clock (200 ms): a first touch elsewhere loads its code
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, drag.getWidth() - 5, 5, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, drag.getWidth() - 5, 5, 0));
        Host.settle();
        // Down and up are 50 ms apart, which is inside the 200 ms tap window, so the touch counts
        // as a tap and opens the editor.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));   // a quick tap edits the mark
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // getNextStartedActivity also takes the intent off the queue, so the later peek sees only
        // activities started after this one.
        assertEquals(EditMarkActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Each move goes 400 px further left and 600 px further up, reaching -2000 and -3000 from
        // the start point, far past any edge of the preview.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {   // up and left, past the preview's edge
            drag.dispatchTouchEvent(MotionEvent.obtain(0, step * 20, MotionEvent.ACTION_MOVE, x - step * 400, y - step * 600, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // a drag, not a tap
        // The finger lifts at the last move's point, and the relayout lets the layer clamp the
        // mark into its bounds.
        drag.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, x - 2000, y - 3000, 0));
        drag.requestLayout();
        Host.settle();
        // The density is cast to int before the multiply. At xhdpi it is 2.0, so the mark must
        // stop 20 px from the left and the top.
        int inset = 10 * (int) screen.getResources().getDisplayMetrics().density;
        assertEquals(inset, mark.getLeft());
        assertEquals(inset, mark.getTop());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());   // no editor

        SensorManager sensors = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Gravity along the device's x axis alone (9.8, 0, 0) is a landscape hold, which the app
        // maps to a 90° turn of the mark and ROTATION_90 for the saved photo.
        shadowOf(sensors).sendSensorEventToListeners(   // held in landscape, its right side up
                SensorEventBuilder.newBuilder(accelerometer, new float[] {9.8f, 0f, 0f}).build());
        Host.settle();
        assertEquals(90f, mark.getRotation(), 0f);
        assertEquals(Surface.ROTATION_90, CameraManager.INSTANCE.getImageCapture().getTargetRotation());
    }

    @Test
    public void shareSavesThePhotoAndOpensTheShareSheetThroughTheFileProvider() {
        MainActivity screen = cameraScreen();
        screen.getBinding().ivTakeCamera.performClick();
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        // Sharing needs a saved photo, so the shot is taken and the test waits for the preview
        // before tapping share.
        screen.getBinding().tvShare.performClick();
        Host.waitUntil("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and the photo's Uri is
        // carried in that inner intent's EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri photo = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixsatix.mm.fileprovider", photo.getAuthority());
        assertTrue(photo.getPath().endsWith(".jpg"));
    }
}
