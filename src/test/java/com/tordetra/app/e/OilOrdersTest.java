/*
 * Checks oil recharge orders and the oil price screen. An oil order is created by posting straight
 * to the payment route with a known price. The test finds that order through the recharge hub's
 * list, opens its detail and cancels it from the list row, reading status from the server's Order
 * object. The price test only starts the server and waits for rows for a province passed in the
 * intent.
 */
package com.tordetra.app.e;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.MyOilCardOrderDetail2Act;
import com.tordetra.app.view.activity.MyOilCardOrderListAct;
import com.tordetra.app.view.activity.RechargeOrderListActivity;
import com.tordetra.app.view.activity.TodayOilPriceAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recharge orders listed, opened and cancelled; oil prices. */
@RunWith(RobolectricTestRunner.class)
public class OilOrdersTest {

    @Test
    public void listOpenAndCancelARechargeOrder() throws Exception {
        User u = newUser();
        User.FuelCard card = addCard(u, "1000111122223333", 1);
        // Posting outside the UI stores an unpaid order priced 98 for an amount of 100, and
        // lastOrder then returns it so its number can be matched on screen.
        TestSupport.post("https://api.shopping.example/v1/payi/oil_payi", "token", SharedInfo.getInstance().gettToken(),
                "uid", u.uid, "oil_id", "" + card.id, "price", "98", "amount", "100", "type", "1", "total_periods", "1",
                "sale", "0", "coupon_id", "", "integral", "0", "pay_type", "2", "oil_item_id", "1101");
        PayRoutes.Order o = lastOrder(u, PayRoutes.OIL);

        RechargeOrderListActivity r = start(RechargeOrderListActivity.class, new Intent());
        click(r, R.id.oid_recharge_view);
        Intent list = shadowOf(r).getNextStartedActivity();
        // The hub passes orderType 1 for oil orders, and the list is started with that same
        // intent.
        assertEquals(1, list.getIntExtra("orderType", 0));
        MyOilCardOrderListAct l = start(MyOilCardOrderListAct.class, list);
        RecyclerView rv = l.findViewById(R.id.rcyview);
        // The count must pass 1, because the list's refresh header is counted as a row too.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 1);
        assertEquals("订单号： " + o.orderno, ((android.widget.TextView) rowWith(rv, R.id.product_order_num).findViewById(R.id.product_order_num)).getText().toString());

        rowWith(rv, R.id.order_item_view).findViewById(R.id.order_item_view).performClick();
        Intent detail = shadowOf(l).getNextStartedActivity();
        MyOilCardOrderDetail2Act d = start(MyOilCardOrderDetail2Act.class, detail);
        TestSupport.waitFor(() -> o.orderno.equals(text(d, R.id.order_number)));
        // The detail screen shows the price actually paid (98), not the amount of 100.
        assertEquals("实付：￥98", text(d, R.id.wait_pay_money));

        // The list activity is still alive after the detail screen, and cancelling from its row
        // sets status 4 on the server order.
        rowWith(rv, R.id.order_btn1).findViewById(R.id.order_btn1).performClick();
        confirmDialog();
        TestSupport.waitForToast("订单已取消");
        assertEquals(4, o.status);
    }

    @Test
    public void todaysOilPricesOfAProvince() throws Exception {
        TestSupport.server();
        TodayOilPriceAct a = start(TodayOilPriceAct.class, new Intent().putExtra("city", "广东"));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // The adapter may not be set yet, so it is checked for null before its count is read.
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 4);
        assertEquals("广东", text(a, R.id.city));
    }
}
