/*
 * Checks the service screens: the service centre's contacts, sending feedback with its input and
 * login checks, the FAQ categories and their detail page, and the about page. Tests that need a
 * user call C.newUser or TestSupport.login before building the activity. The others run logged out
 * and expect the login prompts.
 */
package com.tordetra.app.c;

import android.content.Intent;
import android.widget.EditText;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.GuanYuAct;
import com.tordetra.app.view.activity.MyKeFuCenterAct;
import com.tordetra.app.view.activity.QuestionAnwserAct;
import com.tordetra.app.view.activity.QuestionAnwserDetaiAct;
import com.tordetra.app.view.activity.YiJianAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Service centre, feedback, FAQ, about us. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void serviceCentreShowsContactsAndOpensFeedback() {
        MyKeFuCenterAct a = Robolectric.buildActivity(MyKeFuCenterAct.class).setup().get();
        // The contact values arrive from a load, so the first one is awaited and the phone is then
        // checked directly.
        TestSupport.waitFor(() -> "800000001".equals(C.text(a, R.id.qq)));
        assertEquals("400-000-0000", C.text(a, R.id.kefu_phone));
        C.click(a, R.id.fankui_view);
        assertEquals(YiJianAct.class.getName(), C.startedClass(a));
    }

    @Test
    public void feedbackIsStoredForTheUser() throws Exception {
        // A user is created first so the send passes the login check that
        // feedbackNeedsTextAndALogin sees fail.
        C.newUser();
        YiJianAct a = Robolectric.buildActivity(YiJianAct.class).setup().get();
        ((EditText) a.findViewById(R.id.yijian_et_yijian)).setText("希望增加更多商品");
        C.click(a, R.id.yijian_tv_go);
        TestSupport.waitForToast("谢谢您的反馈");
        // After a successful send the screen finishes itself, and the server keeps the text in the
        // user's feedback list.
        assertTrue(a.isFinishing());
        assertTrue(C.serverUser().feedback.contains("希望增加更多商品"));
    }

    @Test
    public void feedbackNeedsTextAndALogin() {
        YiJianAct a = Robolectric.buildActivity(YiJianAct.class).setup().get();
        // With an empty field the text check fires first; the login prompt appears only once text
        // is entered, since no user was created here.
        C.click(a, R.id.yijian_tv_go);
        assertEquals("请填写您的意见", TestSupport.lastToast());
        ((EditText) a.findViewById(R.id.yijian_et_yijian)).setText("意见");
        C.click(a, R.id.yijian_tv_go);
        assertEquals("您尚未登录，请先登录", TestSupport.lastToast());
    }

    @Test
    public void faqShowsCategoriesAndOpensOne() throws Exception {
        // Logging in before the build lets the common-question list load; compare
        // faqCommonQuestionsNeedALogin.
        TestSupport.login();
        QuestionAnwserAct a = Robolectric.buildActivity(QuestionAnwserAct.class).setup().get();
        TestSupport.waitFor(() -> C.shownTexts(a).contains("账户问题") && C.shownTexts(a).contains("忘记密码怎么办？"));
        C.click(a.findViewById(R.id.item_view));
        Intent next = TestSupport.nextActivity(a);
        assertEquals(QuestionAnwserDetaiAct.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the exact intent the list started, and its title must
        // equal the chosen category's name.
        QuestionAnwserDetaiAct d = Robolectric.buildActivity(QuestionAnwserDetaiAct.class, next).setup().get();
        assertEquals("账户问题", C.text(d, R.id.title_name));
        TestSupport.waitFor(() -> C.shownTexts(d).contains("如何绑定微信？"));
    }

    @Test
    public void faqCommonQuestionsNeedALogin() {
        QuestionAnwserAct a = Robolectric.buildActivity(QuestionAnwserAct.class).setup().get();
        // Without a login the timeout toast shows at startup, yet the categories are still listed,
        // which the wait below checks.
        assertEquals("登陆超时，请重新登陆", TestSupport.lastToast());
        TestSupport.waitFor(() -> C.shownTexts(a).contains("充值问题"));
    }

    @Test
    public void aboutUsIsShown() {
        GuanYuAct a = Robolectric.buildActivity(GuanYuAct.class).setup().get();
        assertEquals("关于我们", C.text(a, R.id.title_name));
    }
}
