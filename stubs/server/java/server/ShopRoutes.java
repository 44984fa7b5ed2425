// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area D: the shop (home, goods, product detail, confirm-order data), the points shop, coupons
 * and the user's product orders. Catalogue: seed "products" (shared with the home page) plus
 * seed "shop" (banner, categories, more goods, per-product detail and specs, points products,
 * demo orders). Product orders are PayRoutes orders of kind PRODUCT (made by payi/product_payi);
 * their status: 0 待付款, 1 待发货, 2 待收货, 3 已完成, 4 已取消.
 */
public final class ShopRoutes implements Router.Routes {

    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    /** Goods per page of shop_index / haowu. */
    static final int GOODS_PAGE = 6;

    /** Per-run flag: the demo orders of seed shop.orders were added. */
    public static final class Seeded {
        boolean done;
    }

    @Override
    public void register(Router r) {
        r.on("/v1/shop/shop_index", this::shopIndex);
        r.on("/v1/shop/haowu", this::haowu);
        r.on("/v1/shop/shop_select", this::shopSelect);
        r.on("/v1/shop/product_detail", this::productDetail);
        r.on("/v1/order/product_order", this::confirmData);
        r.on("api.lender.example", "/v1/order/coupon", this::usableCoupons);
        r.on("/v1/user/coupon", this::myCoupons);
        r.on("/v1/user/product_order", this::orderList);
        r.on("/v1/user/order_details", this::orderDetails);
        r.on("api.shop-orders.example", "/v1/order/cancel_order", this::cancel);
        r.on("api.shop-orders.example", "/v1/order/delete_order", this::delete);
        r.on("/v1/order/queren_order", this::confirmReceipt);
        r.on("/v1/product/index", this::pointsShop);
        r.on("/v1/product/exchange", this::exchange);
        r.on("/v1/project/project_list", this::projectList);
    }

