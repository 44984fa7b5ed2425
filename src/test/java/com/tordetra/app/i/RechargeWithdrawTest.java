/*
 * Robolectric tests for recharge and withdraw on a bankUser account, plus the recharge record
 * list. Both screens check the typed amount before sending anything: an empty or non-numeric
 * amount gets the same toast. Recharge goes through WebViewHuiFuAct and completes only when
 * I.submitPage confirms the depository form. After that, the server user holds the new balance and
 * a capital entry. Withdraw changes the balance directly and finishes its screen.
 */
package com.tordetra.app.i;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.ChongZhiAct;
import com.tordetra.app.view.activity.RechargeRecordAct;
import com.tordetra.app.view.activity.TiXianAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ChongZhiAct (recharge), TiXianAct (withdraw), RechargeRecordAct. */
@RunWith(RobolectricTestRunner.class)
public class RechargeWithdrawTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void rechargeThroughTheDepositoryPage() throws Exception {
        User u = I.bankUser();
        Activity a = I.start(ChongZhiAct.class, new Intent()).get();
        // Unlike BankAct, this screen's mask keeps the first four and last three digits of
        // 6222020200112233445. The limit line is fixed text.
        TestSupport.waitFor(() -> I.text(a, R.id.cz_bank_name).length() > 0);
        assertEquals("中国工商银行", I.text(a, R.id.cz_bank_name));
        assertEquals("6222**** **** ****445", I.text(a, R.id.cz_bank_num));
        assertEquals("单笔限额5万,每日限额20万", I.text(a, R.id.cz_xiane));

        // An empty amount is refused first, then the text "abc", both with the same toast.
        I.click(a, R.id.cz_go);
        assertEquals("请正确输入金额", TestSupport.lastToast());
        ((android.widget.EditText) a.findViewById(R.id.cz_et_money)).setText("abc");
        I.click(a, R.id.cz_go);
        assertEquals("请正确输入金额", TestSupport.lastToast());

        ((android.widget.EditText) a.findViewById(R.id.cz_et_money)).setText("100");
        I.click(a, R.id.cz_go);
        Intent page = I.next(a, WebViewHuiFuAct.class);
        assertEquals("充值", page.getStringExtra("title"));
        // Confirming the page credits 100, and the first capital entry has type 1.
        assertTrue(I.submitPage(page.getStringExtra("url")).contains("充值成功"));
        assertEquals(100.0, u.able, 0.001);
        assertEquals(1, u.capital.get(0).type);

        // The title button opens the record list with type "1". The list is then started with the
        // same extra and must show at least one row.
        I.click(a, R.id.title_right_btn);
        assertEquals("1", I.next(a, RechargeRecordAct.class).getStringExtra("type"));
        Activity records = I.start(RechargeRecordAct.class, new Intent().putExtra("type", "1")).get();
        ListView list = ((com.tordetra.app.utils.library.PullToRefreshListView) records.findViewById(R.id.pl_listview)).getRefreshableView();
        TestSupport.waitFor(() -> I.rows(list) > 0);
        assertEquals("充值记录", I.text(records, R.id.title_name));
    }

    @Test
    public void withdrawChecksTheAmountAndTheBalance() throws Exception {
        User u = I.bankUser();
        // With a balance of 300, an amount of 500 is refused. An amount of 120 is accepted and
        // finishes the screen, leaving 180 and a first capital entry of -120.
        u.able = 300;
        Activity a = I.start(TiXianAct.class, new Intent()).get();
        TestSupport.waitFor(() -> I.text(a, R.id.tx_money).length() > 0);
        assertEquals("300.00", I.text(a, R.id.tx_money));
        I.click(a, R.id.tx_go);
        assertEquals("请正确输入金额", TestSupport.lastToast());
        ((android.widget.EditText) a.findViewById(R.id.tx_et_money)).setText("500");
        I.click(a, R.id.tx_go);
        TestSupport.waitForToast("可用余额不足");
        ((android.widget.EditText) a.findViewById(R.id.tx_et_money)).setText("120");
        I.click(a, R.id.tx_go);
        TestSupport.waitForToast("提现成功");
        assertTrue(a.isFinishing());
        assertEquals(180.0, u.able, 0.001);
        assertEquals(-120.0, u.capital.get(0).value, 0.001);
    }
}
