/*
 * Holds a code, a message and a flat list of runs, each DataBean giving the run number, both
 * stations, the start time, the price and the remaining count. Unlike the train and flight rows,
 * these rows are not Serializable, so a run cannot be put into an Intent extra as it is.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 某天某线路的汽车班次 (fuli/coach_lines_list).
 */
public class CheckAllCarListBean {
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
        private String coach_no;
        private String start_station;
        private String end_station;
        /**
         * start_time is kept as text, and nothing here parses it into a time.
         */
        private String start_time;
        /**
         * price and remain are both text, so a check such as remain > 0 needs Integer.parseInt
         * first, which throws on an empty or non-numeric value.
         */
        private String price;
        private String remain;

        public String getCoach_no() {
            return coach_no;
        }

        public void setCoach_no(String coach_no) {
            this.coach_no = coach_no;
        }

        public String getStart_station() {
            return start_station;
        }

        public void setStart_station(String start_station) {
            this.start_station = start_station;
        }

        public String getEnd_station() {
            return end_station;
        }

        public void setEnd_station(String end_station) {
            this.end_station = end_station;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRemain() {
            return remain;
        }

        public void setRemain(String remain) {
            this.remain = remain;
        }
    }
}
