/*
 * Robolectric tests for the lending account tab hosted in MyAct2: shown balances, the hide toggle,
 * and the gated chains behind the recharge and loan buttons. Each gate runs the same way. A click
 * shows a confirm dialog, I.confirmDialog presses it, and I.next checks that WebViewHuiFuAct
 * started with the matching title and type. I.submitPage then answers the depository form. After
 * each server change the controller is paused and resumed. The test waits for the flag the tab
 * saves in SPUtil ("open", "bank", "type", "is_sign") before clicking again, so the next gate is
 * reached rather than the same one.
 */
package com.tordetra.app.i;

import android.content.Intent;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.ChongZhiAct;
import com.tordetra.app.view.activity.MyAct2;
import com.tordetra.app.view.activity.PersonalAct;
import com.tordetra.app.view.activity.RepaymentAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.ZiJInRecordAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lending account tab (MyFrag2 in its host MyAct2). */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * The tab is ready once the available balance has text, which shows the account data has
     * loaded. Every test starts here before reading or clicking.
     */
    private static ActivityController<MyAct2> tab() {
        ActivityController<MyAct2> c = I.start(MyAct2.class, new Intent());
        TestSupport.waitFor(() -> I.text(c.get(), R.id.account_able).length() > 0);
        return c;
    }

    @Test
    public void showsTotalsAndHidesThem() throws Exception {
        // A balance of 1234.5 shows with two decimals as 1234.50, in both available and total. The
        // user name masks the phone as its first three characters, four stars, then everything
        // from index 7, so an 11-digit number keeps its last four.
        User u = I.newUser();
        u.able = 1234.5;
        ActivityController<MyAct2> c = tab();
        MyAct2 a = c.get();
        assertEquals("1234.50", I.text(a, R.id.account_able));
        assertEquals("1234.50", I.text(a, R.id.account_total));
        assertEquals(u.phone.substring(0, 3) + "****" + u.phone.substring(7), I.text(a, R.id.account_user_name));
        // The eye toggle replaces amounts with **** and stores show=false in SPUtil. A second
        // click shows the amounts again.
        I.click(a, R.id.account_yanjing_dian);
        assertEquals("****", I.text(a, R.id.account_able));
        assertEquals(false, SPUtil.get(a, "show", true));
        I.click(a, R.id.account_yanjing_dian);
        assertEquals("1234.50", I.text(a, R.id.account_able));
        // After the server balance changes to 99, only the pause/resume cycle leads the tab to
        // show 99.00. The test relies on the tab reloading on resume.
        u.able = 99;
        c.pause().resume();
        TestSupport.waitFor(() -> I.text(a, R.id.account_able).equals("99.00"));
    }

    @Test
    public void rechargeOpensAccountThenBindsCardThenRecharges() throws Exception {
        I.newUser();
        ActivityController<MyAct2> c = tab();
        MyAct2 a = c.get();
        // For a fresh user the first gate is opening the account. A valid id card with role 1
        // completes it.
        I.click(a, R.id.account_recharge);
        I.confirmDialog("您尚未开户,是否去开户");
        Intent open = I.next(a, WebViewHuiFuAct.class);
        assertEquals("实名认证", open.getStringExtra("title"));
        assertEquals("bindcard", open.getStringExtra("type"));
        assertTrue(I.submitPage(open.getStringExtra("url"), "name", "张三", "idcard", "11010119900101123X", "role", "1").contains("开户成功"));

        c.pause().resume();
        TestSupport.waitFor(() -> (int) SPUtil.get(a, "open", 0) == 1);
        I.click(a, R.id.account_recharge);
        I.confirmDialog("您尚未绑卡,是否去绑卡");
        Intent bind = I.next(a, WebViewHuiFuAct.class);
        assertEquals("绑定银行卡", bind.getStringExtra("title"));
        // A card number of 123 is rejected. The same page id then accepts a second submission with
        // the full card number.
        assertTrue(I.submitPage(bind.getStringExtra("url"), "bank", "102", "card", "123").contains("请输入正确的银行卡号"));
        assertTrue(I.submitPage(bind.getStringExtra("url"), "bank", "102", "card", "6222020200112233445").contains("绑卡成功"));

        c.pause().resume();
        TestSupport.waitFor(() -> (int) SPUtil.get(a, "bank", 0) == 1);
        // With both the open and bank flags set, recharge goes straight to ChongZhiAct with no
        // dialog.
        I.click(a, R.id.account_recharge);
        I.next(a, ChongZhiAct.class);
    }

    @Test
    public void loanNeedsSigning() throws Exception {
        User u = I.newUser();
        // The account is open with type 2 but not signed, so the loan button must ask for signing.
        // Waiting for type 2 in SPUtil makes sure the tab has loaded the server account before the
        // click.
        I.account(u).open = 1;
        I.account(u).type = 2;
        ActivityController<MyAct2> c = tab();
        MyAct2 a = c.get();
        TestSupport.waitFor(() -> (int) SPUtil.get(a, "type", 0) == 2);
        I.click(a, R.id.account_my_jiekuan);
        I.confirmDialog("您尚签约,是否去签约");
        Intent sign = I.next(a, WebViewHuiFuAct.class);
        assertEquals("手续签约", sign.getStringExtra("title"));
        assertEquals("sign", sign.getStringExtra("type"));
        assertTrue(I.submitPage(sign.getStringExtra("url")).contains("签约成功"));
        c.pause().resume();
        TestSupport.waitFor(() -> (int) SPUtil.get(a, "is_sign", 0) == 1);
        I.click(a, R.id.account_my_jiekuan);
        I.next(a, RepaymentAct.class);
    }

    @Test
    public void passwordPageAndOtherRows() throws Exception {
        I.newUser();
        MyAct2 a = tab().get();
        // For an unopened account the depository row is refused with a toast. The other rows open
        // their screens, and about-us opens WebViewMarkAct with its title.
        I.click(a, R.id.cunguan_view);
        TestSupport.waitForToast("您尚未开户");
        I.click(a, R.id.zijin_jilu);
        I.next(a, ZiJInRecordAct.class);
        I.click(a, R.id.my_personal_view);
        I.next(a, PersonalAct.class);
        I.click(a, R.id.account_about_us);
        assertEquals("关于我们", I.next(a, WebViewMarkAct.class).getStringExtra("title"));
    }
}
