/*
 * Checks the message screens under Robolectric: each test builds one activity, waits with
 * TestSupport.waitFor until loaded content is shown, then clicks and checks the next activity's
 * class and extras, a toast, or the server-side user. Content appears only after loading, so
 * assertions on it follow a wait rather than setup(). The last test skips the screens and hosts
 * HotActAdapter in a bare Activity to check the row texts directly.
 */
package com.tordetra.app.c;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.HotActBean;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.MessageActivity;
import com.tordetra.app.view.activity.MyMsgeAct;
import com.tordetra.app.view.activity.NewsAct;
import com.tordetra.app.view.activity.WebViewMarkAct;
import com.tordetra.app.view.activity.XitongGonggaoAct;
import com.tordetra.app.view.adapter.HotActAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.User;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Message centre, notices and announcements, media reports, my messages, activity rows. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void messageCentreShowsPreviewsAndOpensNotices() {
        MyMsgeAct a = Robolectric.buildActivity(MyMsgeAct.class).setup().get();
        // The gg_content preview is awaited first; bz_content is then checked without a wait, so
        // it is expected to be filled by that point too.
        TestSupport.waitFor(() -> !C.text(a, R.id.gg_content).isEmpty());
        assertFalse(C.text(a, R.id.bz_content).isEmpty());
        C.click(a, R.id.tz_view);
        Intent next = TestSupport.nextActivity(a);
        assertEquals(XitongGonggaoAct.class.getName(), next.getComponent().getClassName());
        // The notices entry passes news_flag 1; the next test builds the same screen with flag 2
        // and checks a different title.
        assertEquals(1, next.getIntExtra("news_flag", 0));
    }

    @Test
    public void announcementsListAndOpenTheirPage() {
        XitongGonggaoAct a = Robolectric.buildActivity(XitongGonggaoAct.class,
                new Intent().putExtra("news_flag", 2)).setup().get();
        assertEquals("平台公告", C.text(a, R.id.title_name));
        // Rows live in the ListView wrapped by PullToRefreshListView, so adapter checks and item
        // clicks go to getRefreshableView().
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.pl_listview)).getRefreshableView();
        // Waiting for more than one adapter item makes position 1 valid for the click below.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        TestSupport.waitFor(() -> C.shownTexts(a).contains("积分商城上新啦，快来兑换"));
        // The position counts any header views of the list; the clicked row must start a message
        // detail page, as the URL check shows.
        list.performItemClick(null, 1, 1);
        Intent next = TestSupport.nextActivity(a);
        assertEquals(WebViewMarkAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("/v1/find/msg_details?id="));
    }

    @Test
    public void mediaReportsAreShown() {
        // With class_id 1 the screen shows the media-report list, as the title check confirms.
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                new Intent().putExtra("class_id", 1)).setup().get();
        assertEquals("媒体报道", C.text(a, R.id.title_name));
        TestSupport.waitFor(() -> C.shownTexts(a).contains("多地油价迎来下调"));
        // findViewById returns the first item_view row, and clicking it opens the report page.
        C.click(a.findViewById(R.id.item_view));
        assertEquals(WebViewMarkAct.class.getName(), C.startedClass(a));
    }

    @Test
    public void myMessagesCanAllBeMarkedRead() throws Exception {
        // A user must exist before a message can be added to it; the message goes straight into
        // the server user's list, so the screen's first load includes it.
        C.newUser();
        User.Message m = new User.Message();
        m.id = 1;
        m.title = "测试消息";
        m.content = "内容";
        m.push_time = "2025-12-20 10:00";
        C.serverUser().messages.add(m);
        NewsAct a = Robolectric.buildActivity(NewsAct.class).setup().get();
        TestSupport.waitFor(() -> C.shownTexts(a).contains("测试消息"));
        // After the mark-all action, every message on the server must have read set, not only the
        // one shown.
        C.click(a, R.id.title_right_btn);
        TestSupport.waitForToast("已全部标记已读");
        for (User.Message each : C.serverUser().messages) {
            assertTrue(each.read);
        }
    }

    @Test
    public void activityRowsShowTitleDateAndPlaceholder() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        // A RecyclerView lays out no children without a LayoutManager, so getChildCount would stay
        // 0 and the wait below would never end.
        list.setLayoutManager(new LinearLayoutManager(a));
        a.setContentView(list);
        List<HotActBean.DataBean> items = new ArrayList<>();
        for (String title : new String[]{"国庆加油节", "积分翻倍周"}) {
            HotActBean.DataBean item = new HotActBean.DataBean();
            item.setTitle(title);
            // Both items share one add_time, so both rows must show the same date text.
            item.setAdd_time(1704110400L);
            item.setImage(TestSupport.base() + "/none.png");
            items.add(item);
        }
        list.setAdapter(new HotActAdapter(items));
        // Waiting for a drawable in the second row's image makes sure image loading has finished
        // before the texts are compared.
        TestSupport.waitFor(() -> list.getChildCount() == 2
                && ((ImageView) list.getChildAt(1).findViewById(R.id.news_img)).getDrawable() != null);
        // The expected value lists each row's title and then its date, in adapter order, each
        // followed by a newline.
        assertEquals("国庆加油节\n2024-01-01\n积分翻倍周\n2024-01-01\n", C.shownTexts(a));
    }
}
