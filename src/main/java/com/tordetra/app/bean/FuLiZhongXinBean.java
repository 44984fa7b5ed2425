/*
 * Carries a reply made of an integer code, a message and a data object whose list holds entries of
 * title, sub_title and an integer state. The levels nest as static classes, so a caller reaches an
 * entry through getData().getList().get(i). Each object level stays null until its setter is
 * called.
 */
package com.tordetra.app.bean;

import java.util.List;

public class FuLiZhongXinBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            private String sub_title;
            /**
             * An int, so an entry whose state was never set reads as 0, the same as a real state
             * of 0.
             */
            private int state;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
