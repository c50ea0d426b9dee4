/*
 * Calls the app's own network entry points and waits for their asynchronous answers to land in app
 * state, then checks them. Where the server's side matters, the test also reads the server's state
 * back through Host.admin. The four tests cover the templates loaded at start, spending the free
 * count, a visitor login, and a weather lookup by city.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.baidu.mapapi.search.geocode.GeoCoder;
import com.ixsatix.mm.config.LocationManager;
import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.config.UserManager;
import com.ixsatix.mm.page.user.PersonCenterActivity;
import com.ixsatix.mm.utils.AppUtil;
import com.ixsatix.mm.watermark.GlobalData;
import com.ixsatix.mm.watermark.WaterMarkManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The app's calls to its API server, answered by the stand-in, through the app's own callers. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {

    @Test
    public void templatesAndLabelsLoadAtStart() {
        WaterMarkManager marks = WaterMarkManager.Companion.getInstance();
        // The test makes no call here; loading the templates and labels is started by the app
        // itself.
        Host.waitUntil("templates", () -> marks.getCurrentMark() != null && !marks.getTypeLabelList().isEmpty());
        assertEquals(0, marks.getCurrentMark().getModuleId());
        assertTrue(marks.getServerWaterMark().size() > 20);
        assertTrue(marks.getTypeLabelList().contains("考勤打卡"));
    }

    @Test
    public void freeCountIsSpentUntilRefused() {
        // Two free saves mean three checks should answer true, true, false.
        Host.freeCount(2);
        List<Boolean> answers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Checks run one after another, each waiting until the list has grown past its size
            // before the call, so each answer belongs to its own check; the Kotlin callbacks
            // return Unit, so the Java lambdas return null.
            int before = answers.size();
            AppUtil.INSTANCE.checkIfCanSaveMedia(() -> { answers.add(true); return null; }, () -> { answers.add(false); return null; });
            Host.waitUntil("answer " + i, () -> answers.size() > before);
        }
        assertEquals(List.of(true, true, false), answers);
        // The refused third check leaves the count at 0 rather than going negative.
        assertEquals(0, SPConfig.getFreeCount());
    }

    @Test
    public void visitorLogsInAndIsReadBack() {
        PersonCenterActivity page = Robolectric.buildActivity(PersonCenterActivity.class, new Intent()).setup().get();
        // Logs in with SHARE_MEDIA.MORE, which the test expects to give login type 0.
        page.logIn(SHARE_MEDIA.MORE);
        Host.waitUntil("login", () -> UserManager.INSTANCE.getUser() != null);
        String id = UserManager.INSTANCE.getUser().getId();
        assertEquals(0, UserManager.INSTANCE.getUser().getLoginType());
        // The server's state must hold the id the app received.
        assertNotNull(Host.admin("/admin/state").getAsJsonObject("users").get(id));
        // putUser(null) is the logout: after it, isLogIn is false.
        UserManager.INSTANCE.putUser(null);
        assertFalse(UserManager.INSTANCE.isLogIn());
    }

    @Test
    public void weatherIsFetchedByCityAndUnknownCitiesAreRefused() {
        // The list is emptied first so the wait below cannot be met by weather left over from an
        // earlier fetch.
        GlobalData.INSTANCE.setRealWeather(new ArrayList<>());
        LocationManager.INSTANCE.getWeather(GeoCoder.reverse(39.9, 116.4, 5));
        Host.waitUntil("weather", () -> !GlobalData.INSTANCE.getRealWeather().isEmpty());
        assertEquals("晴", GlobalData.INSTANCE.getRealWeather().get(0));
        // Asks the server directly, bypassing the app, for a city it does not know and expects
        // returncode FAIL.
        assertTrue(Host.admin("/weatherApi/getWeather?cityName=nowhere").get("returncode").getAsString().equals("FAIL"));
    }
}
