/*
 * Walks the SMS password reset across two screens. ChangePWDActivity checks phone and code with
 * the stub server and passes the phone on to ConfirmPwdActivity, which checks both password fields
 * and sends the new one. A type extra of 2 gives the change-password title; no extra gives the
 * forgot-password title. Results are read from toasts, the next started intent and the stub's
 * stored user.
 */
package com.tordetra.app.b;

import android.content.Intent;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.view.activity.ChangePWDActivity;
import com.tordetra.app.view.activity.ConfirmPwdActivity;
import com.tordetra.app.view.activity.LoginAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** ChangePWDActivity → ConfirmPwdActivity: reset the login password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void verifiedPhoneSetsNewPassword() throws Exception {
        // A freshly registered user means the reset changes no account other tests rely on.
        String phone = B.newUser().getData().getPhone();
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class, new Intent().putExtra("type", 2)).setup().get();
        assertEquals("更改登陆密码", B.text(a, R.id.actionbar_tv_title));
        B.type(a, R.id.login_et_phone, phone);
        // Requests a code before typing it; the code is read back from the server under kind 3.
        B.click(a, R.id.message_code);
        TestSupport.waitForToast("验证码已发送");
        B.type(a, R.id.login_et_code, B.code(phone, "3"));
        B.click(a, R.id.confirm_btn);
        // The screen finishes once the server accepts the code; waiting for that keeps the next
        // intent from being read too early.
        TestSupport.waitFor(a::isFinishing);
        Intent next = TestSupport.nextActivity(a);
        assertEquals(ConfirmPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));

        ConfirmPwdActivity c = Robolectric.buildActivity(ConfirmPwdActivity.class, next).setup().get();
        // Each empty field gets its own toast, read right after the click without waitFor: first
        // the new password, then its repeat.
        B.click(c, R.id.confirm_btn);
        assertEquals("请输入您的新密码", TestSupport.lastToast());
        B.type(c, R.id.login_et_password, "new789");
        B.click(c, R.id.confirm_btn);
        assertEquals("请再次输入您的新密码", TestSupport.lastToast());
        B.type(c, R.id.login_et_password_again, "new789");
        B.click(c, R.id.confirm_btn);
        TestSupport.waitForToast("密码修改成功");
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(c).getComponent().getClassName());
        assertEquals("new789", TestSupport.server().state().byPhone(phone).password);
    }

    @Test
    public void wrongCodeIsRefused() {
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class).setup().get();
        assertEquals("忘记密码", B.text(a, R.id.actionbar_tv_title));
        // With no type extra the title differs; refusals come in order: empty phone, missing code,
        // then a wrong code rejected by the server.
        B.click(a, R.id.confirm_btn);
        assertEquals("请输入正确的手机号", TestSupport.lastToast());
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        B.click(a, R.id.confirm_btn);
        assertEquals("请输入验证码", TestSupport.lastToast());
        B.type(a, R.id.login_et_code, "000000");
        B.click(a, R.id.confirm_btn);
        TestSupport.waitForToast("验证码错误或已失效");
    }

    @Test
    public void unverifiedPhoneCannotReset() {
        // Opens the confirm screen directly with a phone that passed no code check; the server
        // refuses and the demo password stays unchanged.
        ConfirmPwdActivity c = Robolectric.buildActivity(ConfirmPwdActivity.class, new Intent().putExtra("phone", TestSupport.PHONE)).setup().get();
        B.type(c, R.id.login_et_password, "x1");
        B.type(c, R.id.login_et_password_again, "x1");
        B.click(c, R.id.confirm_btn);
        TestSupport.waitForToast("请先验证手机号");
        assertEquals(TestSupport.PASSWORD, TestSupport.server().state().byPhone(TestSupport.PHONE).password);
    }
}
