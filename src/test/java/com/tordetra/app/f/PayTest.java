/*
 * Exercises PayAct directly with intents built in the test. Points balances, order status and pay
 * type are read from the server's User and Order objects. Points are counted at 100 per yuan, so
 * 294.0 costs 29400 points and 2.30 costs 230. WeChat Pay never completes here; its answer reaches
 * PayAct as a PayResp posted on the EventBus, which the test posts by hand. The last test covers
 * the refusals for a wrong amount, an unknown order number and a logged-out user.
 */
package com.tordetra.app.f;

import android.content.Intent;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.bean.ProductOrderInfo;
import com.tordetra.app.bean.VideoOrderInfo;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.OrderSuccessAct;
import com.tordetra.app.view.activity.PayAct;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PayAct for an order kind, points, WeChat Pay (unpaid here) and its result, paying an order by number. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /**
     * Builds the phoneOrderInfo extra that PayAct reads, with only the price and the points to
     * spend varying. The fixed terms are 3 periods of 100 at sale 9.8, and 294.0 is 98 percent of
     * 300.
     */
    static Intent phoneOrder(String price, String integral) {
        OrderInfoBean o = new OrderInfoBean();
        o.setPhone("13911112222");
        o.setPrice(price);
        o.setAmount("100");
        o.setType("1");
        o.setTotal_periods("3");
        o.setSale("9.8");
        o.setCoupon_id("");
        o.setIntegral(integral);
        o.setTitle("手机充值");
        return new Intent().putExtra("phoneOrderInfo", o);
    }

    @Test
    public void pointsCoveringAllPayAtOnce() throws Exception {
        User u = newUser();
        // 50000 points cover the whole 294.0, which costs 29400 points.
        u.integral = 50000;
        PayAct p = start(PayAct.class, phoneOrder("294.0", "50000"));
        assertEquals("￥294.0", text(p, R.id.pay_money));
        click(p, R.id.jifen_select);
        // With points covering the price, no payment SDK is involved and OrderSuccessAct opens.
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> shadowOf(p).peekNextStartedActivity() != null);
        assertEquals(OrderSuccessAct.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        // 29400 points are spent, leaving 20600.
        assertEquals(50000 - 29400, u.integral);
        // Status 1 means paid.
        assertEquals(1, lastOrder(u, PayRoutes.PHONE).status);
    }

    @Test
    public void pointsPayEveryCentOfTheAmount() throws Exception {
        User u = newUser();
        u.integral = 1000;
        ProductOrderInfo o = new ProductOrderInfo();
        o.setPid("302");
        o.setSpec_id("21");
        o.setPrice("2.30");
        o.setMoney("2.30");
        o.setNum("1");
        o.setPostage("0");
        o.setIntegral("1000");
        PayAct p = start(PayAct.class, new Intent().putExtra("orderInfo", o));
        click(p, R.id.jifen_select);
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.PRODUCT) != null);
        // 2.30 converts to exactly 230 points, leaving 770.
        assertEquals(1000 - 230, u.integral);
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidAndItsResultIsShown() throws Exception {
        User u = newUser();
        freshEventBus();
        PayAct p = start(PayAct.class, phoneOrder("294.0", "0"));
        click(p, R.id.weixin_select);
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.PHONE) != null);
        PayRoutes.Order o = lastOrder(u, PayRoutes.PHONE);
        // The order is stored unpaid with pay_type 2 (WeChat) before any SDK answer arrives.
        assertEquals(0, o.status);
        assertEquals(2, o.pay_type);
        idle();

        // the SDK's answer reaches PayAct through WXPayEntryActivity's EventBus post
        PayResp resp = new PayResp();
        // A user cancel makes PayAct toast 支付取消 and finish.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.openId = "wx_openid"; // PayAct toasts it first (under Robolectric a null toast text throws)
        EventBus.getDefault().post(resp);
        idle();
        assertEquals("支付取消", TestSupport.lastToast());
        assertTrue(p.isFinishing());

        // the unpaid order paid again by its number (points row hidden), WeChat again
        PayAct again = start(PayAct.class, new Intent().putExtra("orderno", o.orderno).putExtra("price", "294.0"));
        click(again, R.id.weixin_select);
        click(again, R.id.pay_btn);
        // pay_type was already 2, so the wait mainly rests on the points row being hidden for a
        // repayment.
        TestSupport.waitFor(() -> o.pay_type == 2 && again.findViewById(R.id.integral_view).getVisibility() != android.view.View.VISIBLE);
        assertEquals(0, o.status);
    }

    @Test
    public void wrongAmountUnknownOrderAndLoggedOutAreRefused() throws Exception {
        User u = newUser();
        // A price of 1.0 does not match these terms, so it is refused and no order is stored.
        PayAct p = start(PayAct.class, phoneOrder("1.0", "0"));
        click(p, R.id.pay_btn);
        TestSupport.waitForToast("订单金额有误");
        assertNull(lastOrder(u, PayRoutes.PHONE));

        PayAct q = start(PayAct.class, new Intent().putExtra("orderno", "nosuchorder").putExtra("price", "10"));
        click(q, R.id.pay_btn);
        TestSupport.waitForToast("订单不存在");

        // Clearing the user info logs out, and the refusal is synchronous: lastToast is read
        // without waiting.
        SharedInfo.getInstance().setUserInfoBean(null);
        click(q, R.id.pay_btn);
        assertEquals("您尚未登录，请先登录", TestSupport.lastToast());
    }

    @Test
    public void videoMembershipPartlyPaidWithPoints() throws Exception {
        User u = newUser();
        u.integral = 500;
        VideoOrderInfo v = new VideoOrderInfo();
        v.setUsername("13911112222");
        v.setItem_id("1011");
        v.setNum("1");
        v.setTitle("爱看视频VIP");
        v.setPrice("15.00");
        v.setAmount("20.00");
        v.setType("1");
        v.setCoupon_id("0");
        v.setIntegral("500");
        PayAct p = start(PayAct.class, new Intent().putExtra("videoOrder", v));
        // Price 15.00 minus 500 points (5.00 at 100 per yuan) leaves 10.0 to pay, which is shown
        // as soon as points are chosen.
        click(p, R.id.jifen_select);
        assertEquals("￥10.0", text(p, R.id.rest_money));
        click(p, R.id.weixin_select);
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.VIDEO) != null);
        // The order records all 500 points as spent.
        assertEquals(500, lastOrder(u, PayRoutes.VIDEO).integral);
    }
}
