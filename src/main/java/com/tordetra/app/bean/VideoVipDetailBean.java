/*
 * Holds a reply whose data joins one video entry with a list of spec entries. The video entry
 * keeps a title, picture, background, description and a list of label strings; each spec keeps an
 * item id, a month count and two amount strings. Nothing is computed; every getter returns what
 * the matching setter stored, or the default 0 or null.
 */
package com.tordetra.app.bean;

import java.util.List;

public class VideoVipDetailBean {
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
         * Null until setVideo runs, so getVideo().getTitle() throws NullPointerException before
         * then.
         */
        private VideoBean video;
        private List<SpecBean> spec;

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public void setSpec(List<SpecBean> spec) {
            this.spec = spec;
        }

        /**
         * Not the same class as VideoVipListBean.DataBean.VideoBean, which has only id, title and
         * pic; the two share a simple name but are not interchangeable.
         */
        public static class VideoBean {
            private String title;
            private String pic;
            private String background;
            private String desc;
            /**
             * Strings in list order as set; the list may be null or empty.
             */
            private List<String> label_text;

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

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public List<String> getLabel_text() {
                return label_text;
            }

            public void setLabel_text(List<String> label_text) {
                this.label_text = label_text;
            }

        }
        /**
         * month is an int but money and price are Strings, so arithmetic between them needs
         * parsing first, e.g. parsing "30" and dividing by a month of 3 gives 10.
         */
        public static class SpecBean {
            private int item_id;
            private int month;
            private String money;
            private String price;

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

        }
    }
}
