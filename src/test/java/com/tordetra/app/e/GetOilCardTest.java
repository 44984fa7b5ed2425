/*
 * Tests claiming a fuel card: GetOilCardAct needs a default address and a package,
 * OilCardPackageAct returns the package as an activity result, and PayAct pays the claim with
 * points. withAddress gives the new user a default address directly on the user object, and stock
 * reads an offer's remaining num, so a test can check that stock falls by one on a claim and comes
 * back on cancel. Results between activities are passed by hand with receiveResult, using the
 * intent the caller started and the result the callee set.
 */
package com.tordetra.app.e;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.OrderInfoBean;
import com.tordetra.app.view.activity.GetOilCardAct;
import com.tordetra.app.view.activity.MyOilOrderDetailAct;
import com.tordetra.app.view.activity.OilCardPackageAct;
import com.tordetra.app.view.activity.PayAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import server.FuelRoutes;
import server.IndexRoutes;
import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Claim a card with a monthly package, pay it, cancel an unpaid claim. */
@RunWith(RobolectricTestRunner.class)
public class GetOilCardTest {

    /**
     * is_default "1" makes this the address the claim screen shows; without it, confirming is
     * refused.
     */
    static User withAddress() throws Exception {
        User u = newUser();
        User.Address a = new User.Address();
        a.id = 9001;
        a.name = "张三";
        a.phone = "13800000000";
        a.province = "广东省";
        a.city = "深圳市";
        a.county = "南山区";
        a.address = "科技园一路1号";
        a.is_default = "1";
        u.addresses.add(a);
        return u;
    }

    static int stock(int index) {
        // index picks the offer in the order IndexRoutes.offers lists them; num is read through
        // Number because the map holds Object values.
        return ((Number) IndexRoutes.offers(TestSupport.server().state()).get(index).get("num")).intValue();
    }

