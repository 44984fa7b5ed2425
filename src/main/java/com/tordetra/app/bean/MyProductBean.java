/*
 * Wraps a list of ListBean product rows in a DataBean, alongside an int code and a str text;
 * unlike its neighbours, this class has no message field. The nested types are declared before the
 * outer accessors, but that is only declaration order: the class still just stores and returns
 * values.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Lending products. */
public class MyProductBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String title;
            /**
             * A String here, whereas MyProductNewBean keeps new_preferential as an int, so rows of
             * the two types cannot be checked with the same comparison code.
             */
            private String new_preferential;
            private String user_interest;
            private String duration;
            private String able;
            /**
             * A double that defaults to 0.0, so an unset value cannot be told apart from a real
             * zero; as a binary floating-point value it can also show rounding when formatted.
             */
            private double residue;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNew_preferential() {
                return new_preferential;
            }

            public void setNew_preferential(String new_preferential) {
                this.new_preferential = new_preferential;
            }

            public String getUser_interest() {
                return user_interest;
            }

            public void setUser_interest(String user_interest) {
                this.user_interest = user_interest;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getAble() {
                return able;
            }

            public void setAble(String able) {
                this.able = able;
            }

            public double getResidue() {
                return residue;
            }

            public void setResidue(double residue) {
                this.residue = residue;
            }
        }

        /**
         * Returns the held list itself, which is null until setList runs.
         */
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
