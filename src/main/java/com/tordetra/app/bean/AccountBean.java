/*
 * Holds one reply as a numeric code, a text str and a single nested DataBean, with no logic beyond
 * getters and setters. getData() is null until something calls setData, so readers check it before
 * going down to the account fields.
 */
package com.tordetra.app.bean;

/** Reply of user/account_general: the lending-account totals and its state (opened, signed, role, card bound). */
public class AccountBean {
    private int code;
    private String str;
    private DataBean data;

    /**
     * One object with the amounts and the state flags, not a list.
     */
    public static class DataBean {
        /**
         * The four amounts are kept as the text that was sent, not as numbers, so they can be
         * shown unchanged. Any sum or comparison needs each one parsed first, and a value that is
         * not numeric makes that parse fail.
         */
        private String account_total;
        private String account_able;
        private String wait_interest;
        private String totalInvestInterest;
        /**
         * The four state fields are ints with no named constants here. A field that is never set
         * stays 0, so a reply without the key reads the same as an explicit 0.
         */
        private int open;
        private int is_sign;
        private int type;
        private int bank;

        public String getAccount_total() {
            return account_total;
        }

        public void setAccount_total(String account_total) {
            this.account_total = account_total;
        }

        public String getAccount_able() {
            return account_able;
        }

        public void setAccount_able(String account_able) {
            this.account_able = account_able;
        }

        public String getWait_interest() {
            return wait_interest;
        }

        public void setWait_interest(String wait_interest) {
            this.wait_interest = wait_interest;
        }

        public String getTotalInvestInterest() {
            return totalInvestInterest;
        }

        public void setTotalInvestInterest(String totalInvestInterest) {
            this.totalInvestInterest = totalInvestInterest;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getBank() {
            return bank;
        }

        public void setBank(int bank) {
            this.bank = bank;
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
