/*
 * Carries a reply of an integer code, a message and a data object holding six lists: shop items,
 * messages, oil entries, banners, fuli entries and jing_tui entries. Each list element is a nested
 * static class. BannerBean, FuliBean and JingTuiBean share the images, url, type, app_type, title
 * and id fields, and FuliBean adds description. A caller reaches an element through getData() and
 * the matching list getter, and each level is null until set.
 */
package com.tordetra.app.bean;

import java.util.List;

public class HomeBean2 {
    private int code;
    private String message;
    /**
     * One object, as in HomeBean, but HomeBean.DataBean and HomeBean2.DataBean are unrelated types
     * and cannot stand in for each other.
     */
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

    /**
     * Six list fields, each null until its setter runs; setting one leaves the other five as they
     * were.
     */
    public static class DataBean {
        private List<ShopIndexBean> shop_index;
        private List<MsgBean> msg;
        private List<OilIndexBean> oil_index;
        private List<BannerBean> banner;
        /**
         * FuliBean here resolves to the nested HomeBean2.DataBean.FuliBean, which shadows the
         * top-level FuliBean class of this package; code outside must name the nested one in full
         * or import it to use this list.
         */
        private List<FuliBean> fuli;
        /**
         * jing_tui elements use JingTuiBean, which has the same six fields as BannerBean but is a
         * distinct class.
         */
        private List<JingTuiBean> jing_tui;

        public List<ShopIndexBean> getShop_index() {
            return shop_index;
        }

        /**
         * Keeps the passed list reference, so the caller and this object share one list
         * afterwards.
         */
        public void setShop_index(List<ShopIndexBean> shop_index) {
            this.shop_index = shop_index;
        }

        public List<MsgBean> getMsg() {
            return msg;
        }

        public void setMsg(List<MsgBean> msg) {
            this.msg = msg;
        }

        public List<OilIndexBean> getOil_index() {
            return oil_index;
        }

        public void setOil_index(List<OilIndexBean> oil_index) {
            this.oil_index = oil_index;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<FuliBean> getFuli() {
            return fuli;
        }

        public void setFuli(List<FuliBean> fuli) {
            this.fuli = fuli;
        }

        public List<JingTuiBean> getJing_tui() {
            return jing_tui;
        }

        public void setJing_tui(List<JingTuiBean> jing_tui) {
            this.jing_tui = jing_tui;
        }

        /**
         * Prices are strings and sold_num is an int, so a discount such as price "20.00" less
         * dis_price "15.00" needs both parsed before the 5.00 difference can be computed.
         */
        public static class ShopIndexBean {
            /**
             * An int, so an item whose id was never set reads as 0, which a caller cannot tell
             * from a real id of 0.
             */
            private int id;
            private String title;
            private String price;
            private String cover;
            private String dis_price;
            /**
             * Reads 0 when unset, the same as a real count of zero.
             */
            private int sold_num;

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

            public int getSold_num() {
                return sold_num;
            }

            public void setSold_num(int sold_num) {
                this.sold_num = sold_num;
            }
        }

        /**
         * The inner field is also named msg, separate from the DataBean list of that name, so
         * getMsg() on DataBean returns the list while getMsg() on an element returns its text.
         */
        public static class MsgBean {
            private String msg;
            /**
             * create_time is text, unlike the long add_time in HotActBean, so the two cannot be
             * compared without converting one.
             */
            private String create_time;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        /**
         * One int count and four strings; price, sale and save_money arrive as text and need
         * parsing for arithmetic.
         */
        public static class OilIndexBean {
            private String pic;
            /**
             * The only numeric field in this class; it reads 0 when unset.
             */
            private int num;
            private String price;
            private String sale;
            private String save_money;

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public String getSave_money() {
                return save_money;
            }

            public void setSave_money(String save_money) {
                this.save_money = save_money;
            }
        }

        /**
         * Same six fields as FuliBean.DataBean.BannerBean, kept as a separate class, so the two
         * are not assignable to each other even though their data matches.
         */
        public static class BannerBean {
            private String images;
            private String url;
            /**
             * type and app_type are free ints; the class places no bound on either.
             */
            private int type;
            private int app_type;
            private String title;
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
         * Its fields match FuliBean.DataBean.Fuli rather than the top-level FuliBean, which models
         * a whole reply.
         */
        public static class FuliBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
            private int id;
            /**
             * description is the only field that sets this class apart from BannerBean and
             * JingTuiBean.
             */
            private String description;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * Shares BannerBean's six fields exactly; the types differ only by name, so code handling
         * both must treat them separately.
         */
        public static class JingTuiBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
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
         * Another class with the six banner fields; no supertype links it to BannerBean,
         * JingTuiBean, ShopTuiBean or ShopPinBean, so shared handling has to be written once per
         * class.
         */
        public static class ShopJingBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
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
         * Same six fields and accessor pairs as ShopJingBean; only the class name differs.
         */
        public static class ShopTuiBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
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
         * Same six-field shape again; a field added here does not reach the similar classes beside
         * it.
         */
        public static class ShopPinBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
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
    }
}
