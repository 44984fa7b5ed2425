/*
 * A mutable, serializable set of order parameters, every one a String: pid, money, spec_id, price,
 * postage, num, coupon_id, integral, remark and addr_id. A caller fills it through setters before
 * passing it on. Nothing is derived here, so money is never computed from the other fields.
 */
package com.tordetra.app.bean;

import java.io.Serializable;

/**
 * 商品订单的支付参数, ConfirmExchangeAct 交给 PayAct.
 */
public class ProductOrderInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so the default ID follows the class structure. Changing the
     * set of fields stops a copy serialized with the old shape from being read back.
     */
    private String pid;
    /**
     * Money is stored apart from price, num and postage, and the caller must keep them in step.
     * For example, price "10" with num "2" and postage "5" gives money "25" only if a caller
     * stores "25".
     */
    private String money;
    private String spec_id;
    private String price;
    private String postage;
    private String num;
    private String coupon_id;
    private String integral;
    private String remark;
    private String addr_id;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddr_id() {
        return addr_id;
    }

    public void setAddr_id(String addr_id) {
        this.addr_id = addr_id;
    }
}
