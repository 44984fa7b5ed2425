/*
 * Checks daily sign-in: a logged-in user gains 10 points once, a repeat request is refused by the
 * server itself, and a logged-out user is sent to the login screen.
 */
package com.tordetra.app.c;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.SignAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void signingInAddsPointsOncePerDay() throws Exception {
        C.newUser();
        // Points are read from the server before opening, so the shown value and the gain can be
        // compared: if before is 0, the label reads "0" and then "10".
        int before = C.serverUser().integral;
        SignAct a = Robolectric.buildActivity(SignAct.class).setup().get();
        TestSupport.waitFor(() -> "今日还未签到".equals(C.text(a, R.id.sign_sign_text)));
        assertEquals(String.valueOf(before), C.text(a, R.id.sign_jifen));
        C.click(a, R.id.sign_sign);
        TestSupport.waitForToast("签到成功，获得10积分");
        // The button is disabled right after success, so the screen itself blocks a second tap.
        assertFalse(a.findViewById(R.id.sign_sign).isEnabled());
        assertEquals(before + 10, C.serverUser().integral);
        TestSupport.waitFor(() -> String.valueOf(before + 10).equals(C.text(a, R.id.sign_jifen)));
        // A second sign-in is posted directly with the stored token and uid, bypassing the
        // disabled button, to test the server's own once-per-day rule.
        String again = TestSupport.post("https://api.app.example/v1/fuli/signin",
                "token", SharedInfo.getInstance().gettToken(), "uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        assertTrue(again.contains("今天已经签到过了"));
        C.click(a, R.id.sign_guize);
        // The rules link's URL is fetched and its HTML body is checked for the rules heading.
        assertTrue(TestSupport.post(TestSupport.nextActivity(a).getStringExtra("url")).contains("<h3>签到规则</h3><p>每天签到"));
    }

    @Test
    public void loggedOutOpensLogin() {
        SignAct a = Robolectric.buildActivity(SignAct.class).setup().get();
        assertEquals(LoginAct.class.getName(), C.startedClass(a));
    }
}
