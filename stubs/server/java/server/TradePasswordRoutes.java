// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.HashMap;
import java.util.Map;

/**
 * Account endpoints the sign-in routes do not serve: the trade-password reset through the
 * depository SMS code (bank/applyformes, bank/checkmsgcode, bank/updatePassword; lending convention).
 */
public final class TradePasswordRoutes implements Router.Routes {

    static final String HOST = "api.payapp.example";
    /** SMS code kind of the depository code. */
    static final String KIND = "bank";

    /** One code request: whose it is, the phone it went to, and whether its code was checked. */
    public static final class Ref {
        public String uid;
        public String phone;
        public boolean verified;
    }

    /** What these routes keep for the run: code references by refnumber, trade passwords by uid. */
    public static final class Data {
        public final Map<String, Ref> refs = new HashMap<>();
        public final Map<String, String> tradePasswords = new HashMap<>();
    }

    @Override
    public void register(Router r) {
        r.on(HOST, "/v1/bank/applyformes", this::applyformes);
        r.on(HOST, "/v1/bank/checkmsgcode", this::checkmsgcode);
        r.on(HOST, "/v1/bank/updatePassword", this::updatePassword);
    }

    /** Sends a code to the signed-in user's own phone (telNo) and answers its reference number. */
    Reply applyformes(Req r) {
        User u = r.user().user;
        String tel = r.str("telNo");
        if (!tel.equals(u.phone)) {
            return L.fail("手机号与账户不一致");
        }
        r.state.sendCode(tel, KIND);
        Ref ref = new Ref();
        ref.uid = u.uid;
        ref.phone = tel;
        String refnumber = String.valueOf(r.state.nextId());
        r.state.area(Data.class).refs.put(refnumber, ref);
        return L.ok("验证码已发送", Json.obj("refnumber", refnumber));
    }

    /** The reference of param refnumber, when it belongs to the signed-in user. */
    private Ref ref(Req r) {
        User u = r.user().user;
        Ref ref = r.state.area(Data.class).refs.get(r.str("refnumber"));
        if (ref == null || !ref.uid.equals(u.uid)) {
            throw L.halt("请先获取验证码");
        }
        return ref;
    }

    Reply checkmsgcode(Req r) {
        Ref ref = ref(r);
        if (!r.state.checkCode(ref.phone, KIND, r.str("msgCode"))) {
            return L.fail("验证码错误或已失效");
        }
        ref.verified = true;
        return L.msg("验证成功");
    }

    /** Sets the trade password of a checked reference to the one the user typed; the reference is used up. */
    Reply updatePassword(Req r) {
        Ref ref = ref(r);
        if (!ref.verified) {
            return L.fail("请先完成短信验证");
        }
        Data d = r.state.area(Data.class);
        d.tradePasswords.put(ref.uid, r.str("password"));
        d.refs.remove(r.str("refnumber"));
        return L.msg("修改成功");
    }
}
