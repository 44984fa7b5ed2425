/*
 * Reply holding a list of question entries. Each entry has an int id and title, pics and content
 * as text. Code and message report the outcome.
 */
package com.tordetra.app.bean;

import java.util.List;

public class QuestionAnwserBean {
    private int code;
    private String message;
    /**
     * Data is null if the reply leaves it out. The getter returns this same list, so edits made
     * through it change this object.
     */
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
        private int id;
        private String title;
        /**
         * Pics is one string, not a list. Splitting it into several images is left to the caller.
         */
        private String pics;
        private String content;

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

        public String getPics() {
            return pics;
        }

        public void setPics(String pics) {
            this.pics = pics;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
