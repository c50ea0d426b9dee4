/*
 * Robolectric tests that start the camera screen with privacy consent stored, open
 * PersonCenterActivity through 我的, and act on it and the pages it starts. They check visitor,
 * WeChat and phone-code sign-in, sign-out, account deletion and WeChat binding against UserManager
 * and the server state that Host.admin returns. They then check the page's links, feedback, the
 * no-watermark switch and the capture-quality choice. The umshare.account system property decides
 * what WeChat sign-in returns, and closeApp clears it after every test so that one test's account
 * does not reach the next.
 */
package com.ixsatix.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsatix.mm.config.SPConfig;
import com.ixsatix.mm.config.UserManager;
import com.ixsatix.mm.page.CameraManager;
import com.ixsatix.mm.page.MainActivity;
import com.ixsatix.mm.page.ResolutionRatioActivity;
import com.ixsatix.mm.page.web.WebActivity;
import com.ixsatix.mm.page.login.LogInActivity;
import com.ixsatix.mm.page.user.ContactActivity;
import com.ixsatix.mm.page.user.FeedBackActivity;
import com.ixsatix.mm.page.user.HeadActivity;
import com.ixsatix.mm.page.user.PersonCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The account page reached from the camera screen's 我的: sign-in, account, feedback, settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {
    /**
     * Runs after every test, whether it passes or fails.
     */
    @After
    public void closeApp() throws Exception {
        System.clearProperty("umshare.account");
        AppHost.closeApp();
    }

    /**
     * Set by personCenter and kept for the tests that come back to the camera screen after the
     * page.
     */
    private ActivityController<MainActivity> camera;

    private PersonCenterActivity personCenter() {
        // Consent is stored before the camera screen starts; PrivacyDialog.showIfNeeded shows
        // nothing when it is set.
        SPConfig.INSTANCE.setPrivacyAgree(true);
        camera = AppHost.cameraScreen();
        Host.settle();
        camera.get().getBinding().tvMy.performClick();
        // The page opened by the 我的 tap, picked up from the started activities.
        PersonCenterActivity page = AppHost.startedActivity(PersonCenterActivity.class).get();
        Host.settle();
        return page;
    }

    /** The sign-in sheet: agreement ticked, then the chosen way in. */
    private static void signIn(PersonCenterActivity page, int way) {
        page.findViewById(R.id.tv_name).performClick();
        Host.settle();
        Host.assertTappable(page.getWindow().getDecorView());   // the sheet over the page
        // The agreement is ticked before the way in is tapped.
        page.findViewById(R.id.iv_check).performClick();
        page.findViewById(way).performClick();
        Host.settle();
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void visitorSignInShowsTheUidAndNoMembership() {
        PersonCenterActivity page = personCenter();
        signIn(page, R.id.view_tourists);
        // Sign-in completes later, so the user and the UID label are polled and not read at once.
        Host.waitUntil("the visitor", () -> UserManager.INSTANCE.isLogIn());
        Host.waitUntil("the UID", () -> text(page, R.id.tv_id).equals("UID：" + UserManager.INSTANCE.getUser().getUniqueUuid()));
        assertFalse(UserManager.INSTANCE.getUser().getUniqueUuid().isEmpty());
        // A visitor without membership sees rl_open_vip and not cl_open_vip.
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_open_vip).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_open_vip).getVisibility());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void weChatSignInUsesTheAccountTheSettingNamesAndNoneWithoutIt() {
        PersonCenterActivity page = personCenter();
        signIn(page, R.id.view_wechat);   // no account set: the client counts as not installed
        assertFalse(UserManager.INSTANCE.isLogIn());

        // openid is made unique with nanoTime so each run signs in a new WeChat account; uid and
        // name come back as the UID label and the name.
        System.setProperty("umshare.account", "openid=wx-" + System.nanoTime() + ",uid=wxu-1,name=老王,iconurl=");
        signIn(page, R.id.view_wechat);
        Host.waitUntil("the WeChat user", () -> UserManager.INSTANCE.isLogIn());
        // loginType 1 marks a WeChat user, here and after binding.
        assertEquals(1, UserManager.INSTANCE.getUser().getLoginType());
        Host.waitUntil("the name", () -> text(page, R.id.tv_name).equals("老王"));
        assertEquals("UID：wxu-1", text(page, R.id.tv_id));
    }

    @Test
    public void signingOutAndDeletingTheAccountClearTheUserAndThePageShowsIt() {
        PersonCenterActivity page = personCenter();
        assertEquals("您还没有登录", text(page, R.id.tv_id));   // a new user: signed out
        assertEquals("点击登录", text(page, R.id.tv_name));
        Host.assertTappable(page.getWindow().getDecorView());
        signIn(page, R.id.view_tourists);
        Host.waitUntil("the visitor", () -> UserManager.INSTANCE.isLogIn());
        page.findViewById(R.id.iv_head).performClick();
        HeadActivity account = AppHost.startedActivity(HeadActivity.class).get();
        Host.assertTappable(account.getWindow().getDecorView());
        // The status bar view tagged TAG_STATUS_BAR must be red on the account page.
        View statusBar = account.getWindow().getDecorView().findViewWithTag("TAG_STATUS_BAR");
        assertEquals(Color.RED, ((ColorDrawable) statusBar.getBackground()).getColor());
        // Signing out is checked at once, with no wait, and closes the account page.
        account.findViewById(R.id.btn_quit).performClick();
        assertFalse(UserManager.INSTANCE.isLogIn());
        assertTrue(account.isFinishing());
        assertEquals("您还没有登录", text(page, R.id.tv_id));   // redrawn without leaving the page
        assertEquals("点击登录", text(page, R.id.tv_name));

        // A second visitor; its id is kept to look it up in the server state after deletion.
        signIn(page, R.id.view_tourists);
        Host.waitUntil("the visitor again", () -> UserManager.INSTANCE.isLogIn());
        String id = UserManager.INSTANCE.getUser().getId();
        page.findViewById(R.id.iv_head).performClick();
        HeadActivity again = AppHost.startedActivity(HeadActivity.class).get();
        again.findViewById(R.id.btn_logout).performClick();
        // Deletion is polled, and then the id must be gone from the server's users.
        Host.waitUntil("the deleted account", () -> !UserManager.INSTANCE.isLogIn());
        assertNull(Host.admin("/admin/state").getAsJsonObject("users").get(id));
        Host.waitUntil("the signed-out page", () -> text(page, R.id.tv_id).equals("您还没有登录"));
    }

    @Test
    public void visitorBindsTheAccountToWeChat() {
        PersonCenterActivity page = personCenter();
        signIn(page, R.id.view_tourists);
        Host.waitUntil("the visitor", () -> UserManager.INSTANCE.isLogIn());
        page.findViewById(R.id.iv_head).performClick();
        HeadActivity account = AppHost.startedActivity(HeadActivity.class).get();
        // Set before the bind tap so that binding receives 小李's account.
        System.setProperty("umshare.account", "openid=wx-" + System.nanoTime() + ",uid=wxu-2,name=小李,iconurl=");
        account.findViewById(R.id.view_bind).performClick();
        Host.settle();
        EditMarkTest.find(account, R.id.tv_wechat).performClick();
        Host.waitUntil("the bound account", () -> UserManager.INSTANCE.getUser().getLoginType() == 1);
        Host.waitUntil("微信 shown", () -> "微信".contentEquals(((TextView) account.findViewById(R.id.tv_tip_bind)).getText()));
        assertEquals("小李", UserManager.INSTANCE.getUser().getNickName());
        account.findViewById(R.id.iv_back).performClick();   // back on the page, which hears of the change
        // Robolectric does not pass the HeadActivity result back by itself, so receiveResult hands
        // the page the account page's result intent with RESULT_OK.
        shadowOf(page).receiveResult(new Intent(page, HeadActivity.class), android.app.Activity.RESULT_OK, shadowOf(account).getResultIntent());
        Host.waitUntil("the bound account on the page", () -> text(page, R.id.tv_name).equals("小李"));
    }

    @Test
    public void phoneSignInWithTheTextedCode() {
        AppHost.agreedCameraScreen();
        // LogInActivity is built directly here instead of being opened from the page.
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13400134000");
        login.findViewById(R.id.tv_send_confirm).performClick();
        Host.waitUntil("the countdown", () -> login.findViewById(R.id.tv_countdown).getVisibility() == View.VISIBLE);
        // The code sent to the number is read from smsCodes in the server state.
        String code = Host.admin("/admin/state").getAsJsonObject("smsCodes").get("13400134000").getAsString();
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.bt_complete).performClick();
        Host.waitUntil("signed in", login::isFinishing);
        // The nickname hides the middle four digits: 13400134000 becomes 134****4000.
        assertEquals("134****4000", UserManager.INSTANCE.getUser().getNickName());
    }

    @Test
    public void pageLinksOpenHelpQqGroupAndContactWhoseIdIsCopiedAndTheVersionIsTheApps() {
        PersonCenterActivity page = personCenter();
        assertEquals("版本号：V3.1.0", text(page, R.id.tv_version));
        page.findViewById(R.id.view_use_help).performClick();
        // Each link's intent is taken from the application's started-activity queue: help opens
        // WebActivity on help.html, and the group link opens an mqqopensdkapi URI.
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertTrue(help.toUri(0).contains("help.html"));
        page.findViewById(R.id.view_qq_group).performClick();
        Intent qq = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("mqqopensdkapi", qq.getData().getScheme());

        page.findViewById(R.id.view_service).performClick();
        ContactActivity contact = AppHost.startedActivity(ContactActivity.class).get();
        Host.assertTappable(contact.getWindow().getDecorView());
        Spanned copy = (Spanned) ((TextView) contact.findViewById(R.id.tv_click_save)).getText();
        // Clicking the first ClickableSpan copies the contact id, and the clipboard text must be
        // part of the label.
        copy.getSpans(0, copy.length(), ClickableSpan.class)[0].onClick(contact.findViewById(R.id.tv_click_save));
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(copy.toString().contains(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void feedbackReachesTheServer() {
        PersonCenterActivity page = personCenter();
        // The count taken before the submit gives the index at which the new entry is read.
        int before = Host.admin("/admin/state").getAsJsonArray("feedback").size();
        page.findViewById(R.id.view_suggestion).performClick();
        FeedBackActivity feedback = AppHost.startedActivity(FeedBackActivity.class).get();
        Host.assertTappable(feedback.getWindow().getDecorView());
        EditText input = feedback.findViewById(R.id.et_input);
        input.setText(new String(new char[210]).replace('\0', '字'));   // the field holds what its counter allows
        assertEquals(200, input.length());
        assertEquals("200/200", text(feedback, R.id.input_count));
        input.setText("水印时间不对");
        ((EditText) feedback.findViewById(R.id.et_num)).setText("13800000000");
        feedback.findViewById(R.id.bt_complete).performClick();
        Host.waitUntil("the feedback sent", feedback::isFinishing);
        // The server keeps content and contact in one feedback field, so both are looked for in
        // it.
        String sent = Host.admin("/admin/state").getAsJsonArray("feedback").get(before).getAsJsonObject().get("feedback").getAsString();
        assertTrue(sent.contains("水印时间不对") && sent.contains("13800000000"));
    }

    @Test
    public void noWatermarkSwitchMakesASaveWriteTwoImages() {
        PersonCenterActivity page = personCenter();
        View noMark = page.findViewById(R.id.ib_no_mark);
        long t = SystemClock.uptimeMillis();   // a tap on the switch
        noMark.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        noMark.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Half a second of main-looper time passes before SPConfig is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(SPConfig.getTakeNoMark());
        page.finish();

        MainActivity screen = camera.get();
        Host.freeCount(3);
        screen.getBinding().ivTakeCamera.performClick();
        Host.waitUntil("the preview", () -> screen.getBinding().clPreview.getVisibility() == View.VISIBLE);
        int before = AppHost.galleryImages();
        screen.getBinding().ivSure.performClick();
        // With takeNoMark on, one confirmed shot adds two gallery images, so the count is polled
        // until it reaches before + 2.
        Host.waitUntil("two saved images", () -> AppHost.galleryImages() == before + 2);
    }

    @Test
    public void captureQualityChoiceReachesTheCamera() {
        PersonCenterActivity page = personCenter();
        // Each pair is a row position and the capture mode it should give: row 1 gives minimum
        // latency, row 0 maximum quality.
        for (int[] choice : new int[][]{{1, ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY}, {0, ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY}}) {
            page.findViewById(R.id.view_resolution).performClick();
            ResolutionRatioActivity quality = AppHost.startedActivity(ResolutionRatioActivity.class).get();
            RecyclerView rows = quality.findViewById(R.id.rv);
            // The rows are laid out first so that findViewHolderForAdapterPosition finds a holder.
            Host.laidOut(rows);
            rows.findViewHolderForAdapterPosition(choice[0]).itemView.performClick();   // 标清, then 当前推荐
            quality.finish();
            // The camera screen is paused and resumed, as on coming back, before its capture mode
            // is read.
            camera.pause().resume();   // back on the camera screen
            Host.settle();
            assertEquals(choice[1], CameraManager.INSTANCE.getImageCapture().getCaptureMode());
        }
    }
}
