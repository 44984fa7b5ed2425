/*
 * Buys a video membership end to end. The membership list must load first, then the buy screen for
 * id 101 shows its plans. Choosing a plan opens a popup that asks for an account, and confirming
 * sends the order into PayAct. WeChat Pay then stores an unpaid order carrying the typed account,
 * which the order list shows as awaiting payment.
 */
package com.tordetra.app.f;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.VideoOrderInfo;
import com.tordetra.app.view.activity.MyVdieoRechOrderListAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.VideoVipBuyAct;
import com.tordetra.app.view.activity.VideoVipRechargeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Video memberships listed, a plan bought through PayAct, the order listed. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void buyAMembershipAndSeeTheOrder() throws Exception {
        User u = newUser();
        VideoVipRechargeAct list = start(VideoVipRechargeAct.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 2);

        // The buy screen is started directly with id 101 rather than from a row of the list above.
        VideoVipBuyAct b = start(VideoVipBuyAct.class, new Intent().putExtra("id", 101));
        RecyclerView plans = b.findViewById(R.id.video_recycler);
        TestSupport.waitFor(() -> plans.getAdapter().getItemCount() >= 3);
        rowWith(plans, R.id.item_view).findViewById(R.id.item_view).performClick();
        idle();
        // The account form lives in a PopupWindow, not in the activity, so its views are found
        // through the latest popup that Robolectric recorded.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View c = pop.getContentView();
        c.findViewById(R.id.confirm_btn).performClick();
        // An empty account is refused with a toast before any order is made.
        assertEquals("请输入账号", TestSupport.lastToast());
        ((TextView) c.findViewById(R.id.input_num_edit)).setText("13911112222");
        c.findViewById(R.id.confirm_btn).performClick();
        TestSupport.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null);
        Intent pay = shadowOf(b).getNextStartedActivity();
        VideoOrderInfo order = (VideoOrderInfo) pay.getSerializableExtra("videoOrder");
        // The first plan of id 101 is item 1011.
        assertEquals("1011", order.getItem_id());

        PayAct p = start(PayAct.class, pay);
        click(p, R.id.weixin_select);
        click(p, R.id.pay_btn);
        TestSupport.waitFor(() -> lastOrder(u, PayRoutes.VIDEO) != null);
        // The order stores the account typed into the popup.
        assertEquals("13911112222", lastOrder(u, PayRoutes.VIDEO).username);

        MyVdieoRechOrderListAct o = start(MyVdieoRechOrderListAct.class, new Intent().putExtra("title", "视频充值订单"));
        RecyclerView orders = o.findViewById(R.id.rcyview);
        // The count must pass 1, because the header row is counted along with the order row.
        TestSupport.waitFor(() -> orders.getAdapter().getItemCount() > 1);
        assertEquals("待支付", ((TextView) rowWith(orders, R.id.state_txt).findViewById(R.id.state_txt)).getText().toString());
    }
}
