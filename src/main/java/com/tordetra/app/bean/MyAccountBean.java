/*
 * Holds an account reply: a code, a text and one DataBean with six balance figures. Every figure
 * is a String, so the bean does no arithmetic and keeps no relation between them. For example, it
 * never checks that total matches any sum of the others.
 */
package com.tordetra.app.bean;

/** Reply of user/index: the points account balances. */
public class MyAccountBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        /**
         * Kept as text; a caller adding or comparing balances must parse each one and handle null.
         */
        private String total;
        private String accountAble;
        /**
         * Stored independently of total and accountAble; no subtraction or check links the three.
         */
        private String frozen;
        private String history;
        private String winning;
        private String reward;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(String accountAble) {
            this.accountAble = accountAble;
        }

        public String getFrozen() {
            return frozen;
        }

        public void setFrozen(String frozen) {
            this.frozen = frozen;
        }

        public String getHistory() {
            return history;
        }

        public void setHistory(String history) {
            this.history = history;
        }

        public String getWinning() {
            return winning;
        }

        public void setWinning(String winning) {
            this.winning = winning;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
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
