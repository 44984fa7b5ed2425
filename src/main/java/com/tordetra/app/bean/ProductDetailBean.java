/*
 * Holds the product-detail reply. Code and message give the outcome. Data describes one product:
 * an int id, title, label, price, market_price and content as text, an int sold_num, and a list of
 * image strings. Each accessor only reads or replaces one field, with no checks.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 商品详情 (shop/product_detail).
 */
public class ProductDetailBean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Id and sold_num are ints, so an absent key reads as 0. That cannot be told apart from a
         * real zero.
         */
        private int id;
        private String title;
        private String label;
        private String price;
        /**
         * Price and market_price are separate strings. Comparing them needs numeric parsing,
         * because string order differs from numeric order: "9" sorts after "10".
         */
        private String market_price;
        private int sold_num;
        private String content;
        /**
         * Images may be null or empty. A caller showing the first image must check the size before
         * get(0), or it throws.
         */
        private List<String> images;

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

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public int getSold_num() {
            return sold_num;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
