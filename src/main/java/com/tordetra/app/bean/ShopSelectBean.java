/*
 * Holds a reply as a status code, a message and a list of goods entries, each with an id, a title,
 * two price strings and a cover. The class only stores and returns values; it checks nothing and
 * computes nothing.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 分类/精选商品列表 (shop/shop_select).
 */
public class ShopSelectBean {
    private int code;
    private String message;
    /**
     * Null until setData runs; the setter keeps the list it is given, so later changes to that
     * list show here.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String title;
        /**
         * price and dis_price are Strings, so any comparison or sum needs parsing first; a null or
         * non-numeric value reaches callers unchanged.
         */
        private String price;
        private String dis_price;
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getDis_price() {
            return dis_price;
        }

        public void setDis_price(String dis_price) {
            this.dis_price = dis_price;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
