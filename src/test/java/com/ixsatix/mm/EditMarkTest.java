/*
 * Checks the watermark editor on the camera screen, row by row: each test picks a template by id,
 * opens its editor through the 位置 button, types into the row's bottom sheet and then reads back
 * what the camera screen draws. The screen field is set by cameraOf, so complete and editorAgain
 * work only after it. Rows are found by their model key and sheet views are taken from the last
 * child of the content view, so the helpers are not tied to row positions or sheet types. Some
 * tests also drive the address, search, level, size and album screens, the location provider and
 * the custom time kept in GlobalData.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.edit.EditMarkActivity;
import com.ixsatix.mm.page.edit.EditMarkSizeActivity;
import com.ixsatix.mm.page.edit.address.AddressEditActivity;
import com.ixsatix.mm.page.edit.address.AddressSearchActivity;
import com.ixsatix.mm.page.edit.address.SelectLevelActivity;
import com.ixsatix.mm.page.user.ContactActivity;
import com.ixsatix.mm.utils.ModuleUtils;
import com.ixsatix.mm.watermark.GlobalData;
import com.ixsatix.mm.watermark.WaterMarkManager;
import com.ixsatix.mm.watermark.model.MarkItemModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

/** The watermark editor, driven from the camera screen's 位置 button row by row. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditMarkTest {
    @After
    public void closeApp() throws Exception {
        // Closes the app after each test, as the time and location held in GlobalData may
        // otherwise reach the next one.
        AppHost.closeApp();
    }

    /**
     * Holds the camera screen of the current test; cameraOf and agreedCameraScreen set it, and
     * complete and editorAgain read it.
     */
    private MainActivity screen;

    /** The camera screen showing template id. */
    private MainActivity cameraOf(int id) {
        SPConfig.INSTANCE.setPrivacyAgree(true);
        WaterMarkManager marks = WaterMarkManager.Companion.getInstance();
        // The templates load in the background; a template can be chosen only once a current mark
        // exists.
        Host.waitUntil("templates", () -> marks.getCurrentMark() != null);
        Host.settle();
        // The id is passed as a string, the form in which the picker chooses a template.
        marks.getDataById(String.valueOf(id));   // chosen as the picker chooses it
        screen = AppHost.launchCameraScreen();
        Host.settle();
        return screen;
    }

    /** The camera screen showing template id, and its editor opened from 位置. */
    private EditMarkActivity editorOf(int id) {
        cameraOf(id);
        return editorAgain();
    }

    private static View row(EditMarkActivity editor, String key) {
        RecyclerView rows = editor.findViewById(R.id.item_rl);
        Host.laidOut(rows);
        // The adapter's data are MarkItemModel rows, and the row whose key matches is returned as
        // a view; an unknown key fails the test.
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(((MarkItemModel) items.get(i)).getKey())) {
                return rows.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + key);
    }

    private static void tapRow(EditMarkActivity editor, String key) {
        row(editor, key).performClick();
        // Tapping a row opens its bottom sheet, and the 500 ms on the main looper let it appear
        // before find looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A view of the bottom sheet on top of a screen. */
    static <T extends View> T find(android.app.Activity screen, int id) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The last child of the content view is the one drawn on top, which is the sheet opened
        // most recently.
        View popup = content.getChildAt(content.getChildCount() - 1);   // the sheet on top
        return popup.findViewById(id);
    }

    /** 完成 in the editor, then the camera screen's watermark as it is drawn. */
    private String complete(EditMarkActivity editor) {
        editor.findViewById(R.id.bt_complete).performClick();
        assertTrue(editor.isFinishing());
        // After done the editor finishes, and 600 ms plus settling let the camera screen redraw
        // the watermark before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Host.settle();
        return Host.shownText(screen.getBinding().dragView, true);   // with the rows a template's list binds
    }

    @Test
    public void textLineIsEditedAndKeptInItsHistory() {
        EditMarkActivity editor = editorOf(0);
        tapRow(editor, "内容");
        ((EditText) find(editor, R.id.et)).setText("三号楼浇筑");
        find(editor, R.id.tv_complete).performClick();
        assertTrue(complete(editor).contains("三号楼浇筑"));
        MarkItemModel item = WaterMarkManager.Companion.getInstance().getCurrentMark().getItems().get(0);
        assertTrue(item.getCacheValues().contains("三号楼浇筑"));
    }

    @Test
    public void remarkSignatureAndWeatherAreShown() {
        EditMarkActivity editor = editorOf(8);
        tapRow(editor, "备注");
        ((EditText) find(editor, R.id.et_big)).setText("复检合格");
        find(editor, R.id.tv_complete).performClick();
        CompoundButton signatureSwitch = row(editor, "签名").findViewById(R.id.switchLanguage);
        // The signature switch is on and greyed out, so it cannot be turned off for this template.
        assertTrue(signatureSwitch.isChecked() && !signatureSwitch.isEnabled());   // the mark always shows it
        tapRow(editor, "签名");
        ((EditText) find(editor, R.id.et)).setText("张工");
        find(editor, R.id.tv_complete).performClick();
        tapRow(editor, "天气");
        ((EditText) find(editor, R.id.tianqi_et_1)).setText("小雨");
        find(editor, R.id.tv_complete).performClick();
        String shown = complete(editor);
        assertTrue(shown, shown.contains("复检合格") && shown.contains("张工") && shown.contains("小雨"));
    }

    @Test
    public void serialNumberAndWeatherWithItsIconAreShown() {
        EditMarkActivity editor = editorOf(10);
        tapRow(editor, "编号");
        ((EditText) find(editor, R.id.et_1)).setText("99999999999");   // more than a number holds
        ((EditText) find(editor, R.id.et_1)).setText("7");
        ((EditText) find(editor, R.id.et_2)).setText("8");
        ((EditText) find(editor, R.id.et_3)).setText("9");
        ((EditText) find(editor, R.id.et_3)).getText().append("a");   // typed: a number field takes no letter
        find(editor, R.id.tv_complete).performClick();
        tapRow(editor, "天气");
        ((EditText) find(editor, R.id.tianqi_et_1)).setText("晴");
        RecyclerView icons = find(editor, R.id.rv_icon);
        Host.laidOut(icons);
        // The first icon in the weather sheet is the one stored as cloudy_icon on the item at
        // index 4.
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        find(editor, R.id.tv_complete).performClick();
        String shown = complete(editor);
        assertTrue(shown, shown.contains("7-8-9") && shown.contains("晴"));
        MarkItemModel weather = WaterMarkManager.Companion.getInstance().getCurrentMark().getItems().get(4);
        assertEquals(Integer.valueOf(R.drawable.cloudy_icon), weather.getWeatherIconId());
    }

    @Test
    public void timeIsPickedOnTheWheels() {
        EditMarkActivity editor = editorOf(22);
        tapRow(editor, "时间");
        find(editor, R.id.tv_confirm).performClick();
        // Confirm followed by close drops the picked time, so the custom time in GlobalData stays
        // at 0.
        editor.findViewById(R.id.iv_close).performClick();   // closed: the picked time is dropped
        assertEquals(0L, GlobalData.INSTANCE.getMyWatermarkTime());
        Host.settle();
        editor = editorAgain();
        tapRow(editor, "时间");
        NumberPicker year = find(editor, R.id.year);
        // NumberPicker.setValue does not call the value change listener, so the test calls it
        // itself with old value 2026 and new value 2020, as a turn of the wheel would.
        year.setValue(2020);   // as a turn of the wheel reports it
        shadowOf(year).getOnValueChangeListener().onValueChange(year, 2026, 2020);
        find(editor, R.id.tv_confirm).performClick();
        try {
            String shown = complete(editor);
            assertTrue(shown, shown.contains("2020"));
        } finally {
            // The custom time is reset even when the check fails, so later tests do not see it.
            GlobalData.INSTANCE.setMyWatermarkTime(0L);   // the app keeps it in memory only
        }
    }

    @Test
    public void clockOfTemplate17TurnsItsHour() {
        cameraOf(17);
        long hour = 3_600_000L;
        // Whole hours since the epoch, plus 3, times an hour, minus 500 ms. With now at 10:20 that
        // is 12:59:59.5, and after 1000 ms on the main looper the clock has passed 13:00.
        long time = (System.currentTimeMillis() / hour + 3) * hour - 500;   // half a second before an hour
        GlobalData.INSTANCE.setMyWatermarkTime(time);   // a custom time runs on with the clock
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            // The expected hour is formatted from time + 1000 in the device's default zone, the
            // one the screen's hour field must show.
            String next = new java.text.SimpleDateFormat("HH").format(new java.util.Date(time + 1000));
            assertEquals(next, ((TextView) screen.findViewById(R.id.ft_hour)).getText().toString());
        } finally {
            GlobalData.INSTANCE.setMyWatermarkTime(0L);
        }
    }

    @Test
    public void weatherSwitchedOffLeavesNoWordInItsPlace() {
        EditMarkActivity editor = editorOf(15);
        row(editor, "天气").findViewById(R.id.switchLanguage).performClick();
        String shown = complete(editor);
        // A switched-off weather row must leave no "null" in the drawn text.
        assertFalse(shown, shown.contains("null"));
    }

    private EditMarkActivity editorAgain() {
        // The 位置 button on the camera screen opens the editor again; it needs screen to be set
        // first.
        screen.getBinding().tvLocation.performClick();
        EditMarkActivity editor = AppHost.startedActivity(EditMarkActivity.class).get();
        Host.settle();
        return editor;
    }

    @Test
    public void coordinatesAreEditedLongitudeEastLatitudeNorth() {
        cameraOf(41);
        // The mark must show the device's fix, with 23.129 as its north value, before any edit.
        Host.waitUntil("the fix's coordinates on the mark", () ->   // the device's fix, before any edit
                ((TextView) screen.findViewById(R.id.tv_north_value)).getText().toString().contains("23.129"));
        EditMarkActivity editor = editorAgain();
        tapRow(editor, "经纬度");
        ((EditText) find(editor, R.id.et_lon)).setText("-");   // typed first: a sign, a point
        ((EditText) find(editor, R.id.et_lat)).setText(".");
        ((EditText) find(editor, R.id.et_lon)).setText("113.5");
        ((EditText) find(editor, R.id.et_lat)).setText("22.25");
        ((EditText) find(editor, R.id.et_lat)).getText().append(",54");   // typed: no comma
        find(editor, R.id.tv_complete).performClick();
        complete(editor);
        String east = ((TextView) screen.findViewById(R.id.tv_east_value)).getText().toString();
        String north = ((TextView) screen.findViewById(R.id.tv_north_value)).getText().toString();
        assertTrue(east + " / " + north, east.contains("113.5") && north.contains("22.25"));
        // 33.99999° has a fraction of 59.9994', that is 59' and 59.964''. Rounding the seconds to
        // 60 carries into the minutes and then the degree, giving 34°00'00''.
        assertEquals("34°00'00''", ModuleUtils.INSTANCE.doubleToNormalDegree(33.99999));   // 59.96'' rounds into the degree
    }

    @Test
    public void wholeMarkIsResizedAndHelpOpensTheContactPage() {
        EditMarkActivity editor = editorOf(0);
        editor.findViewById(R.id.tv_size).performClick();
        EditMarkSizeActivity size = AppHost.startedActivity(EditMarkSizeActivity.class).get();
        ((SeekBar) size.findViewById(R.id.sb_x)).setProgress(50);   // 1.2 of the template's size
        size.findViewById(R.id.bt_complete).performClick();
        Host.settle();
        complete(editor);
        assertEquals(1.2f, WaterMarkManager.Companion.getInstance().getCurrentMark().getScaleX(), 0.01f);
        // The watermark is the last child of the drag layer.
        assertEquals(1.2f, screen.getBinding().dragView.getChildAt(screen.getBinding().dragView.getChildCount() - 1).getScaleX(), 0.01f);

        EditMarkActivity again = editorAgain();
        again.findViewById(R.id.iv_question).performClick();
        // The help icon must start the contact page, and startedActivity fails when it does not.
        AppHost.startedActivity(ContactActivity.class);
    }

    @Test
    public void brandLogoComesFromTheAlbumWithItsTransparency() {
        EditMarkActivity editor = editorOf(8);
        RecyclerView rows = editor.findViewById(R.id.item_rl);
        tapRow(editor, "品牌图");
        find(editor, R.id.iv_select).performClick();
        Host.settle();
        com.ixsatix.mm.page.PhotoChooseActivity album = AppHost.startedActivity(com.ixsatix.mm.page.PhotoChooseActivity.class).get();
        RecyclerView grid = album.findViewById(R.id.rv_media);
        Host.laidOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        album.findViewById(R.id.tv_next).performClick();
        com.ixsatix.mm.page.edit.EditImageSizeActivity size = AppHost.startedActivity(com.ixsatix.mm.page.edit.EditImageSizeActivity.class).get();
        // The size bar must have a range above zero even on the first pick, or setting its
        // progress would do nothing.
        SeekBar scale = size.findViewById(R.id.sb_x);   // the size bar works on the first pick
        assertTrue(scale.getMax() > 0);
        scale.setProgress(50);
        ((SeekBar) size.findViewById(R.id.sb_w)).setProgress(50);
        size.findViewById(R.id.bt_complete).performClick();
        Host.settle();
        // Only the row whose tv_pinpai label is visible is the logo row, and its switch is clicked
        // so the logo is shown.
        for (int i = 0; i < rows.getChildCount(); i++) {   // and the row switched on
            View sw = rows.getChildAt(i).findViewById(R.id.switchLanguage);
            if (sw != null && ((TextView) rows.getChildAt(i).findViewById(R.id.tv_pinpai)).getVisibility() == View.VISIBLE) sw.performClick();
        }
        complete(editor);
        View logo = screen.getBinding().dragView.findViewById(R.id.iv_pingpai);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertEquals(0.5f, logo.getAlpha(), 0.01f);
        // Every item of type 4 must take the 1.2 scale set on the size screen.
        for (MarkItemModel item : WaterMarkManager.Companion.getInstance().getCurrentMark().getItems())
            if (item.getType() == 4) assertEquals(1.2, item.getScale(), 0.01);
    }

    /** The editor's 地点 row once the device's place is known: the address screen. */
    private static AddressEditActivity addressScreen(EditMarkActivity editor) {
        // The 地点 row opens the address screen only once the device's place is known, so the test
        // waits for the location first.
        Host.waitUntil("the location", () -> GlobalData.INSTANCE.getMyWatermarkLocation() != null);
        tapRow(editor, "地点");
        AddressEditActivity address = AppHost.startedActivity(AddressEditActivity.class).get();
        Host.settle();
        return address;
    }

    @Test
    public void addressComesFromTheLocationFixAndItsLevelIsChosen() {
        EditMarkActivity editor = editorOf(0);
        AddressEditActivity address = addressScreen(editor);
        RecyclerView nearby = address.findViewById(R.id.rll);
        Host.laidOut(nearby);
        // Position 1 of the nearby list is the second nearest place, not the one already shown.
        nearby.findViewHolderForAdapterPosition(1).itemView.performClick();   // the second nearest place
        Host.settle();
        String chosen = ((TextView) address.findViewById(R.id.tv_location)).getText().toString();
        address.findViewById(R.id.tv_location).performClick();
        SelectLevelActivity level = AppHost.startedActivity(SelectLevelActivity.class).get();
        RecyclerView levels = level.findViewById(R.id.rl);
        Host.laidOut(levels);
        // Seven rows in all: 无 first, then six levels of the place; position 4 keeps the city and
        // the district.
        assertEquals(7, levels.getAdapter().getItemCount());   // 无, then the levels of the place
        assertEquals("无", ((TextView) levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_location)).getText().toString());
        levels.findViewHolderForAdapterPosition(4).itemView.performClick();   // city and district
        level.findViewById(R.id.iv_save).performClick();
        Host.settle();
        assertFalse(chosen.isEmpty());
        String atLevel = ((TextView) address.findViewById(R.id.tv_location)).getText().toString();
        // The shown address is the level's prefix, a separator and then the place's name.
        assertTrue(atLevel, atLevel.matches("广州市天河区 · .+"));
        address.findViewById(R.id.bt_complete).performClick();
        Host.waitUntil("the address screen closed", address::isFinishing);
        String shown = complete(editor);
        // City and district is saved as "CD".
        assertEquals("CD", SPConfig.getShowLocationLevel());
        assertTrue(shown, shown.contains(atLevel));
    }

    @Test
    public void placeIsFoundBySearchingWithinTheCity() {
        // Opened with "null" as its data, before any fix, the search must find nothing.
        AddressSearchActivity unplaced = Robolectric.buildActivity(AddressSearchActivity.class,   // searched before any fix
                new Intent().putExtra("data", "null")).setup().get();
        ((EditText) unplaced.findViewById(R.id.et_input)).setText("塔");
        Host.settle();
        assertEquals(0, ((RecyclerView) unplaced.findViewById(R.id.rl)).getAdapter().getItemCount());
        EditMarkActivity editor = editorOf(0);
        AddressEditActivity address = addressScreen(editor);
        address.findViewById(R.id.iv_search).performClick();
        AddressSearchActivity search = AppHost.startedActivity(AddressSearchActivity.class).get();
        ((EditText) search.findViewById(R.id.et_input)).setText("塔");
        RecyclerView found = search.findViewById(R.id.rl);
        // Once the screen knows a place, the same input yields exactly one suggestion, and picking
        // it closes the search.
        Host.waitUntil("the suggestions", () -> found.getAdapter().getItemCount() == 1);
        Host.laidOut(found).findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.waitUntil("the place chosen", search::isFinishing);
        Host.settle();
        assertTrue(((TextView) address.findViewById(R.id.tv_location)).getText().toString().contains("广州塔"));
        address.findViewById(R.id.bt_complete).performClick();
        Host.waitUntil("the address screen closed", address::isFinishing);
        assertTrue(complete(editor).contains("广州塔"));
    }

    @Test
    public void gpsSwitchedBackOnLocatesTheDeviceAgain() {
        screen = AppHost.agreedCameraScreen();
        Host.waitUntil("the location", () -> GlobalData.INSTANCE.getMyWatermarkLocation() != null);
        String before = GlobalData.INSTANCE.getMyWatermarkLocation();
        LocationManager gps = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, a new last known location must not change the shown place.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Location moved = new Location(LocationManager.GPS_PROVIDER);   // the phone is carried to 深圳湾公园
        moved.setLatitude(22.5108);
        moved.setLongitude(113.9466);
        shadowOf(gps).setLastKnownLocation(LocationManager.GPS_PROVIDER, moved);
        Host.settle();
        assertEquals(before, GlobalData.INSTANCE.getMyWatermarkLocation());
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Turning GPS back on makes the app read the new location, which is the only way the shown
        // place comes to contain 深圳.
        Host.waitUntil("located again", () -> GlobalData.INSTANCE.getMyWatermarkLocation().contains("深圳"));
    }
}
