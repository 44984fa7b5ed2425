/*
 * Holds a single detail record rather than a list, wrapped with an int code and a message, and
 * does no work beyond storing and returning values. The record mixes strings for amounts and
 * times, two fields typed only as Object, and a list of FilesTextBean name/value pairs. Setters
 * keep the reference they are given and getters return it unchanged, so lists handed in or out are
 * shared, not copied.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 违章订单详情 (user/wz_order_detail).
 */
public class MyOrderTrafficQrDetailBean {
    private int code;
    private String message;
    /**
     * A single DataBean, unlike the list-shaped data fields of the neighbouring order beans; it is
     * null until setData runs.
     */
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
        private int status;
        private String status_text;
        private String start_time;
        private String car_no;
        private String address;
        private String behavior;
        /**
         * zhinajin, service_fee, price and total are all strings, and this class does no
         * arithmetic, so nothing checks that total matches the other amounts; callers must parse
         * them before summing.
         */
        private String zhinajin;
        private String service_fee;
        private String branch;
        private String price;
        private String total;
        private String orderno;
        private String order_time;
        /**
         * Declared as Object, so any value can be stored here; a reader must test the runtime type
         * with instanceof before casting, or a ClassCastException follows.
         */
        private Object files;
        /**
         * Typed as Object like files, so it needs the same type check before any cast.
         */
        private Object wzdj_update;
        /**
         * Each entry pairs key_name with key_val, so the number of labelled values is set by the
         * list length, not by the fields of this class.
         */
        private List<FilesTextBean> files_text;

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

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getCar_no() {
            return car_no;
        }

        public void setCar_no(String car_no) {
            this.car_no = car_no;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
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

        /**
         * Returns the stored list itself, so changes made through it are visible to every holder
         * of this bean.
         */
        public List<FilesTextBean> getFiles_text() {
            return files_text;
        }

        public void setFiles_text(List<FilesTextBean> files_text) {
            this.files_text = files_text;
        }

        /**
         * A plain pair with both halves stored as strings; either half is null if it was never
         * set.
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
