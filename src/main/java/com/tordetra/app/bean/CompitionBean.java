/*
 * Maps a code, a str text and a data object whose list holds ListBeanX rows, each with an id, a
 * title and a match time, all as strings.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of plan/index: the match list. */
public class CompitionBean {
    private int code;
    private String str;
    private DataBean data;

    public static class DataBean {
        /**
         * getList() is null if the data held no list, so callers check for both null and empty
         * before iterating.
         */
        private List<ListBeanX> list;

        public static class ListBeanX {
            private String id;
            private String title;
            /**
             * match_time is text with no parsing here, so ordering rows by it uses string order,
             * which matches time order only for one fixed format.
             */
            private String match_time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMatch_time() {
                return match_time;
            }

            public void setMatch_time(String match_time) {
                this.match_time = match_time;
            }
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
