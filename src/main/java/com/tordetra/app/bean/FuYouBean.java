/*
 * Carries a reply of an integer code, a text field str and a string data, each kept and returned
 * by plain accessors with no checks.
 */
package com.tordetra.app.bean;

/** A payment-page reply: data is the page URL. */
public class FuYouBean {
    private int code;
    private String str;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
