/*
 * Sends a user-info request through CallServer's shared request queue with a listener that records
 * the reply's code field, or 0 on failure, in a one-slot array the tests poll. One test drops
 * every server session after logging in so the stored token is no longer known. The other points
 * the request base at port 1 on the loopback address and waits for the network toast.
 */
package com.tordetra.app.a;

import android.app.Activity;

import com.tordetra.app.TestSupport;
import com.tordetra.app.nohttp.CallServer;
import com.tordetra.app.nohttp.HttpListener;
import com.tordetra.app.service.MyApplication;
import com.tordetra.app.service.SharedInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Rules every request goes through: the 10010 local logout and the network error toasts. */
@RunWith(RobolectricTestRunner.class)
public class HttpResponseListenerTest {

    /**
     * Holds -1 until the listener answers, so waitFor can tell a reply from no reply yet.
     */
    private final int[] replyCode = {-1};

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            replyCode[0] = response.get().optInt("code");
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            replyCode[0] = 0;
        }
    };

    /**
     * Reads the token and uid from the stored login, so a login must have stored a user before
     * this runs.
     */
    private void send(Activity activity) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.app-backend.example/v1/user/user_info", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", SharedInfo.getInstance().getUserInfoBean().getData().getUid());
        CallServer.getRequestInstance().add(activity, 0, request, listener, true, true);
    }

    @Test
    public void expiredTokenLogsTheUserOutLocally() throws Exception {
        TestSupport.login();
        // Clearing the stub's sessions makes the just-issued token unknown to the server, which
        // answers with code 10010.
        TestSupport.server().state().sessions.clear();
        send(Robolectric.buildActivity(Activity.class).setup().get());
        TestSupport.waitFor(() -> replyCode[0] != -1);
        assertEquals(10010, replyCode[0]);
        // Code 10010 logs out on the device only: the stored user is removed and the isLand flag
        // cleared.
        assertNull(SharedInfo.getInstance().getUserInfoBean());
        assertFalse(MyApplication.getInstance().isLand);
    }

    @Test
    public void unreachableServerToastsNetworkError() throws Exception {
        TestSupport.login();
        TestSupport.server();
        // Overrides the address TestSupport.server has just set; nothing is expected to answer on
        // port 1, so the request ends in the network-error toast.
        System.setProperty("nohttp.server", "http://127.0.0.1:1");
        try {
            send(Robolectric.buildActivity(Activity.class).setup().get());
            TestSupport.waitForToast("请检查您的网络连接");
        } finally {
            TestSupport.server(); // points nohttp.server back at the stub server for the tests after this one
        }
    }
}
