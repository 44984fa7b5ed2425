/*
 * Holds a price and an order number, both Strings; being Serializable with only String fields, it
 * can be passed whole as an Intent extra.
 */
package com.tordetra.app.bean;

import java.io.Serializable;

/**
 * 违章订单支付信息 (PayAct extra weizhang_order).
 */
public class WeiZhangOrderInfo implements Serializable {
    private String price;
    private String orderno;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
