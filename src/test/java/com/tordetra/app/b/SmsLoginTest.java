/*
 * Robolectric tests for the logins that do not take a typed password. LoginVerificationAct logs in
 * with an SMS code. BindMobileAct turns WeChat data passed in the intent into a new phone account.
 * LoginFragAct is a lending login that ends at gesture-lock setup. The two password-login hosts
 * simply forward to LoginAct. Each flow requests a code, waits for the sent toast, submits, then
 * checks the session, the next activity and, where a server record is made, its fields. The
 * failure tests check that validation toasts come in order and that a wrong code leaves the
 * session empty and the screen open.
 */
package com.tordetra.app.b;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.lock.LockSetupActivity;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.BindMobileAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.LoginFragAct;
import com.tordetra.app.view.activity.LoginPassWordAct;
import com.tordetra.app.view.activity.LoginPassWordAct2;
import com.tordetra.app.view.activity.LoginVerificationAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LoginVerificationAct, BindMobileAct, LoginPassWordAct(2), LoginFrag. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Before
    public void setUp() {
        // Makes the server available before any activity is built.
        TestSupport.server();
    }

    @Test
    public void smsCodeLogsIn() {
        LoginVerificationAct a = Robolectric.buildActivity(LoginVerificationAct.class).setup().get();
        // TestSupport.PHONE belongs to the existing account whose uid is expected to be "10001"
        // after login.
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        B.click(a, R.id.regist_code);
        TestSupport.waitForToast("验证码已发送");
        B.type(a, R.id.login_et_code, B.code(TestSupport.PHONE, "2"));
        B.click(a, R.id.login_tv_login);
        TestSupport.waitForToast("登录成功");
        assertEquals("10001", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void smsLoginChecksAndWrongCode() {
        LoginVerificationAct a = Robolectric.buildActivity(LoginVerificationAct.class).setup().get();
        // With no phone typed, the code request fails at once on the phone check.
        B.click(a, R.id.regist_code);
        assertEquals("请输入正确的手机号", TestSupport.lastToast());
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        // Logging in with a phone but no code is refused on the code check before any request is
        // made.
        B.click(a, R.id.login_tv_login);
        assertEquals("请输入短信验证码", TestSupport.lastToast());
        B.type(a, R.id.login_et_code, "000000");
        B.click(a, R.id.login_tv_login);
        TestSupport.waitForToast("验证码错误或已失效");
        // A refused code leaves no session behind.
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void bindMobileWithWeChatDataMakesTheUser() throws Exception {
        // The wxId extra is what the server must later store as the new account's open_id.
        Intent i = new Intent().putExtra("wxId", "wx_b8_" + B.freshPhone()).putExtra("head", "").putExtra("username", "微信用户").putExtra("sex", 1);
        BindMobileAct a = Robolectric.buildActivity(BindMobileAct.class, i).setup().get();
        B.click(a, R.id.service_intro);
        assertTrue(TestSupport.post(TestSupport.nextActivity(a).getStringExtra("url")).contains("<h3>注册协议</h3><p>绑定手机号"));
        String phone = B.freshPhone();
        B.type(a, R.id.login_et_phone, phone);
        B.click(a, R.id.regist_code);
        TestSupport.waitForToast("验证码已发送");
        // The code check comes before the password checks, so submitting without a code fails even
        // though the code was sent.
        B.click(a, R.id.login_tv_register);
        assertEquals("请输入验证码", TestSupport.lastToast());
        B.type(a, R.id.regist_et_code, B.code(phone, "L"));
        B.type(a, R.id.login_et_password, "abc123");
        B.type(a, R.id.login_et_password_again, "abc124");
        B.click(a, R.id.login_tv_register);
        assertEquals("两次密码输入不一致", TestSupport.lastToast());
        B.type(a, R.id.login_et_password_again, "abc123");
        B.click(a, R.id.login_tv_register);
        TestSupport.waitForToast("登录成功");
        // The new account carries the WeChat id from the intent as its open_id.
        assertEquals(i.getStringExtra("wxId"), TestSupport.server().state().byPhone(phone).open_id);
        assertEquals(phone, SharedInfo.getInstance().getUserInfoBean().getData().getPhone());
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void passwordLoginHostsOpenLoginAct() {
        // Both password-login hosts start LoginAct on creation.
        LoginPassWordAct a = Robolectric.buildActivity(LoginPassWordAct.class).setup().get();
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        LoginPassWordAct2 b = Robolectric.buildActivity(LoginPassWordAct2.class).setup().get();
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(b).getComponent().getClassName());
    }

    @Test
    public void lendingLoginOpensGestureSetup() {
        // The phone-state permission is granted before the activity is built; both lending-login
        // tests do this.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginFragAct a = Robolectric.buildActivity(LoginFragAct.class).setup().get();
        // The code button stays disabled until a phone is typed, and typing the phone enables it.
        assertFalse(a.findViewById(R.id.login_code).isEnabled());
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        assertTrue(a.findViewById(R.id.login_code).isEnabled());
        B.click(a, R.id.login_code);
        TestSupport.waitForToast("已发送");
        B.type(a, R.id.login_et_code, B.code(TestSupport.PHONE, "L"));
        B.click(a, R.id.login_tv_login);
        TestSupport.waitForToast("登录成功");
        // A successful lending login sets the "shoushi" preference, whose default is false, and
        // opens gesture-lock setup.
        assertEquals(true, SPUtil.get(a, "shoushi", false));
        assertEquals("10001", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        assertEquals(LockSetupActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void lendingLoginWrongCodeShowsServerText() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginFragAct a = Robolectric.buildActivity(LoginFragAct.class).setup().get();
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        B.type(a, R.id.login_et_code, "000000");
        B.click(a, R.id.login_tv_login);
        TestSupport.waitForToast("验证码错误或已失效");
        // After the server's refusal text, the screen stays open so the code can be typed again.
        assertFalse(a.isFinishing());
    }
}
