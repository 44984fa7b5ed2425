// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** Sign-in and account: /v1/login/* and the profile and account endpoints of /v1/user/*. */
public final class AccountRoutes implements Router.Routes {

    /** SMS code kinds: S callers send type 1 register, 2 login, 3 password reset; L callers send mobile only. */
    static final String KIND_L = "L";

    static boolean isPhone(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    @Override
    public void register(Router r) {
        r.on("/v1/login/login", this::login);
        r.on("/v1/login/phone_code", this::phoneCode);
        r.on("/v1/login/register", this::register);
        r.on("/v1/login/weixin_login", this::weixinLogin);
        r.on("/v1/login/weixin_register", this::weixinRegister);
        r.on("/v1/login/verify_phone", this::verifyPhone);
        r.on("/v1/login/forget_password", this::forgetPassword);

        r.on("/v1/user/user_info", this::userInfo);
        r.on("/v1/user/upload_headimg", this::uploadHeadimg);
        r.on("/v1/user/weixin_bind", this::weixinBind);
        r.on("/v1/user/log_off", this::logOff);
        r.on("/v1/user/bindingMobile", this::bindingMobile);
        r.on("/v1/user/service", this::service);
        r.on("/v1/user/feedback", this::feedback);
        r.on("/v1/user/index", this::pointsAccount);
        r.on("/v1/user/account_general", this::accountGeneral);
        r.on("/v1/user/capital_record", this::capitalRecord);
        r.on("/v1/user/have_experience", this::haveExperience);
        r.on("/v1/user/experience", this::experience);
        r.on("/v1/user/integral", this::integral);
    }

    /** Opens a session for u and gives the login reply's data (RUserInfoBean.data, token included). */
    static Map<String, Object> signIn(Req r, User u) {
        Map<String, Object> data = u.loginData(r.state.open(u).token);
        data.put("headimg", r.url(u.headimg));
        return data;
    }

    // ---- login ----

    /** S: phone + type 1 (password) or 2 (code). L: mobile + mobile_auth_code (unknown phone signs up, invite as referrer). */
    Reply login(Req r) {
        State st = r.state;
        if (r.has("mobile")) {
            String mobile = r.str("mobile");
            if (!isPhone(mobile)) {
                return L.fail("请输入正确的手机号");
            }
            if (!st.checkCode(mobile, KIND_L, r.str("mobile_auth_code"))) {
                return L.fail("验证码错误或已失效");
            }
            User u = st.byPhone(mobile);
            if (u == null) {
                u = st.newUser(mobile, "");
                u.parent = r.str("invite");
            }
            return L.ok("登录成功", signIn(r, u));
        }
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return S.fail("请输入正确的手机号");
        }
        User u = st.byPhone(phone);
        String type = r.str("type");
        if (type.equals("1")) {
            if (u == null || u.password == null || u.password.isEmpty() || !u.password.equals(r.str("password"))) {
                return S.fail("手机号或密码错误");
            }
        } else if (type.equals("2")) {
            if (!st.checkCode(phone, "2", r.str("code"))) {
                return S.fail("验证码错误或已失效");
            }
            if (u == null) {
                return S.fail("该手机号未注册");
            }
        } else {
            return S.fail("登录方式错误");
        }
        return S.ok("登录成功", signIn(r, u));
    }

