/*
 * Holds a gold balance and a list of exchangeable items. There is a code, a text and one DataBean
 * that has its own rx_gold value plus a list of ListBean entries. Each entry carries a separate
 * rx_gold value, so data-level and entry-level values must not be mixed up.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 我的金币与可兑换的加息券 (user/rx_interest_list).
 */
public class MyGoldBean {
    private int code;
    private String str;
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
         * The data-level value, distinct from each list entry's own rx_gold even though the getter
         * names are the same.
         */
        private String rx_gold;
        private List<ListBean> list;

        public String getRx_gold() {
            return rx_gold;
        }

        public void setRx_gold(String rx_gold) {
            this.rx_gold = rx_gold;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int that defaults to 0; its values are not defined in this class.
             */
            private int type;
            /**
             * Text, so parse it before any numeric comparison or display rounding.
             */
            private String interest;
            private String rx_gold;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getRx_gold() {
                return rx_gold;
            }

            public void setRx_gold(String rx_gold) {
                this.rx_gold = rx_gold;
            }
        }
    }
}
