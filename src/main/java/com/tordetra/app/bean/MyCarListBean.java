/*
 * Holds a vehicle-list reply: a code, a message and a list of DataBean vehicle records directly
 * under data. Each record keeps registration numbers, owner contact fields and three wz_ figures
 * as strings, with only id and type as ints. DataBean implements Serializable but the outer class
 * does not, so single records can go through Java serialization while the whole reply cannot.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的车辆列表 (user/car_lists).
 */
public class MyCarListBean {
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

    /**
     * Serializable lets one vehicle record be written out on its own. Any field added here must
     * also be serializable, or writing the record throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * An int, so a record that never received an id reads 0.
         */
        private int id;
        /**
         * An int whose values are not defined in this class; it defaults to 0 when unset.
         */
        private int type;
        private String region;
        /**
         * The plate and the other identifying numbers below are stored as given, with no format or
         * length checks.
         */
        private String car_number;
        private String classno;
        private String engineno;
        private String dir_no;
        private String dir_file_no;
        private String name;
        private String phone;
        /**
         * The three wz_ values are strings, so counts and amounts need parsing before arithmetic;
         * for example, "3" + "2" concatenates to "32" instead of giving 5.
         */
        private String wz_fen;
        private String wz_count;
        private String wz_money;
        /**
         * Plain string, neither parsed nor validated here.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCar_number() {
            return car_number;
        }

        public void setCar_number(String car_number) {
            this.car_number = car_number;
        }

        public String getClassno() {
            return classno;
        }

        public void setClassno(String classno) {
            this.classno = classno;
        }

        public String getEngineno() {
            return engineno;
        }

        public void setEngineno(String engineno) {
            this.engineno = engineno;
        }

        public String getDir_no() {
            return dir_no;
        }

        public void setDir_no(String dir_no) {
            this.dir_no = dir_no;
        }

        public String getDir_file_no() {
            return dir_file_no;
        }

        public void setDir_file_no(String dir_file_no) {
            this.dir_file_no = dir_file_no;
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

        public String getWz_fen() {
            return wz_fen;
        }

        public void setWz_fen(String wz_fen) {
            this.wz_fen = wz_fen;
        }

        public String getWz_count() {
            return wz_count;
        }

        public void setWz_count(String wz_count) {
            this.wz_count = wz_count;
        }

        public String getWz_money() {
            return wz_money;
        }

        public void setWz_money(String wz_money) {
            this.wz_money = wz_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
