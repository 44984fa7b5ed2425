/*
 * Exercises the points shop, the points balance and record pages, the gold-to-rate-coupon exchange
 * and the coupon list, setting balances straight on the user object and asserting how screens and
 * that object change. A phone-credit item opens a popup whose phone number is checked on click
 * before any exchange goes through; another item starts ConfirmExchangeAct instead. Toasts are
 * read with lastToast when the check happens at once on click and waited for when they follow a
 * reply.
 */
package com.tordetra.app.d;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.ConfirmExchangeAct;
import com.tordetra.app.view.activity.IntegeralRecordAct;
import com.tordetra.app.view.activity.IntegralShopAct;
import com.tordetra.app.view.activity.MyGoldAct;
import com.tordetra.app.view.activity.MyPointsAct;
import com.tordetra.app.view.activity.MyRewardAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The points shop and its exchange, my points and their records, gold, my coupons. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void pointsShopExchangesPhoneCredit() throws Exception {
        User u = D.newUser();
        u.integral = 1000;
        IntegralShopAct a = Robolectric.buildActivity(IntegralShopAct.class).setup().get();
        D.waitFor(() -> D.find(a, "10元话费") != null);
        D.clickItem(a, "10元话费");
        // The phone-credit item is exchanged in a popup window, reached through Robolectric's
        // latest popup rather than through the activity's views.
        PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        D.click(content.findViewById(R.id.confirm_btn));
        // An empty number is refused first, then 1380000 for its format, before 13800001234 goes
        // through.
        assertEquals("请输入您要充值的手机号码", TestSupport.lastToast());
        ((EditText) content.findViewById(R.id.input_num_edit)).setText("1380000");
        D.click(content.findViewById(R.id.confirm_btn));
        assertEquals("手机格式不正确", TestSupport.lastToast());
        ((EditText) content.findViewById(R.id.input_num_edit)).setText("13800001234");
        D.click(content.findViewById(R.id.confirm_btn));
        TestSupport.waitForToast("兑换成功，话费将充值到13800001234");
        // The 10元话费 item costs 300 points here: 1000 falls to 700.
        assertEquals(700, u.integral);

        // A non-credit item opens no popup; it starts ConfirmExchangeAct with product_id 301.
        D.clickItem(a, "不锈钢保温杯");
        Intent next = TestSupport.nextActivity(a);
        assertEquals(ConfirmExchangeAct.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("product_id", 0));
    }

    @Test
    public void tooFewPointsIsRefused() throws Exception {
        // The fresh user's points are not set, and 50元话费 is refused with 积分不足 once the number
        // passes its checks.
        D.newUser();
        IntegralShopAct a = Robolectric.buildActivity(IntegralShopAct.class).setup().get();
        D.waitFor(() -> D.find(a, "50元话费") != null);
        D.clickItem(a, "50元话费");
        View content = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) content.findViewById(R.id.input_num_edit)).setText("13800001234");
        D.click(content.findViewById(R.id.confirm_btn));
        TestSupport.waitForToast("积分不足");
    }

    @Test
    public void myPointsAndRecords() throws Exception {
        User u = D.newUser();
        // The 120 points added with the label 签到奖励 must show as the balance on both pages and as a
        // +120积分 record row.
        u.addPoints(120, "签到奖励", 1, D.state().now());
        MyPointsAct p = Robolectric.buildActivity(MyPointsAct.class).setup().get();
        D.waitFor(() -> "120".equals(D.text(p, R.id.my_points_integral)));
        D.waitFor(() -> D.find(p, "签到奖励") != null);

        IntegeralRecordAct r = Robolectric.buildActivity(IntegeralRecordAct.class).setup().get();
        D.waitFor(() -> "120".equals(D.text(r, R.id.current_integral_txt)));
        D.waitFor(() -> D.find(r, "签到奖励") != null);
        assertNotNull(D.find(r, "+120积分"));
    }

    @Test
    public void goldBuysRateCoupon() throws Exception {
        User u = D.newUser();
        u.gold = 300;
        MyGoldAct a = Robolectric.buildActivity(MyGoldAct.class).setup().get();
        D.waitFor(() -> "300".equals(D.text(a, R.id.my_gold)));
        D.click(a, R.id.exchange_btn);
        // Exchanging before a coupon is picked is stopped with a toast.
        assertEquals("请选择要兑换的加息券", TestSupport.lastToast());
        GridView grid = a.findViewById(R.id.jifen_gridview);
        D.waitFor(() -> grid.getAdapter().getCount() == 2);
        // Picking the first of the two coupons and exchanging costs 100 gold: 300 falls to 200.
        grid.performItemClick(null, 0, 0);
        D.click(a, R.id.exchange_btn);
        TestSupport.waitForToast("兑换成功");
        assertEquals(200, u.gold);
    }

    @Test
    public void myCoupons() throws Exception {
        User u = D.newUser();
        // The coupon added with 10 and 100 is expected to show as 商城满减券 with 满100可用.
        D.coupon(u, 10, 100);
        MyRewardAct a = Robolectric.buildActivity(MyRewardAct.class).setup().get();
        assertEquals("我的优惠券", D.text(a, R.id.title_name));
        D.waitFor(() -> D.find(a, "商城满减券") != null);
        assertNotNull(D.find(a, "满100可用"));
    }
}
