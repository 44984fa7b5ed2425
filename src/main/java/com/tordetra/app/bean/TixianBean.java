/*
 * Holds a code, a text field named str rather than message, and one data object with three
 * Strings: lifting, accountAble and explain.
 */
package com.tordetra.app.bean;

/** Reply of walletRecord/withdrawParam. */
public class TixianBean {
    private int code;
    /**
     * Read it with getStr; there is no getMessage, so code written against the other beans will
     * not compile against this one.
     */
    private String str;
    private DataBean data;

    public static class DataBean {
        private String lifting;
        /**
         * All three data values are Strings, so any amount among them needs parsing before
         * arithmetic.
         */
        private String accountAble;
        private String explain;

        public String getLifting() {
            return lifting;
        }

        public void setLifting(String lifting) {
            this.lifting = lifting;
        }

        public String getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(String accountAble) {
            this.accountAble = accountAble;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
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
