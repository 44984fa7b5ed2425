/*
 * Covers managing train travellers and booking a seat, using H.server() for the ticket state.
 * Traveller lists are read through the PullToRefreshListView's inner ListView, and only data rows
 * are counted. reserve builds the booking screen the way the seat row opens it, taking the seat
 * price from the train line fetched by H.line. It then waits for the screen's item id, checks that
 * booking with no travellers is refused, and feeds a chosen-traveller result back in. The tests
 * then fill the contact fields, book, and follow the order to payment or cancellation.
 */
package com.tordetra.app.h;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.bean.TrainPassengerInfo;
import com.tordetra.app.e.EF;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.PayAct;
import com.tordetra.app.view.activity.trainticket.TrainEditPassengerActivity;
import com.tordetra.app.view.activity.trainticket.TrainSelectPassengerActivity;
import com.tordetra.app.view.activity.trainticket.TrainTickersOrderDetailActivity;
import com.tordetra.app.view.activity.trainticket.TrainTicketReServerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.PayRoutes;
import server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Travellers (add, choose, delete), booking a seat, the unpaid order (pay, cancel), a sold-out booking. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @Before
    public void setUp() {
        // The ticket state has to exist before any request; the returned state is not needed here.
        H.server();
    }

    private static ListView rows(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.select_passenger_listview)).getRefreshableView();
    }

    private static int count(Activity a) {
        ListView l = rows(a);
        // Header and footer views are subtracted, so an empty list counts as 0 even though the
        // ListView holds extra rows.
        return l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    @Test
    public void addChooseAndDeleteTravellers() throws Exception {
        User u = EF.newUser();
        TrainEditPassengerActivity e = EF.start(TrainEditPassengerActivity.class, new Intent());
        // Confirming an empty form is refused with a toast asking for the traveller's details.
        EF.click(e, R.id.train_passenger_add_confirm);
        assertEquals("请补全乘客信息", TestSupport.lastToast());
        EF.type(e, R.id.train_passenger_name, "李四");
        EF.type(e, R.id.train_passenger_zhengjian_num, "110101199202021234");
        EF.type(e, R.id.train_passenger_passenger_phone, "13900000003");
        EF.click(e, R.id.train_passenger_add_confirm);
        TestSupport.waitForToast("添加成功");
        assertTrue(e.isFinishing());
        // A successful add finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());

        TrainSelectPassengerActivity a = EF.start(TrainSelectPassengerActivity.class, new Intent());
        TestSupport.waitFor(() -> count(a) == 1);
        ListView l = rows(a);
        // The first data row is at the header count. Passing a null convertView builds a fresh
        // view bound to that traveller.
        android.view.View row = l.getAdapter().getView(l.getHeaderViewsCount(), null, l);
        ((CheckBox) row.findViewById(R.id.check_train_select_btn)).performClick();
        EF.click(a, R.id.confirm_btn);
        List<?> chosen = (List<?>) shadowOf(a).getResultIntent().getSerializableExtra("passengerList");
        assertEquals("李四", ((TrainPassengerInfo.DataBean) chosen.get(0)).getName());

        // A new screen instance loads the traveller list again from the server.
        TrainSelectPassengerActivity b = EF.start(TrainSelectPassengerActivity.class, new Intent());
        TestSupport.waitFor(() -> count(b) == 1);
        // The delete button removes the traveller on the server, and the list reloads to zero
        // rows.
        rows(b).getAdapter().getView(rows(b).getHeaderViewsCount(), null, rows(b)).findViewById(R.id.select_passenger_delete).performClick();
        TestSupport.waitFor(() -> count(b) == 0);
        // The server keeps no contacts for this user afterwards.
        assertTrue(H.server().contacts.stream().noneMatch(c -> c.uid.equals(u.uid)));
    }

    /**
     * Builds a traveller with the given name and ID number and a fixed phone number.
     */
    private static TrainPassengerInfo.DataBean traveller(String name, String idCard) {
        TrainPassengerInfo.DataBean p = new TrainPassengerInfo.DataBean();
        p.setName(name);
        p.setId_card(idCard);
        p.setPhone("13900000004");
        return p;
    }

    /** The booking screen as the seat row opens it, with travellers chosen. */
    private static TrainTicketReServerActivity reserve(String number, String seat, TrainPassengerInfo.DataBean... people) throws Exception {
        CheckAllTicketsBean.DataBean line = H.line("北京", "上海", number);
        line.setDate(H.today());
        // The price stays empty if the line has no seat with this name. If several seats match,
        // the last one wins.
        String price = "";
        for (CheckAllTicketsBean.DataBean.TrainSeatsBean.TrainSeatBean s : line.getTrainSeats().getTrainSeat()) {
            if (s.getSeatName().equals(seat)) {
                price = s.getSeatPrice();
            }
        }
        TrainTicketReServerActivity a = EF.start(TrainTicketReServerActivity.class, new Intent().putExtra("seatData", line)
                .putExtra("seatName", seat).putExtra("seatPrice", price).putExtra("date", H.today()).putExtra("position", 0));
        // the order carries the item id the screen fetches on resume: book once it has come back
        Field itemId = TrainTicketReServerActivity.class.getDeclaredField("item_id_train");
        // The field is private, so reflection is needed. An empty string means the fetch has not
        // yet come back.
        itemId.setAccessible(true);
        TestSupport.waitFor(() -> !"".equals(itemId.get(a)));
        EF.click(a, R.id.recharge);
        // Booking with no travellers toasts a request to add one.
        assertEquals("请添加乘客信息", TestSupport.lastToast());
        // This button starts the traveller picker for a result. receiveResult answers that exact
        // intent with the chosen list.
        EF.click(a, R.id.train_reserve_add_user);
        List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
        for (TrainPassengerInfo.DataBean p : people) {
            list.add(p);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("passengerList", (Serializable) list));
        // The picker's intent is taken off before returning. The callers' later waits on
        // peekNextStartedActivity then pass only when booking starts a screen.
        TestSupport.nextActivity(a);
        return a;
    }

    @Test
    public void bookPayAndCancel() throws Exception {
        User u = EF.newUser();
        TrainTicketReServerActivity a = reserve("G101", "二等座", traveller("张三", "110101199001011234"), traveller("王五", "110101199303031234"));
        // Two travellers at 553.5 each give a total of 1107.0.
        assertEquals("￥1107.0", EF.text(a, R.id.money_all));
        ListView people = a.findViewById(R.id.train_reserve_listview);
        // Deleting the traveller at row 1 leaves one, so the count drops to 1 and the total to
        // 553.5.
        people.getAdapter().getView(1, null, people).findViewById(R.id.passenger_delete).performClick();
        assertEquals("预定总价(共1人)", EF.text(a, R.id.total_people_count));
        assertEquals("￥553.5", EF.text(a, R.id.money_all));
        EF.click(a, R.id.recharge);
        // The contact name is checked only after the traveller checks pass.
        assertEquals("请输入联系人姓名", TestSupport.lastToast());
        EF.type(a, R.id.edit_name, "张三");
        EF.type(a, R.id.edit_phone, "13800000000");
        EF.click(a, R.id.recharge);
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = TestSupport.nextActivity(a);
        assertEquals(TrainTickersOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        PayRoutes.Order o = EF.lastOrder(u, PayRoutes.TRAIN);
        // The server prices the order for the single remaining traveller.
        assertEquals(553.5, o.price, 0.001);

        TrainTickersOrderDetailActivity d = EF.start(TrainTickersOrderDetailActivity.class, detail);
        // The order detail prints the price with two decimal places.
        assertEquals("553.50", EF.text(d, R.id.price));
        EF.click(d, R.id.pay_btn);
        Intent pay = TestSupport.nextActivity(d);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(o.orderno, pay.getStringExtra("train_orderno"));
        EF.click(d, R.id.cancel_order_btn);
        EF.confirmDialog();
        TestSupport.waitForToast("取消成功");
        assertTrue(d.isFinishing());
        // 4 is the status the server gives a cancelled train order.
        assertEquals(4, o.status);
    }

    @Test
    public void soldOutBookingFails() throws Exception {
        EF.newUser();
        // Three travellers ask for more second-class seats on this train than remain, so the
        // server refuses the booking.
        TrainTicketReServerActivity a = reserve("G105", "二等座", traveller("甲", "110101199001010001"),
                traveller("乙", "110101199001010002"), traveller("丙", "110101199001010003"));
        EF.type(a, R.id.edit_name, "甲");
        EF.type(a, R.id.edit_phone, "13800000000");
        EF.click(a, R.id.recharge);
        TestSupport.waitForToast("二等座余票不足，预定失败");
    }
}
