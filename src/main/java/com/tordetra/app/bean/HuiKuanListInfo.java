/*
 * Keeps a code, a str text and a data object whose list holds entries of a title, two times and
 * two amounts, all as strings. The nested classes come before the outer accessors. A caller
 * reaches an entry through getData().getList(), and each level is null until set.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of project/repaymentList: the user's repayments to come. */
public class HuiKuanListInfo {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String title;
            /**
             * add_time and end_time are text here, unlike the long add_time in HotActBean, so date
             * logic needs parsing first.
             */
            private String add_time;
            private String end_time;
            /**
             * Amounts are strings, so a total such as due_interest "12.50" plus due_capital
             * "1000.00" must be parsed before the sum 1012.50 is formed; concatenating the strings
             * would give "12.501000.00".
             */
            private String due_interest;
            private String due_capital;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getDue_interest() {
                return due_interest;
            }

            public void setDue_interest(String due_interest) {
                this.due_interest = due_interest;
            }

            public String getDue_capital() {
                return due_capital;
            }

            public void setDue_capital(String due_capital) {
                this.due_capital = due_capital;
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
