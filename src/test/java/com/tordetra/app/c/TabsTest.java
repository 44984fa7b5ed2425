/*
 * Starts the app with TestSupport.startApp, switches tabs by clicking children of main_tab_bar,
 * and reaches each tab's content through the fragment shown in main_container. Tests cover home
 * notices, goods and paging, gated sign-in, the find tab's news, location-based prices and denied
 * permission, the fuli tab's entries and activities, and the mine tab's summary. Lists are
 * scrolled before their texts are read, because a RecyclerView lays out only the rows in view.
 */
package com.tordetra.app.c;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.utils.LocationUtil;
import com.tordetra.app.utils.SPUtil;
import com.tordetra.app.view.activity.LoginAct;
import com.tordetra.app.view.activity.MyMsgeAct;
import com.tordetra.app.view.activity.SignAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.trainticket.TrainTicketSelectActivity;
import com.tordetra.app.view.fragment.FindFrg;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four tabs of MainActivity, reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** Clicks tab i (0 Home, 1 Find, 2 Fuli, 3 Mine) and returns the tab's content view. */
    private static View tab(Activity main, int i) {
        // The tab bar's child index follows the tab order; clicking a child switches the fragment
        // shown in the container.
        C.click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(i));
        // shown() returns null when no fragment is visible in the container, so this expects the
        // click to have shown one.
        return shown(main).getView();
    }

    /** The tab fragment shown now. */
    private static Fragment shown(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Tab fragments share the container and hidden ones stay attached, so only the one not
            // hidden is the current tab.
            if (f.getId() == R.id.main_container && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Scrolls a list to its end and lets it lay out. */
    private static void scrollToEnd(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // scrollToPosition only requests a layout; idling the main looper runs it, so the last row
        // exists as a child afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeShowsNoticesGoodsAndMoreGoods() throws Exception {
        Activity main = TestSupport.startApp();
        TestSupport.waitFor(() -> C.shownTexts(main).contains("积分商城上新啦"));
        RecyclerView list = main.findViewById(R.id.rcyview);
        // The rows are counted before scrolling; the wait below passes only once the next page has
        // added rows.
        int before = C.rows(list);
        // Scrolling down to the end shows the goods and loads the next page of them.
        list.scrollBy(0, 20000);
        assertTrue(C.shownTexts(main).contains("已售"));
        TestSupport.waitFor(() -> C.rows(list) > before);
        // the home's first page is the shop's first page, so the sixth good shows too
        String shown = "";
        // Each position is brought into view in turn, because only laid-out rows contribute to
        // shownTexts; their texts are concatenated.
        for (int i = 0; i < C.rows(list); i++) {
            list.scrollToPosition(i);
            shown += C.shownTexts(main);
        }
        assertTrue(shown.contains("汽车头枕"));
    }

    @Test
    public void homeSignInIsGated() throws Exception {
        Activity main = TestSupport.startApp();
        // Logged out, the sign button opens login; after TestSupport.login the same button opens
        // SignAct, so login state is read at click time, not at startup.
        C.click(main, R.id.sign_btn);
        assertEquals(LoginAct.class.getName(), C.startedClass(main));
        TestSupport.login();
        C.click(main, R.id.sign_btn);
        assertEquals(SignAct.class.getName(), C.startedClass(main));
    }

    @Test
    public void findShowsNewsAndOpensThem() throws Exception {
        Activity main = TestSupport.startApp();
        View find = tab(main, 1);
        RecyclerView list = find.findViewById(R.id.rcyview);
        // The wait scrolls on every try, so rows that arrive after the first attempt are laid out
        // before checking for a filled news title.
        TestSupport.waitFor(() -> {
            scrollToEnd(list);
            View shown = list.findViewById(R.id.item_view);
            return shown != null && !C.text(shown, R.id.news_title).isEmpty();
        });
        View row = list.findViewById(R.id.item_view);
        C.click(row);
        Intent next = TestSupport.nextActivity(main);
        assertEquals(WebViewMarkAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("/v1/find/news_details?id="));
        // The find tab's message icon opens the message centre.
        C.click(find.findViewById(R.id.msg_icon));
        assertEquals(MyMsgeAct.class.getName(), C.startedClass(main));
    }

    @Test
    public void findShowsTodaysPricesOfMyProvince() throws Exception {
        // Both location permissions are granted before the app starts; the next test covers the
        // denied case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = TestSupport.startApp();
        View find = tab(main, 1);
        // The device reports a fix: the location client hands it to the screen's listener.
        Field f = FindFrg.class.getDeclaredField("locationUtil");
        f.setAccessible(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setProvince("广东省");
        ((LocationUtil) f.get(shown(main))).onLocationChanged(fix);
        // Only the province is set on the fix; the city label must show it without its last
        // character, and today's prices then load for it.
        assertEquals("广东", C.text(find, R.id.city));
        TestSupport.waitFor(() -> C.shownTexts(main).contains("92#7.62元/升"));
    }

    @Test
    public void findWithoutLocationPermissionTellsHow() throws Exception {
        Activity main = TestSupport.startApp();
        tab(main, 1);
        FindFrg find = (FindFrg) shown(main);
        // The screen asked for location; the user denies it.
        find.onRequestPermissionsResult(FindFrg.REQUEST_CODE_LOCATION,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1, -1});
        // Grant results of -1 equal PackageManager.PERMISSION_DENIED for both permissions, which
        // leads to this toast.
        assertEquals("未开启定位权限,请手动到设置去开启权限", TestSupport.lastToast());
    }

    @Test
    public void fuliShowsActivitiesAndTicketEntries() throws Exception {
        Activity main = TestSupport.startApp();
        View fuli = tab(main, 2);
        C.click(fuli.findViewById(R.id.train_ticket_btn));
        Intent next = TestSupport.nextActivity(main);
        assertEquals(TrainTicketSelectActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, next.getIntExtra("intentType", -1));
        // No user is logged in, so the sign image opens login.
        C.click(fuli.findViewById(R.id.sign_img));
        assertEquals(LoginAct.class.getName(), C.startedClass(main));
        TestSupport.waitFor(() -> {
            // Each try scrolls to the end first, so late-loaded activity rows are laid out before
            // their texts are checked.
            scrollToEnd(fuli.findViewById(R.id.rcyview));
            return C.shownTexts(main).contains("签到赢好礼") && C.shownTexts(main).contains("国庆加油节");
        });
        // an activity of type 3 opens its page
        RecyclerView acts = fuli.findViewById(R.id.rcyview);
        // Only laid-out children are scanned, and a row is clicked only when it has fuli_item_img
        // and the wanted title.
        for (int i = 0; i < acts.getChildCount(); i++) {
            View row = acts.getChildAt(i);
            if (row.findViewById(R.id.fuli_item_img) != null && "国庆加油节".equals(C.text(row, R.id.title))) {
                C.click(row.findViewById(R.id.fuli_item_img));
            }
        }
        // The started page's URL is fetched, and its HTML must carry the activity's title.
        assertTrue(TestSupport.post(TestSupport.nextActivity(main).getStringExtra("url")).contains("<h3>国庆加油节</h3>"));
    }

    @Test
    public void mineShowsMySummaryAndStoresTheServicePhone() throws Exception {
        String phone = C.newUser().getData().getPhone();
        Activity main = TestSupport.startApp();
        View mine = tab(main, 3);
        // The mask keeps the first three characters and the four at indices 7 to 10, with four
        // stars between them; for an eleven-digit number only the middle four are hidden.
        TestSupport.waitFor(() -> (phone.substring(0, 3) + "****" + phone.substring(7, 11)).equals(C.text(mine, R.id.account_uesr_name)));
        assertEquals(C.serverUser().integral + "分", C.text(mine, R.id.current_integral_txt));
        // Opening the mine tab stores the service phone under kefu_phone; the "" default makes a
        // missing value fail the check.
        assertEquals("400-000-0000", SPUtil.get(main, "kefu_phone", ""));
        assertEquals("当前版本1.0.6", C.text(mine, R.id.current_version_txt));
        C.click(mine.findViewById(R.id.my_oil_card_view));
        // A new user has no oil card, so the entry shows this toast instead of opening a screen.
        assertEquals("您还未添加油卡哦", TestSupport.lastToast());
    }
}
