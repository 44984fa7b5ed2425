package com.tordetra.app.bean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a bank-card response envelope from JSON text using Gson. The envelope holds an int code, a
 * message and a DataBean of balances, limits and card details. Each class offers two factories:
 * one parses the whole string, and the other first pulls a named member out of an outer JSON
 * object and parses that. All amounts in DataBean stay as Strings.
 */
public class BankInfoBean {

    private DataBean data;
    private String str;
    /**
     * An int here, so a non-numeric code in the JSON makes Gson fail the parse.
     */
    private int code;

    /**
     * Gson returns null for a null or empty string. It throws its unchecked JsonSyntaxException on
     * malformed JSON, which is not caught here.
     */
    public static BankInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, BankInfoBean.class);
    }

    /**
     * Example: for {"result":{"code":200}} and key "result", getString yields the inner object's
     * JSON text, which Gson then reads into code 200. A missing key or invalid outer JSON raises
     * JSONException, which is printed and turned into a null return.
     */
    public static BankInfoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BankInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public static class DataBean {

        /**
         * account_able and accountAble are two separate fields. Each is filled only from its own
         * JSON key and read through its own accessor.
         */
        private String withdraw_balance, balance, bankCardNo, bankCode, bankName, per_transaction, per_day, max_money, minMoney, account_able;
        private String accountAble;
        private String explain;

        public int getIs_city() {
            return is_city;
        }

        public void setIs_city(int is_city) {
            this.is_city = is_city;
        }

        /**
         * is_city is an int that reads 0 when the key is absent.
         */
        private int is_city;

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getWithdraw_balance() {
            return withdraw_balance;
        }

        public void setWithdraw_balance(String withdraw_balance) {
            this.withdraw_balance = withdraw_balance;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAccount_able() {
            return account_able;
        }

        public void setAccount_able(String account_able) {
            this.account_able = account_able;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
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

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Same extraction as the outer class's keyed factory, but the inner member is read
         * directly as a DataBean, for JSON that has no envelope.
         */
        public static DataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), DataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountAble() {
            return accountAble;
        }

        public void setAccountAble(String accountAble) {
            this.accountAble = accountAble;
        }
    }
}
