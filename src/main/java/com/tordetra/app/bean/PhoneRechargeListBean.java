/*
 * Reply envelope for a phone-recharge list. Code and message report the outcome. Data carries an
 * int coupon, integral as text, and two lists: meal rows, each a num with dis_sale, and money
 * rows, each a price. Each getter returns the stored reference itself, so a list handed out can be
 * changed by its caller, and every other holder sees the change.
 */
package com.tordetra.app.bean;

import java.util.List;

public class PhoneRechargeListBean {
    /**
     * Code is a primitive int, so a reply without the key leaves it 0 rather than null. Test it
     * with == against the value the caller expects.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int coupon;
        private String integral;
        /**
         * Meal and money stay null when the reply leaves them out, so check them before iterating
         * or reading their size.
         */
        private List<MealBean> meal;
        private List<MoneyBean> money;

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<MealBean> getMeal() {
            return meal;
        }

        public void setMeal(List<MealBean> meal) {
            this.meal = meal;
        }

        public List<MoneyBean> getMoney() {
            return money;
        }

        public void setMoney(List<MoneyBean> money) {
            this.money = money;
        }

        public static class MealBean {
            /**
             * Num is an int while dis_sale is text, so only num can be used in arithmetic without
             * parsing first.
             */
            private int num;
            private String dis_sale;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getDis_sale() {
                return dis_sale;
            }

            public void setDis_sale(String dis_sale) {
                this.dis_sale = dis_sale;
            }

        }
        public static class MoneyBean {
            private String price;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

        }
        /**
         * Carries no, price and time as text. It is a separate type from
         * PhoneRechargeOrderDetail.DataBean.PlanBean even though the fields match, so values must
         * be copied field by field to move between the two.
         */
        public static class PlanBean {
            private String no;
            private String price;
            private String time;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }
    }
}
