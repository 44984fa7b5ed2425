// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

/** Area C content not served elsewhere: /v1/Consult/read_all (the message screen's 全部已读). */
public final class ContentRoutes implements Router.Routes {

    @Override
    public void register(Router r) {
        r.on("/v1/Consult/read_all", this::readAll);
    }

    /** L: marks every message of the user read. */
    Reply readAll(Req r) {
        User u = r.user().user;
        for (User.Message m : u.messages) {
            m.read = true;
        }
        return L.msg("已全部标记已读");
    }
}
