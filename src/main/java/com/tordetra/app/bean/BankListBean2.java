/*
 * Unlike BankListBean, data here is the list itself with no inner wrapper, so the two classes
 * cannot share one mapping. Each entry carries a bank id, a title and a logo string.
 */
package com.tordetra.app.bean;

import java.util.List;

/** Reply of bank/bankList without token: the supported banks. */
public class BankListBean2 {
    private int code;
    private String str;
    private List<DataBean> data;

    public static class DataBean {
        /**
         * id is a String, not an int, so ids compare as text; for example "07" and "7" are
         * different ids.
         */
        private String id;
        private String title;
        private String logo;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
