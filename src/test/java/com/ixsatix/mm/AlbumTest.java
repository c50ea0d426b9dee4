/*
 * Drives a gallery photo from the camera screen's photo button through the album picker into the
 * photo editor, then checks what saving does with the user's free count. With one free save, the
 * test checks that the overlay of marks exactly covers the photo. It then drags a mark far past
 * the photo's edge, saves, and inspects the newest gallery image. With no free saves left, saving
 * opens the membership dialog, the gallery stays unchanged and the editor stays open.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;


import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.widget.VIPPurchaseDialog;
import com.ixsatix.mm.page.EditPhotoActivity;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.PhotoChooseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The album: a gallery photo chosen from the camera screen, watermarked in the photo editor, saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AlbumTest {
    @After
    public void closeApp() throws Exception {
        // Finishes every screen, logs the user out and clears settings and camera state, because
        // the app keeps these in statics that would leak into the next test.
        AppHost.closeApp();
    }

    @Test
    public void photoFromAFolderIsSavedWithTheWatermarkAndAFreeCountIsSpent() {
        MainActivity screen = AppHost.agreedCameraScreen();
        // One save allowed, so after saving the count must read 0.
        Host.freeCount(1);

        screen.getBinding().photo.performClick();
        Host.settle();
        // startedActivity throws unless the last started intent names this class.
        PhotoChooseActivity album = AppHost.startedActivity(PhotoChooseActivity.class).get();
        album.findViewById(R.id.view_media_header).performClick();   // the folders: 所有图片, DCIM
        // findViewHolderForAdapterPosition returns null for positions the RecyclerView has not
        // laid out, so each list is laid out before the tap; position 1 of the folder list is the
        // second folder.
        Host.laidOut(album.findViewById(R.id.rv_head)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Host.laidOut(album.findViewById(R.id.rv_media)).findViewHolderForAdapterPosition(1).itemView.performClick();
        album.findViewById(R.id.tv_next).performClick();
        // Next must close the picker as well as start the editor.
        assertTrue(album.isFinishing());

        EditPhotoActivity editor = AppHost.startedActivity(EditPhotoActivity.class).get();
        View photo = editor.findViewById(R.id.iv_photo);
        // More than one child means both the lower-right corner view and the watermark are in the
        // overlay.
        Host.waitUntil("the photo and its watermark", () -> photo.getWidth() > 0
                && ((android.view.ViewGroup) editor.findViewById(R.id.drag_view)).getChildCount() > 1);
        Host.settle();
        for (int button : new int[]{R.id.tv_location, R.id.tv_water_mark, R.id.tv_bottom_right, R.id.tv_save})
            Host.assertTappable(editor.findViewById(button));
        android.view.ViewGroup drag = editor.findViewById(R.id.drag_view);   // the marks lie over the photo
        // The overlay matches the photo's bounds exactly, so a mark's position inside the overlay
        // is its position on the photo.
        assertEquals(photo.getLeft(), drag.getLeft());
        assertEquals(photo.getTop(), drag.getTop());
        assertEquals(photo.getWidth(), drag.getWidth());
        assertEquals(photo.getHeight(), drag.getHeight());
        // The corner view may be either of the first two children, so the test takes whichever is
        // a LowerRightView.
        View corner = drag.getChildAt(0) instanceof com.ixsatix.mm.lowerright.LowerRightView ? drag.getChildAt(0) : drag.getChildAt(1);
        assertTrue(corner.getRight() > drag.getWidth() * 3 / 4 && corner.getBottom() > drag.getHeight() * 3 / 4);   // at its lower right
        // The watermark is the last child, unless that child is the corner, in which case it is
        // the first.
        View mark = drag.getChildAt(drag.getChildCount() - 1) == corner ? drag.getChildAt(0) : drag.getChildAt(drag.getChildCount() - 1);
        float markX = mark.getLeft() + mark.getWidth() / 2f, markY = mark.getTop() + mark.getHeight() / 2f;
        drag.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, markX, markY, 0));
        // The moves step 20 ms apart and add 300 px right and 500 px up each time, so the last one
        // is 1200 px right and 2000 px up, well past the photo on a 720 px wide screen; the
        // overlay must clamp it.
        for (int step = 1; step <= 4; step++)   // dragged up and right, past the photo's edge
            drag.dispatchTouchEvent(android.view.MotionEvent.obtain(0, step * 20, android.view.MotionEvent.ACTION_MOVE, markX + step * 300, markY - step * 500, 0));
        // Lets main-thread work posted during the moves run before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        drag.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 400, android.view.MotionEvent.ACTION_UP, markX + 1200, markY - 2000, 0));
        // Relaying out makes the clamped position show up in the view's bounds before they are
        // checked.
        drag.requestLayout();
        Host.settle();
        assertTrue(mark.getLeft() >= 0 && mark.getTop() >= 0 && mark.getRight() <= drag.getWidth() && mark.getBottom() <= drag.getHeight());
        int before = AppHost.galleryImages();
        editor.findViewById(R.id.tv_save).performClick();
        Host.waitUntil("the saved photo", () -> AppHost.galleryImages() == before + 1);
        assertEquals(0, SPConfig.getFreeCount());

        Bitmap saved;
        // Sorting by _ID descending puts the newest row, the image just saved, first.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media._ID + " DESC")) {
            c.moveToFirst();
            saved = BitmapFactory.decodeFile(c.getString(0));
        }
        // The saved image keeps the seeded photo's 640 by 480 shape: a ratio of 1.333 with a
        // tolerance of 0.01.
        assertEquals(640f / 480f, saved.getWidth() / (float) saved.getHeight(), 0.01f);   // the photo's shape
        int plain = saved.getPixel(saved.getWidth() / 2, 2);   // the photo's own colour at its top edge
        int marked = 0;
        // Samples every third pixel in both directions and compares red and blue only, since all
        // seeded photos share green 120; for example, red 60 and blue 140 against white gives 195
        // + 115 = 310, which is over 60 and counts as marked.
        for (int y = 0; y < saved.getHeight(); y += 3)
            for (int x = 0; x < saved.getWidth(); x += 3)
                if (Math.abs(Color.red(saved.getPixel(x, y)) - Color.red(plain)) + Math.abs(Color.blue(saved.getPixel(x, y)) - Color.blue(plain)) > 60) marked++;
        assertTrue("watermark pixels: " + marked, marked > 50);
    }

    @Test
    public void withTheCountSpentSavingOffersVipAndWritesNothing() {
        MainActivity screen = AppHost.agreedCameraScreen();
        // No free saves left, so saving must be refused.
        Host.freeCount(0);
        screen.getBinding().photo.performClick();
        Host.settle();
        PhotoChooseActivity album = AppHost.startedActivity(PhotoChooseActivity.class).get();
        // Takes the first photo of the default folder without choosing a folder.
        Host.laidOut(album.findViewById(R.id.rv_media)).findViewHolderForAdapterPosition(0).itemView.performClick();
        album.findViewById(R.id.tv_next).performClick();
        EditPhotoActivity editor = AppHost.startedActivity(EditPhotoActivity.class).get();
        Host.waitUntil("the photo", () -> editor.findViewById(R.id.iv_photo).getWidth() > 0);

        int before = AppHost.galleryImages();
        editor.findViewById(R.id.tv_save).performClick();
        // Instead of writing the image, saving opens the membership purchase dialog.
        Host.waitUntil("the VIP offer", () -> ShadowDialog.getLatestDialog() instanceof VIPPurchaseDialog);
        android.view.View offer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Host.shownText(offer, false).contains("开通会员"));
        Host.assertTappable(offer);
        // Gives a delayed save a full second to land, so that an unchanged count means nothing was
        // written.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before, AppHost.galleryImages());
        assertTrue(!editor.isFinishing());
    }
}
