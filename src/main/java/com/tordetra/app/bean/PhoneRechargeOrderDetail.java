/*
 * Reply envelope for one phone-recharge order. Code and message report the outcome, and data holds
 * the order: an int id, an int status with a separate status_text, title, yuan_jia, phone,
 * content, coupon, price, order_time, orderno and a plan list of PlanBean rows. Nothing here
 * computes or validates. Each getter hands back the stored value and each setter replaces it.
 */
package com.tordetra.app.bean;

import java.util.List;

public class PhoneRechargeOrderDetail {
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
         * Status and status_text are independent fields. Setting one never updates the other, so a
         * caller that changes one must keep them consistent.
         */
        private int status;
        private String status_text;
        private String title;
        /**
         * Yuan_jia, coupon and price are all strings, so any sum or difference shown must be
         * parsed by the caller. A missing key leaves a field null, and parsing null or empty text
         * throws.
         */
        private String yuan_jia;
        private String phone;
        private String content;
        private String coupon;
        private String price;
        /**
         * Order_time is raw text. No date parsing happens here, so its format is whatever the
         * reply sent.
         */
        private String order_time;
        private String orderno;
        /**
         * Plan is null when the reply leaves it out and may also be empty. The getter returns the
         * list itself, not a copy.
         */
        private List<PlanBean> plan;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getYuan_jia() {
            return yuan_jia;
        }

        public void setYuan_jia(String yuan_jia) {
            this.yuan_jia = yuan_jia;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_time() {
            return order_time;
        }

        public void setOrder_time(String order_time) {
            this.order_time = order_time;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * Has the same three text fields as PhoneRechargeListBean.DataBean.PlanBean but is a
         * distinct nested type.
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
