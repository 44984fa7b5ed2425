/*
 * Holds a list of flights for a search, as a code, a message and a list of DataBean rows. Each
 * row, its seat wrapper and its seat entries implement Serializable, so one row can travel whole
 * through an Intent or Bundle extra. The outer class does not implement it, so only single rows
 * can be passed that way. Seats sit two levels down, where getAirSeats().getAirSeat() gives the
 * list and each entry holds a seat code and a settle price.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The text field here is message, not str as in the account replies, so code reading the server
 * text must use getMessage for this class.
 */
public class CheckAllAirLineListBean {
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

    /**
     * Serializable requires every non-transient field to be serializable as well. airSeats is,
     * through both nested classes, but each list must be a serializable List such as ArrayList at
     * run time, or writing the row throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * passgerCount keeps its spelling as it stands; as an int it reads 0 when never set.
         */
        private int passgerCount;
        private String orgCity;
        private String dstCity;
        private String date;
        /**
         * item_id and the contact fields use underscores while the rest use camelCase. A
         * name-based mapper matches each field name exactly, so keep both styles when renaming.
         */
        private String item_id;
        private String contact_name;
        private String contact_tel;
        private String flightNo;
        private String flightCompanyCode;
        private AirSeatsBean airSeats;

        public int getPassgerCount() {
            return passgerCount;
        }

        public void setPassgerCount(int passgerCount) {
            this.passgerCount = passgerCount;
        }

        public String getOrgCity() {
            return orgCity;
        }

        public void setOrgCity(String orgCity) {
            this.orgCity = orgCity;
        }

        public String getDstCity() {
            return dstCity;
        }

        public void setDstCity(String dstCity) {
            this.dstCity = dstCity;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_tel() {
            return contact_tel;
        }

        public void setContact_tel(String contact_tel) {
            this.contact_tel = contact_tel;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public String getFlightCompanyCode() {
            return flightCompanyCode;
        }

        public void setFlightCompanyCode(String flightCompanyCode) {
            this.flightCompanyCode = flightCompanyCode;
        }

        public AirSeatsBean getAirSeats() {
            return airSeats;
        }

        public void setAirSeats(AirSeatsBean airSeats) {
            this.airSeats = airSeats;
        }

        /**
         * This extra wrapper means getAirSeats() can be null even when the row exists, and
         * getAirSeat() can be null again, so both steps need a check before looping over seats.
         */
        public static class AirSeatsBean implements Serializable {
            private List<AirSeatBean> airSeat;

            public List<AirSeatBean> getAirSeat() {
                return airSeat;
            }

            public void setAirSeat(List<AirSeatBean> airSeat) {
                this.airSeat = airSeat;
            }

            public static class AirSeatBean implements Serializable {
                private String seatCode;
                /**
                 * settlePrice is text, so parse it before ordering seats by price; as strings,
                 * "100" sorts before "99".
                 */
                private String settlePrice;

                public String getSeatCode() {
                    return seatCode;
                }

                public void setSeatCode(String seatCode) {
                    this.seatCode = seatCode;
                }

                public String getSettlePrice() {
                    return settlePrice;
                }

                public void setSettlePrice(String settlePrice) {
                    this.settlePrice = settlePrice;
                }

            }
        }
    }
}
