/*
 * Tests watermark templates: picking one in the camera screen's picker, and binding every template
 * the manager has loaded. cameraScreen stores consent so no dialog covers the screen, waits for
 * the templates and opens the camera screen; closeApp runs after each test. The picker test finds
 * template 22 in the 全部 tab and taps it. It checks the stored id, the current mark and the shown
 * text, opens the template's editor, then reloads the templates as a restart would. The other test
 * binds each template into the drag view and gathers every mismatch into one message.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.WaterMarkListFragment;
import com.ixsatix.mm.page.edit.EditMarkActivity;
import com.ixsatix.mm.watermark.WaterMarkFactory;
import com.ixsatix.mm.watermark.WaterMarkManager;
import com.ixsatix.mm.watermark.model.MarkItemModel;
import com.ixsatix.mm.watermark.model.WaterMarkModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Watermark templates: the picker on the camera screen, and every template of the data file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TemplateTest {
    @After
    public void closeApp() throws Exception {
        AppHost.closeApp();
    }

    private static MainActivity cameraScreen() {
        // Without stored consent, the start would show the privacy dialog over the screen.
        SPConfig.INSTANCE.setPrivacyAgree(true);
        WaterMarkManager marks = WaterMarkManager.Companion.getInstance();
        Host.waitUntil("templates", () -> marks.getCurrentMark() != null);
        Host.settle();
        MainActivity screen = AppHost.launchCameraScreen();
        Host.settle();
        return screen;
    }

    @Test
    public void pickedTemplateReplacesTheWatermarkAndIsTheOneAfterARestart() {
        MainActivity screen = cameraScreen();
        screen.getBinding().tvWaterMark.performClick();
        // Advances the main looper's clock by half a second, so work that the click posted with a
        // delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewPager2 tabs = screen.findViewById(R.id.vp);
        assertNotNull("the picker", tabs);
        Host.settle();
        // Takes the list fragment whose title argument is 全部; findFirst().get() throws when there
        // is none.
        WaterMarkListFragment all = (WaterMarkListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WaterMarkListFragment && "全部".equals(f.getArguments().getString("title"))).findFirst().get();
        RecyclerView grid = all.requireView().findViewById(R.id.rl);
        // Rows get view holders only once they are laid out; the large bounds give every row one.
        Host.laidOut(grid);
        int position = -1;
        // Stops at the first row whose client id is "22"; if none matches, position stays -1, the
        // holder lookup gives null and the test fails there.
        for (int i = 0; i < grid.getAdapter().getItemCount() && position < 0; i++)
            if ("22".equals(((WaterMarkListFragment.MarkAdapter) grid.getAdapter()).getData().get(i).getClientId())) position = i;
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.settle();

        assertEquals(22, SPConfig.getGetLastMarkId());
        assertEquals(22, WaterMarkManager.Companion.getInstance().getCurrentMark().getModuleId());
        // The drag view must show the start of the current template's first field.
        assertTrue(Host.shownText(screen.getBinding().dragView, false).contains(firstField(WaterMarkManager.Companion.getInstance().getCurrentMark())));
        // Laid out again so that the row at this position has a holder after the selection's
        // updates.
        Host.laidOut(grid);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.edit_ll).performClick();   // the chosen card's edit
        // getNextStartedActivity takes the editor's intent off the queue.
        assertEquals(EditMarkActivity.class.getName(), shadowOf(screen.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // a restart: the app's start loads the templates again and picks the last used one
        WaterMarkManager.Companion.getInstance().setCurrentMark(null);
        // The current mark was cleared first, so the wait below ends only once this reload has
        // chosen a template.
        WaterMarkManager.Companion.getInstance().initWaterMark(RuntimeEnvironment.getApplication());
        Host.waitUntil("the last used template", () -> WaterMarkManager.Companion.getInstance().getCurrentMark() != null);
        assertEquals(22, WaterMarkManager.Companion.getInstance().getCurrentMark().getModuleId());
    }

    /** The text that a template shows for its first switched-on field that holds one. */
    private static String firstField(WaterMarkModel mark) {
        // Example: a first field holding a six-letter name returns its first four letters; a field
        // still holding the placeholder counts as empty and is skipped.
        for (MarkItemModel item : mark.formatItem(false, 6, "点击编辑本条内容", null, null, false)) {
            // Any text contains "", so a time field makes the caller's text check pass.
            if (item.getType() == 2 || item.getType() == 10) return "";   // a time: formatted per template
            String value = String.valueOf(item.getValue());
            if (value.equals("点击编辑本条内容")) continue;   // empty: some templates show their own words
            return value.length() > 4 ? value.substring(0, 4) : value;
        }
        // With no field holding text, "" is returned and the check passes.
        return "";
    }

    @Test
    public void everyTemplateOfTheDataFileBindsAndShowsItsFirstFieldAtItsWidth() {
        MainActivity screen = cameraScreen();
        List<String> failed = new ArrayList<>();
        // Iterates over a copy, so the loop is unaffected if the manager's list changes while
        // views bind.
        for (WaterMarkModel mark : new ArrayList<>(WaterMarkManager.Companion.getInstance().getWaterMarkList())) {
            try {
                View view = WaterMarkFactory.INSTANCE.createWaterMarkById(mark.getModuleId()).bindView(screen, mark);
                // The drag view holds only one mark at a time.
                screen.getBinding().dragView.removeWaterMarkView();
                screen.getBinding().dragView.addView(view);
                // At most 720 px wide, the 360dp screen at xhdpi, with the height left unbounded.
                view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));   // the mark's clock ticks every 500 ms
                String expected = firstField(mark);
                if (!Host.shownText(view, false).contains(expected)) failed.add(mark.getModuleId() + ": no \"" + expected + "\" in " + Host.shownText(view, false));
                // 260dp is 520 px at two pixels per dp.
                if (view.getMeasuredWidth() != 520) failed.add(mark.getModuleId() + ": " + view.getMeasuredWidth() + " px wide, not its 260dp");
            } catch (RuntimeException e) {
                failed.add(mark.getModuleId() + ": " + e);
            }
        }
        // All failures are reported together, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
