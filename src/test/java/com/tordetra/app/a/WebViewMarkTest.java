/*
 * Opens the about-us page as a user would: launch the app, pick the fourth tab, click its about-us
 * entry. WebViewMarkAct is then built from the intent MainActivity started. Links are tested by
 * handing URLs straight to the page's WebViewClient and reading the intent it starts. follow first
 * fetches the loaded page from the stub server to confirm the link really is on it.
 */
package com.tordetra.app.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.tordetra.app.MainActivity;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.ProductDetailAct;
import com.tordetra.app.view.activity.WebViewMarkAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WebViewMarkAct: a page opened from the Mine tab, and its in-page app links. */
@RunWith(RobolectricTestRunner.class)
public class WebViewMarkTest {

    /**
     * Prefix of the in-page app links; the number after the dot picks the screen, e.g. 7 and 1
     * open LoginAct and 8 opens MainActivity.
     */
    private static final String LINK = "https://api.shop.example/v1/index/html.";

    private WebViewMarkAct openAboutUs() throws Exception {
        Activity main = TestSupport.startApp();
        ((android.view.ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        // The tab click is handled on the main looper, so idling lets the tab's view show before
        // its about-us entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.about_us_view).performClick();
        Intent page = TestSupport.nextActivity(main);
        return Robolectric.buildActivity(WebViewMarkAct.class, page).setup().get();
    }

    /** Follows a link of the page the server serves at the loaded address. */
    private Intent follow(WebViewMarkAct act, String url) throws Exception {
        WebView web = act.findViewById(R.id.web_view);
        // TestSupport.post strips the scheme and keeps the host as the first path segment, so the
        // stub serves the same page the WebView loaded.
        assertTrue(TestSupport.post(shadowOf(web).getLastLoadedUrl()).contains("<a href=\"" + url + "\""));
        // Calls the client as the WebView would on a tap; the app's answer is read back as the
        // next started activity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        return TestSupport.nextActivity(act);
    }

    @Test
    public void mineTabOpensAboutUsPage() throws Exception {
        WebViewMarkAct act = openAboutUs();
        assertEquals("关于我们", ((TextView) act.findViewById(R.id.title_name)).getText().toString());
        WebView web = act.findViewById(R.id.web_view);
        assertEquals("https://api.app-backend.example/v1/index/html5?id=1", shadowOf(web).getLastLoadedUrl());
        assertTrue(TestSupport.post(shadowOf(web).getLastLoadedUrl()).contains("<h3>关于我们</h3><p>本平台提供"));
    }

    @Test
    public void inPageLinksOpenAppScreens() throws Exception {
        WebViewMarkAct act = openAboutUs();
        assertEquals(LoginAct.class.getName(), follow(act, LINK + "7").getComponent().getClassName());
        assertEquals(LoginAct.class.getName(), follow(act, LINK + "1").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), follow(act, LINK + "8").getComponent().getClassName());
        // Link 8 also stores 4 under home, the value that makes MainActivity open on the fourth
        // tab.
        assertEquals(4, (int) SPUtil.get(act, "home", 0));
        Intent product = follow(act, "https://api.shop.example/v1/shop/detail.302");
        assertEquals(ProductDetailAct.class.getName(), product.getComponent().getClassName());
        // The number after detail. becomes the int extra id, here 302.
        assertEquals(302, product.getIntExtra("id", 0));

        // Once a user is logged in, link 7 answers with the already-logged-in toast.
        TestSupport.login();
        follow(act, LINK + "7");
        assertEquals("您已登录", TestSupport.lastToast());
        // an outside link opens in the browser, a page of the same host loads here
        WebView web = act.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.org/news/detail");
        Intent outside = TestSupport.nextActivity(act);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.org/news/detail", outside.getDataString());
        // The outside link leaves the WebView's loaded address as it was.
        assertEquals("https://api.app-backend.example/v1/index/html5?id=1", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.app-backend.example/v1/index/html5?id=2");
        assertEquals("https://api.app-backend.example/v1/index/html5?id=2", shadowOf(web).getLastLoadedUrl());
    }
}
