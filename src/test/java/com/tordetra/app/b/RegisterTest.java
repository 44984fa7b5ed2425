/*
 * Robolectric tests for the RegistAct registration form and the RegisterAct host that forwards to
 * it. The main flow first requests an SMS code and waits for the sent toast, then fills in the
 * passwords and code and submits. It then checks the session, the MainActivity start and the new
 * server record. Other tests cover an already registered phone, a wrong code, the order of the
 * form checks and the agreement page.
 */
package com.tordetra.app.b;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.RegistAct;
import com.tordetra.app.view.activity.RegisterAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** RegistAct, RegisterAct. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        // Makes the server available before the activity is built.
        TestSupport.server();
    }

    @Test
    public void registerWithCodeLogsInAndOpensMain() {
        RegistAct a = Robolectric.buildActivity(RegistAct.class).setup().get();
        String phone = B.freshPhone();
        B.type(a, R.id.login_et_phone, phone);
        B.click(a, R.id.regist_code);
        // Sending the code finishes later, so the test waits for its toast before filling in the
        // rest of the form.
        TestSupport.waitForToast("验证码已发送");
        B.type(a, R.id.login_et_password, "abc123");
        B.type(a, R.id.login_et_password_again, "abc123");
        B.type(a, R.id.regist_et_code, B.code(phone, "1"));
        B.click(a, R.id.login_tv_register);
        TestSupport.waitForToast("注册成功");
        // The session now holds the typed phone, and the server has a record for it.
        assertEquals(phone, SharedInfo.getInstance().getUserInfoBean().getData().getPhone());
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        assertNotNull(TestSupport.server().state().byPhone(phone));
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        RegistAct a = Robolectric.buildActivity(RegistAct.class).setup().get();
        // TestSupport.PHONE already has an account, so the code request is refused with the
        // already-registered toast.
        B.type(a, R.id.login_et_phone, TestSupport.PHONE);
        B.click(a, R.id.regist_code);
        TestSupport.waitForToast("该手机号已注册");
    }

    @Test
    public void wrongCodeIsRefused() {
        RegistAct a = Robolectric.buildActivity(RegistAct.class).setup().get();
        B.type(a, R.id.login_et_phone, B.freshPhone());
        B.type(a, R.id.login_et_password, "abc123");
        B.type(a, R.id.login_et_password_again, "abc123");
        // "000000" is not an issued code, so the server refuses the registration.
        B.type(a, R.id.regist_et_code, "000000");
        B.click(a, R.id.login_tv_register);
        TestSupport.waitForToast("验证码错误或已失效");
    }

    @Test
    public void formIsCheckedInOrder() throws Exception {
        // Each click fixes one more field, and each time the toast names the next problem. This
        // shows the checks run phone, password, confirmation match, code, and stop at the first
        // failure.
        RegistAct a = Robolectric.buildActivity(RegistAct.class).setup().get();
        B.click(a, R.id.login_tv_register);
        assertEquals("请输入正确的手机号", TestSupport.lastToast());
        B.type(a, R.id.login_et_phone, B.freshPhone());
        B.click(a, R.id.login_tv_register);
        assertEquals("请输入密码", TestSupport.lastToast());
        B.type(a, R.id.login_et_password, "abc123");
        B.type(a, R.id.login_et_password_again, "abc124");
        B.click(a, R.id.login_tv_register);
        assertEquals("两次密码输入不一致", TestSupport.lastToast());
        B.type(a, R.id.login_et_password_again, "abc123");
        B.click(a, R.id.login_tv_register);
        assertEquals("请输入验证码", TestSupport.lastToast());
        // The agreement link opens a page whose "url" extra is fetched with TestSupport.post; its
        // body must hold the agreement heading.
        B.click(a, R.id.service_intro);
        assertTrue(TestSupport.post(TestSupport.nextActivity(a).getStringExtra("url")).contains("<h3>用户注册协议</h3><p>注册即同意"));
    }

    @Test
    public void registerHostHandsOverToRegistAct() {
        // RegisterAct opens RegistAct as soon as it is created and finishes itself.
        RegisterAct a = Robolectric.buildActivity(RegisterAct.class).setup().get();
        assertEquals(RegistAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}
