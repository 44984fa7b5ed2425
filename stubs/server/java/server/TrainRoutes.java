// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area H: train lines and stops, coach lines (seed "areagh": trains, coaches, train_item_id),
 * the user's travellers, and train bookings. A booking is made by train_order_create and seated
 * by the first status poll (transport_order_status_save); a seated booking becomes an order in
 * PayRoutes' store (kind TRAIN, so transport_payi / repay_ment pay it).
 * Order status -> (state, status) of the app: 0 -> (2,0) 待支付, 1 -> (2,1) 出票中,
 * 2 -> (1,1) 已出票, 3 -> (1,2) 已退款, 4 -> (9,0) 已取消.
 */
public class TrainRoutes implements Router.Routes {

    public static final class Stop {
        public String name;
        public String city;
        public int km;
        /** "HH:mm", "" at the first stop. */
        public String arrive = "";
        /** "HH:mm", "" at the last stop. */
        public String depart = "";
    }

    public static final class Seat {
        public String seatName;
        /** Yuan per km. */
        public double rate;
        /** Seats per day. */
        public int total;
    }

    public static final class Train {
        public String trainNumber;
        public List<Stop> stops = new ArrayList<>();
        public List<Seat> seats = new ArrayList<>();
    }

    public static final class Contact {
        public int id;
        public String uid;
        public String name;
        public String id_card;
        public String phone;
    }

    /** A booking: pending until the first status poll seats it (order) or fails it. */
    public static final class Booking {
        public String orderno;
        public String uid;
        public Train train;
        public int from;
        public int to;
        public String date;
        public Seat seat;
        public List<String> names = new ArrayList<>();
        public String contact_name;
        public String contact_tel;
        public int order_type = 1;
        public boolean failed;
        public boolean cancelled;
        public PayRoutes.Order order;
    }

    public static final class Data {
        public final List<Contact> contacts = new ArrayList<>();
        public final Map<String, Booking> bookings = new LinkedHashMap<>();
        /** Seats taken per "train|date|seat". */
        public final Map<String, Integer> taken = new LinkedHashMap<>();
        boolean seeded;
    }

    public static Data data(State st) {
        Data d = st.area(Data.class);
        if (!d.seeded) {
            d.seeded = true;
            for (Object o : CarRoutes.seedList(st, "contacts")) {
                d.contacts.add(Json.to(Contact.class, o));
            }
        }
        return d;
    }

    @Override
    public void register(Router r) {
        r.on("/v1/fuli/train_lines_list", this::trainLines);
        r.on("/v1/fuli/coach_lines_list", this::coachLines);
        r.on("/v1/fuli/train_stopstations_list", this::stops);
        r.on("/v1/fuli/train_items_list", req -> S.ok(Json.obj("itemId", itemId(req.state))));
        r.on("/v1/user/top_contacts", this::contacts);
        r.on("/v1/user/add_contacts", req -> saveContact(req, false));
        r.on("/v1/user/edit_contacts", req -> saveContact(req, true));
        r.on("/v1/user/del_contacts", this::deleteContact);
        r.on("/v1/order/train_order_create", this::create);
        r.on("/v1/order/transport_order_status_save", this::status);
        r.on("/v1/order/transport_order_cancel", this::cancel);
        r.on("/v1/user/transport_order_lists", this::orders);
        // train orders are deleted (type 7) through this host; other kinds belong to their areas
        r.on("api.app-server.example", "/v1/order/delete_order", this::delete);
    }

    static String itemId(State st) {
        return String.valueOf(st.seedMap("areagh").get("train_item_id"));
    }

    static List<Train> trains(State st) {
        List<Train> l = new ArrayList<>();
        for (Object o : CarRoutes.seedList(st, "trains")) {
            l.add(Json.to(Train.class, o));
        }
        return l;
    }

    static Train train(State st, String number) {
        for (Train t : trains(st)) {
            if (t.trainNumber.equals(number)) {
                return t;
            }
        }
        return null;
    }

    /** Index of the stop named (station) or in the city given, or -1. */
    static int stop(Train t, String place) {
        for (int i = 0; i < t.stops.size(); i++) {
            if (t.stops.get(i).name.equals(place) || t.stops.get(i).city.equals(place)) {
                return i;
            }
        }
        return -1;
    }