    // ---- catalogue ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> goods(State st) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : st.seedList("products")) {
            l.add((Map<String, Object>) o);
        }
        Object more = st.seedMap("shop").get("more_products");
        if (more instanceof List) {
            for (Object o : (List<Object>) more) {
                l.add((Map<String, Object>) o);
            }
        }
        return l;
    }

    static Map<String, Object> product(State st, int id) {
        for (Map<String, Object> p : goods(st)) {
            if (num(p.get("id")) == id) {
                return p;
            }
        }
        return null;
    }

    /** The detail block of seed shop.details for a product (empty when none). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> detail(State st, int id) {
        Object d = st.seedMap("shop").get("details");
        Object m = d instanceof Map ? ((Map<String, Object>) d).get(String.valueOf(id)) : null;
        return m instanceof Map ? (Map<String, Object>) m : new LinkedHashMap<String, Object>();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> specGroups(State st, int id) {
        List<Map<String, Object>> l = new ArrayList<>();
        Object g = detail(st, id).get("spac_res");
        if (g instanceof List) {
            for (Object o : (List<Object>) g) {
                l.add((Map<String, Object>) o);
            }
        }
        return l;
    }

    static double num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return o == null ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The chosen spec of a product: spec_key "id_id" (one item id per group, in group order; empty
     * or absent: the first item of each group). Returns {key, key_name, price} or null when a key
     * does not name an item of its group.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> spec(State st, Map<String, Object> product, String specKey) {
        int pid = (int) num(product.get("id"));
        List<Map<String, Object>> groups = specGroups(st, pid);
        String[] keys = specKey == null || specKey.isEmpty() ? new String[0] : specKey.split("_");
        if (keys.length != 0 && keys.length != groups.size()) {
            return null;
        }
        double price = num(product.get("dis_price"));
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            Map<String, Object> chosen = null;
            for (Object o : (List<Object>) groups.get(i).get("list_item")) {
                Map<String, Object> item = (Map<String, Object>) o;
                if (keys.length == 0 ? chosen == null : String.valueOf((long) num(item.get("id"))).equals(keys[i])) {
                    chosen = item;
                }
            }
            if (chosen == null) {
                return null;
            }
            ids.add(String.valueOf((long) num(chosen.get("id"))));
            names.add(String.valueOf(chosen.get("item")));
            price += num(chosen.get("price"));
        }
        return Json.obj("key", String.join("_", ids), "key_name", names.isEmpty() ? "默认规格" : String.join(" ", names),
                "price", PayRoutes.money(price));
    }

    static Map<String, Object> goodsRow(Req r, Map<String, Object> p) {
        return Json.obj("id", p.get("id"), "title", p.get("title"), "price", p.get("price"),
                "dis_price", p.get("dis_price"), "cover", r.url((String) p.get("cover")), "sold_num", p.get("sold_num"));
    }

    static List<Map<String, Object>> goodsPage(Req r, List<Map<String, Object>> all, int page, int size) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : AccountRoutes.page(all, page, size)) {
            l.add(goodsRow(r, p));
        }
        return l;
    }

    Reply shopIndex(Req r) {
        Map<String, Object> shop = r.state.seedMap("shop");
        List<Object> banner = shop.get("banner") instanceof List ? castList(shop.get("banner")) : new ArrayList<>();
        List<Object> classes = shop.get("pro_class") instanceof List ? castList(shop.get("pro_class")) : new ArrayList<>();
        return S.ok(Json.obj("banner", r.withUrls(banner, "images"), "banner1", new ArrayList<>(),
                "shop_index", goodsPage(r, goods(r.state), 1, GOODS_PAGE),
                "pro_class", r.withUrls(classes, "pics")));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> castList(Object o) {
        return (List<Object>) o;
    }

    /** More goods: page 2 on follows the first page of shop_index. */
    Reply haowu(Req r) {
        return S.ok(goodsPage(r, goods(r.state), r.intParam("page", 1), GOODS_PAGE));
    }

    /** Goods of category id (0: the picks, seed detail "jing" 1). */
    Reply shopSelect(Req r) {
        int cat = r.intParam("id", 0);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : goods(r.state)) {
            Map<String, Object> d = detail(r.state, (int) num(p.get("id")));
            if (cat == 0 ? num(d.get("jing")) == 1 : num(d.get("category")) == cat) {
                l.add(p);
            }
        }
        return S.ok(goodsPage(r, l, r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    Reply productDetail(Req r) {
        int id = r.intParam("id", -1);
        Map<String, Object> p = product(r.state, id);
        if (p == null) {
            return S.fail("商品不存在");
        }
        Map<String, Object> d = detail(r.state, id);
        List<String> images = new ArrayList<>();
        if (d.get("images") instanceof List) {
            for (Object o : castList(d.get("images"))) {
                images.add(r.url(String.valueOf(o)));
            }
        } else {
            images.add(r.url((String) p.get("cover")));
        }
        return S.ok(Json.obj("id", id, "title", p.get("title"), "label", d.containsKey("label") ? d.get("label") : "",
                "price", p.get("dis_price"), "market_price", p.get("price"), "sold_num", p.get("sold_num"),
                "content", d.containsKey("content") ? d.get("content") : "", "images", images,
                "spac_res", specGroups(r.state, id)));
    }

    /** Confirm-order data: the product at the chosen spec, usable coupons, points, addresses. */
    Reply confirmData(Req r) {
        User u = r.user().user;
        Map<String, Object> p = product(r.state, r.intParam("product_id", -1));
        if (p == null) {
            return S.fail("商品不存在");
        }
        Map<String, Object> spec = spec(r.state, p, r.str("spec_key"));
        if (spec == null) {
            return S.fail("商品规格不存在");
        }
        int num = Math.max(1, r.intParam("num", 1));
        double amount = num(spec.get("price")) * num;
        return S.ok(Json.obj(
                "product", Json.obj("id", p.get("id"), "title", p.get("title"), "cover", r.url((String) p.get("cover")),
                        "price", spec.get("price"), "spec_pro", spec),
                "coupon", u.usableCoupons(0, amount, r.state.now()).size(),
                "integral", u.integral,
                "address", AddressRoutes.sorted(u)));
    }

    // ---- coupons ----

    static Map<String, Object> couponRow(User.Coupon c, long now) {
        int status = c.status == 1 && c.end_time != 0 && c.end_time <= now ? 2 : c.status;
        return Json.obj("id", c.id, "money", PayRoutes.money(c.money), "title", c.title, "num_name", c.num_name,
                "end_time_text", c.end_time_text, "is_recharge", c.is_recharge, "status", status);
    }

    /** Coupons usable for class_type and price (absent price: any amount), paged. */
    Reply usableCoupons(Req r) {
        User u = r.user().user;
        long now = r.state.now();
        double price = r.str("price").isEmpty() ? -1 : r.doubleParam("price", -1);
        List<Map<String, Object>> l = new ArrayList<>();
        for (User.Coupon c : u.usableCoupons(r.intParam("class_type", 0), price, now)) {
            l.add(couponRow(c, now));
        }
        return S.ok(AccountRoutes.page(l, r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    /** All the user's coupons (MyRewardFrag), paged. */
    Reply myCoupons(Req r) {
        User u = r.user().user;
        List<Map<String, Object>> l = new ArrayList<>();
        for (User.Coupon c : u.coupons) {
            l.add(couponRow(c, r.state.now()));
        }
        return S.ok(AccountRoutes.page(l, r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    // ---- product orders ----

    /** The user's product orders, after adding the demo orders of seed shop.orders once. */
    static List<PayRoutes.Order> productOrders(State st, User u) {
        Seeded s = st.area(Seeded.class);
        if (!s.done) {
            s.done = true;
            Object seed = st.seedMap("shop").get("orders");
            if (seed instanceof List) {
                for (Object o : castList(seed)) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    User owner = st.users.get(String.valueOf(m.get("uid")));
                    Map<String, Object> p = owner == null ? null : product(st, (int) num(m.get("pid")));
                    if (p == null) {
                        continue;
                    }
                    PayRoutes.Order ord = PayRoutes.newOrder(st, owner, PayRoutes.PRODUCT);
                    ord.ref_id = (int) num(m.get("pid"));
                    ord.title = String.valueOf(p.get("title"));
                    ord.num = String.valueOf((long) num(m.get("num")));
                    ord.amount = num(p.get("dis_price"));
                    ord.yuan_jia = ord.amount * num(m.get("num"));
                    ord.price = ord.yuan_jia;
                    ord.status = (int) num(m.get("status"));
                    ord.pay_type = 1;
                    List<User.Address> a = AddressRoutes.sorted(owner);
                    ord.addr_id = a.isEmpty() ? 0 : a.get(0).id;
                }
            }
        }
        List<PayRoutes.Order> l = new ArrayList<>();
        for (PayRoutes.Order o : PayRoutes.orders(st)) {
            if (o.kind == PayRoutes.PRODUCT && o.uid.equals(u.uid) && !o.deleted) {
                l.add(o);
            }
        }
        return l;
    }

    static PayRoutes.Order productOrder(Req r, User u) {
        int id = r.intParam("id", -1);
        for (PayRoutes.Order o : productOrders(r.state, u)) {
            if (o.id == id) {
                return o;
            }
        }
        throw S.halt("订单不存在");
    }

    static Map<String, Object> orderRow(Req r, PayRoutes.Order o) {
        Map<String, Object> p = product(r.state, o.ref_id);
        return Json.obj("id", o.id, "orderno", o.orderno, "status", o.status,
                "status_text", o.status >= 0 && o.status < STATUS.length ? STATUS[o.status] : "",
                "pic", p == null ? "" : r.url((String) p.get("cover")),
                "title", p == null ? o.title : p.get("title"), "num", o.num, "price", PayRoutes.money(o.amount),
                "specs", o.specs, "money", PayRoutes.money(o.price + o.postage));
    }

    Reply orderList(Req r) {
        User u = r.user().user;
        int status = r.intParam("status", 0);
        List<Map<String, Object>> l = new ArrayList<>();
        for (PayRoutes.Order o : productOrders(r.state, u)) {
            if (o.status == status) {
                l.add(orderRow(r, o));
            }
        }
        return S.ok(AccountRoutes.page(l, r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    Reply orderDetails(Req r) {
        User u = r.user().user;
        PayRoutes.Order o = productOrder(r, u);
        Map<String, Object> d = orderRow(r, o);
        User.Address a = AddressRoutes.find(u, o.addr_id);
        d.put("name", a == null ? "" : a.name);
        d.put("phone", a == null ? "" : a.phone);
        d.put("address", a == null ? "" : a.province + a.city + a.county + " " + a.address);
        d.put("coupon", o.coupon > 0 ? PayRoutes.money(o.coupon) : "0");
        d.put("integral", String.valueOf(o.integral));
        d.put("order_time", State.format(o.order_time, "yyyy-MM-dd HH:mm"));
        return S.ok(d);
    }

    Reply cancel(Req r) {
        PayRoutes.Order o = productOrder(r, r.user().user);
        if (o.status != 0) {
            return S.fail("该订单不能取消");
        }
        o.status = 4;
        return S.msg("订单已取消");
    }

    Reply confirmReceipt(Req r) {
        PayRoutes.Order o = productOrder(r, r.user().user);
        if (o.status != 2) {
            return S.fail("该订单不能确认收货");
        }
        o.status = 3;
        return S.msg("已确认收货");
    }

    Reply delete(Req r) {
        PayRoutes.Order o = productOrder(r, r.user().user);
        if (o.status != 3 && o.status != 4) {
            return S.fail("该订单不能删除");
        }
        o.deleted = true;
        return S.msg("删除成功");
    }

    // ---- points shop ----

    static List<Object> pointsProducts(State st) {
        Object o = st.seedMap("shop").get("points_products");
        return o instanceof List ? castList(o) : new ArrayList<>();
    }

    /** L: the points products and the carousel. */
    Reply pointsShop(Req r) {
        List<Map<String, Object>> carousel = new ArrayList<>();
        Object c = r.state.seedMap("shop").get("carousel");
        if (c instanceof List) {
            carousel = r.withUrls(castList(c), "image");
        }
        return L.ok(Json.obj("list", r.withUrls(pointsProducts(r.state), "image"), "carousel", carousel));
    }

    /** L: spend the product's points and record a phone top-up for mobile. */
    Reply exchange(Req r) {
        User u = r.user().user;
        Map<?, ?> p = null;
        for (Object o : pointsProducts(r.state)) {
            if (num(((Map<?, ?>) o).get("id")) == r.intParam("id", -1)) {
                p = (Map<?, ?>) o;
            }
        }
        if (p == null) {
            return L.fail("商品不存在");
        }
        String mobile = r.str("mobile");
        if (mobile.length() != 11) {
            return L.fail("手机格式不正确");
        }
        int points = (int) num(p.get("integral"));
        if (points > u.integral) {
            return L.fail("积分不足");
        }
        u.addPoints(-points, "兑换" + p.get("title"), 2, r.state.now());
        PayRoutes.Order o = PayRoutes.newOrder(r.state, u, PayRoutes.PHONE);
        o.title = String.valueOf(p.get("title"));
        o.phone = mobile;
        o.amount = num(p.get("value"));
        o.yuan_jia = o.amount;
        o.integral = points;
        o.pay_type = 0;
        o.status = 1;
        o.pay_time = r.state.now();
        return L.msg("兑换成功，话费将充值到" + mobile);
    }

    // ---- lending products by status (ProductMoreAct pages) ----

    /** L: the lending products of a status, 10 a page (p), as one group {list}. */
    Reply projectList(Req r) {
        int status = r.intParam("status", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pr : LendingProductRoutes.products(r.state).projects) {
            if ((int) num(pr.get("status")) != status) {
                continue;
            }
            double amount = num(pr.get("amount"));
            double able = num(pr.get("able"));
            rows.add(Json.obj("id", pr.get("id"), "title", pr.get("title"), "is_reappearance", 0, "new_preferential", 0,
                    "user_interest", pr.get("user_interest"), "duration", pr.get("duration"), "able", PayRoutes.money(able),
                    "residue", amount <= 0 ? 0 : Math.round((amount - able) * 1000 / amount) / 10.0));
        }
        List<Object> groups = new ArrayList<>();
        List<Map<String, Object>> page = AccountRoutes.page(rows, r.intParam("p", 1), 10);
        if (!page.isEmpty()) {
            groups.add(Json.obj("list", page));
        }
        return L.ok(groups);
    }
}