    @Test
    public void claimTheSecondCardWithAPackageAndPayWithPoints() throws Exception {
        User u = withAddress();
        u.integral = 100000;
        GetOilCardAct g = start(GetOilCardAct.class, new Intent());
        TestSupport.waitFor(() -> "张三".equals(text(g, R.id.consignee_name)));
        click(g, R.id.kapian2_icon);
        click(g, R.id.confirm_exchange_btn);
        // Picking a card without a package is refused before any request.
        assertEquals("请先选择套餐", TestSupport.lastToast());

        click(g, R.id.select_plan);
        Intent plan = shadowOf(g).getNextStartedActivity();
        // The claim screen starts the package screen with intentType 200.
        assertEquals(200, plan.getIntExtra("intentType", 0));
        OilCardPackageAct p = start(OilCardPackageAct.class, plan);
        TestSupport.waitFor(() -> text(p, R.id.money_all).length() > 0);
        click(p, R.id.jia_btn);
        // After one press of jia_btn the monthly amount reads 200.00.
        assertEquals("200.00", text(p, R.id.yuechong_account));
        click(p, R.id.recharge);
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        // The package screen's result intent is delivered to the claim screen as the reply to the
        // intent it started.
        shadowOf(g).receiveResult(plan, Activity.RESULT_OK, shadowOf(p).getResultIntent());

        // a reload after an address change keeps the second card
        click(g, R.id.have_Address_view);
        // An OK result from the address screen, even with an empty intent, makes the claim screen
        // reload.
        shadowOf(g).receiveResult(shadowOf(g).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        long until = System.currentTimeMillis() + 800; // the reload's reply (nothing on screen changes)
        TestSupport.waitFor(() -> System.currentTimeMillis() > until);
        click(g, R.id.confirm_exchange_btn);
        Intent pay = shadowOf(g).getNextStartedActivity();
        OrderInfoBean order = (OrderInfoBean) pay.getSerializableExtra("getOilcardInfo");
        Map<String, Object> second = IndexRoutes.offers(TestSupport.server().state()).get(1);
        assertEquals(String.valueOf(second.get("type")), order.getType());
        // The second card's claim costs 190.0, later paid with 19000 points, 100 points per yuan,
        // as the balance check shows.
        assertEquals("190.0", order.getPrice());
        // then the first card (type 1) sends the package's own item id
        click(g, R.id.kapian1_icon);
        click(g, R.id.confirm_exchange_btn);
        OrderInfoBean first = (OrderInfoBean) shadowOf(g).getNextStartedActivity().getSerializableExtra("getOilcardInfo");
        assertEquals(String.valueOf(shadowOf(p).getResultIntent().getIntExtra("oil_item_id", -1)), first.getOil_item_id());

        // Stock is read before paying so the payment's decrement of offer 1 can be checked.
        int before = stock(1);
        PayAct pa = start(PayAct.class, pay);
        click(pa, R.id.jifen_select);
        click(pa, R.id.pay_btn);
        // The wait ends once the user's newest oil-receive order reaches status 1.
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.OIL_RECEIVE) != null && lastOrder(u, PayRoutes.OIL_RECEIVE).status == 1);
        assertEquals(100000 - 19000, u.integral);
        assertEquals(before - 1, stock(1));
    }

    @Test
    public void homeOfferTileOpensAtItsMonthlyAmount() throws Exception {
        newUser();
        Activity main = TestSupport.startApp();
        RecyclerView tiles = (RecyclerView) main.findViewById(R.id.oid_recy);
        // The home screen shows three offer tiles; the second opens the package screen preset to
        // 1000.00 a month.
        TestSupport.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 3);
        row(tiles, 1).findViewById(R.id.tem_view).performClick();
        OilCardPackageAct p = start(OilCardPackageAct.class, TestSupport.nextActivity(main));
        TestSupport.waitFor(() -> text(p, R.id.money_all).length() > 0);
        assertEquals("1000.00", text(p, R.id.yuechong_account));
    }

    @Test
    public void confirmNeedsAnAddress() throws Exception {
        newUser();
        GetOilCardAct g = start(GetOilCardAct.class, new Intent());
        // kapian1_rest filling shows the screen has loaded, so the toast comes from the address
        // check and not from an empty screen.
        TestSupport.waitFor(() -> text(g, R.id.kapian1_rest).length() > 0);
        click(g, R.id.confirm_exchange_btn);
        assertEquals("请先设置默认地址", TestSupport.lastToast());
    }

    @Test
    public void cancelAnUnpaidClaimGivesTheCardBack() throws Exception {
        User u = withAddress();
        int before = stock(0);
        String offer = String.valueOf(IndexRoutes.offers(TestSupport.server().state()).get(0).get("type"));
        // The unpaid claim is posted straight to the endpoint with pay_type 2 and integral 0; the
        // reply's code must be 200, and the offer's stock drops at once, before any payment.
        String reply = TestSupport.post("https://api.shopping.example/v1/payi/oilreceive_payi", "token",
                com.tordetra.app.service.SharedInfo.getInstance().gettToken(), "uid", u.uid, "price", "282",
                "amount", "100", "type", offer, "total_periods", "3", "sale", "9.4", "coupon_id", "", "integral", "0",
                "pay_type", "2", "addr_id", "9001", "title", "领取油卡", "num", "1", "money", "282", "postage", "10");
        assertEquals(200, new org.json.JSONObject(reply).getInt("code"));
        PayRoutes.Order o = lastOrder(u, PayRoutes.OIL_RECEIVE);
        assertEquals(before - 1, stock(0));
        MyOilOrderDetailAct d = start(MyOilOrderDetailAct.class, new Intent().putExtra("id", o.id).putExtra("type", 3));
        TestSupport.waitFor(() -> o.orderno.equals(text(d, R.id.order_number)));
        // The detail page names the package from amount 100 and total_periods 3 as 月充100元  3个月.
        assertEquals("月充100元  3个月", text(d, R.id.product_name));
        click(d, R.id.cancel_order_btn);
        TestSupport.waitForToast("订单已取消");
        // Cancelling sets the order to status 4 and returns the card to stock.
        assertEquals(4, o.status);
        assertEquals(before, stock(0));
    }
}
