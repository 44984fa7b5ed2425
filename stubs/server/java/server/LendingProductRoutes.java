// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lending products, lending convention: loan items from seed "lending.projects"
 * (project/detail, project/investList), buying one with the user's coupons (order/coupon on the
 * lending host, project/userinvestment), the user's investments and returns (project/myInvest,
 * project/repaymentList), the borrower's loans and repayments from seed "lending.accounts"
 * (project/borrowerFunds, project/loanRecord), the match list (plan/index) and the lending pages
 * (index/html5/id/N, index/h5?title=X).
 */
public final class LendingProductRoutes implements Router.Routes {

    /** One investment in a loan item. */
    public static final class Investment {
        public String uid;
        public String username;
        public String project;
        public String title;
        public double amount;
        public double rate;
        public int duration;
        public long time;
    }

    /** A lending coupon of a user. */
    public static final class Coupon {
        public String id;
        public int type;
        public String amount;
        public String title;
        public boolean used;
    }

    /** A repayment of a loan. */
    public static final class Repayment {
        public double amount;
        public String repay_time;
        public boolean paid;
    }

    /** A loan of a borrower. */
    public static final class Loan {
        public String title;
        public double amount;
        public String add_time;
        public List<Repayment> repayments = new ArrayList<>();
    }

    /** Area state: loan items (copied from the seed), investments, and per-user coupons and loans. */
    public static final class Products {
        public List<Map<String, Object>> projects;
        public final List<Investment> investments = new ArrayList<>();
        public final Map<String, List<Coupon>> coupons = new LinkedHashMap<>();
        public final Map<String, List<Loan>> loans = new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static Products products(State st) {
        Products p = st.area(Products.class);
        if (p.projects == null) {
            p.projects = new ArrayList<>();
            for (Object o : (List<Object>) LendingRoutes.seed(st).getOrDefault("projects", new ArrayList<>())) {
                p.projects.add(new LinkedHashMap<>((Map<String, Object>) o));
            }
        }
        return p;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> seedAccount(State st, User u) {
        Map<String, Object> acc = (Map<String, Object>) LendingRoutes.seed(st).getOrDefault("accounts", Json.obj());
        return (Map<String, Object>) acc.getOrDefault(u.phone, Json.obj());
    }

    @SuppressWarnings("unchecked")
    static List<Coupon> coupons(State st, User u) {
        Products p = products(st);
        List<Coupon> l = p.coupons.get(u.uid);
        if (l == null) {
            l = new ArrayList<>();
            for (Object o : (List<Object>) seedAccount(st, u).getOrDefault("coupons", new ArrayList<>())) {
                l.add(Json.to(Coupon.class, o));
            }
            p.coupons.put(u.uid, l);
        }
        return l;
    }

    @SuppressWarnings("unchecked")
    static List<Loan> loans(State st, User u) {
        Products p = products(st);
        List<Loan> l = p.loans.get(u.uid);
        if (l == null) {
            l = new ArrayList<>();
            for (Object o : (List<Object>) seedAccount(st, u).getOrDefault("loans", new ArrayList<>())) {
                l.add(Json.to(Loan.class, o));
            }
            p.loans.put(u.uid, l);
        }
        return l;
    }

    static Map<String, Object> project(State st, String id) {
        for (Map<String, Object> m : products(st).projects) {
            if (String.valueOf(m.get("id")).equals(id)) {
                return m;
            }
        }
        return null;
    }

    static double num(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString());
    }

    @Override
    public void register(Router r) {
        r.on("/v1/project/detail", this::detail);
        r.on("/v1/project/investList", this::investList);
        r.on("/v1/project/myInvest", this::myInvest);
        r.on("/v1/project/repaymentList", this::repaymentList);
        r.on("api.host.example", "/v1/order/coupon", this::coupon);
        r.on("/v1/project/userinvestment", this::invest);
        r.on("/v1/project/borrowerFunds", this::borrowerFunds);
        r.on("/v1/project/loanRecord", this::loanRecord);
        r.on("/v1/plan/index", this::plan);
        r.on("api.platform.example", "/v1/index/html5/id/", this::page);
        r.on("api.lending-app.example", "/v1/index/html5/id/", this::page);
        r.on("api.app-backend.example", "/v1/index/html5/id/", this::page);
        r.on("api.lending-app.example", "/v1/index/h5", this::page);
    }

