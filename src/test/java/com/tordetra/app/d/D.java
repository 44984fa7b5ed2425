package com.tordetra.app.d;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.TestSupport;


import server.State;
import server.User;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the shop and points tests: a fresh logged-in user, typing and clicking. */
final class D {

    private D() {
    }

    static State state() {
        return TestSupport.server().state();
    }

    /** A fresh user (password 123456) made on the server, logged in and stored as the app's user. */
    static User newUser() throws Exception {
        return TestSupport.newUser();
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

    /** A product order of the user (as payi/product_payi makes it) in a status, for product pid. */
    static server.PayRoutes.Order order(User u, int pid, int status) {
        server.PayRoutes.Order o = server.PayRoutes.newOrder(state(), u, server.PayRoutes.PRODUCT);
        o.ref_id = pid;
        o.num = "1";
        o.amount = 29.9;
        o.price = 29.9;
        o.status = status;
        return o;
    }

    /** A usable goods coupon (class_type 0) of money yuan from min yuan on. */
    static User.Coupon coupon(User u, double money, double min) {
        User.Coupon c = new User.Coupon();
        c.id = state().nextId();
        c.money = money;
        c.min = min;
        c.title = "商城满减券";
        c.num_name = "满" + (int) min + "可用";
        c.end_time_text = "2030-12-31到期";
        u.coupons.add(c);
        return c;
    }

    /** Clicks the list row (a RecyclerView child) that shows text. */
    static void clickItem(Activity a, String text) {
        View v = find(a, text);
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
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

    /** The first shown TextView of the tree whose text equals text, or null. */
    static TextView find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks the ancestor with id rowId of the text shown in the activity (the text itself when rowId is 0). */
    static void clickRow(Activity a, String text, int rowId) {
        View v = find(a, text);
        while (rowId != 0 && v.getId() != rowId) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Clicks the view showing text in the latest dialog. */
    static void clickInDialog(String text) {
        click(find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static String next(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return TestSupport.nextActivity(a).getComponent().getClassName();
    }
}
