/*
 * Tests the app's start on Robolectric's default screen. One test shows the camera screen with the
 * last used watermark and the current time and date. The other covers a first start: the privacy
 * consent dialog, then the guide page that sits over the watermark. closeApp runs after each test.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;


import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.watermark.WaterMarkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The app's start: App.onCreate, then the launcher activity from the manifest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @After
    public void shutDownCamera() throws Exception {
        AppHost.closeApp();
    }

    @Test
    public void cameraScreenShowsTheLastUsedWatermarkWithTheCurrentMinute() {
        WaterMarkManager marks = WaterMarkManager.Companion.getInstance();
        // The templates count as loaded once a current mark exists.
        Host.waitUntil("templates", () -> marks.getCurrentMark() != null);
        Host.settle();   // this start's template answer may still be on its way
        // last used: template 18 (HH:mm and yyyy-MM-dd), chosen as the picker chooses it
        marks.setCurrentMark(marks.getDataById("18"));
        MainActivity screen = AppHost.launchCameraScreen();
        Host.settle();
        // Waits until the drag view shows the current HH:mm, proof that the chosen template is
        // drawn with live time.
        Host.waitUntil("the last used mark", () -> Host.shownText(screen.getBinding().dragView, false).contains(
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date())));
        // The id kept in preferences is that of the chosen template.
        assertEquals(18, SPConfig.getGetLastMarkId());
        assertTrue(Host.shownText(screen.getBinding().dragView, false).contains(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())));
    }

    @Test
    public void firstStartAsksForPrivacyConsentAndAgreeingIsKept() {
        // A fresh start has no consent stored, so the dialog must appear.
        assertFalse(SPConfig.getPrivacyAgree());
        MainActivity screen = AppHost.launchCameraScreen();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.agree).performClick();
        assertFalse(consent.isShowing());
        assertTrue(SPConfig.getPrivacyAgree());
        // Agreeing keeps the camera screen open rather than finishing it.
        assertFalse(screen.isFinishing());

        // then the guide: its words and buttons above the watermark they point at, in the screen
        Host.settle();
        android.view.ViewGroup content = screen.findViewById(android.R.id.content);
        // The guide page is the content frame's last child, added over the screen's own layout.
        android.view.View page = content.getChildAt(content.getChildCount() - 1);
        android.view.ViewGroup drag = screen.getBinding().dragView;
        // The watermark is the drag view's last child.
        android.view.View mark = drag.getChildAt(drag.getChildCount() - 1);
        int[] words = new int[2], markAt = new int[2];
        page.findViewById(R.id.cl_arrow).getLocationInWindow(words);
        mark.getLocationInWindow(markAt);
        // The guide's arrow block must start below the window's top and end at or above the
        // watermark's top edge.
        assertTrue(words[1] > 0);
        assertTrue(words[1] + page.findViewById(R.id.cl_arrow).getHeight() <= markAt[1]);
        page.findViewById(R.id.tv_jump).performClick();
        // tv_jump removes the guide page from the content frame, so its index becomes -1.
        assertEquals(-1, content.indexOfChild(page));
    }

}
