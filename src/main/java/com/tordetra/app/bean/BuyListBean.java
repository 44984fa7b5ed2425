/*
 * Holds a list of coupon rows under data.list, each with an id, an amount, an int kind and a
 * title. Nothing here maps the int kind to a name, so callers branch on the number itself.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of order/coupon (lending): coupons usable for an investment (type 1 red packet, 2 rate coupon, 3 cash coupon). */
public class BuyListBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        private List<ListBean> list;

        public static class ListBean {
            private String id;
            /**
             * amount is text, so a total over several rows needs each one parsed first.
             */
            private String amount;
            /**
             * type stays 0 if never set, which is outside the three kinds named above, so a switch
             * on it needs a default branch.
             */
            private int type;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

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
}
