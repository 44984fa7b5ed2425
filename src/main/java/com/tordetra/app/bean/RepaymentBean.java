/*
 * Nests the reply as code, str and data. Data carries three totals as text (nowRepay, waitRepay
 * and loanAmount) and a list of ListBean rows, each with title, amount and repay_time. The totals
 * and the rows are stored side by side. Nothing here sums the rows or checks them against the
 * totals.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of project/borrowerFunds with payStatus 1: the borrower's totals. */
public class RepaymentBean {
    /**
     * Code is a String, so compare it with equals. Using == tests reference identity and can fail
     * even when the text matches.
     */
    private String code;
    private String str;
    private DataBean data;

    public static class DataBean {
        /**
         * The totals are text, so they must be parsed before any arithmetic. A missing key leaves
         * a total null.
         */
        private String nowRepay;
        private String waitRepay;
        private String loanAmount;
        /**
         * The list may be null or empty even when the totals are present, so guard before
         * iterating.
         */
        private List<ListBean> list;

        /**
         * Same fields as RefundPlanInfo.DataBean.ListBean, but a separate type. Rows are not
         * interchangeable between the two replies without copying.
         */
        public static class ListBean {
            private String title;
            private String amount;
            private String repay_time;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getRepay_time() {
                return repay_time;
            }

            public void setRepay_time(String repay_time) {
                this.repay_time = repay_time;
            }
        }

        public String getNowRepay() {
            return nowRepay;
        }

        public void setNowRepay(String nowRepay) {
            this.nowRepay = nowRepay;
        }

        public String getWaitRepay() {
            return waitRepay;
        }

        public void setWaitRepay(String waitRepay) {
            this.waitRepay = waitRepay;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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
