/*
 * Drives the train order list and its detail screen. Each test books one G101 order on the server
 * with H.book and opens the list with order_type 1. It then waits for three adapter items, with
 * the single order at position 1. UI actions are checked against the same PayRoutes.Order object:
 * its status becomes 4 after a cancel, and its deleted flag is set after a delete.
 */
package com.tordetra.app.h;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.e.EF;
import com.tordetra.app.g.G;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.trainticket.TrainTickersOrderDetail2Activity;
import com.tordetra.app.view.activity.trainticket.TrainTicketsOrderListAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Train orders by tab, pay / cancel / delete a row, a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class TrainOrderListTest {

    @Before
    public void setUp() {
        // The ticket state has to exist before any request; the returned state is not needed here.
        H.server();
    }

    private static RecyclerView list(TrainTicketsOrderListAct a) {
        return a.findViewById(R.id.rcyview);
    }

    private static TrainTicketsOrderListAct open() {
        // The title extra becomes the screen title, and order_type 1 selects train orders.
        return EF.start(TrainTicketsOrderListAct.class, new Intent().putExtra("title", "火车票订单").putExtra("order_type", 1));
    }

    @Test
    public void payCancelAndDelete() throws Exception {
        User u = EF.newUser();
        PayRoutes.Order o = H.book(u);
        TrainTicketsOrderListAct a = open();
        // One order gives three adapter items, with the order at position 1.
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 3);
        assertEquals("火车票订单", EF.text(a, R.id.title_name));
        View row = G.row(list(a), 1);
        assertEquals("待支付", ((android.widget.TextView) row.findViewById(R.id.order_state)).getText().toString());
        // On an unpaid row the second button pays, passing the order number as "orderno".
        row.findViewById(R.id.order_btn2).performClick();
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(o.orderno, pay.getStringExtra("orderno"));

        // The first button of the same bound row cancels the order once the dialog is confirmed.
        row.findViewById(R.id.order_btn1).performClick();
        EF.confirmDialog();
        TestSupport.waitForToast("订单已取消");
        assertEquals(4, o.status);
        // After the cancel the list reloads, and the row's first button becomes delete. The row is
        // bound again before that button is clicked.
        TestSupport.waitFor(() -> "删除订单".equals(((android.widget.TextView) G.row(list(a), 1).findViewById(R.id.order_btn1)).getText().toString()));
        G.row(list(a), 1).findViewById(R.id.order_btn1).performClick();
        EF.confirmDialog();
        TestSupport.waitForToast("删除成功");
        // The delete marks the server's order as deleted, and the list then shows its empty state.
        assertTrue(o.deleted);
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tabsAndLoggedOut() throws Exception {
        User u = EF.newUser();
        H.book(u);
        TrainTicketsOrderListAct a = open();
        TestSupport.waitFor(() -> list(a).getAdapter().getItemCount() == 3);
        ((com.androidkun.xtablayout.XTabLayout) a.findViewById(R.id.xtablayout)).getTabAt(4).select();
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        SharedInfo.getInstance().setUserInfoBean(null);
        open();
        // With no user info the list toasts a request to log in as it starts.
        assertEquals("请先登录", TestSupport.lastToast());
    }

    @Test
    public void rowDetailPaysAndCancels() throws Exception {
        User u = EF.newUser();
        PayRoutes.Order o = H.book(u);
        TrainTicketsOrderListAct list = open();
        TestSupport.waitFor(() -> list(list).getAdapter().getItemCount() == 3);
        // Clicking the row body opens the second order-detail screen.
        G.row(list(list), 1).findViewById(R.id.order_item_view).performClick();
        Intent detail = TestSupport.nextActivity(list);
        assertEquals(TrainTickersOrderDetail2Activity.class.getName(), detail.getComponent().getClassName());
        TrainTickersOrderDetail2Activity a = EF.start(TrainTickersOrderDetail2Activity.class, detail);
        assertEquals("待支付", EF.text(a, R.id.order_state));
        assertEquals("G101", EF.text(a, R.id.train_banci_txt));
        // The unpaid order's detail shows its button bar.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_view).getVisibility());
        EF.click(a, R.id.pay_btn);
        // Pay passes the order number as "train_orderno".
        assertEquals(o.orderno, TestSupport.nextActivity(a).getStringExtra("train_orderno"));
        EF.click(a, R.id.cancel_order_btn);
        EF.confirmDialog();
        TestSupport.waitForToast("取消成功");
        assertEquals(4, o.status);
    }
}
