/*
 * Holds a response made of an int code, a message string and a list of order records, and does
 * nothing beyond field access: each setter stores its argument as given and each getter hands back
 * the stored value. In DataBean, the price, money, coupon, num and total_periods values are all
 * kept as strings, so a caller that wants arithmetic must parse them itself and handle text that
 * is not a number. Until a setter runs, code, id and status read 0 and every reference field is
 * null.
 */
package com.tordetra.app.bean;

import java.util.List;

public class MyOrderRechargeInfo {
    private int code;
    private String message;
    /**
     * Stays null until setData is called, so a caller iterating it must check for null before
     * testing for an empty list.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type, so records can be created without an outer MyOrderRechargeInfo instance.
     */
    public static class DataBean {
        private int id;
        /**
         * The numeric status is kept alongside status_text, and nothing here keeps the two
         * consistent: setting one leaves the other unchanged.
         */
        private int status;
        private String status_text;
        private String orderno;
        private String order_time;
        private String title;
        private String price;
        private String phone;
        private String coupon;
        private String money;
        private String yuan_jia;
        private String total_periods;
        private String num;
        private String pay_type_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public void setYuan_jia(String yuan_jia) {
            this.yuan_jia = yuan_jia;
        }

        public String getTotal_periods() {
            return total_periods;
        }

        public void setTotal_periods(String total_periods) {
            this.total_periods = total_periods;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPay_type_text() {
            return pay_type_text;
        }

        public void setPay_type_text(String pay_type_text) {
            this.pay_type_text = pay_type_text;
        }

    }
}
