package com.tordetra.app.bean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a payment response in which every field sits inside one RESPONSE object, using Gson to map
 * upper-case JSON keys onto fields of the same spelling. Both the wrapper and RESPONSEBean have a
 * whole-string factory and a keyed one that first extracts a named member from an outer JSON
 * object. Parse failures in the keyed form print a trace and return null.
 */
public class FuYouPayBean {

    /**
     * The field name RESPONSE is also the JSON key that Gson matches, so renaming it would leave
     * it null after parsing.
     */
    private RESPONSEBean RESPONSE;

    public static FuYouPayBean objectFromData(String str) {

        return new Gson().fromJson(str, FuYouPayBean.class);
    }

    /**
     * Returns null when str is not a JSON object or lacks key.
     */
    public static FuYouPayBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), FuYouPayBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public RESPONSEBean getRESPONSE() {
        return RESPONSE;
    }

    public void setRESPONSE(RESPONSEBean RESPONSE) {
        this.RESPONSE = RESPONSE;
    }

    public static class RESPONSEBean {

        private String VER, MCHNTCD, MCHNTORDERID, ORDERID;
        private String REM3, RESPONSEMSG, REM2, AMT, SIGNTP, RESPONSECODE, SIGN;
        /**
         * BANKCARD is a long, so its value is kept as a number within long's range, and any
         * leading zeros in the source text are not preserved.
         */
        private long BANKCARD;

        public static RESPONSEBean objectFromData(String str) {

            return new Gson().fromJson(str, RESPONSEBean.class);
        }

        public static RESPONSEBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), RESPONSEBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * SIGN and SIGNTP are stored exactly as parsed; this class computes nothing from them.
         */
        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }



        /**
         * TYPE, VERSION and REM1 are declared mid-class. Because they are numeric types, a JSON
         * value for them must be a number or a numeric string for Gson to parse.
         */
        private int TYPE;
        private int VERSION;
        /**
         * REM1 is a double while REM2 and REM3 are Strings, so each is read differently.
         */
        private double REM1;
        public long getBANKCARD() {
            return BANKCARD;
        }

        public void setBANKCARD(long BANKCARD) {
            this.BANKCARD = BANKCARD;
        }

        public String getRESPONSEMSG() {
            return RESPONSEMSG;
        }

        public void setRESPONSEMSG(String RESPONSEMSG) {
            this.RESPONSEMSG = RESPONSEMSG;
        }

        public String getAMT() {
            return AMT;
        }

        public void setAMT(String AMT) {
            this.AMT = AMT;
        }

        public String getMCHNTORDERID() {
            return MCHNTORDERID;
        }

        public void setMCHNTORDERID(String MCHNTORDERID) {
            this.MCHNTORDERID = MCHNTORDERID;
        }

        public String getMCHNTCD() {
            return MCHNTCD;
        }

        public void setMCHNTCD(String MCHNTCD) {
            this.MCHNTCD = MCHNTCD;
        }

        public String getORDERID() {
            return ORDERID;
        }

        public void setORDERID(String ORDERID) {
            this.ORDERID = ORDERID;
        }

        public String getRESPONSECODE() {
            return RESPONSECODE;
        }

        public void setRESPONSECODE(String RESPONSECODE) {
            this.RESPONSECODE = RESPONSECODE;
        }

        public int getVERSION() {
            return VERSION;
        }

        public void setVERSION(int VERSION) {
            this.VERSION = VERSION;
        }

        public String getREM3() {
            return REM3;
        }

        public void setREM3(String REM3) {
            this.REM3 = REM3;
        }

        public String getSIGNTP() {
            return SIGNTP;
        }

        public void setSIGNTP(String SIGNTP) {
            this.SIGNTP = SIGNTP;
        }

        public String getREM2() {
            return REM2;
        }

        public void setREM2(String REM2) {
            this.REM2 = REM2;
        }

        public double getREM1() {
            return REM1;
        }

        public void setREM1(double REM1) {
            this.REM1 = REM1;
        }

        /**
         * VER is a String and VERSION an int. They are two separate fields filled from two
         * separate keys.
         */
        public String getVER() {
            return VER;
        }

        public void setVER(String VER) {
            this.VER = VER;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
    }
}
