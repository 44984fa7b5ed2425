package com.tordetra.app.b;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;


import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the sign-in and account tests: fresh phones and users, typing and clicking in a screen. */
final class B {

    private B() {
    }

    /** A phone number no user has yet. */
    static String freshPhone() {
        return TestSupport.freshPhone();
    }

    /** The last SMS code the server sent to phone for kind. */
    static String code(String phone, String kind) {
        return TestSupport.server().state().lastCode(phone, kind);
    }

    /** Registers a fresh user with password 123456 through the server and stores it as logged in. */
    static RUserInfoBean newUser() throws Exception {
        TestSupport.newUser();
        return SharedInfo.getInstance().getUserInfoBean();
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
