/*
 * Drives the violation-order list and detail screens against the test server. Each test creates a
 * user and a car through G.addCar and places orders through the server's violation-order route. It
 * then opens the activity and waits for the asynchronous load before clicking, and checks the
 * started intents, the toasts and the order objects from EF.lastOrder. Those objects are read
 * again after UI actions, and their status changes (5 after a cancel), so they are the server's
 * own records rather than copies.
 */
package com.tordetra.app.g;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.e.EF;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.MyTrafficVQOrderDetailAct;
import com.tordetra.app.view.activity.MyTrafficVQueryOrdeListrAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.UploadDocumentsAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;

/** Violation orders by tab, cancel / pay from the list, the order detail and its cancel. */
@RunWith(RobolectricTestRunner.class)
public class ViolationOrderTest {

    @Before
    public void setUp() {
        // The test server has to exist before any request; the returned state is not needed here.
        TestSupport.server();
    }

    /**
     * Places one order for the car's violation with this record id, then returns the user's latest
     * violation order, which is the one just placed. Record 9002 is the one the list routes to
     * document upload.
     */
    private static PayRoutes.Order order(User u, int recordId) throws Exception {
        TestSupport.post("https://api.trafficpay.example/v1/order/wz_query_order", "uid", u.uid,
                "token", SharedInfo.getInstance().gettToken(), "car_no", "京A12345", "record_id", String.valueOf(recordId));
        return EF.lastOrder(u, PayRoutes.VIOLATION);
    }

    private static RecyclerView list(MyTrafficVQueryOrdeListrAct a) {
        return a.findViewById(R.id.rcyview);
    }

    @Test
    public void tabsCancelAndPay() throws Exception {
        User u = EF.newUser();
        G.addCar(u, "京", "A12345");
        PayRoutes.Order plain = order(u, 9001);
        PayRoutes.Order docs = order(u, 9002);
        MyTrafficVQueryOrdeListrAct a = EF.start(MyTrafficVQueryOrdeListrAct.class, new Intent());
        // Two orders give four adapter items, and the orders sit at positions 1 and 2, so the
        // remaining positions hold rows that are not orders.
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 4);
        assertEquals("违章订单", EF.text(a, R.id.title_name));

        // newest first: the order needing documents goes to the upload screen, the other to PayAct
        G.row(list(a), 1).findViewById(R.id.order_btn2).performClick();
        Intent up = TestSupport.nextActivity(a);
        assertEquals(UploadDocumentsAct.class.getName(), up.getComponent().getClassName());
        assertEquals(docs.orderno, up.getStringExtra("orderno"));
        G.row(list(a), 2).findViewById(R.id.order_btn2).performClick();
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The plain order's price reaches PayAct as the string "220".
        assertEquals("220", pay.getStringExtra("price"));

        // The first button of the plain order's row cancels it once the confirm dialog is
        // accepted.
        G.row(list(a), 2).findViewById(R.id.order_btn1).performClick();
        EF.confirmDialog();
        TestSupport.waitForToast("订单已取消");
        // 5 is the status the server gives a cancelled violation order.
        assertEquals(5, plain.status);
        // the list reloads after the cancel; replies may come back out of order, so switch tabs once it is shown
        TestSupport.waitFor(() -> "已取消".equals(((TextView) G.row(list(a), 2).findViewById(R.id.product_state)).getText().toString()));

        ((com.androidkun.xtablayout.XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(1).select();
        // The tab at index 1 holds three items, one order fewer than the all-orders view.
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 3);
        ((com.androidkun.xtablayout.XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(3).select();
        // The tab at index 3 has no orders, so the empty-state view is shown instead.
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loggedOutListSaysTimeout() {
        // With no user info the list shows its timeout toast during start, so the toast is checked
        // without waiting.
        SharedInfo.getInstance().setUserInfoBean(null);
        EF.start(MyTrafficVQueryOrdeListrAct.class, new Intent());
        assertEquals("登陆超时，请重新登陆", TestSupport.lastToast());
    }

    @Test
    public void detailShowsAndCancels() throws Exception {
        User u = EF.newUser();
        G.addCar(u, "京", "A12345");
        PayRoutes.Order o = order(u, 9001);
        // The detail screen is opened by the order's server id, not by its order number.
        MyTrafficVQOrderDetailAct a = EF.start(MyTrafficVQOrderDetailAct.class, new Intent().putExtra("id", o.id));
        // The order number only appears once the detail has loaded, so the other fields are read
        // after that.
        TestSupport.waitFor(() -> o.orderno.equals(EF.text(a, R.id.order_number)));
        assertEquals("待付款", EF.text(a, R.id.order_status_txt));
        // The detail prints the total without a decimal part, unlike the apply screen's "220.0".
        assertEquals("合计: ￥220", EF.text(a, R.id.wz_total_money));
        EF.click(a, R.id.pay_btn);
        assertEquals(PayAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        EF.click(a, R.id.cancel_order_btn);
        EF.confirmDialog();
        TestSupport.waitForToast("订单已取消");
        assertEquals(5, o.status);
        // After the cancel, the detail screen starts the violation order list.
        assertEquals(MyTrafficVQueryOrdeListrAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }
}
