/*
 * Carries one server response made of a text status code, a message string and a single DataBean
 * of item fields such as amounts, times, status and risk text. The outer class and DataBean both
 * implement Serializable, so the whole tree can go through Java serialization together. Every
 * method is a plain getter or setter. Nothing parses, converts or validates, so callers get back
 * exactly what was stored.
 */
package com.tordetra.app.bean;

import java.io.Serializable;

public class AssetDetailsBean implements Serializable {

    /**
     * code : 200
     * str : 请求成功
     * data : {}
     */

    private String code;
    private String str;
    /**
     * DataBean also implements Serializable. Without that, serializing this object with data set
     * would throw NotSerializableException, because every non-transient field must be
     * serializable.
     */
    private DataBean data;

    /**
     * This getter and setter pair, like each pair below, only reads or writes one field, with no
     * checks or defaults.
     */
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

    public static class DataBean implements Serializable{

        /**
         * endTime : 1517837967
         * status : 2
         */

        private long endTime;

        /**
         * frozenDate is a separate long from endTime, and neither setter keeps the two in any
         * order relative to each other.
         */
        private long frozenDate;
        private String id;
        private String title;
        /**
         * Numeric amounts are doubles that default to 0.0, so a missing value and a real zero look
         * the same to callers.
         */
        private double amount;
        private double able;
        /**
         * duration and repaymentType are ints that default to 0; their units and codes are not
         * defined in this class.
         */
        private int duration;
        private double user_interest;
        private int repaymentType;
        private String repaymentSourceDescr;
        private int countInterestType;
        /**
         * Unlike amount and able, money_min and moneyMax are Strings, so callers must parse them
         * and handle null when they were never set.
         */
        private String money_min;
        private String moneyMax;
        private String start_time;
        /**
         * Raw status number. No constants in this class give meaning to its values, so comparisons
         * live with callers.
         */
        private int status;
        private String userId;
        /**
         * residue and recharge share one declaration but have separate accessors, so setting one
         * never touches the other.
         */
        private double residue,recharge;
        private String interest_accrual_time;
        private double total_revenue;
        private String last;
        private String payType;
        /**
         * isHide is an int, not a boolean, so any integer can be stored; callers decide which
         * values hide the item.
         */
        private int isHide;
        private String proId;
        private String tycoon;
        private String invest_direction;
        private String transInfo;
        private String targetPeople;
        /**
         * Like the text fields above, risk, riskLevel, source and periods are stored as given and
         * are null until set.
         */
        private String risk;
        private String riskLevel;
        private String source;
        private String periods;

        /**
         * Reads realPaydate, which is declared below. Declaration order within a Java class does
         * not affect access from methods.
         */
        public long getRealPaydate() {
            return realPaydate;
        }

        public void setRealPaydate(long realPaydate) {
            this.realPaydate = realPaydate;
        }

        /**
         * Plain long like endTime and frozenDate, 0 until set.
         */
        private long realPaydate;

        public double getTotal_revenue() {
            return total_revenue;
        }

        public void setTotal_revenue(double total_revenue) {
            this.total_revenue = total_revenue;
        }

        public String getInterest_accrual_time() {
            return interest_accrual_time;
        }

        public void setInterest_accrual_time(String interest_accrual_time) {
            this.interest_accrual_time = interest_accrual_time;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public double getResidue() {
            return residue;
        }

        public void setResidue(double residue) {
            this.residue = residue;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getFrozenDate() {
            return frozenDate;
        }

        public void setFrozenDate(long frozenDate) {
            this.frozenDate = frozenDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAble() {
            return able;
        }

        public void setAble(double able) {
            this.able = able;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getUser_interest() {
            return user_interest;
        }

        public void setUser_interest(double user_interest) {
            this.user_interest = user_interest;
        }

        public int getRepaymentType() {
            return repaymentType;
        }

        public void setRepaymentType(int repaymentType) {
            this.repaymentType = repaymentType;
        }

        public String getRepaymentSourceDescr() {
            return repaymentSourceDescr;
        }

        public void setRepaymentSourceDescr(String repaymentSourceDescr) {
            this.repaymentSourceDescr = repaymentSourceDescr;
        }

        public int getCountInterestType() {
            return countInterestType;
        }

        public void setCountInterestType(int countInterestType) {
            this.countInterestType = countInterestType;
        }

        public String getMoney_min() {
            return money_min;
        }

        public void setMoney_min(String money_min) {
            this.money_min = money_min;
        }

        public String getMoneyMax() {
            return moneyMax;
        }

        public void setMoneyMax(String moneyMax) {
            this.moneyMax = moneyMax;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public int getIsHide() {
            return isHide;
        }

        public void setIsHide(int isHide) {
            this.isHide = isHide;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getTycoon() {
            return tycoon;
        }

        public void setTycoon(String tycoon) {
            this.tycoon = tycoon;
        }

        public String getInvest_direction() {
            return invest_direction;
        }

        public void setInvest_direction(String invest_direction) {
            this.invest_direction = invest_direction;
        }

        public String getTransInfo() {
            return transInfo;
        }

        public void setTransInfo(String transInfo) {
            this.transInfo = transInfo;
        }

        public String getTargetPeople() {
            return targetPeople;
        }

        public void setTargetPeople(String targetPeople) {
            this.targetPeople = targetPeople;
        }

        public String getRisk() {
            return risk;
        }

        public void setRisk(String risk) {
            this.risk = risk;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getPeriods() {
            return periods;
        }

        public void setPeriods(String periods) {
            this.periods = periods;
        }
    }
}
