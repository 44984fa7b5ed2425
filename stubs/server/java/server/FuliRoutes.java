// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** The welfare tab: /v1/fuli/index_list, sign_list, signin, video_vip, video_detail. */
public final class FuliRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/fuli/index_list", this::index);
        r.on("/v1/fuli/sign_list", this::signList);
        r.on("/v1/fuli/signin", this::signin);
        r.on("/v1/fuli/video_vip", this::videoVip);
        r.on("/v1/fuli/video_detail", this::videoDetail);
    }

    /** Membership rows: id, title, pic, desc and the lowest plan price. */
    static List<Map<String, Object>> videos(Req r, boolean hotOnly) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object o : r.state.seedList("videos")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (hotOnly && !"1".equals(String.valueOf(m.get("hot")))) {
                continue;
            }
            double min = Double.MAX_VALUE;
            for (Object s : (List<?>) m.get("spec")) {
                min = Math.min(min, Double.parseDouble(String.valueOf(((Map<?, ?>) s).get("money"))));
            }
            l.add(Json.obj("id", m.get("id"), "title", m.get("title"), "pic", r.url((String) m.get("pic")),
                    "desc", m.get("desc"), "price", AccountRoutes.money(min)));
        }
        return l;
    }

    Reply index(Req r) {
        State st = r.state;
        return S.ok(Json.obj(
                "activity", r.withUrls(AccountRoutes.page(st.seedList("activities"), r.intParam("page", 1),
                        r.intParam("page_size", 15)), "cover_map", "activity_details"),
                "banner", r.withUrls(IndexRoutes.banners(st, "fuli"), "images"),
                "video", videos(r, true),
                "fuli", r.withUrls(st.seedList("fuli"), "images")));
    }

    static String today() {
        return State.format(System.currentTimeMillis() / 1000, "yyyy-MM-dd");
    }

    /** This month's days (1 signed, 0 not), whether today is signed, and the points. */
    Reply signList(Req r) {
        User u = r.user().user;
        Calendar c = Calendar.getInstance();
        String month = State.format(System.currentTimeMillis() / 1000, "yyyy-MM-");
        List<Integer> days = new ArrayList<>();
        for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(u.signed.contains(month + (d < 10 ? "0" : "") + d) ? 1 : 0);
        }
        return S.ok(Json.obj("integral", u.integral, "is_sign", u.signed.contains(today()) ? 1 : 0, "days", days));
    }

    Reply signin(Req r) {
        User u = r.user().user;
        if (u.signed.contains(today())) {
            return S.fail("今天已经签到过了");
        }
        u.signed.add(today());
        Object pts = r.state.seed.get("sign_points");
        int n = pts instanceof Number ? ((Number) pts).intValue() : 10;
        u.addPoints(n, "签到", 1, r.state.now());
        return S.msg("签到成功，获得" + n + "积分");
    }

    Reply videoVip(Req r) {
        return S.ok(Json.obj("video_vip", videos(r, false), "video", videos(r, true)));
    }

    Reply videoDetail(Req r) {
        for (Object o : r.state.seedList("videos")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (String.valueOf(m.get("id")).equals(r.str("id"))) {
                return S.ok(Json.obj("video", Json.obj("id", m.get("id"), "title", m.get("title"),
                        "pic", r.url((String) m.get("pic")), "background", r.url((String) m.get("background")),
                        "desc", m.get("desc"), "label_text", m.get("label_text")), "spec", m.get("spec")));
            }
        }
        return S.fail("该会员不存在");
    }
}
