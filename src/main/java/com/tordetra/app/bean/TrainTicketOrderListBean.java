/*
 * Holds a reply listing travel orders. Each DataBean item carries ids, two numeric status fields
 * with a status text, an order number, a total amount, a train number, the route, a date and
 * times, and the passengers. The item reuses TainOrderInfo's PassengerBean for its passenger list,
 * and because the item and that passenger type both implement Serializable, one order can be put
 * in an Intent extra, while the outer reply cannot.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 出行订单列表 (user/transport_order_lists).
 */
public class TrainTicketOrderListBean {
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

    public static class DataBean implements Serializable {
        /**
         * id is an int and reads 0 when unset, while orderno is a separate String.
         */
        private int id;
        /**
         * state and status are separate ints; nothing here ties either one to status_text, so all
         * three are kept exactly as set and can disagree.
         */
        private int state;
        private int status;
        private String status_text;
        private String orderno;
        /**
         * Kept as a String and not checked against the passengers' pur_price values.
         */
        private String total_pay_cash;
        private String train_number;
        private String start_addr;
        private String end_addr;
        /**
         * date, start_time, end_time, run_time and create_time are all Strings; the bean neither
         * parses them nor checks that run_time matches start and end.
         */
        private String date;
        private String start_time;
        private String end_time;
        private String run_time;
        private String create_time;
        /**
         * Shares its class with TainOrderInfo, so adding a field to PassengerBean adds it to both
         * replies; the list is null until setPassenger runs and is stored as given.
         */
        private List<TainOrderInfo.DataBean.PassengerBean> passenger;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTotal_pay_cash() {
            return total_pay_cash;
        }

        public void setTotal_pay_cash(String total_pay_cash) {
            this.total_pay_cash = total_pay_cash;
        }

        public String getTrain_number() {
            return train_number;
        }

        public void setTrain_number(String train_number) {
            this.train_number = train_number;
        }

        public String getStart_addr() {
            return start_addr;
        }

        public void setStart_addr(String start_addr) {
            this.start_addr = start_addr;
        }

        public String getEnd_addr() {
            return end_addr;
        }

        public void setEnd_addr(String end_addr) {
            this.end_addr = end_addr;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRun_time() {
            return run_time;
        }

        public void setRun_time(String run_time) {
            this.run_time = run_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<TainOrderInfo.DataBean.PassengerBean> getPassenger() {
            return passenger;
        }

        public void setPassenger(List<TainOrderInfo.DataBean.PassengerBean> passenger) {
            this.passenger = passenger;
        }
    }
}