    /** A loan item (AssetDetailsBean.data) with its left amount and progress. */
    Reply detail(Req r) {
        Map<String, Object> p = project(r.state, r.str("id"));
        if (p == null) {
            return L.fail("标的不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>(p);
        double amount = num(p.get("amount"));
        d.put("residue", amount == 0 ? 0 : Math.round((amount - num(p.get("able"))) * 100 / amount));
        return L.ok(d);
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? String.valueOf(phone) : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The investments in a loan item, newest first (seed records after this run's). */
    @SuppressWarnings("unchecked")
    Reply investList(Req r) {
        String id = r.str("id");
        List<Object> list = new ArrayList<>();
        List<Investment> inv = products(r.state).investments;
        for (int i = inv.size() - 1; i >= 0; i--) {
            if (inv.get(i).project.equals(id)) {
                list.add(Json.obj("username", inv.get(i).username, "amount", AccountRoutes.money(inv.get(i).amount),
                        "add_time", State.format(inv.get(i).time, "yyyy-MM-dd HH:mm")));
            }
        }
        for (Object o : (List<Object>) LendingRoutes.seed(r.state).getOrDefault("invest_records", new ArrayList<>())) {
            Map<String, Object> m = (Map<String, Object>) o;
            if (id.equals(m.get("project"))) {
                list.add(Json.obj("username", m.get("username"), "amount", AccountRoutes.money(num(m.get("amount"))), "add_time", m.get("add_time")));
            }
        }
        return L.ok(Json.obj("list", list));
    }

    static double interest(Investment i) {
        return Math.round(i.amount * i.rate / 100 * i.duration / 365 * 100) / 100.0;
    }

    /** The user's investments, newest first. */
    Reply myInvest(Req r) {
        User u = r.user().user;
        List<Object> list = new ArrayList<>();
        for (Investment i : products(r.state).investments) {
            if (i.uid.equals(u.uid)) {
                list.add(0, Json.obj("add_time", State.format(i.time, "yyyy-MM-dd HH:mm"), "title", i.title,
                        "user_interest", String.valueOf(i.rate), "inv_total", AccountRoutes.money(i.amount),
                        "accrual", AccountRoutes.money(interest(i)), "state", "回款中"));
            }
        }
        return L.ok(Json.obj("list", list));
    }

    /** What each investment of the user pays back, and when. */
    Reply repaymentList(Req r) {
        User u = r.user().user;
        List<Object> list = new ArrayList<>();
        for (Investment i : products(r.state).investments) {
            if (i.uid.equals(u.uid)) {
                list.add(Json.obj("title", i.title, "add_time", State.format(i.time, "yyyy-MM-dd"),
                        "end_time", State.format(i.time + i.duration * 86400L, "yyyy-MM-dd"),
                        "due_interest", AccountRoutes.money(interest(i)), "due_capital", AccountRoutes.money(i.amount)));
            }
        }
        return L.ok(Json.obj("list", list));
    }

    /** The user's unused lending coupons (BuyListBean). */
    Reply coupon(Req r) {
        User u = r.user().user;
        List<Object> list = new ArrayList<>();
        for (Coupon c : coupons(r.state, u)) {
            if (!c.used) {
                list.add(Json.obj("id", c.id, "type", c.type, "amount", c.amount, "title", c.title));
            }
        }
        return L.ok(Json.obj("list", list));
    }

    static Coupon own(List<Coupon> l, String id, int type) {
        if (id.isEmpty()) {
            return null;
        }
        for (Coupon c : l) {
            if (c.id.equals(id) && c.type == type && !c.used) {
                return c;
            }
        }
        throw L.halt("优惠券不可用");
    }

    /**
     * Invests trfamt in projectId: the user pays realAmount (trfamt less a red packet) from the
     * available balance; the coupons are used; the item's left amount drops; a fund record is written.
     */
    Reply invest(Req r) {
        User u = r.user().user;
        Map<String, Object> p = project(r.state, r.str("projectId"));
        if (p == null) {
            return L.fail("标的不存在");
        }
        double amount = r.doubleParam("trfamt", 0);
        if (!(amount > 0)) {
            return L.fail("请正确输入金额");
        }
        if (amount < num(p.get("money_min"))) {
            return L.fail("出借金额不能低于" + p.get("money_min") + "元");
        }
        if (amount > num(p.get("able")) + 1e-9) {
            return L.fail("剩余可投金额不足");
        }
        if (LendingRoutes.account(r.state, u).open == 0) {
            return L.fail("您尚未开户");
        }
        List<Coupon> mine = coupons(r.state, u);
        Coupon red = own(mine, r.str("redPackId"), 1);
        Coupon rate = own(mine, r.str("ratesCoupon"), 2);
        Coupon cash = own(mine, r.str("cashCoupon"), 3);
        double pay = amount - (red == null ? 0 : num(red.amount));
        if (pay > u.able + 1e-9) {
            return L.fail("可用余额不足");
        }
        for (Coupon c : new Coupon[]{red, rate, cash}) {
            if (c != null) {
                c.used = true;
            }
        }
        Investment i = new Investment();
        i.uid = u.uid;
        i.username = mask(u.phone);
        i.project = r.str("projectId");
        i.title = (String) p.get("title");
        i.amount = amount;
        i.rate = num(p.get("user_interest")) + (rate == null ? 0 : num(rate.amount));
        i.duration = (int) num(p.get("duration"));
        i.time = r.state.now();
        products(r.state).investments.add(i);
        p.put("able", num(p.get("able")) - amount);
        u.able -= pay;
        u.invested += amount;
        u.interest_waiting += interest(i) + (cash == null ? 0 : num(cash.amount));
        User.Capital c = new User.Capital();
        c.addTime = State.format(i.time, "yyyy-MM-dd HH:mm");
        c.type = 0;
        c.value = -pay;
        u.capital.add(0, c);
        return L.msg("投资成功");
    }

    /** payStatus 1: totals and the repayments to make; 2: the repayments made, page p of 10. */
    Reply borrowerFunds(Req r) {
        User u = r.user().user;
        boolean paid = r.intParam("payStatus", 1) == 2;
        double now = 0;
        double wait = 0;
        double loaned = 0;
        List<Object> rows = new ArrayList<>();
        for (Loan l : loans(r.state, u)) {
            loaned += l.amount;
            for (Repayment p : l.repayments) {
                if (!p.paid) {
                    now = now == 0 ? p.amount : now;
                    wait += p.amount;
                }
                if (p.paid == paid) {
                    rows.add(Json.obj("title", l.title, "amount", AccountRoutes.money(p.amount), "repay_time", p.repay_time));
                }
            }
        }
        Map<String, Object> d = Json.obj("list", AccountRoutes.page(rows, r.intParam("p", 1), 10));
        if (!paid) {
            d.put("nowRepay", AccountRoutes.money(now));
            d.put("waitRepay", AccountRoutes.money(wait));
            d.put("loanAmount", AccountRoutes.money(loaned));
        }
        return L.ok(d);
    }

    /** The user's loans as disbursed (title, amount, time). */
    Reply loanRecord(Req r) {
        User u = r.user().user;
        List<Object> rows = new ArrayList<>();
        for (Loan l : loans(r.state, u)) {
            rows.add(Json.obj("title", l.title, "amount", AccountRoutes.money(l.amount), "repay_time", l.add_time));
        }
        return L.ok(Json.obj("list", rows));
    }

    /** The matches, page "P" of 10. */
    @SuppressWarnings("unchecked")
    Reply plan(Req r) {
        List<Object> all = (List<Object>) LendingRoutes.seed(r.state).getOrDefault("matches", new ArrayList<>());
        return L.ok(Json.obj("list", AccountRoutes.page(all, r.intParam("P", 1), 10)));
    }

    /** A lending page: html5/id/N or h5?title=X from seed "lending.pages". */
    @SuppressWarnings("unchecked")
    Reply page(Req r) {
        String key = r.path.startsWith("/v1/index/html5/id/") ? r.path.substring("/v1/index/html5/id/".length()) : r.str("title");
        Object text = ((Map<String, Object>) LendingRoutes.seed(r.state).getOrDefault("pages", Json.obj())).get(key);
        if (text == null) {
            return IndexRoutes.notFound();
        }
        return Reply.html(LendingRoutes.html(String.valueOf(text).split("：")[0], "<p>" + LendingRoutes.esc(String.valueOf(text)) + "</p>"));
    }
}
