package com.tordetra.app.c;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;


import server.User;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the home, message and service tests. */
final class C {

    private C() {
    }

    /** Registers a fresh user through the server and stores it as logged in (sign-in state is per user and day). */
    static RUserInfoBean newUser() throws Exception {
        TestSupport.newUser();
        return SharedInfo.getInstance().getUserInfoBean();
    }

    /** The server's record of the logged-in user. */
    static User serverUser() {
        return TestSupport.server().state().users.get(SharedInfo.getInstance().getUserInfoBean().getData().getUid());
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Rows a list's adapter holds (headers and footers of the list stand-in included). */
    static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The texts shown once the main looper has run. */
    static String shownTexts(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.visibleTexts(a);
    }

    static String startedClass(Activity a) {
        android.content.Intent next = TestSupport.nextActivity(a);
        return next == null ? null : next.getComponent().getClassName();
    }
}
