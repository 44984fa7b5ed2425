/*
 * Walks through the ticket search screens: the search form for each intentType, the train and
 * coach line lists, a train's seat detail, its stop schedule and the date picker. Lists backed by
 * PullToRefreshListView are read through their inner ListView, with header and footer rows left
 * out of the count. Each test mostly checks the intent a screen starts and its extras. It starts
 * the next screen with that intent only where the test continues there.
 */
package com.tordetra.app.h;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.tordetra.app.R;
import com.tordetra.app.TestSupport;
import com.tordetra.app.e.EF;
import com.tordetra.app.utils.library.PullToRefreshListView;
import com.tordetra.app.view.activity.carTickets.CheckAllCarTicketsActivity;
import com.tordetra.app.view.activity.trainticket.CheckAllTicketsActivity;
import com.tordetra.app.view.activity.trainticket.SelectCalendarAct;
import com.tordetra.app.view.activity.trainticket.TrainCheCiDetailActivity;
import com.tordetra.app.view.activity.trainticket.TrainScheduleActivity;
import com.tordetra.app.view.activity.trainticket.TrainTicketReServerActivity;
import com.tordetra.app.view.activity.trainticket.TrainTicketSelectActivity;
import com.tordetra.app.view.activity.trainticket.TrainTicketsOrderListAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ticket search screen, train and coach lines of a day, a train's seats, its stops, the calendar. */
@RunWith(RobolectricTestRunner.class)
public class TicketSearchTest {

    @Before
    public void setUp() {
        // The ticket state has to exist before any request; the returned state is not needed here.
        H.server();
    }

    private static ListView rows(android.app.Activity a, int id) {
        return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
    }

    private static int count(ListView l) {
        // Only data rows are counted; header and footer views are subtracted.
        return l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    @Test
    public void searchTrainsAndOpenOrders() {
        // intentType 0 gives the train form.
        TrainTicketSelectActivity a = EF.start(TrainTicketSelectActivity.class, new Intent().putExtra("intentType", 0));
        assertEquals("火车票", EF.text(a, R.id.title_name));
        // The exchange button swaps the two cities. The second press restores the default
        // direction before searching.
        EF.click(a, R.id.exchange_btn);
        assertEquals("上海", EF.text(a, R.id.start_city));
        EF.click(a, R.id.exchange_btn);
        EF.click(a, R.id.check_btn);
        Intent list = TestSupport.nextActivity(a);
        assertEquals(CheckAllTicketsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("北京", list.getStringExtra("start_addr"));
        assertEquals("上海", list.getStringExtra("end_addr"));
        // The form's default date is today.
        assertEquals(H.today(), list.getStringExtra("date"));
        EF.click(a, R.id.my_order_view);
        Intent orders = TestSupport.nextActivity(a);
        assertEquals(TrainTicketsOrderListAct.class.getName(), orders.getComponent().getClassName());
        // The order entry opens the order list with order_type 1.
        assertEquals(1, orders.getIntExtra("order_type", 0));
    }

    @Test
    public void coachAndAirlineKinds() {
        TrainTicketSelectActivity a = EF.start(TrainTicketSelectActivity.class, new Intent().putExtra("intentType", 1));
        EF.click(a, R.id.check_btn);
        // intentType 1 refuses the search with a toast that it is not yet available.
        assertEquals("机票查询暂未开通", TestSupport.lastToast());
        TrainTicketSelectActivity c = EF.start(TrainTicketSelectActivity.class, new Intent().putExtra("intentType", 2));
        // intentType 2 gives the coach form; the cities typed here go to the coach line list.
        assertEquals("汽车票", EF.text(c, R.id.title_name));
        EF.type(c, R.id.start_city, "广州");
        EF.type(c, R.id.end_city, "深圳");
        EF.click(c, R.id.check_btn);
        Intent list = TestSupport.nextActivity(c);
        assertEquals(CheckAllCarTicketsActivity.class.getName(), list.getComponent().getClassName());
        CheckAllCarTicketsActivity l = EF.start(CheckAllCarTicketsActivity.class, list);
        TestSupport.waitFor(() -> count(rows(l, R.id.listview)) == 2);
        // The list title joins the two cities with a hyphen.
        assertEquals("广州-深圳", EF.text(l, R.id.title_name));
    }

    @Test
    public void trainsOfADayAndATrainsSeats() {
        CheckAllTicketsActivity a = EF.start(CheckAllTicketsActivity.class, new Intent()
                .putExtra("start_addr", "北京").putExtra("end_addr", "上海").putExtra("date", H.today()));
        ListView list = rows(a, R.id.listview);
        // The server has two trains for this route today.
        TestSupport.waitFor(() -> count(list) == 2);
        EF.click(a, R.id.train_day_before);
        // When the date is today, the previous-day button refuses with a toast instead of loading.
        assertEquals("过去的票无法获取", TestSupport.lastToast());
        // Item positions include the header rows, so header count + 1 is the second train, G105.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        Intent detail = TestSupport.nextActivity(a);
        assertEquals(TrainCheCiDetailActivity.class.getName(), detail.getComponent().getClassName());

        TrainCheCiDetailActivity d = EF.start(TrainCheCiDetailActivity.class, detail);
        assertEquals("G105", EF.text(d, R.id.train_banci_txt));
        assertEquals("5小时5分钟", EF.text(d, R.id.train_experence_time));
        ListView seats = d.findViewById(R.id.train_number_listview);
        // Two seat classes. Booking the first is refused as sold out, and booking the second opens
        // the booking screen with that seat's name.
        assertEquals(2, seats.getAdapter().getCount());
        seats.getAdapter().getView(0, null, seats).findViewById(R.id.train_number_yingzuo_yuding).performClick();
        assertEquals("一等座票已售完", TestSupport.lastToast());
        seats.getAdapter().getView(1, null, seats).findViewById(R.id.train_number_yingzuo_yuding).performClick();
        Intent book = TestSupport.nextActivity(d);
        assertEquals(TrainTicketReServerActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("二等座", book.getStringExtra("seatName"));
        // The schedule button opens the train's stop list.
        EF.click(d, R.id.schedule_btn);
        assertEquals(TrainScheduleActivity.class.getName(), TestSupport.nextActivity(d).getComponent().getClassName());
    }

    @Test
    public void stopsOfATrainAndTheCalendar() {
        TrainScheduleActivity a = EF.start(TrainScheduleActivity.class, new Intent().putExtra("train_number", "G101").putExtra("date", H.today()));
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // G101 has four stops. G.row binds the item at position 1, the second stop.
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("济南西", ((android.widget.TextView) com.tordetra.app.g.G.row(rv, 1).findViewById(R.id.station_name)).getText().toString());
        // The calendar screen shows its "选择日期" heading among its visible texts.
        assertTrue(TestSupport.visibleTexts(EF.start(SelectCalendarAct.class, new Intent())).contains("选择日期"));
    }
}
