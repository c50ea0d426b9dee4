/*
 * Drives the app's save gate under Robolectric by building the camera, person-center and pay web
 * activities, then checking where the shutter, the pay page's bridge messages and the home banner
 * lead. The four private helpers are the shared steps: a visitor login, a shot, a page-side bridge
 * message and a WebView search. Free count and VIP are set through Host before the action under
 * test. Server-side results are read back from Host.admin("/admin/state"), and counts are taken
 * before and after an action. AppHost.closeApp runs after each test.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.ixsatix.mm.config.AppConfig;
import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.widget.HomePageAdView;
import com.ixsatix.mm.config.UserManager;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.user.PersonCenterActivity;
import com.ixsatix.mm.page.web.WebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The save gate: free count, the pay page and its bridge, VIP, and the home banner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VipTest {
    @After
    public void closeApp() throws Exception {
        AppHost.closeApp();
    }

    /**
     * Logs in as SHARE_MEDIA.MORE, waits until UserManager reports a login, closes the person page
     * and returns the user's id; the doPay test matches this id against the order's userId.
     */
    private static String logInAsVisitor() {
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class, new Intent()).setup().get();
        person.logIn(SHARE_MEDIA.MORE);
        Host.waitUntil("visitor login", () -> UserManager.INSTANCE.isLogIn());
        person.finish();
        return UserManager.INSTANCE.getUser().getId();
    }

    private static void shoot(MainActivity screen) {
        try {
            Thread.sleep(1100);   // the shutter takes one tap a second
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked so that the test methods need no throws
            // clause.
            throw new IllegalStateException(e);
        }
        screen.getBinding().ivTakeCamera.performClick();
        Host.settle();
    }

    /** The pay page as the page's script talks to it: a message to the app over the bridge. */
    private static WebView sendFromPage(WebActivity page, String cmd, String data) {
        // The first WebView found depth-first under the decor view carries the page-side object
        // registered under BRIDGE_NAME, which is called here as the page's script would call it.
        WebView web = findWebView(page.getWindow().getDecorView());
        BridgeWebView.PageSide bridge = (BridgeWebView.PageSide) shadowOf(web).getJavascriptInterface(BridgeWebView.BRIDGE_NAME);
        // data is quote-escaped, wrapped in quotes and parsed by Gson into a JSON string, so its
        // quotes are escaped again when it is embedded. For example, {"productId":"month"} goes
        // out as "data":"{\"productId\":\"month\"}", and an empty data gives "data":"".
        bridge.send(null, "{\"ver\":1,\"cmd\":\"" + cmd + "\",\"data\":" + com.google.gson.JsonParser.parseString("\"" + data.replace("\"", "\\\"") + "\"") + "}", "cb1");
        Host.settle();
        return web;
    }

    /**
     * Searches depth-first in child order, returns the first match and gives null when there is no
     * WebView under v.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void lastFreePhotoSavesAndTheNextIsRoutedToThePayPage() {
        MainActivity screen = AppHost.agreedCameraScreen();
        logInAsVisitor();
        // One free save left: the first shot spends it, as the 0 read after the preview shows.
        Host.freeCount(1);

        shoot(screen);
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        assertEquals(0, SPConfig.getFreeCount());
        screen.getBinding().tvRephotograph.performClick();
        // Clears the recorded starts, so the next peek only sees what the second shot starts.
        shadowOf(screen.getApplication()).clearNextStartedActivities();

        shoot(screen);
        // With the count at 0, the second shot starts WebActivity on the pay URL instead of
        // showing the preview.
        Host.waitUntil("the refusal", () -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(AppConfig.INSTANCE.getPayUrl(), pay.getStringExtra("extra_url"));
        assertTrue(screen.getBinding().clPreview.getVisibility() != View.VISIBLE);
    }

    @Test
    public void doPayOrdersAtTheServerAndTheUnpaidAnswerLeavesTheUserWithoutVip() {
        String uid = logInAsVisitor();
        // The order count is taken first, so the wait below expects exactly one new order from
        // this doPay.
        int orders = Host.admin("/admin/state").getAsJsonArray("orders").size();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("extra_url", AppConfig.INSTANCE.getPayUrl()).putExtra("extra_title", "会员中心")).setup().get();

        Host.assertTappable(page.getWindow().getDecorView());
        View area = page.findViewById(R.id.webContainer);   // the page fills the screen under its title
        // The web area must run from the toolbar's bottom to the window's bottom, and its WebView
        // must fill that height.
        assertEquals(page.findViewById(R.id.toolbar).getBottom(), area.getTop());
        assertEquals(page.getWindow().getDecorView().getHeight(), area.getBottom());
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, findWebView(area).getLayoutParams().height);
        sendFromPage(page, "doPay", "{\"productId\":\"month\",\"payWay\":1}");
        Host.waitUntil("the order", () -> Host.admin("/admin/state").getAsJsonArray("orders").size() == orders + 1);
        // payWay 1 ends in the "放弃支付" toast; after a refresh the user is still not VIP, and the
        // page stays open.
        Host.waitUntil("the payment's answer", () -> "放弃支付".equals(Host.lastToast()));
        // The order at the old count is this one; its userId equals the visitor's id once
        // "visitor" is removed from it.
        assertEquals(uid, Host.admin("/admin/state").getAsJsonArray("orders").get(orders).getAsJsonObject().get("userId").getAsString().replace("visitor", ""));
        UserManager.INSTANCE.refreshUserInfo();
        Host.settle();
        assertFalse(UserManager.INSTANCE.isVip());
        assertFalse(page.isFinishing());
    }

    @Test
    public void vipSavesWithoutSpendingAFreeCount() {
        MainActivity screen = AppHost.agreedCameraScreen();
        // a WeChat account of its own, made VIP at the server
        System.setProperty("umshare.account", "openid=wx-vip-" + System.nanoTime() + ",uid=u1,name=会员,iconurl=");
        PersonCenterActivity person = Robolectric.buildActivity(PersonCenterActivity.class, new Intent()).setup().get();
        person.logIn(SHARE_MEDIA.WEIXIN);
        Host.waitUntil("WeChat login", () -> UserManager.INSTANCE.isLogIn() && UserManager.INSTANCE.getUser().getLoginType() == 1);
        System.clearProperty("umshare.account");
        String uid = UserManager.INSTANCE.getUser().getId();
        Host.freeCount(0);
        // With no free saves but VIP until 2099, the shot must still reach the preview, and the
        // device's free count at the server must stay 0.
        Host.vip(uid, java.time.LocalDate.of(2099, 12, 31));
        UserManager.INSTANCE.refreshUserInfo();
        Host.waitUntil("the VIP state", () -> UserManager.INSTANCE.isVip());

        shoot(screen);
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        assertEquals(0, Host.admin("/admin/state").getAsJsonObject("freeCounts").get(UserManager.INSTANCE.getEquipmentCode()).getAsInt());
    }

    @Test
    public void bannerShowsTheCountThenTheOfferCountdownAfterThePayPageIsSeen() {
        SPConfig.INSTANCE.setPrivacyAgree(true);
        // Privacy agreed and first start time 0 before the screen is built: the banner then shows
        // the count panel and the "开通会员" offer.
        SPConfig.setFirstStartAppTime(0L);
        ActivityController<MainActivity> camera = AppHost.cameraScreen();
        Host.settle();
        View banner = camera.get().getBinding().adView;
        assertEquals(View.VISIBLE, banner.findViewById(R.id.cl_count).getVisibility());
        assertTrue(Host.shownText(banner, false).contains("开通会员"));
        Host.assertTappable(banner);

        logInAsVisitor();
        WebActivity page = Robolectric.buildActivity(WebActivity.class, new Intent()
                .putExtra("extra_url", AppConfig.INSTANCE.getPayUrl()).putExtra("extra_title", "会员中心")).setup().get();
        // getUserData makes the app evaluate JavaScript on the page, and that script must mention
        // vipAdLastTime.
        WebView web = sendFromPage(page, "getUserData", "");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("vipAdLastTime"));
        page.finish();

        // Pausing and resuming the camera screen after the pay page has been seen switches the
        // banner to cl_count_down.
        camera.pause().resume();
        Host.settle();
        assertEquals(View.VISIBLE, banner.findViewById(R.id.cl_count_down).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // its first tick
        // Four digit pairs? No: three pairs of two digits, each between bars, for example "限时优惠
        // |00|:|59|:|58|".
        assertTrue(Host.shownText(banner.findViewById(R.id.cl_count_down), false).matches("限时优惠 \\|\\d\\d\\|:\\|\\d\\d\\|:\\|\\d\\d\\|"));
        assertTrue(banner.findViewById(R.id.cl_count).getVisibility() != View.VISIBLE);

        shadowOf(camera.get().getApplication()).clearNextStartedActivities();
        banner.performClick();   // the banner's tap: the buy route, the pay page for a signed-in user
        Intent pay = shadowOf(camera.get().getApplication()).getNextStartedActivity();
        assertEquals(AppConfig.INSTANCE.getPayUrl(), pay.getStringExtra("extra_url"));

        // Moving the first start back by ONE_HOUR_MILLIS puts now at the end of the offer's hour,
        // so the next ticks hide the whole banner.
        SPConfig.setFirstStartAppTime(System.currentTimeMillis() - HomePageAdView.ONE_HOUR_MILLIS);   // the offer's hour is over
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.GONE, banner.getVisibility());
    }
}
