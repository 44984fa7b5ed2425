/*
 * Maps a reply whose data object holds a list of per-bank rows, one ListBean for each bank with
 * its name and two limits. Access goes through getData().getList(), and either step is null if it
 * was never set, so both need a check.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of bank/bankList with token: per-bank limits. */
public class BankListBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        /**
         * Rows stay in the order they were filled; nothing here sorts them or removes duplicate
         * banks.
         */
        private List<ListBean> list;

        public static class ListBean {
            private String bank_name;
            /**
             * Both limits are strings, so their units and wording stay as sent. They must be
             * parsed before any arithmetic or comparison.
             */
            private String per_transaction;
            private String per_day;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getPer_transaction() {
                return per_transaction;
            }

            public void setPer_transaction(String per_transaction) {
                this.per_transaction = per_transaction;
            }

            public String getPer_day() {
                return per_day;
            }

            public void setPer_day(String per_day) {
                this.per_day = per_day;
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
