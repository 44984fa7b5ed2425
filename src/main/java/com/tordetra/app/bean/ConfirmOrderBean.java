/*
 * Holds one reply for an order step: a code, a message and a DataBean with the product, two int
 * figures (coupon and integral) and a list of addresses. ProductBean nests one SpecProBean for the
 * chosen spec, which carries its own price beside the product price. AddressBean has the same
 * first fields as the address-list rows but lacks the zip code and default flag and is not
 * Serializable, so the two types cannot be swapped for each other.
 */
package com.tordetra.app.bean;

import java.util.List;

/**
 * 确认订单数据 (order/product_order).
 */
public class ConfirmOrderBean {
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
        private ProductBean product;
        /**
         * coupon and integral are ints with no unit given here, and an unset value reads 0, the
         * same as a real 0.
         */
        private int coupon;
        private int integral;
        /**
         * A list, so the reply may hold zero, one or several addresses. Code taking the first
         * entry must check for null and empty first.
         */
        private List<AddressBean> address;

        public ProductBean getProduct() {
            return product;
        }

        public void setProduct(ProductBean product) {
            this.product = product;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public void setAddress(List<AddressBean> address) {
            this.address = address;
        }

        public static class ProductBean {
            /**
             * The product id is an int, while some other beans keep ids as strings, so moving
             * between them needs String.valueOf or parsing.
             */
            private int id;
            private String title;
            private String cover;
            /**
             * There are two prices, this one and spec_pro.price. Both are text, and nothing here
             * links them or picks between them.
             */
            private String price;
            /**
             * spec_pro is a single object, not a list, and is null when never set, so check it
             * before reading its key or price.
             */
            private SpecProBean spec_pro;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public SpecProBean getSpec_pro() {
                return spec_pro;
            }

            public void setSpec_pro(SpecProBean spec_pro) {
                this.spec_pro = spec_pro;
            }

            public static class SpecProBean {
                private String key;
                private String key_name;
                private String price;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getKey_name() {
                    return key_name;
                }

                public void setKey_name(String key_name) {
                    this.key_name = key_name;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }

        public static class AddressBean {
            /**
             * The address id is an int, like ConsigeeAddressListInfo.DataBean.id, so an address
             * picked from that list can be matched here by id.
             */
            private int id;
            private String name;
            private String phone;
            /**
             * province, city, county and address are separate parts, and nothing here joins them
             * into one line.
             */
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
    }
}
