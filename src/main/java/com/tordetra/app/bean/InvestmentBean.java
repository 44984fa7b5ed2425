/*
 * Carries a list of investment records. The top level holds a code, a text and one DataBean, whose
 * only content is a list of ListBean rows. Getters return what the setters stored, with no checks
 * or defaults beyond Java's own.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of project/investList: the investment records of a loan item. */
public class InvestmentBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String username;
            /**
             * Amount is text, so totalling rows requires parsing each value and handling null.
             */
            private String amount;
            /**
             * A string in whatever format it was set with; nothing here parses it or orders the
             * rows by it.
             */
            private String add_time;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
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
