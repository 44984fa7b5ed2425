/*
 * Holds a code, a message and a list of saved addresses. Unlike most replies here, both the outer
 * class and its rows implement Serializable, so the whole reply or a single address can go into an
 * Intent extra. Each row carries a name, a phone, the region parts, the street address, a zip code
 * and a default flag.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表 (user/address).
 */
public class ConsigeeAddressListInfo implements Serializable {
    private int code;
    private String message;
    /**
     * The outer class can be written only if this list is a serializable List at run time, such as
     * ArrayList.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String county;
        private String address;
        /**
         * zip_code is text, so leading zeros are kept.
         */
        private String zip_code;
        /**
         * is_default is a String, not a boolean or int, so test it with equals on a constant
         * string, which stays false on null instead of throwing.
         */
        private String is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
