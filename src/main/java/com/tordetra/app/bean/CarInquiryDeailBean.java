package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a response with an int code, a message and a list of DataBean records. Each record holds
 * address, behaviour, fine, deducted points, car number, city and fee text. Besides these data
 * fields, each record carries select and canHandle boolean flags that callers can set, so such
 * state travels with the record inside the list. Both classes implement Serializable.
 */
public class CarInquiryDeailBean implements Serializable {

    private int code;
    private String message;
    /**
     * Declared as the List interface, so Java serialization of this object succeeds only if the
     * list actually stored is itself serializable, as ArrayList is. It is null until set.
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

    public static class DataBean implements Serializable {

        private String archiveno;
        private String address;
        /**
         * This code belongs to each record and is a String, separate from the outer int code.
         */
        private String code;
        private String deductPoint;
        private String behavior;
        private String deductPointType;
        /**
         * fine, serviceFee and the late fee below are Strings, so any sum of them must parse each
         * value and handle null.
         */
        private String fine;
        private String carNo;
        private String time;
        private String cityId;
        private String cityName;
        /**
         * recordId is the only int in a record and reads 0 when unset; the other data fields are
         * Strings or booleans.
         */
        private int recordId;
        /**
         * select stays false until setSelect is called, and nothing in this class ties it to
         * canHandle.
         */
        private boolean select;

        private String serviceFee;

        /**
         * Getter for files, whose field is declared just below; the string is returned as stored.
         */
        public String getFiles() {
            return files;
        }

        public void setFiles(String files) {
            this.files = files;
        }

        private String files;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getFine() {
            return fine;
        }

        public void setFine(String fine) {
            this.fine = fine;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        // 滞纳金
        private String zhinajin;

        public String getZhinajin() {
            return zhinajin;
        }

        public void setZhinajin(String zhinajin) {
            this.zhinajin = zhinajin;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArchiveno() {
            return archiveno;
        }

        public void setArchiveno(String archiveno) {
            this.archiveno = archiveno;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDeductPoint() {
            return deductPoint;
        }

        public void setDeductPoint(String deductPoint) {
            this.deductPoint = deductPoint;
        }

        public String getDeductPointType() {
            return deductPointType;
        }

        public void setDeductPointType(String deductPointType) {
            this.deductPointType = deductPointType;
        }

        public String getBehavior() {
            return behavior;
        }

        public void setBehavior(String behavior) {
            this.behavior = behavior;
        }

        /**
         * canHandle defaults to false, so a record whose value was never set reads false.
         */
        private boolean canHandle;

        public boolean isCanHandle() {
            return canHandle;
        }

        public void setCanHandle(boolean canHandle) {
            this.canHandle = canHandle;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }


        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }
    }
}
