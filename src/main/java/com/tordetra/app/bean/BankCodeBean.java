package com.tordetra.app.bean;

/**
 * Reply of bank/applyformes: the reference number of the depository SMS code, sent back with the
 * code check and the trade password update.
 */
public class BankCodeBean {

    private int code;
    private String str;
    private DataBean data;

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

    public static class DataBean {
        private String refnumber;

        public String getRefnumber() {
            return refnumber;
        }

        public void setRefnumber(String refnumber) {
            this.refnumber = refnumber;
        }
    }
}
