/*
 * Holds a reply whose data carries two separate lists: video_vip entries with id, title, picture,
 * description and price, and video entries with only id, title and picture. The lists are
 * independent; nothing links an entry in one to an entry in the other, and each stays null until
 * its setter runs.
 */
package com.tordetra.app.bean;

import java.util.List;

public class VideoVipListBean {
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
         * Stored as given by the setter, so the caller's list and this field are the same object.
         */
        private List<VideoVipBean> video_vip;
        private List<VideoBean> video;

        public List<VideoVipBean> getVideo_vip() {
            return video_vip;
        }

        public void setVideo_vip(List<VideoVipBean> video_vip) {
            this.video_vip = video_vip;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        /**
         * Only this entry type has price and desc; code showing a VideoBean cannot read them.
         */
        public static class VideoVipBean {
            private int id;
            private String title;
            private String pic;
            private String desc;
            /**
             * A String, so compare or sum it only after parsing.
             */
            private String price;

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

        }
        /**
         * Shares its simple name with VideoVipDetailBean.DataBean.VideoBean but has different
         * fields, so imports must pick the right one.
         */
        public static class VideoBean {
            /**
             * int ids read 0 when unset, which callers cannot tell apart from a real id of 0.
             */
            private int id;
            private String title;
            private String pic;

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

        }
    }
}
