/*
 * Holds a message-list reply. Besides the code it carries two separate text fields, message and
 * str, and its data is a list of DataBean entries rather than a wrapper object. Each entry has an
 * int id and strings for title, description, picture, two times, body and a further msg text.
 * Getters return what setters stored.
 */
package com.tordetra.app.bean;

import java.util.List;

public class MessageBean {
    private int code;
    /**
     * Kept alongside str with no preference between them, so one may be null while the other is
     * set.
     */
    private String message;
    private String str;
    /**
     * A list directly at the top level, not a single object wrapping a list; null until setData.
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

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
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
        private String desc;
        private String pic;
        /**
         * Both times are plain strings that are not parsed here, so their format is whatever the
         * setter received.
         */
        private String create_time;
        private String content;
        private String push_time;
        private String msg;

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPush_time() {
            return push_time;
        }

        public void setPush_time(String push_time) {
            this.push_time = push_time;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
