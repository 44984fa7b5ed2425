/*
 * Robolectric tests for the personal centre, the early mine screen in MyAct and the withdraw
 * result screen. The personal centre follows the open and bank flags: the second half writes them
 * with SPUtil and starts a new PersonalAct rather than reusing the first one. The mine screen runs
 * with no signed-in user, which drives its login prompts. A separate test adds an unread message
 * to check the news dot.
 */
package com.tordetra.app.i;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.BankAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyAct;
import com.tordetra.app.view.activity.NewsAct;
import com.tordetra.app.view.activity.PersonalAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;
import com.tordetra.app.view.activity.WithDrawSuccessAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyFrag (host MyAct), PersonalAct, WithDrawSuccessAct. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void personalCentreFollowsTheAccountState() throws Exception {
        // A fresh user is not open. The open row goes to the real-name page, and the bank row
        // first asks to open an account.
        User u = I.newUser();
        Activity a = I.start(PersonalAct.class, new Intent()).get();
        assertEquals("未开户", I.text(a, R.id.open_account_txt));
        assertEquals(u.phone, I.text(a, R.id.phone));
        I.click(a, R.id.open_account_view);
        assertEquals("实名认证", I.next(a, WebViewHuiFuAct.class).getStringExtra("title"));
        I.click(a, R.id.my_bank_view);
        I.confirmDialog("您尚未开户,是否去开户");
        I.next(a, WebViewHuiFuAct.class);

        // The flags are written locally, not on the server. A new instance is started after
        // writing them, and it must read them as open and bound.
        SPUtil.putAndApply(a, "open", 1);
        SPUtil.putAndApply(a, "bank", 1);
        Activity b = I.start(PersonalAct.class, new Intent()).get();
        assertEquals("已开户", I.text(b, R.id.open_account_txt));
        I.click(b, R.id.open_account_view);
        assertEquals("您已经实名认证了哦", TestSupport.lastToast());
        // With the flags set, the open row only toasts, and the bank row leads straight to
        // BankAct.
        I.click(b, R.id.my_bank_view);
        I.next(b, BankAct.class);
    }

    @Test
    public void unreadMessageDotsTheEarlyMineHeader() throws Exception {
        // One unread message on the server must swap the news button's right compound drawable,
        // index 2, to the xiaoxi_dian icon.
        User.Message m = new User.Message();
        m.title = "未读消息";
        I.newUser().messages.add(m);
        Activity my = I.start(MyAct.class, new Intent()).get();
        TextView news = my.findViewById(R.id.title_right_btn);
        TestSupport.waitFor(() -> shadowOf(news.getCompoundDrawables()[2]).getCreatedFromResId() == R.mipmap.xiaoxi_dian);
    }

    @Test
    public void earlyMineTabAndWithdrawResult() throws Exception {
        // No user is signed in here, so the login-expired toast is awaited first. The service row
        // then asks to log in and leads to LoginAct.
        Activity my = I.start(MyAct.class, new Intent()).get();
        TestSupport.waitForToast("登录已失效"); // the unread count needs a signed-in user
        I.click(my, R.id.title_right_btn);
        I.next(my, NewsAct.class);
        I.click(my, R.id.my_huancun);
        I.confirmDialog("点击将清除缓存,是否清除");
        assertEquals("已清除", TestSupport.lastToast());
        I.click(my, R.id.my_fuwu);
        I.confirmDialog("尚未登录,请登录");
        I.next(my, LoginAct.class);
        // Help and about open WebViewMarkAct, and their URLs are fetched directly to check the
        // served HTML.
        I.click(my, R.id.my_wenti);
        assertTrue(TestSupport.post(I.next(my, WebViewMarkAct.class).getStringExtra("url")).contains("<h4>忘记密码怎么办？</h4>"));
        I.click(my, R.id.my_guanyu);
        assertTrue(TestSupport.post(I.next(my, WebViewMarkAct.class).getStringExtra("url")).contains("平台简介"));

        // The amount is passed as the double 120.0 under the key "amonut" and is shown as
        // "120.0元", so the screen prints the double unformatted with the unit.
        Activity w = I.start(WithDrawSuccessAct.class, new Intent().putExtra("amonut", 120.0)
                .putExtra("bankCardNo", "6222****3445").putExtra("time", "2026-01-01 10:00").putExtra("title", "提现申请已提交")).get();
        assertEquals("120.0元", I.text(w, R.id.tixian_money));
        assertEquals("6222****3445", I.text(w, R.id.accept_account_txt));
        I.click(w, R.id.finish_btn);
        I.next(w, MainActivity.class);
    }
}
