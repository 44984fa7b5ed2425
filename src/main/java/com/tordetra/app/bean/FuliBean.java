/*
 * Carries a reply of an integer code, a message and one data object that groups four lists:
 * activities, banners, videos and fuli entries. Each list element is its own static class, and a
 * caller walks getData() and then the wanted list getter. Every level is null until set, so code
 * reading a list must handle null as well as empty. Integer fields default to 0 and strings to
 * null when never set.
 */
package com.tordetra.app.bean;

import java.util.List;

public class FuliBean {
    private int code;
    private String message;
    /**
     * A single object rather than a list, unlike HotActBean, where data is itself a list.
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
     * The four lists are independent: setting one leaves the others untouched, and each setter
     * keeps the given list reference rather than a copy.
     */
    public static class DataBean {
        private List<ActivityBean> activity;
        private List<BannerBean> banner;
        private List<VideoBean> video;
        /**
         * Typed by the nested class Fuli, which is a different class from the enclosing FuliBean
         * despite the shared stem.
         */
        private List<Fuli> fuli;

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public void setVideo(List<VideoBean> video) {
            this.video = video;
        }

        public List<Fuli> getFuli() {
            return fuli;
        }

        public void setFuli(List<Fuli> fuli) {
            this.fuli = fuli;
        }

        /**
         * Eleven fields, the widest element type in this reply: title, times, cover_map,
         * activity_details and url are strings, while id, status, jump_mode, app_type and type are
         * plain ints.
         */
        public static class ActivityBean {
            private int id;
            private String title;
            /**
             * Start and end are kept as strings, so comparing or sorting by them needs parsing
             * first.
             */
            private String start_time;
            private String end_time;
            private String cover_map;
            private int status;
            private String activity_details;
            /**
             * jump_mode sits beside url; the class ties no meaning to its values and accepts any
             * int.
             */
            private int jump_mode;
            private String url;
            private int app_type;
            /**
             * type and app_type are two separate ints, and nothing here checks one against the
             * other.
             */
            private int type;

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

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getCover_map() {
                return cover_map;
            }

            public void setCover_map(String cover_map) {
                this.cover_map = cover_map;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getActivity_details() {
                return activity_details;
            }

            public void setActivity_details(String activity_details) {
                this.activity_details = activity_details;
            }

            public int getJump_mode() {
                return jump_mode;
            }

            public void setJump_mode(int jump_mode) {
                this.jump_mode = jump_mode;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getApp_type() {
                return app_type;
            }

            public void setApp_type(int app_type) {
                this.app_type = app_type;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Has the same six fields as BannerBean in HomeBean2, but the two are separate classes, so
         * a field added to one does not appear in the other.
         */
        public static class BannerBean {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
            private int id;

            /**
             * Held as a single string; nothing here splits it into several values.
             */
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
         * Only three fields; the picture field here is pic, whereas BannerBean and Fuli call it
         * images.
         */
        public static class VideoBean {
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

        /**
         * BannerBean's six fields plus description, matching the nested FuliBean in HomeBean2
         * field for field.
         */
        public static class Fuli {
            private String images;
            private String url;
            private int type;
            private int app_type;
            private String title;
            private int id;
            /**
             * The one field Fuli has beyond BannerBean's set; it stays null when the reply never
             * sets it.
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
    }
}
