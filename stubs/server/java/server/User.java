// Replacement backend (stubs/server) standing in for the app's servers; not the real service.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One account and what the server keeps for it. Public fields; the nested row classes are written
 * to JSON by their public fields, so their names are the keys the app reads.
 */
public final class User {
    public String uid;
    public String phone;
    public String password;
    public String open_id = "";
    public String nickname = "";
    public String headimg = "";
    public String level = "1";
    public int isRealname;
    public int is_bank;
    /** Referrer phone or invite code given at sign-up. */
    public String parent = "";
    public long create_time;

    /** Points balance and history (MyPointsBean reward[]). */
    public int integral;
    public List<PointRecord> points = new ArrayList<>();
    /** Gold (MyGoldFrag). */
    public int gold;
    public List<Coupon> coupons = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<FuelCard> fuelcards = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<String> feedback = new ArrayList<>();
    /** Days signed in (fuli/signin), "yyyy-MM-dd". */
    public List<String> signed = new ArrayList<>();

    /** Lending account: available money, frozen money, money out on loans, interest. */
    public double able;
    public double frozen;
    public double invested;
    public double interest_earned;
    public double interest_waiting;
    /** Trial money claimed (user/experience). */
    public boolean experience;
    public List<Capital> capital = new ArrayList<>();

    public static final class PointRecord {
        public long create_time;
        public int integral;
        public String remake;
        /** 1 earned by sign-in, 2 spent, 3 reward, 4 winning, 0 other. */
        public int type;
    }

    public static final class Coupon {
        public int id;
        public double money;
        public String title;
        /** Label of the minimum spend, e.g. "满100可用". */
        public String num_name;
        public String end_time_text;
        public int is_recharge;
        /** 0 used, 1 usable, 2 expired. */
        public int status = 1;
        /** Minimum amount it applies to. */
        public double min;
        /** Kind it applies to (0 goods, 2 fuel recharge, ...). */
        public int class_type;
        /** Lending kind (BuyFrag): 1 red packet, 2 rate coupon, 3 cash coupon; 0 a shop coupon. */
        public int type;
        public long end_time;
    }

    public static final class Address {
        public int id;
        public String name;
        public String phone;
        public String province;
        public String city;
        public String county;
        public String address;
        public String zip_code;
        /** "1" default, "0" not. */
        public String is_default = "0";
    }

    public static final class FuelCard {
        public int id;
        public String name;
        public String cardno;
        public String phone;
        public String pic;
        /** 1 中石化, 2 中石油. */
        public int type;
    }

    public static final class Message {
        public int id;
        public String title;
        public String content;
        /** "yyyy-MM-dd HH:mm". */
        public String push_time;
        public boolean read;
    }

    public static final class Capital {
        /** "yyyy-MM-dd HH:mm". */
        public String addTime;
        /** 0 purchase, 1 recharge, 2 withdrawal. */
        public int type;
        public double value;
    }

    /** Adds (or with a negative delta spends) points and writes a record. */
    public void addPoints(int delta, String remark, int type, long nowSeconds) {
        integral += delta;
        PointRecord p = new PointRecord();
        p.create_time = nowSeconds;
        p.integral = delta;
        p.remake = remark;
        p.type = type;
        points.add(0, p);
    }

    /** Usable coupons (status 1, not past end_time) of a kind (-1 any) for an amount (negative: any amount). */
    public List<Coupon> usableCoupons(int classType, double amount, long nowSeconds) {
        List<Coupon> l = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.status == 1 && (c.end_time == 0 || c.end_time > nowSeconds)
                    && (classType < 0 || c.class_type == classType)
                    && (amount < 0 || amount >= c.min)) {
                l.add(c);
            }
        }
        return l;
    }

    /** The user as the app's RUserInfoBean.data reads it, with the session token. */
    public Map<String, Object> loginData(String token) {
        return Json.obj("uid", uid, "phone", phone, "mobile", phone, "nickname", nickname,
                "headimg", headimg, "isRealname", isRealname, "is_bank", is_bank,
                "is_weixin", open_id == null || open_id.isEmpty() ? 0 : 1, "open_id", open_id,
                "level", level, "integral", integral, "token", token);
    }
}
