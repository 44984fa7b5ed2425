/*
 * Read-only holder: it has getters but no setters, so its fields are filled only by reflection
 * during deserialization. Application code cannot change them afterwards; building a different
 * user means reading a new reply.
 */
package com.tordetra.app.bean;

/**
 * The login reply as Gson reads it; SharedInfo keeps it as the logged-in user. The session token
 * is data.token.
 */
public class RUserInfoBean {

    private int code;
    private String message;
    private String str;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStr() {
        return str;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String mobile;
        /**
         * Mobile and phone are two separate fields, and the class does not relate them.
         */
        private String phone;
        /**
         * IsRealname is camelCase while is_bank and is_weixin use underscores. Each field name
         * must match its reply key exactly, so renaming any of these ints leaves it at 0.
         */
        private int isRealname;
        private int is_bank;
        private int is_weixin;
        private String open_id;
        private String level;
        private String token;

        public String getUid() {
            return uid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhone() {
            return phone;
        }

        public int getIsRealname() {
            return isRealname;
        }

        public int getIs_bank() {
            return is_bank;
        }

        public int getIs_weixin() {
            return is_weixin;
        }

        public String getOpen_id() {
            return open_id;
        }

        public String getLevel() {
            return level;
        }

        public String getToken() {
            return token;
        }
    }
}
