/*
 * Robolectric tests for BindMobile2Act, where a first WeChat login registers a phone number and
 * binds the WeChat open id to it. setUp builds the screen with an open id and profile extras. One
 * test completes the code-and-password registration and checks that the open id reached the
 * preferences, the server record and the session. The other tests check the order of the local
 * form checks, and that an already registered phone needs that account's own password.
 */
package com.tordetra.app.b;

import android.content.Intent;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.BindMobile2Act;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** BindMobile2Act: first WeChat login registers a phone and binds the WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class WeChatRegisterTest {

    /**
     * A new activity is built for each test, so the form starts empty.
     */
    private BindMobile2Act a;

    @Before
    public void setUp() {
        TestSupport.server();
        // The open id is built from a phone number so it differs between runs; it is compared
        // later with the preference and the server record.
        Intent i = new Intent().putExtra("openid", "wx_b4_" + B.freshPhone()).putExtra("head", "").putExtra("username", "微信用户");
        a = Robolectric.buildActivity(BindMobile2Act.class, i).setup().get();
    }

    @Test
    public void registerBindsWeChatAndOpensMain() {
        String phone = B.freshPhone();
        B.type(a, R.id.login_et_phone, phone);
        B.click(a, R.id.regist_code);
        TestSupport.waitForToast("验证码已发送");
        B.type(a, R.id.regist_et_code, B.code(phone, "1"));
        B.type(a, R.id.login_et_password, "abc123");
        B.type(a, R.id.login_et_password_again, "abc123");
        B.click(a, R.id.login_tv_register);
        TestSupport.waitForToast("绑定成功");
        // The expected open id is read back from the activity's own intent.
        String openId = a.getIntent().getStringExtra("openid");
        assertEquals(openId, SPUtil.get(a, "open_id", ""));
        assertEquals(openId, TestSupport.server().state().byPhone(phone).open_id);
        assertEquals(phone, SharedInfo.getInstance().getUserInfoBean().getData().getPhone());
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void passwordsMustMatch() {
        B.type(a, R.id.login_et_phone, B.freshPhone());
        B.type(a, R.id.login_et_password, "abc123");
        B.click(a, R.id.login_tv_register);
        // A missing confirmation is reported before any mismatch check.
        assertEquals("请再次输入密码", TestSupport.lastToast());
        B.type(a, R.id.login_et_password_again, "abc");
        B.click(a, R.id.login_tv_register);
        assertEquals("两次密码输入不一致", TestSupport.lastToast());
        B.type(a, R.id.login_et_password_again, "abc123");
        // One tap on select_icon leaves the agreement unaccepted, so with matching passwords the
        // submit stops at the agreement check.
        B.click(a, R.id.select_icon);
        B.click(a, R.id.login_tv_register);
        assertEquals("请确认同意注册协议", TestSupport.lastToast());
    }

    @Test
    public void knownPhoneNeedsItsOwnPassword() {
        // TestSupport.PHONE already has an account, so the server asks for that account's password
        // instead of registering.
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        B.type(a, R.id.login_et_password, "wrong1");
        B.type(a, R.id.login_et_password_again, "wrong1");
        B.click(a, R.id.login_tv_register);
        TestSupport.waitForToast("该手机号已注册，请输入该账号的登录密码");
    }
}
