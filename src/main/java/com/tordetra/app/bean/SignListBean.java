/*
 * Holds a reply with a status code, a message and one data object carrying integral, is_sign and a
 * list of day numbers. It has only getters and setters and checks nothing.
 */
package com.tordetra.app.bean;

import java.util.List;

public class SignListBean {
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
        private int integral;
        /**
         * is_sign is an int, not a boolean, so callers compare it to numbers; it reads 0 when
         * never set.
         */
        private int is_sign;
        /**
         * The elements are boxed Integers, so unboxing a null element throws NullPointerException.
         */
        private List<Integer> days;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public List<Integer> getDays() {
            return days;
        }

        public void setDays(List<Integer> days) {
            this.days = days;
        }
    }
}
