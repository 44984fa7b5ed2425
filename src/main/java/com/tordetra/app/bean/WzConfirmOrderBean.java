/*
 * Holds a reply whose data carries an order number and a list of files, each a key_name and
 * key_val pair. The outer class is not Serializable, but DataBean and FilesBean are, so the data
 * part can be passed on alone.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 违章下单结果 (order/wz_query_order): 订单号和需要上传的资料.
 */
public class WzConfirmOrderBean {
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

    public static class DataBean implements Serializable {
        private String orderno;
        /**
         * Stored as given and may hold duplicate key_name values; nothing here removes duplicates
         * or looks entries up by name.
         */
        private List<FilesBean> files;

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        public static class FilesBean implements Serializable {
            /**
             * key_name and key_val are Strings kept as set, with no check that either is
             * non-empty.
             */
            private String key_name;
            private String key_val;

            public String getKey_name() {
                return key_name;
            }

            public void setKey_name(String key_name) {
                this.key_name = key_name;
            }

            public String getKey_val() {
                return key_val;
            }

            public void setKey_val(String key_val) {
                this.key_val = key_val;
            }
        }
    }
}
