/*
 * A mutable holder for one order's parameters: ids, price, amount, type, total_periods, sale,
 * coupon_id, integral, addr_id, title, num, money, postage and phone. Every value is kept as a
 * String. Setters store whatever they are given and getters return it unchanged, so the class
 * never derives one field from another or checks any of them.
 */
package com.tordetra.app.bean;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the runtime derives the ID from the
 * class shape. Adding, removing or retyping a field makes copies serialized before the change fail
 * to read back. Every field is a String, so the whole object serializes with no extra work.
 */
public class OrderInfoBean implements Serializable {
    private String oil_id;
    /**
     * Price, amount, money and postage are all text, and nothing here parses them. Callers must
     * convert them and handle null, empty or non-numeric values before doing arithmetic.
     */
    private String price;
    private String amount;
    private String type;
    private String total_periods;
    private String sale;
    /**
     * Fields that are never set stay null. Setters accept null or empty strings as they are, so a
     * blank coupon_id or integral is not told apart from one that is absent.
     */
    private String coupon_id;
    private String integral;
    private String oil_item_id;
    private String addr_id;
    private String title;
    private String num;
    private String money;
    private String postage;
    private String phone;

    public String getOil_id() {
        return oil_id;
    }

    public void setOil_id(String oil_id) {
        this.oil_id = oil_id;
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

    public String getTotal_periods() {
        return total_periods;
    }

    public void setTotal_periods(String total_periods) {
        this.total_periods = total_periods;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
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

    public String getOil_item_id() {
        return oil_item_id;
    }

    public void setOil_item_id(String oil_item_id) {
        this.oil_item_id = oil_item_id;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
