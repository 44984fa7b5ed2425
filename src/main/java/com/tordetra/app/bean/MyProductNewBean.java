/*
 * Holds the grouped form of product rows: data is a list of DataBean groups, each with its own
 * list of ListBean rows, so a reader walks two levels to reach every row. Each row carries an int
 * id, an int is_reappearance and an int new_preferential, strings for interest, duration and able,
 * and a double residue. Nothing here computes anything; setters store references as given.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 出借产品分组 (project/project_list).
 */
public class MyProductNewBean {
    private int code;
    private String str;
    /**
     * Null until setData runs, and any group's list may also be null, so both levels need a check
     * before looping.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            private String title;
            /**
             * Ints default to 0, so a row whose is_reappearance or new_preferential was never set
             * reads as 0.
             */
            private int is_reappearance;
            private int new_preferential;
            private String user_interest;
            private String duration;
            private String able;
            /**
             * Kept as a double; values such as 0.1 are not exact in binary, so display code should
             * format the number rather than print it raw.
             */
            private double residue;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getIs_reappearance() {
                return is_reappearance;
            }

            public void setIs_reappearance(int is_reappearance) {
                this.is_reappearance = is_reappearance;
            }

            public int getNew_preferential() {
                return new_preferential;
            }

            public void setNew_preferential(int new_preferential) {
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
    }
}
