// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Points, gold, the user's notices and the FAQ: /v1/user/reward, rx_interest_list, gold_conversion, message_center, problem_class, problem. */
public final class PointsRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/user/reward", this::reward);
        r.on("/v1/user/rx_interest_list", this::goldList);
        r.on("/v1/user/gold_conversion", this::goldConversion);
        r.on("/v1/user/message_center", this::messageCenter);
        r.on("/v1/user/problem_class", this::problemClass);
        r.on("/v1/user/problem", this::problem);
    }

    /**
     * Points total and records (type 0 or absent: all). The page/page_size form answers a number
     * total, the p form a String total.
     */
    Reply reward(Req r) {
        User u = r.user().user;
        int type = r.intParam("type", 0);
        List<User.PointRecord> l = new ArrayList<>();
        for (User.PointRecord p : u.points) {
            if (type == 0 || p.type == type) {
                l.add(p);
            }
        }
        if (r.has("page")) {
            return L.ok(Json.obj("integral", u.integral,
                    "reward", AccountRoutes.page(l, r.intParam("page", 1), r.intParam("page_size", 15))));
        }
        return L.ok(Json.obj("integral", String.valueOf(u.integral),
                "reward", AccountRoutes.page(l, r.intParam("p", 1), 10)));
    }

    /** L: the user's gold and the rate coupons gold buys (seed gold_coupons). */
    Reply goldList(Req r) {
        User u = r.user().user;
        return L.ok(Json.obj("rx_gold", String.valueOf(u.gold), "list", r.state.seedList("gold_coupons")));
    }

    /** L: spends the row's gold for its rate coupon. */
    Reply goldConversion(Req r) {
        State st = r.state;
        User u = r.user().user;
        Map<String, Object> row = null;
        for (Object o : st.seedList("gold_coupons")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (String.valueOf(m.get("type")).equals(r.str("type"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> mm = (Map<String, Object>) m;
                row = mm;
            }
        }
        if (row == null) {
            return L.fail("请选择要兑换的加息券");
        }
        int cost = ((Number) row.get("rx_gold")).intValue();
        if (u.gold < cost) {
            return L.fail("金币不足");
        }
        u.gold -= cost;
        User.Coupon c = new User.Coupon();
        c.id = st.nextId();
        c.type = 2;
        c.money = Double.parseDouble(String.valueOf(row.get("interest")));
        c.title = row.get("interest") + "%加息券";
        c.num_name = "出借可用";
        c.class_type = -1;
        c.end_time = st.now() + 30L * 24 * 3600;
        c.end_time_text = State.format(c.end_time, "yyyy-MM-dd") + "到期";
        u.coupons.add(c);
        return L.msg("兑换成功");
    }

    /** S: the user's system notices, newest first, paged. */
    Reply messageCenter(Req r) {
        User u = r.user().user;
        return S.ok(AccountRoutes.page(u.messages, r.intParam("page", 1), r.intParam("page_size", 15)));
    }

    Reply problemClass(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : r.state.seedList("faq_classes")) {
            Map<?, ?> m = (Map<?, ?>) o;
            l.add(Json.obj("id", m.get("id"), "title", m.get("title"), "pics", r.url((String) m.get("pics"))));
        }
        return S.ok(l);
    }

    /** S: the common questions (is_common=1) or the questions of class_id. */
    Reply problem(Req r) {
        boolean common = r.intParam("is_common", 0) == 1;
        int classId = r.intParam("class_id", -1);
        List<Object> l = new ArrayList<>();
        for (Object o : r.state.seedList("faq")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (common ? Boolean.TRUE.equals(m.get("is_common")) || "1".equals(String.valueOf(m.get("is_common")))
                    : String.valueOf(m.get("class_id")).equals(String.valueOf(classId))) {
                l.add(m);
            }
        }
        return S.ok(l);
    }
}
