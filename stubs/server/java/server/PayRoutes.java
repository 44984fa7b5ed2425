// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Area F: payments (payi/*), phone top-up and its orders, video memberships and their orders.
 * Orders of every kind paid here live in one store (Orders, per run); other areas can add theirs
 * with PayRoutes.orders(state).add(order) so repay_ment / violation_payi / transport_payi find them.
 */
public class PayRoutes implements Router.Routes {

    /** Kinds of order. */
    public static final int OIL = 1, PHONE = 2, OIL_RECEIVE = 3, PRODUCT = 4, VIOLATION = 5, VIDEO = 6, TRAIN = 7, AIR = 8;

    /** One order. status: 0 unpaid, 1 paid / in progress, 2 done, 3 unsubscribed, 4 cancelled. */
    public static final class Order {
        public int id;
        public String orderno;
        public String uid;
        public int kind;
        public int status;
        public String title = "";
        /** Spec of a product order (its key_name). */
        public String specs = "";
        /** Amount to pay (after coupon), as the order was made. */
        public double price;
        /** Original value (face value x months). */
        public double yuan_jia;
        /** Face value of one month. */
        public double amount;
        public int total_periods = 1;
        public String sale = "0";
        public String phone = "";
        public String content = "";
        public int coupon_id;
        public double coupon;
        public int integral;
        public int pay_type;
        public double postage;
        public long order_time;
        public long pay_time;
        /** Kind-specific ids: fuel card (OIL), card offer (OIL_RECEIVE), video item (VIDEO), address. */
        public int ref_id;
        public int addr_id;
        public String username = "";
        public String num = "1";
        public boolean deleted;
    }

    /** The store of orders of one run. */
    public static final class Orders {
        public final List<Order> list = new ArrayList<>();
    }

    public static List<Order> orders(State st) {
        return st.area(Orders.class).list;
    }

    /** A new unpaid order of the user with a fresh id and number. */
    public static Order newOrder(State st, User u, int kind) {
        Order o = new Order();
        o.id = st.nextId();
        o.orderno = State.format(st.now(), "yyyyMMddHHmmss") + o.id;
        o.uid = u.uid;
        o.kind = kind;
        o.order_time = st.now();
        orders(st).add(0, o);
        return o;
    }

    public static Order byNo(State st, User u, String orderno) {
        for (Order o : orders(st)) {
            if (o.uid.equals(u.uid) && o.orderno.equals(orderno) && !o.deleted) {
                return o;
            }
        }
        return null;
    }

    public static Order byId(State st, User u, int id) {
        for (Order o : orders(st)) {
            if (o.uid.equals(u.uid) && o.id == id && !o.deleted) {
                return o;
            }
        }
        return null;
    }

    public static String statusText(Order o) {
        switch (o.status) {
            case 0:
                return "待支付";
            case 1:
                return o.kind == PHONE || o.kind == OIL_RECEIVE ? "进行中" : "已支付";
            case 2:
                return "已完成";
            case 3:
                return "已退订";
            default:
                return "已取消";
        }
    }

    public static String payTypeText(Order o) {
        return o.status == 0 || o.status == 4 ? "未支付" : o.pay_type == 0 ? "积分支付" : o.pay_type == 2 ? "微信支付" : "支付宝支付";
    }

    static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    /** A list row as MyOrderRechargeInfo.DataBean reads it. */
    public static Map<String, Object> row(Order o) {
        return Json.obj("id", o.id, "status", o.status, "status_text", statusText(o), "orderno", o.orderno,
                "order_time", State.format(o.order_time, "yyyy-MM-dd HH:mm"), "title", o.title,
                "price", money(o.price), "phone", o.phone, "coupon", money(o.coupon),
                "money", money(o.price), "yuan_jia", money(o.yuan_jia),
                "total_periods", String.valueOf(o.total_periods), "num", o.num, "pay_type_text", payTypeText(o));
    }

