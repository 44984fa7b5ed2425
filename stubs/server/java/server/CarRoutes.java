// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area G: the user's cars, their violations (seed "areagh".violations, by plate) and violation
 * orders. Orders live in PayRoutes' store (kind VIOLATION, so violation_payi / repay_ment pay
 * them); the violation details of each order are kept here by order number.
 * Order status: 0 待付款, 1 处理中 (paid), 2 已完成, 3 已退款, 4 失败, 5 已取消.
 */
public class CarRoutes implements Router.Routes {

    public static final class Car {
        public int id;
        public String uid;
        public int type;
        public String region;
        public String car_number;
        public String classno;
        public String engineno;
        public String dir_no;
        public String dir_file_no;
        public String name;
        public String phone;
        public long create_time;

        String plate() {
            return region + car_number;
        }
    }

    /** A seed violation (CarInquiryDeailBean.DataBean) with its plate. */
    public static final class Violation {
        public String plate;
        public int recordId;
        public String code;
        public String archiveno;
        public String time;
        public String address;
        public String behavior;
        public String deductPoint;
        public String deductPointType;
        public String fine;
        public String zhinajin;
        public String serviceFee;
        public String cityId;
        public String cityName;
        /** Keys of the documents an order needs, comma separated ("" = none). */
        public String files;
        public boolean canHandle;
    }

    /** What a violation order holds beyond PayRoutes.Order. */
    public static final class WzOrder {
        public int record_id;
        public String car_no;
        public Violation v;
        /** key_val -> uploaded file URL; null when no document is needed. */
        public Map<String, Object> files;
        public Map<String, Object> wzdj_update;
        public List<Map<String, Object>> files_text = new ArrayList<>();
    }

    public static final class Data {
        public final List<Car> cars = new ArrayList<>();
        public final Map<String, WzOrder> orders = new LinkedHashMap<>();
        boolean seeded;
    }

    public static Data data(State st) {
        Data d = st.area(Data.class);
        if (!d.seeded) {
            d.seeded = true;
            for (Object o : seedList(st, "cars")) {
                d.cars.add(Json.to(Car.class, o));
            }
        }
        return d;
    }

    @SuppressWarnings("unchecked")
    static List<Object> seedList(State st, String key) {
        Object o = st.seedMap("areagh").get(key);
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    @Override
    public void register(Router r) {
        r.on("/v1/user/car_lists", this::carLists);
        r.on("/v1/user/add_car", req -> saveCar(req, false));
        r.on("/v1/user/edit_car", req -> saveCar(req, true));
        r.on("/v1/user/delete_car", this::deleteCar);
        r.on("/v1/user/wz_lists", this::wzLists);
        r.on("/v1/order/wz_query_order", this::wzQueryOrder);
        r.on("/v1/order/wz_upload_files", this::wzUploadFiles);
        r.on("/v1/user/wz_order", this::wzOrder);
        r.on("/v1/user/wz_order_detail", this::wzOrderDetail);
        // violation orders are cancelled (type 5) through these hosts; other kinds belong to their areas
        r.on("api.vendor.example", "/v1/order/cancel_order", this::cancel);
        r.on("api.example", "/v1/order/cancel_order", this::cancel);
    }

    static Car car(State st, User u, int id) {
        for (Car c : data(st).cars) {
            if (c.id == id && c.uid.equals(u.uid)) {
                return c;
            }
        }
        return null;
    }

    static List<Violation> violations(State st, String plate) {
        List<Violation> l = new ArrayList<>();
        for (Object o : seedList(st, "violations")) {
            Violation v = Json.to(Violation.class, o);
            if (v.plate.equals(plate)) {
                l.add(v);
            }
        }
        return l;
    }

    /** The user's live (not cancelled or failed) order of a violation, or null. */
    static PayRoutes.Order orderOf(State st, User u, int recordId) {
        for (PayRoutes.Order o : PayRoutes.orders(st)) {
            WzOrder w = data(st).orders.get(o.orderno);
            if (w != null && o.uid.equals(u.uid) && w.record_id == recordId && o.status <= 3) {
                return o;
            }
        }
        return null;
    }

    /** Violations still to deal with: no order paid for them yet. */
    static List<Violation> open(State st, User u, Car c) {
        List<Violation> l = new ArrayList<>();
        for (Violation v : violations(st, c.plate())) {
            PayRoutes.Order o = orderOf(st, u, v.recordId);
            if (o == null || o.status == 0) {
                l.add(v);
            }
        }
        return l;
    }

    Reply carLists(Req r) {
        User u = r.user().user;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Car c : data(r.state).cars) {
            if (!c.uid.equals(u.uid)) {
                continue;
            }
            int fen = 0;
            double money = 0;
            List<Violation> open = open(r.state, u, c);
            for (Violation v : open) {
                fen += Integer.parseInt(v.deductPoint);
                money += Double.parseDouble(v.fine);
            }
            rows.add(Json.obj("id", c.id, "type", c.type, "region", c.region, "car_number", c.car_number,
                    "classno", c.classno, "engineno", c.engineno, "dir_no", c.dir_no, "dir_file_no", c.dir_file_no,
                    "name", c.name, "phone", c.phone, "wz_fen", String.valueOf(fen), "wz_count", String.valueOf(open.size()),
                    "wz_money", PayRoutes.money(money), "create_time", String.valueOf(c.create_time)));
        }
        return S.ok(PayRoutes.page(r, rows));
    }