    static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    static double price(Train t, Seat s, int from, int to) {
        return Math.round((t.stops.get(to).km - t.stops.get(from).km) * s.rate * 2) / 2.0;
    }

    static int left(State st, Train t, String date, Seat s) {
        Integer n = data(st).taken.get(t.trainNumber + "|" + date + "|" + s.seatName);
        return s.total - (n == null ? 0 : n);
    }

    /** True when date is yyyy-MM-dd and not before today. */
    static boolean bookable(State st, String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return !f.parse(date).before(f.parse(State.format(st.now(), "yyyy-MM-dd")));
        } catch (ParseException e) {
            return false;
        }
    }

    static Map<String, Object> line(State st, Train t, int from, int to, String date) {
        List<Map<String, Object>> seats = new ArrayList<>();
        for (Seat s : t.seats) {
            seats.add(Json.obj("seatName", s.seatName, "seatPrice", PayRoutes.money(price(t, s, from, to)),
                    "remainderTrainTickets", String.valueOf(Math.max(0, left(st, t, date, s)))));
        }
        Stop a = t.stops.get(from);
        Stop b = t.stops.get(to);
        int run = minutes(b.arrive) - minutes(a.depart);
        return Json.obj("trainNumber", t.trainNumber, "startTime", a.depart, "endTime", b.arrive,
                "runTime", String.valueOf(run < 0 ? run + 24 * 60 : run), "currentStartStationName", a.name,
                "currentEndStationName", b.name, "date", date, "trainSeats", Json.obj("trainSeat", seats));
    }

    Reply trainLines(Req r) {
        String date = r.str("date");
        if (!bookable(r.state, date)) {
            return S.ok(new ArrayList<>());
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Train t : trains(r.state)) {
            int from = stop(t, r.str("start_addr"));
            int to = stop(t, r.str("end_addr"));
            if (from >= 0 && to > from) {
                rows.add(line(r.state, t, from, to, date));
            }
        }
        return S.ok(rows);
    }

    Reply coachLines(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        if (bookable(r.state, r.str("date"))) {
            for (Object o : CarRoutes.seedList(r.state, "coaches")) {
                Map<?, ?> c = (Map<?, ?>) o;
                if (r.str("start_addr").equals(c.get("start_city")) && r.str("end_addr").equals(c.get("end_city"))) {
                    rows.add(Json.obj("coach_no", c.get("coach_no"), "start_station", c.get("start_station"),
                            "end_station", c.get("end_station"), "start_time", c.get("start_time"),
                            "price", String.valueOf(c.get("price")), "remain", String.valueOf(c.get("remain"))));
                }
            }
        }
        return S.ok(rows);
    }

    Reply stops(Req r) {
        Train t = train(r.state, r.str("train_number"));
        if (t == null) {
            return S.fail("车次不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < t.stops.size(); i++) {
            Stop s = t.stops.get(i);
            String stay = s.arrive.isEmpty() || s.depart.isEmpty() ? "----" : (minutes(s.depart) - minutes(s.arrive)) + "分钟";
            rows.add(Json.obj("stationNo", String.format("%02d", i + 1), "stationName", s.name,
                    "arriveTime", s.arrive.isEmpty() ? "----" : s.arrive, "startTime", s.depart.isEmpty() ? "----" : s.depart,
                    "stopoverTime", stay));
        }
        return S.ok(rows);
    }

    // ---- travellers ----

    Reply contacts(Req r) {
        User u = r.user().user;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Contact c : data(r.state).contacts) {
            if (c.uid.equals(u.uid)) {
                rows.add(Json.obj("id", c.id, "name", c.name, "id_card", c.id_card, "phone", c.phone));
            }
        }
        return S.ok(PayRoutes.page(r, rows));
    }

    Contact contact(State st, User u, int id) {
        for (Contact c : data(st).contacts) {
            if (c.id == id && c.uid.equals(u.uid)) {
                return c;
            }
        }
        return null;
    }

    Reply saveContact(Req r, boolean edit) {
        User u = r.user().user;
        if (r.str("name").isEmpty() || r.str("id_card").isEmpty() || r.str("phone").isEmpty()) {
            return S.fail("请补全乘客信息");
        }
        if (!r.str("id_card").matches("\\d{17}[\\dXx]")) {
            return S.fail("身份证号格式不正确");
        }
        if (!r.str("phone").matches("1\\d{10}")) {
            return S.fail("手机号格式不正确");
        }
        Contact c = edit ? contact(r.state, u, r.intParam("id", -1)) : new Contact();
        if (c == null) {
            return S.fail("乘客不存在");
        }
        for (Contact o : data(r.state).contacts) {
            if (o != c && o.uid.equals(u.uid) && o.id_card.equalsIgnoreCase(r.str("id_card"))) {
                return S.fail("该乘客已存在");
            }
        }
        c.uid = u.uid;
        c.name = r.str("name");
        c.id_card = r.str("id_card").toUpperCase();
        c.phone = r.str("phone");
        if (!edit) {
            c.id = r.state.nextId();
            data(r.state).contacts.add(c);
        }
        return S.msg(edit ? "修改成功" : "添加成功");
    }

    Reply deleteContact(Req r) {
        User u = r.user().user;
        Contact c = contact(r.state, u, r.intParam("id", -1));
        if (c == null) {
            return S.fail("乘客不存在");
        }
        data(r.state).contacts.remove(c);
        return S.msg("删除成功");
    }

    // ---- bookings and orders ----

    Reply create(Req r) {
        User u = r.user().user;
        if (!r.str("item_id_train").equals(itemId(r.state))) {
            return S.fail("预定信息已失效，请重新进入");
        }
        Train t = train(r.state, r.str("train_number"));
        int from = t == null ? -1 : stop(t, r.str("start_addr"));
        int to = t == null ? -1 : stop(t, r.str("end_addr"));
        if (from < 0 || to <= from) {
            return S.fail("火车票信息异常");
        }
        if (!bookable(r.state, r.str("date"))) {
            return S.fail("过去的票无法预定");
        }
        if (r.str("contact_name").isEmpty() || r.str("contact_tel").isEmpty()) {
            return S.fail("请填写联系人信息");
        }
        Booking b = new Booking();
        for (String p : r.str("passagers").split(";")) {
            String[] f = p.split(",", -1);
            if (f.length != 4 || f[0].trim().isEmpty() || f[2].trim().isEmpty()) {
                return S.fail("请添加乘客信息");
            }
            for (Seat s : t.seats) {
                if (s.seatName.equals(f[3].trim())) {
                    if (b.seat != null && b.seat != s) {
                        return S.fail("席别有误");
                    }
                    b.seat = s;
                }
            }
            if (b.seat == null) {
                return S.fail("席别有误");
            }
            b.names.add(f[0].trim());
        }
        b.orderno = State.format(r.state.now(), "yyyyMMddHHmmss") + r.state.nextId();
        b.uid = u.uid;
        b.train = t;
        b.from = from;
        b.to = to;
        b.date = r.str("date");
        b.contact_name = r.str("contact_name");
        b.contact_tel = r.str("contact_tel");
        data(r.state).bookings.put(b.orderno, b);
        return S.ok("提交成功", Json.obj("orderno", b.orderno));
    }

    static Booking booking(State st, User u, String orderno) {
        Booking b = data(st).bookings.get(orderno);
        return b == null || !b.uid.equals(u.uid) ? null : b;
    }

    static Map<String, Object> orderInfo(Booking b) {
        List<Map<String, Object>> ps = new ArrayList<>();
        double each = price(b.train, b.seat, b.from, b.to);
        for (String n : b.names) {
            ps.add(Json.obj("passenger_name", n, "pur_price", PayRoutes.money(each)));
        }
        return Json.obj("orderno", b.orderno, "total_pay_cash", PayRoutes.money(b.order.price), "passenger", ps);
    }

    /** The booking poll: seats a pending booking when enough seats are left (200), else fails it (201). */
    Reply status(Req r) {
        User u = r.user().user;
        Booking b = booking(r.state, u, r.str("orderno"));
        if (b == null) {
            return S.fail("订单不存在");
        }
        if (b.cancelled || (b.order != null && b.order.status == 4)) {
            return S.fail(201, "订单已取消");
        }
        if (b.failed) {
            return S.fail(201, b.seat.seatName + "余票不足，预定失败");
        }
        if (b.order == null) {
            String key = b.train.trainNumber + "|" + b.date + "|" + b.seat.seatName;
            if (left(r.state, b.train, b.date, b.seat) < b.names.size()) {
                b.failed = true;
                return S.fail(201, b.seat.seatName + "余票不足，预定失败");
            }
            Integer n = data(r.state).taken.get(key);
            data(r.state).taken.put(key, (n == null ? 0 : n) + b.names.size());
            PayRoutes.Order o = PayRoutes.newOrder(r.state, u, PayRoutes.TRAIN);
            o.orderno = b.orderno;
            o.title = b.train.trainNumber + " " + b.train.stops.get(b.from).name + "-" + b.train.stops.get(b.to).name;
            o.price = price(b.train, b.seat, b.from, b.to) * b.names.size();
            o.num = String.valueOf(b.names.size());
            b.order = o;
        }
        return S.ok("占座成功", orderInfo(b));
    }

    Reply cancel(Req r) {
        User u = r.user().user;
        Booking b = booking(r.state, u, r.str("orderno"));
        if (b == null || b.cancelled || b.failed) {
            return S.fail(b == null ? "订单不存在" : "该订单不能取消");
        }
        if (b.order == null) {
            b.cancelled = true;
            return S.msg("订单已取消");
        }
        if (b.order.status != 0 && b.order.status != 1) {
            return S.fail("该订单不能取消");
        }
        b.order.status = 4;
        String key = b.train.trainNumber + "|" + b.date + "|" + b.seat.seatName;
        data(r.state).taken.put(key, data(r.state).taken.get(key) - b.names.size());
        return S.msg("订单已取消");
    }

    static int[] pair(int status) {
        switch (status) {
            case 0: return new int[]{2, 0};
            case 1: return new int[]{2, 1};
            case 2: return new int[]{1, 1};
            case 3: return new int[]{1, 2};
            default: return new int[]{9, 0};
        }
    }

    static final String[] TEXT = {"待支付", "出票中", "已出票", "已退款", "已取消"};

    Reply orders(Req r) {
        User u = r.user().user;
        int state = r.intParam("state", -1);
        int status = r.intParam("status", -1);
        int type = r.intParam("order_type", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PayRoutes.Order o : PayRoutes.orders(r.state)) {
            Booking b = data(r.state).bookings.get(o.orderno);
            if (b == null || !o.uid.equals(u.uid) || o.deleted || (type >= 0 && b.order_type != type)) {
                continue;
            }
            int[] p = pair(o.status);
            if ((state >= 0 && p[0] != state) || (status >= 0 && p[1] != status)) {
                continue;
            }
            Stop a = b.train.stops.get(b.from);
            Map<String, Object> line = line(r.state, b.train, b.from, b.to, b.date);
            Map<String, Object> row = orderInfo(b);
            row.putAll(Json.obj("id", o.id, "state", p[0], "status", p[1], "status_text", TEXT[Math.min(o.status, 4)],
                    "train_number", b.train.trainNumber, "start_addr", a.name, "end_addr", b.train.stops.get(b.to).name,
                    "date", b.date, "start_time", a.depart, "end_time", line.get("endTime"), "run_time", line.get("runTime"),
                    "create_time", String.valueOf(o.order_time)));
            rows.add(row);
        }
        return S.ok(PayRoutes.page(r, rows));
    }

    Reply delete(Req r) {
        User u = r.user().user;
        if (r.intParam("type", -1) != 7) {
            return S.fail("订单类型错误");
        }
        PayRoutes.Order o = PayRoutes.byId(r.state, u, r.intParam("id", -1));
        if (o == null || !data(r.state).bookings.containsKey(o.orderno)) {
            return S.fail("订单不存在");
        }
        if (o.status != 4) {
            return S.fail("该订单不能删除");
        }
        o.deleted = true;
        return S.msg("删除成功");
    }
}
