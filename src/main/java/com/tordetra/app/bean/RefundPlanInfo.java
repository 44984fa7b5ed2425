/*
 * Nests the reply as code, str and data. Data holds a list of ListBean rows, each with title,
 * amount and repay_time as text.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of project/borrowerFunds with payStatus 2: repaid records. */
public class RefundPlanInfo {
    /**
     * Code is an int here but a String in RepaymentBean, the reply of the same endpoint for the
     * other payStatus. A check must use == here and equals there.
     */
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        /**
         * The list is null when the reply leaves it out. The getter hands back the stored list,
         * not a copy.
         */
        private List<ListBean> list;

        public static class ListBean {
            private String title;
            private String amount;
            /**
             * Repay_time and amount are raw text, and no parsing happens here.
             */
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
