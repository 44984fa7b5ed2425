package com.tordetra.app.b;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;

import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the area B tests: fresh phones and users, typing and clicking in a screen. */
final class B {
    private static final AtomicInteger SEQ = new AtomicInteger((int) (System.nanoTime() % 10000000));

    private B() {
    }

    /** A phone number no user has yet. */
    static String freshPhone() {
        return "139" + String.format("%08d", SEQ.incrementAndGet() % 100000000);
    }

    /** The last SMS code the server sent to phone for kind. */
    static String code(String phone, String kind) {
        return TestSupport.server().state().lastCode(phone, kind);
    }

    /** Registers a fresh user with password 123456 through the server and stores it as logged in. */
    static RUserInfoBean newUser() throws Exception {
        String phone = freshPhone();
        TestSupport.post("https://api.shop.example/v1/login/phone_code", "phone", phone, "type", "1");
        String reply = TestSupport.post("https://api.loanapp.example/v1/login/register", "phone", phone,
                "code", code(phone, "1"), "password", "123456", "market", "", "parent", "", "device_token", "");
        RUserInfoBean bean = new Gson().fromJson(reply, RUserInfoBean.class);
        SharedInfo.getInstance().setUserInfoBean(bean);
        return bean;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks a view and lets the main looper run (ButterKnife's click debouncing resets there). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
