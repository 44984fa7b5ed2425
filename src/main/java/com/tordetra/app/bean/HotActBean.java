/*
 * Carries a reply whose data is a list of entries, each with an add_time number, a title and an
 * image string. A caller reads getData() and iterates it, checking for null, since the list is
 * unset until setData runs.
 */
package com.tordetra.app.bean;

import java.util.List;

public class HotActBean {
    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A long, so it holds values beyond the int range, and it reads 0 when never set.
         */
        private long add_time;
        private String title;
        private String image;

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
