package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.fakecam.FakeCameraX;
import com.ixsatix.mm.page.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Taking a photo from the camera screen: capture, the preview with the watermark, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoTest {
    @After
    public void shutDownCamera() throws Exception {
        AppHost.closeApp();
    }

    /**
     * The count is set once the screen is up; one shot brings it from 3 to 2.
     */
    private MainActivity cameraScreen() {
        MainActivity screen = AppHost.agreedCameraScreen();
        Host.freeCount(3);
        return screen;
    }

    /**
     * Returns once the preview container is visible, and fails after ten seconds.
     */
    private static void shoot(MainActivity screen) {
        screen.getBinding().ivTakeCamera.performClick();
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
    }

    @Test
    public void retakeDeletesThePhoto() {
        MainActivity screen = cameraScreen();
        java.io.File dir = new java.io.File(screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "watercamera");
        shoot(screen);
        // One capture leaves exactly one file in the app's watercamera pictures folder.
        assertEquals(1, dir.listFiles().length);
        // Retaking removes that file and leaves the preview.
        screen.getBinding().tvRephotograph.performClick();
        assertEquals(0, dir.listFiles().length);
        assertTrue(screen.getBinding().clPreview.getVisibility() != View.VISIBLE);
    }

    @Test
    public void shutterTakesAPhotoThatSavesWithTheWatermarkAndSpendsAFreeCount() {
        MainActivity screen = cameraScreen();
        // picturesTaken is static and carries over between tests, so the check compares against
        // this snapshot plus one.
        int taken = FakeCameraX.picturesTaken;

        shoot(screen);
        assertEquals(taken + 1, FakeCameraX.picturesTaken);
        assertEquals(2, SPConfig.getFreeCount());
        android.graphics.Bitmap mark = ((android.graphics.drawable.BitmapDrawable) screen.getBinding().ivMark.getDrawable()).getBitmap();
        boolean drawn = false;   // the watermark's pixels, merged for the preview
        // Samples every fourth pixel in each direction, one in sixteen, and stops at the first
        // that is not fully transparent.
        for (int y = 0; y < mark.getHeight() && !drawn; y += 4)
            for (int x = 0; x < mark.getWidth() && !drawn; x += 4) drawn = android.graphics.Color.alpha(mark.getPixel(x, y)) != 0;
        assertTrue(drawn);

        // Counted before saving, so the wait below looks for exactly one new image.
        int before = AppHost.galleryImages();
        screen.getBinding().ivSure.performClick();
        Host.waitUntil("the saved photo", () -> AppHost.galleryImages() == before + 1);
        Host.waitUntil("back to the camera", () -> screen.getBinding().clPreview.getVisibility() != View.VISIBLE);
        // the album's thumbnail shows the photo just saved
        assertTrue(com.ixsatix.mm.media.MediaHelper.INSTANCE.getPhotoFolderList().get(0).getCoverPhoto().getPhotoPath().contains("watercamera"));
    }
}
