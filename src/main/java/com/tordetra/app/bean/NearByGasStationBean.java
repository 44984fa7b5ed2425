/*
 * Holds a list of DataBean place records, wrapped with code and message. Each record keeps name,
 * address, type, distance and price as strings and its coordinates as doubles; nothing is
 * computed.
 */
package com.tordetra.app.bean;

import java.util.List;

public class NearByGasStationBean {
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

    /**
     * Returns the stored list, which is null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        private String address;
        private String type;
        /**
         * distance arrives as text and is not computed from lat and lng here, so sorting by it
         * needs a parse, and its value may disagree with the coordinates.
         */
        private String distance;
        private String price;
        /**
         * lat and lng default to 0.0, which is a valid coordinate, so an unset position cannot be
         * told apart from a real point at 0,0.
         */
        private double lat;
        private double lng;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

    }
}
