/*
 * Drives LoginAct through its views: text is set into the EditTexts, buttons are clicked, then the
 * test idles the main looper until the expected toast or next activity appears. Each test builds a
 * fresh LoginAct against the stub server. The WeChat case picks the open id by setting the
 * umeng.openid system property, which the After step clears.
 */
package com.tordetra.app.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.BindMobile2Act;
import com.tordetra.app.view.activity.LoginAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LoginAct: password, SMS code and WeChat logins against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    private LoginAct act;

    @Before
    public void open() {
        // Starting the server first also points nohttp.server at it, so the activity's requests
        // reach the stub.
        TestSupport.server();
        act = Robolectric.buildActivity(LoginAct.class).setup().get();
    }

    @After
    public void clear() {
        // A system property lasts for the whole JVM run, so leaving it set would hand this open id
        // to later WeChat logins.
        System.clearProperty("umeng.openid");
    }

    private void type(int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private void click(int id) {
        act.findViewById(id).performClick();
        // ButterKnife's debouncing takes the next click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void passwordLoginStoresTheUser() {
        type(R.id.login_et_phone, TestSupport.PHONE);
        type(R.id.login_et_password, TestSupport.PASSWORD);
        click(R.id.login_tv_login);
        TestSupport.waitForToast("登录成功");
        assertTrue(MyApplication.getInstance().isLand);
        assertEquals(TestSupport.PHONE, SharedInfo.getInstance().getUserInfoBean().getData().getPhone());
        assertTrue(act.isFinishing());
    }

    @Test
    public void passwordLoginChecksInputAndWrongPassword() {
        // A seven-digit number fails the first check; each later step adds one valid field to
        // reach the next check in order: phone, password, then the server's refusal of a wrong
        // password.
        type(R.id.login_et_phone, "1380000");
        click(R.id.login_tv_login);
        TestSupport.waitForToast("请输入正确的手机号");
        type(R.id.login_et_phone, TestSupport.PHONE);
        click(R.id.login_tv_login);
        TestSupport.waitForToast("请输入密码");
        type(R.id.login_et_password, "wrong");
        click(R.id.login_tv_login);
        // Only checks that the toast mentions the password, so the server's exact wording may
        // change.
        TestSupport.waitFor(() -> TestSupport.lastToast().contains("密码"));
        assertFalse(act.isFinishing());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void smsCodeLoginOpensMain() {
        // Switches the screen to the SMS-code mode before the phone is typed.
        click(R.id.login_code_btn);
        type(R.id.login_et_phone, TestSupport.PHONE);
        click(R.id.regist_code);
        TextView codeButton = act.findViewById(R.id.regist_code);
        // Waiting for the code button to turn disabled gives the send request time to reach the
        // server before lastCode is read under kind 2.
        TestSupport.waitFor(() -> !codeButton.isEnabled());
        type(R.id.login_et_code, TestSupport.server().state().lastCode(TestSupport.PHONE, "2"));
        click(R.id.login_tv_login);
        TestSupport.waitForToast("登录成功");
        Intent next = TestSupport.nextActivity(act);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatLoginKnownAndUnknownOpenId() {
        // An open id the stub already links to a user logs in directly; an unknown one goes to
        // BindMobile2Act with the id as the openid extra.
        System.setProperty("umeng.openid", "wx_demo_openid_0001");
        click(R.id.weixin_login);
        TestSupport.waitForToast("登录成功");
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(act).getComponent().getClassName());

        System.setProperty("umeng.openid", "wx_new_openid");
        click(R.id.weixin_login);
        Activity a = act;
        // nextActivity consumes each started intent, so the poll drains any others until the bind
        // screen's intent shows up.
        TestSupport.waitFor(() -> {
            Intent i = TestSupport.nextActivity(a);
            return i != null && BindMobile2Act.class.getName().equals(i.getComponent().getClassName())
                    && "wx_new_openid".equals(i.getStringExtra("openid"));
        });
    }
}
