/*
 * Drives the product-order screens under Robolectric and checks them against the order and user
 * objects the test holds: the tab list with its pay, cancel and confirm-receipt actions, an
 * order's detail page, the refusal of another user's order, and the result, filter and points-mall
 * pages. Each test first calls TestSupport.server(), then reads the same objects back after
 * clicking, so a status change the app causes is asserted on them directly. Waits poll until the
 * screen shows what a reply brings, since list loads and dialog actions land after the click.
 */
package com.tordetra.app.d;

import android.content.Intent;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.MyOrderAct;
import com.tordetra.app.view.activity.MyOrderFilterAct;
import com.tordetra.app.view.activity.MyProductOrderDetailAct;
import com.tordetra.app.view.activity.OrderSuccessAct;
import com.tordetra.app.view.activity.PayAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** My product orders by status, the row actions, an order's detail, the result page, the filter, the mall placeholder. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void tabsAndRowActions() throws Exception {
        User u = D.newUser();
        PayRoutes.Order unpaid = D.order(u, 302, 0);
        PayRoutes.Order sent = D.order(u, 304, 2);
        MyOrderAct a = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        assertEquals("商品订单", D.text(a, R.id.title_name));
        // The order for product 302 shows in the first tab while the 304 order, created with
        // status 2, does not; the list only fills after its reply, hence the wait.
        D.waitFor(() -> D.find(a, "车载手机支架") != null);
        assertNull(D.find(a, "洗车毛巾三条装"));

        D.click(D.find(a, "付款"));
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid.orderno, pay.getStringExtra("orderno"));

        D.click(D.find(a, "取消订单"));
        D.clickInDialog("确定");
        TestSupport.waitForToast("订单已取消");
        // After the dialog is confirmed the order's status is 4, and its row then leaves the list.
        assertEquals(4, unpaid.status);
        D.waitFor(() -> D.find(a, "车载手机支架") == null);

        D.click(D.find(a, "待收货"));
        D.waitFor(() -> D.find(a, "洗车毛巾三条装") != null);
        D.click(D.find(a, "确认收货"));
        D.clickInDialog("确定");
        TestSupport.waitForToast("已确认收货");
        // Confirming receipt moves the order from status 2 to 3; with no orders left in that tab
        // the list view is hidden, which the last wait checks.
        assertEquals(3, sent.status);
        D.waitFor(() -> !((SuperRecyclerView) a.findViewById(R.id.rcyview)).isShown());

        // On this screen finish_btn opens the filter page rather than closing the activity.
        D.click(a, R.id.finish_btn);
        assertEquals(MyOrderFilterAct.class.getName(), D.next(a));
    }

    @Test
    public void detailAndConfirmReceipt() throws Exception {
        User u = D.newUser();
        D.address(u, "张三", true);
        PayRoutes.Order o = D.order(u, 302, 2);
        // The order is given the user's only address so the detail page can show its contact name.
        o.addr_id = u.addresses.get(0).id;
        MyProductOrderDetailAct a = Robolectric.buildActivity(MyProductOrderDetailAct.class,
                new Intent().putExtra("id", o.id)).setup().get();
        D.waitFor(() -> "待收货".equals(D.text(a, R.id.order_status_txt)));
        assertEquals("张三", D.text(a, R.id.shipping_contract_name));
        assertEquals("车载手机支架", D.text(a, R.id.product_name));
        assertEquals(o.orderno, D.text(a, R.id.order_number));
        // An order without a coupon shows 无 in the coupon field.
        assertEquals("无", D.text(a, R.id.buy_cpupon));
        // On a status-2 order the button with id cancel_order_btn confirms receipt, as the toast
        // and status 3 show; the page then starts MyOrderAct.
        D.click(a, R.id.cancel_order_btn);
        D.clickInDialog("确定");
        TestSupport.waitForToast("已确认收货");
        assertEquals(3, o.status);
        assertEquals(MyOrderAct.class.getName(), D.next(a));
    }

    @Test
    public void otherUsersOrderIsNotShown() throws Exception {
        PayRoutes.Order o = D.order(D.newUser(), 302, 0);
        // The order belongs to the first user, the page is opened after a second user is
        // registered, and the test expects 订单不存在 instead of the order.
        D.newUser();
        Robolectric.buildActivity(MyProductOrderDetailAct.class, new Intent().putExtra("id", o.id)).setup();
        TestSupport.waitForToast("订单不存在");
    }

    @Test
    public void resultPageAndFilter() {
        OrderSuccessAct s = Robolectric.buildActivity(OrderSuccessAct.class,
                new Intent().putExtra("title", "手机充值").putExtra("state", 2)).setup().get();
        assertEquals("手机充值", D.text(s, R.id.title_name));
        assertEquals("充值成功", D.text(s, R.id.result_txt));
        MyOrderFilterAct f = Robolectric.buildActivity(MyOrderFilterAct.class).setup().get();
        assertEquals("筛选", D.text(f, R.id.actionbar_tv_title));
        // The filter page's left action-bar item finishes it.
        D.click(f, R.id.actionbar_ll_left);
        assertEquals(true, f.isFinishing());
        // ShopNoOpenAct is only checked for its 积分商城 title.
        com.tordetra.app.view.activity.ShopNoOpenAct n = Robolectric.buildActivity(com.tordetra.app.view.activity.ShopNoOpenAct.class).setup().get();
        assertEquals("积分商城", D.text(n, R.id.title_name));
    }
}
