/*
 * Covers a phone top-up from the charge screen through PayAct to the order list, and an unpaid
 * top-up that is cancelled on its detail screen and then deleted from the list. The first test
 * checks the form's toasts in order, reads the price PhoneChargeAct puts into the pay intent, and
 * pays it with points. The second creates its order by posting straight to the payment route and
 * follows it through the server's Order object.
 */
package com.tordetra.app.f;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.MyPhoneOrderListAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.PhoneChargeAct;
import com.tordetra.app.view.activity.PhoneRechargeOrderDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Phone top-up, its orders, detail, cancel and delete. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChargeTest {

    @Test
    public void topUpAPhoneAndSeeTheOrder() throws Exception {
        User u = newUser();
        u.integral = 100000;
        PhoneChargeAct a = start(PhoneChargeAct.class, new Intent());
        XTabLayout tabs = a.findViewById(R.id.xtablayout);
        // The tabs load asynchronously, and all four must exist before tab 1 can be selected.
        TestSupport.waitFor(() -> tabs.getTabCount() == 4);
        click(a, R.id.recharge);
        // An empty phone number is refused before the format is checked.
        assertEquals("请输入手机号", TestSupport.lastToast());
        type(a, R.id.recharge_et_phone, "1391111");
        click(a, R.id.recharge);
        assertEquals("手机号格式不正确", TestSupport.lastToast());
        type(a, R.id.recharge_et_phone, "13911112222");
        // Tab 1 with jia_btn pressed once selects 3 months of 50.00, and 147.0 is 98 percent of
        // 150.
        tabs.getTabAt(1).select();
        click(a, R.id.jia_btn);
        assertEquals("月充50.00元  3个月", text(a, R.id.select_taocan_name));
        click(a, R.id.recharge);
        // The click only records the intent, and PayAct is started from it below.
        Intent pay = shadowOf(a).getNextStartedActivity();
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("phoneOrderInfo");
        assertEquals("147.0", order.getPrice());

        PayAct p = start(PayAct.class, pay);
        // 100000 points cover 147.0 (14700 points), so the order becomes paid (status 1) without a
        // payment SDK.
        click(p, R.id.jifen_select);
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.PHONE) != null && lastOrder(u, PayRoutes.PHONE).status == 1);

        MyPhoneOrderListAct l = start(MyPhoneOrderListAct.class, new Intent().putExtra("title", "手机充值订单"));
        RecyclerView rv = l.findViewById(R.id.rcyview);
        // Rows load asynchronously, so the order row is waited for before its phone number is
        // read.
        TestSupport.waitFor(() -> rowWith(rv, R.id.phone_num) != null);
        View row = rowWith(rv, R.id.phone_num);
        assertEquals("13911112222", ((android.widget.TextView) row.findViewById(R.id.phone_num)).getText().toString());
    }

    @Test
    public void cancelThenDeleteAnUnpaidTopUp() throws Exception {
        User u = newUser();
        String reply = TestSupport.post("https://api.shopping.example/v1/payi/phone_payi", "token", SharedInfo.getInstance().gettToken(),
                "uid", u.uid, "phone", "13911112222", "price", "29.7", "amount", "30", "type", "1", "total_periods", "1",
                "sale", "9.9", "coupon_id", "", "integral", "0", "pay_type", "2", "title", "手机充值");
        // Code 200 confirms that the order was stored before lastOrder looks it up.
        assertEquals(200, new org.json.JSONObject(reply).getInt("code"));
        PayRoutes.Order o = lastOrder(u, PayRoutes.PHONE);

        PhoneRechargeOrderDetailAct d = start(PhoneRechargeOrderDetailAct.class, new Intent().putExtra("id", o.id).putExtra("type", 0));
        // The detail screen is ready once it shows the order number.
        TestSupport.waitFor(() -> o.orderno.equals(text(d, R.id.order_number)));
        // an unpaid order shows 取消订单
        assertEquals(View.VISIBLE, d.findViewById(R.id.cancel_order_btn).getVisibility());
        click(d, R.id.cancel_order_btn);
        confirmDialog();
        TestSupport.waitForToast("订单已取消");
        // Status 4 means cancelled.
        assertEquals(4, o.status);

        MyPhoneOrderListAct l = start(MyPhoneOrderListAct.class, new Intent().putExtra("title", "手机充值订单"));
        RecyclerView rv = l.findViewById(R.id.rcyview);
        TestSupport.waitFor(() -> rowWith(rv, R.id.order_btn1) != null);
        View row = rowWith(rv, R.id.order_btn1);
        // On the cancelled order's row, order_btn1 deletes the order after confirmation.
        row.findViewById(R.id.order_btn1).performClick();
        confirmDialog();
        TestSupport.waitForToast("删除成功");
        // The server marks the order as deleted, and the test reads that flag on the same Order
        // object.
        assertEquals(true, o.deleted);
    }
}
