/*
 * Robolectric tests for the profile screen, the nickname editor and the follow-WeChat page, run
 * against the server that TestSupport.server() provides. Each test builds its activity, taps views
 * through B, and reads toasts: lastToast for checks that finish during the click, waitForToast for
 * results that arrive later. It then checks the screen, the SharedInfo session, SPUtil preferences
 * and the server's stored records. Tests that look up a server record keep the user that B.newUser
 * returns. Tests that only need a session call TestSupport.login, and the logged-out test does
 * neither.
 */
package com.tordetra.app.b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.MyPersonalInfo;
import com.tordetra.app.bean.RUserInfoBean;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.CareWeChatActivity;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyUserInfoChangeAct;
import com.tordetra.app.view.activity.MyUserInfoSetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyUserInfoSetActivity, MyUserInfoChangeAct, CareWeChatActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs before every test so the server exists before any activity is built; the returned value
     * is not needed here.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Opens the profile as Tab Mine does, with the user_info data under "info". */
    private static MyUserInfoSetActivity open() {
        // The screen takes its profile data from the "info" extra. The blank head image keeps the
        // avatar a string rather than null, and the save test later expects the server's headimg
        // to still be blank.
        MyPersonalInfo.DataBean info = new MyPersonalInfo.DataBean();
        info.setHeadimg("");
        // setup() drives the activity through create, start and resume, so its views and start-up
        // checks, such as the login redirect, have already run when get() returns.
        return Robolectric.buildActivity(MyUserInfoSetActivity.class, new Intent().putExtra("info", info)).setup().get();
    }

    @Test
    public void showsMaskedPhoneAndWeChatState() throws Exception {
        // The login has to happen before open(), because the screen reads the session while it is
        // created; the phone is shown with its middle digits starred out.
        TestSupport.login();
        MyUserInfoSetActivity a = open();
        assertEquals("个人资料", B.text(a, R.id.title_name));
        assertEquals("138****0000", B.text(a, R.id.phone_txt));
        assertEquals("未绑定", B.text(a, R.id.weix_txt));
    }

    @Test
    public void loggedOutOpensLogin() {
        // With no session, creating the screen starts LoginAct, so it is the next started
        // activity.
        MyUserInfoSetActivity a = open();
        assertEquals(LoginAct.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void logOutClearsTheUser() throws Exception {
        TestSupport.login();
        MyUserInfoSetActivity a = open();
        B.click(a, R.id.account_safe_out);
        assertEquals("退出成功", TestSupport.lastToast());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        // SPUtil.get falls back to 0 when "home" is unset, so reading 1 shows that logout wrote
        // it.
        assertEquals(1, SPUtil.get(a, "home", 0));
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
    }

    @Test
    public void deleteAccountRemovesItOnTheServer() throws Exception {
        RUserInfoBean user = B.newUser();
        MyUserInfoSetActivity a = open();
        B.click(a, R.id.zhuxiao);
        // The delete result comes back later, so the toast is waited for instead of read at once.
        TestSupport.waitForToast("注销成功");
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        // byPhone gives null once the server no longer holds the phone's record.
        assertNull(TestSupport.server().state().byPhone(user.getData().getPhone()));
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void expiredTokenCannotDeleteTheAccount() throws Exception {
        RUserInfoBean user = B.newUser();
        // The user's record is handed to closeAll before the screen opens, so the delete sent from
        // the screen is refused with the login-expired toast.
        TestSupport.server().state().closeAll(TestSupport.server().state().byPhone(user.getData().getPhone()));
        MyUserInfoSetActivity a = open();
        B.click(a, R.id.zhuxiao);
        TestSupport.waitForToast("登录已失效");
        // The record still exists, so the refused request left the account in place.
        assertTrue(TestSupport.server().state().byPhone(user.getData().getPhone()) != null);
    }

    @Test
    public void bindWeChatStoresTheOpenId() throws Exception {
        RUserInfoBean user = B.newUser();
        MyUserInfoSetActivity a = open();
        // Building the open id from the phone makes it differ for each new user.
        String openId = "wx_b15_" + user.getData().getPhone();
        // The click reads the open id from this property; without it, the bind ends as cancelled
        // (see cancelledWeChatBindChangesNothing). Clearing it in finally keeps it from reaching
        // later tests, even if the click throws.
        System.setProperty("umeng.openid", openId);
        try {
            B.click(a, R.id.bind_weixin_view);
        } finally {
            System.clearProperty("umeng.openid");
        }
        // The property is cleared before this wait, so it only has to be present during the click
        // itself.
        TestSupport.waitForToast("绑定成功");
        assertEquals("已绑定", B.text(a, R.id.weix_txt));
        // The same open id must end up both in the "open_id" preference and in the server record.
        assertEquals(openId, SPUtil.get(a, "open_id", ""));
        assertEquals(openId, TestSupport.server().state().byPhone(user.getData().getPhone()).open_id);
    }

    @Test
    public void cancelledWeChatBindChangesNothing() throws Exception {
        TestSupport.login();
        MyUserInfoSetActivity a = open();
        // No umeng.openid property is set, so the bind is cancelled and the label stays unbound.
        B.click(a, R.id.bind_weixin_view);
        assertEquals("取消操作", TestSupport.lastToast());
        assertEquals("未绑定", B.text(a, R.id.weix_txt));
    }

    @Test
    public void saveWithoutNewPictureKeepsTheAvatar() throws Exception {
        RUserInfoBean user = B.newUser();
        MyUserInfoSetActivity a = open();
        assertEquals("保存", B.text(a, R.id.finish_btn));
        B.click(a, R.id.finish_btn);
        TestSupport.waitForToast("保存成功");
        assertTrue(a.isFinishing());
        // With no picture picked, saving leaves the server's headimg blank.
        assertEquals("", TestSupport.server().state().byPhone(user.getData().getPhone()).headimg);
    }

    @Test
    public void galleryPictureIsSavedAsTheAvatar() throws Exception {
        RUserInfoBean user = B.newUser();
        MyUserInfoSetActivity a = open();
        B.click(a, R.id.my_headicon_view);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Tapping the avatar shows a choice sheet. Its photo item closes the sheet and starts an
        // image picker for a result.
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.photo).performClick();
        assertFalse(sheet.isShowing());
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // receiveResult below is given pick.intent, so Robolectric delivers the result under this
        // request code.
        assertEquals(188, pick.requestCode);

        // These bytes are served as the picked image, and the server must end up storing exactly
        // them.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // From here on, the content resolver returns these bytes whenever the app opens the picked
        // URI.
        shadowOf(a.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        B.click(a, R.id.finish_btn);
        TestSupport.waitForToast("保存成功");
        assertTrue(a.isFinishing());
        String headimg = TestSupport.server().state().byPhone(user.getData().getPhone()).headimg;
        // The files map is keyed without the "/files/" prefix, so a headimg of "/files/head_7.png"
        // is looked up as "head_7.png".
        assertTrue(headimg, headimg.startsWith("/files/head_") && headimg.endsWith(".png"));
        assertArrayEquals(png, TestSupport.server().state().files.get(headimg.substring("/files/".length())));
    }

    @Test
    public void nicknameIsReturnedToTheCaller() {
        // Built with no extras; the editor opens with its nickname title.
        MyUserInfoChangeAct a = Robolectric.buildActivity(MyUserInfoChangeAct.class).setup().get();
        assertEquals("修改昵称", B.text(a, R.id.actionbar_tv_title));
        B.type(a, R.id.edittext, "小明");
        B.click(a, R.id.ok);
        // The nickname goes back to the caller as result code 100 with a "content" extra.
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("小明", shadowOf(a).getResultIntent().getStringExtra("content"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void careWeChatPageShowsItsTitle() {
        // Only the title and the back button are checked; back finishes the page.
        Activity a = Robolectric.buildActivity(CareWeChatActivity.class).setup().get();
        assertEquals("关注微信", B.text(a, R.id.title_name));
        B.click(a, R.id.ic_back);
        assertTrue(a.isFinishing());
    }
}
