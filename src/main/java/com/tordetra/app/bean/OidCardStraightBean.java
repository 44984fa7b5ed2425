/*
 * Holds a response with one DataBean containing an int coupon count, a String integral, a list of
 * OilBean price options and a list of MemberOilBean entries. OilBean keeps price and dis_price as
 * strings along with two int item ids; MemberOilBean holds id, name, cardno, type and pic. The
 * class only stores and returns values, and lists are shared by reference.
 */
package com.tordetra.app.bean;

import java.util.List;

public class OidCardStraightBean {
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
         * coupon is an int but integral is a String, so the two need different handling before any
         * arithmetic.
         */
        private int coupon;
        private String integral;
        private List<OilBean> oil;
        /**
         * member_oil and oil are set independently, so either can be null or empty regardless of
         * the other.
         */
        private List<MemberOilBean> member_oil;

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        /**
         * Returns the held list itself, so edits made through it change this bean; it is null
         * until setOil runs.
         */
        public List<OilBean> getOil() {
            return oil;
        }

        public void setOil(List<OilBean> oil) {
            this.oil = oil;
        }

        public List<MemberOilBean> getMember_oil() {
            return member_oil;
        }

        public void setMember_oil(List<MemberOilBean> member_oil) {
            this.member_oil = member_oil;
        }

        public static class OilBean {
            private String price;
            /**
             * Both prices are text, so comparing them needs parsing first, since string order puts
             * "10" before "9".
             */
            private String dis_price;
            /**
             * Each option has two separate int ids, each defaulting to 0 if unset, and nothing
             * here ties one to the other.
             */
            private int oil_item_id;
            private int zsy_oil_item_id;

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDis_price() {
                return dis_price;
            }

            public void setDis_price(String dis_price) {
                this.dis_price = dis_price;
            }

            public int getOil_item_id() {
                return oil_item_id;
            }

            public void setOil_item_id(int oil_item_id) {
                this.oil_item_id = oil_item_id;
            }

            public int getZsy_oil_item_id() {
                return zsy_oil_item_id;
            }

            public void setZsy_oil_item_id(int zsy_oil_item_id) {
                this.zsy_oil_item_id = zsy_oil_item_id;
            }

        }
        /**
         * Has the same fields as MyPersonalInfo's FuelcardBean and OidcardPackageBean's
         * MemberOilBean but is a distinct type, so values must be copied field by field to move
         * between them.
         */
        public static class MemberOilBean {
            private int id;
            private String name;
            private String cardno;
            private int type;
            private String pic;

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

        }
    }
}
