/*
 * Robolectric test that the home page's banners, welfare rows and picks open the screens that
 * their type and app_type select. Two extra banner rows are added to the server's seed list for
 * the duration of the test. The app is started, and the test waits until the banner pager and
 * welfare list are filled. Each entry is tapped while logged out and again after logging in, and
 * the next started activity is checked each time. The helpers reach into the banner view's pager
 * and the welfare list so that taps hit the actual item views.
 */
package com.tordetra.app.c;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.g.G;
import com.tordetra.app.view.activity.GetOilCardAct;
import com.tordetra.app.view.activity.IntegeralRecordAct;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.OilCardStraightAct;
import com.tordetra.app.view.activity.PhoneChargeAct;
import com.tordetra.app.view.activity.RegistAct;
import com.tordetra.app.view.activity.WebViewMarkAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import server.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The home page's banner, welfare row and picks open what their type / app_type name (jump). */
@RunWith(RobolectricTestRunner.class)
public class JumpTest {

    /**
     * The banner view holds its ViewPager as its first child.
     */
    private static ViewPager pager(Activity main) {
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.home_flybanner)).getChildAt(0);
    }

    /** Taps the banner page at position (the page view the banner's own adapter makes). */
    private static void banner(Activity main, int position) {
        // instantiateItem builds the page view the adapter would show at that position, and
        // clicking it runs that page's listener.
        C.click((View) pager(main).getAdapter().instantiateItem(pager(main), position));
    }

    private static void welfare(Activity main, int position) {
        // The tap goes to the image inside the welfare row, not to the row itself.
        C.click(G.row((RecyclerView) main.findViewById(R.id.fuli_recycler), position).findViewById(R.id.fuli_item_img));
    }

    /**
     * Comparing the class name against null, instead of dereferencing, makes a missing start fail
     * as an assertion rather than a NullPointerException.
     */
    private static Intent opened(Activity main, Class<?> expected) {
        Intent next = TestSupport.nextActivity(main);
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bannersWelfareAndPicksOpenTheirScreens() throws Exception {
        // The served home banners hold types 2 and 3 only; two more rows (type 1, app_type 6) are
        // served for this test and taken away after it.
        List<Object> home = (List<Object>) TestSupport.server().state().seedMap("banners").get("home");
        // A type 1 row with a title, which is expected to open WebViewMarkAct with this url and
        // title.
        Map<String, Object> web = Json.obj("id", 14, "images", "/img/banner2.png", "type", 1, "app_type", 0,
                "url", "https://api.fuelapp.example/v1/find/news_details?id=71", "title", "油价资讯");
        Map<String, Object> regist = Json.obj("id", 15, "images", "/img/banner1.png", "url", "", "type", 2, "app_type", 6, "title", "注册有礼");
        // The rows are added before the app starts so the home request returns them; the finally
        // block removes them again.
        home.add(web);
        home.add(regist);
        try {
            Activity main = TestSupport.startApp();
            // Five pages are the three served banners plus the two added rows, which take
            // positions 3 and 4 in list order; the welfare list must have its two rows.
            TestSupport.waitFor(() -> pager(main).getAdapter().getCount() == 5
                    && ((RecyclerView) main.findViewById(R.id.fuli_recycler)).getAdapter().getItemCount() == 2);

            // type 1: the row's page with its title
            banner(main, 3);
            Intent page = opened(main, WebViewMarkAct.class);
            assertEquals("https://api.fuelapp.example/v1/find/news_details?id=71", page.getStringExtra("url"));
            assertEquals("油价资讯", page.getStringExtra("title"));
            // type 3: the banner's detail page, from the banner and from the third pick
            banner(main, 1);
            page = opened(main, WebViewMarkAct.class);
            assertEquals("https://api.shop.example/v1/index/banner_detali?id=12", page.getStringExtra("url"));
            assertEquals("新用户注册礼", page.getStringExtra("title"));
            // The third pick opens its own banner detail page.
            C.click(main, R.id.iv3);
            assertEquals("https://api.shop.example/v1/index/banner_detali?id=63", opened(main, WebViewMarkAct.class).getStringExtra("url"));

            // type 2, logged out: gated screens ask to log in, app_type 6 opens registration
            banner(main, 2);
            opened(main, LoginAct.class);
            welfare(main, 0);
            opened(main, LoginAct.class);
            banner(main, 4);
            opened(main, RegistAct.class);

            // Once logged in, the same taps open the gated screens instead of LoginAct.
            TestSupport.login();
            banner(main, 2);
            opened(main, OilCardStraightAct.class);
            welfare(main, 0);
            opened(main, PhoneChargeAct.class);
            welfare(main, 1);
            opened(main, IntegeralRecordAct.class);
            C.click(main, R.id.iv1);
            opened(main, GetOilCardAct.class);
            banner(main, 4);
            // Being logged in, app_type 6 only shows a toast and starts nothing.
            assertEquals("您已登录", TestSupport.lastToast());
            assertNull(TestSupport.nextActivity(main));
        } finally {
            // remove takes out these exact map objects, so the seeded list returns to its served
            // content.
            home.remove(web);
            home.remove(regist);
        }
    }
}
