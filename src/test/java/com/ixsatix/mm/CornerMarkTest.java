/*
 * Exercises the corner mark editor opened from the camera screen: choosing a tile, setting its
 * title, size, alpha and padding, backing out, resetting, and uploading and deleting an own
 * picture through the test server. The helpers find tiles by mark id and not by position, since
 * uploads shift the list. The camera screen stays open under each editor, so its option panel is
 * clicked again to reopen the editor. SPConfig holds the saved choice and the test server's admin
 * state counts uploads, and most tests assert against these two, not only the views.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsatix.mm.adapter.LowerRightAdapter;
import com.ixsatix.mm.beans.LowerRightResponse;
import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.config.UserManager;
import com.ixsatix.mm.lowerright.LowerRightView;
import com.ixsatix.mm.lowerright.LowerRightViewHelper;
import com.ixsatix.mm.lowerright.LowerRightWaterManager;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.PhotoChooseActivity;
import com.ixsatix.mm.page.lowerright.EditLowerRightActivity;
import com.ixsatix.mm.page.lowerright.EditLowerRightAlphaFragment;
import com.ixsatix.mm.page.lowerright.EditLowerRightPaddingFragment;
import com.ixsatix.mm.page.lowerright.EditLowerRightScaleFragment;
import com.ixsatix.mm.page.user.PersonCenterActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The corner mark: chosen and styled in its editor, shown on the camera screen, uploaded and deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CornerMarkTest {
    @After
    public void shutDownCamera() throws Exception {
        // Closes the app after each test so that state held by the screens does not reach the next
        // one.
        AppHost.closeApp();
    }

    private static void idle() {
        // Waits 1100 ms because taps are accepted at most once a second; a second tap sooner would
        // be dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // taps are taken once a second
    }

    /** From the camera screen's option panel, 右下角 opens the editor. */
    private static EditLowerRightActivity openEditor(MainActivity screen) {
        // Position 2 of the option panel opens the editor; the activity it started is then taken
        // from the started-activity queue.
        CameraControlsTest.choose(screen, screen.getBinding().ivOption, R.id.rv_options, 2);
        EditLowerRightActivity editor = AppHost.startedActivity(EditLowerRightActivity.class).get();
        Host.settle();
        return editor;
    }

    private static RecyclerView tiles(EditLowerRightActivity editor) {
        RecyclerView tiles = editor.findViewById(R.id.rv);
        // The tiles are only usable once laid out, so every lookup goes through Host.laidOut.
        return Host.laidOut(tiles);
    }

    /**
     * Searches the adapter's list for the mark id and returns the view of that position. Ids -1
     * and -2 are used for the "none" tile and the add tile, and a missing id fails with an
     * AssertionError.
     */
    private static View tile(RecyclerView tiles, int markId) {
        LowerRightAdapter adapter = (LowerRightAdapter) tiles.getAdapter();
        for (int i = 0; i < adapter.getMList().size(); i++) {
            if (adapter.getMList().get(i).getId() == markId) return tiles.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no tile " + markId);
    }

    private static void tapTile(RecyclerView tiles, int markId) {
        tile(tiles, markId).performClick();
        idle();
    }

    private static <T extends Fragment> T tab(EditLowerRightActivity editor, int index, Class<T> type) {
        ((androidx.viewpager2.widget.ViewPager2) editor.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        Host.settle();
        for (Fragment f : editor.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    @Test
    public void chosenMarkWithTitleSizeAndAlphaIsShownOnTheCameraScreenAndKept() {
        // The privacy consent is saved before the screen is built, so the screen opens as if it
        // had been agreed to earlier.
        SPConfig.INSTANCE.setPrivacyAgree(true);
        ActivityController<MainActivity> camera = AppHost.cameraScreen();
        MainActivity screen = camera.get();
        Host.settle();
        EditLowerRightActivity editor = openEditor(screen);

        tapTile(tiles(editor), 3);
        // The title field is looked up through the activity, not the fragment, so any tab's
        // fragment can lead to it.
        EditText title = tab(editor, 1, Fragment.class).requireActivity().findViewById(R.id.et_title);
        title.setText("工地日报");
        ((SeekBar) tab(editor, 2, EditLowerRightScaleFragment.class).requireView().findViewById(R.id.sb_x)).setProgress(40);   // 1.2
        ((SeekBar) tab(editor, 3, EditLowerRightAlphaFragment.class).requireView().findViewById(R.id.sb_x)).setProgress(50);
        editor.findViewById(R.id.bt_complete).performClick();
        // The done button closes the editor only after the choice has been saved.
        assertTrue(editor.isFinishing());

        // Pausing and resuming the camera screen makes it read the saved choice again, which is
        // how the new mark reaches it.
        camera.pause().resume();
        Host.settle();
        LowerRightView mark = LowerRightViewHelper.Companion.getInstance().getLowerRightView(screen);
        // The corner mark must sit in the drag layer with id 3, the typed title, scale 1.2 and
        // alpha 0.5.
        assertSame(screen.getBinding().dragView, mark.getParent());
        assertEquals(3, (int) mark.getMLowerMarkData().getId());
        assertEquals("工地日报", mark.getMLowerMarkData().getCustomMarkTitle());
        assertEquals(1.2f, mark.getScaleX(), 0.001f);
        assertEquals(0.5f, mark.getAlpha(), 0.001f);
        // what the next start reads
        assertEquals(3, SPConfig.getLastLowerRightId());
        // The saved select way of 1 goes with a chosen tile.
        assertEquals(1, SPConfig.getLastLowerRightSelectWay());
        assertTrue(SPConfig.getLowerRightMark().contains("工地日报"));
        assertTrue(SPConfig.getLowerRightUserData().contains("\"markAlpha\":0.5"));
        // the next start asks the server for its marks again: the typed title stays
        LowerRightWaterManager.Companion.getInstance().loadLowerList();
        AppHost.networkIdle();
        for (LowerRightResponse bean : LowerRightWaterManager.Companion.getInstance().getLowerList())
            if (bean.getId() == 3) assertEquals("工地日报", bean.getCustomMarkTitle());
        assertTrue(SPConfig.getLowerRightMark().contains("工地日报"));
    }

    @Test
    public void backRestoresTheMarkShownOnEntry() {
        MainActivity screen = AppHost.agreedCameraScreen();
        LowerRightView mark = LowerRightViewHelper.Companion.getInstance().getLowerRightView(screen);
        LowerRightResponse shown = mark.getMLowerMarkData();
        // The first-start guide would take this touch, so it is skipped before the finger lands on
        // the mark.
        Host.tap(screen, screen.findViewById(R.id.tv_jump));   // the first start's guide skipped
        Host.tap(screen, mark);   // then a finger on the mark itself, over the bottom bar's band
        EditLowerRightActivity editor = AppHost.startedActivity(EditLowerRightActivity.class).get();
        tapTile(tiles(editor), 4);
        // A tap on a tile shows that mark on the camera screen at once, before done is pressed.
        assertEquals(4, (int) mark.getMLowerMarkData().getId());
        editor.onBackPressed();
        // Going back must put back the very same data object that was shown on entry, not an equal
        // copy.
        assertSame(shown, mark.getMLowerMarkData());
    }

    @Test
    public void noneIsShownChosenTheMarkMovesAndResetPutsItBack() {
        MainActivity screen = AppHost.agreedCameraScreen();
        EditLowerRightActivity editor = openEditor(screen);
        tapTile(tiles(editor), -1);
        // The check mark on the "none" tile is the sign that it is selected.
        assertEquals(View.VISIBLE, tile(tiles(editor), -1).findViewById(R.id.iv_select).getVisibility());

        View up = tab(editor, 4, EditLowerRightPaddingFragment.class).requireView().findViewById(R.id.iv_up);
        // Two taps on iv_up raise the bottom padding from 0 to 2, as the saved user data shows.
        up.performClick();
        up.performClick();
        editor.findViewById(R.id.bt_complete).performClick();
        assertTrue(SPConfig.getLowerRightUserData().contains("\"markPaddingBottom\":2"));
        // Choosing "none" is saved as id -1.
        assertEquals(-1, SPConfig.getLastLowerRightId());

        idle();
        RecyclerView options = screen.findViewById(R.id.rv_options);   // the panel is still open
        // The option panel is still open under the editor, so its entry at position 2 opens the
        // editor a second time.
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        EditLowerRightActivity again = AppHost.startedActivity(EditLowerRightActivity.class).get();
        Host.settle();
        // Reset puts the padding back to 0 and the user name back to its default, and done saves
        // both.
        again.findViewById(R.id.tv_reset).performClick();
        idle();
        again.findViewById(R.id.bt_complete).performClick();
        assertTrue(SPConfig.getLowerRightUserData().contains("\"markPaddingBottom\":0"));
        assertEquals("你的名字", SPConfig.getLowerRightUserName());
    }

    @Test
    public void uploadedPictureCanBeDeletedAgainThroughTheServer() {
        MainActivity screen = AppHost.agreedCameraScreen();
        // The number of files on the test server is read first; a signed-out upload must leave it
        // unchanged.
        int files = Host.admin("/admin/state").getAsJsonArray("files").size();
        EditLowerRightActivity signedOut = openEditor(screen);   // signed out: nothing is sent
        tapTile(tiles(signedOut), -2);
        Host.settle();
        PhotoChooseActivity first = AppHost.startedActivity(PhotoChooseActivity.class).get();
        Host.laidOut(first.findViewById(R.id.rv_media)).findViewHolderForAdapterPosition(0).itemView.performClick();
        first.findViewById(R.id.tv_next).performClick();
        Host.settle();
        AppHost.networkIdle();
        // Signed out, picking a picture only shows a login toast.
        assertEquals("请先登录", Host.lastToast());
        assertEquals(files, Host.admin("/admin/state").getAsJsonArray("files").size());
        signedOut.finish();
        idle();

        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class, new Intent()).setup().get();
        // A visitor login through the person center; the test waits until the user manager reports
        // a login and reads the user id from it.
        person.logIn(SHARE_MEDIA.MORE);
        Host.waitUntil("visitor login", () -> UserManager.INSTANCE.isLogIn());
        String uid = UserManager.INSTANCE.getUser().getId();
        RecyclerView options = screen.findViewById(R.id.rv_options);   // the panel is still open
        options.findViewHolderForAdapterPosition(2).itemView.performClick();
        EditLowerRightActivity editor = AppHost.startedActivity(EditLowerRightActivity.class).get();
        Host.settle();
        // The tile count before the upload; an upload adds one tile and a delete takes it away
        // again.
        int before = tiles(editor).getAdapter().getItemCount();

        tapTile(tiles(editor), -2);   // the add tile: the album opens
        Host.settle();
        PhotoChooseActivity album = AppHost.startedActivity(PhotoChooseActivity.class).get();
        RecyclerView grid = album.findViewById(R.id.rv_media);
        Host.laidOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        album.findViewById(R.id.tv_next).performClick();
        Host.waitUntil("the uploaded picture among the tiles", () -> tiles(editor).getAdapter().getItemCount() == before + 1);
        // The server keeps uploaded marks per user id, so this user must now have exactly one.
        assertEquals(1, Host.admin("/admin/state").getAsJsonObject("myMarks").getAsJsonArray(uid).size());

        RecyclerView tiles = tiles(editor);
        // The new picture's tile is at adapter position 2, and its delete button removes it both
        // here and on the server.
        tiles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_delete).performClick();
        Host.waitUntil("the picture deleted", () -> tiles.getAdapter().getItemCount() == before);
        assertEquals(0, LowerRightWaterManager.Companion.getInstance().getMyLowerList().size());
        assertEquals(0, Host.admin("/admin/state").getAsJsonObject("myMarks").getAsJsonArray(uid).size());
        // Deleting a mark must not sign the user out.
        assertNotEquals(null, UserManager.INSTANCE.getUser());
    }
}
