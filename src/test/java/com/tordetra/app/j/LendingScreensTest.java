/*
 * Robolectric tests for loan product screens whose content is mostly static or loaded from the
 * server. Plain pages only need their title. The product detail screen gets a bean holding just an
 * id and must fill its tabs from the server. The disclosure screen's WebViewClient is called
 * directly to check that outside links leave the app. The limit list, matches list and follow tabs
 * are checked once a fresh user is signed in.
 */
package com.tordetra.app.j;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.AssetDetailsBean;
import com.tordetra.app.i.I;
import com.tordetra.app.view.activity.BaoZhangAct;
import com.tordetra.app.view.activity.ChoosePriceAct;
import com.tordetra.app.view.activity.CompitionAct;
import com.tordetra.app.view.activity.FollowAct;
import com.tordetra.app.view.activity.InviteFriendAct;
import com.tordetra.app.view.activity.LimiteXplainAct;
import com.tordetra.app.view.activity.LotteryAct;
import com.tordetra.app.view.activity.ProductDetailActivity;
import com.tordetra.app.view.activity.PropertyAct;
import com.tordetra.app.view.activity.PurchaseAct;
import com.tordetra.app.view.activity.XinxiPiLuAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ProductDetailActivity, PropertyAct, PurchaseAct, BaoZhangAct, LotteryAct, InviteFriendAct (title only), XinxiPiLuAct, LimiteXplainFrag, CompitionFrag1, followFragment, ChoosePriceFrag. */
@RunWith(RobolectricTestRunner.class)
public class LendingScreensTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void pagesWithoutContentShowTheirTitle() {
        // Each page is built with I.start, and only its title_name text is checked.
        assertEquals("资产", I.text(I.start(PropertyAct.class, new Intent()).get(), R.id.title_name));
        assertEquals("购买", I.text(I.start(PurchaseAct.class, new Intent()).get(), R.id.title_name));
        assertEquals("安全保障", I.text(I.start(BaoZhangAct.class, new Intent()).get(), R.id.title_name));
        assertEquals("抽奖", I.text(I.start(LotteryAct.class, new Intent()).get(), R.id.title_name));
        assertEquals("邀请好友", I.text(I.start(InviteFriendAct.class, new Intent()).get(), R.id.title_name));
        assertEquals("选择优惠券", I.text(I.start(ChoosePriceAct.class, new Intent()).get(), R.id.title_name));
    }

    @Test
    public void loanItemOpensInThreeTabs() {
        // Only the id is set on the bean, so the product name for 9001 can appear only after the
        // screen fetches the rest.
        AssetDetailsBean.DataBean bean = new AssetDetailsBean.DataBean();
        bean.setId("9001");
        Activity a = I.start(ProductDetailActivity.class, new Intent().putExtra("assetDetailsBean", bean)).get();
        XTabLayout tabs = (XTabLayout) a.findViewById(R.id.xtablayout);
        // The three tab titles are joined with spaces so one assertion checks their order.
        assertEquals("借款信息 保障措施 出借记录", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        TestSupport.waitFor(() -> TestSupport.visibleTexts(a).contains("车贷周转 第1期"));
    }

    @Test
    public void disclosureLimitsMatchesAndFollows() throws Exception {
        Activity x = I.start(XinxiPiLuAct.class, new Intent()).get();
        WebView web = (WebView) x.findViewById(R.id.web_view);
        // The disclosure page loads a fixed html5 URL with id 8. The test also fetches it to check
        // that it serves the platform introduction.
        assertEquals("https://api.platform.example/v1/index/html5/id/8", shadowOf(web).getLastLoadedUrl());
        assertTrue(TestSupport.post("https://api.platform.example/v1/index/html5/id/8").contains("平台简介"));
        // An outside link is handed to another app through ACTION_VIEW, and the web view keeps its
        // first URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/");
        assertEquals(Intent.ACTION_VIEW, TestSupport.nextActivity(x).getAction());
        assertEquals("https://api.platform.example/v1/index/html5/id/8", shadowOf(web).getLastLoadedUrl());

        // The limit list is loaded for a signed-in user and must show four rows.
        I.newUser();
        Activity limits = I.start(LimiteXplainAct.class, new Intent()).get();
        ListView list = (ListView) limits.findViewById(R.id.limite_list);
        TestSupport.waitFor(() -> I.rows(list) == 4);

        // The matches list must have at least two items and no empty-state text.
        Activity matches = I.start(CompitionAct.class, new Intent()).get();
        RecyclerView rv = (RecyclerView) matches.findViewById(R.id.rcyview);
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);
        assertFalse(TestSupport.visibleTexts(matches).contains("暂无数据"));

        // The follow screen's second tab, index 1, holds the followed expert plans.
        Activity follow = I.start(FollowAct.class, new Intent()).get();
        TabLayout tabs = (TabLayout) follow.findViewById(R.id.tablayout2);
        assertEquals("关注的专家方案", tabs.getTabAt(1).getText().toString());
    }
}
