package com.ixsatix.mm;

import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Test-side helpers: waiting for the app's network answers, and the server stand-in's state. */
public final class Host {
    private Host() {
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets pending main-thread work and quick network answers settle. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The text of the last toast, also when it is shown through a view of its own (utilcode's). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text != null || toast.getView() == null) return text;
        StringBuilder all = new StringBuilder();
        collect(toast.getView(), all);
        return all.toString();
    }

    private static void collect(android.view.View v, StringBuilder out) {
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * The text a view shows: its visible TextViews, the key and value that KeyAlignmentTextView
     * draws itself, and with boundRows the rows a template's list binds, laid out or not.
     */
    public static String shownText(android.view.View v, boolean boundRows) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() == android.view.View.VISIBLE && v instanceof android.widget.TextView)
            out.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof com.ixsatix.mm.widget.KeyAlignmentTextView) {
            for (String name : new String[]{"mKeyText", "mValueText"}) {
                try {
                    java.lang.reflect.Field f = v.getClass().getDeclaredField(name);
                    f.setAccessible(true);
                    out.append(f.get(v));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (boundRows && v instanceof androidx.recyclerview.widget.RecyclerView
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) v).getAdapter()).getData())
                if (row instanceof com.ixsatix.mm.watermark.model.MarkItemModel)
                    out.append(((com.ixsatix.mm.watermark.model.MarkItemModel) row).getValue()).append('|');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                out.append(shownText(((android.view.ViewGroup) v).getChildAt(i), boundRows));
        return out.toString();
    }

    /** A finger's tap at the middle of a view, given to the window: the view on top there takes it. */
    public static void tap(android.app.Activity screen, android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        android.view.View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * Every shown view that takes a tap is at least 40dp each way, and a button of text or image
     * shows its word or image.
     */
    public static void assertTappable(android.view.View v) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v.hasOnClickListeners()) {
            String name = v.getClass().getSimpleName() + "#" + v.getId();
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException noName) {
                // an id the code gives, or none
            }
            float min = 40 * v.getResources().getDisplayMetrics().density;
            org.junit.Assert.assertTrue(name + " is " + v.getWidth() + "x" + v.getHeight(), v.getWidth() >= min && v.getHeight() >= min);
            if (v instanceof android.widget.TextView)
                org.junit.Assert.assertTrue(name + " has no word", ((android.widget.TextView) v).getText().length() > 0);
            if (v instanceof android.widget.ImageView)
                org.junit.Assert.assertNotNull(name + " has no image", ((android.widget.ImageView) v).getDrawable());
        }
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) assertTappable(((android.view.ViewGroup) v).getChildAt(i));
    }

    /** The list with every row laid out, as a swipe along it would bring each one on screen. */
    public static androidx.recyclerview.widget.RecyclerView laidOut(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 4000, 20000);
        return list;
    }

    /** Sets this device's free count in the server stand-in's state, as its operator would. */
    public static void freeCount(int count) {
        com.ixsatix.mm.config.UserManager.INSTANCE.getEquipment();
        serverState("freeCount", new Class<?>[]{String.class, int.class}, com.ixsatix.mm.config.UserManager.INSTANCE.getEquipmentCode(), count);
    }

    /** Makes a user a member until the given day in the server stand-in's state, with the days left that the banner reads. */
    public static void vip(String uid, java.time.LocalDate end) {
        serverState("vip", new Class<?>[]{String.class, String.class, long.class}, uid, end.toString(),
                java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), end));
    }

    /** The server stand-in runs outside the sandbox: its holder is the one that the JVM's own class loader holds. */
    private static void serverState(String method, Class<?>[] types, Object... args) {
        try {
            ClassLoader.getSystemClassLoader().loadClass(ApiServerHolder.class.getName()).getMethod(method, types).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the server stand-in (/admin/state, or an endpoint) and returns its data. */
    public static JsonObject admin(String pathAndQuery) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.api.host") + pathAndQuery).openConnection();
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
