/*
 * Holds a reply with a code, a message and an ordered list of stops; each stop keeps its number,
 * name, arrival, departure and stopover time as plain Strings. The bean keeps the list order as
 * set and does no sorting or time parsing.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 车次时刻表 (fuli/train_stopstations_list).
 */
public class TrainScheduleBean {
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
         * stationNo is a String, so sorting by it is textual: "10" comes before "2" unless the
         * values are parsed to numbers.
         */
        private String stationNo;
        private String stationName;
        /**
         * Times stay as received; computing a duration needs parsing by the caller.
         */
        private String arriveTime;
        private String startTime;
        private String stopoverTime;

        public String getStationNo() {
            return stationNo;
        }

        public void setStationNo(String stationNo) {
            this.stationNo = stationNo;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopoverTime() {
            return stopoverTime;
        }

        public void setStopoverTime(String stopoverTime) {
            this.stopoverTime = stopoverTime;
        }
    }
}
