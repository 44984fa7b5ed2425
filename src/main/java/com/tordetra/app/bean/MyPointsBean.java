/*
 * Holds a points response: code, message, a separate str text and a DataBean with a total integral
 * and a list of RewardBean entries, each holding a timestamp, a point amount and a remake note. It
 * only stores and returns values through setters and getters.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 我的积分与积分记录 (user/reward).
 */
public class MyPointsBean {
    private int code;
    private String message;
    private String str;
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

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The total is a String while each RewardBean integral is an int, so summing the entries
         * and comparing the result with this total needs a parse first.
         */
        private String integral;
        private List<RewardBean> reward;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public List<RewardBean> getReward() {
            return reward;
        }

        public void setReward(List<RewardBean> reward) {
            this.reward = reward;
        }

        public static class RewardBean {
            /**
             * Stored as a long, so values past the int range fit; the class does not convert it to
             * a date.
             */
            private long create_time;
            private int integral;
            private String remake;

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getRemake() {
                return remake;
            }

            public void setRemake(String remake) {
                this.remake = remake;
            }
        }
    }
}
