/*
 * Holds a reply listing saved passengers, each with an id, a name, an ID card number, a phone and
 * a select flag. Only DataBean is Serializable, so a single entry can be passed in an Intent but
 * the outer reply cannot.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用乘客 (user/top_contacts).
 */
public class TrainPassengerInfo {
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

    public static class DataBean implements Serializable {
        /**
         * id is an int and reads 0 when unset.
         */
        private int id;
        private String name;
        private String id_card;
        private String phone;
        /**
         * Starts false and changes only through setSelect; the bean does not limit how many
         * entries are selected, so any single-choice rule lives with its callers.
         */
        private boolean select;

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

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
