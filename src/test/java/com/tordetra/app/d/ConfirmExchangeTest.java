/*
 * Tests the order confirmation screen, which open() builds from a product id, quantity and spec
 * key after the user's address and coupon are set up on the server. The main test follows the
 * data: the computed total goes to SelectCouponAct as the price extra, and the chosen coupon id
 * comes back through receiveResult. The discounted total and ids then go to PayAct in a
 * ProductOrderInfo, and paying stores an order that the order detail screen shows. It ends by
 * checking that an address change reloads the screen and drops the coupon.
 */
package com.tordetra.app.d;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.ProductOrderInfo;
import com.tordetra.app.e.EF;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.ConfirmExchangeAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyProductOrderDetailAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.SelectCouponAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Confirm a product order (address, spec price × num, coupon, total), pick a coupon, pay it (the stored order). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmExchangeTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    private static ConfirmExchangeAct open(int pid, int num, String spec) {
        // spec_key may be null, as in noAddressNoCoupon; callerWithoutNumOrdersOne skips open() to
        // leave num and the spec out entirely.
        return Robolectric.buildActivity(ConfirmExchangeAct.class, new Intent().putExtra("product_id", pid)
                .putExtra("num", num).putExtra("spec_key", spec)).setup().get();
    }

    @Test
    public void couponThenPay() throws Exception {
        User u = D.newUser();
        User.Address addr = D.address(u, "张三", true);
        User.Coupon c = D.coupon(u, 10, 50);
        ConfirmExchangeAct a = open(303, 2, "32_34");
        // Two items of spec 32_34 total 170.0, so one costs 85.0; the coupon takes 10 off from a
        // 50 minimum, 170 reaches that minimum, and the coupon count shows one.
        D.waitFor(() -> "￥170.0".equals(D.text(a, R.id.total_money)));
        assertEquals("古龙 2瓶", D.text(a, R.id.product_spec));
        assertEquals("张三", D.text(a, R.id.consignee_name));
        assertEquals("1张", D.text(a, R.id.buy_cpupon));

        D.click(a, R.id.my_coupon_view);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectCouponAct.class.getName(), pick.intent.getComponent().getClassName());
        // The picker receives the undiscounted total as a string.
        assertEquals("170.0", pick.intent.getStringExtra("price"));
        SelectCouponAct s = Robolectric.buildActivity(SelectCouponAct.class, pick.intent).setup().get();
        D.waitFor(() -> D.find(s, "商城满减券") != null);
        ListView rows = ((PullToRefreshListView) s.findViewById(R.id.select_coupon_list)).getRefreshableView();
        // The first coupon row comes after the header views, so its position equals the header
        // count.
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        Intent chosen = shadowOf(s).getResultIntent();
        assertEquals(String.valueOf(c.id), chosen.getStringExtra("coupon_id"));

        // receiveResult replays the picker's result into the confirm screen, as when returning to
        // it.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        // 170.0 minus the 10.0 coupon gives 160.0, shown together with the discount.
        assertEquals("总计： ￥160.0(优惠10.0元)", D.text(a, R.id.money_all));
        D.click(a, R.id.confirm_exchange_btn);
        Intent pay = TestSupport.nextActivity(a);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        ProductOrderInfo info = (ProductOrderInfo) pay.getSerializableExtra("orderInfo");
        assertEquals("160.0", info.getMoney());
        assertEquals(String.valueOf(c.id), info.getCoupon_id());
        assertEquals("32_34", info.getSpec_id());
        assertEquals("2", info.getNum());
        // ProductOrderInfo carries money, coupon, spec, quantity and address id, all as strings.
        assertEquals(String.valueOf(addr.id), info.getAddr_id());

        // paying stores the order at the spec's total, with the spec and the product's name
        PayAct p = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        D.click(p, R.id.weixin_select);
        D.click(p, R.id.pay_btn);
        // Payment finishes asynchronously, so the test waits until the server holds a product
        // order for the user.
        D.waitFor(() -> EF.lastOrder(u, PayRoutes.PRODUCT) != null);
        PayRoutes.Order o = EF.lastOrder(u, PayRoutes.PRODUCT);
        assertEquals("汽车香薰", o.title);
        MyProductOrderDetailAct d = Robolectric.buildActivity(MyProductOrderDetailAct.class, new Intent().putExtra("id", o.id)).setup().get();
        D.waitFor(() -> "古龙 2瓶".equals(D.text(d, R.id.product_spec)));
        // The detail screen shows the amount without decimals: 160.0 appears as "￥160".
        assertEquals("￥160", D.text(d, R.id.wait_pay_money));

        // a reload (address changed) drops the coupon with its discount
        D.click(a, R.id.have_Address_view);
        ShadowActivity.IntentForResult change = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(true, change.intent.getBooleanExtra("is_order", false));
        // A RESULT_OK from the address list, even with an empty intent, makes the screen reload.
        shadowOf(a).receiveResult(change.intent, Activity.RESULT_OK, new Intent());
        D.waitFor(() -> "总计： ￥170.0".equals(D.text(a, R.id.money_all)));
        D.click(a, R.id.confirm_exchange_btn);
        // After the reload no coupon id is passed on, so the order carries the full 170.0.
        assertNull(((ProductOrderInfo) TestSupport.nextActivity(a).getSerializableExtra("orderInfo")).getCoupon_id());
    }

    @Test
    public void noAddressNoCoupon() throws Exception {
        D.newUser();
        ConfirmExchangeAct a = open(302, 1, null);
        // With no default address the no-address view shows; product 302 at quantity 1 totals
        // 29.9.
        D.waitFor(() -> a.findViewById(R.id.no_Address_view).getVisibility() == View.VISIBLE
                && "￥29.9".equals(D.text(a, R.id.total_money)));
        D.click(a, R.id.confirm_exchange_btn);
        // Confirming is refused without an address, and the coupon entry reports that none is
        // usable.
        assertEquals("请先设置默认地址", TestSupport.lastToast());
        D.click(a, R.id.my_coupon_view);
        assertEquals("暂无可用优惠券", TestSupport.lastToast());
    }

    @Test
    public void callerWithoutNumOrdersOne() throws Exception {
        D.newUser();
        ConfirmExchangeAct a = Robolectric.buildActivity(ConfirmExchangeAct.class, new Intent().putExtra("product_id", 301)).setup().get();
        // With no num extra the quantity is 1, so the 69.0 total is the single price; the spec
        // label is still filled although no spec key was passed.
        D.waitFor(() -> "x1".equals(D.text(a, R.id.buy_num)) && "￥69.0".equals(D.text(a, R.id.total_money)));
        assertEquals("银色", D.text(a, R.id.product_spec));
    }

    @Test
    public void loggedOutGoesToLogin() {
        // Clearing the stored user bean leaves the app logged out before the screen opens.
        SharedInfo.getInstance().setUserInfoBean(null);
        ConfirmExchangeAct a = open(302, 1, "21");
        assertEquals("您尚未登录，请先登录", TestSupport.lastToast());
        // The screen toasts and starts the login screen instead of loading the order.
        assertEquals(LoginAct.class.getName(), D.next(a));
    }
}
