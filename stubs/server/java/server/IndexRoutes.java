// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Home and /v1/index/*: index_list, oil, oil_receive, message, html5/id/10, and the banner_detali and html5 / html pages. */
public final class IndexRoutes implements Router.Routes {

    /** The fuel-card offers with their stock (seed card_offers; a claim order lowers "num"). */
    public static final class CardOffers {
        public List<Map<String, Object>> rows;
    }

    @Override
    public void register(Router r) {
        r.on("/v1/index/index_list", this::home);
        r.on("/v1/index/oil", this::oil);
        r.on("/v1/index/oil_receive", this::oilReceive);
        r.on("/v1/index/message", this::message);
        r.on("/v1/index/html5/id/10", req -> L.ok(req.url((String) req.state.seed.get("bank_limit_img"))));
        r.on("/v1/index/banner_detali", this::bannerPage);
        r.on("/v1/index/html5", this::webPage);
        r.on("/v1/index/html5/id/", this::webPage);
        r.on("/v1/index/html", this::webPage);
    }

    /** The offers of this run, made from the seed on first use. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> offers(State st) {
        CardOffers o = st.area(CardOffers.class);
        if (o.rows == null) {
            o.rows = new ArrayList<>();
            for (Object x : st.seedList("card_offers")) {
                o.rows.add(new java.util.LinkedHashMap<>((Map<String, Object>) x));
            }
        }
        return o.rows;
    }

    Reply home(Req r) {
        State st = r.state;
        List<Map<String, Object>> msg = new ArrayList<>();
        for (Object o : st.seedList("notices")) {
            Map<?, ?> m = (Map<?, ?>) o;
            msg.add(Json.obj("msg", m.get("msg"), "create_time", m.get("create_time")));
        }
        return S.ok(Json.obj(
                "shop_index", ShopRoutes.goodsPage(r, ShopRoutes.goods(st), 1, ShopRoutes.GOODS_PAGE),
                "msg", msg,
                "oil_index", r.withUrls(st.seedList("oil_index"), "pic"),
                "banner", r.withUrls(banners(st, "home"), "images"),
                "fuli", r.withUrls(st.seedList("home_fuli"), "images"),
                "jing_tui", r.withUrls(st.seedList("jing_tui"), "images")));
    }

    /** Banners of a page (seed banners.home / find / fuli / shop). */
    @SuppressWarnings("unchecked")
    public static List<Object> banners(State st, String page) {
        Object o = st.seedMap("banners").get(page);
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    /** Recharge amounts, the user's cards, coupons usable for gt_money on fuel (class_type 2), points. */
    Reply oil(Req r) {
        State st = r.state;
        User u = r.user().user;
        double gt = r.doubleParam("gt_money", 0);
        return S.ok(Json.obj("oil", st.seedList("oil_amounts"),
                "member_oil", AccountRoutes.fuelcards(r, u),
                "coupon", u.usableCoupons(2, gt, st.now()).size(),
                "integral", u.integral));
    }

    Reply oilReceive(Req r) {
        User u = r.user().user;
        return S.ok(Json.obj("address", AddressRoutes.sorted(u),
                "fuelcard", r.withUrls(offers(r.state), "pic")));
    }

    /** L: the user's messages, page p of 10. */
    Reply message(Req r) {
        User u = r.user().user;
        return L.ok(AccountRoutes.page(u.messages, r.intParam("p", 1), 10));
    }

    /** The page of a banner, pick, activity or welfare item of type 3 (title and text from the seed). */
    Reply bannerPage(Req r) {
        String id = r.str("id");
        for (String page : new String[]{"home", "find", "fuli", "shop"}) {
            for (Object o : banners(r.state, page)) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (String.valueOf(m.get("id")).equals(id)) {
                    return page(String.valueOf(m.get("title")), m.get("content") == null ? "" : String.valueOf(m.get("content")));
                }
            }
        }
        for (String list : new String[]{"jing_tui", "activities", "fuli", "home_fuli"}) {
            for (Object o : r.state.seedList(list)) {
                Map<?, ?> m = (Map<?, ?>) o;
                if (String.valueOf(m.get("id")).equals(id)) {
                    return page(String.valueOf(m.get("title")), m.get("content") == null ? "" : String.valueOf(m.get("content")));
                }
            }
        }
        return notFound();
    }

    /** A web page of seed "pages" (title, HTML content) by html5?id=N, html5/id/N or html?title=X. */
    Reply webPage(Req r) {
        String key = r.path.startsWith("/v1/index/html5/id/") ? r.path.substring("/v1/index/html5/id/".length()) : r.str(r.has("id") ? "id" : "title");
        Map<?, ?> m = (Map<?, ?>) r.state.seedMap("pages").get(key);
        if (m == null) {
            return notFound();
        }
        return Reply.html(LendingRoutes.html(String.valueOf(m.get("title")), String.valueOf(m.get("content"))));
    }

    /** A plain HTML page. */
    public static Reply page(String title, String text) {
        return Reply.html(LendingRoutes.html(title, "<p>" + LendingRoutes.esc(text) + "</p>"));
    }

    /** The 404 page of an unknown id. */
    public static Reply notFound() {
        return new Reply(404, "text/html; charset=utf-8", page("页面不存在", "").body);
    }
}
