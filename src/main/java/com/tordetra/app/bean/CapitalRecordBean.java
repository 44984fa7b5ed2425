/*
 * Carries fund records under data.list, each row a time string, an int kind and a double amount,
 * with getters and setters only.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of user/capital_record: fund records (type 0 purchase, 1 recharge, 2 withdrawal). */
public class CapitalRecordBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            /**
             * addTime is text with no parsing here, so sorting on it uses string order. That
             * matches time order only when every value has the same fixed format.
             */
            private String addTime;
            private int type;
            /**
             * value is a double, unlike the string amounts in the other replies, so binary
             * rounding applies: 0.1 + 0.2 gives 0.30000000000000004. Format it before display and
             * avoid exact equality tests.
             */
            private double value;

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
}
