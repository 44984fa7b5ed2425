/*
 * Robolectric tests for claiming trial money, the depository web view's return handling, the
 * recharge result screen and the points account. The claim runs on TiYanJInPageAct, and a new
 * TiYanJinAct must then show the claimed state read back from the server. The depository page is
 * checked by calling its WebViewClient directly with the return address.
 */
package com.tordetra.app.i;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.MyAccountAct;
import com.tordetra.app.view.activity.RechargeSucceedAct;
import com.tordetra.app.view.activity.TiYanJInPageAct;
import com.tordetra.app.view.activity.TiYanJinAct;
import com.tordetra.app.view.activity.WebViewHuiFuAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RechargeSucceedAct, WebViewHuiFuAct, TiYanJInPageAct, TiYanJinFragment, MyAccountAct. */
@RunWith(RobolectricTestRunner.class)
public class TrialAndResultTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void trialMoneyIsClaimedOnce() throws Exception {
        User u = I.newUser();
        Activity a = I.start(TiYanJInPageAct.class, new Intent()).get();
        // The claim button reads 去领取 only after loading. Claiming sets experience on the server
        // user, and later screens show 您已领取 instead.
        TestSupport.waitFor(() -> "去领取".equals(I.text(a, R.id.tobuy)));
        I.click(a, R.id.tobuy);
        TestSupport.waitForToast("成功领取8888元体验金");
        assertTrue(u.experience);

        Activity f = I.start(TiYanJinAct.class, new Intent()).get();
        TestSupport.waitFor(() -> "您已领取".equals(I.text(f, R.id.tobuy)));
    }

    @Test
    public void depositoryPageClosesOnItsReturnAddress() throws Exception {
        // The screen loads the url it was given. When its client is asked to load the return
        // address, it takes over the load, toasts the decoded msg parameter and finishes.
        Activity a = I.start(WebViewHuiFuAct.class, new Intent().putExtra("url", TestSupport.base() + "/depository/page?id=1")
                .putExtra("title", "绑定银行卡").putExtra("type", "bindcard")).get();
        assertEquals("绑定银行卡", I.text(a, R.id.title_name));
        WebView web = (WebView) a.findViewById(R.id.web_view);
        assertEquals(TestSupport.base() + "/depository/page?id=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, TestSupport.base() + "/depository/return?msg=%E7%BB%91%E5%8D%A1%E6%88%90%E5%8A%9F"));
        assertEquals("绑卡成功", TestSupport.lastToast());
        assertTrue(a.isFinishing());

        // The result screen shows its fixed success text and finishes on its button.
        Activity ok = I.start(RechargeSucceedAct.class, new Intent()).get();
        assertEquals("充值成功", I.text(ok, R.id.succeed_txt));
        I.click(ok, R.id.succeed_finish);
        assertTrue(ok.isFinishing());
    }

    @Test
    public void pointsAccountShowsTotal() throws Exception {
        User u = I.newUser();
        // A points value of 320 set on the server user must appear on MyAccountAct once loaded.
        u.integral = 320;
        Activity a = I.start(MyAccountAct.class, new Intent()).get();
        TestSupport.waitFor(() -> "320".equals(I.text(a, R.id.current_jifen)));
        assertEquals("我的账户", I.text(a, R.id.title_name));
    }
}
