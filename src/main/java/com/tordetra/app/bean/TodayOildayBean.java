/*
 * Holds a reply with a code, a message and a list of name and value pairs, oil_name and oil_value,
 * both Strings.
 */
package com.tordetra.app.bean;

import java.util.List;

public class TodayOildayBean {
    private int code;
    private String message;
    /**
     * Null until set; an empty list and a missing list are different cases for callers.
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

    public static class DataBean {
        private String oil_name;
        /**
         * Kept as a String, so it is shown as is or parsed by whoever needs a number.
         */
        private String oil_value;

        public String getOil_name() {
            return oil_name;
        }

        public void setOil_name(String oil_name) {
            this.oil_name = oil_name;
        }

        public String getOil_value() {
            return oil_value;
        }

        public void setOil_value(String oil_value) {
            this.oil_value = oil_value;
        }

    }
}
