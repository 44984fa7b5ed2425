/*
 * Carries a list of train runs with a code and a message. Each DataBean holds the train number,
 * the start, end and run times, both station names, the date and a seat wrapper. As in the flight
 * reply, the rows and both seat types implement Serializable and the outer class does not, so a
 * single run can be passed through an Intent or Bundle. Seats are reached through
 * getTrainSeats().getTrainSeat(), and each entry names a seat class with its price and remaining
 * tickets.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 某天某线路的火车车次 (fuli/train_lines_list).
 */
public class CheckAllTicketsBean {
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
        private String trainNumber;
        private String startTime;
        private String endTime;
        /**
         * runTime is read as sent, not derived. Deriving it from the two time strings would fail
         * for runs past midnight, for example 22:10 to 06:05.
         */
        private String runTime;
        private String currentStartStationName;
        private String currentEndStationName;
        /**
         * The date is kept on each row, so a row passed on alone still carries its travel day.
         */
        private String date;
        private TrainSeatsBean trainSeats;

        public String getTrainNumber() {
            return trainNumber;
        }

        public void setTrainNumber(String trainNumber) {
            this.trainNumber = trainNumber;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRunTime() {
            return runTime;
        }

        public void setRunTime(String runTime) {
            this.runTime = runTime;
        }

        public String getCurrentStartStationName() {
            return currentStartStationName;
        }

        public void setCurrentStartStationName(String currentStartStationName) {
            this.currentStartStationName = currentStartStationName;
        }

        public String getCurrentEndStationName() {
            return currentEndStationName;
        }

        public void setCurrentEndStationName(String currentEndStationName) {
            this.currentEndStationName = currentEndStationName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public TrainSeatsBean getTrainSeats() {
            return trainSeats;
        }

        public void setTrainSeats(TrainSeatsBean trainSeats) {
            this.trainSeats = trainSeats;
        }

        /**
         * Looping over seats needs two null checks, because the wrapper and the inner list may
         * each be absent.
         */
        public static class TrainSeatsBean implements Serializable {
            private List<TrainSeatBean> trainSeat;

            public List<TrainSeatBean> getTrainSeat() {
                return trainSeat;
            }

            public void setTrainSeat(List<TrainSeatBean> trainSeat) {
                this.trainSeat = trainSeat;
            }

            /**
             * Serializable on this class and on the wrapper keeps the whole row writable. A new
             * field of a non-serializable type would make writing fail at run time.
             */
            public static class TrainSeatBean implements Serializable {
                private String seatName;
                private String seatPrice;
                /**
                 * remainderTrainTickets is text, and Integer.parseInt throws on a non-numeric
                 * value, so guard the parse before using it as a count.
                 */
                private String remainderTrainTickets;

                public String getSeatName() {
                    return seatName;
                }

                public void setSeatName(String seatName) {
                    this.seatName = seatName;
                }

                public String getSeatPrice() {
                    return seatPrice;
                }

                public void setSeatPrice(String seatPrice) {
                    this.seatPrice = seatPrice;
                }

                public String getRemainderTrainTickets() {
                    return remainderTrainTickets;
                }

                public void setRemainderTrainTickets(String remainderTrainTickets) {
                    this.remainderTrainTickets = remainderTrainTickets;
                }
            }
        }
    }
}
