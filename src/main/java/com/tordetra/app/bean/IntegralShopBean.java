/*
 * Holds a points-shop reply as a tree of plain mutable objects. The top level carries a numeric
 * code, a text str and one DataBean, and DataBean carries two lists: shop items and carousel
 * images. No method computes anything, and each getter returns the value or reference its setter
 * last stored. A caller walks getData(), then getList() or getCarousel(), and must check each step
 * for null because nothing here creates the nested objects or lists.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 积分商城 (product/index).
 */
public class IntegralShopBean {
    /**
     * Primitive int, so it reads 0 when never set rather than null; a missing code cannot be told
     * apart from a zero one.
     */
    private int code;
    private String str;
    /**
     * Null until setData is called; every path to the item list and the carousel goes through it.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stored by reference as given, not copied, so later changes made through the caller's
         * list show up here.
         */
        private List<ListBean> list;
        /**
         * Independent of the item list; either list may be null or empty without affecting the
         * other.
         */
        private List<CarouselBean> carousel;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<CarouselBean> getCarousel() {
            return carousel;
        }

        public void setCarousel(List<CarouselBean> carousel) {
            this.carousel = carousel;
        }

        /**
         * The id, category, integral and day fields are ints that default to 0 when unset, while
         * the money-like fields are kept as strings.
         */
        public static class ListBean {
            private int id;
            private int category;
            private String title;
            private String image;
            private int integral;
            /**
             * A string rather than a number, so any arithmetic or comparison needs parsing by the
             * caller, which must also handle null and non-numeric text.
             */
            private String market_value;
            private String value;
            private int day;
            /**
             * Also text: compare it with a user's amount only after parsing both, since as strings
             * "50" sorts after "1000".
             */
            private String min_invest;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getMarket_value() {
                return market_value;
            }

            public void setMarket_value(String market_value) {
                this.market_value = market_value;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public String getMin_invest() {
                return min_invest;
            }

            public void setMin_invest(String min_invest) {
                this.min_invest = min_invest;
            }
        }

        /**
         * Wraps a single image string so carousel entries have their own element type, separate
         * from ListBean's image.
         */
        public static class CarouselBean {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