    /** Plan rows {no, price, time}: one a month from the order time. */
    public static List<Map<String, Object>> plan(Order o) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < o.total_periods; i++) {
            l.add(Json.obj("no", String.valueOf(i + 1), "price", money(o.amount),
                    "time", State.format(o.order_time + i * 30L * 24 * 3600, "yyyy-MM-dd")));
        }
        return l;
    }

    @Override
    public void register(Router r) {
        r.on("/v1/payi/product_payi", this::productPayi);
        r.on("/v1/payi/oil_payi", this::oilPayi);
        r.on("/v1/payi/oilreceive_payi", this::oilReceivePayi);
        r.on("/v1/payi/phone_payi", this::phonePayi);
        r.on("/v1/payi/video_payi", this::videoPayi);
        r.on("/v1/payi/violation_payi", req -> existing(req, VIOLATION));
        r.on("/v1/payi/transport_payi", req -> existing(req, TRAIN));
        r.on("/v1/payi/repay_ment", req -> existing(req, 0));
        r.on("/v1/payi/air_payi", this::airPayi);
        r.on("/v1/user/phone_order", this::phoneOrder);
        r.on("/v1/user/phone_details", this::phoneDetails);
        r.on("/v1/phone/index", this::phoneIndex);
        r.on("/v1/user/video_order", this::videoOrder);
        // phone orders (type 3, or 5 from the phone order detail) and product orders (type 4 from
        // MyProductOrderDetailAct) share this host: the order is found by id whatever the type
        r.on("api.shop.example", "/v1/order/cancel_order", req -> cancel(req, 0));
        r.on("api.shop.example", "/v1/order/delete_order", req -> delete(req, 0));
        r.on("api.fuelapp.example", "/v1/order/cancel_order", req -> cancel(req, 0));
        r.on("api.fuelapp.example", "/v1/order/delete_order", req -> delete(req, 0));
        r.on("api.shop.example", "/v1/order/video_cancel", req -> cancel(req, VIDEO));
        r.on("api.shop.example", "/v1/order/video_delete", req -> delete(req, VIDEO));
    }

    // ---- paying ----

    /** A usable coupon of the user by id param coupon_id ("" / "0" = none), or Halt. */
    static User.Coupon coupon(Req r, User u, double amount) {
        String id = r.str("coupon_id");
        if (id.isEmpty() || id.equals("0")) {
            return null;
        }
        for (User.Coupon c : u.usableCoupons(-1, amount, r.state.now())) {
            if (String.valueOf(c.id).equals(id)) {
                return c;
            }
        }
        throw S.halt("优惠券不可用");
    }

    /**
     * Checks the points and the amount (price + points / 100 must equal due), stores the choice on
     * the order, and answers: pay_type 0 (points cover all) pays at once (201); 1 Alipay order
     * string; 2 WeChat pay parameters. The billing services are not rebuilt: such orders stay unpaid.
     */
    static Reply pay(Req r, User u, Order o, double due, User.Coupon c) {
        int payType = r.intParam("pay_type", -1);
        int points = r.intParam("integral", 0);
        double price = r.doubleParam("price", due);
        if (payType < 0 || payType > 2) {
            return S.fail("请选择支付方式");
        }
        if (points < 0 || points > u.integral) {
            return S.fail("积分不足");
        }
        if (Math.abs(price + points / 100.0 - due) > 0.011) {
            return S.fail("订单金额有误");
        }
        if (payType == 0 && price > 0.001) {
            return S.fail("积分不足以支付全部金额");
        }
        o.integral = points;
        o.pay_type = payType;
        if (c != null) {
            o.coupon_id = c.id;
            o.coupon = c.money;
        }
        if (payType == 0) {
            if (points > 0) {
                u.addPoints(-points, "支付订单" + o.orderno, 2, r.state.now());
            }
            if (c != null) {
                c.status = 0;
            }
            o.status = 1;
            o.pay_time = r.state.now();
            return S.code(201, "支付成功", Json.obj("orderno", o.orderno));
        }
        if (payType == 1) {
            // The order string carries a fixed app_id and the literal sign value "unsigned",
            // whereas Alipay's app payment expects an order string signed with the merchant's RSA2
            // private key, so the Alipay SDK cannot complete a payment from it.
            return S.ok("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + o.orderno + "\",\"total_amount\":\"" + money(price) + "\",\"subject\":\""
                    + o.title + "\"}&sign_type=RSA2&sign=unsigned");
        }
        // The appid, partnerid and sign are fixed values, and sign is the literal "unsigned",
        // whereas WeChat Pay expects a prepay id issued by its own order service and a signature
        // made with the merchant key, so the WeChat SDK cannot complete a payment from these
        // parameters.
        return S.ok(Json.obj("appid", "wx0000000000000000", "partnerid", "1900000000",
                "prepayid", "wx" + o.orderno, "package_value", "Sign=WXPay", "noncestr", Integer.toHexString(o.id),
                "timestamp", String.valueOf(r.state.now()), "sign", "unsigned"));
    }

    /** Removes an unpaid order made by a refused pay call. */
    static Reply keepIfOk(State st, Order o, Reply rep) {
        if (!rep.text().contains("\"code\":200") && !rep.text().contains("\"code\":201")) {
            orders(st).remove(o);
        }
        return rep;
    }

    Reply productPayi(Req r) {
        User u = r.user().user;
        int num = r.intParam("num", 0);
        double price = r.doubleParam("price", -1);
        Map<String, Object> product = ShopRoutes.product(r.state, r.intParam("pid", 0));
        Map<String, Object> spec = product == null ? null : ShopRoutes.spec(r.state, product, r.str("spec_id"));
        if (spec == null || num <= 0 || price < 0) {
            return S.fail("商品信息有误");
        }
        double total = price * num + r.doubleParam("postage", 0);
        User.Coupon c = coupon(r, u, total);
        Order o = newOrder(r.state, u, PRODUCT);
        o.title = String.valueOf(product.get("title"));
        o.specs = String.valueOf(spec.get("key_name"));
        o.ref_id = r.intParam("pid", 0);
        o.num = String.valueOf(num);
        o.amount = price;
        o.yuan_jia = total;
        o.postage = r.doubleParam("postage", 0);
        o.addr_id = r.intParam("addr_id", 0);
        o.content = r.str("remark");
        double due = total - (c == null ? 0 : c.money);
        o.price = due - o.postage;
        // money = amount to pay after points; price in pay() is compared with the due amount
        Map<String, String> p = r.params;
        p.put("price", p.containsKey("money") ? p.get("money") : String.valueOf(due));
        return keepIfOk(r.state, o, pay(r, u, o, due, c));
    }

    Reply oilPayi(Req r) {
        User u = r.user().user;
        int cardId = r.intParam("oil_id", -1);
        User.FuelCard card = null;
        for (User.FuelCard fc : u.fuelcards) {
            if (fc.id == cardId) {
                card = fc;
            }
        }
        if (card == null) {
            return S.fail("请添加油卡");
        }
        Map<String, Object> item = FuelRoutes.oilItem(r.state, r.doubleParam("amount", -1));
        if (item == null) {
            return S.fail("请选择充值金额");
        }
        double amount = FuelRoutes.num(item.get("price"));
        // one recharge at the amount's price, or a monthly package (sale = the plan's discount)
        int months = Math.max(1, r.intParam("total_periods", 1));
        boolean pack = !r.str("sale").isEmpty() && !r.str("sale").equals("0");
        Map<String, Object> meal = FuelRoutes.meal(r.state, months);
        if (pack && (meal == null || FuelRoutes.num(meal.get("dis_sale")) != r.doubleParam("sale", 0))) {
            return S.fail("请先选择套餐");
        }
        double total = amount * (pack ? months : 1);
        User.Coupon c = coupon(r, u, total);
        Order o = newOrder(r.state, u, OIL);
        o.title = (card.type == 1 ? "中石化" : "中石油") + "油卡充值" + money(amount) + "元" + (pack ? "x" + months + "个月" : "");
        o.ref_id = card.id;
        o.phone = card.cardno;
        o.amount = amount;
        o.yuan_jia = total;
        double cm = c == null ? 0 : c.money;
        double due = pack ? Math.round((total * FuelRoutes.num(meal.get("dis_sale")) / 10 - cm) * 100) / 100.0
                : FuelRoutes.num(item.get("dis_price")) - cm;
        if (pack) {
            o.total_periods = months;
            o.sale = r.str("sale");
        }
        o.price = due;
        return keepIfOk(r.state, o, pay(r, u, o, due, c));
    }

    Reply oilReceivePayi(Req r) {
        User u = r.user().user;
        Map<String, Object> offer = FuelRoutes.offerOfType(r.state, r.intParam("type", -1));
        if (offer == null) {
            return S.fail("油卡不存在");
        }
        if (FuelRoutes.stock(r.state, offer) <= 0) {
            return S.fail("该油卡已领完");
        }
        User.Address addr = null;
        for (User.Address a : u.addresses) {
            if (a.id == r.intParam("addr_id", -1)) {
                addr = a;
            }
        }
        if (addr == null) {
            return S.fail("请先设置默认地址");
        }
        int months = r.intParam("total_periods", 0);
        Map<String, Object> meal = FuelRoutes.meal(r.state, months);
        double amount = r.doubleParam("amount", 0);
        if (meal == null || FuelRoutes.oilItem(r.state, amount) == null) {
            return S.fail("请先选择套餐");
        }
        double total = amount * months;
        double sale = FuelRoutes.num(meal.get("dis_sale"));
        User.Coupon c = coupon(r, u, total);
        Order o = newOrder(r.state, u, OIL_RECEIVE);
        o.title = "领取油卡";
        o.ref_id = ((Number) offer.get("id")).intValue();
        o.addr_id = addr.id;
        o.content = addr.name + " " + addr.phone + " " + addr.province + addr.city + addr.county + " " + addr.address;
        o.amount = amount;
        o.total_periods = months;
        o.sale = money(sale);
        o.yuan_jia = total;
        o.postage = FuelRoutes.num(offer.get("postage"));
        double due = Math.round((total * sale / 10 - (c == null ? 0 : c.money)) * 100) / 100.0;
        o.price = due;
        Reply rep = keepIfOk(r.state, o, pay(r, u, o, due, c));
        if (orders(r.state).contains(o)) {
            FuelRoutes.take(r.state, offer);
        }
        return rep;
    }

    Reply phonePayi(Req r) {
        User u = r.user().user;
        String phone = r.str("phone");
        if (phone.length() != 11) {
            return S.fail("手机号格式不正确");
        }
        int months = r.intParam("total_periods", 0);
        Map<String, Object> meal = FuelRoutes.find(r.state, "phone_meal", "num", months);
        double amount = r.doubleParam("amount", 0);
        boolean known = FuelRoutes.find(r.state, "phone_money", "price", amount) != null;
        if (meal == null || !known) {
            return S.fail("请选择充值套餐");
        }
        double total = amount * months;
        double sale = FuelRoutes.num(meal.get("dis_sale"));
        User.Coupon c = coupon(r, u, total);
        Order o = newOrder(r.state, u, PHONE);
        o.title = r.str("title").isEmpty() ? "手机充值" : r.str("title");
        o.phone = phone;
        o.amount = amount;
        o.total_periods = months;
        o.sale = money(sale);
        o.yuan_jia = total;
        o.content = "每月充值" + money(amount) + "元，共" + months + "个月";
        double due = Math.round((total * sale / 10 - (c == null ? 0 : c.money)) * 100) / 100.0;
        o.price = due;
        return keepIfOk(r.state, o, pay(r, u, o, due, c));
    }

    Reply videoPayi(Req r) {
        User u = r.user().user;
        if (r.str("username").isEmpty()) {
            return S.fail("请输入账号");
        }
        Map<String, Object> spec = null;
        Map<String, Object> video = null;
        for (Object vo : r.state.seedList("videos")) {
            Map<String, Object> v = FuelRoutes.cast(vo);
            for (Object s : (List<?>) v.get("spec")) {
                if (String.valueOf(((Map<?, ?>) s).get("item_id")).equals(r.str("item_id"))) {
                    spec = FuelRoutes.cast(s);
                    video = v;
                }
            }
        }
        if (spec == null) {
            return S.fail("请选择套餐");
        }
        double due = FuelRoutes.num(spec.get("money"));
        Order o = newOrder(r.state, u, VIDEO);
        o.title = String.valueOf(video.get("title"));
        o.username = r.str("username");
        o.ref_id = ((Number) spec.get("item_id")).intValue();
        o.num = String.valueOf(spec.get("month"));
        o.total_periods = ((Number) spec.get("month")).intValue();
        o.amount = FuelRoutes.num(spec.get("price"));
        o.yuan_jia = o.amount;
        o.price = due;
        return keepIfOk(r.state, o, pay(r, u, o, due, null));
    }

    Reply airPayi(Req r) {
        User u = r.user().user;
        double money = r.doubleParam("money", 0);
        if (money <= 0 || r.str("flight_no").isEmpty() || r.str("passagers").isEmpty()) {
            return S.fail("航班信息有误");
        }
        Order o = newOrder(r.state, u, AIR);
        o.title = r.str("start_addr") + "-" + r.str("end_addr") + " " + r.str("flight_no") + " " + r.str("date");
        o.num = r.str("num");
        o.content = r.str("passagers");
        o.price = money;
        o.yuan_jia = money;
        r.params.put("price", String.valueOf(money));
        return keepIfOk(r.state, o, pay(r, u, o, money, null));
    }

    /** Pays an order made before (kind 0: any kind). */
    Reply existing(Req r, int kind) {
        User u = r.user().user;
        Order o = byNo(r.state, u, r.str("orderno"));
        if (o == null || (kind != 0 && o.kind != kind)) {
            return S.fail("订单不存在");
        }
        if (o.status != 0) {
            return S.fail(o.status == 4 ? "订单已取消" : "订单已支付");
        }
        // a product order's postage is paid with it; a card claim's postage is shown only
        double due = o.price + (o.kind == PRODUCT ? o.postage : 0);
        r.params.put("price", String.valueOf(due));
        r.params.remove("coupon_id");
        r.params.remove("integral");
        return pay(r, u, o, due, null);
    }

    // ---- phone top-up ----

    Reply phoneIndex(Req r) {
        User u = r.user().user;
        Map<String, Object> seed = r.state.seedMap("areaef");
        return S.ok(Json.obj("meal", seed.get("phone_meal"), "money", seed.get("phone_money"),
                "coupon", u.usableCoupons(3, -1, r.state.now()).size(), "integral", u.integral));
    }

    static List<Map<String, Object>> page(Req r, List<Map<String, Object>> rows) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 15));
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    Reply phoneOrder(Req r) {
        User u = r.user().user;
        int status = r.intParam("status", -1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : orders(r.state)) {
            if (o.uid.equals(u.uid) && o.kind == PHONE && !o.deleted && (status < 0 || o.status == status)) {
                rows.add(row(o));
            }
        }
        return S.ok(page(r, rows));
    }

    Reply phoneDetails(Req r) {
        User u = r.user().user;
        Order o = byId(r.state, u, r.intParam("id", -1));
        if (o == null || o.kind != PHONE) {
            return S.fail("订单不存在");
        }
        Map<String, Object> d = row(o);
        d.put("content", o.content);
        d.put("plan", plan(o));
        return S.ok(d);
    }

    Reply cancel(Req r, int kind) {
        User u = r.user().user;
        Order o = byId(r.state, u, r.intParam("id", -1));
        if (o == null || (kind != 0 && o.kind != kind)) {
            return S.fail("订单不存在");
        }
        if (o.status != 0) {
            return S.fail("该订单不能取消");
        }
        o.status = 4;
        if (o.kind == OIL_RECEIVE) {
            FuelRoutes.giveBack(r.state, o.ref_id);
        }
        return S.msg("订单已取消");
    }

    Reply delete(Req r, int kind) {
        User u = r.user().user;
        Order o = byId(r.state, u, r.intParam("id", -1));
        if (o == null || (kind != 0 && o.kind != kind)) {
            return S.fail("订单不存在");
        }
        // product orders: only finished (3) or cancelled (4); others once no longer pending or running
        if (o.kind == PRODUCT ? o.status != 3 && o.status != 4 : o.status == 0 || o.status == 1) {
            return S.fail("该订单不能删除");
        }
        o.deleted = true;
        return S.msg("删除成功");
    }

    // ---- video memberships ----

    Reply videoOrder(Req r) {
        User u = r.user().user;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order o : orders(r.state)) {
            if (o.uid.equals(u.uid) && o.kind == VIDEO && !o.deleted) {
                Map<String, Object> row = row(o);
                row.put("num", String.valueOf(o.total_periods));
                rows.add(row);
            }
        }
        return S.ok(page(r, rows));
    }
}
