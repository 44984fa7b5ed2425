// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The Find tab and news: /v1/find/index, oil_city, news, message_list, msg_list, and the news_details / msg_details pages. */
public final class FindRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/find/index", this::index);
        r.on("/v1/find/oil_city", this::oilCity);
        r.on("/v1/find/news", this::news);
        r.on("/v1/find/message_list", this::messageList);
        r.on("/v1/find/msg_list", this::msgList);
        r.on("/v1/find/news_details", this::newsPage);
        r.on("/v1/find/msg_details", this::msgPage);
    }

    static List<Object> news(State st, int classId) {
        List<Object> l = new ArrayList<>();
        for (Object o : st.seedList("news")) {
            if (classId < 0 || String.valueOf(((Map<?, ?>) o).get("class_id")).equals(String.valueOf(classId))) {
                l.add(o);
            }
        }
        return l;
    }

    Reply index(Req r) {
        State st = r.state;
        List<Map<String, Object>> news = new ArrayList<>();
        for (Object o : AccountRoutes.page(news(st, -1), r.intParam("page", 1), r.intParam("page_size", 15))) {
            Map<?, ?> m = (Map<?, ?>) o;
            news.add(Json.obj("id", m.get("id"), "title", m.get("title"), "pic", r.url((String) m.get("pic")),
                    "create_time", m.get("create_time")));
        }
        return S.ok(Json.obj("news", news, "banner", r.withUrls(IndexRoutes.banners(st, "find"), "images")));
    }

    /** Today's prices of a province (name with or without 省/市). */
    Reply oilCity(Req r) {
        String p = r.str("province");
        if (p.endsWith("省") || p.endsWith("市")) {
            p = p.substring(0, p.length() - 1);
        }
        Object prices = r.state.seedMap("oil_prices").get(p);
        if (prices == null) {
            return S.fail("暂无该地区油价");
        }
        return S.ok(prices);
    }

    Reply news(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : AccountRoutes.page(news(r.state, r.intParam("class_id", -1)),
                r.intParam("page", 1), r.intParam("page_size", 15))) {
            Map<?, ?> m = (Map<?, ?>) o;
            l.add(Json.obj("id", m.get("id"), "title", m.get("title"), "desc", m.get("desc"),
                    "pic", r.url((String) m.get("pic")), "create_time", m.get("create_time")));
        }
        return S.ok(l);
    }

    /** One preview line each: notices, announcements, media news, industry news. */
    Reply messageList(Req r) {
        State st = r.state;
        List<Object> notices = st.seedList("notices");
        List<Object> media = news(st, 1);
        List<Object> industry = news(st, 2);
        return S.ok(Json.obj(
                "message", notices.isEmpty() ? "" : ((Map<?, ?>) notices.get(0)).get("content"),
                "msg", notices.isEmpty() ? "" : ((Map<?, ?>) notices.get(0)).get("msg"),
                "meiti", media.isEmpty() ? "" : ((Map<?, ?>) media.get(0)).get("title"),
                "zixun", industry.isEmpty() ? "" : ((Map<?, ?>) industry.get(0)).get("title")));
    }

    /** Platform announcements, paged; create_time as a date (the row shows it as it comes). */
    Reply msgList(Req r) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : AccountRoutes.page(r.state.seedList("notices"), r.intParam("page", 1), r.intParam("page_size", 15))) {
            Map<?, ?> m = (Map<?, ?>) o;
            l.add(Json.obj("id", m.get("id"), "msg", m.get("msg"), "content", m.get("content"),
                    "create_time", State.format(Long.parseLong(String.valueOf(m.get("create_time"))), "yyyy-MM-dd HH:mm")));
        }
        return S.ok(l);
    }

    Reply newsPage(Req r) {
        return detail(r, "news", "title");
    }

    Reply msgPage(Req r) {
        return detail(r, "notices", "msg");
    }

    Reply detail(Req r, String key, String titleKey) {
        for (Object o : r.state.seedList(key)) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (String.valueOf(m.get("id")).equals(r.str("id"))) {
                return IndexRoutes.page(String.valueOf(m.get(titleKey)), String.valueOf(m.get("content")));
            }
        }
        return IndexRoutes.notFound();
    }
}
