/*
 * Opens PayAct the way two other screens do: once from a traffic-violation apply screen and once
 * from a train-order detail screen. Each order is then paid with Alipay. Neither order shows the
 * points row, and the served Alipay SDK answer leaves the order unpaid, so each test ends by
 * checking that nothing changed. Orders are set up by posting to the server routes where the UI
 * would need extra screens, and then looked up in server state so they can be compared with what
 * PayAct reports.
 */
package com.tordetra.app.f;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.bean.TainOrderInfo;
import com.tordetra.app.g.G;
import com.tordetra.app.service.SharedInfo;
import com.tordetra.app.view.activity.CarInquiryDetailAct;
import com.tordetra.app.view.activity.MyTrafficVQApplyOrderAct;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.trainticket.TrainTickersOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import server.CarRoutes;
import server.PayRoutes;
import server.User;

import static com.tordetra.app.e.EF.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** PayAct for a violation order and for a train order, each opened by its own screen; no points row, so 支付宝. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderKindsTest {

    /** Pays with 支付宝 on the PayAct the intent opens: the points row is hidden and the order stays unpaid. */
    private static PayAct payByAlipay(Intent pay, String shown) {
        PayAct p = start(PayAct.class, pay);
        // The shown amount must match the order, so the caller passes the expected text, with its
        // currency sign and one decimal.
        assertEquals(shown, text(p, R.id.pay_money));
        // GONE is asserted, not merely INVISIBLE, so the points row takes no space and cannot be
        // tapped.
        assertEquals(View.GONE, p.findViewById(R.id.integral_view).getVisibility());
        click(p, R.id.alipay_select);
        // The Alipay choice is made before pay_btn is pressed. Waiting on the outcome is left to
        // assertUnpaid.
        click(p, R.id.pay_btn);
        return p;
    }

    /**
     * The server hands out the Alipay order string (pay_type 1 stored); the served Alipay SDK answers
     * this build resultStatus 5000, for which PayAct has no branch: no toast, no result screen, the
     * pay screen stays open and the order stays unpaid.
     */
    private static void assertUnpaid(PayAct p, PayRoutes.Order o) throws Exception {
        // pay_type becomes 1 once the server has handed out the Alipay order string, so this marks
        // the request as done.
        TestSupport.waitFor(() -> o.pay_type == 1);
        // Twenty rounds of looper idling and 100 ms sleeps, about two seconds, give any late
        // callback time to toast or start a screen. The checks for their absence mean something
        // only after this.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(100);
        }
        // Status 0 means unpaid.
        assertEquals(0, o.status);
        assertNull(TestSupport.lastToast());
        assertNull(shadowOf(p).peekNextStartedActivity());
        assertFalse(p.isFinishing());
    }

    @Test
    public void violationOrderFromItsApplyScreen() throws Exception {
        User u = newUser();
        // The car is added through the server route rather than AddCarAct, so it is read back
        // below as the first car in server state.
        TestSupport.post("https://api.carservice.example/v1/user/add_car", "uid", u.uid, "token", SharedInfo.getInstance().gettToken(),
                "id", "0", "type", "1", "region", "京", "car_number", "A12345", "phone", "13900000001", "classno", "LSV001",
                "engineno", "E001", "dir_no", "110101199001011234", "dir_file_no", "110000000001", "name", "王五");
        CarRoutes.Car car = CarRoutes.data(TestSupport.server().state()).cars.get(0);
        CarInquiryDetailAct list = start(CarInquiryDetailAct.class, new Intent().putExtra("carId", car.id));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The count must pass 1, because the header row counts as an item before the first
        // violation row.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // Row 1 is selected before pay_btn, so the apply screen has a violation to pay.
        G.row(rows, 1).findViewById(R.id.wz_item_view).performClick();
        click(list, R.id.pay_btn);
        MyTrafficVQApplyOrderAct apply = start(MyTrafficVQApplyOrderAct.class, TestSupport.nextActivity(list));
        click(apply, R.id.recharge);
        // The recharge request is asynchronous, and PayAct is started only once the server has
        // answered.
        TestSupport.waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null);
        Intent pay = TestSupport.nextActivity(apply);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());

        // The apply screen's request has already stored the violation order by the time PayAct
        // opens.
        PayRoutes.Order o = lastOrder(u, PayRoutes.VIOLATION);
        PayAct p = payByAlipay(pay, "￥220.0");
        assertUnpaid(p, o);
    }

    @Test
    public void trainOrderFromItsDetailScreen() throws Exception {
        User u = newUser();
        String token = SharedInfo.getInstance().gettToken();
        // The same date string is used both for the line search and for the order.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        CheckAllTicketsBean.DataBean line = null;
        for (CheckAllTicketsBean.DataBean d : new Gson().fromJson(TestSupport.post("https://api.tickets.example/v1/fuli/train_lines_list",
                "start_addr", "北京", "end_addr", "上海", "date", today), CheckAllTicketsBean.class).getData()) {
            // If several lines match, the last G101 is kept. If none matches, line stays null and
            // is passed as a null extra.
            if (d.getTrainNumber().equals("G101")) {
                line = d;
            }
        }
        // the booking screen's two requests: create, then the status poll that seats it and answers the order
        String created = TestSupport.post("https://api.travel-booking.example/v1/order/train_order_create", "uid", u.uid, "token", token,
                "start_addr", "北京南", "end_addr", "上海虹桥", "date", today, "train_number", "G101", "start_time", "07:00",
                "contact_name", "张三", "contact_tel", "13800000000", "passagers", "张三,13800000000,110101199001011234,二等座",
                "item_id_train", "TRAIN-ITEM-01");
        // The created order number links the status call and the later lookup on the server.
        String orderno = new org.json.JSONObject(created).getJSONObject("data").getString("orderno");
        // The status reply is parsed into the bean type the detail screen reads from its
        // tainOrderInfo extra.
        TainOrderInfo info = new Gson().fromJson(TestSupport.post("https://api.travel-booking.example/v1/order/transport_order_status_save",
                "uid", u.uid, "token", token, "orderno", orderno), TainOrderInfo.class);
        TrainTickersOrderDetailActivity d = start(TrainTickersOrderDetailActivity.class, new Intent()
                .putExtra("train_trip_info", line).putExtra("passengerInfo", new ArrayList<>()).putExtra("tainOrderInfo", info));
        click(d, R.id.pay_btn);
        Intent pay = TestSupport.nextActivity(d);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());

        // The order is found by the number from the create reply.
        PayRoutes.Order o = PayRoutes.byNo(TestSupport.server().state(), u, orderno);
        PayAct p = payByAlipay(pay, "￥553.5");
        assertUnpaid(p, o);
    }
}