    Reply saveCar(Req r, boolean edit) {
        User u = r.user().user;
        String[] need = {"region", "请选择车牌所在地", "car_number", "请输入车牌号", "classno", "请输入车辆识别代号",
                "engineno", "请输入发动机号", "dir_no", "请输入驾驶证号", "dir_file_no", "请输入档案编号", "name", "请输入姓名"};
        for (int i = 0; i < need.length; i += 2) {
            if (r.str(need[i]).isEmpty()) {
                return S.fail(need[i + 1]);
            }
        }
        if (!r.str("phone").matches("1\\d{10}")) {
            return S.fail("手机格式不正确");
        }
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) {
            return S.fail("请选择车辆类型");
        }
        Data d = data(r.state);
        Car c;
        if (edit) {
            c = car(r.state, u, r.intParam("id", -1));
            if (c == null) {
                return S.fail("车辆不存在");
            }
        } else {
            c = new Car();
        }
        String plate = r.str("region") + r.str("car_number").toUpperCase();
        for (Car o : d.cars) {
            if (o != c && o.uid.equals(u.uid) && o.plate().equals(plate)) {
                return S.fail("该车辆已添加");
            }
        }
        c.uid = u.uid;
        c.type = type;
        c.region = r.str("region");
        c.car_number = r.str("car_number").toUpperCase();
        c.classno = r.str("classno");
        c.engineno = r.str("engineno");
        c.dir_no = r.str("dir_no");
        c.dir_file_no = r.str("dir_file_no");
        c.name = r.str("name");
        c.phone = r.str("phone");
        if (!edit) {
            c.id = r.state.nextId();
            c.create_time = r.state.now();
            d.cars.add(0, c);
        }
        return S.msg(edit ? "修改成功" : "添加成功");
    }

    Reply deleteCar(Req r) {
        User u = r.user().user;
        Car c = car(r.state, u, r.intParam("id", -1));
        if (c == null) {
            return S.fail("车辆不存在");
        }
        data(r.state).cars.remove(c);
        return S.msg("删除成功");
    }

    Reply wzLists(Req r) {
        User u = r.user().user;
        Car c = car(r.state, u, r.intParam("id", -1));
        if (c == null) {
            return S.fail("车辆不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Violation v : open(r.state, u, c)) {
            rows.add(Json.obj("recordId", v.recordId, "code", v.code, "archiveno", v.archiveno, "time", v.time,
                    "address", v.address, "behavior", v.behavior, "deductPoint", v.deductPoint,
                    "deductPointType", v.deductPointType, "fine", v.fine, "zhinajin", v.zhinajin,
                    "serviceFee", v.serviceFee, "carNo", v.plate, "cityId", v.cityId, "cityName", v.cityName,
                    "files", v.files, "canHandle", v.canHandle, "select", false));
        }
        return S.ok(rows);
    }

    /** The document {key_name, key_val} rows of a violation. */
    static List<Map<String, Object>> documents(State st, Violation v) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (v.files == null || v.files.isEmpty()) {
            return l;
        }
        for (String key : v.files.split(",")) {
            String name = key;
            for (Object o : seedList(st, "documents")) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (key.equals(m.get("key_val"))) {
                    name = String.valueOf(m.get("key_name"));
                }
            }
            l.add(Json.obj("key_name", name, "key_val", key));
        }
        return l;
    }

    Reply wzQueryOrder(Req r) {
        User u = r.user().user;
        int recordId = r.intParam("record_id", -1);
        Violation v = null;
        for (Car c : data(r.state).cars) {
            if (c.uid.equals(u.uid) && c.plate().equals(r.str("car_no"))) {
                for (Violation x : violations(r.state, c.plate())) {
                    if (x.recordId == recordId) {
                        v = x;
                    }
                }
            }
        }
        if (v == null) {
            return S.fail("违章记录不存在");
        }
        if (!v.canHandle) {
            return S.fail("该违章暂不支持办理");
        }
        PayRoutes.Order o = orderOf(r.state, u, recordId);
        if (o != null && o.status != 0) {
            return S.fail("该违章已在办理中");
        }
        if (o == null) {
            o = PayRoutes.newOrder(r.state, u, PayRoutes.VIOLATION);
            o.title = "违章代缴 " + v.plate;
            o.price = Double.parseDouble(v.fine) + Double.parseDouble(v.zhinajin) + Double.parseDouble(v.serviceFee);
            WzOrder w = new WzOrder();
            w.record_id = recordId;
            w.car_no = v.plate;
            w.v = v;
            w.files_text = documents(r.state, v);
            w.files = w.files_text.isEmpty() ? null : new LinkedHashMap<String, Object>();
            data(r.state).orders.put(o.orderno, w);
        }
        return S.ok("下单成功", Json.obj("orderno", o.orderno, "files", data(r.state).orders.get(o.orderno).files_text));
    }

    /** Each document of the order as a Base64 picture in the param named by its key_val. */
    Reply wzUploadFiles(Req r) {
        User u = r.user().user;
        PayRoutes.Order o = PayRoutes.byNo(r.state, u, r.str("orderno"));
        WzOrder w = o == null ? null : data(r.state).orders.get(o.orderno);
        if (w == null) {
            return S.fail("订单不存在");
        }
        if (o.status != 0) {
            return S.fail("订单状态已变更");
        }
        Map<String, Object> files = new LinkedHashMap<>();
        for (Map<String, Object> doc : w.files_text) {
            String key = String.valueOf(doc.get("key_val"));
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(r.str(key));
            } catch (IllegalArgumentException e) {
                img = new byte[0];
            }
            if (img.length == 0) {
                return S.fail("请上传" + doc.get("key_name"));
            }
            String name = "wz_" + o.orderno + "_" + key + ".jpg";
            r.state.files.put(name, img);
            files.put(key, "/files/" + name);
        }
        w.files = files;
        w.wzdj_update = Json.obj("time", String.valueOf(r.state.now()));
        return S.msg("上传成功");
    }

    static String statusText(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "处理中";
            case 2:
                return "已完成";
            case 3:
                return "已退款";
            case 4:
                return "失败";
            default:
                return "已取消";
        }
    }

    static Map<String, Object> row(PayRoutes.Order o, WzOrder w) {
        Violation v = w.v;
        long start;
        try {
            start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(v.time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            start = o.order_time;
        }
        return Json.obj("id", o.id, "orderno", o.orderno, "status", o.status, "status_text", statusText(o.status),
                "car_no", w.car_no, "start_time", String.valueOf(start), "address", v.cityName + v.address,
                "behavior", v.behavior, "zhinajin", v.zhinajin, "service_fee", v.serviceFee, "branch", v.deductPoint,
                "price", v.fine, "total", PayRoutes.money(o.price), "files", w.files, "wzdj_update", w.wzdj_update,
                "files_text", w.files_text, "order_time", State.format(o.order_time, "yyyy-MM-dd HH:mm:ss"));
    }

    Reply wzOrder(Req r) {
        User u = r.user().user;
        int status = r.intParam("status", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PayRoutes.Order o : PayRoutes.orders(r.state)) {
            WzOrder w = data(r.state).orders.get(o.orderno);
            if (w != null && o.uid.equals(u.uid) && !o.deleted && (status < 0 || o.status == status)) {
                rows.add(row(o, w));
            }
        }
        return S.ok(PayRoutes.page(r, rows));
    }

    Reply wzOrderDetail(Req r) {
        User u = r.user().user;
        PayRoutes.Order o = PayRoutes.byId(r.state, u, r.intParam("id", -1));
        WzOrder w = o == null ? null : data(r.state).orders.get(o.orderno);
        if (w == null) {
            return S.fail("订单不存在");
        }
        return S.ok(row(o, w));
    }

    Reply cancel(Req r) {
        User u = r.user().user;
        if (r.intParam("type", -1) != 5) {
            return S.fail("订单类型错误");
        }
        PayRoutes.Order o = PayRoutes.byId(r.state, u, r.intParam("id", -1));
        if (o == null || !data(r.state).orders.containsKey(o.orderno)) {
            return S.fail("订单不存在");
        }
        if (o.status != 0) {
            return S.fail("该订单不能取消");
        }
        o.status = 5;
        return S.msg("订单已取消");
    }
}
