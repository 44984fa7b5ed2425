/*
 * Holds a profile-style response: an int code, a message and one DataBean with image, phone,
 * integral and coupon counts, service text and a list of FuelcardBean entries. Only the nested
 * types implement Serializable, so a DataBean can go through Java serialization on its own while
 * the outer wrapper cannot. No member does anything but store and return its field.
 */
package com.tordetra.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, unlike its nested types; writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
public class MyPersonalInfo {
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

    /**
     * Serializable with no declared serialVersionUID, so the JVM computes one from the class
     * shape. Adding or removing a member changes that value, and older serialized copies then fail
     * to read back with InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private String headimg;
        private String phone;
        /**
         * integral and coupon are ints here and default to 0, so an unset count reads the same as
         * a real zero.
         */
        private int integral;
        private int coupon;
        private String service;
        private String service_tel;
        /**
         * This field is written out along with the bean during serialization, so the List object
         * held here must itself be serializable or writeObject fails.
         */
        private List<FuelcardBean> fuelcard;

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }

        public String getService_tel() {
            return service_tel;
        }

        public void setService_tel(String service_tel) {
            this.service_tel = service_tel;
        }

        public List<FuelcardBean> getFuelcard() {
            return fuelcard;
        }

        public void setFuelcard(List<FuelcardBean> fuelcard) {
            this.fuelcard = fuelcard;
        }

        public static class FuelcardBean implements Serializable {
            private int id;
            private String name;
            private String cardno;
            private String pic;
            private int type;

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

            public String getCardno() {
                return cardno;
            }

            public void setCardno(String cardno) {
                this.cardno = cardno;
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
        }
    }
}
