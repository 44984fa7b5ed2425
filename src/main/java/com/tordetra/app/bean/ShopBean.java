/*
 * Holds the shop-index reply. Data groups four lists: banner and banner1, which share BannerBean;
 * shop_index, a list of ShopIndexBean product rows; and pro_class, a list of ProClassBean entries
 * with id, name and pics. Each list is stored and returned by reference. Any of them can be null
 * when the reply leaves its key out, and edits made through a getter change this object.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 商城首页 (shop/shop_index).
 */
public class ShopBean {
    /**
     * Code defaults to 0 when the key is absent. A missing code therefore cannot be told apart
     * from a reply whose code really is 0.
     */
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
        private List<BannerBean> banner;
        /**
         * Banner1 reuses BannerBean, so code that handles banner rows can handle these rows too.
         * The two lists differ only in the key that fills them.
         */
        private List<BannerBean> banner1;
        /**
         * Shop_index rows carry the same fields as ProductLoadMoreBean.DataBean. A list that
         * starts from this one and grows with later pages needs a conversion between the two
         * types.
         */
        private List<ShopIndexBean> shop_index;
        private List<ProClassBean> pro_class;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<BannerBean> getBanner1() {
            return banner1;
        }

        public void setBanner1(List<BannerBean> banner1) {
            this.banner1 = banner1;
        }

        public List<ShopIndexBean> getShop_index() {
            return shop_index;
        }

        public void setShop_index(List<ShopIndexBean> shop_index) {
            this.shop_index = shop_index;
        }

        public List<ProClassBean> getPro_class() {
            return pro_class;
        }

        public void setPro_class(List<ProClassBean> pro_class) {
            this.pro_class = pro_class;
        }

        public static class BannerBean {
            /**
             * Images is one string per banner here, while ProductDetailBean keeps images as a
             * list. Code moving between the two must not treat them alike.
             */
            private String images;
            /**
             * Url is raw text and may be null or empty. Nothing here checks its form.
             */
            private String url;
            /**
             * Type and app_type are separate ints with no meaning fixed in this class. Both read 0
             * when absent, so 0 may be a real value or a missing key. Any branching on them
             * happens in the caller.
             */
            private int type;
            private int app_type;
            private String title;
            /**
             * Id is an int, so it is 0 for a banner whose reply has no id.
             */
            private int id;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getApp_type() {
                return app_type;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Has the BannerBean fields except images, under a separate type. Rows of one cannot go
         * into a list of the other without copying field by field.
         */
        public static class ShopJingBean {
            private String url;
            private int type;
            private int app_type;
            private String title;
            private int id;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getApp_type() {
                return app_type;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        public static class ShopIndexBean {
            private int id;
            private String title;
            private String price;
            private String cover;
            /**
             * Dis_price and price are both text. Any comparison between them needs numeric parsing
             * first, since "9" sorts after "10" as text.
             */
            private String dis_price;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getDis_price() {
                return dis_price;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }
        }

        public static class ProClassBean {
            private int id;
            private String name;
            /**
             * Pics is a single string for each class entry, not a list.
             */
            private String pics;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPics() {
                return pics;
            }

            public void setPics(String pics) {
                this.pics = pics;
            }
        }
    }
}
