package com.tordetra.app.h;

import com.google.gson.Gson;
import com.tordetra.app.TestSupport;
import com.tordetra.app.bean.CheckAllTicketsBean;
import com.tordetra.app.service.SharedInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.PayRoutes;
import server.TrainRoutes;
import server.User;

/** Shared steps of the ticket tests: today's date, a train line as the list gives it, a booked order. */
final class H {
    private H() {
    }

    /** Starts the server; returns the ticket state (travellers, bookings). */
    static TrainRoutes.Data server() {
        return TrainRoutes.data(TestSupport.server().state());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static CheckAllTicketsBean.DataBean line(String from, String to, String number) throws Exception {
        String reply = TestSupport.post("https://api.tickets.example/v1/fuli/train_lines_list", "start_addr", from, "end_addr", to, "date", today());
        for (CheckAllTicketsBean.DataBean d : new Gson().fromJson(reply, CheckAllTicketsBean.class).getData()) {
            if (d.getTrainNumber().equals(number)) {
                return d;
            }
        }
        throw new AssertionError(number);
    }

    /** Books one G101 二等座 seat for the logged-in user through the server; returns the order. */
    static PayRoutes.Order book(User u) throws Exception {
        String token = SharedInfo.getInstance().gettToken();
        String reply = TestSupport.post("https://api.travel-booking.example/v1/order/train_order_create", "uid", u.uid, "token", token,
                "start_addr", "北京南", "end_addr", "上海虹桥", "date", today(), "train_number", "G101", "start_time", "07:00",
                "contact_name", "张三", "contact_tel", "13800000000", "passagers", "张三,13800000000,110101199001011234,二等座",
                "item_id_train", "TRAIN-ITEM-01");
        String orderno = new org.json.JSONObject(reply).getJSONObject("data").getString("orderno");
        TestSupport.post("https://api.travel-booking.example/v1/order/transport_order_status_save", "uid", u.uid, "token", token, "orderno", orderno);
        return PayRoutes.byNo(TestSupport.server().state(), u, orderno);
    }
}