    Reply phoneCode(Req r) {
        State st = r.state;
        if (r.has("mobile")) {
            String mobile = r.str("mobile");
            if (!isPhone(mobile)) {
                return L.fail("请输入正确的手机号");
            }
            st.sendCode(mobile, KIND_L);
            return L.msg("验证码已发送");
        }
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return S.fail("请输入正确的手机号");
        }
        String type = r.str("type");
        boolean known = st.byPhone(phone) != null;
        if (type.equals("1")) {
            if (known) {
                return S.fail("该手机号已注册");
            }
        } else if (type.equals("2") || type.equals("3")) {
            if (!known) {
                return S.fail("该手机号未注册");
            }
        } else {
            return S.fail("验证码类型错误");
        }
        st.sendCode(phone, type);
        return S.msg("验证码已发送");
    }

    Reply register(Req r) {
        State st = r.state;
        String phone = r.str("phone");
        String password = r.str("password");
        if (!isPhone(phone)) {
            return S.fail("请输入正确的手机号");
        }
        if (password.isEmpty()) {
            return S.fail("请输入密码");
        }
        if (st.byPhone(phone) != null) {
            return S.fail("该手机号已注册");
        }
        if (!st.checkCode(phone, "1", r.str("code"))) {
            return S.fail("验证码错误或已失效");
        }
        User u = st.newUser(phone, password);
        u.parent = r.str("parent");
        return S.ok("注册成功", signIn(r, u));
    }

    /** A user bound to open_id signs in; none: code 200 with is_weixin 0 (the app then asks for a phone). */
    Reply weixinLogin(Req r) {
        State st = r.state;
        String openId = r.str("open_id");
        if (openId.isEmpty()) {
            return S.fail("微信授权失败");
        }
        User u = st.byOpenId(openId);
        if (u == null) {
            return S.ok("请绑定手机号", Json.obj("is_weixin", 0, "open_id", openId));
        }
        return S.ok("登录成功", signIn(r, u));
    }

    /**
     * Binds a WeChat open_id to a phone: a new phone makes a user with the password and its type 1
     * SMS code; a known phone must give its own password.
     */
    Reply weixinRegister(Req r) {
        State st = r.state;
        String phone = r.str("phone");
        String password = r.str("password");
        String openId = r.str("open_id");
        if (!isPhone(phone)) {
            return S.fail("请输入正确的手机号");
        }
        if (password.isEmpty()) {
            return S.fail("请输入密码");
        }
        if (openId.isEmpty()) {
            return S.fail("微信授权失败");
        }
        User bound = st.byOpenId(openId);
        User u = st.byPhone(phone);
        if (bound != null && bound != u) {
            return S.fail("该微信已绑定其他手机号");
        }
        if (u == null) {
            if (!st.checkCode(phone, "1", r.str("code"))) {
                return S.fail("验证码错误或已失效");
            }
            u = st.newUser(phone, password);
            u.parent = r.str("parent");
        } else {
            if (!password.equals(u.password)) {
                return S.fail("该手机号已注册，请输入该账号的登录密码");
            }
            if (!u.open_id.isEmpty() && !u.open_id.equals(openId)) {
                return S.fail("该手机号已绑定其他微信");
            }
        }
        u.open_id = openId;
        if (!r.str("headimg").isEmpty()) {
            u.headimg = r.str("headimg");
        }
        return S.ok("登录成功", signIn(r, u));
    }

    Reply verifyPhone(Req r) {
        State st = r.state;
        String phone = r.str("phone");
        if (!isPhone(phone)) {
            return S.fail("请输入正确的手机号");
        }
        if (!st.checkCode(phone, "3", r.str("code"))) {
            return S.fail("验证码错误或已失效");
        }
        st.resetVerified.add(phone);
        return S.msg("验证成功");
    }

    Reply forgetPassword(Req r) {
        State st = r.state;
        String phone = r.str("phone");
        String password = r.str("password");
        if (!st.resetVerified.contains(phone)) {
            return S.fail("请先验证手机号");
        }
        if (password.isEmpty()) {
            return S.fail("请输入您的新密码");
        }
        if (!password.equals(r.str("password1"))) {
            return S.fail("两次密码输入不一致");
        }
        User u = st.byPhone(phone);
        if (u == null) {
            return S.fail("该手机号未注册");
        }
        u.password = password;
        st.resetVerified.remove(phone);
        return S.msg("密码修改成功");
    }

    // ---- profile and account ----

    Reply userInfo(Req r) {
        State st = r.state;
        User u = r.user().user;
        Map<String, Object> service = st.seedMap("service");
        return S.ok(Json.obj("uid", u.uid, "headimg", r.url(u.headimg), "phone", u.phone,
                "nickname", u.nickname, "integral", u.integral,
                "coupon", u.usableCoupons(-1, -1, st.now()).size(),
                "service", service.get("tel"), "service_tel", service.get("tel"),
                "fuelcard", fuelcards(r, u)));
    }

    /** The user's fuel cards with absolute picture URLs. */
    static List<Map<String, Object>> fuelcards(Req r, User u) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (User.FuelCard c : u.fuelcards) {
            l.add(Json.obj("id", c.id, "name", c.name, "cardno", c.cardno, "phone", c.phone,
                    "pic", r.url(c.pic), "type", c.type));
        }
        return l;
    }

    /** headimg = Base64 of the picture; stored and served under /files/. No headimg: nothing changes. */
    Reply uploadHeadimg(Req r) {
        State st = r.state;
        User u = r.user().user;
        String b64 = r.str("headimg");
        if (!b64.isEmpty()) {
            byte[] img;
            try {
                img = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                return S.fail("图片格式错误");
            }
            if (img.length == 0) {
                return S.fail("图片格式错误");
            }
            boolean png = img.length > 4 && img[0] == (byte) 0x89 && img[1] == 'P';
            String name = "head_" + u.uid + "_" + st.nextId() + (png ? ".png" : ".jpg");
            st.files.put(name, img);
            u.headimg = "/files/" + name;
        }
        return S.msg("保存成功");
    }

    Reply weixinBind(Req r) {
        State st = r.state;
        User u = r.user().user;
        String openId = r.str("open_id");
        if (openId.isEmpty()) {
            return S.fail("微信授权失败");
        }
        User bound = st.byOpenId(openId);
        if (bound != null && bound != u) {
            return S.fail("该微信已绑定其他账号");
        }
        u.open_id = openId;
        return S.msg("绑定成功");
    }

    Reply logOff(Req r) {
        State st = r.state;
        User u = r.user().user;
        st.closeAll(u);
        st.users.remove(u.uid);
        return S.msg("注销成功");
    }

    /**
     * L: sets phone and password on the signed-in user (token), or on the WeChat user of wxId
     * (made when new) after the mobile's code check; replies the user with a new session.
     */
    Reply bindingMobile(Req r) {
        State st = r.state;
        String mobile = r.str("mobile");
        String wxId = r.str("wxId");
        User u;
        if (!r.str("token").isEmpty() || wxId.isEmpty()) {
            u = r.user().user;
        } else {
            u = st.byOpenId(wxId);
        }
        if (!isPhone(mobile)) {
            return L.fail("请输入正确的手机号");
        }
        if (r.str("password").isEmpty()) {
            return L.fail("请输入密码");
        }
        if (!st.checkCode(mobile, KIND_L, r.str("code"))) {
            return L.fail("验证码错误或已失效");
        }
        User other = st.byPhone(mobile);
        if (u == null) {
            u = other;
        }
        if (other != null && other != u) {
            return L.fail("该手机号已被绑定");
        }
        if (u == null) {
            u = st.newUser(mobile, r.str("password"));
            u.open_id = wxId;
        }
        u.phone = mobile;
        u.password = r.str("password");
        if (!wxId.isEmpty()) {
            u.open_id = wxId;
            if (!r.str("head").isEmpty()) {
                u.headimg = r.str("head");
            }
            if (!r.str("username").isEmpty()) {
                u.nickname = r.str("username");
            }
        }
        return L.ok("绑定成功", signIn(r, u));
    }

    /** Contact data of the service desk (seed "service"); no sign-in needed. */
    Reply service(Req r) {
        Map<String, Object> s = r.state.seedMap("service");
        return S.ok(Json.obj("qq", s.get("qq"), "service_time", s.get("service_time"), "email", s.get("email"),
                "tel", s.get("tel"), "weixin", s.get("weixin"), "weixin_img", r.url((String) s.get("weixin_img"))));
    }

    Reply feedback(Req r) {
        User u = r.user().user;
        String content = r.str("content");
        if (content.isEmpty()) {
            return S.fail("请填写您的意见");
        }
        u.feedback.add(content);
        return S.msg("提交成功");
    }

    /** L: the points account (MyAccountBean): balance, frozen, all earned, winnings, rewards. */
    Reply pointsAccount(Req r) {
        User u = r.user().user;
        int history = 0;
        int winning = 0;
        int reward = 0;
        for (User.PointRecord p : u.points) {
            if (p.integral > 0) {
                history += p.integral;
                if (p.type == 4) {
                    winning += p.integral;
                } else if (p.type == 3) {
                    reward += p.integral;
                }
            }
        }
        return L.ok(Json.obj("total", u.integral, "accountAble", String.valueOf(u.integral), "frozen", "0",
                "history", String.valueOf(history), "winning", String.valueOf(winning), "reward", String.valueOf(reward)));
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    /** L: lending-account totals (AccountBean). */
    Reply accountGeneral(Req r) {
        User u = r.user().user;
        double total = u.able + u.frozen + u.invested + u.interest_waiting;
        return L.ok(Json.obj("account_total", money(total), "totalInvestInterest", money(u.interest_earned),
                "account_able", money(u.able), "wait_interest", money(u.interest_waiting)));
    }

    /** L: fund records, newest first; type 1 recharges, 2 withdrawals, other or absent all; page p of 10. */
    Reply capitalRecord(Req r) {
        User u = r.user().user;
        int type = r.intParam("type", 3);
        List<User.Capital> all = new ArrayList<>();
        for (User.Capital c : u.capital) {
            if ((type != 1 && type != 2) || c.type == type) {
                all.add(c);
            }
        }
        return L.ok(Json.obj("list", page(all, r.intParam("p", 1), 10)));
    }

    /** Rows of a 1-based page. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** L: data "1" when the trial money was claimed, "0" when not. */
    Reply haveExperience(Req r) {
        User u = r.user().user;
        return L.ok(u.experience ? "1" : "0");
    }

    Reply experience(Req r) {
        User u = r.user().user;
        if (u.experience) {
            return L.fail("您已领取过体验金");
        }
        u.experience = true;
        Object amount = r.state.seed.get("experience_money");
        return L.msg("成功领取" + (amount == null ? "" : amount + "元") + "体验金");
    }

    /** S: data = the points balance. */
    Reply integral(Req r) {
        return S.ok(r.user().user.integral);
    }
}
