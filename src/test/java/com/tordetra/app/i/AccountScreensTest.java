/*
 * Robolectric tests for the bank card screens, the bank, account type and role pickers, and the
 * fund record screens. Users come from I: bankUser gives an open lender account with card
 * 6222020200112233445 at bank code 102, and newUser gives a bare account. Screens are built with
 * I.start and driven with I.click, which idles the main looper so click handlers run before the
 * next assertion. Depository forms are answered with I.submitPage instead of through a web view.
 */
package com.tordetra.app.i;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.BankAct;
import com.tordetra.app.view.activity.BindBankAct;
import com.tordetra.app.view.activity.BindBankAct2;
import com.tordetra.app.view.activity.BindCardAccountTypeAct;
import com.tordetra.app.view.activity.BindCardUserRoleAct;
import com.tordetra.app.view.activity.SelectAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.activity.ZiJInRecordAct;
import com.tordetra.app.view.activity.ZiJinHistoryAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank card screens, fund records. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Before
    public void setUp() {
        // I.account and I.bankUser read TestSupport.server().state(), so every test calls this
        // first.
        TestSupport.server();
    }

    /**
     * Pull-to-refresh screens wrap their ListView, so I.rows is given the inner refreshable view
     * to count real rows without header or footer.
     */
    private static ListView rows(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
    }

    @Test
    public void bankCardScreens() throws Exception {
        I.bankUser();
        Activity bank = I.start(BankAct.class, new Intent()).get();
        // Card details arrive after start, so the test waits for a non-empty bank name before
        // asserting. The masked number keeps only the last four digits, 3445, of the card seeded
        // by bankUser.
        TestSupport.waitFor(() -> I.text(bank, R.id.bank_name).length() > 0);
        assertEquals("中国工商银行", I.text(bank, R.id.bank_name));
        assertEquals("**** **** **** 3445", I.text(bank, R.id.bank_num));

        // A fresh user has no open depository account, so the bind button answers with a toast
        // instead of opening a page.
        I.newUser();
        Activity bind = I.start(BindBankAct.class, new Intent()).get();
        I.click(bind, R.id.bind_bank_go);
        TestSupport.waitForToast("您尚未开户");

        // The second bind screen opens the real-name page, and the depository form must reject an
        // id card of 123.
        Activity act2 = I.start(BindBankAct2.class, new Intent()).get();
        I.click(act2, R.id.open_btn);
        Intent open = I.next(act2, WebViewHuiFuAct.class);
        assertEquals("实名认证", open.getStringExtra("title"));
        assertTrue(I.submitPage(open.getStringExtra("url"), "name", "李四", "idcard", "123").contains("请输入正确的身份证号"));
    }

    @Test
    public void pickBankTypeAndRole() throws Exception {
        // Each picker is started with a "from" extra and reports its choice through the activity
        // result intent. The bank list must hold four rows, and row 1 maps to bank code 105.
        Activity select = I.start(SelectAct.class, new Intent().putExtra("from", "test")).get();
        ListView list = (ListView) select.findViewById(R.id.select_bank_list);
        TestSupport.waitFor(() -> I.rows(list) == 4);
        shadowOf(list).performItemClick(1);
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("中国建设银行", result.getStringExtra("bankName"));
        assertEquals("105", result.getStringExtra("bankCode"));

        Activity type = I.start(BindCardAccountTypeAct.class, new Intent().putExtra("from", "test")).get();
        // Clicking R.id.qiye must put account_type 200204 on the result.
        I.click(type, R.id.qiye);
        assertEquals("200204", shadowOf(type).getResultIntent().getStringExtra("account_type"));

        // For the role picker, the test only checks that it finishes after a choice.
        Activity role = I.start(BindCardUserRoleAct.class, new Intent().putExtra("from", "test")).get();
        I.click(role, R.id.jiekuan);
        assertTrue(role.isFinishing());
    }

    @Test
    public void fundRecords() throws Exception {
        // The test recharges 10 through the depository page, then withdraws 5 over the API. It
        // expects a balance of 5.0 and two rows on the record screen.
        User u = I.bankUser();
        // The recharge reply carries the depository page id in its data field, and submitPage
        // sends it with no form fields.
        String page = new org.json.JSONObject(TestSupport.post("https://api.host.example/v1/tender/recharge",
                "token", token(), "device_type", "2", "money", "10")).getString("data");
        I.submitPage(page);
        TestSupport.post("https://api.app.example/v1/walletRecord/withdraw", "token", token(), "amount", "5");
        assertEquals(5.0, u.able, 0.001);
        Activity a = I.start(ZiJInRecordAct.class, new Intent()).get();
        TestSupport.waitFor(() -> I.rows(rows(a)) == 2);
        assertEquals("资金记录", I.text(a, R.id.actionbar_tv_title));

        // The history screen pages its lists through a ViewPager whose adapter must hold three
        // pages.
        Activity h = I.start(ZiJinHistoryAct.class, new Intent()).get();
        ViewPager pager = (ViewPager) h.findViewById(R.id.invest_list);
        assertEquals(3, pager.getAdapter().getCount());
    }

    /**
     * Both posts need the session token that the login inside I.newUser left in SharedInfo.
     */
    private static String token() {
        return com.tordetra.app.service.SharedInfo.getInstance().gettToken();
    }
}
