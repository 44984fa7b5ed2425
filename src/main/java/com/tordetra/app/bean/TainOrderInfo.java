/*
 * Holds a reply whose data object carries an order number, a total amount and the passengers with
 * their prices. The outer class, DataBean and PassengerBean all implement Serializable, so the
 * whole object can travel in an Intent extra or Bundle, provided the list put in passenger is
 * itself serializable, as ArrayList is.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票占座结果 (order/transport_order_status_save).
 */
public class TainOrderInfo implements Serializable {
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
         * Amounts are Strings; the total is not derived from the passengers' pur_price values, so
         * the two can disagree.
         */
        private String total_pay_cash;
        private List<PassengerBean> passenger;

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

        public List<PassengerBean> getPassenger() {
            return passenger;
        }

        public void setPassenger(List<PassengerBean> passenger) {
            this.passenger = passenger;
        }

        /**
         * TrainTicketOrderListBean also uses this class for its passenger list, so a change here
         * changes both.
         */
        public static class PassengerBean implements Serializable {
            private String passenger_name;
            private String pur_price;

            public String getPassenger_name() {
                return passenger_name;
            }

            public void setPassenger_name(String passenger_name) {
                this.passenger_name = passenger_name;
            }

            public String getPur_price() {
                return pur_price;
            }

            public void setPur_price(String pur_price) {
                this.pur_price = pur_price;
            }
        }
    }
}
