/*
 * Robolectric tests for resetting the trade password in ForgetPwdAct. Opening the screen sends a
 * code to the user's phone. A correct code swaps the first panel for the second, where the new
 * password is typed and sent. Each test gets a freshly created user and screen from setUp, which
 * waits for the code to be sent. The success test then reads the stored trade password from the
 * server's TradePasswordRoutes.Data area.
 */
package com.tordetra.app.b;

import android.view.View;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.view.activity.ForgetPwdAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TradePasswordRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** ForgetPwdFrag: reset the trade password through the depository SMS code. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {

    /**
     * The fresh user's phone, which the screen shows and which is used to look up the user's
     * server record.
     */
    private String phone;
    private ForgetPwdAct a;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        phone = B.newUser().getData().getPhone();
        a = Robolectric.buildActivity(ForgetPwdAct.class).setup().get();
        // Waits until the get-code button is disabled, which marks the code sent on open, so that
        // no test types before then.
        TestSupport.waitFor(() -> !a.findViewById(R.id.forget_code_get).isEnabled());
    }

    @Test
    public void codeSentOnOpenLetsThePasswordBeReset() {
        assertEquals(phone, B.text(a, R.id.forget_code_iphone));
        B.click(a, R.id.forget_paypwd_next);
        // Submitting with no code is refused locally before any request.
        assertEquals("请输入验证码", TestSupport.lastToast());
        B.type(a, R.id.foeget_paypwd_code, B.code(phone, "bank"));
        B.click(a, R.id.forget_paypwd_next);
        // A correct code shows the second panel and hides the first one.
        TestSupport.waitFor(() -> a.findViewById(R.id.foeget_paypwd_two).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.foeget_paypwd_one).getVisibility());
        B.type(a, R.id.forget_paypwd_new, "135790");
        B.click(a, R.id.forget_paypwd_go);
        TestSupport.waitForToast("修改成功");
        assertTrue(a.isFinishing());
        String uid = TestSupport.server().state().byPhone(phone).uid;
        // The server keeps trade passwords by uid, so the uid is looked up from the phone first.
        assertEquals("135790", TestSupport.server().state().area(TradePasswordRoutes.Data.class).tradePasswords.get(uid));
    }

    @Test
    public void wrongCodeKeepsTheFirstPanel() {
        B.type(a, R.id.foeget_paypwd_code, "000000");
        B.click(a, R.id.forget_paypwd_next);
        TestSupport.waitForToast("验证码错误或已失效");
        // A refused code leaves the first panel showing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.foeget_paypwd_one).getVisibility());
    }
}
