package com.tordetra.app.d;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;

import java.util.concurrent.atomic.AtomicInteger;

import server.State;
import server.User;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the area D tests: a fresh logged-in user, typing and clicking. */
final class D {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private D() {
    }

    static State state() {
        return TestSupport.server().state();
    }

    /** A fresh user (password 123456) made on the server, logged in and stored as the app's user. */
    static User newUser() throws Exception {
        String phone = "137" + String.format("%08d", SEQ.incrementAndGet() % 100000000);
        User u = state().newUser(phone, "123456");
        String reply = TestSupport.post("https://api.shop.example/v1/login/login", "phone", phone, "type", "1",
                "password", "123456", "phone_type", "1", "device_token", "test");
        SharedInfo.getInstance().setUserInfoBean(new Gson().fromJson(reply, RUserInfoBean.class));
        return u;
    }

    static User.Address address(User u, String name, boolean isDefault) {
        User.Address a = new User.Address();
        a.id = state().nextId();
        a.name = name;
        a.phone = "13900001111";
        a.province = "广东省";
        a.city = "深圳市";
        a.county = "南山区";
        a.address = "科技园1号";
        a.zip_code = "518000";
        a.is_default = isDefault ? "1" : "0";
        u.addresses.add(a);
        return a;
    }

    /** Idles until the condition holds; a failure names the latest toast. */
    static void waitFor(java.util.concurrent.Callable<Boolean> c) {
        try {
            TestSupport.waitFor(c);
        } catch (AssertionError e) {
            throw new AssertionError("condition not met; latest toast: " + TestSupport.lastToast(), e.getCause());
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String next(Activity a) {
        android.content.Intent i = TestSupport.nextActivity(a);
        return i == null ? null : i.getComponent().getClassName();
    }
}
