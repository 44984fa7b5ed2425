/*
 * Holds the fields of one purchase as Strings: user name, item id, count, title, price, amount,
 * type, coupon id and integral. It is Serializable with only String fields, so it can be put whole
 * in an Intent extra or Bundle.
 */
package com.tordetra.app.bean;

import java.io.Serializable;

public class VideoOrderInfo implements Serializable {
    private String username;
    /**
     * A String here, while SpecBean and the list beans keep item ids as ints, so values moved
     * between them need conversion.
     */
    private String item_id;
    private String num;
    private String title;
    private String price;
    /**
     * amount is stored as set and is not computed from price and num.
     */
    private String amount;
    private String type;
    private String coupon_id;
    private String integral;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

}
