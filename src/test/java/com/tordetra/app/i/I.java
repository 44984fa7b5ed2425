package com.tordetra.app.i;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


import server.LendingRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the lending tests: fresh users, screens, dialogs and depository pages. */
public final class I {

    private I() {
    }

    /** Registers and logs in a fresh user; returns the server's record of it. */
    public static User newUser() throws Exception {
        return TestSupport.newUser();
    }

    /** The user's lending account on the server. */
    public static LendingRoutes.Account account(User u) {
        return LendingRoutes.account(TestSupport.server().state(), u);
    }

    /** A fresh user whose depository account is open with a bound card (role 1, lender). */
    public static User bankUser() throws Exception {
        User u = newUser();
        LendingRoutes.Account a = account(u);
        a.open = 1;
        a.type = 1;
        a.bank = 1;
        a.bankCode = "102";
        a.bankName = "中国工商银行";
        a.bankCardNo = "6222020200112233445";
        return u;
    }

    /** Builds and shows a screen with the app theme. */
    public static <T extends Activity> ActivityController<T> start(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup();
    }

    /** Rows of a list, headers and footers left out (0 before an adapter is set). */
    public static int rows(android.widget.ListView l) {
        return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks the open AppDialog's hint and presses its confirm button. */
    public static void confirmDialog(String hint) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(hint, ((TextView) d.findViewById(R.id.app_dialog_hint)).getText().toString());
        d.findViewById(R.id.app_dialog_ensure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen a started, checks its class and returns its intent. */
    public static Intent next(Activity a, Class<?> expected) {
        final Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = TestSupport.nextActivity(a)) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Submits the depository page of url (opened in WebViewHuiFuAct) with the given form fields; returns the reply page. */
    public static String submitPage(String url, String... fields) throws Exception {
        String id = url.substring(url.indexOf("id=") + 3);
        String[] params = new String[fields.length + 2];
        params[0] = "id";
        params[1] = id;
        System.arraycopy(fields, 0, params, 2, fields.length);
        return TestSupport.post(TestSupport.base() + "/depository/confirm", params);
    }
}
