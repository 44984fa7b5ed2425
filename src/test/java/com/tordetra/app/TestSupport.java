package com.tordetra.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import server.StubServer;
import server.User;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the in-process stub server (started once, nohttp.server pointed at it),
 * logging the demo user in, and idling the main looper until the server's reply has arrived.
 */
public final class TestSupport {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    private static StubServer server;

    private TestSupport() {
    }

    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("nohttp.server", base());
        return server;
    }

    public static String base() {
        return "http://127.0.0.1:" + server.port();
    }

    /** Sends a form POST straight to the server (host kept as the first path segment). */
    public static String post(String url, String... params) throws Exception {
        server();
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base() + "/" + url.replaceFirst("^https?://", "")).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        return buf.toString("UTF-8");
    }

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A phone number no other test has used in this run. */
    public static String freshPhone() {
        return "137" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a fresh user (password 123456) through the server and stores it as logged in. */
    public static User newUser() throws Exception {
        String phone = freshPhone();
        post("https://api.shop.example/v1/login/phone_code", "phone", phone, "type", "1");
        String reply = post("https://api.loanapp.example/v1/login/register", "phone", phone,
                "code", server().state().lastCode(phone, "1"), "password", "123456", "market", "", "parent", "", "device_token", "");
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(reply, RUserInfoBean.class));
        return server().state().byPhone(phone);
    }

    /** Logs the demo user in through the server and stores the reply as the app's login does. */
    public static RUserInfoBean login() throws Exception {
        String reply = post("https://api.shop.example/v1/login/login", "phone", PHONE, "type", "1", "password", PASSWORD, "phone_type", "1", "device_token", "test");
        RUserInfoBean bean = new Gson().fromJson(reply, RUserInfoBean.class);
        if (bean.getCode() != 200) {
            fail("login refused: " + reply);
        }
        SharedInfo.getInstance().setUserInfoBean(bean);
        return bean;
    }

    /** Idles the main looper until the condition holds (the worker thread's reply is posted to it). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Idles until the latest toast reads the expected text. */
    public static void waitForToast(String expected) {
        try {
            waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast '" + expected + "' expected, latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts the app as the host does: the manifest's launcher activity, whose splash then opens
     * MainActivity; returns the started MainActivity.
     */
    public static Activity startApp() throws Exception {
        server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextActivity(splash)) != null);
        // the splash's own thread finishes it just after starting the next screen
        try {
            waitFor(splash::isFinishing);
        } catch (AssertionError e) {
            fail("the splash stays open");
        }
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName())
                .asSubclass(Activity.class), next[0]).setup().get();
    }

    /** The texts a user sees on the activity's window now, one per line. */
    public static String visibleTexts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The activity the given one started last (null when none), consumed. */
    public static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
