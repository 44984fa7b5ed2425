// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Area E: fuel cards. Monthly packages and stations come from seed key "areaef"; recharge amounts
 * (oil_amounts) and card offers are the ones index/oil and index/oil_receive (IndexRoutes) show;
 * the user's cards live on the User; orders are PayRoutes' store.
 */
public class FuelRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/index/oil_meal", this::oilMeal);
        r.on("/v1/user/add_fuelcard", this::addCard);
        r.on("/v1/user/del_fuelcard", this::delCard);
        r.on("/v1/user/fuelcard_detail", this::cardDetail);
        r.on("/v1/find/gas_station", this::stations);
        r.on("/v1/user/oil_order", this::orders);
        r.on("/v1/user/oil_order_details", this::orderDetails);
    }

    // ---- seed helpers ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    /** Rows of seed areaef.key. */
    static List<Map<String, Object>> list(State st, String key) {
        List<Map<String, Object>> l = new ArrayList<>();
        Object o = st.seedMap("areaef").get(key);
        if (o instanceof List) {
            for (Object x : (List<?>) o) {
                l.add(cast(x));
            }
        }
        return l;
    }

    /** The row of seed areaef.key whose field equals value (numbers compared as numbers). */
    static Map<String, Object> find(State st, String key, String field, double value) {
        for (Map<String, Object> m : list(st, key)) {
            if (num(m.get(field)) == value) {
                return m;
            }
        }
        return null;
    }

    static double num(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** The recharge amount with that face value (seed oil_amounts, shared with index/oil). */
    static Map<String, Object> oilItem(State st, double price) {
        for (Object o : st.seedList("oil_amounts")) {
            if (num(((Map<?, ?>) o).get("price")) == price) {
                return cast(o);
            }
        }
        return null;
    }

    /** The monthly package of that many months (open ones only). */
    static Map<String, Object> meal(State st, int months) {
        Map<String, Object> m = find(st, "oil_meal", "num", months);
        return m != null && num(m.get("status")) == 1 ? m : null;
    }

    /** A card offer of index/oil_receive (IndexRoutes keeps their stock in "num"). */
    static Map<String, Object> offer(State st, int id) {
        for (Map<String, Object> o : IndexRoutes.offers(st)) {
            if (num(o.get("id")) == id) {
                return o;
            }
        }
        return null;
    }

    /** The card offer of a card type (1 中石化, 2 中石油): the type GetOilCardAct's claim order sends. */
    static Map<String, Object> offerOfType(State st, int type) {
        for (Map<String, Object> o : IndexRoutes.offers(st)) {
            if (num(o.get("type")) == type) {
                return o;
            }
        }
        return null;
    }

    static int stock(State st, Map<String, Object> offer) {
        return (int) num(offer.get("num"));
    }

    static void take(State st, Map<String, Object> offer) {
        offer.put("num", stock(st, offer) - 1);
    }

    static void giveBack(State st, int offerId) {
        Map<String, Object> o = offer(st, offerId);
        if (o != null) {
            o.put("num", stock(st, o) + 1);
        }
    }

    static List<Map<String, Object>> cards(Req r, User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (User.FuelCard c : u.fuelcards) {
            l.add(Json.obj("id", c.id, "name", c.name, "cardno", c.cardno, "type", c.type, "pic", r.url(c.pic)));
        }
        return l;
    }

    // ---- endpoints ----

    Reply oilMeal(Req r) {
        User u = r.user().user;
        return S.ok(Json.obj("oil_meal", list(r.state, "oil_meal"), "oil", r.state.seedList("oil_amounts"),
                "member_oil", cards(r, u), "coupon", u.usableCoupons(2, -1, r.state.now()).size(), "integral", u.integral));
    }

    Reply addCard(Req r) {
        User u = r.user().user;
        String cardno = r.str("cardno");
        int type = r.intParam("type", 0);
        if (cardno.isEmpty() || r.str("name").isEmpty()) {
            return S.fail("请填写油卡信息");
        }
        if (r.str("phone").length() != 11) {
            return S.fail("手机号格式不正确");
        }
        if (type != 1 && type != 2) {
            return S.fail("请选择油卡类型");
        }
        for (User.FuelCard c : u.fuelcards) {
            if (c.cardno.equals(cardno)) {
                return S.fail("该油卡已添加");
            }
        }
        User.FuelCard c = new User.FuelCard();
        c.id = r.state.nextId();
        c.name = r.str("name");
        c.phone = r.str("phone");
        c.cardno = cardno;
        c.type = type;
        c.pic = String.valueOf(r.state.seedMap("card_pics").get(String.valueOf(type)));
        u.fuelcards.add(c);
        return S.msg("添加成功");
    }

    Reply delCard(Req r) {
        User u = r.user().user;
        int id = r.intParam("id", -1);
        if (!u.fuelcards.removeIf(c -> c.id == id)) {
            return S.fail("油卡不存在");
        }
        return S.msg("删除成功");
    }

    /** One card's recharge figures from its paid recharge orders. */
    Reply cardDetail(Req r) {
        User u = r.user().user;
        int id = r.intParam("id", -1);
        User.FuelCard card = null;
        for (User.FuelCard c : u.fuelcards) {
            if (c.id == id) {
                card = c;
            }
        }
        if (card == null) {
            return S.fail("油卡不存在");
        }
        double sum = 0;
        int count = 0;
        String last = "暂无";
        for (PayRoutes.Order o : PayRoutes.orders(r.state)) {
            if (o.uid.equals(u.uid) && o.kind == PayRoutes.OIL && o.ref_id == id && o.status >= 1 && o.status <= 2) {
                sum += o.amount;
                count++;
                if (last.equals("暂无")) {
                    last = PayRoutes.money(o.amount) + "元 " + State.format(o.pay_time, "yyyy-MM-dd");
                }
            }
        }
        return S.ok(Json.obj("id", card.id, "name", card.name, "cardno", card.cardno, "phone", card.phone,
                "type", card.type, "pic", r.url(card.pic), "new_recharge", last, "next_recharge", "暂无",
                "sum", count, "sum_recharge", PayRoutes.money(sum), "jishi_recharge", PayRoutes.money(sum)));
    }

    /** Stations nearest to lat/lng first, with the distance in metres. */
    Reply stations(Req r) {
        double lat = r.doubleParam("lat", Double.NaN);
        double lng = r.doubleParam("lng", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            return S.fail("定位失败");
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> s : list(r.state, "station")) {
            double dLat = Math.toRadians(num(s.get("lat")) - lat);
            double dLng = Math.toRadians(num(s.get("lng")) - lng) * Math.cos(Math.toRadians(lat));
            long d = Math.round(6371000 * Math.sqrt(dLat * dLat + dLng * dLng));
            l.add(Json.obj("name", s.get("name"), "address", s.get("address"), "type", s.get("type"),
                    "distance", String.valueOf(d), "price", s.get("price"), "lat", s.get("lat"), "lng", s.get("lng")));
        }
        l.sort((a, b) -> Long.compare(Long.parseLong((String) a.get("distance")), Long.parseLong((String) b.get("distance"))));
        return S.ok(PayRoutes.page(r, l));
    }

    /** Recharge orders (type 1) or card-claim orders (type 3) of the user. */
    Reply orders(Req r) {
        User u = r.user().user;
        int type = r.intParam("type", 1) == 3 ? PayRoutes.OIL_RECEIVE : PayRoutes.OIL;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (PayRoutes.Order o : PayRoutes.orders(r.state)) {
            if (o.uid.equals(u.uid) && o.kind == type && !o.deleted) {
                rows.add(PayRoutes.row(o));
            }
        }
        return S.ok(PayRoutes.page(r, rows));
    }

    Reply orderDetails(Req r) {
        User u = r.user().user;
        PayRoutes.Order o = PayRoutes.byId(r.state, u, r.intParam("id", -1));
        if (o == null || (o.kind != PayRoutes.OIL && o.kind != PayRoutes.OIL_RECEIVE)) {
            return S.fail("订单不存在");
        }
        Map<String, Object> d = PayRoutes.row(o);
        d.put("content", o.content);
        d.put("sale", o.sale);
        d.put("amount", PayRoutes.money(o.amount));
        d.put("postage", PayRoutes.money(o.postage));
        d.put("integral", o.integral);
        d.put("pay_time", o.pay_time == 0 ? "" : State.format(o.pay_time, "yyyy-MM-dd HH:mm"));
        d.put("plan", PayRoutes.plan(o));
        Map<String, Object> offer = offer(r.state, o.ref_id);
        d.put("pic", offer == null ? "" : r.url((String) offer.get("pic")));
        return S.ok(d);
    }
}
