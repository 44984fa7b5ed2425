// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lending account, lending convention: the account tab's totals and state
 * (user/account_general on the lending host), the depository steps (bank/bindingBankNo,
 * tender/bindingUserBankCard, tender/signBorrower, tender/signAgain, tender/updataPassword,
 * tender/recharge) whose data is the URL of a page this server serves (/depository/page), the bound
 * card (bank/userBank), the bank lists (bank/bankList), withdrawal (walletRecord/*) and
 * tender/provinceAndCity. A depository page posts to /depository/confirm, which does the step and
 * sends the page on to /depository/return?msg=..., where the app's WebViewHuiFuFrag closes.
 */
public final class LendingRoutes implements Router.Routes {

    /** The lending account of one user. */
    public static final class Account {
        /** Depository account opened (1) or not (0). */
        public int open;
        /** A bank card bound (1) or not (0). */
        public int bank;
        /** Borrower signing done (1) or not (0). */
        public int sign;
        /** Role chosen when opening: 1 出借, 2 借款, 3 代偿; 0 none yet. */
        public int type;
        public String realName = "";
        public String bankName = "";
        public String bankCode = "";
        public String bankCardNo = "";
        public String bankProvince = "";
        public String bankCity = "";
        public boolean tradePassword;
    }

    /** A depository step waiting on its page: kind open, bindcard, sign, password or recharge. */
    public static final class Step {
        public String uid;
        public String kind;
        public double money;
    }

    /** Area state: accounts by uid, open steps by id. */
    public static final class Lending {
        public final Map<String, Account> accounts = new LinkedHashMap<>();
        public final Map<Integer, Step> steps = new LinkedHashMap<>();
    }

    public static Account account(State st, User u) {
        Lending l = st.area(Lending.class);
        Account a = l.accounts.get(u.uid);
        if (a == null) {
            a = new Account();
            a.open = u.isRealname;
            a.bank = u.is_bank;
            l.accounts.put(u.uid, a);
        }
        return a;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seed(State st) {
        return st.seedMap("lending");
    }

    @Override
    public void register(Router r) {
        r.on("api.lending-app.example", "/v1/user/account_general", this::accountGeneral);
        r.on("/v1/bank/bindingBankNo", req -> step(req, "open"));
        r.on("/v1/tender/bindingUserBankCard", req -> step(req, "bindcard"));
        r.on("/v1/tender/signBorrower", req -> step(req, "sign"));
        r.on("/v1/tender/signAgain", req -> step(req, "sign"));
        r.on("/v1/tender/updataPassword", req -> step(req, "password"));
        r.on("/v1/tender/recharge", req -> step(req, "recharge"));
        r.on("/v1/tender/provinceAndCity", this::provinceAndCity);
        r.on("/v1/bank/userBank", this::userBank);
        r.on("/v1/bank/bankList", this::bankList);
        r.on("/v1/walletRecord/withdrawParam", this::withdrawParam);
        r.on("/v1/walletRecord/withdraw", this::withdraw);
        r.on("/depository/page", this::page);
        r.on("/depository/confirm", this::confirm);
        r.on("/depository/return", req -> Reply.html(html("完成", "<p>" + esc(req.str("msg")) + "</p>")));
    }

    /** The totals (as AccountRoutes gives them) and the account state the tab stores. */
    Reply accountGeneral(Req r) {
        User u = r.user().user;
        Account a = account(r.state, u);
        double total = u.able + u.frozen + u.invested + u.interest_waiting;
        return L.ok(Json.obj("account_total", AccountRoutes.money(total), "totalInvestInterest", AccountRoutes.money(u.interest_earned),
                "account_able", AccountRoutes.money(u.able), "wait_interest", AccountRoutes.money(u.interest_waiting),
                "open", a.open, "is_sign", a.sign, "type", a.type, "bank", a.bank));
    }

    /** Starts a depository step and answers the URL of its page; a step needs the earlier ones. */
    Reply step(Req r, String kind) {
        User u = r.user().user;
        Account a = account(r.state, u);
        Step s = new Step();
        s.uid = u.uid;
        s.kind = kind;
        if (kind.equals("open") && a.open == 1) {
            return L.fail("您已经开户了");
        }
        if (!kind.equals("open") && a.open == 0) {
            return L.fail("您尚未开户");
        }
        if (kind.equals("recharge")) {
            if (a.bank == 0) {
                return L.fail("您尚未绑卡");
            }
            s.money = r.doubleParam("money", 0);
            if (!(s.money > 0)) {
                return L.fail("请正确输入金额");
            }
        }
        int id = r.state.nextId();
        r.state.area(Lending.class).steps.put(id, s);
        return L.ok(r.url("/depository/page?id=" + id));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + "<h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("open", "开通存管账户");
        TITLES.put("bindcard", "绑定银行卡");
        TITLES.put("sign", "借款人手续签约");
        TITLES.put("password", "存管密码管理");
        TITLES.put("recharge", "充值");
    }

    /** The form of a step (with an error line when a post was refused). */
    Reply page(Req r) {
        int id = r.intParam("id", 0);
        Step s = r.state.area(Lending.class).steps.get(id);
        if (s == null) {
            return Reply.html(html("页面已失效", "<p>页面已失效，请返回重试</p>"));
        }
        return Reply.html(form(r, id, s, ""));
    }

    @SuppressWarnings("unchecked")
    String form(Req r, int id, Step s, String error) {
        StringBuilder f = new StringBuilder();
        if (!error.isEmpty()) {
            f.append("<p style=\"color:#c00\">").append(esc(error)).append("</p>");
        }
        f.append("<form method=\"post\" action=\"/depository/confirm\"><input type=\"hidden\" name=\"id\" value=\"").append(id).append("\">");
        switch (s.kind) {
            case "open":
                f.append("<p>真实姓名 <input name=\"name\"></p><p>身份证号 <input name=\"idcard\"></p>")
                        .append("<p>用户角色 <select name=\"role\"><option value=\"1\">出借</option><option value=\"2\">借款</option>")
                        .append("<option value=\"3\">代偿</option></select></p>");
                break;
            case "bindcard":
                f.append("<p>开户银行 <select name=\"bank\">");
                for (Object o : (List<Object>) seed(r.state).getOrDefault("banks", new ArrayList<>())) {
                    Map<String, Object> b = (Map<String, Object>) o;
                    f.append("<option value=\"").append(esc((String) b.get("id"))).append("\">").append(esc((String) b.get("title"))).append("</option>");
                }
                f.append("</select></p><p>银行卡号 <input name=\"card\"></p>");
                break;
            case "password":
                f.append("<p>新存管密码（6位数字） <input type=\"password\" name=\"password\"></p>");
                break;
            case "recharge":
                f.append("<p>充值金额 ").append(AccountRoutes.money(s.money)).append(" 元</p>");
                break;
            default:
                f.append("<p>我已阅读并同意借款人授权协议</p>");
        }
        f.append("<p><button type=\"submit\">确认</button></p></form>");
        return html(TITLES.get(s.kind), f.toString());
    }

    /** Does the step of a posted form; a bad field shows the form again with the reason. */
    @SuppressWarnings("unchecked")
    Reply confirm(Req r) {
        Lending l = r.state.area(Lending.class);
        int id = r.intParam("id", 0);
        Step s = l.steps.get(id);
        if (s == null || !r.state.users.containsKey(s.uid)) {
            return Reply.html(html("页面已失效", "<p>页面已失效，请返回重试</p>"));
        }
        User u = r.state.users.get(s.uid);
        Account a = account(r.state, u);
        String msg;
        switch (s.kind) {
            case "open":
                int role = r.intParam("role", 0);
                if (r.str("name").isEmpty()) {
                    return Reply.html(form(r, id, s, "请输入真实姓名"));
                }
                if (!r.str("idcard").matches("\\d{17}[\\dXx]")) {
                    return Reply.html(form(r, id, s, "请输入正确的身份证号"));
                }
                if (role < 1 || role > 3) {
                    return Reply.html(form(r, id, s, "请选择用户角色"));
                }
                a.open = 1;
                a.type = role;
                a.realName = r.str("name");
                u.isRealname = 1;
                msg = "开户成功";
                break;
            case "bindcard":
                Map<String, Object> bank = null;
                for (Object o : (List<Object>) seed(r.state).getOrDefault("banks", new ArrayList<>())) {
                    if (r.str("bank").equals(((Map<String, Object>) o).get("id"))) {
                        bank = (Map<String, Object>) o;
                    }
                }
                if (bank == null) {
                    return Reply.html(form(r, id, s, "请选择开户银行"));
                }
                if (!r.str("card").matches("\\d{16,19}")) {
                    return Reply.html(form(r, id, s, "请输入正确的银行卡号"));
                }
                a.bank = 1;
                a.bankCode = (String) bank.get("id");
                a.bankName = (String) bank.get("title");
                a.bankCardNo = r.str("card");
                u.is_bank = 1;
                msg = "绑卡成功";
                break;
            case "password":
                if (!r.str("password").matches("\\d{6}")) {
                    return Reply.html(form(r, id, s, "请输入6位数字密码"));
                }
                a.tradePassword = true;
                msg = "存管密码设置成功";
                break;
            case "recharge":
                u.able += s.money;
                User.Capital c = new User.Capital();
                c.addTime = State.format(r.state.now(), "yyyy-MM-dd HH:mm");
                c.type = 1;
                c.value = s.money;
                u.capital.add(0, c);
                msg = "充值成功";
                break;
            default:
                a.sign = 1;
                msg = "签约成功";
        }
        l.steps.remove(id);
        String next;
        try {
            next = "/depository/return?msg=" + java.net.URLEncoder.encode(msg, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return Reply.html(html(msg, "<p>" + esc(msg) + "</p><p><a href=\"" + next + "\">返回</a></p>"
                + "<script>location.href='" + next + "';</script>"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> bank(State st, String id) {
        for (Object o : (List<Object>) seed(st).getOrDefault("banks", new ArrayList<>())) {
            if (((Map<String, Object>) o).get("id").equals(id)) {
                return (Map<String, Object>) o;
            }
        }
        return Json.obj();
    }

    /** The bound card, the available balance and the bank's limits (BankInfoBean). */
    Reply userBank(Req r) {
        User u = r.user().user;
        Account a = account(r.state, u);
        if (a.bank == 0) {
            return L.fail("您尚未绑卡");
        }
        Map<String, Object> b = bank(r.state, a.bankCode);
        return L.ok(Json.obj("bankName", a.bankName, "bankCardNo", a.bankCardNo, "accountAble", AccountRoutes.money(u.able),
                "account_able", AccountRoutes.money(u.able), "per_transaction", b.get("per_transaction"), "per_day", b.get("per_day")));
    }

    /** With token: data.list of {bank_name, per_transaction, per_day}; without: data = [{id, title, logo}]. */
    @SuppressWarnings("unchecked")
    Reply bankList(Req r) {
        List<Object> banks = (List<Object>) seed(r.state).getOrDefault("banks", new ArrayList<>());
        if (!r.has("token")) {
            return L.ok(r.withUrls(banks, "logo"));
        }
        r.user();
        List<Object> list = new ArrayList<>();
        for (Object o : banks) {
            Map<String, Object> b = (Map<String, Object>) o;
            list.add(Json.obj("bank_name", b.get("title"), "per_transaction", b.get("per_transaction"), "per_day", b.get("per_day")));
        }
        return L.ok(Json.obj("list", list));
    }

    Reply provinceAndCity(Req r) {
        Account a = account(r.state, r.user().user);
        if (r.str("bankProvince").isEmpty() || r.str("bankCity").isEmpty()) {
            return L.fail("请选择开户行省和市");
        }
        a.bankProvince = r.str("bankProvince");
        a.bankCity = r.str("bankCity");
        return L.msg("保存成功");
    }

    @SuppressWarnings("unchecked")
    Reply withdrawParam(Req r) {
        User u = r.user().user;
        Map<String, Object> w = (Map<String, Object>) seed(r.state).getOrDefault("withdraw", Json.obj());
        return L.ok(Json.obj("lifting", w.get("lifting"), "accountAble", AccountRoutes.money(u.able), "explain", w.get("explain")));
    }

    /** Takes amount off the available balance to the bound card and writes a fund record. */
    Reply withdraw(Req r) {
        User u = r.user().user;
        Account a = account(r.state, u);
        double amount = r.doubleParam("amount", 0);
        if (a.bank == 0) {
            return L.fail("您尚未绑卡");
        }
        if (!(amount > 0)) {
            return L.fail("请正确输入金额");
        }
        if (amount > u.able + 1e-9) {
            return L.fail("可用余额不足");
        }
        u.able -= amount;
        User.Capital c = new User.Capital();
        c.addTime = State.format(r.state.now(), "yyyy-MM-dd HH:mm");
        c.type = 2;
        c.value = -amount;
        u.capital.add(0, c);
        return L.msg("提现成功");
    }
}
