/*
 * Robolectric tests for buying a loan product with a coupon, the investment and return lists that
 * follow, refusal over the balance, and asset details. buy builds the extras BuyAct reads. The
 * purchase test then opens DepositsHistoryAct and HuiKuanQingdanActivity to see the new
 * investment. It uses the logged-in PHONE user, who gets three coupons. A fresh user gets the
 * no-data view.
 */
package com.tordetra.app.j;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.i.I;
import com.tordetra.app.view.activity.AssetDetailsAct;
import com.tordetra.app.view.activity.BuyAct;
import com.tordetra.app.view.activity.DepositsHistoryAct;
import com.tordetra.app.view.activity.HuiKuanQingdanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AssetDetailsAct, BuyFrag (host BuyAct), HuiKuanQingdanActivity, DepositsHistoryAct. */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Every buy shares the name, apr 8.5, time 30 and id 9001. Only the amount to invest changes
     * per test.
     */
    private static Intent buy(String money) {
        return new Intent().putExtra("name", "车贷周转 第1期").putExtra("apr", "8.5").putExtra("time", "30")
                .putExtra("money", money).putExtra("id", "9001");
    }

    @Test
    public void buyWithRedPacketThenSeeInvestmentAndReturns() throws Exception {
        // The PHONE user is expected to have three coupons. Their account is opened and given 1000
        // to spend.
        TestSupport.login();
        User u = TestSupport.server().state().byPhone(TestSupport.PHONE);
        I.account(u).open = 1;
        u.able = 1000;
        Activity a = I.start(BuyAct.class, buy("500")).get();
        ListView coupons = (ListView) a.findViewById(R.id.buy_frag_list);
        TestSupport.waitFor(() -> I.rows(coupons) == 3);
        assertEquals("8.5%", I.text(a, R.id.buy_frag_apr));
        assertEquals("30天", I.text(a, R.id.buy_frag_time));
        // Choosing the first coupon lowers the payment from 500 to 480. The purchase then takes
        // 480 of the 1000, leaving 520.
        coupons.getAdapter().getView(0, null, coupons).performClick();
        assertEquals("480", I.text(a, R.id.buy_frag_zhifu));
        I.click(a, R.id.buy_frag_go);
        TestSupport.waitForToast("投资成功");
        assertTrue(a.isFinishing());
        assertEquals(520.0, u.able, 0.001);

        // The investment row shows the full 500.00元, not the 480 actually paid.
        Activity mine = I.start(DepositsHistoryAct.class, new Intent()).get();
        ListView list = (ListView) mine.findViewById(R.id.record_list);
        TestSupport.waitFor(() -> I.rows(list) == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("500.00元", ((android.widget.TextView) row.findViewById(R.id.dh_item_money)).getText().toString());

        Activity back = I.start(HuiKuanQingdanActivity.class, new Intent()).get();
        RecyclerView returns = (RecyclerView) back.findViewById(R.id.huikuan_list);
        TestSupport.waitFor(() -> returns.getAdapter().getItemCount() == 1);
    }

    @Test
    public void buyRefusesMoreThanTheBalance() throws Exception {
        // A fresh user gets the no-data coupon view and no balance is set. Buying 200 is refused
        // with a toast, and the screen stays open.
        User u = I.newUser();
        I.account(u).open = 1;
        Activity a = I.start(BuyAct.class, buy("200")).get();
        TestSupport.waitFor(() -> a.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        I.click(a, R.id.buy_frag_go);
        TestSupport.waitForToast("可用余额不足");
        assertTrue(!a.isFinishing());
    }

    @Test
    public void assetDetails() throws Exception {
        // Id 9002 loads its title and a 90-day duration. An unknown id such as 1 is answered with
        // a toast.
        Activity a = I.start(AssetDetailsAct.class, new Intent().putExtra("id", "9002")).get();
        TestSupport.waitFor(() -> "消费分期 第2期".equals(I.text(a, R.id.project_title)));
        assertEquals("期限 90天", I.text(a, R.id.project_duration));
        Activity none = I.start(AssetDetailsAct.class, new Intent().putExtra("id", "1")).get();
        TestSupport.waitForToast("标的不存在");
    }
}
