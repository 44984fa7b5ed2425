// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.Map;

/** Message and help content not served elsewhere: /v1/Consult/read_all (the message screen's 全部已读), read_new (the unread count) and the commonProblem page. */
public final class ContentRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/Consult/read_all", this::readAll);
        r.on("/v1/Consult/read_new", this::readNew);
        r.on("/v1/Consult/commonProblem", this::commonProblem);
    }

    /** L: marks every message of the user read. */
    Reply readAll(Req r) {
        User u = r.user().user;
        for (User.Message m : u.messages) {
            m.read = true;
        }
        return L.msg("已全部标记已读");
    }

    /** L: the number of the user's unread messages, as "row". */
    Reply readNew(Req r) {
        int row = 0;
        for (User.Message m : r.user().user.messages) {
            row += m.read ? 0 : 1;
        }
        return Reply.json(Json.obj("code", 1, "str", "操作成功", "row", row));
    }

    /** The page of the common questions (seed faq, is_common 1) with their answers. */
    Reply commonProblem(Req r) {
        StringBuilder b = new StringBuilder();
        for (Object o : r.state.seedList("faq")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if ("1".equals(String.valueOf(m.get("is_common")))) {
                b.append("<h4>").append(LendingRoutes.esc((String) m.get("title"))).append("</h4><p>")
                        .append(LendingRoutes.esc((String) m.get("content"))).append("</p>");
            }
        }
        return Reply.html(LendingRoutes.html("常见问题", b.toString()));
    }
}
