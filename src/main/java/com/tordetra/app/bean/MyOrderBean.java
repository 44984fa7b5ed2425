/*
 * Holds an order-list reply: a code, a message and a list of DataBean orders directly under data.
 * Each order mixes an int id and status with many string fields for goods, money and vehicle data.
 * It also has two fields typed only as Object and a list of FilesTextBean key/value pairs. Nothing
 * is computed, so a caller chooses which fields apply to the order it shows and must handle nulls
 * in the rest.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 我的订单列表 (user/product_order; 违章订单也用).
 */
public class MyOrderBean {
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
        private int id;
        private String orderno;
        /**
         * An int paired with status_text; the bean does not keep the two in step, so set both
         * together when building an order by hand.
         */
        private int status;
        private String status_text;
        private String pic;
        private String title;
        private String num;
        /**
         * Price, quantity, money and total are separate strings that this code never relates. For
         * example, num "2" and price "15.00" do not make total read "30.00" unless it was set that
         * way.
         */
        private String price;
        private String specs;
        private String money;
        /**
         * Vehicle-related strings such as the plate, start time, address and behavior stay null on
         * orders where they were never set.
         */
        private String car_no;
        private String start_time;
        private String address;
        private String behavior;
        /**
         * Another money figure kept as text, apart from service_fee; any sum that includes it must
         * be parsed by the caller.
         */
        private String zhinajin;
        private String service_fee;
        private String branch;
        private String total;
        /**
         * Typed Object, so any value can be stored; check its runtime type before casting, or a
         * ClassCastException follows.
         */
        private Object files;
        /**
         * Also Object, with the same need to check the runtime type before use.
         */
        private Object wzdj_update;
        /**
         * A typed list of key/value pairs kept apart from files; null until set.
         */
        private List<FilesTextBean> files_text;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        public String getZhinajin() {
            return zhinajin;
        }

        public void setZhinajin(String zhinajin) {
            this.zhinajin = zhinajin;
        }

        public String getService_fee() {
            return service_fee;
        }

        public void setService_fee(String service_fee) {
            this.service_fee = service_fee;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public Object getFiles() {
            return files;
        }

        public void setFiles(Object files) {
            this.files = files;
        }

        public Object getWzdj_update() {
            return wzdj_update;
        }

        public void setWzdj_update(Object wzdj_update) {
            this.wzdj_update = wzdj_update;
        }

        public List<FilesTextBean> getFiles_text() {
            return files_text;
        }

        public void setFiles_text(List<FilesTextBean> files_text) {
            this.files_text = files_text;
        }

        /**
         * A pair of strings, key_name and key_val, stored with no check that either is set.
         */
        public static class FilesTextBean {
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getKey_val() {
                return key_val;
            }

            public void setKey_val(String key_val) {
                this.key_val = key_val;
            }
        }
    }
}
