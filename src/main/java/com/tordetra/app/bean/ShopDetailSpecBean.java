/*
 * Holds a product's spec groups. Data.spac_res is a list of SpacResBean. Each one is a list_name
 * with its list_item options, and each option pairs an item text with an int id. Reaching an
 * option takes three steps: data, then a group from spac_res, then an entry of its list_item. Any
 * step can be null when the reply leaves out that key.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 商品规格 (ProductDetailAct).
 */
public class ShopDetailSpecBean {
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
         * Spac_res may be null or empty when the reply has no groups. Check it before walking the
         * groups.
         */
        private List<SpacResBean> spac_res;

        public List<SpacResBean> getSpac_res() {
            return spac_res;
        }

        public void setSpac_res(List<SpacResBean> spac_res) {
            this.spac_res = spac_res;
        }

        public static class SpacResBean {
            private String list_name;
            /**
             * List_item belongs to its own group. The same id may appear under two list_name
             * groups, because nothing here enforces uniqueness.
             */
            private List<ListItemBean> list_item;

            public String getList_name() {
                return list_name;
            }

            public void setList_name(String list_name) {
                this.list_name = list_name;
            }

            public List<ListItemBean> getList_item() {
                return list_item;
            }

            public void setList_item(List<ListItemBean> list_item) {
                this.list_item = list_item;
            }

            public static class ListItemBean {
                private String item;
                /**
                 * Id is an int that reads 0 when absent, so a 0 id cannot be told apart from a
                 * missing key. Item holds the option's text.
                 */
                private int id;

                public String getItem() {
                    return item;
                }

                public void setItem(String item) {
                    this.item = item;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
