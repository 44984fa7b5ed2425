package com.tordetra.app.e;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


import server.PayRoutes;
import server.User;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the fuel card and payment tests: a fresh logged-in user, clicks, rows, dialogs. */
public final class EF {

    private EF() {
    }

    /** Registers a fresh user through the server and stores it as logged in; returns the server's user. */
    public static User newUser() throws Exception {
        return TestSupport.newUser();
    }

    /** Adds a fuel card to the logged-in user through the server. */
    public static User.FuelCard addCard(User u, String cardno, int type) throws Exception {
        TestSupport.post("https://api.service.example/v1/user/add_fuelcard", "token", SharedInfo.getInstance().gettToken(),
                "uid", u.uid, "name", "王五", "phone", "13900000001", "cardno", cardno, "type", String.valueOf(type));
        return u.fuelcards.get(u.fuelcards.size() - 1);
    }

    public static <T extends Activity> T start(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns its row at adapter position. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /**
     * EventBus.getDefault() keeps the main looper of the test that made it; each Robolectric test
     * has its own, so a test that posts to the main thread starts with a new default bus.
     */
    public static void freshEventBus() throws Exception {
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The first row of the list that holds a view with that id (lists may start with a header). */
    public static View rowWith(RecyclerView rv, int id) {
        for (int i = 0; i < 4; i++) {
            View r = row(rv, i);
            if (r != null && r.findViewById(id) != null) {
                return r;
            }
        }
        return null;
    }

    /** Clicks 确定 on the AppDialog shown last. */
    public static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.app_dialog_ensure).performClick();
        idle();
    }

    /** The user's newest order of a kind. */
    public static PayRoutes.Order lastOrder(User u, int kind) {
        for (PayRoutes.Order o : PayRoutes.orders(TestSupport.server().state())) {
            if (o.uid.equals(u.uid) && o.kind == kind) {
                return o;
            }
        }
        return null;
    }
}
