/*
 * Holds a response of code, message and a list of DataBean entries, each with id, money, title and
 * text fields plus two int flags. Each accessor only reads or writes its own field, and lists are
 * shared, not copied.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 优惠券列表 (order/coupon, user/coupon).
 */
public class MyRewardBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The id is a String here, unlike the int ids in the other beans, so comparing it with an
         * int id needs a parse or a string conversion.
         */
        private String id;
        /**
         * money is text, so adding amounts requires parsing and handling of non-numeric input.
         */
        private String money;
        private String title;
        private String num_name;
        private String end_time_text;
        /**
         * is_recharge and status are ints that default to 0, and nothing here limits them to
         * particular values.
         */
        private int is_recharge;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum_name() {
            return num_name;
        }

        public void setNum_name(String num_name) {
            this.num_name = num_name;
        }

        public String getEnd_time_text() {
            return end_time_text;
        }

        public void setEnd_time_text(String end_time_text) {
            this.end_time_text = end_time_text;
        }

        public int getIs_recharge() {
            return is_recharge;
        }

        public void setIs_recharge(int is_recharge) {
            this.is_recharge = is_recharge;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
