/*
 * Tests recharging a fuel card: OilCardStraightAct shows the user's first card and a list of
 * amounts, a card or coupon picked on another screen comes back through receiveResult, and the
 * recharge button hands an OrderInfoBean to PayAct. open calls TestSupport.server(), starts the
 * activity and waits for the amount list, so each test begins with amounts on screen. Prices are
 * asserted on the bean in the cardOrderInfo extra, and the paid case is checked on the server's
 * order and the user's points.
 */
package com.tordetra.app.e;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.view.activity.MyOilCardListAct;
import com.tordetra.app.view.activity.OilCardStraightAct;
import com.tordetra.app.view.activity.OrderSuccessAct;
import com.tordetra.app.view.activity.PayAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Fuel-card recharge from OilCardStraightAct through PayAct. */
@RunWith(RobolectricTestRunner.class)
public class OilCardStraightTest {

    private OilCardStraightAct open() {
        TestSupport.server();
        OilCardStraightAct a = start(OilCardStraightAct.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void rechargeThePickedCardAndPayWithPoints() throws Exception {
        User u = newUser();
        addCard(u, "1000111122223333", 1);
        User.FuelCard second = addCard(u, "9000111122223333", 2);
        OilCardStraightAct a = open();
        // With two cards added, the screen shows the first one.
        assertEquals("1000111122223333", text(a, R.id.oidcard_num));

        // another card picked in MyOilCardListAct stays picked after the reload
        click(a, R.id.have_oidcard_view);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(MyOilCardListAct.class.getName(), pick.getComponent().getClassName());
        Intent back = new Intent().putExtra("name", second.name).putExtra("num", second.cardno)
                .putExtra("oilId", "" + second.id).putExtra("oilType", 2);
        // -1 is Activity.RESULT_OK; the extras carry the picked card's name, number, id and type.
        shadowOf(a).receiveResult(pick, -1, back);
        // Tapping an amount row reloads the screen, and the wait checks that the picked card
        // survives it.
        row(a.findViewById(R.id.recycler_view), 0).findViewById(R.id.item_view).performClick();
        TestSupport.waitFor(() -> "9000111122223333".equals(text(a, R.id.oidcard_num)));

        click(a, R.id.recharge);
        Intent pay = shadowOf(a).getNextStartedActivity();
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("cardOrderInfo");
        assertEquals("" + second.id, order.getOil_id());
        // The first amount row is priced 98.0 for the picked card.
        assertEquals("98.0", order.getPrice());

        // 10000 points cover the 98 yuan: paid at once (code 201)
        u.integral = 10000;
        order.setIntegral("10000");
        PayAct p = start(PayAct.class, pay);
        click(p, R.id.jifen_select);
        // With points covering the whole price, nothing is left to pay.
        assertEquals("￥0.0", text(p, R.id.rest_money));
        click(p, R.id.pay_btn);
        // 98 yuan at 100 points each takes 9800 of the 10000 points, leaving 200.
        TestSupport.waitFor(() -> u.integral == 200);
        TestSupport.waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        assertEquals(OrderSuccessAct.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        PayRoutes.Order o = lastOrder(u, PayRoutes.OIL);
        assertEquals(1, o.status);
        // The paid order refers to the picked card's id.
        assertEquals(second.id, o.ref_id);
    }

    @Test
    public void aCouponCountsOnceAndGoesWithANewAmount() throws Exception {
        User u = newUser();
        addCard(u, "1000111122223333", 1);
        User.Coupon c = new User.Coupon();
        c.id = 7001;
        c.money = 5;
        c.min = 100;
        c.class_type = 2;
        c.title = "加油充值券";
        // class_type 2 and min 100 set the coupon up for recharges of at least 100.
        u.coupons.add(c);
        OilCardStraightAct a = open();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        row(rv, 1).findViewById(R.id.item_view).performClick();
        // the list comes back for the picked amount (gt_money 200) with the coupon usable for it
        TestSupport.waitFor(() -> "1张".equals(text(a, R.id.coupon_count)));
        assertEquals("总计： ￥195.00", text(a, R.id.money_all));
        // the same coupon picked twice takes its 5 yuan off once
        for (int i = 0; i < 2; i++) {
            click(a, R.id.my_coupon_view);
            Intent pick = shadowOf(a).getNextStartedActivity();
            // Each pass returns the same coupon id 7001 with money 5.
            shadowOf(a).receiveResult(pick, -1, new Intent().putExtra("coupon_id", "7001").putExtra("money", "5"));
        }
        click(a, R.id.recharge);
        OrderInfoBean order = (OrderInfoBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        // The bean keeps coupon 7001, and its price carries one 5-yuan deduction.
        assertEquals("190.0", order.getPrice());
        assertEquals("7001", order.getCoupon_id());

        // a new amount drops the coupon chosen for the old one
        row(rv, 0).findViewById(R.id.item_view).performClick();
        TestSupport.waitFor(() -> "1张".equals(text(a, R.id.coupon_count)));
        click(a, R.id.recharge);
        order = (OrderInfoBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("cardOrderInfo");
        assertEquals("98.0", order.getPrice());
        // Back on the 98.0 amount the coupon id is empty, although one coupon is still counted as
        // usable.
        assertEquals("", order.getCoupon_id());
    }

    @Test
    public void rechargeNeedsACardAndAnAmount() throws Exception {
        newUser();
        OilCardStraightAct a = open();
        click(a, R.id.recharge);
        // With no card the recharge is refused first; with no coupons the coupon picker shows a
        // toast instead of opening.
        assertEquals("请添加油卡", TestSupport.lastToast());
        click(a, R.id.my_coupon_view);
        assertEquals("暂无优惠券", TestSupport.lastToast());
    }

    @Test
    public void loggedOutIsAskedToLogIn() {
        TestSupport.server();
        // Clearing the stored user info makes the screen ask for login with a toast as it starts.
        com.tordetra.app.service.SharedInfo.getInstance().setUserInfoBean(null);
        start(OilCardStraightAct.class, new Intent());
        assertEquals("您尚未登录，请先登录", TestSupport.lastToast());
    }
}
