/*
 * Holds an exchange-order list: a code, a message and one DataBean wrapping a list of ListBean
 * rows. Each row has an int status, a long addtime and strings for title, integral and image.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 积分兑换订单列表.
 */
public class MyOrderListBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int that defaults to 0 when unset; its values are not defined in this class.
             */
            private int status;
            /**
             * A long rather than a string, so rows can be sorted or compared numerically by it. It
             * reads 0 when unset, and its unit is not fixed by this class, so check it before
             * passing it to a date API.
             */
            private long addtime;
            private String product_title;
            /**
             * Text, not a number; parse it before summing across rows.
             */
            private String integral;
            private String image;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getAddtime() {
                return addtime;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public String getProduct_title() {
                return product_title;
            }

            public void setProduct_title(String product_title) {
                this.product_title = product_title;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
