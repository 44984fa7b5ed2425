/*
 * Holds a code, a message and one DataBean with two separate lists, news items and banner entries.
 * Either list may be null or empty without affecting the other, so a screen checks each on its
 * own. News rows carry an int id, a title, a picture and a creation time. Banner rows carry an
 * image, a url, two int kinds, a title and an int id.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * None of these types implements Serializable, so a news item or banner cannot be passed whole
 * through an Intent extra; pass its id or fields instead.
 */
public class FindBean {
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
        private List<NewsBean> news;
        private List<BannerBean> banner;

        public List<NewsBean> getNews() {
            return news;
        }

        public void setNews(List<NewsBean> news) {
            this.news = news;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public static class NewsBean {
            private int id;
            private String title;
            private String pic;
            /**
             * create_time is kept as sent, with no parsing here.
             */
            private String create_time;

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

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }

        public static class BannerBean {
            /**
             * images is a single String despite the plural name, and nothing here splits it.
             */
            private String images;
            private String url;
            /**
             * type and app_type are two separate ints with no constants here. Both read 0 when
             * never set, so a branch on them needs a default case.
             */
            private int type;
            private int app_type;
            private String title;
            /**
             * The banner id is an int, like the news id, and reads 0 when the reply had none.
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
    }
}
