/*
 * Holds a response whose single DataBean carries two independent lists. AddressBean entries hold a
 * contact name, a phone and an address split into province, city, county and address; FuelcardBean
 * entries hold id, num, pic, type and postage. No field links an address to a card. Setters keep
 * the given references and getters return them unchanged.
 */
package com.tordetra.app.bean;

import java.util.List;

public class OidCardRecieveBean {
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

    public static class DataBean {
        /**
         * Either list is null if it was never set, and the two are set and read separately, so one
         * can be present while the other is missing.
         */
        private List<AddressBean> address;
        private List<FuelcardBean> fuelcard;

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        public void setFuelcard(List<FuelcardBean> fuelcard) {
            this.fuelcard = fuelcard;
        }

        /**
         * Address parts are kept as separate strings and this class does not join them, so a
         * caller building one display line must handle a null in any part.
         */
        public static class AddressBean {
            /**
             * id defaults to 0 when never set, so 0 cannot mark a real record distinctly.
             */
            private int id;
            private String name;
            private String phone;
            private String province;
            private String city;
            private String county;
            private String address;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

        }
        /**
         * A different type from MyPersonalInfo.DataBean.FuelcardBean despite the shared name: this
         * one has num and postage instead of name and cardno, and it is not Serializable.
         */
        public static class FuelcardBean {
            private int id;
            /**
             * num is an int that defaults to 0, while postage is a String, so combining them into
             * a cost needs parsing.
             */
            private int num;
            private String pic;
            private int type;
            private String postage;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPostage() {
                return postage;
            }

            public void setPostage(String postage) {
                this.postage = postage;
            }

        }
    }
}
