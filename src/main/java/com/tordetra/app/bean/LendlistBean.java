/*
 * Holds a ranking reply: a code, a text and one DataBean wrapping a list of ranking rows. Each row
 * keeps its amount, phone number and rank as strings, exactly as set.
 */
package com.tordetra.app.bean;

import java.util.List;

/** The lending ranking. */
public class LendlistBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            /**
             * Amount kept as text; parse it before summing or comparing.
             */
            private String due_capital;
            private String mobile;
            /**
             * Rank is a string, so sorting rows by it as text puts "10" before "9"; parse it
             * before ordering.
             */
            private String rank;

            public String getDue_capital() {
                return due_capital;
            }

            public void setDue_capital(String due_capital) {
                this.due_capital = due_capital;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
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
