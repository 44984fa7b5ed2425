/*
 * Two-field reply holder: an int code, which is 0 when absent, and a text str.
 */
package com.tordetra.app.bean;

/**
 * 出借确认数据 (SelectCouponFrag 只声明了字段).
 */
public class PurchaseBean {
    private int code;
    private String str;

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
}
