/*
 * Holds one order's details: a code, a message and a single DataBean rather than a list. The
 * record has an int id and status, plus strings for status text, receiver contact data, item data,
 * price parts, order number and time. The getters and setters only store and return values, so any
 * totals or formatting come from the caller.
 */
package com.tordetra.app.bean;

/**
 * 商品订单详情 (user/order_details).
 */
public class MyOrderDetailBean {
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
        private int id;
        /**
         * An int paired with status_text; the two are set separately and never checked against
         * each other.
         */
        private int status;
        private String status_text;
        /**
         * Name, phone and address are stored as given, with no format checks.
         */
        private String name;
        private String phone;
        private String address;
        private String pic;
        private String title;
        /**
         * Price, num, coupon, integral and money are all strings that this code never relates.
         * Money is not derived from the others, so a breakdown screen must parse each one and
         * cannot assume they add up.
         */
        private String price;
        private String num;
        private String specs;
        private String coupon;
        /**
         * Unlike the int integral in IntegralShopBean.ListBean, this one is a String and needs
         * parsing before arithmetic.
         */
        private String integral;
        private String money;
        private String orderno;
        /**
         * Plain string; no date parsing happens here.
         */
        private String order_time;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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
    }
}
