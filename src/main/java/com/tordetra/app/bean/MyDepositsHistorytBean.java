/*
 * Holds the user's investment rows, with a code, a text and a DataBean wrapping one list of
 * ListBean. Every row field is a String, including amounts, interest and state. All parsing, and
 * any mapping of state values to labels, happens outside this bean.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of project/myInvest: the user's investments. */
public class MyDepositsHistorytBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String add_time;
            private String title;
            /**
             * Interest as text; a value such as "8.5" must be parsed before use, and the caller
             * must handle null or text that is not a number.
             */
            private String user_interest;
            /**
             * Principal and accrual are separate strings; accrual is not computed from inv_total
             * and user_interest here.
             */
            private String inv_total;
            private String accrual;
            /**
             * A string, not an int as in the order beans, so compare it with equals() rather than
             * ==, which only compares references.
             */
            private String state;

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUser_interest() {
                return user_interest;
            }

            public void setUser_interest(String user_interest) {
                this.user_interest = user_interest;
            }

            public String getInv_total() {
                return inv_total;
            }

            public void setInv_total(String inv_total) {
                this.inv_total = inv_total;
            }

            public String getAccrual() {
                return accrual;
            }

            public void setAccrual(String accrual) {
                this.accrual = accrual;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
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
